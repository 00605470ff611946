/*
 * Supplies the SQL that deletes TblVotacionAnimesTemporada rows matching puesto, mesEmision and
 * anyoEmision; callers bind those three values in that order.
 */
package app.memories;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AnimeVoteDeleteBySpotQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM TblVotacionAnimesTemporada WHERE puesto = ? AND mesEmision = ? AND anyoEmision = ?";
    }

    public AnimeVoteDeleteBySpotQuery(RoomDatabase appDatabase) {
        super(appDatabase);
    }
}
