// Stand-in for the R8-merged static class under the name provider.ComponentProvider: the GlideApp.with overloads and kotlin.ResultKt.throwOnFailure (glideWith, with, throwOnFailure),
// each handing on to the real member; Glide hands out the app's GlideRequests (see GeneratedAppGlideModuleImpl).
package provider;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import app.ui.GlideRequests;

public final class ComponentProvider {
    private ComponentProvider() {
    }

    /** GlideApp.with(Context) */
    public static GlideRequests glideWith(Context context) {
        return (GlideRequests) Glide.with(context);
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

    /** kotlin.ResultKt.throwOnFailure(result) */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
