/*
 * Turns rows of the events table into StoredEvent objects and appends them to a list supplied by
 * the caller, all tagged with one transport context. For each row it rebuilds an EventRecord,
 * taking the payload either from the row itself or by joining its chunks from the event_payloads
 * table through the store's database. It reads the events cursor from its current position to the
 * end and leaves closing that cursor to the caller.
 */
package app.admin.callbacks;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import format.PayloadFormat;
import transport.EventRecord;
import transport.Payload;
import transport.TransportContext;

public final class EventRowLoader implements EventStore.RowHandler {
    public final EventStore store;
    /**
     * The constructor keeps the caller's list itself, so results appear there directly and the
     * handler's return value is always null.
     */
    public final List events;
    public final TransportContext channel;

    public EventRowLoader(EventStore eventStore, ArrayList list, TransportContext transportContext) {
        this.store = eventStore;
        this.events = list;
        this.channel = transportContext;
    }

    @Override
    public final Object apply(Object object) {
        EventStore eventStore = this.store;
        List list = this.events;
        TransportContext transportContext = this.channel;
        Cursor cursor = (Cursor)object;
        // Dereferences the store so that a null store fails before any row is read.
        eventStore.getClass();
        while (cursor.moveToNext()) {
            long l = cursor.getLong(0);
            // column 7 tells whether the payload is stored inline in the events row
            int n = cursor.getInt(7) != 0 ? 1 : 0;
            EventRecord.Builder builder = new EventRecord.Builder();
            // Each row starts with its own empty metadata map.
            builder.metadata = new HashMap<>();
            builder.setTransportName(cursor.getString(1));
            builder.eventMillis = cursor.getLong(2);
            builder.uptimeMillis = cursor.getLong(3);
            if (n != 0) {
                String formatName = cursor.getString(4);
                PayloadFormat format = formatName == null ? EventStore.DEFAULT_FORMAT : new PayloadFormat(formatName);
                byte[] blob = cursor.getBlob(5);
                builder.setPayload(new Payload(format, blob));
            } else {
                String formatName = cursor.getString(4);
                PayloadFormat format = formatName == null ? EventStore.DEFAULT_FORMAT : new PayloadFormat(formatName);
                // Chunks are fetched in sequence_num order so that joining them restores the
                // original byte order.
                Cursor payloadCursor = eventStore.getDatabase().query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(l)}, null, null, "sequence_num");
                byte[] payload;
                try {
                    ArrayList<byte[]> arrayList = new ArrayList<byte[]>();
                    // n now holds the running total length and, further down, the write offset;
                    // the inline flag it held is no longer needed in this branch.
                    n = 0;
                    while (payloadCursor.moveToNext()) {
                        byte[] blob = payloadCursor.getBlob(0);
                        arrayList.add(blob);
                        n += blob.length;
                    }
                    // The two passes let the payload be allocated once at its exact size: chunks
                    // of 3 and 5 bytes give an 8-byte array, with the second chunk copied at
                    // offset 3.
                    payload = new byte[n];
                    n = 0;
                    for (int i = 0; i < arrayList.size(); ++i) {
                        byte[] chunk = (byte[])arrayList.get(i);
                        int n2 = chunk.length;
                        System.arraycopy(chunk, 0, payload, n, n2);
                        n += n2;
                    }
                }
                finally {
                    // Closing in finally releases the chunk cursor even if reading or copying a
                    // chunk throws.
                    payloadCursor.close();
                }
                builder.setPayload(new Payload(format, payload));
            }
            // A NULL code column leaves builder.code untouched instead of setting it to zero.
            if (!cursor.isNull(6)) {
                builder.code = cursor.getInt(6);
            }
            EventRecord event = builder.build();
            list.add(new StoredEvent(l, transportContext, event));
        }
        return null;
    }
}
