/*
 * Chains the profile-picture and cover steps for a user. Once the profile image upload succeeds,
 * it requests that image's download URL and hands the pending task to UserCoverUploadListener,
 * together with the cover path, user object, manager and FirebaseUser. Because the cover path is
 * only carried here, UserCoverUploadListener runs only after the profile image is stored.
 */
package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.zalnoren.diarioanime.ui.login.RegistroEmailPasswordActivity;

import app.model2.UserFbInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageSuccessListener implements OnSuccessListener {
    public final StorageReference pathImgPerfil;
    public final UserFbInfo objUsuario;
    public final UserProfileManager owner;
    public final Context context;
    public final StorageReference pathImgPortada;
    public final FirebaseUser firebaseUser;

    /**
     * Takes the registration activity as its Context. None of the six values is checked for null
     * at construction; they are checked only when the upload succeeds.
     */
    public ProfileImageSuccessListener(StorageReference profilePath, UserFbInfo user, UserProfileManager owner, RegistroEmailPasswordActivity appContext, StorageReference coverPath, FirebaseUser currentUser) {
        this.pathImgPerfil = profilePath;
        this.objUsuario = user;
        this.owner = owner;
        this.context = appContext;
        this.pathImgPortada = coverPath;
        this.firebaseUser = currentUser;
    }

    @Override
    public final void onSuccess(Object obj) {
        StorageReference profilePath = this.pathImgPerfil;
        UserFbInfo user = this.objUsuario;
        UserProfileManager owner = this.owner;
        Context appContext = this.context;
        StorageReference coverPath = this.pathImgPortada;
        FirebaseUser currentUser = this.firebaseUser;
        // The snapshot is unused; the download URL is requested separately from the reference.
        UploadTask.TaskSnapshot ignored = (UploadTask.TaskSnapshot) obj;

        Intrinsics.checkNotNullParameter(profilePath, "$pathImgPerfil");
        Intrinsics.checkNotNullParameter(user, "$objUsuarioFB");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(appContext, "$context");
        Intrinsics.checkNotNullParameter(coverPath, "$pathImgPortada");
        Intrinsics.checkNotNullParameter(currentUser, "$firebaseUser");

        profilePath.getDownloadUrl().addOnCompleteListener(
                new UserCoverUploadListener(appContext, currentUser, coverPath, user, owner)
        );
    }
}
