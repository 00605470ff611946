/*
 * Preference click handler that navigates from the given view's NavController to the in-app
 * purchases list.
 */
package purchases;

import android.view.View;

import androidx.navigation.Navigation;
import androidx.preference.Preference;

import com.zalnoren.diarioanime.R;

// Opens the in-app purchases list through the navigation graph.
public final class InAppPurchasesClickListener implements Preference.OnPreferenceClickListener {
    public final View view;

    public InAppPurchasesClickListener(View view) { this.view = view; }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // findNavController looks up from view, so the view must sit inside a NavHost.
        Navigation.findNavController(view).navigate(R.id.listadoComprasIntegradas_dest);
        // True marks the click as handled.
        return true;
    }
}
