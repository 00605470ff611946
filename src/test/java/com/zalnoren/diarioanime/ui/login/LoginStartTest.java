/*
 * Follows the app's start from the launcher entry to the login screen, and checks that an
 * unchecked privacy box blocks sign-in. The launcher activity is found by querying the package
 * manager rather than by naming a class. It is then built with the same intent a launcher would
 * send. The intent it starts is used to build LoginActivity, whose e-mail option is tapped while
 * the box is still unchecked.
 */
package com.zalnoren.diarioanime.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.zalnoren.diarioanime.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The app's start: launcher → SplashActivity → LoginActivity, and the privacy checkbox guarding the sign-in options. */
@RunWith(RobolectricTestRunner.class)
public class LoginStartTest {

    @Test
    public void launcherReachesLoginAndUncheckedPrivacyBoxStopsSignIn() throws Exception {
        // Limiting the query to the app's own package makes its launcher activity the first
        // result. get(0) below relies on at least one match.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // Giving the intent an explicit class means the activity receives the same intent a
        // launcher tap would deliver.
        Intent start = new Intent(launcher).setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        Activity splash = Robolectric.buildActivity(Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class), start).setup().get();

        // The splash screen must hand over to LoginActivity and finish itself, so Back does not
        // return to it.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // Idling runs any work the login screen posted on creation. The login screen must not
        // close itself as a result.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());
        // All three sign-in options and the privacy box must be on screen, not just present in the
        // layout.
        for (int id : new int[] {R.id.clLoginEmailPassword, R.id.clLoginGmail, R.id.clLoginFacebook, R.id.cbPoliticaPrivacidad}) {
            assertTrue(login.findViewById(id).isShown());
        }
        CheckBox privacy = login.findViewById(R.id.cbPoliticaPrivacidad);
        assertFalse(privacy.isChecked());

        View email = login.findViewById(R.id.clLoginEmailPassword);
        email.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Tapping an option without accepting the policy only shows this toast, and no activity is
        // started.
        assertEquals(login.getString(R.string.alerta_aceptar_politica_privacidad), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
