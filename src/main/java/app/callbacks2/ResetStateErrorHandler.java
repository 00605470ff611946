/*
 * On an OpinionSaver failure, prints the stack trace and then notifies stateListener through the
 * static OpinionSaver.notifyListener, without showing a toast.
 */
package app.callbacks2;

import app.ui.ActivityStateNode;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Imprime la traza del error y avisa al listener.
 */
public final class ResetStateErrorHandler implements OnFailureListener {

    public final OpinionSaver owner;
    public final ActivityStateNode stateListener;

    public ResetStateErrorHandler(OpinionSaver owner, ActivityStateNode stateListener) {
        this.owner = owner;
        this.stateListener = stateListener;
    }

    @Override
    public final void onFailure(Exception it) {
        OpinionSaver owner = this.owner;
        ActivityStateNode stateListener = this.stateListener;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(stateListener, "$stateListener");
        Intrinsics.checkNotNullParameter(it, "it");
        it.printStackTrace();
        // The listener is notified on this failure path just as MemoriesUpdatedHandler and
        // PhraseDeletedHandler notify it on their success paths.
        OpinionSaver.notifyListener(stateListener);
    }
}
