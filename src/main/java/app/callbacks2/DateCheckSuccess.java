/*
 * Continues a memory's chain once the memory write succeeds by stamping a server time under the
 * memory's child key. Whether editionId is present decides the next step. A null editionId sets
 * fechaServidor and passes to MemoryDateQuery, which reads the value back. A non-null one sets
 * fechaEdicion and passes to MemoriesUpdatedHandler. Both branches write ServerValue.TIMESTAMP, so
 * the database fills in its own clock rather than the device's.
 */
package app.callbacks2;

import android.content.Context;

import app.model2.MemoryItem;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.DatabaseReference;

public final class DateCheckSuccess implements OnSuccessListener {
    /**
     * Null marks a new memory; any value, including 0, marks an edit.
     */
    public final Integer editionId;
    public final Context context;
    public final String keyChild;
    public final MemoryItem memory;
    public final OpinionSaver memoriesManager;
    public final DatabaseReference reference;
    public final ActivityStateNode stateListener;

    public DateCheckSuccess(Integer editionId, DatabaseReference databaseReference, String keyChild, MemoryItem memoryItem, OpinionSaver opinionSaver, Context context, ActivityStateNode activityStateNode) {
        this.editionId = editionId;
        this.reference = databaseReference;
        this.keyChild = keyChild;
        this.memory = memoryItem;
        this.memoriesManager = opinionSaver;
        this.context = context;
        this.stateListener = activityStateNode;
    }

    // Stamps the server time: creation date for a new memory, edit date otherwise.
    @Override
    public final void onSuccess(Object obj) {
        com.google.android.gms.tasks.OnSuccessListener successCallback;
        Task<Void> task;
        Integer editionId = this.editionId;
        DatabaseReference databaseReference = this.reference;
        String keyChild = this.keyChild;
        MemoryItem memoryItem = this.memory;
        OpinionSaver opinionSaver = this.memoriesManager;
        Context context = this.context;
        ActivityStateNode activityStateNode = this.stateListener;
        Void result = (Void) obj;
        Intrinsics.checkNotNullParameter(databaseReference, "$reference");
        Intrinsics.checkNotNullParameter(keyChild, "$keyChild");
        Intrinsics.checkNotNullParameter(memoryItem, "$objMemorias");
        Intrinsics.checkNotNullParameter(opinionSaver, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(activityStateNode, "$stateListener");
        // The memory's node under reference; both timestamp fields are written beside its other
        // children.
        DatabaseReference child = databaseReference.child(keyChild);
        if (editionId == null) {
            task = child.child("fechaServidor").setValue(ServerValue.TIMESTAMP);
            // MemoryDateQuery gets the same reference and key so it can read fechaServidor back
            // from this node.
            successCallback = new MemoryDateQuery(databaseReference, keyChild, memoryItem, opinionSaver, context, activityStateNode);
        } else {
            task = child.child("fechaEdicion").setValue(ServerValue.TIMESTAMP);
            successCallback = new MemoriesUpdatedHandler(opinionSaver, context, activityStateNode);
        }
        // Only success is listened for, so a failed timestamp write calls no further step from
        // here.
        task.addOnSuccessListener(successCallback);
    }
}
