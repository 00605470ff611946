/*
 * Gson type adapter that converts java.sql.Time values to and from text in the "hh:mm:ss a"
 * pattern, a 12-hour clock with a marker. FACTORY returns an instance only for exactly
 * java.sql.Time and returns null for any other type. One shared SimpleDateFormat is used under a
 * lock on the adapter for both directions.
 */
package sqltypes;

import ic.a0_2;
import com.google.gson.Gson;
import ic.u_2;
import ic.z_2;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Adapter for {@code java.sql.Time} using the "hh:mm:ss a" format. */
public final class SqlTimeAdapter extends z_2<Time> {

    public static final a0_2 FACTORY = new a0_2() {
        @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
        @Override
        public final <T> z_2<T> a(Gson gson, pc.a_2<T> typeToken) {
            return typeToken.a == Time.class? (z_2<T>) new SqlTimeAdapter() : null;
        }
    };

    /**
     * "hh" runs from 01 to 12, so the "a" marker is needed to tell morning from afternoon. The
     * marker text follows the default locale.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final Time a(qc.a_2 in) {
        // All parsing and formatting is serialized on this adapter because SimpleDateFormat
        // instances keep internal state.
        synchronized (this) {
            if (in.V() == 9) {
                in.R();
                return null;
            } else {
                try {
                    // The text contains only time fields, so the parsed date fields stay at the
                    // epoch defaults. Time is then built from those milliseconds.
                    Date date = format.parse(in.T());
                    Time result = new Time(date.getTime());
                    return result;
                } catch (ParseException e) {
                    throw new u_2(e);
                }
            }
        }
    }

    @Override
    public final void b(qc.b_2 out, Time value) {
        String timeFormatAsString;
        synchronized (this) {
            // A null value is passed to out.O as a null string, not formatted.
            timeFormatAsString = value == null? null : format.format(value);
            out.O(timeFormatAsString);
        }
    }

}
