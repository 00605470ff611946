// Stand-in for an R8-merged static class under the obfuscated name d3.b_2: Navigation.findNavController
// (answered as the obfuscated NavController f1.l_2) and a float lerp.
package d3;

import android.view.View;

import androidx.navigation.Navigation;

public final class b_2 {
    private b_2() {
    }

    /** Navigation.findNavController(view) */
    public static f1.l_2 d(View view) {
        return new f1.l_2(Navigation.findNavController(view));
    }

    /** lerp: start + fraction * (end - start) */
    public static float e(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }
}
