/*
 * Rewarded ad load callbacks that keep the activity's dataProvider in step with the load outcome:
 * set to the ad on success, null on failure.
 */
package app.profile;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import com.zalnoren.diarioanime.ui.configuracion.PerfilInfoActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdLoadListener extends RewardedAdLoadCallback {

    public final PerfilInfoActivity activity;

    public RewardedAdLoadListener(PerfilInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d(this.activity.logTag, error.getMessage());
        // Null tells the activity that no ad is ready to show.
        this.activity.dataProvider = null;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        Log.d(this.activity.logTag, "Ad was loaded.");
        // Storing the ad here makes it available until RewardedAdFullScreenListener clears it on
        // show.
        this.activity.dataProvider = rewardedAd;
    }
}
