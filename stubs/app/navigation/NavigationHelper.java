// Stand-in for androidx.navigation.Navigation under the name app.navigation.NavigationHelper.
package app.navigation;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class NavigationHelper {
    private NavigationHelper() {
    }

    /** Navigation.findNavController(view) */
    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }
}
