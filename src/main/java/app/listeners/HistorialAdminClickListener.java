/*
 * Navigates, from whichever view was clicked, to the admin history list destination through that
 * view's NavController, passing no arguments or navigation options.
 */
package app.listeners;

import android.view.View;

import androidx.navigation.Navigation;
import com.zalnoren.diarioanime.R;


public final class HistorialAdminClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        Navigation.findNavController(it).navigate(R.id.listadoHistorialAdministradores_dest, null, null);
    }
}
