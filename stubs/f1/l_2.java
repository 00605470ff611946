// Stand-in for androidx.navigation.NavController under its obfuscated name f1.l_2: a view of the real
// NavController whose obfuscated members hand on to the real ones.
package f1;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

public final class l_2 {
    public final NavController navController;

    public l_2(NavController navController) {
        this.navController = navController;
    }

    /** navigate(resId, args, navOptions) */
    public void l(int resId, Bundle args, NavOptions navOptions) {
        navController.navigate(resId, args, navOptions);
    }
}
