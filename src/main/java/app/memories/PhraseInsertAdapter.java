package app.memories;

import l1.n_2;
import p1.g_2;

/**
 * Binds slots 1 to 11 in the same order as the column list in createQuery(), so reordering either side
 * shifts every value into the wrong column.
 */
public final class PhraseInsertAdapter extends l1.g_2 {
    @Override
    public final void d(g_2 sqlStatement, Object obj) {
        FormState formState = (FormState) obj;
        // A position of 0 reaches nullif(?, 0) and is stored as a NULL idFrase, not 0.
        sqlStatement.p(1, (long) formState.position);
        // FormState names differ from the columns: title goes to uidUsuario, subtitle to frase,
        // filter to notaContexto, genre to personaje, studio to nombreElemento, and year and
        // status to the vertical and horizontal image URIs.
        String str = formState.title;
        if (str == null) {
            sqlStatement.y(2);
        } else {
            sqlStatement.t(str, 2);
        }
        String str2 = formState.subtitle;
        if (str2 == null) {
            sqlStatement.y(3);
        } else {
            sqlStatement.t(str2, 3);
        }
        String str3 = formState.filter;
        if (str3 == null) {
            sqlStatement.y(4);
        } else {
            sqlStatement.t(str3, 4);
        }
        String str4 = formState.genre;
        if (str4 == null) {
            sqlStatement.y(5);
        } else {
            sqlStatement.t(str4, 5);
        }
        String str5 = formState.studio;
        if (str5 == null) {
            sqlStatement.y(6);
        } else {
            sqlStatement.t(str5, 6);
        }
        String str6 = formState.year;
        if (str6 == null) {
            sqlStatement.y(7);
        } else {
            sqlStatement.t(str6, 7);
        }
        String str7 = formState.status;
        if (str7 == null) {
            sqlStatement.y(8);
        } else {
            sqlStatement.t(str7, 8);
        }
        // sortOrder is stored in favorito and pageSize in tipoElemento.
        sqlStatement.p(9, (long) formState.sortOrder);
        sqlStatement.p(10, (long) formState.pageSize);
        // A null selectedId is stored as NULL in fecha. The readers map that back to null.
        Long l = formState.selectedId;
        if (l == null) {
            sqlStatement.y(11);
        } else {
            sqlStatement.p(11, l.longValue());
        }
    }

    public PhraseInsertAdapter(n_2 appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `TblFrases` (`idFrase`,`uidUsuario`,`frase`,`notaContexto`,`personaje`,`nombreElemento`,`uriImagenFondoVertical`,`uriImagenFondoHorizontal`,`favorito`,`tipoElemento`,`fecha`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
    }
}
