/*
 * Handles a click on a bottom-sheet option in MemoriasFragment: it sets the fragment's ordering to
 * 1, then reapplies the filter with a null filter value and the localized best-to-worst label,
 * passing the open dialog along.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BestToWorstSortClickListener implements View.OnClickListener {
    public final MemoriasFragment fragment;
    public final View view;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View clickedView) {
        MemoriasFragment fragment = this.fragment;
        View anchor = view;
        BottomSheetDialog dialog = this.dialog;
        int defaultOrden = MemoriasFragment.DEFAULT_ORDEN;
        // Each captured reference is checked before any fragment state changes, so a null fails
        // fast.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(anchor, "$view");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The ordering is written before applyFilter runs, so anything that call reads from
        // ordenFilter already sees 1.
        fragment.ordenFilter = 1;
        fragment.applyFilter(anchor, null, fragment.getString(R.string.mejor_a_peor_valorado), dialog);
    }

    public BestToWorstSortClickListener(View view, BottomSheetDialog dialog, MemoriasFragment fragment) {
        this.fragment = fragment;
        this.view = view;
        this.dialog = dialog;
    }
}
