package app.profile;

import android.util.Log;

import com.zalnoren.diarioanime.ui.configuracion.PerfilInfoActivity;

public final class RewardedAdLoadListener extends b3.s_2 {

    public final PerfilInfoActivity activity;

    public RewardedAdLoadListener(PerfilInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void f(h6.k_2 error) {
        Log.d(this.activity.logTag, error.b);
        this.activity.dataProvider = null;
    }

    @Override
    public final void h(e8.d0_2 rewardedAd) {
        ye.j_2.f(rewardedAd, "rewardedAd");
        Log.d(this.activity.logTag, "Ad was loaded.");
        this.activity.dataProvider = rewardedAd;
    }
}
