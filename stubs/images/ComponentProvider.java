// Stand-in for the R8-merged static class under the name images.ComponentProvider: the GlideApp.with overloads (with inherited from app.ui.GlideApp; withFragment, withActivity),
// each handing on to the real member; Glide hands out the app's GlideRequests (see GeneratedAppGlideModuleImpl).
package images;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import app.ui.GlideRequests;

public final class ComponentProvider extends app.ui.GlideApp {
    private ComponentProvider() {
    }

    /** GlideApp.with(Fragment) */
    public static GlideRequests withFragment(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /** GlideApp.with(FragmentActivity) */
    public static GlideRequests withActivity(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }
}
