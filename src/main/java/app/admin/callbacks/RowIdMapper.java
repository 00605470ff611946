/*
 * Builds a TimeRange from the first column of the cursor's next row and from the offset given at
 * construction, in that argument order.
 */
package app.admin.callbacks;

import android.database.Cursor;

import metrics.TimeRange;

public final class RowIdMapper implements EventStore.RowHandler {
    public final long offset;

    public RowIdMapper(long l) {
        this.offset = l;
    }

    @Override
    public final Object apply(Object object) {
        long l = this.offset;
        Cursor cursor = (Cursor)object;
        cursor.moveToNext();
        long l2 = cursor.getLong(0);
        return new TimeRange(l2, l);
    }
}
