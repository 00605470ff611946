/*
 * Logs the full-screen events of a rewarded ad shown from MemoriasMangaActivity and clears the
 * activity's dialogoPendiente slot once the ad appears.
 */
package app.memorias.callbacks;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;

/**
 * Mantiene la referencia a la actividad para registrar los eventos del contenido a pantalla
 * completa del anuncio
 * */
public final class MangaRewardedAdContentCallback extends FullScreenContentCallback {
    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d(activity.getEtiquetaLog(), "Ad showed fullscreen content.");
        // With the slot null, the next option-1 request in MangaRewardedAdHandler shows the
        // no-video modal until MangaRewardedAdLoadCallback stores a new ad.
        activity.dialogoPendiente = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // The slot is left unchanged here.
        Log.d(activity.getEtiquetaLog(), "Ad failed to show.");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d(activity.getEtiquetaLog(), "Ad was dismissed.");
    }

    public MangaRewardedAdContentCallback(MemoriasMangaActivity activity) { super(); this.activity = activity; }

    public final MemoriasMangaActivity activity;
}
