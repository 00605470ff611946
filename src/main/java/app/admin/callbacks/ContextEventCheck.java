/*
 * Answers whether any event row exists for a transport context, as a function applied to an SQLite
 * database. The context id is looked up first, and an unknown context yields false without
 * querying events.
 */
package app.admin.callbacks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import transport.TransportContext;

/** Checks whether at least one event is stored for the given transport context. */
public final class ContextEventCheck implements FlexEventStore.Function {
    public final FlexEventStore FlexEventStore;
    public final TransportContext transportContext;

    public ContextEventCheck(FlexEventStore FlexEventStore, TransportContext transportContext) {
        this.FlexEventStore = FlexEventStore;
        this.transportContext = transportContext;
    }

    @Override
    public final Object apply(Object obj) {
        FlexEventStore FlexEventStore = this.FlexEventStore;
        TransportContext transportContext = this.transportContext;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // getClass() throws NullPointerException here if the store is null, before any database
        // work.
        FlexEventStore.getClass();
        Long contextId = FlexEventStore.getTransportContextId(database, transportContext);
        Boolean valueOf;
        if (contextId == null) {
            valueOf = Boolean.FALSE;
        } else {
            // SELECT 1 with LIMIT 1 stops at the first match, so the cost does not grow with the
            // number of events; moveToNext is true only when a row came back.
            Cursor cursor = FlexEventStore.getDb()
                    .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
            try {
                valueOf = cursor.moveToNext();
            } finally {
                cursor.close();
            }
        }
        return valueOf;
    }
}
