/*
 * Supplies the reusable DELETE that removes TblFrases rows whose idFrase equals the single bound
 * value.
 */
package app.memories;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class PhraseDeleteAdapter extends SharedSQLiteStatement {
    public PhraseDeleteAdapter(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `TblFrases` WHERE `idFrase` = ?";
    }
}
