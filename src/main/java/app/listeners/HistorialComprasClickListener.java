/*
 * Click listener that checks the clicked view is non-null, then navigates that view's
 * NavController to historialCompras_dest with no arguments or options.
 */
package app.listeners;

import android.view.View;

import androidx.navigation.Navigation;
import com.zalnoren.diarioanime.R;

import kotlin.jvm.internal.Intrinsics;

public final class HistorialComprasClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullExpressionValue(view, "it");
        Navigation.findNavController(view).navigate(R.id.historialCompras_dest, null, null);
    }
}
