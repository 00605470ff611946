/*
 * On click, navigates to the listadoFrases_dest destination, with no arguments or options, through
 * the NavController found from the clicked view.
 */
package app.ui.listeners;

import android.view.View;

import androidx.navigation.Navigation;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToPhrasesListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int i = MemoriasFragment.DEFAULT_ORDEN;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // findNavController throws IllegalStateException when no NavController can be found from
        // the view.
        Navigation.findNavController(view).navigate(R.id.listadoFrases_dest, null, null);
    }
}
