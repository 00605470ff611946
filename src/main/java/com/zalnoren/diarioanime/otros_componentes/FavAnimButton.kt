/*
 * Draws one icon bitmap centered in the view, with both its size and its tint following a progress
 * value from 0 to 1. updateState picks the start and end tints from the current and the target
 * state. It then runs a 500 ms ValueAnimator whose listeners are handed the view. Each progress
 * change invalidates the view, and onDraw recolors the bitmap in place and draws it scaled about
 * the view center.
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
import app.ui.FavAnimButtonUpdateListener
import app.ui.FavAnimEndListener
import app.ui.FavAnimStartListener
import androidx.interpolator.view.animation.FastOutSlowInInterpolator as b_2
import androidx.core.graphics.drawable.toBitmap

/**
 * an animated icon with a scale and color animation
 */
class FavAnimButton(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    private val bitmap: Bitmap
    private val textPaint: TextPaint
    private val xfermode: PorterDuffXfermode
    private val bitmapCanvas: Canvas
    private val colorEvaluator: ArgbEvaluator
    private var startColor: Int
    private var endColor: Int
    /**
     * Setting this triggers a redraw, so each new value shows on the next frame.
     */
    var progress = 0f
        set(progress) {
            field = progress
            invalidate()
        }
    /**
     * updateState reads this to choose the start color and to skip animating while Idle; it begins
     * as Unliked.
     */
    @JvmField
    var state: UiState = UiState.Unliked
    override fun onDraw(canvas: Canvas) {
        val bitmapPaint = bitmapPaint
        val scale: Float
        // The icon shrinks from 1.0 to 0.6 over the first half and grows back over the second, so
        // progress 0.25 and 0.75 both give 0.8.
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

            // bitmapPaint is this same TextPaint, so SRC_IN repaints only the opaque pixels of the
            // icon with the current tint and changes the bitmap itself. The mode is cleared before
            // drawing to the view.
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
            // The fraction is progress * 2 capped at 1, so the tint reaches endColor at progress
            // 0.5, the smallest scale, and holds it after that.
            p.color = colorEvaluator.evaluate(
                if (progress * 2 > 1f) 1f else progress * 2,
                startColor, endColor
            ) as Int
            return p
        }
    sealed class UiState {
        data object Unliked : UiState()
        data object Idle : UiState()
        /**
         * Liked is a class, not an object, so each instance is distinct; the checks in this class
         * only compare against Unliked and Idle.
         */
        class Liked : UiState()
    }
    companion object {
        const val DEFAULT_FRAME = 0
        @JvmStatic
        fun updateState(view: FavAnimButton, uiState: UiState) {
            view.apply {
                // endColor follows the target state and startColor the current one; each is white
                // for Unliked and the liked color otherwise.
                endColor = if (uiState == UiState.Unliked) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(context, R.color.liked)
                startColor = if (state == UiState.Unliked) ContextCompat.getColor(context, R.color.white) else ContextCompat.getColor(context, R.color.liked)
            }
            // While the current state is Idle, only the colors are updated and no animation runs.
            if (view.state != UiState.Idle) {
                val value = ValueAnimator.ofFloat(0f, 1f)
                value.addUpdateListener(FavAnimButtonUpdateListener(view))
                value.interpolator = b_2()
                value.addListener(FavAnimStartListener(view))
                value.setDuration(500).start()
                value.addListener(FavAnimEndListener(view, uiState))
            }
        }
    }
    init {
        textPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.LEFT }
        bitmap = ContextCompat.getDrawable(context, R.drawable.ic_favorito_lleno)!!.toBitmap()
        bitmapCanvas = Canvas(bitmap)
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        colorEvaluator = ArgbEvaluator()
        startColor = ContextCompat.getColor(context, R.color.white)
        endColor = ContextCompat.getColor(context, R.color.liked)
    }
}
