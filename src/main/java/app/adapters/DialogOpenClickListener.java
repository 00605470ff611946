/*
 * Dispatches a click in one of two ways, chosen by an action code. Code 0 is attached by
 * WaifuTypeAdapter to each row and reports the row's position and type string to that adapter's
 * onTypeSelected callback. Any other code applies the manga filter on MemoriasFragment. The owner,
 * view and dialog fields hold different types depending on the branch.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogOpenClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    /**
     * In branch 0 this field holds the row's view holder, not a View, and the dialog field holds
     * the type string.
     */
    public final Object view;
    public final Object dialog;

    @Override
    public final void onClick(View unused) {
        switch (action) {
            case 0: {
                WaifuTypeAdapter owner = (WaifuTypeAdapter) this.owner;
                // The position is read when the click happens, not when the listener is built, so
                // it follows later moves of the row. It is RecyclerView.NO_POSITION (-1) if the
                // holder is no longer bound.
                RecyclerView.ViewHolder holder = (WaifuTypeAdapter.WaifuTypeViewHolder) this.view;
                String type = (String) this.dialog;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                Intrinsics.checkNotNullParameter(type, "$type");
                // Passes the type string bound to this row along with the value from holder.getAdapterPosition().
                owner.onTypeSelected.invoke(holder.getAdapterPosition(), type);
                break;
            }
            default: {
                MemoriasFragment owner = (MemoriasFragment) this.owner;
                View v = (View) this.view;
                BottomSheetDialog dialog = (BottomSheetDialog) this.dialog;
                int i = MemoriasFragment.DEFAULT_ORDEN;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(v, "$view");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The fixed key "Manga" is passed alongside the localized label, so the filter key
                // is the same in every language.
                String string = owner.getString(R.string.mangas);
                owner.applyFilter(v, "Manga", string, dialog);
                break;
            }
        }
    }

    /**
     * Unlike the other dispatch listeners in this package, this one takes the action code as its
     * last argument.
     */
    public DialogOpenClickListener(Object owner, Object view, Object dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.view = view;
        this.dialog = dialog;
    }
}
