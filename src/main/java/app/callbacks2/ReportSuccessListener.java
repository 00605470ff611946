/*
 * Success callback for a report sent from ReportarImagenActivity: it ignores the result, shows the
 * report-sent toast, and then calls SocialActions.hideLoading with the state node.
 */
package app.callbacks2;

import android.content.Context;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.reportes.ReportarImagenActivity;

public final class ReportSuccessListener implements OnSuccessListener {
    public final ActivityStateNode stateListener;
    public final Context context;
    public final SocialActions repository;

    /**
     * The constructor accepts only a ReportarImagenActivity, but stores it as a plain Context that
     * is used just for getString and the toast.
     */
    public ReportSuccessListener(SocialActions repository, ReportarImagenActivity context, ActivityStateNode stateListener) {
        this.repository = repository;
        this.context = context;
        this.stateListener = stateListener;
    }

    @Override
    public void onSuccess(Object result) {
        Context context = this.context;
        ActivityStateNode stateListener = this.stateListener;
        String string = context.getString(R.string.mensaje_reporte_usuario_enviado);
        AppUtils.showCustomToast(context, 0, string, 80, 1);
        SocialActions.hideLoading(stateListener);
    }
}
