/*
 * Goes from the e-mail sign-in screen to the reset screen and sends a reset request for an
 * existing account. The reset screen is built separately because the sign-in screen only records
 * the intent. After the request's callbacks run, the test expects the confirmation toast and the
 * form back in its idle state.
 */
package com.zalnoren.diarioanime.ui.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.zalnoren.diarioanime.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** From the email sign-in screen to the password reset: the request goes out and the app confirms it. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    @Test
    public void resetRequestIsConfirmed() {
        // Creating the account and then signing out gives a known e-mail with no active session.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("olvido@correo.com", "secreto1");
        FirebaseAuth.getInstance().signOut();
        InicioSesionEmailPasswordActivity signIn = Robolectric.buildActivity(InicioSesionEmailPasswordActivity.class).setup().get();
        signIn.findViewById(R.id.btnRecuperarContrasena).performClick();
        // getNextStartedActivity only returns the intent, so the reset screen is created
        // explicitly on the next line.
        assertEquals(RecuperarContrasenaActivity.class.getName(), shadowOf(signIn).getNextStartedActivity().getComponent().getClassName());

        RecuperarContrasenaActivity reset = Robolectric.buildActivity(RecuperarContrasenaActivity.class).setup().get();
        ((EditText) reset.findViewById(R.id.tietEmail)).setText("olvido@correo.com");
        reset.findViewById(R.id.btnRestablecerContrasena).performClick();
        // The confirmation comes from the request's asynchronous result, which only arrives once
        // the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(reset.getString(R.string.instrucciones_recuperacion_correo_enviadas), ShadowToast.getTextOfLatestToast());
        // Once the request finishes, the progress bar must be hidden and the button enabled again.
        assertEquals(View.GONE, reset.findViewById(R.id.progressBar).getVisibility());
        assertEquals(true, reset.findViewById(R.id.btnRestablecerContrasena).isEnabled());
    }
}
