/*
 * Handles a Firebase sign-in task for LoginActivity. On success the result's user, or null when
 * there is no result, goes to signInWithUser. On failure the authentication error toast is shown.
 * It matches CredentialSignInListener except that a failure is not logged.
 */
package app.login.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.login.LoginActivity;

import app.ui.AppUtils;

import com.google.firebase.auth.FirebaseUser;


import kotlin.jvm.internal.Intrinsics;

public final class LoginResultListener implements OnCompleteListener {
    public final LoginActivity activity;

    public LoginResultListener(LoginActivity activity) {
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
            if (authResult != null) {
                user = authResult.getUser();
            }

            loginActivity.signInWithUser(user);
        } else {
            String message = this.activity.getString(R.string.error_autenticar);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_autenticar)");
            AppUtils.showCustomToast(this.activity, 1, message, 80, 1);
        }
    }
}
