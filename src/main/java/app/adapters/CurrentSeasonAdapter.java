/*
 * Shows a list of AnimeFb entries followed by one extra trailing row with its own layout and click
 * handling. getItemCount adds one to the list size, and getItemViewType gives the last position
 * requestViewType (11). onCreateViewHolder and onBindViewHolder both test that same value, so the
 * holder class always matches the cast. Ordinary rows show name, genres and a horizontal image
 * loaded through Glide, and pass their AnimeFb to the click callback. The trailing row gets a
 * TaggedClickListener built with tag 4 and this adapter.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.TaggedClickListener;
import app.model2.AnimeFb;
import views.ViewInflater;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentSeasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;

    public RequestManager glide;

    /**
     * Positions 0 to size-1 map directly to this list, and the position equal to its size is the
     * trailing row, so an empty list still yields one row.
     */
    public List<AnimeFb> items;

    public final Function1<AnimeFb, Unit> clickListener;

    // View type of the extra last item used to request an anime
    public final int requestViewType;

    public static final class CurrentAnimeHolder extends RecyclerView.ViewHolder {

        public CurrentAnimeHolder(View view) {
            super(view);
        }
    }

    public final class CurrentRequestHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public CurrentRequestHolder(View view) {
            super(view);
        }
    }

    public CurrentSeasonAdapter(Context context, RequestManager glide, ArrayList items, SeasonAdapterCallback clickListener) {
        super();
        Intrinsics.checkNotNullParameter(glide, "glide");
        this.context = context;
        this.glide = glide;
        this.items = items;
        this.clickListener = clickListener;
        this.requestViewType = 11;
    }

    @Override
    public final int getItemCount() {
        // Example: 5 items give 6 rows, and the sixth row is the trailing one.
        return this.items.size() + 1;
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position itself, so it identifies the slot rather than the AnimeFb shown
        // in it.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        boolean isLast = true;
        // Only the final position satisfies count == position + 1. With 5 items, position 5 gives
        // 6 == 6 and is the trailing row, while positions 0 to 4 return 0.
        if (getItemCount() != position + 1) {
            isLast = false;
        }
        return isLast ? this.requestViewType : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Testing the type first keeps items.get from being called with position == size, which
        // would be out of range.
        if (getItemViewType(position) == this.requestViewType) {
            CurrentRequestHolder requestHolder = (CurrentRequestHolder) holder;
            View view = requestHolder.itemView;
            CurrentSeasonAdapter adapter = CurrentSeasonAdapter.this;
            view.setOnClickListener(new TaggedClickListener(4, adapter));
            return;
        }
        CurrentAnimeHolder animeHolder = (CurrentAnimeHolder) holder;
        RequestManager glide = this.glide;
        AnimeFb animeFb = this.items.get(position);
        Function1<AnimeFb, Unit> clickListener = this.clickListener;
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(animeFb, "objeto");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        TextView textView = (TextView) animeHolder.itemView.findViewById(R.id.tvNombre);
        String nombre = animeFb.getNombre();
        textView.setText(nombre);
        TextView textView2 = (TextView) animeHolder.itemView.findViewById(R.id.tvGeneros);
        String genero = animeFb.getGenero();
        textView2.setText(genero);
        // Glide shows fondo_por_defecto while the image from getUriimagenHorizontal is still
        // loading.
        RequestBuilder placeholder = (RequestBuilder) glide.load(animeFb.getUriimagenHorizontal()).placeholder(R.drawable.fondo_por_defecto);
        ImageView imageView = (ImageView) animeHolder.itemView.findViewById(R.id.ivImagenHorizontal);
        placeholder.into(imageView);
        // Kind 0 makes the listener pass this row's AnimeFb to clickListener.
        animeHolder.itemView.setOnClickListener(new ListClickListener(clickListener, animeFb, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // This is the same requestViewType test used in onBindViewHolder, so a
        // CurrentRequestHolder is only ever bound at the last position.
        if (viewType == this.requestViewType) {
            String str = "from(context).inflate(R.\u2026da_actual, parent, false)";
            View requestView = ViewInflater.inflate(this.context, R.layout.list_item_pedir_anime_temporada_actual, parent, false, str);
            return new CurrentRequestHolder(requestView);
        }
        String str2 = "from(context).inflate(R.\u2026da_actual, parent, false)";
        View animeView = ViewInflater.inflate(this.context, R.layout.list_item_animes_temporada_actual, parent, false, str2);
        return new CurrentAnimeHolder(animeView);
    }
}
