package app.frases

import android.content.Context

import app.model.LoginUserInfoFb
import app.admin.callbacks.UiHelpers
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment

/**
 * Reward of the video watched from the Memorias tab: the signed-in user gets 2 more credits. With
 * no stored user nothing is added.
 */
class FrasesRewardListener(private val fragment: MemoriasFragment) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val uid = UiHelpers.newInstanceOf(
            LoginUserInfoFb::class.java,
            fragment.requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", "")
        )?.uid ?: return
        fragment.socialActions?.addCredits(fragment.requireContext(), uid, 2L, null)
    }
}
