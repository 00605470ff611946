/*
 * Two-argument callback that opens the detail screen for a tapped season ranking entry. It sets
 * origin 1 and the entry's name on static fields of the detail activity, then starts it from the
 * fragment. Nothing happens when the entry or its name is null, and Unit is returned in every
 * case.
 */
package app.ranking.listeners;

import android.content.Intent;

import app.model2.RankingAnimeSeasonFb;

import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesTemporadaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TemporadaOpenDetailAction extends Lambda implements Function2 {

    public final RankingAnimesTemporadaFragment fragment;

    public TemporadaOpenDetailAction(RankingAnimesTemporadaFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RankingAnimeSeasonFb anime = (RankingAnimeSeasonFb) obj;
        ((Number) obj2).intValue();
        if (anime != null) {
            RankingAnimesTemporadaFragment fragment = this.fragment;
            String nombre = anime.getNombre();
            if (nombre != null) {
                int defaultSeasonCode = RankingAnimesTemporadaFragment.defaultSeasonCode;
                fragment.getClass();
                // Both statics are set before startActivity, since the intent carries no extras.
                DetalleAnimeActivity.origen = 1;
                DetalleAnimeActivity.animeId = nombre;
                fragment.startActivity(new Intent(fragment.requireContext(), DetalleAnimeActivity.class));
            }
        }
        return Unit.INSTANCE;
    }
}
