/*
 * Fills a RecyclerView with ranked anime, manga and short movie entries followed by one extra row
 * for adding a memory. getItemViewType maps each position to a type code, onCreateViewHolder
 * inflates the same ranked-item layout for every entry type and a separate layout for the extra
 * row, and onBindViewHolder sets place, score, name and cover image and attaches a click listener
 * that differs by type. The extra row's listener gets the type of the row just above it.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.zalnoren.diarioanime.R;

import java.text.DecimalFormat;
import java.util.List;

import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.ShortMovie;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import views.ViewInflater;

public final class TopListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callback taking an Integer and an object, stored after an unchecked cast from the wider
     * parameter type.
     */
    public final Function2<Integer, Object, Unit> listener;
    /**
     * Type 10 marks the trailing add-memory row and stays apart from the entry types 1 to 3.
     */
    public final int addMemoryViewType;
    public Context context;
    public RequestManager glide;
    /**
     * Entries in rank order; the list index decides the place shown. Anything neither ShortMovie
     * nor AnimeFb is bound as MangaFb.
     */
    public List<? extends Object> items;

    public TopListAdapter(
            Context context,
            RequestManager glide,
            List<? extends Object> items,
            Function2<? super Integer, Object, Unit> listener) {
        super();
        Intrinsics.checkNotNullParameter(glide, "glide");
        this.addMemoryViewType = 10;
        this.context = context;
        this.glide = glide;
        this.items = items;
        this.listener = (Function2<Integer, Object, Unit>) listener;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getItemCount() {
        return this.items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 3 items the count is 4, so position 3 gives pos 4 and returns the
        // add-memory type, while positions 0 to 2 are read from the list.
        int pos = position + 1;
        int numberOfItems = this.getItemCount();
        if (numberOfItems == pos) {
            return this.addMemoryViewType;
        } else {
            Object item = this.items.get(position);
            // Order of checks: ShortMovie gives 3, AnimeFb gives 1, and every other class falls to
            // 2, which onBindViewHolder casts to MangaFb.
            if (item instanceof ShortMovie) {
                return 3;
            } else if (!(item instanceof AnimeFb)) {
                return 2;
            } else {
                return 1;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Types 1 to 3 and any unknown type inflate the ranked-item layout; type 1 and unknown
        // types both get PopularItemHolder.
        if (viewType == 1) {
            return new TopListAdapter.PopularItemHolder(
                    ViewInflater.inflate(
                            this.context,
                            R.layout.list_item_elementos_top_mes_actual,
                            parent,
                            false,
                            "from(context).inflate(R.…es_actual, parent, false)"));
        } else if (viewType == 2) {
            View view = ViewInflater.inflate(
                    this.context,
                    R.layout.list_item_elementos_top_mes_actual,
                    parent,
                    false,
                    "from(context).inflate(R.…es_actual, parent, false)");

            return new TopListAdapter.CardItemHolder(view);
        } else if (viewType == 3) {
            View view = ViewInflater.inflate(
                    this.context,
                    R.layout.list_item_elementos_top_mes_actual,
                    parent,
                    false,
                    "from(context).inflate(R.…es_actual, parent, false)");

            return new TopListAdapter.WaifuItemHolder(view);
        } else if (viewType == this.addMemoryViewType) {
            View view = ViewInflater.inflate(
                    this.context,
                    R.layout.list_item_agregar_memoria_listado_populares,
                    parent,
                    false,
                    "from(context).inflate(R.…populares, parent, false)");

            return new TopListAdapter.AddMemoryHolder(view);
        } else {
            View view = ViewInflater.inflate(
                    this.context,
                    R.layout.list_item_elementos_top_mes_actual,
                    parent,
                    false,
                    "from(context).inflate(R.…es_actual, parent, false)");

            return new TopListAdapter.PopularItemHolder(view);
        }
    }

    /**
     * Holders keep no view references; onBindViewHolder looks each view up by id on every bind.
     */
    public final class AddMemoryHolder extends RecyclerView.ViewHolder {

        public AddMemoryHolder(View itemView) {
            super(itemView);
        }
    }

    public final class PopularItemHolder extends RecyclerView.ViewHolder {

        public PopularItemHolder(View itemView) {
            super(itemView);
        }
    }

    public final class CardItemHolder extends RecyclerView.ViewHolder {

        public CardItemHolder(View itemView) {
            super(itemView);
        }
    }


    public final class WaifuItemHolder extends RecyclerView.ViewHolder {
        public WaifuItemHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(
            RecyclerView.ViewHolder holderSource,
            int position) {
        // The type is recomputed from the position rather than read from the holder, so each cast
        // below assumes the holder was created for that same type.
        int viewType = this.getItemViewType(position);
        if (viewType == 1) {
            TopListAdapter.PopularItemHolder holder = (TopListAdapter.PopularItemHolder) holderSource;
            AnimeFb objeto = (AnimeFb) this.items.get(position);
            Intrinsics.checkNotNullParameter(objeto, "objeto");
            ((TextView) holder.itemView.findViewById(R.id.tvPuesto))
                    .setText(this.context.getString(R.string.puesto_populares, position + 1));

            // Place is position + 1, so the first entry shows 1. The score is the average doubled
            // with at most one decimal, e.g. 4.25 shows 8.5 and 4.0 shows 8.
            DecimalFormat f = new DecimalFormat("#.#");
            double puntuacion = (Double.valueOf(objeto.getCalificacionPromedio()) * 2.0D);
            ((TextView) holder.itemView.findViewById(R.id.tvPuntuacionPMA)).setText(f.format(puntuacion));

            TextView tvNombrePMA = (TextView) holder.itemView.findViewById(R.id.tvNombrePMA);
            // Only this branch checks the name view for null; the other entry types set it
            // directly.
            if (tvNombrePMA != null) {
                tvNombrePMA.setText(objeto.getNombre());
            }
            // Anime entries load the vertical image, the other types getUriimagenPortada; all show
            // the default vertical image until loaded.
            this.glide.load(objeto.getUriimagenVertical()).placeholder(R.drawable.default_vertical_image)
                    .into((ImageView) holder.itemView.findViewById(R.id.ivImagenPortadaPMA));

            // Each entry type gets its own listener class, built with this adapter, 0 and the
            // entry.
            holder.itemView.setOnClickListener(new MultiActionClickListener2(this, 0, objeto));
        } else if (viewType == 2) {
            TopListAdapter.CardItemHolder holder = (TopListAdapter.CardItemHolder) holderSource;
            MangaFb objeto = (MangaFb) this.items.get(position);
            Intrinsics.checkNotNullParameter(objeto, "objeto");
            ((TextView) holder.itemView.findViewById(R.id.tvPuesto))
                    .setText(this.context.getString(R.string.puesto_populares, position + 1));
            DecimalFormat f = new DecimalFormat("#.#");
            double puntuacion = (Double.valueOf(objeto.getCalificacionPromedio()) * 2.0D);
            ((TextView) holder.itemView.findViewById(R.id.tvPuntuacionPMA)).setText(f.format(puntuacion));
            ((TextView) holder.itemView.findViewById(R.id.tvNombrePMA)).setText(objeto.getNombre());
            this.glide.load(objeto.getUriimagenPortada()).placeholder(R.drawable.default_vertical_image)
                    .into((ImageView) holder.itemView.findViewById(R.id.ivImagenPortadaPMA));
            holder.itemView.setOnClickListener(new SheetOptionClickListener(this, 0, objeto));
        } else if (viewType == 3) {
            TopListAdapter.WaifuItemHolder holder = (TopListAdapter.WaifuItemHolder) holderSource;
            ShortMovie objeto = (ShortMovie) this.items.get(position);
            Intrinsics.checkNotNullParameter(objeto, "objeto");
            ((TextView) holder.itemView.findViewById(R.id.tvPuesto))
                    .setText(this.context.getString(R.string.puesto_populares, position + 1));
            DecimalFormat f = new DecimalFormat("#.#");
            double puntuacion = (Double.valueOf(objeto.getCalificacionPromedio()) * 2.0D);
            ((TextView) holder.itemView.findViewById(R.id.tvPuntuacionPMA)).setText(f.format(puntuacion));
            ((TextView) holder.itemView.findViewById(R.id.tvNombrePMA)).setText(objeto.getNombre());
            this.glide.load(objeto.getUriimagenPortada()).placeholder(R.drawable.default_vertical_image)
                    .into((ImageView) holder.itemView.findViewById(R.id.ivImagenPortadaPMA));
            holder.itemView.setOnClickListener(new FragmentActionClickListener(this, 0, objeto));
        } else if (viewType == this.addMemoryViewType) {
            // The add-memory row passes the type of the row above it, e.g. with two anime entries
            // position 2 reads position 1 and passes 1.
            int tipo = position - 1;
            int ultimTipo = this.getItemViewType(tipo);

            TopListAdapter.AddMemoryHolder holder = (TopListAdapter.AddMemoryHolder) holderSource;
            holder.itemView.setOnClickListener(new RankingItemClickListener(this, ultimTipo));
        }
    }
}
