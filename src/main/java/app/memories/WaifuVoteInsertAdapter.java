package app.memories;

public final class WaifuVoteInsertAdapter extends l1.g_2 {
    @Override
    public final String createQuery() {
        // nullif sends an id of 0 as NULL, so unsaved votes do not collide on id 0; conflicting
        // rows are replaced.
        return "INSERT OR REPLACE INTO `TblWaifuVotes` (`id`,`name`,`anime`,`image`,`spot`,`seasonId`,`year`,`rankingType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    public WaifuVoteInsertAdapter(l1.n_2 appDatabase) {
        super(appDatabase);
    }

    @Override
    public final void d(p1.g_2 sqlStatement, Object obj) {
        PhraseDraft phraseDraft = (PhraseDraft) obj;
        // Getter order must follow the column list: getFavorite feeds spot, getElementType
        // seasonId, getPriority year, getStatus rankingType.
        sqlStatement.p(1, phraseDraft.getId());
        if (phraseDraft.getPersonaje() == null) {
            sqlStatement.y(2);
        } else {
            sqlStatement.t(phraseDraft.getPersonaje(), 2);
        }
        if (phraseDraft.getPhrase() == null) {
            sqlStatement.y(3);
        } else {
            sqlStatement.t(phraseDraft.getPhrase(), 3);
        }
        if (phraseDraft.getNotaContexto() == null) {
            sqlStatement.y(4);
        } else {
            sqlStatement.t(phraseDraft.getNotaContexto(), 4);
        }
        sqlStatement.p(5, phraseDraft.getFavorite());
        sqlStatement.p(6, phraseDraft.getElementType());
        sqlStatement.p(7, phraseDraft.getPriority());
        sqlStatement.p(8, phraseDraft.getStatus());
    }
}
