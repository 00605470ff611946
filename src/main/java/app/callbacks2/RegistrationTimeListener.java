/*
 * Single-read callback that runs first-time setup only when the node it was attached to has no
 * data. In that case it starts a one-time read of Usuarios/HoraRegistro/<uid>, handled by
 * RegistrationTimeSaver with the stored timestamp. It then saves the user's profile data, passing
 * null for the last two arguments.
 */
package app.callbacks2;

import android.content.Context;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;

public final class RegistrationTimeListener implements ValueEventListener {
    public final UserProfileManager profileManager;
    public final FirebaseUser firebaseUser;
    public final long timestamp;
    public final Context context;

    public RegistrationTimeListener(UserProfileManager userProfileManager, FirebaseUser firebaseUser, long j, Context context) {
        this.profileManager = userProfileManager;
        this.firebaseUser = firebaseUser;
        this.timestamp = j;
        this.context = context;
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        // If the snapshot exists, the call returns without starting any reads or writes.
        if (dataSnapshot.exists()) {
            return;
        }
        String uid = this.firebaseUser.getUid();
        long j = this.timestamp;
        FirebaseDatabase.getInstance().getReference("Usuarios/HoraRegistro/" + uid).addListenerForSingleValueEvent(new RegistrationTimeSaver(uid, j));
        // This is called statically right after the read is started, so the profile save does not
        // wait for RegistrationTimeSaver.
        UserProfileManager.saveUserProfileData(this.context, this.firebaseUser, null, null);
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        // Cancellation is ignored.
    }
}
