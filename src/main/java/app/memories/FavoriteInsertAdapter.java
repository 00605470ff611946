package app.memories;

import l1.n_2;
import p1.g_2;

/**
 * Binds slots 1 to 5 in the same order as the column list in createQuery(). Flags are bound as 1 or 0.
 */
public final class FavoriteInsertAdapter extends l1.g_2 {
    @Override
    public final void d(g_2 sqlStatement, Object obj) {
        FavoriteLike favoriteLike = (FavoriteLike) obj;
        // An id of 0 reaches nullif(?, 0) and is stored as NULL, not 0.
        sqlStatement.p(1, (long) favoriteLike.Id);
        String str = favoriteLike.Path;
        if (str == null) {
            sqlStatement.y(2);
        } else {
            sqlStatement.t(str, 2);
        }
        sqlStatement.p(3, favoriteLike.favorite ? 1 : 0);
        sqlStatement.p(4, favoriteLike.liked ? 1 : 0);
        String str2 = favoriteLike.UIDUsuario;
        if (str2 == null) {
            sqlStatement.y(5);
        } else {
            sqlStatement.t(str2, 5);
        }
    }

    public FavoriteInsertAdapter(n_2 appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `TblFavoritosMegusta` (`Id`,`Path`,`isFavorite`,`isLiked`,`UIDUsuario`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
