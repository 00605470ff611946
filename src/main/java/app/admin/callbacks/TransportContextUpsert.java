/*
 * Writes the next request time for a transport context as an update-or-insert on
 * transport_contexts, keyed by backend name and the integer form of its priority. The update is
 * tried first, and a row is inserted only when the update touches none.
 */
package app.admin.callbacks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import mapping.PriorityMapping;
import transport.TransportContext;

/** Stores the next request time of a transport context, inserting the row if it does not exist yet. */
public final class TransportContextUpsert implements FlexEventStore.Function {
    public final long nextRequestMs;
    public final TransportContext context;

    public TransportContextUpsert(long nextRequestMs, TransportContext transportContext) {
        this.nextRequestMs = nextRequestMs;
        this.context = transportContext;
    }

    @Override
    public final Object apply(Object obj) {
        long nextRequestMs = this.nextRequestMs;
        TransportContext transportContext = this.context;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(nextRequestMs));
        // update returns the number of rows changed. A result below 1 means no row has this
        // backend and priority yet, so only a new context reaches the insert.
        if (database.update(
                        "transport_contexts",
                        contentValues,
                        "backend_name = ? and priority = ?",
                        new String[] {transportContext.getBackendName(), String.valueOf(PriorityMapping.toInt(transportContext.getPriority()))})
                < 1) {
            // Key columns are added only on this path, so the update path changes next_request_ms
            // alone; the insert stores the priority mapped by PriorityMapping.toInt.
            contentValues.put("backend_name", transportContext.getBackendName());
            contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
            database.insert("transport_contexts", null, contentValues);
        }
        // Returns null because only the write itself matters.
        return null;
    }
}
