/*
 * Signs an existing e-mail account back in on the sign-in screen, which is built directly rather
 * than reached from the launcher. Before each test, an account is created and its session dropped.
 * The signIn helper types both fields, taps the button and idles the main looper so the sign-in
 * result is handled before any assertion. The tests then inspect the next started intent, the
 * current Firebase user and the latest toast.
 */
package com.zalnoren.diarioanime.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Signing in again with email and password: straight to MainActivity; a wrong password or an empty field gets the app's message. */
@RunWith(RobolectricTestRunner.class)
public class EmailSignInTest {

    /**
     * The account must exist, yet no user may be signed in, so each test has to go through the
     * screen.
     */
    @Before
    public void existingAccountSignedOut() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("lector@correo.com", "secreto1");
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * Typing and tapping alone do not finish the sign-in. The idle lets the result's main-thread
     * callbacks run before the caller checks toasts or started activities.
     */
    private InicioSesionEmailPasswordActivity signIn(String email, String password) {
        InicioSesionEmailPasswordActivity screen = Robolectric.buildActivity(InicioSesionEmailPasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.tietEmail)).setText(email);
        ((EditText) screen.findViewById(R.id.tietPassword)).setText(password);
        screen.findViewById(R.id.btnIniciarSesion).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void signInAgainOpensMain() {
        InicioSesionEmailPasswordActivity screen = signIn("lector@correo.com", "secreto1");
        // Only the intent is read here; the main activity itself is not created.
        Intent main = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("lector@correo.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
    }

    @Test
    public void wrongPasswordShowsMessage() {
        InicioSesionEmailPasswordActivity screen = signIn("lector@correo.com", "otra-clave");
        // A rejected password produces the generic sign-in error toast, and no intent is recorded
        // afterwards.
        assertEquals(screen.getString(R.string.error_inicio_sesion), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void emptyFieldShowsMessage() {
        // An empty e-mail is reported with its own message, and no screen is started.
        InicioSesionEmailPasswordActivity screen = signIn("", "secreto1");
        assertEquals(screen.getString(R.string.ingrese_email), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
