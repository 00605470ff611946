package app.callbacks2;

import android.content.Context;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

import app.model2.MemoryItem;
import kotlin.jvm.internal.Ref;

/**
 * Second step of a memory's repair (PublicacionContentTask): the public copy of the memory gets
 * the element's horizontal image URI and the negative publication date read by the first step.
 * Holders left empty change nothing.
 */
public final class MemoryRepairTransaction implements Transaction.Handler {
    public final Ref.ObjectRef<String> uriHolder;
    public final Ref.ObjectRef<Long> fechaHolder;
    public final MemoryItem elemento;
    public final Context activity;

    public MemoryRepairTransaction(Ref.ObjectRef<String> uriHolder, Ref.ObjectRef<Long> fechaHolder, MemoryItem elemento, Context activity) {
        this.uriHolder = uriHolder;
        this.fechaHolder = fechaHolder;
        this.elemento = elemento;
        this.activity = activity;
    }

    @Override
    public final Transaction.Result doTransaction(MutableData currentData) {
        MemoryItem memoria = currentData.getValue(MemoryItem.class);
        if (memoria != null) {
            if (this.uriHolder.element != null) {
                memoria.setUriimagenHorizontal(this.uriHolder.element);
            }
            if (this.fechaHolder.element != null) {
                memoria.setFechaPublicacionNegativa(this.fechaHolder.element);
            }
            currentData.setValue(memoria);
        }
        return Transaction.success(currentData);
    }

    @Override
    public final void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
        System.out.println("Memoria reparada");
    }
}
