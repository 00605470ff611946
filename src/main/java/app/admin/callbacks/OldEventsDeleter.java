/*
 * Deletes every event older than a cutoff timestamp. Before deleting, it reports per transport how
 * many events are dropped as too old, and it returns the number of deleted rows.
 */
package app.admin.callbacks;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import metrics.DroppedEvent;

public final class OldEventsDeleter implements EventStore.RowHandler {
    public final EventStore store;
    public final long cutoffMs;

    public OldEventsDeleter(EventStore eventStore, long l) {
        this.store = eventStore;
        this.cutoffMs = l;
    }

    @Override
    public final Object apply(Object object) {
        EventStore eventStore = this.store;
        long l = this.cutoffMs;
        SQLiteDatabase database = (SQLiteDatabase)object;
        eventStore.getClass();
        String[] args = new String[]{String.valueOf(l)};
        // Counting must run before the delete, because the rows are gone afterwards; both
        // statements share args, so they use the same cutoff.
        String query = "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name";
        Cursor cursor = database.rawQuery(query, args);
        try {
            while (cursor.moveToNext()) {
                int n = cursor.getInt(0);
                String transportName = cursor.getString(1);
                eventStore.recordDropped(n, DroppedEvent.Reason.MESSAGE_TOO_OLD, transportName);
            }
        }
        finally {
            cursor.close();
        }
        // The row count returned by delete is boxed as the handler's Object result.
        return database.delete("events", "timestamp_ms < ?", args);
    }
}
