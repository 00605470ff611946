/*
 * Binds a RankingEntry's fields into an INSERT OR REPLACE on TblVotacionAnimesTemporada. Room
 * compiles the SQL once and calls bind for each entity before running it, so the bind indexes must
 * follow the column list.
 */
package app.memories;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class AnimeVoteInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL rather than 0. A nonzero id such as 7 is written
        // as given, and if it breaks a unique constraint, OR REPLACE deletes the existing row
        // first.
        return "INSERT OR REPLACE INTO `TblVotacionAnimesTemporada` (`idVotacion`,`nombreElemento`,`uriImagenVertical`,`uriImagenHorizontal`,`puesto`,`mesEmision`,`anyoEmision`,`uidUsuario`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    public AnimeVoteInsertAdapter(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        RankingEntry rankingEntry = (RankingEntry) obj;
        sqlStatement.bindLong(1, rankingEntry.getId());
        String nombreElemento = rankingEntry.getNombreElemento();
        if (nombreElemento == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, nombreElemento);
        }
        String uriImagenVertical = rankingEntry.getUriImagenVertical();
        if (uriImagenVertical == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, uriImagenVertical);
        }
        String uriImagenHorizontal = rankingEntry.getUriImagenHorizontal();
        if (uriImagenHorizontal == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, uriImagenHorizontal);
        }
        sqlStatement.bindLong(5, rankingEntry.getPuesto());
        sqlStatement.bindLong(6, rankingEntry.getMesEmision());
        sqlStatement.bindLong(7, rankingEntry.getAnyoEmision());
        String uidUsuario = rankingEntry.getUidUsuario();
        if (uidUsuario == null) {
            sqlStatement.bindNull(8);
        } else {
            sqlStatement.bindString(8, uidUsuario);
        }
    }
}
