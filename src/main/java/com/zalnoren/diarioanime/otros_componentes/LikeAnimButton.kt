/*
 * Shows the liked-icon drawable centered in the view, scaled and tinted according to a progress
 * value between 0 and 1. A call to updateState sets the tint range from the view's current state
 * to the requested one and, unless the view is Idle, runs a 500 ms fast-out-slow-in ValueAnimator
 * whose listeners receive the view. Writing progress invalidates the view, and onDraw then tints
 * the shared bitmap and draws it scaled around the center.
 */
package com.zalnoren.diarioanime.otros_componentes

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.zalnoren.diarioanime.R
import app.ui.LikeAnimButtonUpdateListener
import app.ui.LikeAnimEndListener
import app.ui.LikeAnimStartListener
import androidx.interpolator.view.animation.FastOutSlowInInterpolator as b_2
import androidx.core.graphics.drawable.toBitmap

/**
 * an animated icon with a scale and color animation
 */
class LikeAnimButton(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    private val bitmap: Bitmap
    private val textPaint: TextPaint
    private val xfermode: PorterDuffXfermode
    private val bitmapCanvas: Canvas
    private val colorEvaluator: ArgbEvaluator
    private var startColor: Int
    private var endColor: Int
    /**
     * Every assignment invalidates the view, so the next onDraw uses the new value.
     */
    var progress = 0f
        set(progress) {
            field = progress
            invalidate()
        }
    /**
     * Exposed as a plain field; updateState uses it for the start color and to decide whether to
     * animate.
     */
    @JvmField
    var state: UiState = UiState.Unliked
    override fun onDraw(canvas: Canvas) {
        val bitmapPaint = bitmapPaint
        val scale: Float
        // The first half of progress maps 1.0 down to 0.6 and the second half maps it back up. For
        // example, 0.5 gives 0.6 and 1.0 gives 1.0.
        scale = if (progress <= .5f) {
            1F + progress * 2F * (.6F - 1F)
        } else {
            .6F + (progress - .5f) * 2F * (1F - .6F)
        }
        val sx = width / 2f
        val sy = height / 2f
        val count = canvas.save()
        canvas.scale(scale, scale, sx, sy)
        try {
            val x = canvas.width / 2.toFloat() - bitmap.width / 2.toFloat()
            val y = canvas.height / 2.toFloat() - bitmap.height / 2.toFloat()

            // The getter hands back textPaint itself, so this rect with SRC_IN recolors only the
            // icon's opaque pixels inside the bitmap. Resetting the mode keeps the later
            // drawBitmap a normal draw.
            textPaint.setXfermode(xfermode)
            bitmapCanvas.drawRect(0F, 0F, bitmap.width.toFloat(), bitmap.height.toFloat(), bitmapPaint)
            textPaint.setXfermode(null)

            canvas.drawBitmap(bitmap, x, y, bitmapPaint)
        } finally {
            canvas.restoreToCount(count)
        }
    }
    private val bitmapPaint: TextPaint
        get() {
            val p = textPaint
            // progress * 2 is capped at 1, so the color blend completes at progress 0.5 and stays
            // at endColor for the rest.
            p.color = colorEvaluator.evaluate(
                if (progress * 2 > 1f) 1f else progress * 2,
                startColor, endColor
            ) as Int
            return p
        }
    /**
     * Holds the states of the button on the screen.
     */
    sealed class UiState {
        data object Unliked : UiState()
        data object Idle : UiState()
        /**
         * Each Liked() is a separate instance; only Unliked and Idle are compared against here.
         */
        class Liked : UiState()
    }
    companion object {
        const val DEFAULT_FRAME = 0
        @JvmStatic
        fun updateState(view: LikeAnimButton, uiState: UiState) {
            view.apply {
                // Both colors are white when their state is Unliked and the liked color otherwise:
                // endColor comes from the requested state, startColor from the current one.
                endColor = if (uiState == UiState.Unliked) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(context, R.color.liked)
                startColor = if (state == UiState.Unliked) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(context, R.color.liked)
            }
            // An Idle view only gets the new colors, with no animation.
            if (view.state != UiState.Idle) {
                val value = ValueAnimator.ofFloat(0f, 1f)
                value.addUpdateListener(LikeAnimButtonUpdateListener(view))
                value.interpolator = b_2()
                value.addListener(LikeAnimStartListener(view))
                value.setDuration(500).start()
                value.addListener(LikeAnimEndListener(view, uiState))
            }
        }
    }
    init {
        textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.LEFT }
        bitmap = ContextCompat.getDrawable(context, R.drawable.ic_me_gusta_custom)!!.toBitmap()
        bitmapCanvas = Canvas(bitmap)
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        colorEvaluator = ArgbEvaluator()
        startColor = ContextCompat.getColor(context, R.color.white)
        endColor = ContextCompat.getColor(context, R.color.liked)
    }
}
