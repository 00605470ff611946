/*
 * Mirrors a child stream into FollowingViewModel.followingList. Each add, change or removal of an
 * existing child is turned into a FollowedUserDetail through FollowingViewModel.buildFollowedUser,
 * applied to the list, and followed by a republish of followingLiveData. Moves are ignored and
 * cancellations are only logged.
 */
package app.anime;

import app.model2.FollowedUserDetail;
import app.model2.UserFbData;
import app.util.LogHelpers;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class CommentsListener implements ChildEventListener {
    public final FollowingViewModel owner;
    /**
     * Passed unchanged to buildFollowedUser on every event, so all details built by one listener
     * share it.
     */
    public final long timestamp;

    public CommentsListener(FollowingViewModel owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        LogHelpers.logCancelled(error, "p0", "ContentValues", "postMessages:onCancelled");
    }

    @Override
    public final void onChildRemoved(DataSnapshot snapshot) {
        // Only acts when snapshot.exists() holds. Otherwise the event is dropped.
        if (snapshot.exists()) {
            UserFbData userData = snapshot.getValue(UserFbData.class);
            if (userData != null) {
                FollowedUserDetail detail = FollowingViewModel.buildFollowedUser(this.owner, userData, this.timestamp);
                // List.remove matches by equals, so an entry goes only if a stored detail equals
                // the freshly built one. The list is republished whether or not anything was
                // removed.
                this.owner.followingList.remove(detail);
                this.owner.followingLiveData.setValue(this.owner.followingList);
            }
        }
    }

    @Override
    public final void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        if (snapshot.exists()) {
            UserFbData userData = snapshot.getValue(UserFbData.class);
            if (userData != null) {
                FollowedUserDetail detail = FollowingViewModel.buildFollowedUser(this.owner, userData, this.timestamp);
                int index = 0;
                for (FollowedUserDetail item : this.owner.followingList) {
                    // Entries are matched null-safely by getUIDUsuario, and only the first match
                    // is replaced. If none matches, the changed user is not added. Setting a slot
                    // inside the for-each keeps the size unchanged, and break leaves at once.
                    int idx = index++;
                    // Replace the stored entry of the same user
                    if (Intrinsics.areEqual(item.getUIDUsuario(), detail.getUIDUsuario())) {
                        this.owner.followingList.set(idx, detail);
                        break;
                    }
                }
                this.owner.followingLiveData.setValue(this.owner.followingList);
            }
        }
    }

    @Override
    public final void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public final void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        if (snapshot.exists()) {
            UserFbData userData = snapshot.getValue(UserFbData.class);
            if (userData != null) {
                FollowedUserDetail detail = FollowingViewModel.buildFollowedUser(this.owner, userData, this.timestamp);
                // Appends without checking for an entry that has the same UID.
                this.owner.followingList.add(detail);
                this.owner.followingLiveData.setValue(this.owner.followingList);
            }
        }
    }
}
