/*
 * Supplies the reusable UPDATE that sets isFavorite, from slot 1, on every TblFavoritosMegusta row
 * whose Path equals slot 2.
 */
package app.memories;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateFavoriteStatement extends SharedSQLiteStatement {
    public UpdateFavoriteStatement(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE TblFavoritosMegusta SET isFavorite = ? WHERE Path = ?";
    }
}
