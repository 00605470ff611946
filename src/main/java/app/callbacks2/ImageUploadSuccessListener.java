/*
 * Continues an image upload once its storage write succeeds: it asks the same StorageReference for
 * a download URL and passes the completed URL task to the next listener. The kind field, set by
 * the constructors, selects which listener follows and how the untyped objeto, owner and extra
 * fields are cast. Callers must therefore pass objects of the types the chosen branch expects. The
 * upload snapshot itself is never read beyond the cast.
 */
package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import app.model2.OrderRequest;
import app.model2.UserFbInfo;
import app.packs.OrderUploadHelper;
import app.ui.ActivityStateNode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 continues an order upload (horizontal image), kind 2 an order's vertical image, and any
 * other value continues a user profile upload. Each branch casts objeto, owner and extra to
 * different types.
 */
public final class ImageUploadSuccessListener implements OnSuccessListener {
    public final StorageReference pathImage;
    public final Object objeto;
    public final Object owner;
    public final Context context;
    public final Object extra;
    public final int kind;

    /**
     * The third argument is stored in owner and the fifth in extra. onSuccess passes them on in
     * owner, context, extra order.
     */
    public ImageUploadSuccessListener(StorageReference storageReference, Object objeto, Object extraObj, Context ctx, Object owner, int i) {
        this.kind = i;
        this.pathImage = storageReference;
        this.objeto = objeto;
        this.owner = extraObj;
        this.context = ctx;
        this.extra = owner;
    }

    /**
     * The order's vertical image (kind 2): its download URL becomes the order's vertical image
     * and the order is saved.
     */
    public ImageUploadSuccessListener(ec.StorageReference storageReference, Object objeto, Object extraObj, Context ctx, Object owner) {
        this(storageReference.reference, objeto, extraObj, ctx, owner, 2);
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 2:
                // Kind 2 does no null checks or casts itself. Its four objects go unchanged to
                // UploadResultListener, with that listener's own kind 0.
                this.pathImage.getDownloadUrl().addOnCompleteListener(new UploadResultListener(this.objeto, this.owner, this.context, this.extra, 0));
                return;
            case 0:
                StorageReference pathHorizontal = this.pathImage;
                OrderRequest objPedido = (OrderRequest) this.objeto;
                OrderUploadHelper this$0 = (OrderUploadHelper) this.owner;
                Context context_ = (Context) this.context;
                ActivityStateNode baseActivity = (ActivityStateNode) this.extra;
                UploadTask.TaskSnapshot snapshot = (UploadTask.TaskSnapshot) obj;
                Intrinsics.checkNotNullParameter(pathHorizontal, "$pathImgHorizontal");
                Intrinsics.checkNotNullParameter(objPedido, "$objPedidoFB");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(context_, "$context");
                // Kind 0 hands the order, helper, context and ActivityStateNode to
                // ImageUriDispatcher with its kind 0. baseActivity is the one value in this branch
                // that is not checked for null.
                pathHorizontal.getDownloadUrl().addOnCompleteListener(new ImageUriDispatcher(objPedido, this$0, context_, baseActivity, 0));
                return;
            default:
                StorageReference pathPicture = this.pathImage;
                UserFbInfo userObj = (UserFbInfo) this.objeto;
                UserProfileManager this$0_U = (UserProfileManager) this.owner;
                Context context_U = (Context) this.context;
                FirebaseUser firebaseUser_ = (FirebaseUser) this.extra;
                UploadTask.TaskSnapshot snapshot_U = (UploadTask.TaskSnapshot) obj;
                Intrinsics.checkNotNullParameter(pathPicture, "$pathImgPortada");
                Intrinsics.checkNotNullParameter(userObj, "$objUsuarioFB");
                Intrinsics.checkNotNullParameter(this$0_U, "this$0");
                Intrinsics.checkNotNullParameter(context_U, "$context");
                Intrinsics.checkNotNullParameter(firebaseUser_, "$firebaseUser");
                // The profile flow reuses ImageUriDispatcher with kind 1, passing the user,
                // manager, context and FirebaseUser in the same positions.
                pathPicture.getDownloadUrl().addOnCompleteListener(new ImageUriDispatcher(userObj, this$0_U, context_U, firebaseUser_, 1));
                return;
        }
    }
}
