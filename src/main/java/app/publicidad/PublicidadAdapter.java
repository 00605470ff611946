/*
 * RecyclerView adapter for advertisements. Each row shows the name, loads the image URI through
 * Glide with a default background as placeholder, and wires the add button to the click function,
 * which receives that row's record. The constructor takes a SavePublicidadAction as that function.
 */
package app.publicidad;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.views.ViewInflater;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;

import java.util.List;

import app.model2.AdvertisementRecord;


import app.listeners.DialogClickListener;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PublicidadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public RequestManager glide;
    public List<AdvertisementRecord> items;
    /**
     * Called with the tapped row's record; held as a Function1 even though the constructor accepts
     * only SavePublicidadAction.
     */
    public final Function1<AdvertisementRecord, Unit>
            clickListener;

    public PublicidadAdapter(Context context,
                             RequestManager glide,
                             List<AdvertisementRecord> items,
                             SavePublicidadAction clickListener) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.context = context;
        this.glide = glide;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so they shift when items are inserted or removed.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder
    onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = ViewInflater.inflate(context, R.layout.list_item_publicidad, parent, false, "from(context).inflate(R.\u2026ublicidad, parent, false)");
        return new PublicidadViewHolder(itemView);
    }

    @Override
    public void
    onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns PublicidadViewHolder.
        final PublicidadViewHolder holder2 = (PublicidadViewHolder) holder;
        RequestManager glidee = glide;
        AdvertisementRecord objeto = items.get(position);
        Function1<AdvertisementRecord, Unit> clickListener = this.clickListener;
        // These checks run on every bind; a null glide, record or listener throws here before any
        // view is touched.
        Intrinsics.checkNotNullParameter(glidee, "glide");
        Intrinsics.checkNotNullParameter(objeto, "objeto");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        ((TextView) holder2.itemView.findViewById(R.id.tvNombre)).setText(objeto.getNombre());
        RequestBuilder request = glidee.load(objeto.getUriImagen());
        int defaultImage = R.drawable.fondo_por_defecto;
        ((RequestBuilder) request.placeholder(defaultImage)).into((ImageView) holder2.itemView.findViewById(R.id.ivImagen));
        ImageButton ibtnAgregar = (ImageButton) holder2.itemView.findViewById(R.id.ibtnAgregar);
        // A new listener is set on each bind so the button always refers to the record now in this
        // row; the 1 goes to DialogClickListener unchanged.
        ibtnAgregar.setOnClickListener(new DialogClickListener(clickListener, 1, objeto));
    }

    public static final class PublicidadViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_VIEW_TYPE = 0;
        public PublicidadViewHolder(View itemView) {
            super(itemView);
        }
    }
}
