/*
 * Gson type adapter for java.sql.Timestamp that reuses Gson's adapter for java.util.Date. On read,
 * a decoded Date is turned into a Timestamp with the same milliseconds. On write, the Timestamp is
 * passed to the Date adapter as it is. FACTORY looks up that Date adapter once, when it creates
 * the Timestamp adapter.
 */
package sqltypes;

import ic.a0_2;
import com.google.gson.Gson;
import ic.z_2;

import java.sql.Timestamp;
import java.util.Date;

/** Timestamp adapter which uses the Date type adapter. */
public final class SqlTimestampAdapter extends z_2<Timestamp> {

    public static final a0_2 FACTORY = new a0_2() {
        @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
        @Override
        public final <T> z_2<T> a(Gson gson, pc.a_2<T> typeToken) {
            if (typeToken.a != Timestamp.class)
                return null;

            // This asks Gson for the adapter that handles java.util.Date, so the text form of
            // timestamps is whatever that adapter reads and writes.
            z_2<Date> dateAdapter = gson.getAdapter(new pc.a_2<>(Date.class));
            return (z_2<T>) new SqlTimestampAdapter(dateAdapter);
        }
    };

    public final z_2<Date> dateAdapter;

    public SqlTimestampAdapter(z_2 dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override public final Timestamp a(qc.a_2 in) {
        Date date = dateAdapter.a(in);
        // A null from the Date adapter stays null. Otherwise only millisecond precision carries
        // over, because the value comes from Date.getTime().
        return date != null? new Timestamp(date.getTime()) : null;
    }

    @Override public final void b(qc.b_2 out, Timestamp value) {
        // Timestamp is a subclass of java.util.Date, so it can be written by the Date adapter
        // directly.
        dateAdapter.b(out, value);
    }

}
