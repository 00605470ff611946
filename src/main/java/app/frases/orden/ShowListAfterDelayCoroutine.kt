/*
 * Switches the history list screen from its loading state to the alert layout after a fixed wait.
 * It suspends for six seconds without blocking the thread, then hides the progress bar. After
 * that, it fades in the alert container over the platform's long animation duration.
 */
package app.frases.orden

import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.admin.historial.ListadoHistorialAdministradoresFragment
import kotlinx.coroutines.delay
import app.ui.AppUtils.setProgressVisible
import app.ui.AppUtils.setViewVisibleAnimated

suspend fun ListadoHistorialAdministradoresFragment.showListAfterDelay() {
    delay(6000)
    val squareProgressBar = requireView().findViewById<ProgressBar>(R.id.pbListadoGenerico)
    setProgressVisible(false, squareProgressBar)

    val clError =
        requireView().findViewById<ConstraintLayout>(R.id.clAlerta)
    setViewVisibleAnimated(
        clError, true,
        resources.getInteger(android.R.integer.config_longAnimTime).toLong()
    )
}
