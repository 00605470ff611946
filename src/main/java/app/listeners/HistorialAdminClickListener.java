package app.listeners;

import android.view.View;

import com.zalnoren.diarioanime.R;

import navigation.NavigationHelper;

/**
 * Navigates to the admin history list.
 */
public final class HistorialAdminClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        // Uses the controller that owns the clicked view, with no arguments and no nav options.
        NavigationHelper.findNavController(it).l(R.id.listadoHistorialAdministradores_dest, null, null);
    }
}
