package app.memories;

import l1.n_2;
import l1.t;

/**
 * Placeholder 1 is the flag and 2 is the path. Every row with that path changes.
 */
public final class UpdateLikedStatement extends t {
    public UpdateLikedStatement(n_2 appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE TblFavoritosMegusta SET isLiked = ? WHERE Path = ?";
    }
}
