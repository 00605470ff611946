/*
 * Navigation actions out of the waifu ranking screen. Each companion factory wraps its arguments
 * in a private data class whose getActionId names the navigation action. Its getArguments packs
 * the values into a fresh Bundle under the argument names the destination reads, so a renamed key
 * would no longer reach it.
 */
package com.zalnoren.diarioanime.ui.ranking.waifus

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnoren.diarioanime.R
import kotlin.Int
import kotlin.String

/**
 * The private constructor allows no instances, so only the companion's factories are used.
 */
public class RankingWaifusFragmentDirections private constructor() {
  private data class ActionRankingWaifusFragmentToAnotherProfileFragment(
    public val uidUsuario: String,
    public val tipo: Int
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_rankingWaifusFragment_to_anotherProfileFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("uidUsuario", this.uidUsuario)
      result.putInt("tipo", this.tipo)
      return result
    }
  }

  private data class ActionRankingWaifusFragmentToPostulateFragment(
    public val rankingType: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_rankingWaifusFragment_to_postulateFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("rankingType", this.rankingType)
      return result
    }
  }

  public companion object {
    public fun actionRankingWaifusFragmentToAnotherProfileFragment(uidUsuario: String, tipo: Int):
        NavDirections = ActionRankingWaifusFragmentToAnotherProfileFragment(uidUsuario, tipo)

    public fun actionRankingWaifusFragmentToPostulateFragment(rankingType: Int): NavDirections =
        ActionRankingWaifusFragmentToPostulateFragment(rankingType)
  }
}
