/*
 * Runs when a phrase is added. It shows the phrase-added message as a toast and then calls the
 * static OpinionSaver.notifyListener with the captured state node. The saver instance is only
 * null-checked and never called.
 */
package app.callbacks2;

import android.content.Context;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.zalnoren.diarioanime.R;
import kotlin.jvm.internal.Intrinsics;

public final class PhraseAddSuccess implements OnSuccessListener {
    public final Context context;
    public final OpinionSaver memoriesManager;
    public final ActivityStateNode stateListener;

    public PhraseAddSuccess(OpinionSaver opinionSaver, Context context, ActivityStateNode activityStateNode) {
        this.memoriesManager = opinionSaver;
        this.context = context;
        this.stateListener = activityStateNode;
    }

    @Override
    public final void onSuccess(Object obj) {
        OpinionSaver opinionSaver = this.memoriesManager;
        Context context = this.context;
        ActivityStateNode activityStateNode = this.stateListener;
        // The Void result carries nothing and is not used.
        Void result = (Void) obj;
        Intrinsics.checkNotNullParameter(opinionSaver, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(activityStateNode, "$stateListener");
        String string = context.getString(R.string.frase_agregada_exito);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.frase_agregada_exito)");
        AppUtils.showCustomToast(context, 0, string, 80, 1);
        // Called after the toast, so the message is already queued when listeners react.
        OpinionSaver.notifyListener(activityStateNode);
    }
}
