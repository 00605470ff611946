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
}
