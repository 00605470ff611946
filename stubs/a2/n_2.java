// Stand-in for androidx.viewbinding.ViewBindings under the name a2.n_2: b hand(s) on to findChildViewById.
package a2;

import android.view.View;

public final class n_2 {
    private n_2() {
    }

    /** ViewBindings.findChildViewById(rootView, id) */
    public static View b(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
