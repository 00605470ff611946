/*
 * Success callback for a delete task: it ignores the result, shows the deletion success toast, and
 * then calls OrderUploadHelper.hideProgress with the state node, in that order.
 */
package app.callbacks2;

import android.content.Context;

import app.packs.OrderUploadHelper;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.zalnoren.diarioanime.R;

public final class DeleteSuccessListener implements OnSuccessListener {
    public final Context context;
    public final OrderUploadHelper repository;
    public final ActivityStateNode stateListener;

    public DeleteSuccessListener(Context context, ActivityStateNode stateListener, OrderUploadHelper repository) {
        this.context = context;
        this.stateListener = stateListener;
        this.repository = repository;
    }

    @Override
    public void onSuccess(Object result) {
        Context context = this.context;
        ActivityStateNode stateListener = this.stateListener;
        String string = context.getString(R.string.eliminado_exito);
        // This success path passes 0 as the toast's second argument, where the failure listeners
        // in this package pass 1.
        AppUtils.showCustomToast(context, 0, string, 80, 1);
        OrderUploadHelper.hideProgress(stateListener);
    }
}
