package app.callbacks2;

import android.content.Context;
import android.net.Uri;
import app.model2.OrderRequest;
import app.model2.UserFbInfo;
import app.packs.OrderUploadHelper;
import app.ui.ActivityStateNode;
import com.google.firebase.auth.FirebaseUser;
import j8.d_2;
import j8.i_2;

public final class ImageUriDispatcher implements d_2 {

    public final Object model;
    public final Object holder;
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
    public final void a(i_2 task) {


        switch (kind) {

            case 0:
                OrderRequest pedidoFB = (OrderRequest) model;
                OrderUploadHelper repository = (OrderUploadHelper) holder;
                ActivityStateNode stateListener1 = (ActivityStateNode) extra;
                // A failed download URL task is reported as the upload's failure.
                if (!task.p()) {
                    new HorizontalImageUploadFailure(context).q(task.k());
                    break;
                }
                pedidoFB.setUriImagenHorizontal(((Uri) task.l()).toString());
                repository.saveOrder(context, pedidoFB, stateListener1);
                break;
            default:

                UserFbInfo objUsuarioFB = (UserFbInfo) model;
                UserProfileManager repository2 = (UserProfileManager) holder;
                FirebaseUser firebaseUser = (FirebaseUser) extra;

                if (!task.p()) {
                    new CoverUploadErrorListener2(repository2, context).q(task.k());
                    break;
                }
                //Se obtiene la URI de la imagen y se asigna como portada del usuario
                objUsuarioFB.setUriImagenPortada((Uri) task.l());
                repository2.updateProfileWithoutImage(context, firebaseUser, objUsuarioFB);
        }
    }
}
