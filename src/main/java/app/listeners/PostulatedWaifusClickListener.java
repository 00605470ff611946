/*
 * Click listener that sets the static isProposed flag on PostulatedApprovedWaifusFragment and then
 * navigates to the postulatedWaifus destination, so the flag is already set before navigation
 * starts.
 */
package app.listeners;

import android.view.View;

import androidx.navigation.Navigation;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.waifus.PostulatedApprovedWaifusFragment;

public final class PostulatedWaifusClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PostulatedApprovedWaifusFragment.isProposed = true;
        Navigation.findNavController(view).navigate(R.id.postulatedWaifus_dest, null, null);
    }
}
