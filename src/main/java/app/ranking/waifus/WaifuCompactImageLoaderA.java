/*
 * Function object that, given a WaifuRanking, loads its image URI into the ImageView captured at
 * construction. The image cross-fades in over the compact default background placeholder. A null
 * view makes the call do nothing, and it always returns Unit.
 */
package app.ranking.waifus;

import android.widget.ImageView;

import app.model2.WaifuRanking;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.ranking.waifus.RankingWaifusFragment;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class WaifuCompactImageLoaderA extends Lambda implements Function1 {
    public final ImageView imageView;
    public final RankingWaifusFragment fragment;

    /**
     * Captures the target view and the fragment from which the Glide request is started; both stay
     * fixed for this object's life.
     */
    public WaifuCompactImageLoaderA(ImageView imageView, RankingWaifusFragment fragment) {
        super(1);
        this.imageView = imageView;
        this.fragment = fragment;
    }

    // Loads the entry's image into the view, when there is one.
    @Override
    public Object invoke(Object objWaifuFB) {
        WaifuRanking objWaifuFB2 = (WaifuRanking)objWaifuFB;
        ImageView it = this.imageView;
        // A null view skips the load entirely instead of passing null into Glide.
        if (it != null) {
            Glide.with(fragment.g0()).load(objWaifuFB2.getUriImagen()).transition(DrawableTransitionOptions.withCrossFade()).placeholder(R.drawable.fondo_por_defecto_compacto).into(it);
        }

        return Unit.INSTANCE;
    }

}
