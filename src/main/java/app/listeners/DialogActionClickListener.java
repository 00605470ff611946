/*
 * Runs one of seven click handlers, chosen by the action number given at construction, casting
 * target and payload to the types that case expects. Cases 0 and 5 update a screen and close its
 * bottom sheet, and case 1 writes the genres selected in FlexboxAdapter into the anime form. Cases
 * 2 to 4 forward the item to an adapter callback or a function. Any other action hands the clicked
 * view to the order screen. A mismatched pairing of action and objects fails with
 * ClassCastException only when clicked.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.HistorialComprasFragment;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.admin.pedidos.ListadoPedidosActivity;
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;

import app.adapters.FlexboxAdapter;
import app.adapters.PurchaseUserAdapter;
import app.model.GenreContent;
import app.model2.OrderRequest;
import app.model2.ShortMovie;
import app.model2.UserFbData;
import app.orders.ui.OrdersAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class DialogActionClickListener implements View.OnClickListener {

    // Selects which of the handlers in onClick runs
    public final int action;
    /**
     * The screen, adapter or function that owns the handler; every case requires it to be
     * non-null.
     */
    public final Object target;
    /**
     * A bottom sheet for cases 0, 1, 5 and the default, or the list item for cases 2 to 4.
     */
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                HistorialComprasFragment activity = (HistorialComprasFragment) this.target;
                BottomSheetDialog dialog = (BottomSheetDialog) this.payload;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                // The sheet is passed along, so closing it is left to aplicarRango.
                activity.aplicarRango("Administrador", dialog);
                return;
            }
            case 1: {
                AgregarAnimeFragment activity = (AgregarAnimeFragment) this.target;
                Dialog dialog = (BottomSheetDialog) this.payload;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                // An unset adapter field throws an uninitialized-property error before the label
                // is built.
                if (activity.adapterHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adaptadorGeneros");
                    throw null;
                }

                String names = "";

                // Joins the selected genre names with a middle dot
                for (GenreContent genre : FlexboxAdapter.getPublicItems()) {
                    if (genre.selected) {
                        if (names.length() == 0) {
                            // With Acción and Comedia selected the result is "Acción · Comedia";
                            // with none selected the genre field is cleared.
                            names = genre.description;
                        } else {
                            names = new StringBuilder().append(names).append(" · ").append(genre.description).toString();
                        }
                    }
                }

                ((TextInputEditText) activity.findCachedView(R.id.tietGenero)).setText(names);
                // hide() rather than dismiss() keeps the sheet so it can be shown again.
                dialog.hide();
                return;
            }
            case 2: {
                OrdersAdapter adapter = (OrdersAdapter) this.target;
                OrderRequest request = (OrderRequest) this.payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(request, "$objeto");

                kotlin.jvm.functions.Function2<Integer, OrderRequest, kotlin.Unit> action = adapter.onItemAction;
                int value = ListadoPedidosActivity.DEFAULT_VALUE;
                // Sends the fixed code 3 with the order, while SheetActionClickListener sends code
                // 1 to the same callback.
                action.invoke(3, request);
                return;
            }
            case 3: {
                PurchaseUserAdapter adapter = (PurchaseUserAdapter) this.target;
                UserFbData user = (UserFbData) this.payload;

                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(user, "$objeto");

                // Hands the user straight to the adapter's one-argument callback.
                adapter.callback.invoke(user);
                return;
            }
            case 4: {
                Function1 clickListener = (Function1) this.target;
                ShortMovie movie = (ShortMovie) this.payload;

                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                Intrinsics.checkNotNullParameter(movie, "$objeto");

                clickListener.invoke(movie);
                return;
            }
            case 5: {
                MemoriasAnimeActivity activity = (MemoriasAnimeActivity) this.target;
                BottomSheetDialog dialog = (BottomSheetDialog) this.payload;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                // State 1 is applied before the sheet is dismissed; SheetActionClickListener's
                // default case does the same with 2.
                activity.configurarEstado(1);
                dialog.dismiss();
                return;
            }
            default: {
                RealizarPedidoActivity activity = (RealizarPedidoActivity) this.target;
                BottomSheetDialog dialog = (BottomSheetDialog) this.payload;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");

                // Catches any action outside 0 to 5. It is the only case here that passes on the
                // clicked view, together with the sheet.
                activity.seleccionarTipoElemento(view, dialog);
                return;
            }
        }
    }

    public DialogActionClickListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }
}
