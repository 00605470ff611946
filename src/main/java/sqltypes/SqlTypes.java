/*
 * Collects Gson support objects for the java.sql date types, set up once in a static initializer.
 * The initializer first checks whether java.sql.Date can be loaded and records the result in
 * AVAILABLE. When it can, three factories come from SqlDateAdapter, SqlTimeAdapter and
 * SqlTimestampAdapter, and two lc.d_2.a_2 subclasses convert a java.util.Date into a java.sql
 * type. When it cannot, every one of these fields is left null.
 */
package sqltypes;

import ic.a0_2;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Type adapter factories for {@code java.sql} types.
 */
public final class SqlTypes {

    /**
     * This field is final, so it is assigned once through the local timestamp, which stays null in
     * the unavailable case.
     */
    public static final a0_2 sqlTimestampFactory;
    public static a0_2 sqlDateFactory;
    public static lc.d_2.a_2 javaTimestampFactory;
    public static lc.d_2.a_2 javaDateFactory;
    public static a0_2 sqlTimeFactory;
    public static final boolean AVAILABLE;
    static {
        boolean success;
        try {
            // Only java.sql.Date is probed; its presence is taken to mean the other java.sql types
            // used here can be loaded too.
            Class.forName("java.sql.Date");
            success = true;
        }
        catch (ClassNotFoundException e) {
            success = false;
        }
        AVAILABLE = success;
        a0_2 timestamp = null;
        if (success) {
            javaTimestampFactory = new lc.d_2.a_2(Timestamp.class) {
                @Override
                public final java.util.Date a(java.util.Date original) {
                    // Copies the milliseconds of the given date into a new Timestamp, so the
                    // result has the same instant with its nanosecond part set from those
                    // milliseconds.
                    return new Timestamp(original.getTime());
                }
            };
            javaDateFactory = new lc.d_2.a_2(Date.class) {
                @Override
                public final java.util.Date a(java.util.Date original) {
                    // Copies the milliseconds into a new java.sql.Date with the same instant.
                    return new Date(original.getTime());
                }
            };
            sqlDateFactory = SqlDateAdapter.FACTORY;
            sqlTimeFactory = SqlTimeAdapter.FACTORY;
            timestamp = SqlTimestampAdapter.FACTORY;
        }
        else {
            javaTimestampFactory = null;
            javaDateFactory = null;
            sqlDateFactory = null;
            sqlTimeFactory = null;
        }
        sqlTimestampFactory = timestamp;
    }

}
