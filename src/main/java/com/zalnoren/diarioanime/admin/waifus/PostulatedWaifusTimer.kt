package com.zalnoren.diarioanime.admin.waifus

import android.view.View
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.AppUtils
import com.zalnoren.diarioanime.R
import kotlinx.coroutines.delay

/**
 * Empty-data timer of the postulated/approved list, started in the fragment's scope when it loads:
 * if after 10 s the list still shows no waifu, the spinner is hidden and the alert is shown.
 */
suspend fun loadWaifusList(fragment: PostulatedApprovedWaifusFragment) {
    delay(10_000)
    val view = fragment.view ?: return
    val adapter = view.findViewById<RecyclerView>(R.id.rvPostulatedWaifus).adapter
    if (adapter == null || adapter.itemCount == 0) {
        AppUtils.setProgressVisible(false, view.findViewById<ProgressBar>(R.id.pbListadoPostulatedWaifus))
        view.findViewById<ConstraintLayout>(R.id.clAlertaPostulatedWaifus).visibility = View.VISIBLE
    }
}
