/*
 * A settings preference tap opens DescargarDatosNubeActivity, started from the context of the view
 * held at construction; returning true tells the preference the click was handled.
 */
package export;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.preference.Preference;

import com.zalnoren.diarioanime.ui.configuracion.DescargarDatosNubeActivity;

// Opens the screen that downloads the user's data from the cloud.
public final class DataExportClickListener implements Preference.OnPreferenceClickListener {
    public final View view;

    public DataExportClickListener(View view) { this.view = view; }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, DescargarDatosNubeActivity.class));
        return true;
    }
}
