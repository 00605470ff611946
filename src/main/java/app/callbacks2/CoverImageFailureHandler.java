/*
 * Reports a failed cover image upload in the user profile flow with a long bottom error toast and
 * prints the exception message. Unlike the library-entry variant, it holds no stateListener, so no
 * loading state is cleared.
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
 * Error al subir la imagen de portada.
 */
public final class CoverImageFailureHandler implements OnFailureListener {

    public final UserProfileManager owner;
    public final Context context;

    public CoverImageFailureHandler(UserProfileManager owner, Context context) {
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
        // The error toast type matches the other failure handlers, and owner is checked for null
        // but is not otherwise used.
        AppUtils.showCustomToast(context, 1,
                context.getString(R.string.error_subiendo_imagen_portada), Gravity.BOTTOM, Toast.LENGTH_LONG);
        System.out.println(it.getMessage());
    }
}
