// Stand-in for the R8-merged static class under the name app.helpers.ComponentProvider: the GlideApp.with overloads and kotlin.ResultKt.throwOnFailure (withContext, withFragment, throwOnFailure),
// each handing on to the real member; Glide hands out the app's GlideRequests (see GeneratedAppGlideModuleImpl).
package app.helpers;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import app.ui.GlideRequests;

public final class ComponentProvider {
    private ComponentProvider() {
    }

    /** GlideApp.with(Context) */
    public static GlideRequests withContext(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    /** GlideApp.with(Fragment) */
    public static GlideRequests withFragment(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /** kotlin.ResultKt.throwOnFailure(result) */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
