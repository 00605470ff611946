package app.callbacks2;

import va.m_2;
import va.s_2;

/**
 * The year node's average score: the same update as GenreScoreTransaction, which does it; only the
 * message on completion is this transaction's own.
 */
public final class YearScoreTransaction implements s_2.a_2 {

    public final GenreScoreTransaction update;

    public YearScoreTransaction(Float score) {
        this.update = new GenreScoreTransaction(score);
    }

    @Override
    public final s_2.b_2 c(m_2 mutableData) {
        return update.c(mutableData);
    }

    @Override
    public final void b() {
        System.out.println("Transacción de puntuación año completada");

    }
}
