package app.profile;

import android.util.Log;

import com.zalnoren.diarioanime.ui.configuracion.PerfilInfoActivity;

public final class RewardedAdFullScreenListener extends ye.i_2 {

    public final PerfilInfoActivity activity;

    public RewardedAdFullScreenListener(PerfilInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void f() {
        Log.d(this.activity.logTag, "Ad was dismissed.");
    }

    @Override
    public final void h() {
        Log.d(this.activity.logTag, "Ad showed fullscreen content.");
        this.activity.dataProvider = null;
    }

    @Override
    public final void g() {
        Log.d(this.activity.logTag, "Ad failed to show.");
    }
}
