/*
 * Binds a PhraseDraft into an INSERT OR REPLACE on TblWaifuVotes. Room compiles the SQL once and
 * calls bind for each entity, so the indexes must follow the column list.
 */
package app.memories;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WaifuVoteInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL. A nonzero id that breaks a unique constraint
        // makes OR REPLACE delete the existing row first.
        return "INSERT OR REPLACE INTO `TblWaifuVotes` (`id`,`name`,`anime`,`image`,`spot`,`seasonId`,`year`,`rankingType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    public WaifuVoteInsertAdapter(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        PhraseDraft phraseDraft = (PhraseDraft) obj;
        sqlStatement.bindLong(1, phraseDraft.getId());
        if (phraseDraft.getPersonaje() == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, phraseDraft.getPersonaje());
        }
        if (phraseDraft.getPhrase() == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, phraseDraft.getPhrase());
        }
        if (phraseDraft.getNotaContexto() == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, phraseDraft.getNotaContexto());
        }
        sqlStatement.bindLong(5, phraseDraft.getFavorite());
        sqlStatement.bindLong(6, phraseDraft.getElementType());
        sqlStatement.bindLong(7, phraseDraft.getPriority());
        sqlStatement.bindLong(8, phraseDraft.getStatus());
    }
}
