// Stands in for androidx.room.RoomDatabase under the obfuscated name l1.n_2 that the purchase
// tables' DAO takes (so AppBaseDatos extends it): an abstract RoomDatabase whose short members hand
// on to the real ones.
package l1;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public abstract class n_2 extends RoomDatabase {

    /** assertNotMainThread */
    public void b() {
        assertNotMainThread();
    }

    /** beginTransaction */
    public void c() {
        beginTransaction();
    }

    /** endTransaction */
    public void i() {
        endTransaction();
    }

    /** query */
    public Cursor k(SupportSQLiteQuery query) {
        return query(query, null);
    }

    /** setTransactionSuccessful */
    public void l() {
        setTransactionSuccessful();
    }
}
