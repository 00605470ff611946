/*
 * Handles a click on a bottom-sheet option in MemoriasFragment: it applies the filter with the raw
 * value "Película" and the localized movies label, and hands the open dialog to applyFilter. It
 * changes no other fragment state.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MoviesFilterClickListener implements View.OnClickListener {
    public final MemoriasFragment fragment;
    public final View view;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View clickedView) {
        MemoriasFragment fragment = this.fragment;
        View anchor = view;
        BottomSheetDialog dialog = this.dialog;
        int defaultOrden = MemoriasFragment.DEFAULT_ORDEN;
        // The three checks run before applyFilter, so a null captured reference fails before any
        // filtering starts.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(anchor, "$view");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The raw value and the displayed label are passed separately, so the label can be
        // translated while the filter value stays fixed.
        fragment.applyFilter(anchor, "Película", fragment.getString(R.string.peliculas), dialog);
    }

    public MoviesFilterClickListener(View view, BottomSheetDialog dialog, MemoriasFragment fragment) {
        this.fragment = fragment;
        this.view = view;
        this.dialog = dialog;
    }
}
