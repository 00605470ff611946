/*
 * Runs when a task succeeds for one review row. It shows the eliminado_exito toast, then removes
 * that row from the static ElementAdapter.publicItems list and notifies the fragment's adapter.
 * The task result is cast to Void and otherwise ignored. The position is fixed when the listener
 * is built, so if the list has shifted before the callback fires, a different item is removed.
 */
package app.revision;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnSuccessListener;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.revision.ListadoEnRevisionFragment;

import java.util.ArrayList;

import app.ui.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteSuccessListener implements OnSuccessListener {
    public final ListadoEnRevisionFragment fragment;
    public final int position;

    public DeleteSuccessListener(ListadoEnRevisionFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void onSuccess(Object value) {
        ListadoEnRevisionFragment fragment = this.fragment;
        int position = this.position;
        Void result = (Void) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = fragment.g0();
        String s = fragment.s(R.string.eliminado_exito);
        Intrinsics.checkNotNullExpressionValue(s, "getString(R.string.eliminado_exito)");
        AppUtils.showCustomToastDefaults(context, 0, s, 0, 12);
        RecyclerView.Adapter adapter = fragment.adapter;
        // If the adapter or the shared list was never assigned, an
        // UninitializedPropertyAccessException is thrown after the toast has already appeared and
        // before anything is removed.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw (RuntimeException) null;
        }

        ArrayList itemsPublic = ElementAdapter.publicItems;
        if (itemsPublic == null) {
            Intrinsics.throwUninitializedPropertyAccessException("publicItems");
            throw (RuntimeException) null;
        }

        // The shared list shrinks before adapter.notifyItemRemoved gets the same index, so getItemCount() already reports the
        // new count. ArrayList.remove throws IndexOutOfBoundsException if position is no longer in
        // range.
        itemsPublic.remove(position);
        adapter.notifyItemRemoved(position);
    }
}
