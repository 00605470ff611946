/*
 * One-argument Kotlin function that takes an AnimeFb and loads its horizontal image URI with Glide
 * into ivAnimesAnualRanking of the captured RankingsFragment. It shows fondo_por_defecto while the
 * image loads and returns Unit.
 */
package app.ranking.listeners;

import android.widget.ImageView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.ranking.RankingsFragment;

import com.bumptech.glide.Glide;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model2.AnimeFb;

public final class AnimeImageHandler extends Lambda implements Function1 {
    // Captura el fragmento principal
    public final RankingsFragment fragment;

    public AnimeImageHandler(RankingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Muestra la imagen horizontal del anime recibido en ivAnimesAnualRanking.
     */
    @Override
    public final Object invoke(Object o) {
        AnimeFb it = (AnimeFb) o;

        // requireContext and requireView throw IllegalStateException when the fragment is detached
        // or has no view, so this must run while the fragment's view exists.
        Glide.with(fragment.requireContext()).load(it.getUriimagenHorizontal()).placeholder(R.drawable.fondo_por_defecto).into((ImageView) fragment.requireView().findViewById(R.id.ivAnimesAnualRanking));

        return Unit.INSTANCE;
    }
}
