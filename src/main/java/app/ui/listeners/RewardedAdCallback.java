package app.ui.listeners;

import android.util.Log;

import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import app.util.d0_2;

import ye.Intrinsics;

public final class RewardedAdCallback extends b3.s_2 {
    public final MemoriasFragment fragment;

    @Override
    public final void f(h6.k_2 error) {
        Log.d(fragment.logTag, error.b);
        // On failure the field is cleared, so an earlier ad is not kept.
        fragment.rewardedAd = null;
    }

    @Override
    public final void h(d0_2 rewardedAd) {
        Intrinsics.f(rewardedAd, "rewardedAd");
        Log.d(fragment.logTag, "Ad was loaded.");
        // Only a successful load sets the field.
        fragment.rewardedAd = rewardedAd;
    }

    public RewardedAdCallback(MemoriasFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
