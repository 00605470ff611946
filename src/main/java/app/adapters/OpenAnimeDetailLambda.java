/*
 * Callback used by the top-3 ranking list that opens the anime detail screen for an
 * AnimeRankingAnnualFb, using its name as the anime id. A null item or a null name makes it do
 * nothing. It returns Unit in every case.
 */
package app.adapters;

import android.content.Intent;

import app.model.AnimeRankingAnnualFb;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenAnimeDetailLambda extends Lambda implements Function1 {

    public final HomeFeedAdapter homeFragment;

    public OpenAnimeDetailLambda(HomeFeedAdapter homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        String name;
        AnimeRankingAnnualFb anime = (AnimeRankingAnnualFb) value;
        if (!(anime == null || (name = anime.name) == null)) {
            HomeFeedAdapter homeFragment = this.homeFragment;
            homeFragment.getClass();
            // Origin 1 and the id are passed through static fields of DetalleAnimeActivity before
            // startActivity, not through the Intent.
            DetalleAnimeActivity.origen = 1;
            DetalleAnimeActivity.animeId = name;
            homeFragment.context.startActivity(new Intent(homeFragment.context, DetalleAnimeActivity.class));
        }
        return Unit.INSTANCE;
    }
}
