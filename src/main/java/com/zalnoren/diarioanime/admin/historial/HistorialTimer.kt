package com.zalnoren.diarioanime.admin.historial

import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppUtils
import com.zalnoren.diarioanime.R
import kotlinx.coroutines.delay

/**
 * Empty-data timer of the admins' history, started in the fragment's scope when it loads: if after
 * 10 s the list still shows no entry, the spinner is hidden and the alert is shown.
 */
suspend fun showListAfterDelay(fragment: ListadoHistorialAdministradoresFragment) {
    delay(10_000)
    val view = fragment.view ?: return
    val adapter = view.findViewById<RecyclerView>(R.id.rvListadoGenerico).adapter
    if (adapter == null || adapter.itemCount == 0) {
        AppUtils.setProgressVisible(false, view.findViewById<ProgressBar>(R.id.pbListadoGenerico))
        view.findViewById<ConstraintLayout>(R.id.clAlerta).visibility = View.VISIBLE
    }
}
