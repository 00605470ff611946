/*
 * For each snapshot of user records, OtherUsersViewModel.users is rebuilt, leaving out the record
 * whose uid equals currentUid. The view model's shared list is then set on otherUsersLiveData.
 */
package app.anime;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.model2.UserFbData;

/**
 * Reads the users' data (by name) and publishes every user but the signed-in one.
 */
public final class OtherUsersListener implements ValueEventListener {
    public final String currentUid;
    public final OtherUsersViewModel viewModel;

    public OtherUsersListener(String currentUid, OtherUsersViewModel viewModel) {
        this.currentUid = currentUid;
        this.viewModel = viewModel;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        System.out.println("The read failed: " + error.getCode());
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // Emptying the list first makes every event, including repeats from a lasting listener,
        // rebuild the list instead of adding duplicates.
        viewModel.users.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
            UserFbData user = child.getValue(UserFbData.class);
            // Records that map to null are skipped. Matching is by uid, not by name.
            if (user != null && !user.getUidusuario().equals(currentUid)) {
                viewModel.users.add(user);
            }
        }
        viewModel.otherUsersLiveData.setValue(viewModel.users);
    }
}
