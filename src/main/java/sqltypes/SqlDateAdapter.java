/*
 * Gson type adapter that converts java.sql.Date values to and from text in the "MMM d, yyyy"
 * pattern. FACTORY returns an instance only when the requested type is exactly java.sql.Date and
 * returns null for any other type. Reading and writing share one SimpleDateFormat and lock on the
 * adapter while using it.
 */
package sqltypes;

import ic.a0_2;
import com.google.gson.Gson;
import ic.u_2;
import ic.z_2;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/** Adapter for {@code java.sql.Date} using the "MMM d, yyyy" format. */
public final class SqlDateAdapter extends z_2<Date> {

    public static final a0_2 FACTORY = new a0_2() {
        @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
        @Override
        public final <T> z_2<T> a(Gson gson, pc.a_2<T> typeToken) {
            // The check is for the exact class, so a subclass of java.sql.Date gets null here.
            return typeToken.a == Date.class? (z_2<T>) new SqlDateAdapter() : null;
        }
    };

    /**
     * Built with the default locale, so the month abbreviations read and written follow the
     * device's locale.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override public final Date a(qc.a_2 in) {
        // SimpleDateFormat keeps internal state while parsing and formatting, so all use of it is
        // serialized on this adapter.
        synchronized (this) {
            if (in.V() == 9) {
                in.R();
                return null;
            } else {
                try {
                    // parse reads from the start of the string and ignores any trailing text. Text
                    // that cannot be parsed is wrapped in u_2 below.
                    long date = format.parse(in.T()).getTime();
                    Date result = new Date(date);
                    return result;
                } catch (ParseException e) {
                    throw new u_2(e);
                }
            }
        }
    }

    @Override public final void b(qc.b_2 out, Date value) {
        String dateFormatAsString;
        synchronized (this) {
            // A null value is passed to out.O as a null string, not formatted.
            dateFormatAsString = value == null? null : format.format(value);
            out.O(dateFormatAsString);
        }
    }

}
