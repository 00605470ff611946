package app.memories;

import l1.f_2;
import l1.n_2;

/**
 * Matches on idFrase alone. deletePhrase binds FormState.position to the placeholder.
 */
public final class PhraseDeleteAdapter extends f_2<FormState> {
    public PhraseDeleteAdapter(n_2 appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `TblFrases` WHERE `idFrase` = ?";
    }
}
