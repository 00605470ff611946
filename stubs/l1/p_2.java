// Stands in for androidx.room.RoomSQLiteQuery under the obfuscated name l1.p_2 for the purchase
// tables' DAO: l() acquires a pooled query, t binds a string, n() releases it; it is run as the
// real query it wraps.
package l1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class p_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private p_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** acquire */
    public static p_2 l(String sql, int argumentCount) {
        return new p_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** bindString, value first */
    public void t(String value, int index) {
        query.bindString(index, value);
    }

    /** release */
    public void n() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
