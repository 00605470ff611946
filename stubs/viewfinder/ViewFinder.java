// Stand-in for androidx.viewbinding.ViewBindings under the name viewfinder.ViewFinder: findChildViewById hand(s) on to findChildViewById.
package viewfinder;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    /** ViewBindings.findChildViewById(rootView, id) */
    public static View findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
