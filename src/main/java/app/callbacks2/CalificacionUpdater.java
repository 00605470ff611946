/*
 * Firebase transaction handler that overwrites a GenreRating node's average rating with a fixed
 * value, stores its negation alongside it, and then logs whether the write committed.
 */
package app.callbacks2;

import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

import app.model2.GenreRating;

public final class CalificacionUpdater implements Transaction.Handler {
    public final Float calificacion;

    public CalificacionUpdater(Float calificacion) {
        this.calificacion = calificacion;
    }

    @Override
    public final void onComplete(com.google.firebase.database.DatabaseError error, boolean committed, com.google.firebase.database.DataSnapshot currentData) {
        if (error != null || !committed) {
            System.err.println((Object) ("No se pudo actualizar la puntuación de Contenido: "
                    + (error != null ? error.getMessage() : "transacción no confirmada")));
            return;
        }
        System.out.println((Object) "Puntuación de Contenido actualizada");
    }

    @Override
    public final Transaction.Result doTransaction(MutableData currentData) {
        // An absent node deserializes to null. The data is then returned untouched, so the
        // transaction commits without creating anything.
        GenreRating obj = (GenreRating) currentData.getValue(GenreRating.class);
        if (obj != null) {
            Float nuevaCalificacion = this.calificacion;
            if (nuevaCalificacion != null) {
                float valorCalificacion = nuevaCalificacion.floatValue();
                obj.setCalificacionPromedio(valorCalificacion);
                // Both fields come from the same value: for example, 4.5 is stored as 4.5 and
                // -4.5. A null calificacion leaves both fields as read, but the object is still
                // written back.
                obj.setCalificacionPromedioNegativo(-valorCalificacion);
            }
            currentData.setValue(obj);
        }
        return Transaction.success(currentData);
    }
}
