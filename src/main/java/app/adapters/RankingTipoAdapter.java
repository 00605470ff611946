/*
 * Turns a list of RankingElement into rows. Each row loads a cover through the caller's Glide
 * RequestManager, shows the name, turns the integer type into a localized label and attaches a
 * click listener that carries the element. The adapter keeps the caller's list by reference, and
 * never copies or sorts it.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;

import java.util.List;

import app.listeners.ActionClickListener4;
import app.model2.RankingElement;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.functions.Function2;

/**
 * The works of a studio, director or author: cover, name and type. A tap hands the element and its
 * type code (1 anime, 2 manga, 3 film, otherwise short) to onItemClick.
 */
public final class RankingTipoAdapter extends RecyclerView.Adapter<RankingTipoAdapter.ElementoViewHolder> {
    public final Context context;
    public final RequestManager glide;
    public final List<RankingElement> elementos;
    public final Function2 onItemClick;

    public RankingTipoAdapter(Context context, RequestManager glide, List<RankingElement> elementos, Function2 onItemClick) {
        this.context = context;
        this.glide = glide;
        this.elementos = elementos;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return elementos.size();
    }

    @Override
    public ElementoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while the row still
        // takes its size from the parent's layout params.
        return new ElementoViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_elemento_tipo, parent, false));
    }

    @Override
    public void onBindViewHolder(ElementoViewHolder holder, int position) {
        RankingElement objeto = elementos.get(position);
        // The placeholder fills the recycled ImageView until the new cover arrives, so a reused
        // row does not keep showing the previous element's image.
        glide.load(objeto.getURIImagenPortada()).placeholder(R.drawable.default_vertical_image)
                .into((ImageView) holder.itemView.findViewById(R.id.ivImagenVertical));
        ((TextView) holder.itemView.findViewById(R.id.tvNombre)).setText(objeto.getNombreElemento());
        // Any code other than 1, 2 or 3 falls through to the short label; for example, 4, 0 and 7
        // all read as corto.
        int tipo = objeto.getTipoElemento();
        ((TextView) holder.itemView.findViewById(R.id.tvTipoElemento)).setText(context.getString(
                tipo == 1 ? R.string.anime : tipo == 2 ? R.string.manga : tipo == 3 ? R.string.pelicula : R.string.corto));
        // A new listener on each bind ties the tap to this position's element and replaces the one
        // the recycled view held.
        holder.itemView.setOnClickListener(new ActionClickListener4(this, 4, objeto));
    }

    /**
     * Caches no views, so each bind looks its views up by id again.
     */
    public final class ElementoViewHolder extends RecyclerView.ViewHolder {
        public ElementoViewHolder(View view) {
            super(view);
        }
    }
}
