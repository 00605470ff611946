package app.memorias.callbacks;

import android.util.Log;

import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;

/**
 * Mantiene la referencia hacia el activity para gestionar el ciclo de vida del ad recompensado
 * */
public final class AnimeRewardedAdLoadCallback extends b3.s_2 {
    public final MemoriasAnimeActivity activity;

    @Override
    public final void h(final e8.d0_2 adRecompensado) {
        Log.d(activity.etiquetaLog, "Ad was loaded.");
        // Stored so that option 1 in AnimeRewardedAdHandler can show it.
        activity.anuncioRecompensado = adRecompensado;
    }

    @Override
    public final void f(final h6.k_2 loadAdError) {
        Log.d(activity.etiquetaLog, loadAdError.b);
        // Clearing the field makes option 1 show the no-video modal instead of an earlier ad.
        activity.anuncioRecompensado = null;
    }

    public AnimeRewardedAdLoadCallback(MemoriasAnimeActivity activity) { super(); this.activity = activity; }
}
