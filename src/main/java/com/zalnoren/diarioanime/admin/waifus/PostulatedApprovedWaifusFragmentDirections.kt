/*
 * Builds the navigation action from the postulated and approved waifus list to the create and edit
 * screen, with the ranking type as the int argument rankingType.
 */
package com.zalnoren.diarioanime.admin.waifus

import android.os.Bundle
import androidx.navigation.NavDirections
import com.zalnoren.diarioanime.R
import kotlin.Int

public class PostulatedApprovedWaifusFragmentDirections private constructor() {
  private data class ActionWaifusListToCreateEditWaifu(
    public val rankingType: Int
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_waifusList_to_createEditWaifu

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The key has to match the argument name declared for the destination in the navigation
      // graph.
      result.putInt("rankingType", this.rankingType)
      return result
    }
  }

  public companion object {
    public fun actionWaifusListToCreateEditWaifu(rankingType: Int): NavDirections =
        ActionWaifusListToCreateEditWaifu(rankingType)
  }
}
