/*
 * Writes one FavoriteLike into TblFavoritosMegusta through Room's insertion adapter, with bind
 * filling the placeholders of the SQL from createQuery.
 */
package app.memories;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds slots 1 to 5 in the same order as the column list in createQuery(). Flags are bound as 1 or 0.
 */
public final class FavoriteInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        FavoriteLike favoriteLike = (FavoriteLike) obj;
        // The SQL wraps this slot in nullif(?, 0), so an Id of 0 is stored as NULL rather than 0.
        sqlStatement.bindLong(1, (long) favoriteLike.Id);
        String str = favoriteLike.Path;
        if (str == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, str);
        }
        sqlStatement.bindLong(3, favoriteLike.favorite ? 1 : 0);
        sqlStatement.bindLong(4, favoriteLike.liked ? 1 : 0);
        String str2 = favoriteLike.UIDUsuario;
        if (str2 == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindString(5, str2);
        }
    }

    public FavoriteInsertAdapter(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a row that clashes with an existing key overwrite that row instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `TblFavoritosMegusta` (`Id`,`Path`,`isFavorite`,`isLiked`,`UIDUsuario`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
