// Stands in for androidx.room.SharedSQLiteStatement under the obfuscated name l1.t for the purchase
// tables' statements: b() is the statement's SQL, a() acquires the compiled statement and c()
// releases it.
package l1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import p1.g_2;

public abstract class t extends SharedSQLiteStatement {

    public t(RoomDatabase database) {
        super(database);
    }

    /** createQuery */
    public abstract String b();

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
