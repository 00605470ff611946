/*
 * Binds a list typed only as Object and casts each entry to AnimeMostVotesFb at bind time, so
 * every entry must be of that type. Each row shows the entry's place, vote count, name and cover.
 * A click calls listener with code 1 and the entry.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;

import java.util.List;

import app.model2.AnimeMostVotesFb;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The anime with the most memories of the previous month, in the community feed: cover, place, name
 * and number of memories. A tap hands action 1 and the anime to the listener.
 */
public final class PopularesMesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final RequestManager glide;
    public final List<? extends Object> items;
    public final Function2<Integer, Object, Unit> listener;

    public PopularesMesAdapter(Context context, RequestManager glide, List<? extends Object> items, Function2<Integer, Object, Unit> listener) {
        this.context = context;
        this.glide = glide;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.list_item_elementos_top_mes_actual, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The place is the adapter position plus one, so the first row reads as place 1 in
        // R.string.puesto_populares. The list order alone decides the ranking shown, and the vote
        // count is shown as a plain number through String.valueOf.
        AnimeMostVotesFb anime = (AnimeMostVotesFb) this.items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvPuesto)).setText(this.context.getString(R.string.puesto_populares, position + 1));
        ((TextView) holder.itemView.findViewById(R.id.tvPuntuacionPMA)).setText(String.valueOf(anime.getCantVotos()));
        ((TextView) holder.itemView.findViewById(R.id.tvNombrePMA)).setText(anime.getNombre());
        this.glide.load(anime.getUriimagenVertical()).placeholder(R.drawable.default_vertical_image)
                .into((ImageView) holder.itemView.findViewById(R.id.ivImagenPortadaPMA));
        // The listener is reset on every bind, so recycled rows report the anime they now hold.
        holder.itemView.setOnClickListener(view -> this.listener.invoke(1, anime));
    }
}
