/*
 * Covers the login options once the privacy box is checked. LoginActivity is built directly, with
 * no launcher step, and online() sets the device's network capabilities. The tests cover four
 * paths: with no network, the e-mail option only shows a toast. With a network, it opens the
 * sign-up screen. Facebook ends with nothing started and no user. Google's own screen answers
 * cancelled, and that result is fed back to the login screen, which must stay put.
 */
package com.zalnoren.diarioanime.ui.login;

import static com.zalnoren.diarioanime.ui.login.LoginTestSupport.online;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.zalnoren.diarioanime.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Google and Facebook options once the privacy box is checked, and the network check in front of them. */
@RunWith(RobolectricTestRunner.class)
public class SignInOptionsTest {

    /**
     * Checking the box in code gets past the privacy guard, so the tests reach the network check
     * and the options behind it.
     */
    private static LoginActivity loginWithPrivacyAccepted() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cbPoliticaPrivacidad)).setChecked(true);
        return login;
    }

    @Test
    public void withoutNetworkTheAppSaysSo() {
        // With false, the capabilities carry no transport type, and that is the state the app must
        // treat as offline.
        online(false);
        LoginActivity login = loginWithPrivacyAccepted();
        // The e-mail option stands in here for the network-guarded options; the same toast with no
        // started activity is expected.
        login.findViewById(R.id.clLoginEmailPassword).performClick();
        assertEquals(login.getString(R.string.mensaje_sin_internet), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emailOptionOpensSignUp() {
        online(true);
        LoginActivity login = loginWithPrivacyAccepted();
        login.findViewById(R.id.clLoginEmailPassword).performClick();
        assertEquals(RegistroEmailPasswordActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void facebookLoginEndsCancelled() {
        online(true);
        LoginActivity login = loginWithPrivacyAccepted();
        login.findViewById(R.id.clLoginFacebook).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing is started, no toast is shown, the screen stays open and no Firebase user
        // exists, so the Facebook flow left no trace.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(login.isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void googleWithoutPlayServicesStaysOnLogin() {
        online(true);
        LoginActivity login = loginWithPrivacyAccepted();
        login.findViewById(R.id.clLoginGmail).performClick();
        Intent signIn = shadowOf(login).getNextStartedActivity();
        // The Google option hands off to Play services' sign-in activity, which is then built from
        // the same intent.
        assertEquals(SignInHubActivity.class.getName(), signIn.getComponent().getClassName());

        // Google's own sign-in screen, with no Play services on the device, answers "cancelled" (status 12500).
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, signIn).setup().get();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(hub).getResultCode());
        // The hub's result code and intent are passed back to the login screen, as the system
        // would deliver them.
        shadowOf(login).receiveResult(signIn, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // A cancelled Google sign-in leaves the login screen open, with nothing started and no
        // signed-in user.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }
}
