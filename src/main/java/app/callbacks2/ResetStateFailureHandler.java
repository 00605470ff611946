/*
 * On an OrderUploadHelper failure, prints the exception message and hides the progress state
 * through the static OrderUploadHelper.hideProgress, without a toast.
 */
package app.callbacks2;

import app.packs.OrderUploadHelper;
import app.ui.ActivityStateNode;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Imprime el error y oculta el progreso.
 */
public final class ResetStateFailureHandler implements OnFailureListener {

    public final OrderUploadHelper owner;
    public final ActivityStateNode stateListener;

    public ResetStateFailureHandler(OrderUploadHelper owner, ActivityStateNode stateListener) {
        this.owner = owner;
        this.stateListener = stateListener;
    }

    @Override
    public final void onFailure(Exception it) {
        OrderUploadHelper owner = this.owner;
        ActivityStateNode stateListener = this.stateListener;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(stateListener, "$stateListener");
        Intrinsics.checkNotNullParameter(it, "it");
        System.out.println(it.getMessage());
        // UpdateSuccessHandler ends its success path with this same hideProgress call.
        OrderUploadHelper.hideProgress(stateListener);
    }
}
