/*
 * Routes a view click to one of three actions, chosen by the integer kind given at construction.
 * Each action casts the stored target and payload to the types that kind expects. Kind 0 opens the
 * author's profile from a home feed item. Kind 1 hands a memory to the list adapter's item
 * callback. Every other kind moves a memory screen to state 4 and closes its bottom sheet. If a
 * kind is paired with the wrong target or payload type, the click fails with a ClassCastException.
 */
package app.adapters;

import android.view.View;

import app.model2.MemoryItem;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickActionListener implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public final Object payload;



    public ClickActionListener(final Object target, final int kind,
        final Object payload) {
        
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }



    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                HomeFeedAdapter adapter =
                        (HomeFeedAdapter) this.target;
                MemoryItem item = (MemoryItem) this.payload;
                // The null checks throw before any action runs if the target or payload was null.
                Intrinsics.checkNotNullParameter(adapter,
                    "this$0");
                Intrinsics.checkNotNullParameter(item, "$objMemoriasFB");
                HomeFeedAdapter.userProfileClick(adapter,
                    item.getUidusuario());
                break;
            }
            case 1: {
                MemoriasListAdapter adapter =
                        (MemoriasListAdapter) this.target;
                MemoryItem item = (MemoryItem) this.payload;
                Intrinsics.checkNotNullParameter(adapter,
                    "this$0");
                Intrinsics.checkNotNullParameter(item, "$objMemoriasFB");
                // Passes the constant 2 along with the memory; what 2 selects is decided by the
                // callback the adapter was built with.
                adapter.onItemClick.invoke(2, item);
                break;
            }
            default: {
                MemoriasAnimeActivity activity =
                        (MemoriasAnimeActivity) this.target;
                BottomSheetDialog dialog = (BottomSheetDialog) this.payload;
                int i = MemoriasAnimeActivity.modoEdicion;
                Intrinsics.checkNotNullParameter(activity,
                    "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                activity.configurarEstado(4);
                dialog.dismiss();
            }
        }
    }
}
