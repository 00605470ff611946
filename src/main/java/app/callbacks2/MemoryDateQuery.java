/*
 * Runs after fechaServidor has been written for a new memory and reads that node back once.
 * OpinionCounterListener therefore receives the timestamp as the server resolved it, not the
 * placeholder that was written. The class only wires the next step: the context, reference,
 * memory, state node and saver all go to OpinionCounterListener.
 */
package app.callbacks2;

import android.content.Context;

import app.model2.MemoryItem;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.DatabaseReference;

public final class MemoryDateQuery implements OnSuccessListener {
    public final Context context;
    public final OpinionSaver memoriesManager;
    public final MemoryItem memory;
    /**
     * Child key of the memory under reference; the read targets keyChild/fechaServidor.
     */
    public final String keyChild;
    public final DatabaseReference reference;
    public final ActivityStateNode stateListener;

    public MemoryDateQuery(DatabaseReference databaseReference, String keyChild, MemoryItem memoryItem, OpinionSaver opinionSaver, Context context, ActivityStateNode activityStateNode) {
        this.reference = databaseReference;
        this.keyChild = keyChild;
        this.memory = memoryItem;
        this.memoriesManager = opinionSaver;
        this.context = context;
        this.stateListener = activityStateNode;
    }

    // Server date written: listen on it to read the stored value back.
    @Override
    public final void onSuccess(Object obj) {
        DatabaseReference databaseReference = this.reference;
        String keyChild = this.keyChild;
        MemoryItem memoryItem = this.memory;
        OpinionSaver opinionSaver = this.memoriesManager;
        Context context = this.context;
        ActivityStateNode activityStateNode = this.stateListener;
        // The Void result carries nothing and is not used.
        Void result = (Void) obj;
        Intrinsics.checkNotNullParameter(databaseReference, "$reference");
        Intrinsics.checkNotNullParameter(keyChild, "$keyChild");
        Intrinsics.checkNotNullParameter(memoryItem, "$objMemorias");
        Intrinsics.checkNotNullParameter(opinionSaver, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(activityStateNode, "$stateListener");
        // A single-value listener is removed after one delivery, so later changes to the date do
        // not call OpinionCounterListener again.
        databaseReference.child(keyChild).child("fechaServidor").addListenerForSingleValueEvent(new OpinionCounterListener(context, databaseReference, memoryItem, activityStateNode, opinionSaver));
    }
}
