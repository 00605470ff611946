package app.adapters;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnoren.diarioanime.R;

import app.model2.AnimeFb;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Callback que carga la imagen horizontal del anime recibido en la vista del item.
 */
public final class BackdropImageCallback extends Lambda<Unit> implements Function1<AnimeFb, Unit> {

    /**
     * The holder of the row where the image is drawn.
     */
    public final WaifuRankingAdapter.WaifuViewHolder holder;
    public final WaifuRankingAdapter owner;

    public BackdropImageCallback(WaifuRankingAdapter.WaifuViewHolder holder, WaifuRankingAdapter owner) {

        // An arity of 1 matches Function1.
        super(1);
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public Unit invoke(AnimeFb anime) {

        ShapeableImageView imagenHorizontal = this.holder.itemView.findViewById(R.id.ivWDAnime);

        // If the layout has no ivWDAnime, the load is skipped and the callback still returns
        // normally.
        if (imagenHorizontal != null) {
            // The horizontal image loads with fondo_por_defecto given as the
            // placeholder.
            this.owner.glide.load(anime.getUriimagenHorizontal())
                    .placeholder(R.drawable.fondo_por_defecto).into(imagenHorizontal);
        }

        return Unit.INSTANCE;
    }
}
