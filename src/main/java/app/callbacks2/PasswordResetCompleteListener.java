package app.callbacks2;

import android.content.Context;
import android.view.Gravity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.zalnoren.diarioanime.R;

import app.model2.UserFbInfo;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import app.ui.UserSessionKt;

/**
 * The auth profile was updated: the user's record is saved, the user is told, and the screen
 * waiting on stateListener is notified.
 */
public final class PasswordResetCompleteListener implements OnSuccessListener<Void> {
    public final UserFbInfo objUsuarioFB;
    public final UserProfileManager owner;
    public final Context context;
    public final FirebaseUser firebaseUser;
    public final ActivityStateNode stateListener;

    public PasswordResetCompleteListener(UserFbInfo objUsuarioFB, UserProfileManager owner, Context context, FirebaseUser firebaseUser, ActivityStateNode stateListener) {
        this.objUsuarioFB = objUsuarioFB;
        this.owner = owner;
        this.context = context;
        this.firebaseUser = firebaseUser;
        this.stateListener = stateListener;
    }

    @Override
    public final void onSuccess(Void unused) {
        // The stored user follows the new name and photo, so the profile shows them.
        UserSessionKt.saveUser(context, firebaseUser);
        UserProfileManager.saveUserProfileData(context, firebaseUser, objUsuarioFB.getUriImagenPortada() == null ? null : String.valueOf(objUsuarioFB.getUriImagenPortada()), objUsuarioFB.getFrase());
        AppUtils.showCustomToast(context, 0, context.getString(R.string.datos_emailpassword_enviados_exito), Gravity.BOTTOM, 0);
        stateListener.getOrCreateNext().notifyListener();
    }
}
