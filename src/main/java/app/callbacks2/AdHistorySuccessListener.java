/*
 * Reacts to a successful ad history write. It shows a long toast at the bottom of the screen with
 * the localized success text, then hides the progress animation through OrderUploadHelper's static
 * helper for the given state node.
 */
package app.callbacks2;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;
import app.packs.OrderUploadHelper;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.zalnoren.diarioanime.R;

public final class AdHistorySuccessListener implements OnSuccessListener {
    public final Context context;
    public final OrderUploadHelper uploader;
    public final ActivityStateNode stateListener;

    public AdHistorySuccessListener(Context context, ActivityStateNode stateListener, OrderUploadHelper uploader) {
        this.context = context;
        this.uploader = uploader;
        this.stateListener = stateListener;
    }

    @Override
    public final void onSuccess(Object o) {
        //Notificación de que el historial de publicidad se ha almacenado exitosamente
        String texto = context.getString(R.string.exito_agregar_historial_publicidad);
        // The second argument here is 0, while the error toasts in this package pass 1.
        AppUtils.showCustomToast(context, 0, texto, Gravity.BOTTOM, Toast.LENGTH_LONG);
        //Se oculta la animación
        OrderUploadHelper.hideProgress(stateListener);

    }
}
