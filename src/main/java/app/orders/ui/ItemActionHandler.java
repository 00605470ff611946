/*
 * Runs the row actions of the orders list as a two-argument Kotlin function that takes a numeric
 * action code and an order. The screens it starts do not receive the order or the user id through
 * the Intent. Instead they read static fields on the target activity classes, which are written
 * just before startActivity. The note branch builds a fresh bottom sheet each time and wires its
 * accept button to ClickListener kind 0, so saving happens in that listener.
 */
package app.orders.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.pedidos.DetallePedidoActivity;
import com.zalnoren.diarioanime.admin.pedidos.ListadoPedidosActivity;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;

import app.model2.OrderRequest;

import app.ui.AppUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class    ItemActionHandler extends Lambda implements Function2
{
    public final ListadoPedidosActivity activity;

    // Action 1 opens the order detail, 2 the user's public profile, any other edits the note
    @Override
    public final Object invoke(final Object o, final Object o_2) {
        // The code arrives boxed as a Number because the function is generic.
        final int intValue = ((Number) o).intValue();
        final OrderRequest orderRequest = (OrderRequest) o_2;

        if (intValue == 1)
        {
            final Context context = activity;
            // An order with neither image URI does nothing when opened, so the detail screen only
            // ever receives orders that have at least one image.
            if (orderRequest.getUriImagenHorizontal() != null || orderRequest.getUriImagenVertical() != null)
            {
                // This static field must be written before startActivity, because the detail
                // screen reads the order from it.
                DetallePedidoActivity.pedido = orderRequest;
                context.startActivity(new Intent(context, DetallePedidoActivity.class));
            }
        } else if (intValue == 2)
        {
            final Context context = activity;
            // The user id is dereferenced without a null check, so it must be non-null. An empty
            // id shows a toast instead of opening the profile.
            if (orderRequest.getUidUsuario().length() == 0)
            {
                final String string2 = context.getString(R.string.uidusuario_vacio);
                AppUtils.showCustomToast(context, 2, string2, 80, 0);
            } else {
                DetallePerfilPublicoUsuarioActivity.perfilUid = orderRequest.getUidUsuario();
                context.startActivity(new Intent(context, DetallePerfilPublicoUsuarioActivity.class));
            }
        } else {
            final ListadoPedidosActivity listActivity = activity;
            final BottomSheetDialog b = new BottomSheetDialog(listActivity);
            b.setContentView(R.layout.bsd_agregar_nota_pedido);

            final EditText etNotaPedido = (EditText) b.findViewById(R.id.etNotaPedido);
            final Button btnAceptar = (Button) b.findViewById(R.id.btnAceptar);
            // If a view is missing from the layout it is simply not set. ClickListener then
            // receives a null field and saves the text "null".
            if (etNotaPedido != null)
            {
                final String nota = orderRequest.getNota();
                // A null note is shown as an empty field.
                etNotaPedido.setText(nota == null ? "" : nota);
            }
            if (btnAceptar != null)
            {
                btnAceptar.setOnClickListener(new ClickListener(listActivity, orderRequest, etNotaPedido, 0));
            }

            // A newly built dialog is not showing yet, so this always reaches show.
            if (b.isShowing())
            {
                b.dismiss();
            } else {
                b.show();
            }
        }
        // Returns Unit because the Kotlin function type expects a result.
        return Unit.INSTANCE;
    }

    public ItemActionHandler(final ListadoPedidosActivity activity) {
        super(2);
        this.activity = activity;
    }
}
