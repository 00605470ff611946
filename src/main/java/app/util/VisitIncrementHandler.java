package app.util;

import com.google.firebase.database.MutableData;

import va.Transaction;

/**
 * Adds one to a public memory's visit count. Only a first visit of a user reaches this transaction
 * (SocialActions.registerVisit), so each user counts once.
 */
public final class VisitIncrementHandler implements Transaction.Handler {

    @Override
    public final com.google.firebase.database.Transaction.Result doTransaction(MutableData currentData) {
        Object value = currentData.getValue();
        currentData.setValue(value == null ? 1L : ((Long) value) + 1L);
        return Transaction.success(currentData);
    }

    @Override
    public final void b() {
        System.out.println("Visita registrada");
    }
}
