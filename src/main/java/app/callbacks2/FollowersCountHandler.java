package app.callbacks2;

import com.google.firebase.database.MutableData;

import com.google.firebase.database.Transaction;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

/**
 * Keeps a user's Seguidores count in step with a follow: one more when the follow was set, one less
 * (never below zero) when it was undone.
 */
public final class FollowersCountHandler implements Transaction.Handler {
    public final boolean followed;

    public FollowersCountHandler(boolean followed) {
        this.followed = followed;
    }

    @Override
    public final com.google.firebase.database.Transaction.Result doTransaction(MutableData currentData) {
        Object value = currentData.getValue();
        long count = value == null ? 0L : (Long) value;
        currentData.setValue(followed ? count + 1 : Math.max(0L, count - 1));
        return Transaction.success(currentData);
    }

    @Override
    public final void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
        System.out.println("Cantidad de seguidores actualizada");
    }
}
