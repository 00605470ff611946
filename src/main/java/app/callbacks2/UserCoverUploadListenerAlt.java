/*
 * Same completion handling as UserCoverUploadListener, step for step. A failed task goes to
 * ErrorToastListener with argument 1. A successful one sets the task's Uri as the user's image
 * before calling uploadCoverImage with the cover Uri, storage path, user and FirebaseUser. Only
 * the member order differs, with the constructor declared last.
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
public final class UserCoverUploadListenerAlt implements OnCompleteListener {
    public final UserFbInfo usuario;
    public final UserProfileManager owner;
    public final Context context;
    public final StorageReference pathCover;
    /**
     * All five fields are final and set only by the constructor below; Java allows the constructor
     * to follow onComplete.
     */
    public final FirebaseUser firebaseUser;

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
        // A failed task has no result, so it is reported as the upload's failure; the cast expects
        // a Uri result.
        if (!it.isSuccessful()) {
            new ErrorToastListener(this$0, $context, 1).onFailure(it.getException());
            return;
        }
        // Storing the image Uri first means uploadCoverImage gets a user that already carries it.
        objUsuarioFB.setUriimagen((Uri) it.getResult());
        this$0.uploadCoverImage($context, objUsuarioFB.getUriImagenPortada(), pathImgPortada, objUsuarioFB, firebaseUser);
    }

    /**
     * Takes context, firebaseUser, pathCover, usuario, owner in that order, matching
     * UserCoverUploadListener's constructor.
     */
    public UserCoverUploadListenerAlt(Context context, FirebaseUser firebaseUser, StorageReference pathCover, UserFbInfo usuario, UserProfileManager owner) {
        this.usuario = usuario;
        this.owner = owner;
        this.context = context;
        this.pathCover = pathCover;
        this.firebaseUser = firebaseUser;
    }
}
