/*
 * Receives the result of loading a rewarded ad and stores it on MemoriasFragment. A successful
 * load sets the fragment's ad, and a failed load logs the error message and clears it, so the
 * fragment holds either a loaded ad or null.
 */
package app.ui.listeners;

import android.util.Log;

import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdCallback extends RewardedAdLoadCallback {
    public final MemoriasFragment fragment;

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d(fragment.getLogTag(), error.getMessage());
        // The ad is cleared on failure, so an ad from an earlier load is not kept after a later
        // load fails.
        fragment.setRewardedAd(null);
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        // The loaded ad must be non-null, or this fails before it is logged or stored.
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        Log.d(fragment.getLogTag(), "Ad was loaded.");
        fragment.setRewardedAd(rewardedAd);
    }

    public RewardedAdCallback(MemoriasFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
