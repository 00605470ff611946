/*
 * Lets a bottom bar slide out of view as content scrolls vertically, and keeps Snackbars anchored
 * on top of it. CoordinatorLayout asks layoutDependsOn about each sibling, which points any
 * Snackbar's layout params at the bar, while the nested-scroll callbacks move the bar only through
 * its translationY.
 */
package com.zalnoren.diarioanime.otros_componentes

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.snackbar.Snackbar

class BottomNavigationBehavior<V : View>(context: Context, attrs: AttributeSet) :
    CoordinatorLayout.Behavior<V>(context, attrs) {

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: V,
        dependency: View
    ): Boolean {
        // This runs on every sibling check, so a Snackbar is anchored before it is laid out, with
        // its top pinned to the top of the bar.
        if (dependency is Snackbar.SnackbarLayout) {
            val params = dependency.getLayoutParams()
            if (params is CoordinatorLayout.LayoutParams) {
                // set the child's id as the anchor, the view is in the same parent CoordinatorLayout
                // setAnchorId clears the cached anchor views too
                params.anchorId = child.id

                // add gravity anchor
                params.gravity = Gravity.TOP
                params.anchorGravity = Gravity.TOP

                // apply updated parameters
                dependency.setLayoutParams(params)
            }
        }
        // Returning false means no onDependentViewChanged calls follow; the anchor alone keeps the
        // Snackbar in place.
        return false
    }
    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        directTargetChild: View, target: View,
        axes: Int,
        type: Int
    ): Boolean {
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V, target: View,
        dx: Int, dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // The offset is clamped to 0..height and dy is not consumed. With height 56, translation
        // 40 and dy 30, the result is 56 and the bar is fully hidden; dy -50 gives 0.
        child.translationY = Math.max(
            0f,
            Math.min(child.height.toFloat(), child.translationY + dy)
        )
    }

    /**
     * Empty, so the bar stays wherever the last scroll left it.
     */
    override fun onStopNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: V,
        target: View,
        type: Int
    ) {}
}
