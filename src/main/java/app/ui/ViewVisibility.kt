package app.ui

import android.view.View
import android.widget.ProgressBar

// Top-level forms of AppUtils' visibility helpers, as the waifu-ranking coroutines import them.
fun setProgressVisible(show: Boolean, progressBar: ProgressBar) = AppUtils.setProgressVisible(show, progressBar)

fun View.setViewVisibleAnimated(show: Boolean, duration: Long) = AppUtils.setViewVisibleAnimated(this, show, duration)
