/*
 * Sets ordenFilter to 7, then calls applyFilter with the captured view, null as the second
 * argument, the cantidad_visitas string as label, and the dialog. The constructor receives view,
 * dialog and fragment in that order, not the field order.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import kotlin.jvm.internal.Intrinsics;

/*
 * Click listener of an option of the memories sort order dialog:
 * sets the sort order and calls applyFilter on the fragment.
 * */
public final class SortVisitsClickListener implements View.OnClickListener {
    public final View view;
    public final MemoriasFragment fragment;
    public final BottomSheetDialog dialog;

    public SortVisitsClickListener(View view, BottomSheetDialog dialog, MemoriasFragment memoriasFragment) {
        this.fragment = memoriasFragment;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MemoriasFragment fragment = this.fragment;
        View view2 = this.view;
        BottomSheetDialog dialog = this.dialog;
        int i = MemoriasFragment.DEFAULT_ORDEN;
        // Every capture is checked before the assignment, so a null one throws and leaves
        // ordenFilter as it was.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view2, "$view");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        fragment.ordenFilter = 7;
        // ordenFilter is written first, so it already equals 7 when applyFilter executes.
        fragment.applyFilter(view2, null, fragment.getString(R.string.cantidad_visitas), dialog);
    }
}
