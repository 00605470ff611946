/*
 * Confirms a successful memories update for OpinionSaver. It shows a long success toast at the
 * bottom, then notifies stateListener through the static OpinionSaver.notifyListener.
 */
package app.callbacks2;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;

import com.zalnoren.diarioanime.R;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Memorias actualizadas con éxito.
 */
public final class MemoriesUpdatedHandler implements OnSuccessListener {

    public final OpinionSaver owner;
    public final Context context;
    public final ActivityStateNode stateListener;

    public MemoriesUpdatedHandler(OpinionSaver owner, Context context, ActivityStateNode stateListener) {
        this.owner = owner;
        this.context = context;
        this.stateListener = stateListener;
    }

    @Override
    public final void onSuccess(Object it) {
        OpinionSaver owner = this.owner;
        Context context = this.context;
        ActivityStateNode stateListener = this.stateListener;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(stateListener, "$stateListener");
        // Type 0 is the success type that every success toast in this package uses.
        AppUtils.showCustomToast(context, 0,
                context.getString(R.string.memorias_actualizadas_exito), Gravity.BOTTOM, Toast.LENGTH_LONG);
        // The listener is notified only after the toast call, and the result is ignored.
        OpinionSaver.notifyListener(stateListener);
    }
}
