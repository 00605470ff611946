/*
 * Runs when a user's profile image upload succeeds and calls getDownloadUrl on the uploaded
 * StorageReference, attaching UploadResultListener to the resulting task. Unlike the library-entry
 * triggers, it holds a StorageReference and the signed-in FirebaseUser. It hands both on together
 * with the user info, profile manager and context.
 */
package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import app.model2.UserFbInfo;
import kotlin.jvm.internal.Intrinsics;

public final class UserUploadTrigger implements OnSuccessListener {
    public final Context context;
    public final FirebaseUser firebaseUser;
    public final UserProfileManager loginController;
    /**
     * Storage path whose upload just finished; getDownloadUrl is called on it.
     */
    public final StorageReference pathImgPortada;
    public final UserFbInfo user;

    public UserUploadTrigger(Context context, FirebaseUser firebaseUser, StorageReference pathImgPortada, UserFbInfo userFbInfo, UserProfileManager userProfileManager) {
        this.pathImgPortada = pathImgPortada;
        this.user = userFbInfo;
        this.loginController = userProfileManager;
        this.context = context;
        this.firebaseUser = firebaseUser;
    }

    // Profile image uploaded: fetch its download URL next.
    @Override
    public final void onSuccess(Object obj) {
        StorageReference pathImgPortada = this.pathImgPortada;
        UserFbInfo userFbInfo = this.user;
        UserProfileManager userProfileManager = this.loginController;
        Context context = this.context;
        FirebaseUser firebaseUser = this.firebaseUser;
        // The snapshot is cast but never read; another result type throws ClassCastException.
        UploadTask.TaskSnapshot snapshot = (UploadTask.TaskSnapshot) obj;
        Intrinsics.checkNotNullParameter(pathImgPortada, "$pathImgPortada");
        Intrinsics.checkNotNullParameter(userFbInfo, "$objUsuarioFB");
        Intrinsics.checkNotNullParameter(userProfileManager, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(firebaseUser, "$firebaseUser");
        // The final argument 1 is passed to UploadResultListener as is; this class uses no other
        // value.
        pathImgPortada.getDownloadUrl().addOnCompleteListener(new UploadResultListener(userFbInfo, userProfileManager, context, firebaseUser, 1));
    }
}
