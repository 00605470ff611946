/*
 * On a failed profile-image upload from RegistroEmailPasswordActivity, shows the profile-image
 * error toast and prints the full stack trace. ErrorToastListener's matching branch, by contrast,
 * prints only the message.
 */
package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.login.RegistroEmailPasswordActivity;

import app.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageErrorPrinter implements OnFailureListener {
    public final UserProfileManager owner;
    public final Context context;

    public ProfileImageErrorPrinter(UserProfileManager owner, RegistroEmailPasswordActivity ctx) {
        this.owner = owner;
        this.context = ctx;
    }

    @Override
    public final void onFailure(Exception e) {
        UserProfileManager owner = this.owner;
        Context context_ = (Context) this.context;
        // The owner is only null-checked; the toast uses the activity as its Context.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(context_, "$context");
        Intrinsics.checkNotNullParameter(e, "it");
        String textoError = context_.getString(R.string.error_subir_imagen_perfil);
        Intrinsics.checkNotNullExpressionValue(textoError, "context.getString(R.stri…rror_subir_imagen_perfil)");
        AppUtils.showCustomToast(context_, 1, textoError, 80, 1);
        e.printStackTrace();
    }
}
