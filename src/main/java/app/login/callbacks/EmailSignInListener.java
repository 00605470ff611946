/*
 * Finishes an email sign-in task on InicioSesionEmailPasswordActivity. A failure shows the sign-in
 * error toast and logs the exception. A success with a user saves that user through
 * UserSessionKt.saveUser and replaces the activity with MainActivity on a fresh task. The progress
 * bar is hidden at the end of the method on every outcome.
 */
package app.login.callbacks;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.login.InicioSesionEmailPasswordActivity;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import com.google.firebase.auth.FirebaseUser;

import app.ui.AppUtils;
import app.ui.UserSessionKt;


import kotlin.jvm.internal.Intrinsics;

public final class EmailSignInListener implements OnCompleteListener {
    public final InicioSesionEmailPasswordActivity activity;

    public EmailSignInListener(InicioSesionEmailPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            String message = this.activity.getString(R.string.error_inicio_sesion);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_inicio_sesion)");
            AppUtils.showCustomToast(this.activity, 1, message, 80, 0);
            Log.d("singInError", String.valueOf(task.getException()));
        } else {
            Object result = task.getResult();
            com.google.firebase.auth.AuthResult authResult = (com.google.firebase.auth.AuthResult)result;
            // A successful task with no result or no user leaves the screen open with no message;
            // only the progress bar is hidden.
            if (authResult != null) {
                FirebaseUser user = authResult.getUser();
                if (user != null) {
                    // The user is saved first, so MainActivity is started only after saveUser
                    // returns.
                    UserSessionKt.saveUser(this.activity, user);
                    Intent intent = new Intent(this.activity, MainActivity.class);
                    // open the main screen on a cleared back stack
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    this.activity.startActivity(intent);
                    this.activity.finish();
                }
            }
        }

        // Reached on every path, including a success where finish() has already been called.
        ProgressBar progressBar = (ProgressBar)this.activity.findCachedView(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
    }
}
