package app.callbacks2;

import com.google.firebase.database.MutableData;

import com.google.firebase.database.Transaction;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

/**
 * Keeps a user's Siguiendo count in step with a follow: the same count as FollowersCountHandler,
 * which does it; only the message on completion is this transaction's own.
 */
public final class FollowingCountHandler implements Transaction.Handler {
    public final FollowersCountHandler count;

    public FollowingCountHandler(boolean followed) {
        this.count = new FollowersCountHandler(followed);
    }

    @Override
    public final com.google.firebase.database.Transaction.Result doTransaction(MutableData currentData) {
        return count.doTransaction(currentData);
    }

    @Override
    public final void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
        System.out.println("Cantidad de siguiendo actualizada");
    }
}
