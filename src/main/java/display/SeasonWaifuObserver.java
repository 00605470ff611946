package display;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.ranking.RankingsFragment;

import java.util.ArrayList;

import app.model2.WaifuRanking;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows on the annual waifu card the image of the highest scored waifu of the season read for it.
 */
public final class SeasonWaifuObserver implements Observer {
    public final RankingsFragment fragment;

    public SeasonWaifuObserver(RankingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RankingsFragment fragment = this.fragment;
        ArrayList waifus = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // limitToLast on "points" delivers them lowest first, so the last one is the top.
        if (waifus == null || waifus.isEmpty() || fragment.getView() == null) {
            return;
        }
        WaifuRanking top = (WaifuRanking) waifus.get(waifus.size() - 1);
        Glide.with(fragment.requireContext()).load(top.getUriImagen()).placeholder(R.drawable.fondo_por_defecto)
                .into((ImageView) fragment.requireView().findViewById(R.id.ivWaifusAnualRanking));
    }
}
