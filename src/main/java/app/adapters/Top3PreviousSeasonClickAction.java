package app.adapters;

import android.content.Intent;

import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;

import app.model2.RankingAnimeSeasonFb;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A card of the previous season's top three in the community feed: opens that anime's detail, read
 * by its name.
 */
public final class Top3PreviousSeasonClickAction implements Function1<RankingAnimeSeasonFb, Unit> {
    public final HomeFeedAdapter adapter;

    public Top3PreviousSeasonClickAction(HomeFeedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Unit invoke(RankingAnimeSeasonFb entry) {
        if (entry != null && entry.getNombre() != null) {
            DetalleAnimeActivity.origen = 1;
            DetalleAnimeActivity.animeId = entry.getNombre();
            this.adapter.context.startActivity(new Intent(this.adapter.context, DetalleAnimeActivity.class));
        }
        return Unit.INSTANCE;
    }
}
