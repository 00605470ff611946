/*
 * Click listener that navigates the clicked view's NavController to one of two destinations chosen
 * by kind, passing no arguments or navigation options.
 */
package app.listeners;

import android.view.View;

import androidx.navigation.Navigation;
import com.zalnoren.diarioanime.R;

import kotlin.jvm.internal.Intrinsics;

public final class MenuNavigationClickListener implements View.OnClickListener {
    // 0: hidden memories list from the creator menu; otherwise the general ranking
    public final int kind;

    public MenuNavigationClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched explicitly; every other kind, such as 1 or -5, takes the default
        // branch to ranking_general_dest.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                Navigation.findNavController(view).navigate(R.id.listadoMemoriasOcultas_dest, null, null);
                return;
            default:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                Navigation.findNavController(view).navigate(R.id.ranking_general_dest, null, null);
                return;
        }
    }
}
