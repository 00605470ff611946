package app.util;

import com.google.firebase.database.MutableData;

import com.google.firebase.database.Transaction;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

/**
 * Adds one to a public memory's visit count. Only a first visit of a user reaches this transaction
 * (SocialActions.registerVisit), so each user counts once.
 * The count is CounterTransaction's; only the message on completion is this transaction's own.
 */
public final class VisitIncrementHandler implements Transaction.Handler {
    public final CounterTransaction count = new CounterTransaction();

    @Override
    public final com.google.firebase.database.Transaction.Result doTransaction(MutableData currentData) {
        return count.doTransaction(currentData);
    }

    @Override
    public final void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
        System.out.println("Visita registrada");
    }
}
