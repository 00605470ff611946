package app.callbacks2;

import com.google.firebase.database.MutableData;

import app.model.LoginUserInfoFb;
import app.model2.MemoryItem;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

/**
 * Updates a public memory's like count after the user's own like marker has been toggled: one
 * more for a new like, one less for a removed one (never below zero). A new like also notifies the
 * memory's author (notification type 1).
 */
public final class LikeCountTransactionHandler implements Transaction.Handler {
    public final DatabaseReference reference;
    public final LoginUserInfoFb user;
    public final MemoryItem memory;
    public final SocialActions owner;
    public final boolean likeAdded;

    public LikeCountTransactionHandler(DatabaseReference reference, LoginUserInfoFb user, MemoryItem memory, SocialActions owner, boolean likeAdded) {
        this.reference = reference;
        this.user = user;
        this.memory = memory;
        this.owner = owner;
        this.likeAdded = likeAdded;
    }

    @Override
    public final com.google.firebase.database.Transaction.Result doTransaction(MutableData currentData) {
        Object value = currentData.getValue();
        long likes = value == null ? 0L : (Long) value;
        likes = likeAdded ? likes + 1 : Math.max(0L, likes - 1);
        currentData.setValue(likes);
        return Transaction.success(currentData);
    }

    @Override
    public final void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
        System.out.println("Transaction me gusta completed");
        if (likeAdded) {
            SocialActions.sendNotification(reference, 1, memory, null, null, null, user, null);
        }
    }
}
