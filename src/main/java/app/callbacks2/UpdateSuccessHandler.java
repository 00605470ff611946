/*
 * Confirms a successful update for OrderUploadHelper. It shows a long success toast at the bottom,
 * then hides the progress state through the static OrderUploadHelper.hideProgress.
 */
package app.callbacks2;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import app.packs.OrderUploadHelper;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;

import com.zalnoren.diarioanime.R;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Actualización completada con éxito: avisa y oculta el progreso.
 */
public final class UpdateSuccessHandler implements OnSuccessListener {

    public final Context context;
    public final OrderUploadHelper owner;
    public final ActivityStateNode stateListener;

    /**
     * The constructor takes stateListener before owner, which is the reverse of the field order;
     * only the differing types stop a swapped call from compiling.
     */
    public UpdateSuccessHandler(Context context, ActivityStateNode stateListener, OrderUploadHelper owner) {
        this.context = context;
        this.owner = owner;
        this.stateListener = stateListener;
    }

    @Override
    public final void onSuccess(Object it) {
        Context context = this.context;
        OrderUploadHelper owner = this.owner;
        ActivityStateNode stateListener = this.stateListener;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(stateListener, "$stateListener");
        AppUtils.showCustomToast(context, 0,
                context.getString(R.string.actualizado_exito), Gravity.BOTTOM, Toast.LENGTH_LONG);
        // Progress is hidden only after the toast, and ResetStateFailureHandler ends its failure
        // path with the same call.
        OrderUploadHelper.hideProgress(stateListener);
    }
}
