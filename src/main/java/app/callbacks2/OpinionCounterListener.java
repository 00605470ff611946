/*
 * Reacts to a single read of a numeric time value. It stores that value on the opinion entry as
 * the server time, then runs a transaction on a control node keyed by user, element name and
 * element type. The shared BooleanRef tells OpinionTransactionHandler's completion whether this
 * transaction created the control node, and that decides whether the month count is updated.
 */
package app.callbacks2;

import android.content.Context;

import app.listeners.ConverterUtils;
import app.listeners.KeyBuilder;
import app.model2.MemoryItem;
import app.ui.ActivityStateNode;
import kotlin.jvm.internal.Ref;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.DatabaseReference;

public final class OpinionCounterListener implements ValueEventListener {
    public final Context context;
    public final DatabaseReference database;
    public final MemoryItem entry;
    public final ActivityStateNode stateListener;
    public final OpinionSaver opinionHelper;

    public OpinionCounterListener(Context context, DatabaseReference database, MemoryItem entry,
                                  ActivityStateNode stateListener, OpinionSaver opinionHelper) {
        this.entry = entry;
        this.opinionHelper = opinionHelper;
        this.context = context;
        this.database = database;
        this.stateListener = stateListener;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        // Nada que hacer si se cancela la lectura
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // getValue returns null when the node holds no value. That null is stored as the server
        // time, and later it makes the month count step do nothing.
        Object timestamp = snapshot.getValue(long.class);
        MemoryItem entry = this.entry;
        OpinionSaver opinionHelper = this.opinionHelper;
        Context context = this.context;
        DatabaseReference database = this.database;
        ActivityStateNode stateListener = this.stateListener;

        entry.setFechaServidor((Long) timestamp);
        Ref.BooleanRef flag = new Ref.BooleanRef();
        DatabaseReference control = database.child("Opiniones/Opiniones/CantidadOpiniones/Control");
        String user = entry.getUidusuario();
        String name = entry.getNombreElemento();
        String type = ConverterUtils.tipoElementoOf(entry, user, "UIDUsuario", name, "NombreElemento", "TipoElemento");

        // The key combines user id, name and type, with '|' passed between them, so each user is
        // counted once per element and type.
        String key = KeyBuilder.build(user, '|', name, '|', type);
        DatabaseReference userVal = control.child(key).child("Control");

        Transaction.Handler handler = new OpinionTransactionHandler(flag, opinionHelper, context, database, entry, stateListener);
        userVal.runTransaction(handler);
    }
}
