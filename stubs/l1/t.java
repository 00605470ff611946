// Stands in for androidx.room.SharedSQLiteStatement under the obfuscated name l1.t: b() is the
// statement's SQL for the statements that do not override createQuery, a() acquires the compiled statement and c() releases it.
package l1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import p1.g_2;

public abstract class t extends SharedSQLiteStatement {

    public t(RoomDatabase database) {
        super(database);
    }

    /** createQuery under its obfuscated name, which the purchase tables' statements still override */
    public String b() {
        throw new AbstractMethodError("createQuery");
    }

    @Override
    protected String createQuery() {
        return b();
    }

    /** acquire */
    public g_2 a() {
        return new g_2(acquire());
    }

    /** release */
    public void c(g_2 statement) {
        release(statement.statement);
    }
}
