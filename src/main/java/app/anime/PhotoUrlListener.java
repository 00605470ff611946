/*
 * Feeds UserPhotoViewModel.userData with the getUrlFoto value of a user data node on every value
 * event. A node that maps to null publishes nothing, and a cancelled read only prints its message.
 */
package app.anime;

import app.model2.UserFbData;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class PhotoUrlListener implements ValueEventListener {
    public final UserPhotoViewModel owner;

    public PhotoUrlListener(UserPhotoViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        System.out.println(error.getMessage());
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        UserFbData data = snapshot.getValue(UserFbData.class);
        if (data != null) {
            this.owner.userData.setValue(data.getUrlFoto());
        }
    }
}
