// Stand-in for androidx.viewbinding.ViewBindings under the name a2.ViewBindings: findChildViewById b hand(s) on to findChildViewById.
package a2;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    /** ViewBindings.findChildViewById(rootView, id) */
    public static View findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /** ViewBindings.findChildViewById(rootView, id) */
    public static View b(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
