/*
 * Reads a memory item's underlying content, then starts a follow-up transaction on its public
 * opinion node. doTransaction never changes data: it deserializes the node according to the item's
 * element type and copies the horizontal image URI and the item's negative publication date into
 * two shared Ref holders. After a committed run, onComplete builds a key from the item's user uid,
 * name and type, then runs MemoryRepairTransaction under Opiniones/Opiniones/Publicas with the
 * same holders, so the second transaction sees what the first captured.
 */
package app.callbacks2;

import android.content.Context;
import android.util.Log;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleMemoriasComunidadActivity;

import app.listeners.ConverterUtils;
import app.listeners.KeyBuilder;
import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.MemoryItem;
import app.model2.ShortMovie;
import kotlin.jvm.internal.Ref;

public final class PublicacionContentTask implements Transaction.Handler {
    public final MemoryItem elemento;
    /**
     * Written from inside doTransaction, which Firebase may run more than once; the holder keeps
     * the value from the last run.
     */
    public final Ref.ObjectRef<String> uriHolder;
    public final Ref.ObjectRef<Long> fechaHolder;
    public final DatabaseReference reference;
    public final Context activity;

    public PublicacionContentTask(MemoryItem memoryItem, Ref.ObjectRef uriHolder, Ref.ObjectRef fechaHolder, DatabaseReference databaseReference, DetalleMemoriasComunidadActivity activity) {
        this.elemento = memoryItem;
        this.uriHolder = uriHolder;
        this.fechaHolder = fechaHolder;
        this.reference = databaseReference;
        this.activity = activity;
    }

    @Override
    public final void onComplete(com.google.firebase.database.DatabaseError error, boolean committed, com.google.firebase.database.DataSnapshot currentData) {
        if (error != null || !committed) {
            // A failed or uncommitted run only logs a warning. The opinion transaction is not
            // started, and the holders keep whatever they already held.
            Log.w("PublicacionContentTask", "Publication content read did not complete", error != null ? error.toException() : null);
            return;
        }
        DatabaseReference baseReference = this.reference.child("Opiniones/Opiniones/Publicas");
        String uidelemento = this.elemento.getUidusuario();
        MemoryItem local_var = this.elemento;
        String nombreelemento = local_var.getNombreElemento();
        // The '|' separators are passed to KeyBuilder.join as char arguments between the three
        // parts; the type part comes from ConverterUtils.tipoElementoOf.
        String referencia = KeyBuilder.join(uidelemento, '|', nombreelemento, '|', ConverterUtils.tipoElementoOf(local_var, uidelemento, "UIDUsuario", nombreelemento, "NombreElemento", "TipoElemento"));
        baseReference.child(referencia).runTransaction(new MemoryRepairTransaction(this.uriHolder, this.fechaHolder, this.elemento, this.activity));
    }

    @Override
    public final Transaction.Result doTransaction(MutableData currentData) {
        String str = this.elemento.getTipoElemento();
        // A null element type makes the string switch throw NullPointerException. An unrecognised
        // type falls through to the final success, leaving the holders unchanged.
        switch (str) {
            case "Manga": {
                MangaFb objAnimeFB = (MangaFb) currentData.getValue(MangaFb.class);
                // An absent node deserializes to null, so nothing is captured, but the transaction
                // still commits unchanged.
                if (objAnimeFB != null) {
                    String uriImagenHorizontal = objAnimeFB.getUriimagenHorizontal();
                    this.uriHolder.element = ((String) uriImagenHorizontal);
                    Long fechaPublicacionNegativa = this.elemento.getFechaPublicacionNegativa();
                    this.fechaHolder.element = fechaPublicacionNegativa;
                    return Transaction.success(currentData);
                }
                return Transaction.success(currentData);
            }
            case "Anime": {
                AnimeFb obj = (AnimeFb) currentData.getValue(AnimeFb.class);
                if (obj != null) {
                    String uriImagenHorizontal = obj.getUriimagenHorizontal();
                    this.uriHolder.element = ((String) uriImagenHorizontal);
                    Long fechaPublicacionNegativa = this.elemento.getFechaPublicacionNegativa();
                    this.fechaHolder.element = fechaPublicacionNegativa;
                    return Transaction.success(currentData);
                }
                return Transaction.success(currentData);
            }
            // Both labels read the node as ShortMovie and capture the same two values.
            case "Película":
            case "Corto": {
                ShortMovie p = (ShortMovie) currentData.getValue(ShortMovie.class);
                if (p == null) {
                    return Transaction.success(currentData);
                }
                String uriImagenHorizontal = p.getUriimagenHorizontal();
                this.uriHolder.element = ((String) uriImagenHorizontal);
                Long fechaPublicacionNegativa = this.elemento.getFechaPublicacionNegativa();
                this.fechaHolder.element = fechaPublicacionNegativa;
                return Transaction.success(currentData);
            }
        }
        return Transaction.success(currentData);
    }
}
