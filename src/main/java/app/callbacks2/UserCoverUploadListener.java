/*
 * Completion handler for the user's first image upload that chains the cover upload. On success it
 * sets the task's Uri as the user's image. It then calls UserProfileManager.uploadCoverImage with
 * the user's cover Uri, the cover storage path, the user and the FirebaseUser. On failure it
 * passes the exception to ErrorToastListener with argument 1.
 */
package app.callbacks2;

import android.content.Context;
import android.net.Uri;

import app.model2.UserFbInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.StorageReference;
import kotlin.jvm.internal.Intrinsics;

// UserProfileManager
public final class UserCoverUploadListener implements OnCompleteListener {
    public final UserFbInfo usuario;
    public final UserProfileManager owner;
    public final Context context;
    public final StorageReference pathCover;
    public final FirebaseUser firebaseUser;

    /**
     * Parameters arrive as context, firebaseUser, pathCover, usuario, owner, an order unlike the
     * field declarations.
     */
    public UserCoverUploadListener(Context context, FirebaseUser firebaseUser, StorageReference pathCover, UserFbInfo usuario, UserProfileManager owner) {
        this.usuario = usuario;
        this.owner = owner;
        this.context = context;
        this.pathCover = pathCover;
        this.firebaseUser = firebaseUser;
    }

    @Override
    public final void onComplete(Task it) {
        UserFbInfo objUsuarioFB = usuario;
        UserProfileManager this$0 = owner;
        Context $context = context;
        StorageReference pathImgPortada = pathCover;
        FirebaseUser firebaseUser = this.firebaseUser;
        Intrinsics.checkNotNullParameter(objUsuarioFB, "$objUsuarioFB");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($context, "$context");
        Intrinsics.checkNotNullParameter(pathImgPortada, "$pathImgPortada");
        Intrinsics.checkNotNullParameter(firebaseUser, "$firebaseUser");
        Intrinsics.checkNotNullParameter(it, "it");
        // onComplete also fires for a failed task, which is reported as the upload's failure, since
        // getResult() would throw. The cast assumes the task yields a Uri.
        if (!it.isSuccessful()) {
            new ErrorToastListener(this$0, $context, 1).onFailure(it.getException());
            return;
        }
        // The image Uri is stored before uploadCoverImage is called, so the user object passed on
        // already holds it.
        objUsuarioFB.setUriimagen((Uri) it.getResult());
        // The cover Uri is read from the same user object; whatever it holds now is what
        // uploadCoverImage receives.
        this$0.uploadCoverImage($context, objUsuarioFB.getUriImagenPortada(), pathImgPortada, objUsuarioFB, firebaseUser);
    }
}
