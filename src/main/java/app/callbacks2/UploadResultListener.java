/*
 * One completion listener serving two image uploads, chosen by kind. Kind 0 stores the uploaded
 * image's Uri string on an OrderRequest and calls OrderUploadHelper.saveOrder. Any other kind
 * stores the Uri as a UserFbInfo cover and calls UserProfileManager.updateProfileWithoutImage. The
 * objeto, owner and extra fields are typed Object and cast in each branch, so a caller must pass
 * values matching kind, or a ClassCastException follows.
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
import kotlin.jvm.internal.Intrinsics;

public final class UploadResultListener implements OnCompleteListener {
    public final int kind;
    public final Object objeto;
    public final Object owner;
    public final Context context;
    public final Object extra;

    /**
     * kind is the last constructor argument. For kind 0, extra is an ActivityStateNode; otherwise
     * it is a FirebaseUser.
     */
    public UploadResultListener(Object objeto, Object owner, Context context, Object extra, int kind) {
        this.kind = kind;
        this.objeto = objeto;
        this.owner = owner;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final void onComplete(Task it) {
        switch (kind) {
            case 0:
                OrderRequest objPedidoFB = (OrderRequest) objeto;
                OrderUploadHelper this$0 = (OrderUploadHelper) owner;
                Context $context = context;
                // Unlike the other values, the state holder is not null-checked, so a null one
                // reaches saveOrder as is.
                ActivityStateNode $viewHolder = (ActivityStateNode) extra;
                Intrinsics.checkNotNullParameter(objPedidoFB, "$objPedidoFB");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($context, "$context");
                Intrinsics.checkNotNullParameter(it, "it");
                // The order keeps the Uri's string form, and a failed task is reported as the
                // upload's failure before getResult().
                if (!it.isSuccessful()) {
                    // ImageUploadFailureListener is built from the context alone, so the helper
                    // and the order play no part in the failure path.
                    new ImageUploadFailureListener($context).onFailure(it.getException());
                    break;
                }
                objPedidoFB.setUriImagenVertical(((Uri) it.getResult()).toString());
                this$0.saveOrder($context, objPedidoFB, $viewHolder);
                break;
            // Every kind other than 0, for example 1 or -1, takes this branch.
            default:
                UserFbInfo objUsuarioFB = (UserFbInfo) objeto;
                UserProfileManager this$02 = (UserProfileManager) owner;
                Context $context2 = context;
                FirebaseUser firebaseUser = (FirebaseUser) extra;
                Intrinsics.checkNotNullParameter(objUsuarioFB, "$objUsuarioFB");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter($context2, "$context");
                Intrinsics.checkNotNullParameter(firebaseUser, "$firebaseUser");
                Intrinsics.checkNotNullParameter(it, "it");
                // This branch stores the Uri itself, not its string, and then updates the profile
                // without a new image. A failed task is reported as the upload's failure first.
                if (!it.isSuccessful()) {
                    // On failure the handler gets the profile manager and context; the user object
                    // and FirebaseUser are left untouched.
                    new CoverImageFailureHandler(this$02, $context2).onFailure(it.getException());
                    break;
                }
                objUsuarioFB.setUriImagenPortada((Uri) it.getResult());
                this$02.updateProfileWithoutImage($context2, firebaseUser, objUsuarioFB);
                break;
        }
    }
}
