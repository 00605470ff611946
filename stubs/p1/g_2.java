// Stands in for androidx.sqlite.db.SupportSQLiteStatement under the obfuscated name p1.g_2: each
// short member hands on to the compiled statement it holds.
package p1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class g_2 {
    public final SupportSQLiteStatement statement;

    public g_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindLong */
    public void p(int index, long value) {
        statement.bindLong(index, value);
    }

    /** bindString, value first */
    public void t(String value, int index) {
        statement.bindString(index, value);
    }

    /** bindNull */
    public void y(int index) {
        statement.bindNull(index);
    }

    /** executeUpdateDelete */
    public int h() {
        return statement.executeUpdateDelete();
    }
}
