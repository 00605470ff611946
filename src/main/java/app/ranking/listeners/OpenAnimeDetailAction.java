/*
 * One-argument callback that opens the detail screen for a tapped annual ranking item. It sets
 * origin 1 and the item's name on static fields of the detail activity, then starts that activity
 * from the fragment. A null item does nothing, and Unit is returned either way.
 */
package app.ranking.listeners;

import android.content.Intent;

import app.model2.RankingAnimeSeasonFb;

import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesAnualFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenAnimeDetailAction extends Lambda implements Function1 {

    public final RankingAnimesAnualFragment fragment;

    public OpenAnimeDetailAction(RankingAnimesAnualFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RankingAnimeSeasonFb rankingAnimeSeasonFb = (RankingAnimeSeasonFb) obj;
        if (rankingAnimeSeasonFb != null) {
            RankingAnimesAnualFragment fragment = this.fragment;
            String nombre = rankingAnimeSeasonFb.getNombre();
            int defaultIndex = RankingAnimesAnualFragment.DEFAULT_INDEX;
            fragment.getClass();
            // Set before startActivity, because the intent built below carries no extras.
            DetalleAnimeActivity.origen = 1;
            DetalleAnimeActivity.animeId = nombre;
            fragment.startActivity(new Intent(fragment.requireContext(), DetalleAnimeActivity.class));
        }
        return Unit.INSTANCE;
    }
}
