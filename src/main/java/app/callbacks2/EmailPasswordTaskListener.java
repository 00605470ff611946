/*
 * Completes the email/password submission in the user profile flow. On success, it stores the
 * Firebase user and the profile data taken from objUsuarioFB, then shows a success toast; on
 * failure, it shows an error toast. The toast type and the message are both chosen from
 * task.isSuccessful(), and only the success branch writes anything.
 */
package app.callbacks2;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import app.model2.UserFbInfo;
import app.ui.AppUtils;
import app.ui.UserSessionKt;

import com.zalnoren.diarioanime.R;

import com.google.firebase.auth.FirebaseUser;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

/**
 * Envío de los datos de email/contraseña: guarda el perfil si tuvo éxito y avisa del resultado.
 */
public final class EmailPasswordTaskListener implements OnCompleteListener {

    public final UserProfileManager owner;
    public final Context context;
    public final FirebaseUser firebaseUser;
    public final UserFbInfo objUsuarioFB;

    public EmailPasswordTaskListener(UserProfileManager owner, Context context, FirebaseUser firebaseUser, UserFbInfo objUsuarioFB) {
        this.owner = owner;
        this.context = context;
        this.firebaseUser = firebaseUser;
        this.objUsuarioFB = objUsuarioFB;
    }

    @Override
    public final void onComplete(Task task) {
        UserProfileManager owner = this.owner;
        Context context = this.context;
        FirebaseUser firebaseUser = this.firebaseUser;
        UserFbInfo objUsuarioFB = this.objUsuarioFB;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(firebaseUser, "$firebaseUser");
        Intrinsics.checkNotNullParameter(objUsuarioFB, "$objUsuarioFB");
        Intrinsics.checkNotNullParameter(task, "task");
        // The type is 0 on success and 1 on failure, matching the success and failure handlers
        // elsewhere in this package.
        int toastType = task.isSuccessful() ? 0 : 1;
        String message;
        if (task.isSuccessful()) {
            // The stored user follows the name and photo the update gave the account, as after an
            // edit of the profile.
            UserSessionKt.saveUser(context, firebaseUser);
            // The cover URI becomes a string through String.valueOf only when it is present, so a
            // null URI is passed on as null, not as the text "null"; the phrase is passed
            // unchanged.
            UserProfileManager.saveUserProfileData(context, firebaseUser, objUsuarioFB.getUriImagenPortada() == null ? null : String.valueOf(objUsuarioFB.getUriImagenPortada()), objUsuarioFB.getFrase());
            message = context.getString(R.string.datos_emailpassword_enviados_exito);
            // If getString returned null, this check would throw before any toast is shown.
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…lpassword_enviados_exito)");
        } else {
            message = context.getString(R.string.error_enviardatos_emailpassword);
            Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…nviardatos_emailpassword)");
        }
        // One toast call serves both branches, using the type and the message picked above.
        AppUtils.showCustomToast(context, toastType, message, Gravity.BOTTOM, Toast.LENGTH_LONG);
    }
}
