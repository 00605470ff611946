/*
 * Seeds the user's rango as Básico, opens the store from settings, and checks that the purchases
 * list is empty, the billing client is not ready, and the rank kept in shared preferences is still
 * Básico.
 */
package com.zalnoren.diarioanime.ui.configuracion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.billing.ListadoComprasIntegradasActivity;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.billing.BillingRepository;

@RunWith(RobolectricTestRunner.class)
public class ComprasIntegradasTest {

    /** Settings > Tienda opens the purchases list; with no Play Store nothing can be bought and the user stays Básico. */
    @Test
    public void purchasesOpenUnpaid() throws Exception {
        // The seed puts rango under Usuarios/Datos/<uid>, which is where the Básico value expected
        // below comes from.
        SettingsTestSupport.signIn("{\"Usuarios\":{\"Datos\":{\"" + SettingsTestSupport.UID + "\":{\"rango\":\"Básico\"}}}}");
        MainActivity main = SettingsTestSupport.openSettings();
        SettingsTestSupport.settings(main).findPreference("prefComprasInApp").performClick();
        ListadoComprasIntegradasActivity compras = SettingsTestSupport.next(main, ListadoComprasIntegradasActivity.class);

        assertEquals(0, ((RecyclerView) compras.findViewById(R.id.rvListadoPurchase)).getAdapter().getItemCount());
        // With no store connected, the client is not ready, which matches the empty list checked
        // above.
        assertFalse(BillingRepository.instance.billingClient.isReady());
        // Reads the rank from the SHARED_USER_INFO file under USER_ROL; mode 0 is
        // Context.MODE_PRIVATE.
        assertEquals("Básico", compras.getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", null));
    }
}
