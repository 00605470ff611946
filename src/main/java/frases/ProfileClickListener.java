/*
 * One listener for two settings preferences, with host's type depending on the role. A tap starts
 * PerfilInfoActivity from a View host. A change of the theme preference needs a
 * PreferenciasFragment host; it stores the value and applies its night mode at once. Each role
 * casts host, so attaching the listener for the other role fails with a ClassCastException.
 */
package frases;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;

import com.zalnoren.diarioanime.ui.configuracion.PerfilInfoActivity;
import com.zalnoren.diarioanime.ui.configuracion.PreferenciasFragment;

// Opens the own profile, or applies the theme chosen in the settings.
public final class ProfileClickListener implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
    public final Object host;

    public ProfileClickListener(Object host) { this.host = host; }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Context context = ((View) host).getContext();
        context.startActivity(new Intent(context, PerfilInfoActivity.class));
        return true;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        PreferenciasFragment fragment = (PreferenciasFragment) host;
        String theme = String.valueOf(newValue);
        // Kept under "theme", the key MyApplication reads on the next start.
        PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit().putString("theme", theme).apply();
        // "light" forces day and "dark" forces night; any other value, including "null" for a null
        // newValue, follows the system.
        switch (theme) {
            case "light":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case "dark":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
        // Returning true lets the preference keep the new value as well.
        return true;
    }
}
