package app.listeners;

import android.view.View;

import com.zalnoren.diarioanime.R;

import ye.Intrinsics;

/**
 * Navigates from the clicked view to the purchase history screen.
 */
public final class HistorialComprasClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Intrinsics.e(view, "it");
        d3.b_2.d(view).l(R.id.historialCompras_dest, null, null);
    }
}
