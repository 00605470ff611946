/*
 * Runnable that hides a view by setting it to GONE when isVisible is false; with true it leaves
 * the view untouched rather than making it visible.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SetVisibilityRunnable implements Runnable {
    public final boolean isVisible;
    public final View view;

    public SetVisibilityRunnable(View view, boolean z) {
        this.isVisible = z;
        this.view = view;
    }

    @Override
    public final void run() {
        boolean $isVisible = this.isVisible;
        View $view = this.view;
        Intrinsics.checkNotNullParameter($view, "$view");
        if ($isVisible) {
            return;
        }
        $view.setVisibility(View.GONE);
    }
}
