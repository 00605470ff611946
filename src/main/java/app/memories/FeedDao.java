/*
 * Declares the queries on TblMiRanking, plus default methods that give the personal ranking screen
 * its own names for them. Each default method forwards to exactly one declared query, with the
 * arguments in the same order and the result passed back unchanged. What each query does therefore
 * lives entirely in the implementation. Page queries return a RankingEntry, and lookups by name
 * return an EntryRecord.
 */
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

    /**
     * Genre and profile come first in this signature, unlike the other page queries, which begin
     * with tipoElemento.
     */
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
        // The int returned is whatever count() reports in the implementation, passed through as
        // is.
        return count();
    }

    // The personal ranking screen's names for the page queries and the position update.

    /** General ranking: no year, no genre, not the worst. */
    default RankingEntry findGeneral(int tipoElemento, int posicion, int limit, String nombrePerfil) {
        // The general page maps to findPageByState, not findPageByStatus; the latter backs
        // findWorst.
        return findPageByState(tipoElemento, posicion, limit, nombrePerfil);
    }

    default RankingEntry findByYear(int tipoElemento, int posicion, Integer anyoRanking, int limit, String userId) {
        // The last argument is named userId here and in findPageByUserAndType, while the sibling
        // queries call it nombrePerfil.
        return findPageByUserAndType(tipoElemento, posicion, anyoRanking, limit, userId);
    }

    default RankingEntry findByGenre(String genero, String nombrePerfil, int tipoElemento, int posicion, int limit) {
        // The argument order matches findPageByUser's own: genre and profile first, then type,
        // position and limit.
        return findPageByUser(genero, nombrePerfil, tipoElemento, posicion, limit);
    }

    /** The worst titles (peores = 1). */
    default RankingEntry findWorst(int tipoElemento, int posicion, int limit, String nombrePerfil) {
        return findPageByStatus(tipoElemento, posicion, limit, nombrePerfil);
    }

    default RankingEntry findFiltered(int tipoElemento, int posicion, String genero, Integer anyoRanking, int limit, String nombrePerfil) {
        // Both genre and year are given here, whereas findByGenre and findByYear take only one of
        // them.
        return findPageByFilters(tipoElemento, posicion, genero, anyoRanking, limit, nombrePerfil);
    }

    default int updatePosition(int position, int rankingId) {
        // Position comes first and rankingId second, the same order updateStatus expects.
        return updateStatus(position, rankingId);
    }
}
