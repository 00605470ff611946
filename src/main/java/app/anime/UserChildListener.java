/*
 * Keeps FollowersViewModel's follower list in step with a stream of user records. Each event
 * decodes the user and converts it through FollowersViewModel.buildFollower, using the timestamp
 * fixed at construction. It then appends, replaces or removes the matching entry by user id and
 * publishes the list again through LiveData. Snapshots that do not exist or decode to null are
 * ignored, and moves leave the list as it is.
 */
package app.anime;

import app.util.LogHelpers;
import app.model2.FollowedUserDetail;
import app.model2.UserFbData;
import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.List;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import kotlin.jvm.internal.Intrinsics;

public final class UserChildListener implements ChildEventListener {
    public final FollowersViewModel owner;
    /**
     * This value is passed to buildFollower for every event, so all followers built by one
     * listener share it.
     */
    public final long timestamp;

    public UserChildListener(FollowersViewModel owner, long timestamp) {
        this.owner = owner;
        this.timestamp = timestamp;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        LogHelpers.logCancelled(databaseError, "p0", "ContentValues", "postMessages:onCancelled");
    }

    @Override
    public final void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        if (dataSnapshot.exists()) {
            UserFbData userFbData = dataSnapshot.getValue(UserFbData.class);
            if (userFbData != null) {
                FollowedUserDetail proxyFollower = FollowersViewModel.buildFollower(this.owner, userFbData, this.timestamp);
                List list = this.owner.followersList;
                // The scan goes by index, reports int overflow instead of wrapping, and replaces
                // only the first follower with the same user id. If none matches, the list stays
                // the same but observers are still notified.
                int indexedValue = 0;
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    int i = indexedValue + 1;
                    if (indexedValue < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    FollowedUserDetail followedUserDetail = (FollowedUserDetail) element;
                    if (Intrinsics.areEqual(followedUserDetail.getUIDUsuario(), proxyFollower.getUIDUsuario())) {
                        list.set(indexedValue, proxyFollower);
                        break;
                    } else {
                        indexedValue = i;
                    }
                }
                this.owner.followersLiveData.setValue(this.owner.followersList);
            }
        }
    }

    @Override
    public final void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        if (dataSnapshot.exists()) {
            UserFbData userFbData = dataSnapshot.getValue(UserFbData.class);
            if (userFbData != null) {
                FollowedUserDetail proxyFollower = FollowersViewModel.buildFollower(this.owner, userFbData, this.timestamp);
                // The new follower goes to the end of the list whatever previousChildName says.
                this.owner.followersList.add(proxyFollower);
                this.owner.followersLiveData.setValue(this.owner.followersList);
            }
        }
    }

    @Override
    public final void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
    }

    @Override
    public final void onChildRemoved(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        if (dataSnapshot.exists()) {
            UserFbData userFbData = dataSnapshot.getValue(UserFbData.class);
            if (userFbData != null) {
                FollowedUserDetail proxyFollower = FollowersViewModel.buildFollower(this.owner, userFbData, this.timestamp);
                List list = this.owner.followersList;
                // Unlike in onChildChanged, this scan does not stop at a match: every follower
                // with the same user id is swapped for the newly built object.
                int indexedValue = 0;
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    int i = indexedValue + 1;
                    if (indexedValue < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    FollowedUserDetail followedUserDetail = (FollowedUserDetail) element;
                    if (Intrinsics.areEqual(followedUserDetail.getUIDUsuario(), proxyFollower.getUIDUsuario())) {
                        list.set(indexedValue, proxyFollower);
                    }
                    indexedValue = i;
                }
                // Matching entries now hold the very object passed to remove, so equals finds
                // them, and remove deletes only the first. If no id matched, removal depends on
                // FollowedUserDetail's equals alone.
                list.remove(proxyFollower);
                this.owner.followersLiveData.setValue(this.owner.followersList);
            }
        }
    }
}
