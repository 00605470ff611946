/*
 * Robolectric test of the request form reached from the current season page. After sign-in,
 * CommunityTestSupport.currentSeasonPage adds the season fragment over the main screen, the page's
 * last row is clicked and the started RealizarPedidoActivity is built. The test then checks which
 * slot each image click selects, and that sending with an empty name shows an error and writes
 * nothing.
 */
package com.zalnoren.diarioanime.ui.comunidad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.RealizarPedidoActivity;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class OrderFormClicksTest {

    /**
     * System properties last for the whole JVM, so both seed properties are cleared after each
     * test.
     */
    @After
    public void clear() {
        System.clearProperty("firebase.auth.seed");
        System.clearProperty("firebase.database.seed");
    }

    /** The request form opened from a season page: each image opens the picker for its own slot, and send checks the name. */
    @Test
    public void imagesPickTheirSlotAndSendChecksTheName() throws Exception {
        MainActivity main = CommunityTestSupport.signIn();
        RecyclerView list = CommunityTestSupport.currentSeasonPage(main);
        // The last row of the page is the one clicked to open the request form.
        list.getChildAt(list.getChildCount() - 1).performClick();
        CommunityTestSupport.idle();
        RealizarPedidoActivity form = (RealizarPedidoActivity) CommunityTestSupport.nextActivity(main);

        form.findViewById(R.id.ivImagenHorizontal).performClick();
        // The horizontal image selects the tipoPedidoAnime slot; the vertical one, below, selects
        // tipoPedidoInicial.
        assertEquals(form.tipoPedidoAnime, form.imagenSeleccionada);
        // No error is shown on the name before a send is tried.
        assertNull(((TextInputEditText) form.findViewById(R.id.tietNombre)).getError());
        form.findViewById(R.id.ivImagenVertical).performClick();
        assertEquals(form.tipoPedidoInicial, form.imagenSeleccionada);

        form.findViewById(R.id.btnEnviarPedido).performClick();
        // With the name left empty, send sets an error on it, leaves the button enabled and writes
        // nothing under Pedidos/Registros.
        assertNotNull(((TextInputEditText) form.findViewById(R.id.tietNombre)).getError());
        assertTrue(form.findViewById(R.id.btnEnviarPedido).isEnabled());
        assertNull(CommunityTestSupport.read("Pedidos/Registros"));
    }
}
