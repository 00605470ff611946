/*
 * AdMob full-screen callbacks for a rewarded ad shown from the profile info activity. Each event
 * is logged under the activity's logTag.
 */
package app.profile;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.zalnoren.diarioanime.ui.configuracion.PerfilInfoActivity;

public final class RewardedAdFullScreenListener extends FullScreenContentCallback {

    public final PerfilInfoActivity activity;

    public RewardedAdFullScreenListener(PerfilInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d(this.activity.logTag, "Ad was dismissed.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d(this.activity.logTag, "Ad showed fullscreen content.");
        // Clearing the ad once shown prevents reuse. A new load through RewardedAdLoadListener
        // must set dataProvider again before the next show.
        this.activity.dataProvider = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show keeps the ad reference, so the same ad can be tried again.
        Log.d(this.activity.logTag, "Ad failed to show.");
    }
}
