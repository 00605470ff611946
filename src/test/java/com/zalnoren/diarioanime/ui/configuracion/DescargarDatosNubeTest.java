package com.zalnoren.diarioanime.ui.configuracion;

import static org.junit.Assert.assertEquals;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DescargarDatosNubeTest {

    /** Settings > Descargar mis datos: the user's public memories in the cloud are stored in Room. */
    @Test
    public void cloudMemoriesAreStoredLocally() throws Exception {
        SettingsTestSupport.signIn("{\"Opiniones\":{\"Opiniones\":{\"Publicas\":{"
                + "\"m1\":{\"uidusuario\":\"u1\",\"nombreElemento\":\"Mushishi\",\"tipoElemento\":\"Anime\",\"estado\":2},"
                + "\"m2\":{\"uidusuario\":\"u2\",\"nombreElemento\":\"Monster\",\"tipoElemento\":\"Anime\",\"estado\":2}}}}}");
        MainActivity main = SettingsTestSupport.openSettings();
        SettingsTestSupport.settings(main).findPreference("prefDescargarDatos").performClick();
        DescargarDatosNubeActivity descarga = SettingsTestSupport.next(main, DescargarDatosNubeActivity.class);

        descarga.findViewById(R.id.btnDescargar).performClick();
        SettingsTestSupport.idle();

        AppBaseDatos database = AppBaseDatos.getInstance(descarga);
        assertEquals(2, database.memoryDao().findByElement("u1", "Mushishi", "Anime").episodes);
    }
}
