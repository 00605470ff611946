package app.listeners;

import android.view.View;

import androidx.navigation.Navigation;
import com.zalnoren.diarioanime.R;

import ye.Intrinsics;

/**
 * Navigates from the clicked view to the purchase history screen.
 */
public final class HistorialComprasClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Intrinsics.e(view, "it");
        Navigation.findNavController(view).navigate(R.id.historialCompras_dest, null, null);
    }
}
