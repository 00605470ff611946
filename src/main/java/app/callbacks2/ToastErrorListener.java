/*
 * Handles a failed step of an order upload: it prints the exception message, shows a long error
 * toast, and hides progress through OrderUploadHelper's static method using the stored state node.
 */
package app.callbacks2;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

import app.packs.OrderUploadHelper;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;

public final class ToastErrorListener implements OnFailureListener {

    public final Context context;
    public final OrderUploadHelper uploadHelper;
    public final ActivityStateNode stateListener;

    /**
     * Arguments come in the order context, state node, helper, which differs from the field order.
     */
    public ToastErrorListener(Context context, ActivityStateNode stateListener, OrderUploadHelper uploadHelper) {
        this.context = context;
        this.uploadHelper = uploadHelper;
        this.stateListener = stateListener;
    }

    @Override
    public final void onFailure(Exception e) {
        Context context = this.context;
        ActivityStateNode stateListener = this.stateListener;

        String error = e.getMessage();
        // A null message prints as the text null.
        System.out.println(error);
        String message = context.getString(R.string.error_ocurrio_error);
        AppUtils.showCustomToast(context, 1, message, 80, Toast.LENGTH_LONG);
        OrderUploadHelper.hideProgress(stateListener);
    }
}
