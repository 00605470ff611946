// Stand-in for an R8-merged static class under the invented name app.glide.ComponentProvider: with(context)
// is the generated GlideApp.with(Context), handing on to Glide.with.
package app.glide;

import android.content.Context;

import com.bumptech.glide.Glide;

import app.ui.GlideRequests;

public final class ComponentProvider {
    private ComponentProvider() {
    }

    /** GlideApp.with(Context) */
    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
