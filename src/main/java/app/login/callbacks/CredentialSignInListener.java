/*
 * Completes the Firebase sign-in that FacebookLoginCallback starts with a Facebook credential. On
 * success it hands the signed-in user to LoginActivity.signInWithUser. On failure it logs the
 * exception as a warning under the activity's Facebook tag and shows the authentication error
 * toast.
 */
package app.login.callbacks;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.login.LoginActivity;

import app.ui.AppUtils;

import com.google.firebase.auth.FirebaseUser;


import kotlin.jvm.internal.Intrinsics;

public final class CredentialSignInListener implements OnCompleteListener {
    public final LoginActivity activity;

    public CredentialSignInListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            Object result = task.getResult();
            com.google.firebase.auth.AuthResult authResult = (com.google.firebase.auth.AuthResult)result;
            LoginActivity loginActivity = this.activity;
            FirebaseUser user = null;
            // A successful task without a result still reaches signInWithUser, with a null user.
            if (authResult != null) {
                user = authResult.getUser();
            }

            loginActivity.signInWithUser(user);
        } else {
            Log.w(this.activity.facebookLoginTag, "signInWithCredential:failure", task.getException());
            String message = this.activity.getString(R.string.error_autenticar);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_autenticar)");
            AppUtils.showCustomToast(this.activity, 1, message, 80, 1);
        }
    }
}
