/*
 * Signs in with an empty database, opens settings, taps the sign-out preference and confirms in
 * the latest dialog. It then checks both that the auth session is gone and that the main screen
 * started the login screen.
 */
package com.zalnoren.diarioanime.ui.configuracion;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.google.firebase.auth.FirebaseAuth;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.login.LoginActivity;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CerrarSesionTest {

    /** Settings > Cerrar sesión, confirmed in the dialog, signs out and goes back to the login. */
    @Test
    public void signOutReturnsToLogin() throws Exception {
        SettingsTestSupport.signIn("{}");
        MainActivity main = SettingsTestSupport.openSettings();
        SettingsTestSupport.settings(main).findPreference("prefCerrarSesion").performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.clDeAcuerdoModalGenerico).performClick();
        // Runs the main looper so the confirm handler's sign-out and navigation finish before the
        // checks.
        SettingsTestSupport.idle();

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // started walks every activity the main screen started, so earlier starts do not hide the
        // login screen.
        assertTrue(SettingsTestSupport.started(main, LoginActivity.class));
    }
}
