/*
 * Suspends for six seconds, then swaps the loading state of a ListadoMemoriasOcultasFragment for
 * its alert panel.
 */
package app.listeners

import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.AppUtils
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.admin.ListadoMemoriasOcultasFragment
import kotlinx.coroutines.delay

// After a delay, hides the progress bar and fades in the alert layout
suspend fun hideProgressCoroutine(fragment: ListadoMemoriasOcultasFragment) {
    delay(6000)
    // Both lookups use !!. If the fragment's view is gone after the delay or an id is missing, the
    // coroutine throws NullPointerException.
    val progress = fragment.view?.findViewById<ProgressBar>(R.id.pbListadoGenerico)!!
    AppUtils.setProgressVisible(false, progress)
    val view = fragment.view?.findViewById<ConstraintLayout>(R.id.clAlerta)!!
    // The fade length is the platform's config_longAnimTime, read through fragment.r().
    AppUtils.setViewVisibleAnimated(view, true, fragment.r().getInteger(android.R.integer.config_longAnimTime).toLong())
}
