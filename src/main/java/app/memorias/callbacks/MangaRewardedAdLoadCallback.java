/*
 * Receives the result of a rewarded ad load for MemoriasMangaActivity and writes it into
 * dialogoPendiente, the slot MangaRewardedAdHandler reads when the user picks the ad option.
 */
package app.memorias.callbacks;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasMangaActivity;

/**
 * Mantiene la referencia hacia el activity para gestionar el ciclo de vida del ad recompensado
 * */
public final class MangaRewardedAdLoadCallback extends RewardedAdLoadCallback {
    @Override
    public final void onAdLoaded(final RewardedAd adRecompensado) {
        Log.d(activity.getEtiquetaLog(), "Ad was loaded.");
        // A new load overwrites whatever ad the slot held.
        activity.dialogoPendiente = adRecompensado;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        Log.d(activity.getEtiquetaLog(), loadAdError.getMessage());
        // Clearing the slot on failure sends the handler to its no-video modal branch.
        activity.dialogoPendiente = null;
    }

    public MangaRewardedAdLoadCallback(MemoriasMangaActivity activity) { super(); this.activity = activity; }

    public final MemoriasMangaActivity activity;
}
