/*
 * Handles a failed email/password data submission for UserProfileManager by showing a long error
 * toast at the bottom of the screen and printing the stack trace.
 */
package app.callbacks2;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import app.ui.AppUtils;

import com.zalnoren.diarioanime.R;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error al enviar los datos de email/contraseña.
 */
public final class EmailPasswordFailureHandler implements OnFailureListener {

    public final UserProfileManager owner;
    public final Context context;

    public EmailPasswordFailureHandler(UserProfileManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onFailure(Exception it) {
        UserProfileManager owner = this.owner;
        Context context = this.context;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(it, "it");
        AppUtils.showCustomToast(context, 1,
                context.getString(R.string.error_enviardatos_emailpassword), Gravity.BOTTOM, Toast.LENGTH_LONG);
        // The full stack trace goes to standard error, while several sibling handlers print only
        // the message to standard output; no loading state is touched.
        it.printStackTrace();
    }
}
