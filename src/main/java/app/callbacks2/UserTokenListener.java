package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;

import app.model2.UserToken;

/**
 * Receives the installation id after a sign-in: stores it as the user's token under
 * Usuarios/UsuariosToken/<uid>, then checks Usuarios/Datos/<uid> so that a first sign-in records
 * the registration time and the profile (RegistrationTimeListener).
 */
public final class UserTokenListener implements OnSuccessListener<String> {
    public final DatabaseReference reference;
    public final FirebaseUser user;
    public final UserProfileManager profileManager;
    public final Context context;
    public final long timestamp;

    public UserTokenListener(DatabaseReference reference, FirebaseUser user, UserProfileManager profileManager, Context context, long timestamp) {
        this.reference = reference;
        this.user = user;
        this.profileManager = profileManager;
        this.context = context;
        this.timestamp = timestamp;
    }

    @Override
    public final void onSuccess(String token) {
        String uid = user.getUid();
        reference.child("Usuarios/UsuariosToken").child(uid).setValue(new UserToken(uid, token));
        reference.child("Usuarios/Datos").child(uid)
                .addListenerForSingleValueEvent(new RegistrationTimeListener(profileManager, user, timestamp, context));
    }
}
