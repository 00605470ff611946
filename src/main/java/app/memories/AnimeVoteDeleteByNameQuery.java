package app.memories;

public final class AnimeVoteDeleteByNameQuery extends l1.t {
    @Override
    public final String createQuery() {
        // Matches on name only, across every month and year.
        return "DELETE FROM TblVotacionAnimesTemporada WHERE nombreElemento = ?";
    }

    public AnimeVoteDeleteByNameQuery(l1.n_2 appDatabase) {
        super(appDatabase);
    }
}
