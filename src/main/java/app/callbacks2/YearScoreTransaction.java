package app.callbacks2;

import app.model2.GenreRating;
import va.m_2;
import va.s_2;

public final class YearScoreTransaction implements s_2.a_2 {

    public final Float score;

    public YearScoreTransaction(Float score) {
        this.score = score;
    }

    @Override
    public final s_2.b_2 c(m_2 mutableData) {
        GenreRating tempFbObject = mutableData.b(GenreRating.class);

        if (tempFbObject != null) {
            if (score != null) {
                tempFbObject.setCalificacionPromedio(score);
                tempFbObject.setCalificacionPromedioNegativo(score * -1);
            }
            mutableData.d(tempFbObject);

        }
        return s_2.a(mutableData);
    }

    @Override
    public final void b() {
        System.out.println("Transacción de puntuación año completada");

    }
}
