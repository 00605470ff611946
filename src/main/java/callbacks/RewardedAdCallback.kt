package callbacks

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity

/**
 * Load callback of the rewarded ad of the film or short memory form: a loaded ad is kept in
 * dialogoDatos, and a failed load clears it.
 */
class RewardedAdCallback(private val activity: MemoriasPCActivity) : RewardedAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedAd) {
        activity.dialogoDatos = ad
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        activity.dialogoDatos = null
    }
}
