/*
 * Failure callback whose behavior depends on the kind given at construction. Kind 0 shows a
 * generic error toast, hides loading through MainRepository.hideLoading and prints the message.
 * Every other kind shows the email and password data error toast, notifies the next state node and
 * prints the stack trace.
 */
package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;

public final class StateFailureListener implements OnFailureListener {
    public final int kind;
    public final Object owner;
    public final Context context;
    public final ActivityStateNode stateListener;

    public StateFailureListener(Object obj, Context context, ActivityStateNode activityStateNode, int i) {
        this.kind = i;
        this.owner = obj;
        this.context = context;
        this.stateListener = activityStateNode;
    }

    @Override
    public final void onFailure(Exception e) {
        int i = this.kind;
        Context context = this.context;
        ActivityStateNode activityStateNode = this.stateListener;
        // 0: content upload failure; otherwise: user data upload failure.
        switch (i) {
            case 0:
                String string = context.getString(R.string.error_ocurrio_error);
                AppUtils.showCustomToast(context, 1, string, 80, 1);
                MainRepository.hideLoading(activityStateNode);
                System.out.println((Object) e.getMessage());
                return;
            default:
                String string2 = context.getString(R.string.error_enviardatos_emailpassword);
                AppUtils.showCustomToast(context, 1, string2, 80, 1);
                // This call dereferences the state node directly, so for any kind other than 0 the
                // node must be non-null.
                activityStateNode.getOrCreateNext().notifyListener();
                e.printStackTrace();
                return;
        }
    }
}
