// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth, not served): an account of the in-memory
// FirebaseAuth; updateProfile changes its name and photo.
package com.google.firebase.auth;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid;
    private final String email;
    String displayName;
    Uri photoUrl;

    FirebaseUser(String uid, String email) {
        this.uid = uid;
        this.email = email;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public synchronized String getDisplayName() {
        return displayName;
    }

    public synchronized Uri getPhotoUrl() {
        return photoUrl;
    }

    public synchronized Task<Void> updateProfile(UserProfileChangeRequest request) {
        if (request == null) throw new NullPointerException("null reference");
        if (request.displayNameSet) displayName = request.getDisplayName();
        if (request.photoUriSet) photoUrl = request.getPhotoUri();
        // The profile changes at once and the task is already complete, while the SDK sends the
        // change to the server and completes its task later.
        return Tasks.forResult(null);
    }
}
