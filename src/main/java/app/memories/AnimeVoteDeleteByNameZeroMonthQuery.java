/*
 * Supplies the SQL that deletes TblVotacionAnimesTemporada rows with a given nombreElemento and
 * mesEmision 0, kept by Room as one reusable shared statement.
 */
package app.memories;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class AnimeVoteDeleteByNameZeroMonthQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM TblVotacionAnimesTemporada WHERE nombreElemento = ? AND mesEmision = 0";
    }

    public AnimeVoteDeleteByNameZeroMonthQuery(RoomDatabase appDatabase) {
        super(appDatabase);
    }
}
