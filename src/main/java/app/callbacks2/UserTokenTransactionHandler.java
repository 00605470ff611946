/*
 * Transaction handler used only to read. doTransaction maps the node's current value to UserToken,
 * copies it into the shared tokenRef holder and commits the data unchanged. A transaction may run
 * doTransaction more than once, first with a cached or null value, so tokenRef keeps the value
 * from the last run.
 */
package app.callbacks2;

import com.google.firebase.database.MutableData;

import app.model2.UserToken;
import kotlin.jvm.internal.Ref;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

/**
 * Reads the follower's stored token into tokenRef after a follow, leaving the node as it is.
 */
public final class UserTokenTransactionHandler implements Transaction.Handler {
    public final Ref.ObjectRef<UserToken> tokenRef;
    public final SocialActions owner;
    public final DatabaseReference reference;
    public final String followedUid;

    public UserTokenTransactionHandler(Ref.ObjectRef<UserToken> tokenRef, SocialActions owner, DatabaseReference reference, String followedUid) {
        this.tokenRef = tokenRef;
        this.owner = owner;
        this.reference = reference;
        this.followedUid = followedUid;
    }

    @Override
    public final com.google.firebase.database.Transaction.Result doTransaction(MutableData currentData) {
        // An absent node maps to null, so tokenRef.element becomes null when no token is stored.
        tokenRef.element = currentData.getValue(UserToken.class);
        return Transaction.success(currentData);
    }

    @Override
    public final void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
        // The message prints whether or not the transaction committed.
        System.out.println("Token de usuario leído");
    }
}
