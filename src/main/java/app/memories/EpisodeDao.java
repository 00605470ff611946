package app.memories;

/**
 * Season votes kept in TblVotacionAnimesTemporada; AnimeVoteDaoImpl is the implementation.
 */
public interface EpisodeDao {
    long insert(RankingEntry rankingEntry);

    int update(int puesto, int mesEmision, int anyoEmision);

    int deleteByUser(String nombreElemento);

    RankingEntry findByIdAndUser(int puesto, int mesEmision, int anyoEmision);

    int countByUser(String nombreElemento);

    // The same queries under the names other callers give them: update deletes the vote at one
    // position of a season, countByUser deletes the votes for a name, deleteByUser those of the
    // year ranking (mesEmision 0).

    default int deleteByPosition(int puesto, int mesEmision, int anyoEmision) {
        return update(puesto, mesEmision, anyoEmision);
    }

    default int updateRanking(int puesto, int mesEmision, int anyoEmision) {
        return update(puesto, mesEmision, anyoEmision);
    }

    default int deleteByName(String nombreElemento) {
        return countByUser(nombreElemento);
    }

    default int deleteAnime(String nombreElemento) {
        return deleteByUser(nombreElemento);
    }

    default long insertRanking(RankingEntry rankingEntry) {
        return insert(rankingEntry);
    }

    default RankingEntry getRanking(int puesto, int mesEmision, int anyoEmision) {
        return findByIdAndUser(puesto, mesEmision, anyoEmision);
    }

    default RankingEntry getRankingEntry(int puesto, int mesEmision, int anyoEmision) {
        return findByIdAndUser(puesto, mesEmision, anyoEmision);
    }
}
