// Stand-in for androidx.viewbinding.ViewBindings under the name viewbinding.ViewBindings: findChildViewById hand(s) on to findChildViewById.
package viewbinding;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    /** ViewBindings.findChildViewById(rootView, id) */
    public static View findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
