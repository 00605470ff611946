/*
 * Toggles a follow relation inside a Firebase Realtime Database transaction and, once that
 * transaction finishes, updates the counters. doTransaction flips the stored FollowingDetail state
 * and records the new value in userState. onComplete then hides the loading state and starts two
 * transactions: one on the follower count of userId and one on the following count of otherUserId,
 * each given that value. It sends a notification only when the value is true. The two counter
 * transactions run independently of each other.
 */
package app.callbacks2;

import app.model.LoginUserInfoFb;
import app.model2.FollowingDetail;
import app.model2.UserNotificationData;
import app.ui.ActivityStateNode;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

/**
 * Transacción que alterna el seguimiento y, al terminar, actualiza los contadores de seguidores.
 */
public final class FollowerCountUpdater implements Transaction.Handler {

    /**
     * userState is shared mutable state: doTransaction writes the new follow value into it, and
     * onComplete() reads it for both counters and the notification.
     */
    public final long timestamp;
    public final BooleanRef userState;
    public final SocialActions owner;
    public final ActivityStateNode stateListener;
    public final DatabaseReference database;
    public final String userId;
    public final String otherUserId;
    public final UserNotificationData userModel;
    public final LoginUserInfoFb extraModel;

    public FollowerCountUpdater(long timestamp, BooleanRef userState, SocialActions owner, ActivityStateNode stateListener, DatabaseReference database, String userId, String otherUserId, UserNotificationData userModel, LoginUserInfoFb extraModel) {
        this.timestamp = timestamp;
        this.userState = userState;
        this.owner = owner;
        this.stateListener = stateListener;
        this.database = database;
        this.userId = userId;
        this.otherUserId = otherUserId;
        this.userModel = userModel;
        this.extraModel = extraModel;
    }

    @Override
    public final void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
        System.out.println("Seguidor completo");
        SocialActions owner = this.owner;
        ActivityStateNode stateListener = this.stateListener;
        // getClass() here throws a NullPointerException if owner is null, before anything else in
        // onComplete runs.
        owner.getClass();
        // Loading is hidden before the counter transactions are started, so nothing on screen
        // waits for the counters.
        SocialActions.hideLoading(stateListener);
        SocialActions followersOwner = this.owner;
        DatabaseReference followersDatabase = this.database;
        String UIDUsuario = this.userId;
        // Both counter handlers receive the value read from userState at this point, after
        // doTransaction has written it.
        boolean followed = this.userState.element;
        followersOwner.getClass();
        Intrinsics.checkNotNullParameter(UIDUsuario, "UIDUsuario");
        followersDatabase.child("Usuarios/Seguidores/CantidadSeguidores/" + UIDUsuario).runTransaction(new FollowersCountHandler(followed));
        SocialActions followingOwner = this.owner;
        DatabaseReference followingDatabase = this.database;
        // The same local variable is reused for otherUserId, so this second path targets the other
        // user's following count.
        UIDUsuario = this.otherUserId;
        followed = this.userState.element;
        followingOwner.getClass();
        Intrinsics.checkNotNullParameter(UIDUsuario, "UIDUsuario");
        followingDatabase.child("Usuarios/Seguidores/CantidadSiguiendo/" + UIDUsuario).runTransaction(new FollowingCountHandler(followed));
        // Only a true follow state sends a notification; a false state sends none.
        if (this.userState.element) {
            SocialActions notificationOwner = this.owner;
            DatabaseReference notificationDatabase = this.database;
            UserNotificationData userModel = this.userModel;
            LoginUserInfoFb extraModel = this.extraModel;
            notificationOwner.getClass();
            // Kind 5 and the null arguments are passed through as they are, using the same
            // database reference as the counters.
            SocialActions.sendNotification(notificationDatabase, 5, null, null, userModel, null, extraModel, null);
        }
    }

    /**
     * If currentData.getValue() is null, a new detail starting at true is written. A FollowingDetail that
     * reads back as null is left unchanged, and success is returned in every case.
     */
    @Override
    public final Transaction.Result doTransaction(MutableData currentData) {
        // Trace: a stored state of true writes FollowingDetail(false, timestamp) and sets
        // userState to false, and a stored state of false gives true.
        if (currentData.getValue() != null) {
            FollowingDetail current = currentData.getValue(FollowingDetail.class);
            if (current != null) {
                long timestamp = this.timestamp;
                BooleanRef userState = this.userState;
                // Every toggle replaces the stored timestamp, so the stored value always holds the
                // latest change.
                currentData.setValue(new FollowingDetail(!current.getEstado(), timestamp));
                userState.element = !current.getEstado();
            }
        } else {
            currentData.setValue(new FollowingDetail(true, this.timestamp));
        }
        return Transaction.success(currentData);
    }
}
