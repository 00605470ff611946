/*
 * Shows a toast when a Firebase task fails, for one of two owners picked by the variant passed in.
 * Variant 0 expects a SocialActions owner and shows the exception text itself. Any other value
 * expects a UserProfileManager and shows a fixed profile-image upload message.
 */
package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

import app.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorToastListener implements OnFailureListener {
    public final Object owner;
    public final Context context;
    public final int variant;

    /**
     * The owner's runtime type must match the variant, because onFailure casts it without checking
     * and a mismatch throws ClassCastException.
     */
    public ErrorToastListener(Object obj, Context ctx, int i) {
        this.variant = i;
        this.owner = obj;
        this.context = ctx;
    }

    @Override
    public final void onFailure(Exception e) {
        switch (this.variant) {
            case 0:
                SocialActions this$0_S = (SocialActions) this.owner;
                Context context_ = (Context) this.context;
                Intrinsics.checkNotNullParameter(this$0_S, "this$0");
                Intrinsics.checkNotNullParameter(context_, "$context");
                Intrinsics.checkNotNullParameter(e, "it");
                // toString gives the exception class name followed by its message, so the raw
                // error text reaches the user.
                AppUtils.showCustomToast(context_, 1, e.toString(), 80, 1);
                return;
            default:
                UserProfileManager this$0_A = (UserProfileManager) this.owner;
                Context context_a = (Context) this.context;
                Intrinsics.checkNotNullParameter(this$0_A, "this$0");
                Intrinsics.checkNotNullParameter(context_a, "$context");
                Intrinsics.checkNotNullParameter(e, "it");
                String textoError = context_a.getString(R.string.error_subir_imagen_perfil);
                Intrinsics.checkNotNullExpressionValue(textoError, "context.getString(R.stri…rror_subir_imagen_perfil)");
                AppUtils.showCustomToast(context_a, 1, textoError, 80, 1);
                // Only this branch also prints the message to standard output, and it does so
                // after the toast.
                String mensajeError = e.getMessage();
                System.out.println((Object) mensajeError);
                return;
        }
    }
}
