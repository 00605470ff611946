/*
 * Completion listener for a download-URL task whose arguments are typed as Object and cast
 * according to kind. With kind 0 they are an OrderRequest, an OrderUploadHelper and an
 * ActivityStateNode; the URL becomes the order's horizontal image and the order is saved. With any
 * other kind they are a UserFbInfo, a UserProfileManager and a FirebaseUser; the URL becomes the
 * user's cover and the profile is updated. A failed task goes to the matching failure listener
 * instead.
 */
package app.callbacks2;

import android.content.Context;
import android.net.Uri;
import app.model2.OrderRequest;
import app.model2.UserFbInfo;
import app.packs.OrderUploadHelper;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

public final class ImageUriDispatcher implements OnCompleteListener {

    public final Object model;
    public final Object holder;
    /**
     * The casts in onComplete depend on this matching the argument types. A mismatch throws
     * ClassCastException when the task completes.
     */
    public final int kind;
    public final Context context;
    public final Object extra;

    public ImageUriDispatcher(Object model, Object holder, Context context, Object extra, int kind) {

        this.kind = kind;
        this.model = model;
        this.holder = holder;
        this.context = context;
        this.extra = extra;

    }

    @Override
    public final void onComplete(Task task) {


        switch (kind) {

            case 0:
                OrderRequest pedidoFB = (OrderRequest) model;
                OrderUploadHelper repository = (OrderUploadHelper) holder;
                ActivityStateNode stateListener1 = (ActivityStateNode) extra;
                // A failed download URL task is reported as the upload's failure.
                if (!task.isSuccessful()) {
                    new HorizontalImageUploadFailure(context).onFailure(task.getException());
                    break;
                }
                pedidoFB.setUriImagenHorizontal(((Uri) task.getResult()).toString());
                repository.saveOrder(context, pedidoFB, stateListener1);
                break;
            default:

                UserFbInfo objUsuarioFB = (UserFbInfo) model;
                UserProfileManager repository2 = (UserProfileManager) holder;
                FirebaseUser firebaseUser = (FirebaseUser) extra;

                if (!task.isSuccessful()) {
                    new ProfileCoverUploadErrorListener(repository2, context).onFailure(task.getException());
                    break;
                }
                //Se obtiene la URI de la imagen y se asigna como portada del usuario
                objUsuarioFB.setUriImagenPortada((Uri) task.getResult());
                // Here the Uri itself is stored, whereas the order branch stores its string form.
                repository2.updateProfileWithoutImage(context, firebaseUser, objUsuarioFB);
        }
    }
}
