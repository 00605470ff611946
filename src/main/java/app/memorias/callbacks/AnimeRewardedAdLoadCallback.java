/*
 * Receives the result of a rewarded ad load and stores it in the activity's anuncioRecompensado
 * field, the single slot AnimeRewardedAdHandler reads before showing an ad.
 */
package app.memorias.callbacks;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;

/**
 * Mantiene la referencia hacia el activity para gestionar el ciclo de vida del ad recompensado
 * */
public final class AnimeRewardedAdLoadCallback extends RewardedAdLoadCallback {
    public final MemoriasAnimeActivity activity;

    @Override
    public final void onAdLoaded(final RewardedAd adRecompensado) {
        Log.d(activity.getTAG(), "Ad was loaded.");
        // The loaded ad replaces whatever ad the field held.
        activity.anuncioRecompensado = adRecompensado;
    }

    @Override
    public final void onAdFailedToLoad(final LoadAdError loadAdError) {
        Log.d(activity.getTAG(), loadAdError.getMessage());
        // Clearing the field on failure makes the handler take its no-video modal branch.
        activity.anuncioRecompensado = null;
    }

    public AnimeRewardedAdLoadCallback(MemoriasAnimeActivity activity) { super(); this.activity = activity; }
}
