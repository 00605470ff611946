// Stand-in for the R8-merged static class under the name imaging.ComponentProvider: the GlideApp.with overloads (with inherited from app.ui.GlideApp; provide),
// each handing on to the real member; Glide hands out the app's GlideRequests (see GeneratedAppGlideModuleImpl).
package imaging;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import app.ui.GlideRequests;

public final class ComponentProvider extends app.ui.GlideApp {
    private ComponentProvider() {
    }

    /** GlideApp.with(FragmentActivity) */
    public static GlideRequests provide(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }
}
