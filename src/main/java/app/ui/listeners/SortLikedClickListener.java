/*
 * Sets ordenFilter to 6, then calls applyFilter with the captured view, null as the second
 * argument, the mas_me_gusta string as label, and the dialog. The constructor arguments come as
 * view, dialog, fragment, unlike the field order.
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
public final class SortLikedClickListener implements View.OnClickListener {
    public final View view;
    public final MemoriasFragment fragment;
    public final BottomSheetDialog dialog;

    public SortLikedClickListener(View view, BottomSheetDialog dialog, MemoriasFragment memoriasFragment) {
        this.fragment = memoriasFragment;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        MemoriasFragment fragment = this.fragment;
        View v = this.view;
        BottomSheetDialog dialog = this.dialog;
        int i = MemoriasFragment.DEFAULT_ORDEN;
        // The null checks run before any assignment, so a missing fragment, view or dialog throws
        // with the sort value unchanged.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(v, "$view");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        fragment.ordenFilter = 6;
        // ordenFilter is set beforehand, so it is already 6 when applyFilter is called.
        fragment.applyFilter(v, null, fragment.getString(R.string.mas_me_gusta), dialog);
    }
}
