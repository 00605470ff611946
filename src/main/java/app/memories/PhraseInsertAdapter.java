/*
 * Writes one FormState into TblFrases through Room's insertion adapter. bind copies the object's
 * fields into the placeholders of the SQL from createQuery, which the adapter compiles once and
 * reuses across inserts.
 */
package app.memories;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds slots 1 to 11 in the same order as the column list in createQuery(), so reordering either side
 * shifts every value into the wrong column.
 */
public final class PhraseInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement sqlStatement, Object obj) {
        FormState formState = (FormState) obj;
        // position fills idFrase, and the nullif(?, 0) in the SQL stores a position of 0 as NULL.
        sqlStatement.bindLong(1, (long) formState.position);
        // title is written to uidUsuario, the column every read filters on. A null title stores
        // NULL, and a row with NULL there is never matched by uidUsuario = ? queries.
        String str = formState.title;
        if (str == null) {
            sqlStatement.bindNull(2);
        } else {
            sqlStatement.bindString(2, str);
        }
        String str2 = formState.subtitle;
        if (str2 == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindString(3, str2);
        }
        // filter goes to notaContexto, and genre, studio, year and status go to personaje,
        // nombreElemento and the two uriImagenFondo columns. Each null value becomes SQL NULL.
        String str3 = formState.filter;
        if (str3 == null) {
            sqlStatement.bindNull(4);
        } else {
            sqlStatement.bindString(4, str3);
        }
        String str4 = formState.genre;
        if (str4 == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindString(5, str4);
        }
        String str5 = formState.studio;
        if (str5 == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindString(6, str5);
        }
        String str6 = formState.year;
        if (str6 == null) {
            sqlStatement.bindNull(7);
        } else {
            sqlStatement.bindString(7, str6);
        }
        String str7 = formState.status;
        if (str7 == null) {
            sqlStatement.bindNull(8);
        } else {
            sqlStatement.bindString(8, str7);
        }
        // sortOrder and pageSize are primitive ints, so favorito and tipoElemento always receive a
        // number.
        sqlStatement.bindLong(9, (long) formState.sortOrder);
        sqlStatement.bindLong(10, (long) formState.pageSize);
        Long l = formState.selectedId;
        // A null selectedId leaves fecha NULL, and the readers in PhraseDaoImpl turn that back
        // into a null Long.
        if (l == null) {
            sqlStatement.bindNull(11);
        } else {
            sqlStatement.bindLong(11, l.longValue());
        }
    }

    public PhraseInsertAdapter(RoomDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `TblFrases` (`idFrase`,`uidUsuario`,`frase`,`notaContexto`,`personaje`,`nombreElemento`,`uriImagenFondoVertical`,`uriImagenFondoHorizontal`,`favorito`,`tipoElemento`,`fecha`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }
}
