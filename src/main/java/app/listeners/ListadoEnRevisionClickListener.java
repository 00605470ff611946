/*
 * Click listener that navigates from the clicked view's navigation controller to the
 * listadoEnRevision destination, passing no arguments.
 */
package app.listeners;

import android.view.View;

import androidx.navigation.Navigation;

import com.zalnoren.diarioanime.R;

public final class ListadoEnRevisionClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Navigation.findNavController(view).navigate(R.id.listadoEnRevision_dest, null, null);
    }
}
