// Stand-in for the R8-merged static class under the name common.ComponentProvider: the GlideApp.with overloads and kotlin.ResultKt.throwOnFailure (with, imageLoader, throwOnFailure), SupervisorJob (createJob) and launch,
// each handing on to the real member (the three with overloads inherited from app.ui.GlideApp); Glide hands out the
// app's GlideRequests (see GeneratedAppGlideModuleImpl).
package common;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import app.ui.GlideRequests;

public final class ComponentProvider extends app.ui.GlideApp {
    private ComponentProvider() {
    }

    /** SupervisorJob() */
    public static kotlinx.coroutines.CompletableJob createJob() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob((kotlinx.coroutines.Job) null);
    }

    /** scope.launch(context, block), mask as in launch$default (bit 1: no context) */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /** GlideApp.with(FragmentActivity) */
    public static GlideRequests imageLoader(FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    /** kotlin.ResultKt.throwOnFailure(result) */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
