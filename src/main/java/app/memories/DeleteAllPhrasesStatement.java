package app.memories;

import l1.n_2;
import androidx.room.SharedSQLiteStatement;

/**
 * There is no WHERE clause, so rows belonging to every uidUsuario are removed.
 */
public final class DeleteAllPhrasesStatement extends SharedSQLiteStatement {
    public DeleteAllPhrasesStatement(n_2 appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM TblFrases";
    }
}
