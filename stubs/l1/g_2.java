// Stands in for androidx.room.EntityInsertionAdapter under the obfuscated name l1.g_2 for the
// purchase tables' insert: d() binds an entity to the insert statement and e() inserts it.
package l1;

import androidx.room.RoomDatabase;

public abstract class g_2 extends t {

    public g_2(RoomDatabase database) {
        super(database);
    }

    /** bind */
    public abstract void d(p1.g_2 statement, Object entity);

    /** insert */
    public final void e(Object entity) {
        p1.g_2 statement = a();
        try {
            d(statement, entity);
            statement.statement.executeInsert();
        } finally {
            c(statement);
        }
    }
}
