/*
 * Handles a click on a bottom-sheet option in MemoriasFragment: it sets tipoIndex to 4, opens the
 * sheet that showIngresoAnyoSheet builds on the captured view, and closes the dialog this option
 * came from.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClearFilterClickListener implements View.OnClickListener {
    public final MemoriasFragment fragment;
    public final View view;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View clickedView) {
        MemoriasFragment fragment = this.fragment;
        View anchor = view;
        BottomSheetDialog dialog = this.dialog;
        int defaultOrden = MemoriasFragment.DEFAULT_ORDEN;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(anchor, "$view");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The index is set first, so anything showIngresoAnyoSheet reads from tipoIndex already
        // sees 4.
        fragment.tipoIndex = 4;
        fragment.showIngresoAnyoSheet(anchor);
        // This listener closes its own dialog, after the next sheet has been requested, instead of
        // passing the dialog to applyFilter.
        dialog.dismiss();
    }

    public ClearFilterClickListener(View view, BottomSheetDialog dialog, MemoriasFragment fragment) {
        this.fragment = fragment;
        this.view = view;
        this.dialog = dialog;
    }
}
