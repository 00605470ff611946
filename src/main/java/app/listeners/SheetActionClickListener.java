/*
 * Runs one of five click handlers, chosen by the fixed action number, casting target and payload
 * to that case's types. For several of the same screens it mirrors DialogActionClickListener with
 * different constants: rank "Básico" instead of "Administrador", order code 1 instead of 3, and
 * memory state 2 instead of 1. Its remaining cases forward a list item to an adapter callback.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.admin.HistorialComprasFragment;
import com.zalnoren.diarioanime.admin.pedidos.ListadoPedidosActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;

import app.adapters.PublicItemsAdapter;
import app.model2.AnimeFb;
import app.model2.MemoryItem;
import app.model2.OrderRequest;
import app.orders.ui.OrdersAdapter;
import app.ui.list.SeasonVotingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SheetActionClickListener implements View.OnClickListener {

    // Selects which of the handlers in onClick runs
    public final int action;
    public final Object target;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Boxed once and shared by cases 1 and 2 as the code passed to their two-argument
        // callbacks.
        Integer one = 1;

        switch (action) {
            case 0: {
                HistorialComprasFragment activity = (HistorialComprasFragment) this.target;
                BottomSheetDialog dialog = (BottomSheetDialog) this.payload;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                // aplicarRango receives the sheet, so this case does not close it itself.
                activity.aplicarRango("Básico", dialog);
                return;
            }
            case 1: {
                OrdersAdapter adapter = (OrdersAdapter) this.target;
                OrderRequest request = (OrderRequest) this.payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(request, "$objeto");

                kotlin.jvm.functions.Function2<Integer, OrderRequest, kotlin.Unit> itemAction = adapter.onItemAction;
                int value = ListadoPedidosActivity.DEFAULT_VALUE;
                itemAction.invoke(one, request);
                return;
            }
            case 2: {
                PublicItemsAdapter adapter = (PublicItemsAdapter) this.target;
                MemoryItem item = (MemoryItem) this.payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$objMemoriasFB");

                // Sends code 1 with the memory, the same code ActionClickListener4 passes for
                // MemoriasAdapter clicks.
                adapter.onItemClick.invoke(one, item);
                return;
            }
            case 3: {
                SeasonVotingAdapter adapter = (SeasonVotingAdapter) this.target;
                AnimeFb anime = (AnimeFb) this.payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(anime, "$objeto");

                // This callback takes one argument and receives only the anime.
                adapter.onItemClick.invoke(anime);
                return;
            }
            default: {
                // Taken for any action other than 0 to 3; the state is applied before the sheet is
                // dismissed.
                MemoriasAnimeActivity activity = (MemoriasAnimeActivity) this.target;
                BottomSheetDialog dialog = (BottomSheetDialog) this.payload;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                activity.configurarEstado(2);
                dialog.dismiss();
            }
        }
    }

    /**
     * No checks here; wrong types or nulls fail only when the view is clicked.
     */
    public SheetActionClickListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }
}
