/*
 * Shows season anime cards followed by one trailing row with its own layout and click handling.
 * getItemCount adds one to the list size, and getItemViewType gives the last position
 * requestViewType (1). onCreateViewHolder and onBindViewHolder both test that value, so holder
 * classes and casts stay matched. Card rows show the image, name, the doubled average rating,
 * genres, up to three studios and the first air day, and pass their AnimeFb to clickListener. The
 * trailing row gets a ClickDispatcher built with tag 5 and this adapter.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ClickDispatcher;
import app.model2.AnimeFb;
import app.seasons.AnimeItemClickCallback;
import app.ui.AppUtils;
import views.ViewInflater;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SeasonAnimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public RequestManager glide;

    /**
     * Must be non-null. Cards map to positions 0 to size-1, and position size is the trailing row,
     * so an empty list still shows that row.
     */
    public ArrayList<AnimeFb> items;

    public final Function1<AnimeFb, Unit> clickListener;

    // View type of the extra last item used to request animes
    public final int requestViewType;

    public final class SeasonAnimeHolder extends RecyclerView.ViewHolder {

        public SeasonAnimeHolder(View view) {
            super(view);
        }
    }

    public final class SeasonRequestHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public static final int TYPE_FOOTER = 0;

        public SeasonRequestHolder(View view) {
            super(view);
        }
    }

    public SeasonAnimeAdapter(Context context, RequestManager glide, ArrayList items, AnimeItemClickCallback clickListener) {
        super();
        Intrinsics.checkNotNullParameter(items, "items");
        this.context = context;
        this.glide = glide;
        this.items = items;
        this.clickListener = clickListener;
        this.requestViewType = 1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size() + 1;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final int getItemViewType(int position) {
        boolean isLast = true;
        // Example: 3 items give 4 rows. Position 3 gives 4 == 3 + 1 and is the trailing row, while
        // positions 0 to 2 are cards.
        if (getItemCount() != position + 1) {
            isLast = false;
        }
        return isLast ? this.requestViewType : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Testing the type first keeps items.get away from position == size, which would be out of
        // range.
        if (getItemViewType(position) == this.requestViewType) {
            SeasonRequestHolder requestHolder = (SeasonRequestHolder) holder;
            View view = requestHolder.itemView;
            view.setOnClickListener(new ClickDispatcher(5, SeasonAnimeAdapter.this));
            return;
        }
        SeasonAnimeHolder animeHolder = (SeasonAnimeHolder) holder;
        RequestManager glide = this.glide;
        Object obj = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        AnimeFb animeFb = (AnimeFb) obj;
        Function1<AnimeFb, Unit> clickListener = this.clickListener;
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // Glide shows fondo_por_defecto until the horizontal image has loaded.
        RequestBuilder placeholder = (RequestBuilder) glide.load(animeFb.getUriimagenHorizontal()).placeholder(R.drawable.fondo_por_defecto);
        ImageView imageView = (ImageView) animeHolder.itemView.findViewById(R.id.ivImagenHorizontal);
        // The lines that follow fill name, rating, genres and first studio. The rating is the
        // average doubled and formatted with "#.#", so 4.25 shows as 8.5 and 3.0 shows as 6.
        placeholder.into(imageView);
        ((TextView) animeHolder.itemView.findViewById(R.id.tvNombre)).setText(animeFb.getNombre());
        ((TextView) animeHolder.itemView.findViewById(R.id.tvPuntuacion)).setText(new DecimalFormat("#.#").format(Float.valueOf(animeFb.getCalificacionPromedio() * 2)));
        ((TextView) animeHolder.itemView.findViewById(R.id.tvGeneros)).setText(animeFb.getGenero());
        ((TextView) animeHolder.itemView.findViewById(R.id.tvEstudio)).setText(animeFb.getEstudio());
        // Studio text starts as getEstudio, and each non-null extra studio is appended after " ·
        // ". Studios A, B and C give "A · B · C", and A with only a third studio gives "A · C".
        if (animeFb.getEstudio2() != null) {
            TextView textView = (TextView) animeHolder.itemView.findViewById(R.id.tvEstudio);
            textView.setText(((TextView) animeHolder.itemView.findViewById(R.id.tvEstudio)).getText() + " · " + animeFb.getEstudio2());
        }
        if (animeFb.getEstudio3() != null) {
            TextView textView2 = (TextView) animeHolder.itemView.findViewById(R.id.tvEstudio);
            textView2.setText(((TextView) animeHolder.itemView.findViewById(R.id.tvEstudio)).getText() + " · " + animeFb.getEstudio3());
        }
        TextView textView3 = (TextView) animeHolder.itemView.findViewById(R.id.tvFechaEmision);
        Context mContext = SeasonAnimeAdapter.this.context;
        // The value is used as milliseconds since the epoch, which is the unit the Date
        // constructor takes.
        long fechaPrimerEmision = animeFb.getFechaPrimerEmision();
        Intrinsics.checkNotNullParameter(mContext, "context");
        Date date = new Date(fechaPrimerEmision);
        // The day is formatted with Locale.US in the device's default time zone and then followed
        // by the month abbreviation from AppUtils, for example "07 " plus that abbreviation.
        textView3.setText(new SimpleDateFormat("dd ", Locale.US).format(date) + AppUtils.getMonthAbbrev(mContext, date));
        // Kind 0 makes the listener hand this card's AnimeFb to clickListener.
        animeHolder.itemView.setOnClickListener(new ListClickListener(clickListener, animeFb, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // This is the same requestViewType test used in binding, so a SeasonRequestHolder only
        // ever sits at the last position.
        if (viewType == this.requestViewType) {
            String str = "from(context).inflate(R.\u2026emporadas, parent, false)";
            View requestView = ViewInflater.inflate(this.context, R.layout.list_item_pedir_animes_por_temporadas, parent, false, str);
            return new SeasonRequestHolder(requestView);
        }
        String str2 = "from(context).inflate(R.\u2026emporadas, parent, false)";
        View animeView = ViewInflater.inflate(this.context, R.layout.list_item_animes_por_temporadas, parent, false, str2);
        return new SeasonAnimeHolder(animeView);
    }
}
