/*
 * Success listener for the profile picture step. Once that upload succeeds, it asks Firebase
 * Storage for the profile image's download URL and hands the outcome to
 * UserCoverUploadListenerAlt, together with the cover path, user data, repository and signed-in
 * user. Anything done with coverPath therefore follows the finished profile upload. The success
 * result itself is ignored.
 */
package app.callbacks2;

import android.content.Context;
import app.model2.UserFbInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.zalnoren.diarioanime.ui.login.RegistroEmailPasswordActivity;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.StorageReference;

public final class ProfileUploadSuccessListener implements OnSuccessListener {

    public final StorageReference profilePath;
    public final UserFbInfo user;
    public final UserProfileManager repository;
    public final Context context;
    public final StorageReference coverPath;
    public final FirebaseUser firebaseUser;

    /**
     * The context must be a RegistroEmailPasswordActivity, though it is kept only as a plain
     * Context.
     */
    public ProfileUploadSuccessListener(StorageReference profilePath, UserFbInfo user,
                                        UserProfileManager repository, RegistroEmailPasswordActivity context,
                                        StorageReference coverPath, FirebaseUser firebaseUser) {
        this.profilePath = profilePath;
        this.user = user;
        this.repository = repository;
        this.context = context;
        this.coverPath = coverPath;
        this.firebaseUser = firebaseUser;
    }

    @Override
    public final void onSuccess(Object o) {
        //Imagen de perfil subida exitosamente, ahora a subir la imagen de portada
        profilePath.getDownloadUrl().addOnCompleteListener(new UserCoverUploadListenerAlt(context, firebaseUser, coverPath, user, repository));
    }
}
