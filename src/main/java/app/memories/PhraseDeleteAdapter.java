package app.memories;

import androidx.room.SharedSQLiteStatement;
import l1.n_2;

/**
 * Matches on idFrase alone. deletePhrase binds FormState.position to the placeholder.
 */
public final class PhraseDeleteAdapter extends SharedSQLiteStatement {
    public PhraseDeleteAdapter(n_2 appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `TblFrases` WHERE `idFrase` = ?";
    }
}
