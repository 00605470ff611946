package app.ranking.listeners;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.ranking.RankingsFragment;

import java.util.ArrayList;

import kotlin.random.Random;
import app.model2.WaifuRanking;
import com.bumptech.glide.Glide;

/**
 * Each delivered list triggers a new random pick, so the image can change on every update.
 */
public final class WaifuImageObserver implements Observer {
    // Captura el fragmento principal
    public final RankingsFragment fragment;

    public WaifuImageObserver(RankingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Toma una waifu aleatoria de la lista recibida y muestra su imagen en ivWaifusAnualRanking.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        final RankingsFragment fragment = this.fragment;
        final ArrayList<WaifuRanking> it = (ArrayList) obj;

        int waifuPic = RankingsFragment.DEFAULT_VALUE;

        // nextInt(0, size) excludes size, so the index is always valid. An empty list is
        // skipped, since nextInt would throw IllegalArgumentException for it.
        if (it.isEmpty()) {
            return;
        }
        WaifuRanking item = it.get(Random.Default.nextInt(0, it.size()));
        Glide.with(fragment.requireContext()).load(item.getUriImagen()).placeholder(R.drawable.fondo_por_defecto).into((ImageView) fragment.findCachedViewById(R.id.ivWaifusAnualRanking));
    }
}
