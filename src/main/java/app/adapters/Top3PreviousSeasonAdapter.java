/*
 * Shows the previous season's top entries as list rows, each styled by its position and filled
 * from a RankingAnimeSeasonFb. The bind picks gold, silver and bronze styling for positions 0 to 2
 * and a red style with the ic_bajo_cero icon for position 3. It then sets the name, points,
 * vertical cover and the three best and three worst counts. The row click goes to an
 * ArgsClickListener built with this adapter, kind 3 and the item.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalnoren.diarioanime.R;

import app.listeners2.ArgsClickListener;
import app.model2.RankingAnimeSeasonFb;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adaptador para la lista de anime de la temporada anterior del TOP3. Utilizado para mostrar
 * el top 3 de los animes de la temporada previa.
 */
public final class Top3PreviousSeasonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<RankingAnimeSeasonFb> items;
    public RequestManager glide;
    /**
     * Holds the click action passed to the constructor; a Top3PreviousSeasonClickAction is stored
     * here, so that type must be a function from one entry to Unit.
     */
    public final Function1<RankingAnimeSeasonFb, Unit> clickListener;

    public Top3PreviousSeasonAdapter(Context context, RequestManager glide, ArrayList<RankingAnimeSeasonFb> lista,
                                     Top3PreviousSeasonClickAction accionClick) {

        this.context = context;
        this.glide = glide;
        // The caller's list is kept by reference, so later changes to it show up only after the
        // adapter is notified.
        this.items = lista;
        this.clickListener = accionClick;
    }

    public final class Top3ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Always 0; onCreateViewHolder ignores viewType and always builds this holder.
         */
        public static final int viewType = 0;

        public Top3ViewHolder(View itemView) {
            super(itemView);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against the parent without attaching, so the row gets the list's layout params
        // and RecyclerView attaches it itself.
        final View item = LayoutInflater.from(context).inflate(R.layout.list_item_top3_temporada_anterior,
                parent, false);

        return new Top3ViewHolder(item);
    }

    @Override
    public int getItemCount() {
        // The list size decides the row count: a list of five binds positions 0 through 4, and
        // position 4 gets no position styling.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Top3ViewHolder viewHolder = (Top3ViewHolder) holder;

        RankingAnimeSeasonFb objeto = items.get(position);

        // Each case sets the same three views: the content background color, the medal circle
        // background and the place icon. Positions above 3 match no case and leave those views as
        // they are.
        switch (position) {
            case 0:

                viewHolder.itemView.findViewById(R.id.clContentTop3TemporadaAnterior).setBackgroundColor(
                        ContextCompat.getColor(this.context, R.color.dorado)
                );
                viewHolder.itemView.findViewById(R.id.clBGMedallaTOP3TA).setBackground(
                        ContextCompat.getDrawable(context, R.drawable.bg_circle_dorado)
                );
                ((ImageView)viewHolder.itemView.findViewById(R.id.ivPuestoPopularidad)).setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_primero2)
                );

                break;
            case 1:

                viewHolder.itemView.findViewById(R.id.clContentTop3TemporadaAnterior).setBackgroundColor(
                        ContextCompat.getColor(this.context, R.color.plata)
                );
                viewHolder.itemView.findViewById(R.id.clBGMedallaTOP3TA).setBackground(
                        ContextCompat.getDrawable(context, R.drawable.bg_circle_plateado)
                );
                ((ImageView)viewHolder.itemView.findViewById(R.id.ivPuestoPopularidad)).setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_segundo2)
                );

                break;
            case 2:

                viewHolder.itemView.findViewById(R.id.clContentTop3TemporadaAnterior).setBackgroundColor(
                        ContextCompat.getColor(this.context, R.color.bronce)
                );
                viewHolder.itemView.findViewById(R.id.clBGMedallaTOP3TA).setBackground(
                        ContextCompat.getDrawable(context, R.drawable.bg_circle_bronce)
                );
                ((ImageView)viewHolder.itemView.findViewById(R.id.ivPuestoPopularidad)).setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_tercero2)
                );

                break;
            // The fourth slot uses the red style and the ic_bajo_cero icon instead of a medal.
            case 3:

                viewHolder.itemView.findViewById(R.id.clContentTop3TemporadaAnterior).setBackgroundColor(
                        ContextCompat.getColor(this.context, R.color.redMaterial)
                );
                viewHolder.itemView.findViewById(R.id.clBGMedallaTOP3TA).setBackground(
                        ContextCompat.getDrawable(context, R.drawable.bg_circle_red_material)
                );
                ((ImageView)viewHolder.itemView.findViewById(R.id.ivPuestoPopularidad)).setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_bajo_cero)
                );

                break;
        }

        ((TextView)viewHolder.itemView.findViewById(R.id.tvNombreTOP3TA)).setText(objeto.getNombre());

        ((TextView)viewHolder.itemView.findViewById(R.id.tvPuntuacionTOP3TA)).setText(String.valueOf(objeto.getPuntos()));

        // The vertical cover loads with default_vertical_image given as the
        // placeholder.
        this.glide.load(objeto.getUriImagenVertical())
                .placeholder(R.drawable.default_vertical_image).into((ShapeableImageView)viewHolder.itemView.findViewById(R.id.ivImagenPortadaTOP3TA));

        ((TextView)viewHolder.itemView.findViewById(R.id.tvCantMejores1TOP3TA)).setText(String.valueOf(
                objeto.getCantMejor1()
        ));
        ((TextView)viewHolder.itemView.findViewById(R.id.tvCantMejores2TOP3TA)).setText(String.valueOf(
                objeto.getCantMejor2()
        ));
        ((TextView)viewHolder.itemView.findViewById(R.id.tvCantMejores3TOP3TA)).setText(String.valueOf(
                objeto.getCantMejor3()
        ));

        ((TextView)viewHolder.itemView.findViewById(R.id.tvCantPeores1TOP3TA)).setText(String.valueOf(
                objeto.getCantPeor1()
        ));
        ((TextView)viewHolder.itemView.findViewById(R.id.tvCantPeores2TOP3TA)).setText(String.valueOf(
                objeto.getCantPeor2()
        ));
        ((TextView)viewHolder.itemView.findViewById(R.id.tvCantPeores3TOP3TA)).setText(String.valueOf(
                objeto.getCantPeor3()
        ));

        // A new listener is set on every bind, so the click carries the item now at this position
        // rather than one from an earlier bind of the recycled view.
        viewHolder.itemView.setOnClickListener(
                new ArgsClickListener(this, 3, objeto)
        );
    }
}
