// Stand-in for the generated GlideApp under the name app.ui.GlideApp: the GlideApp.with overloads (with),
// each handing on to the real member; Glide hands out the app's GlideRequests (see GeneratedAppGlideModuleImpl).
// The code's other names for GlideApp (glide/tools/util.GlideApp, the ComponentProviders) extend this class.
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

public class GlideApp {
    protected GlideApp() {
    }

    /** GlideApp.with(Context) */
    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    /** GlideApp.with(FragmentActivity) */
    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    /** GlideApp.with(Fragment) */
    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }
}
