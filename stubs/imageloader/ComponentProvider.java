// Stand-in for the R8-merged static class under the name imageloader.ComponentProvider: the GlideApp.with overloads (with, withContext),
// each handing on to the real member (the three with overloads inherited from app.ui.GlideApp); Glide hands out the
// app's GlideRequests (see GeneratedAppGlideModuleImpl).
package imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;

import app.ui.GlideRequests;

public final class ComponentProvider extends app.ui.GlideApp {
    private ComponentProvider() {
    }

    /** GlideApp.with(Context) */
    public static GlideRequests withContext(Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
