/*
 * Supplies Room with the reusable SQL that deletes every row of TblFrases, whatever its uidUsuario
 * value.
 */
package app.memories;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllPhrasesStatement extends SharedSQLiteStatement {
    public DeleteAllPhrasesStatement(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM TblFrases";
    }
}
