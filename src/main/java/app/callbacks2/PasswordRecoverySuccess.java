/*
 * Runs when a password recovery request succeeds. It shows the instructions-sent message as a
 * toast and then notifies the next node in the activity state chain through
 * getOrCreateNext().notifyListener(). The constructor takes the recovery activity as its Context,
 * and the profile manager is only null-checked.
 */
package app.callbacks2;

import android.content.Context;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.login.RecuperarContrasenaActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordRecoverySuccess implements OnSuccessListener {
    /**
     * Set from the RecuperarContrasenaActivity passed in, so the string lookup and toast use that
     * activity.
     */
    public final Context context;
    public final UserProfileManager loginController;
    public final ActivityStateNode stateListener;

    public PasswordRecoverySuccess(RecuperarContrasenaActivity recuperarContrasenaActivity, ActivityStateNode activityStateNode, UserProfileManager userProfileManager) {
        this.loginController = userProfileManager;
        this.context = recuperarContrasenaActivity;
        this.stateListener = activityStateNode;
    }

    @Override
    public final void onSuccess(Object obj) {
        UserProfileManager userProfileManager = this.loginController;
        Context context = this.context;
        ActivityStateNode activityStateNode = this.stateListener;
        Void result = (Void) obj;
        Intrinsics.checkNotNullParameter(userProfileManager, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(activityStateNode, "$stateListener");
        String string = context.getString(R.string.instrucciones_recuperacion_correo_enviadas);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…peracion_correo_enviadas)");
        AppUtils.showCustomToast(context, 0, string, 80, 1);
        // Runs after the toast. The non-zero branch of TaggedFailureHandler ends with the same
        // call, so success and failure both advance the state chain.
        activityStateNode.getOrCreateNext().notifyListener();
    }
}
