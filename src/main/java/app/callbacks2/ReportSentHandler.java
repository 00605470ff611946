/*
 * Confirms that a user report was sent. It shows a long success toast and, when a stateListener
 * was given, hides the loading state through SocialActions.hideLoading.
 */
package app.callbacks2;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;

import com.zalnoren.diarioanime.R;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reporte de usuario enviado exitosamente.
 */
public final class ReportSentHandler implements OnSuccessListener {

    public final SocialActions owner;
    public final Context context;
    public final ActivityStateNode stateListener;

    public ReportSentHandler(SocialActions owner, Context context, ActivityStateNode stateListener) {
        this.owner = owner;
        this.context = context;
        this.stateListener = stateListener;
    }

    @Override
    public final void onSuccess(Object it) {
        SocialActions owner = this.owner;
        Context context = this.context;
        ActivityStateNode stateListener = this.stateListener;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        AppUtils.showCustomToast(context, 0,
                context.getString(R.string.mensaje_reporte_usuario_enviado), Gravity.BOTTOM, Toast.LENGTH_LONG);
        // stateListener may be null here, unlike in most handlers in this package; with null, the
        // toast still shows and no loading state is changed.
        if (stateListener != null) SocialActions.hideLoading(stateListener);
    }
}
