// Stand-in for an R8-merged static class under the obfuscated name e.a_2: the generated GlideApp.with
// overloads and kotlin.ResultKt.throwOnFailure, each handing on to the real member named beside it.
package e;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import app.ui.GlideRequests;

public final class a_2 {
    private a_2() {
    }

    /** ResultKt.throwOnFailure(result) */
    public static void n(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** GlideApp.with(Context) */
    public static GlideRequests o(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    /** GlideApp.with(Fragment) */
    public static GlideRequests p(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    /** GlideApp.with(FragmentActivity) */
    public static GlideRequests q(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }
}
