package app.comments;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The "En cola" row of the anime status sheet on the memories list: the list is filtered by the
 * "cola" status, and the sheet goes to applyFilter to be closed there.
 */
public final class PlanToWatchClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object payload;
    public final BottomSheetDialog dialog;
    public final int kind;

    public PlanToWatchClickListener(Object owner, Object payload, BottomSheetDialog dialog, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MemoriasFragment fragment = (MemoriasFragment) this.owner;
        View anchor = (View) this.payload;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(anchor, "$view");
        Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
        fragment.applyFilter(anchor, "cola", fragment.getString(R.string.estadoPendiente), this.dialog);
    }
}
