/*
 * Runs after each layout pass of the anime screen. It shows the synopsis "show more" text and
 * arrow only while the synopsis's last visible line is cut off with an ellipsis, and hides them
 * otherwise. While the synopsis is expanded, a layout without an ellipsis leaves the controls as
 * they are.
 */
package app.detail.listeners;

import android.text.Layout;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleAnimeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SinopsisLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DetalleAnimeActivity activity;

    public SinopsisLayoutListener(DetalleAnimeActivity detalleAnimeActivity) {
        this.activity = detalleAnimeActivity;
    }

    @Override
    public final void onGlobalLayout() {
        DetalleAnimeActivity detalleAnimeActivity = this.activity;
        Intrinsics.checkNotNullParameter(detalleAnimeActivity, "this$0");
        int textViewId = R.id.tvSinopsis;
        Layout layout = ((TextView) detalleAnimeActivity.findCachedView(textViewId)).getLayout();
        // The TextView has no Layout before it is measured, so the check waits for a later pass.
        if (layout == null) {
            return;
        }
        int lineCount = layout.getLineCount();
        if (lineCount > 0) {
            int lastLine = lineCount - 1;
        // For example, a synopsis clipped on its last shown line gives 0 (VISIBLE); one that fits
        // gives 8 (GONE). Empty text has no lines, and then nothing changes.
        int visibility = layout.getEllipsisCount(lastLine) > 0 ? 0 : 8;
            // Si el texto ya está expandido no se ocultan los controles
            if (layout.getEllipsisCount(lastLine) <= 0 && detalleAnimeActivity.sinopsisExpandida) {
                return;
            }
            ((TextView) detalleAnimeActivity.findCachedView(R.id.tvMostrarMas)).setVisibility(visibility);
            ((ImageView) detalleAnimeActivity.findCachedView(R.id.ivMostrarMas)).setVisibility(visibility);
        }
    }
}
