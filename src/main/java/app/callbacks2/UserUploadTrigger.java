package app.callbacks2;

import android.content.Context;

import app.model2.UserFbInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * Success callback for the user's profile image upload. Unlike the others in this package, it
 * holds no state node.
 */
public final class UserUploadTrigger implements j8.f_2 {
    public final Context context;
    public final fa.q firebaseUser;
    public final UserProfileManager loginController;
    public final ec.l_2 pathImgPortada;
    public final UserFbInfo user;

    public UserUploadTrigger(Context context, fa.q firebaseUser, ec.l_2 pathImgPortada, UserFbInfo userFbInfo, UserProfileManager userProfileManager) {
        this.pathImgPortada = pathImgPortada;
        this.user = userFbInfo;
        this.loginController = userProfileManager;
        this.context = context;
        this.firebaseUser = firebaseUser;
    }

    // Profile image uploaded: fetch its download URL next.
    @Override
    public final void d(Object obj) {
        ec.l_2 pathImgPortada = this.pathImgPortada;
        UserFbInfo userFbInfo = this.user;
        UserProfileManager userProfileManager = this.loginController;
        Context context = this.context;
        fa.q firebaseUser = this.firebaseUser;
        // The snapshot is cast but unused; this callback reacts only to success.
        ec.b0_2.b_2 snapshot = (ec.b0_2.b_2) obj;
        Intrinsics.checkNotNullParameter(pathImgPortada, "$pathImgPortada");
        Intrinsics.checkNotNullParameter(userFbInfo, "$objUsuarioFB");
        Intrinsics.checkNotNullParameter(userProfileManager, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(firebaseUser, "$firebaseUser");
        // firebaseUser is passed on with the user info; this caller always supplies 1 as the last
        // argument.
        pathImgPortada.e().s(new UploadResultListener(userFbInfo, userProfileManager, context, firebaseUser, 1));
    }
}
