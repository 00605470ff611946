/*
 * Supplies the reusable UPDATE that sets isLiked, from slot 1, on every TblFavoritosMegusta row
 * whose Path equals slot 2.
 */
package app.memories;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UpdateLikedStatement extends SharedSQLiteStatement {
    public UpdateLikedStatement(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE TblFavoritosMegusta SET isLiked = ? WHERE Path = ?";
    }
}
