package app.memories;

public final class AnimeVoteInsertAdapter extends l1.g_2 {
    @Override
    public final String createQuery() {
        // nullif sends an id of 0 as NULL, so unsaved entries do not collide on idVotacion 0;
        // INSERT OR REPLACE overwrites rows with a conflicting key.
        return "INSERT OR REPLACE INTO `TblVotacionAnimesTemporada` (`idVotacion`,`nombreElemento`,`uriImagenVertical`,`uriImagenHorizontal`,`puesto`,`mesEmision`,`anyoEmision`,`uidUsuario`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    public AnimeVoteInsertAdapter(l1.n_2 appDatabase) {
        super(appDatabase);
    }

    @Override
    public final void d(p1.g_2 sqlStatement, Object obj) {
        RankingEntry rankingEntry = (RankingEntry) obj;
        // Positions 1 to 8 follow the column list in the INSERT SQL; reordering either one breaks
        // the mapping.
        sqlStatement.p(1, rankingEntry.getId());
        String nombreElemento = rankingEntry.getNombreElemento();
        if (nombreElemento == null) {
            sqlStatement.y(2);
        } else {
            sqlStatement.t(nombreElemento, 2);
        }
        String uriImagenVertical = rankingEntry.getUriImagenVertical();
        if (uriImagenVertical == null) {
            sqlStatement.y(3);
        } else {
            sqlStatement.t(uriImagenVertical, 3);
        }
        String uriImagenHorizontal = rankingEntry.getUriImagenHorizontal();
        if (uriImagenHorizontal == null) {
            sqlStatement.y(4);
        } else {
            sqlStatement.t(uriImagenHorizontal, 4);
        }
        sqlStatement.p(5, rankingEntry.getPuesto());
        sqlStatement.p(6, rankingEntry.getMesEmision());
        sqlStatement.p(7, rankingEntry.getAnyoEmision());
        String uidUsuario = rankingEntry.getUidUsuario();
        if (uidUsuario == null) {
            sqlStatement.y(8);
        } else {
            sqlStatement.t(uidUsuario, 8);
        }
    }
}
