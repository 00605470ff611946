package app.memories;

import app.model2.RankingEntry;

/**
 * The personal ranking kept in TblMiRanking; RankingDaoImpl is the implementation.
 */
public interface FeedDao {
    int count();

    int updateStatus(int position, int rankingId);

    EntryRecord findByUserAndId(String nombreElemento, Integer tipoElemento, String genero, String nombrePerfil);

    long insert(EntryRecord mirankingEntity);

    RankingEntry findPageByUser(String genero, String nombrePerfil, int tipoElemento, int posicion, int limit);

    EntryRecord findByIdAndUser(String nombreElemento, Integer tipoElemento, String nombrePerfil);

    RankingEntry findPageByStatus(int tipoElemento, int posicion, int limit, String nombrePerfil);

    EntryRecord findByUserAndType(String nombreElemento, Integer tipoElemento, Integer anyoRanking, String nombrePerfil);

    RankingEntry findPageByFilters(int tipoElemento, int posicion, String genero, Integer anyoRanking, int limit, String nombrePerfil);

    RankingEntry findPageByUserAndType(int tipoElemento, int posicion, Integer anyoRanking, int limit, String userId);

    RankingEntry findPageByState(int tipoElemento, int posicion, int limit, String nombrePerfil);

    EntryRecord findByUserAndIdAndType(String nombreElemento, Integer tipoElemento, String nombrePerfil);

    int deleteById(int idMiRanking);

    /** Deletes every row of TblMiRanking (RankingDaoImpl does it in count()). */
    default int deleteAll() {
        return count();
    }
}
