/*
 * Guards a per-element node with a transaction and, when that node turned out to be absent,
 * spreads the element's average rating to related records. doTransaction writes 1 into an empty
 * node and clears the shared flag when a value already exists. onComplete then starts a
 * ScoreDetailTransaction on the element's own node and calls OpinionSaver's rating helpers for
 * each named creator, director and studio. The flag's starting value comes from whoever creates
 * this handler.
 */
package app.callbacks2;

import app.model2.MemoryItem;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;

/**
 * Paired callbacks sharing ref with their creator. doTransaction decides from the current data whether ref
 * stays set, and onComplete fans the element's average rating out only while it is.
 */
public final class ElementScoreCallback implements Transaction.Handler {
    public final Ref.BooleanRef ref;
    public final OpinionSaver helper;
    public final DatabaseReference reference;
    public final MemoryItem elemento;

    public ElementScoreCallback(Ref.BooleanRef ref, OpinionSaver helper, DatabaseReference reference, MemoryItem elemento) {
        this.ref = ref;
        this.helper = helper;
        this.reference = reference;
        this.elemento = elemento;
    }

    @Override
    public final void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
        System.out.println("Control puntuación elemento completo");
        // doTransaction only ever clears ref and never sets it, so one non-null read in doTransaction suppresses this
        // whole block.
        if (ref.element) {
            OpinionSaver helper = this.helper;
            DatabaseReference reference = this.reference;
            MemoryItem elemento = this.elemento;
            // The discarded getClass() call only forces a NullPointerException if helper is null;
            // the same pattern repeats before each of the three blocks.
            helper.getClass();
            // Both holders start with a null element and are handed over to the
            // ScoreDetailTransaction.
            final Ref.ObjectRef<Object> $promedioUsuario = new Ref.ObjectRef<>();
            final Ref.ObjectRef<Float> $calificacionPromedio = new Ref.ObjectRef<>();
            // runTransaction returns at once, so the rating calls below run before that
            // transaction completes. They read getCalificacionPromedio() from elemento as it
            // stands at that moment.
            reference.child(AppUtils.buildElementPath(elemento.getTipoElemento(), null, null, null))
                    .child(elemento.getNombreElemento())
                    .runTransaction(new ScoreDetailTransaction(elemento, $promedioUsuario, $calificacionPromedio, helper, reference));

            OpinionSaver helper2 = this.helper;
            DatabaseReference reference2 = this.reference;
            MemoryItem elemento2 = this.elemento;
            helper2.getClass();
            String nombreCreador = elemento2.getNombreCreador();
            if (nombreCreador != null) {
                // Up to two creators are updated under the Autor category, each only when its name
                // is non-null; an element with no creator names skips both calls.
                OpinionSaver.applyRating(reference2, "Autor", nombreCreador, elemento2.getCalificacionPromedio());
            }
            String nombreCreador2 = elemento2.getNombreCreador2();
            if (nombreCreador2 != null) {
                OpinionSaver.applyRating(reference2, "Autor", nombreCreador2, elemento2.getCalificacionPromedio());
            }
            // Manga elements skip all eight director slots; every other type, including a null
            // type, goes through them.
            if (!Intrinsics.areEqual(elemento2.getTipoElemento(), "Manga")) {
                String nombreDirector = elemento2.getNombreDirector();
                if (nombreDirector != null) {
                    OpinionSaver.applyRating(reference2, "Director", nombreDirector, elemento2.getCalificacionPromedio());
                }
                String nombreDirector2 = elemento2.getNombreDirector2();
                if (nombreDirector2 != null) {
                    OpinionSaver.applyRating(reference2, "Director", nombreDirector2, elemento2.getCalificacionPromedio());
                }
                String nombreDirector3 = elemento2.getNombreDirector3();
                if (nombreDirector3 != null) {
                    OpinionSaver.applyRating(reference2, "Director", nombreDirector3, elemento2.getCalificacionPromedio());
                }
                String nombreDirector4 = elemento2.getNombreDirector4();
                if (nombreDirector4 != null) {
                    OpinionSaver.applyRating(reference2, "Director", nombreDirector4, elemento2.getCalificacionPromedio());
                }
                String nombreDirector5 = elemento2.getNombreDirector5();
                if (nombreDirector5 != null) {
                    OpinionSaver.applyRating(reference2, "Director", nombreDirector5, elemento2.getCalificacionPromedio());
                }
                String nombreDirector6 = elemento2.getNombreDirector6();
                if (nombreDirector6 != null) {
                    OpinionSaver.applyRating(reference2, "Director", nombreDirector6, elemento2.getCalificacionPromedio());
                }
                String nombreDirector7 = elemento2.getNombreDirector7();
                if (nombreDirector7 != null) {
                    OpinionSaver.applyRating(reference2, "Director", nombreDirector7, elemento2.getCalificacionPromedio());
                }
                String nombreDirector8 = elemento2.getNombreDirector8();
                if (nombreDirector8 != null) {
                    OpinionSaver.applyRating(reference2, "Director", nombreDirector8, elemento2.getCalificacionPromedio());
                }
            }

            OpinionSaver helper3 = this.helper;
            DatabaseReference reference3 = this.reference;
            MemoryItem elemento3 = this.elemento;
            // Studios are updated for every element type, Manga included, with up to three
            // applyStudioRating calls.
            helper3.getClass();
            String nombreEstudio = elemento3.getNombreEstudio();
            if (nombreEstudio != null) {
                OpinionSaver.applyStudioRating(reference3, nombreEstudio, elemento3.getCalificacionPromedio());
            }
            String nombreEstudio2 = elemento3.getNombreEstudio2();
            if (nombreEstudio2 != null) {
                OpinionSaver.applyStudioRating(reference3, nombreEstudio2, elemento3.getCalificacionPromedio());
            }
            String nombreEstudio3 = elemento3.getNombreEstudio3();
            if (nombreEstudio3 != null) {
                OpinionSaver.applyStudioRating(reference3, nombreEstudio3, elemento3.getCalificacionPromedio());
            }
        }
    }

    @Override
    public final Transaction.Result doTransaction(MutableData mutableData) {
        // Firebase may run this function several times, first on locally cached data and again on
        // the server's value. A non-null value on any run clears the flag, and later runs never
        // restore it.
        if (mutableData.getValue() != null) {
            Ref.BooleanRef $esNuevo = ref;
            $esNuevo.element = false;
        } else {
            // An empty node is written as 1 and the flag stays as its creator set it, so
            // onComplete goes on to the rating updates.
            mutableData.setValue(1);
        }
        // The result is always success, so an existing value is committed unchanged rather than
        // aborted.
        return Transaction.success(mutableData);
    }
}
