package com.zalnoren.diarioanime.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.ui.UserSessionKt;

/** A returning user's public memories come back from the cloud into the diary before MainActivity opens. */
@RunWith(RobolectricTestRunner.class)
public class CloudRestoreTest {

    @Test
    public void publicMemoriesRestoredThenMain() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("vuelve@correo.com", "secreto1");
        shadowOf(Looper.getMainLooper()).idle();
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        UserSessionKt.saveUser(RuntimeEnvironment.getApplication(), user);
        Map<String, Object> memory = new HashMap<>();
        memory.put("uidusuario", user.getUid());
        memory.put("nombreElemento", "Mushishi");
        memory.put("tipoElemento", "Anime");
        memory.put("calificacionPromedio", 9.5);
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        root.child("Opiniones/Opiniones/Publicas").child(user.getUid() + "|Mushishi|Anime").setValue(memory);
        shadowOf(Looper.getMainLooper()).idle();

        DescargarDatosNubeAutomaticamenteActivity restore = Robolectric.buildActivity(DescargarDatosNubeAutomaticamenteActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(restore.getString(R.string.datos_descargados_exito), ((TextView) restore.findViewById(R.id.tvEstadoDescarga)).getText().toString());
        assertEquals(1, AppBaseDatos.getInstance(restore).memoryDao().countAll());
        View next = restore.findViewById(R.id.btnContinuar);
        assertTrue(next.isEnabled());
        next.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(restore).getNextStartedActivity().getComponent().getClassName());
    }
}
