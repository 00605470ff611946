// Stand-in for androidx.navigation.Navigation under the name navigation.NavigationHelper: the
// NavController of a view, answered as the obfuscated NavController f1.l_2.
package navigation;

import android.view.View;

import androidx.navigation.Navigation;

public final class NavigationHelper {
    private NavigationHelper() {
    }

    /** Navigation.findNavController(view) */
    public static f1.l_2 getNavController(View view) {
        return new f1.l_2(Navigation.findNavController(view));
    }

    /** Navigation.findNavController(view) */
    public static f1.l_2 findNavController(View view) {
        return new f1.l_2(Navigation.findNavController(view));
    }
}
