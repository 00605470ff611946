/*
 * Preference click listener that sends an Intent for AcercaDeFragment from the stored view's
 * context and reports the click as handled.
 */
package callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.preference.Preference;

import com.zalnoren.diarioanime.ui.configuracion.AcercaDeFragment;

// Opens the about screen.
public final class AboutClickListener implements Preference.OnPreferenceClickListener {
    public final View view;

    public AboutClickListener(View view) { this.view = view; }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, AcercaDeFragment.class));
        // Returning true tells the preference the click is consumed.
        return true;
    }
}
