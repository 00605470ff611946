/*
 * Drives the admin orders flow end to end. An order is seeded under Pedidos/Registros and the
 * admin tab is opened by a user signed in as Administrador. The orders button then starts the list
 * activity, and a click on the first row starts the detail activity, whose name and type fields
 * must show the seeded values. Each activity is obtained from the one that launched it through
 * AdminTestSupport.started, so the steps must run in this order, with idle() after each write or
 * click.
 */
package com.zalnoren.diarioanime.admin;

import static com.zalnoren.diarioanime.admin.AdminTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.pedidos.DetallePedidoActivity;
import com.zalnoren.diarioanime.admin.pedidos.ListadoPedidosActivity;
import com.zalnoren.diarioanime.ui.main.MainActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model2.OrderRequest;

/** The admin tab's orders list (Pedidos/Registros): tapping an order opens its detail with the order's data. */
@RunWith(RobolectricTestRunner.class)
public class ListadoPedidosTest {

    /**
     * Runs after each test, passed or failed, so whatever AdminTestSupport seeded is cleared
     * before the next test.
     */
    @After
    public void clearSeeds() {
        AdminTestSupport.clearSeeds();
    }

    @Test
    public void tappingAnOrderOpensItsDetail() throws Exception {
        AdminTestSupport.signIn(AdminTestSupport.UID, "Administrador");
        OrderRequest order = new OrderRequest();
        order.setNombreElemento("Frieren");
        order.setTipoElemento("Anime");
        order.setUidUsuario("u2");
        order.setNombreUsuario("Beto");
        order.setFechaEnvio(1700000000000L);
        order.setUriImagenVertical("https://example.com/v.png"); // the detail opens only for an order with an image
        // The key joins item name and user name with a pipe, here Frieren|Beto, in the node the
        // orders list shows.
        AdminTestSupport.db().child("Pedidos/Registros/Frieren|Beto").setValue(order);
        idle();

        MainActivity main = AdminTestSupport.openAdminTab();
        AdminTestSupport.shown(main).requireView().findViewById(R.id.btnVerPedidos).performClick();
        idle();
        ListadoPedidosActivity list = AdminTestSupport.started(main, ListadoPedidosActivity.class);
        RecyclerView rv = list.findViewById(R.id.rvListadoGenerico);
        // Rows are bound only once the RecyclerView has been laid out, so laidOut must come before
        // findViewHolderForAdapterPosition, which otherwise returns null.
        RankingTestSupport.laidOut(rv);
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(0);
        // Position 0 is the single seeded order; a null holder means the list showed nothing.
        assertNotNull(row);
        row.itemView.performClick();
        idle();

        // The detail is taken from the intent the list activity started, and its fields must hold
        // the seeded order's name and type.
        DetallePedidoActivity detail = AdminTestSupport.started(list, DetallePedidoActivity.class);
        assertEquals("Frieren", ((TextInputEditText) detail.findViewById(R.id.tietNombre)).getText().toString());
        assertEquals("Anime", ((TextInputEditText) detail.findViewById(R.id.tietTipoElemento)).getText().toString());
    }
}
