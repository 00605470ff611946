/*
 * Picks a theme through the prefTheme list preference and checks AppCompat's default night mode
 * right away. It checks the mode again after running the application's onCreate once more, which
 * stands in for the next start.
 */
package com.zalnoren.diarioanime.ui.configuracion;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;

import com.zalnoren.diarioanime.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenciasThemeTest {

    /** The theme picked in the settings is applied, and MyApplication applies it again on the next start. */
    @Test
    public void darkThemeAndBackAreKeptForTheNextStart() throws Exception {
        SettingsTestSupport.signIn("{}");
        PreferenciasFragment settings = SettingsTestSupport.settings(SettingsTestSupport.openSettings());
        ListPreference theme = settings.findPreference("prefTheme");

        pick(theme, "dark");
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        restartApplication();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        pick(theme, "light");
        // For light, only the mode after the restart is checked.
        restartApplication();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    /** What the theme list's dialog does with the row the user taps. */
    private static void pick(ListPreference theme, String value) {
        // Mirrors the dialog: the value is stored only if the change listener accepts it, so a
        // rejected pick leaves the old value.
        if (theme.callChangeListener(value)) {
            theme.setValue(value);
        }
    }

    private static void restartApplication() {
        // The mode is reset to unspecified first, so the assertion after onCreate shows that
        // onCreate set it again rather than the earlier setting surviving.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        ((MyApplication) RuntimeEnvironment.getApplication()).onCreate();
    }
}
