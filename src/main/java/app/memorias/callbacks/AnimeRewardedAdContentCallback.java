/*
 * Logs the full-screen events of a rewarded ad shown from MemoriasAnimeActivity and keeps the
 * activity's anuncioRecompensado field in step with them.
 */
package app.memorias.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;

/**
 * Mantiene la referencia a la actividad para registrar los eventos del contenido a pantalla
 * completa del anuncio
 * */
public final class AnimeRewardedAdContentCallback extends FullScreenContentCallback {
    public final MemoriasAnimeActivity activity;

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d(activity.getTAG(), "Ad showed fullscreen content.");
        // With the field null, the next option-1 request in AnimeRewardedAdHandler shows the
        // no-video modal until AnimeRewardedAdLoadCallback stores a newly loaded ad.
        activity.anuncioRecompensado = null;
    }


    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // The field is left unchanged here.
        Log.d(activity.getTAG(), "Ad failed to show.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d(activity.getTAG(), "Ad was dismissed.");
    }

    public AnimeRewardedAdContentCallback(MemoriasAnimeActivity activity) { super(); this.activity = activity; }
}
