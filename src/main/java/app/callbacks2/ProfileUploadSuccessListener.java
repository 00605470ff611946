package app.callbacks2;

import android.content.Context;
import app.model2.UserFbInfo;
import com.zalnoren.diarioanime.ui.login.RegistroEmailPasswordActivity;
import ec.l_2;
import fa.q;
import j8.f_2;

public final class ProfileUploadSuccessListener implements f_2 {

    public final l_2 profilePath;
    public final UserFbInfo user;
    public final UserProfileManager repository;
    public final Context context;
    public final l_2 coverPath;
    public final q firebaseUser;

    public ProfileUploadSuccessListener(l_2 profilePath, UserFbInfo user,
                                        UserProfileManager repository, RegistroEmailPasswordActivity context,
                                        l_2 coverPath, q firebaseUser) {
        this.profilePath = profilePath;
        this.user = user;
        this.repository = repository;
        this.context = context;
        this.coverPath = coverPath;
        this.firebaseUser = firebaseUser;
    }

    @Override
    public final void d(Object o) {
        //Imagen de perfil subida exitosamente, ahora a subir la imagen de portada
        profilePath.e().s(new UserCoverUploadListenerAlt(context, firebaseUser, coverPath, user, repository));
    }
}
