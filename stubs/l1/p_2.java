// Stands in for androidx.room.RoomSQLiteQuery under the obfuscated name l1.p_2: l() acquires a
// pooled query, p/t/y bind values, n() releases it; it is run as the real query it wraps.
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

    /** bindLong */
    public void p(int index, long value) {
        query.bindLong(index, value);
    }

    /** bindString, value first */
    public void t(String value, int index) {
        query.bindString(index, value);
    }

    /** bindNull */
    public void y(int index) {
        query.bindNull(index);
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
