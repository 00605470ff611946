/*
 * Supplies the SQL that deletes every TblVotacionAnimesTemporada row with a given nombreElemento,
 * as one Room shared statement reused across calls.
 */
package app.memories;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AnimeVoteDeleteByNameQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM TblVotacionAnimesTemporada WHERE nombreElemento = ?";
    }

    public AnimeVoteDeleteByNameQuery(RoomDatabase appDatabase) {
        super(appDatabase);
    }
}
