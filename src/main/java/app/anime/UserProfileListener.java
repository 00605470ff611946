/*
 * Turns one read of the registration records into one published list of profiles for
 * RankViewModel. onDataChange gathers the uids other than currentUid and reverses them. It then
 * starts one single-value read per uid. Each answer fills its own slot of a fixed-size array and
 * raises a shared counter. The answer that brings the counter to the array's length appends the
 * non-null profiles to viewModel.items in slot order and sets the LiveData.
 */
package app.anime;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;

import app.model2.UserFbData;
import app.model2.UserRegistrationTimeRecord;

/**
 * Reads the registration records (Usuarios/HoraRegistro), newest last, and fetches the profile of each
 * user other than the signed-in one from Usuarios/Datos. The profiles are published once, newest
 * first, when every fetch has answered.
 */
public final class UserProfileListener implements ValueEventListener {
    public final RankViewModel viewModel;
    public final String currentUid;

    public UserProfileListener(RankViewModel viewModel, String currentUid) {
        this.viewModel = viewModel;
        this.currentUid = currentUid;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        System.out.println("The read failed: " + error.getCode());
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        ArrayList<String> uids = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            UserRegistrationTimeRecord record = child.getValue(UserRegistrationTimeRecord.class);
            if (record != null && !record.getUidUsuario().isEmpty() && !record.getUidUsuario().equals(currentUid)) {
                uids.add(record.getUidUsuario());
            }
        }
        // The reversed list is the final order, because each profile's position comes from its
        // slot index and not from the order in which answers arrive.
        Collections.reverse(uids);
        // With no other users no listener is started, so nothing would ever reach the publishing
        // step; the current items are published here instead.
        if (uids.isEmpty()) {
            viewModel.liveData.setValue(viewModel.items);
            return;
        }
        UserFbData[] profiles = new UserFbData[uids.size()];
        // A one-element array lets the anonymous listeners share and change one count. For
        // example, with 3 uids the third answer to arrive, for whichever uid, takes it to 3 and
        // publishes.
        int[] answered = {0};
        for (int i = 0; i < uids.size(); i++) {
            final int index = i;
            FirebaseDatabase.getInstance().getReference("Usuarios/Datos").child(uids.get(i))
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot userSnapshot) {
                            profiles[index] = userSnapshot.getValue(UserFbData.class);
                            finish();
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {
                            // A cancelled read still counts as answered and leaves its slot null,
                            // which the publishing loop skips, so one failed fetch doesn't hold
                            // back the other profiles.
                            finish();
                        }

                        private void finish() {
                            answered[0]++;
                            if (answered[0] == profiles.length) {
                                for (UserFbData profile : profiles) {
                                    if (profile != null) {
                                        viewModel.items.add(profile);
                                    }
                                }
                                viewModel.liveData.setValue(viewModel.items);
                            }
                        }
                    });
        }
    }
}
