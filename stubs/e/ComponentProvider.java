// Stand-in for the R8-merged static class under the name e.ComponentProvider: the GlideApp.with overloads (o, q, forContext, forActivity),
// each handing on to the real member; Glide hands out the app's GlideRequests (see GeneratedAppGlideModuleImpl).
package e;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import app.ui.GlideRequests;

public final class ComponentProvider {
    private ComponentProvider() {
    }

    /** GlideApp.with(Context) */
    public static GlideRequests o(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    /** GlideApp.with(FragmentActivity) */
    public static GlideRequests q(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    /** GlideApp.with(Context) */
    public static GlideRequests forContext(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    /** GlideApp.with(FragmentActivity) */
    public static GlideRequests forActivity(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }
}
