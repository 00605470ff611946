/*
 * Serves as one click listener for two unrelated buttons and picks its behaviour from kind. Kind 0
 * copies the text of a note field into an order and hands the order, the activity and its state
 * node to the activity's upload helper. Any other kind sets the memories fragment's type index,
 * opens its year sheet for the given view, and then closes the current bottom sheet. The three
 * object fields hold different types for each kind, so callers must pass them in the order that
 * matches the kind.
 */
package app.orders.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.admin.pedidos.ListadoPedidosActivity;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import app.model2.OrderRequest;

import app.ui.ActivityStateNode;

import app.packs.OrderUploadHelper;

import kotlin.jvm.internal.Intrinsics;

public final class    ClickListener implements View.OnClickListener
{
    /**
     * Cast according to kind: the orders list activity for kind 0, and the memories fragment for
     * any other kind.
     */
    public final Object target;
    public final Object argument;
    /**
     * An EditText for kind 0 and a BottomSheetDialog otherwise. The type is KeyEvent.Callback
     * because both View and Dialog implement it.
     */
    public final KeyEvent.Callback view;

    public final int kind;

    @Override
    public final void onClick(final View view) {
        switch(kind) {
            case 0:
            {
                // Saves the note typed in the bottom sheet into the order
                final ListadoPedidosActivity activity = (ListadoPedidosActivity) target;
                final OrderRequest objPedido = (OrderRequest) argument;
                final EditText editText = (EditText) this.view;

                // The loading state is switched off on the activity before the save starts.
                activity.setLoading(false);

                // When the field is null, String.valueOf receives a null reference and the note
                // becomes the four-character text "null", not an empty string.
                final String s = String.valueOf(editText != null ? editText.getText() : null);
                objPedido.setNota(s);

                final OrderUploadHelper repositorio = activity.repositorio;
                // These are Kotlin lateinit checks. The activity must have set both its helper and
                // its state listener before any note is saved, or this throws.
                if (repositorio == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                    throw null;
                }

                final ActivityStateNode activityStateNode = activity.stateListener;
                if (activityStateNode == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stateListenerClass");
                    throw null;
                }
                repositorio.saveOrder(activity, objPedido, activityStateNode);
                return;
            }
            default:
            {
                final MemoriasFragment fragment = (MemoriasFragment) target;
                final View targetView = (View) argument;
                final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.view;

                // The index is set before the sheet opens, so the fragment already holds 3 when it
                // builds the year sheet.
                fragment.tipoIndex = 3;
                fragment.showIngresoAnyoSheet(targetView);
                // The old sheet is dismissed only after the new sheet has been requested.
                bottomSheetDialog.dismiss();
                return;
            }
        }
    }

    public ClickListener(final Object target, final Object argument, final KeyEvent.Callback view, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.view = view;
    }
}
