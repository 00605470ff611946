/*
 * Runs after an order is saved. A notification is written only when the order's state is
 * "Completado", a user is signed in and the order carries a requesting uid. In every case the
 * updated toast is then shown and progress is hidden through the state node.
 */
package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.model2.GeneralNotification;
import app.model2.OrderRequest;
import app.packs.OrderUploadHelper;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.zalnoren.diarioanime.R;
import com.google.firebase.database.DatabaseReference;

/**
 * Order saved. A completed order leaves the user a notification of type 8 (the notifications
 * list shows it as the order being available); then the toast, and progress is hidden.
 */
public final class OrderSaveSuccessListener implements OnSuccessListener {
    public final Context context;
    public final OrderUploadHelper repository;
    public final ActivityStateNode stateListener;
    public final OrderRequest objPedidoFB;
    public final DatabaseReference mDatabase;

    public OrderSaveSuccessListener(Context context, OrderUploadHelper repository, ActivityStateNode stateListener, OrderRequest objPedidoFB, DatabaseReference mDatabase) {
        this.context = context;
        this.repository = repository;
        this.stateListener = stateListener;
        this.objPedidoFB = objPedidoFB;
        this.mDatabase = mDatabase;
    }

    @Override
    public void onSuccess(Object result) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // The state is compared with the constant first, so a null state gives false. The uid must
        // not be null, since isEmpty is called on it. An empty uid skips the write.
        if ("Completado".equals(objPedidoFB.getEstado()) && user != null && !objPedidoFB.getUidUsuario().isEmpty()) {
            GeneralNotification notification = new GeneralNotification();
            notification.setNotificationType(8);
            // The key joins the sender's uid and the current millis with "|". For example, "u1" at
            // 5000 gives "u1|5000", so repeated notifications from one sender get distinct keys.
            notification.setKeyChildNotification(user.getUid() + "|" + System.currentTimeMillis());
            notification.setSenderNotificationUserUID(user.getUid());
            // A missing display name is stored as "---". A null photo URL becomes the text "null"
            // through String.valueOf.
            notification.setSenderNotificationUserName(user.getDisplayName() != null ? user.getDisplayName() : "---");
            notification.setSenderNotificationURIPhoto(String.valueOf(user.getPhotoUrl()));
            notification.setRecieverNotificationUserUID(objPedidoFB.getUidUsuario());
            notification.setRecieverNotificationURIPhoto(objPedidoFB.getUriPhotoUsuario());
            notification.setKeyChildMemorie(null);
            notification.setElementName(objPedidoFB.getNombreElemento());
            // The notification is written to Usuarios/Notificaciones/<receiver uid>/<key>. The
            // write's task is not awaited, so the toast below does not wait for it.
            mDatabase.child("Usuarios/Notificaciones").child(objPedidoFB.getUidUsuario())
                    .child(notification.getKeyChildNotification()).setValue(notification);
        }
        String string = context.getString(R.string.actualizado_exito);
        AppUtils.showCustomToast(context, 0, string, 80, 1);
        // Progress is hidden after the toast, whether or not a notification was written.
        OrderUploadHelper.hideProgress(stateListener);
    }
}
