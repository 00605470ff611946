/*
 * Waits six seconds, then passes the fragment's list progress bar to setProgressVisible with false
 * and the alert layout to setViewVisibleAnimated with true and the platform long animation time;
 * requireView throws if the fragment's view is gone.
 */
package ranking.waifus.ui

import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.setProgressVisible
import app.ui.setViewVisibleAnimated
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.admin.waifus.PostulatedApprovedWaifusFragment
import kotlinx.coroutines.delay

class HidePostulatedProgressCoroutine(private val fragment: PostulatedApprovedWaifusFragment) {
    suspend operator fun invoke(){
        delay(6000)
        setProgressVisible(false, fragment.requireView().findViewById<ProgressBar>(R.id.pbListadoPostulatedWaifus))
        fragment.requireView().findViewById<ConstraintLayout>(R.id.clAlertaPostulatedWaifus)
            .setViewVisibleAnimated(true,fragment.resources.getInteger(android.R.integer.config_longAnimTime).toLong())
    }
}
