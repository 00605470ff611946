package com.zalnoren.diarioanime.ui.configuracion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.login.LoginTestSupport;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import org.robolectric.Robolectric;

import java.io.IOException;

/** Signs a user in through the login screens, and opens the settings from the Memorias menu. */
final class SettingsTestSupport {
    static final String UID = "u1";
    static final String EMAIL = "ana@example.com";

    private SettingsTestSupport() {
    }

    /** Seeds the account and the database (a JSON root object) and signs in through the login screens: the main screen. */
    static MainActivity signIn(String databaseJson) throws IOException {
        LoginTestSupport.seed("[{\"uid\":\"" + UID + "\",\"email\":\"" + EMAIL + "\",\"password\":\"secret1\",\"displayName\":\"Ana\"}]", databaseJson);
        return LoginTestSupport.signInWithEmail(EMAIL, "secret1");
    }

    /** Starts the app's main screen, goes to the Memorias tab and picks Configuración in its menu. */
    static MainActivity openSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.memorias_dest);
        idle();
        shadowOf(activity).clickMenuItem(R.id.miConfiguration);
        idle();
        return activity;
    }

    static PreferenciasFragment settings(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return (PreferenciasFragment) shown;
    }

    /** Builds the activity of the given type that the given one started (others it started are passed over). */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        while (started != null && !type.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(from).getNextStartedActivity();
        }
        T activity = Robolectric.buildActivity(type, started).setup().get();
        idle();
        return activity;
    }

    /** Whether the given activity started one of the given type. */
    static boolean started(Activity from, Class<? extends Activity> type) {
        for (Intent intent = shadowOf(from).getNextStartedActivity(); intent != null; intent = shadowOf(from).getNextStartedActivity()) {
            if (type.getName().equals(intent.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
