/*
 * Completion listener for the task that yields a memory's custom image URL. On failure it reuses
 * CoverUploadFailureHandler and returns. On success it writes the URL string into the memory and
 * saves the memory locally through OpinionSaver. It then makes one remote call chosen by
 * editionId: publishOpinion when it is null, updateOpinion otherwise.
 */
package app.callbacks2;

import android.content.Context;
import android.net.Uri;

import app.model2.MemoryItem;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.DatabaseReference;

public final class MemoryImageComplete implements OnCompleteListener {
    public final Context context;
    /**
     * Null for a new memory; the same value goes to the local save and to the remote call.
     */
    public final Integer editionId;
    public final OpinionSaver memoriesManager;
    public final MemoryItem memory;
    public final DatabaseReference reference;
    public final ActivityStateNode stateListener;

    public MemoryImageComplete(Context context, DatabaseReference databaseReference, MemoryItem memoryItem, ActivityStateNode activityStateNode, OpinionSaver opinionSaver, Integer editionId) {
        this.memory = memoryItem;
        this.memoriesManager = opinionSaver;
        this.context = context;
        this.editionId = editionId;
        this.reference = databaseReference;
        this.stateListener = activityStateNode;
    }

    // Image URL is ready: store it, then publish a new memory or update the edited one.
    @Override
    public final void onComplete(Task task) {
        MemoryItem memoryItem = this.memory;
        OpinionSaver opinionSaver = this.memoriesManager;
        Context context = this.context;
        Integer editionId = this.editionId;
        DatabaseReference databaseReference = this.reference;
        ActivityStateNode activityStateNode = this.stateListener;
        Intrinsics.checkNotNullParameter(memoryItem, "$objMemorias");
        Intrinsics.checkNotNullParameter(opinionSaver, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(databaseReference, "$reference");
        Intrinsics.checkNotNullParameter(activityStateNode, "$stateListener");
        Intrinsics.checkNotNullParameter(task, "it");
        // A failed URL task is handled as a failed upload, before anything is saved.
        if (!task.isSuccessful()) {
            // getException gives the cause of the failure, and the handler then shows the cover
            // error and hides loading through the saver.
            new CoverUploadFailureHandler(opinionSaver, context, activityStateNode).onFailure(task.getException());
            return;
        }
        // The result is cast to Uri, and its string form is what gets stored on the memory.
        memoryItem.setUriimagenPersonalizada(((Uri) task.getResult()).toString());
        // The local save comes before the remote call, so the item is kept on the device even if
        // the remote step fails.
        opinionSaver.saveItemLocally(context, memoryItem, editionId);
        if (editionId == null) {
            opinionSaver.publishOpinion(context, databaseReference, memoryItem, editionId, activityStateNode);
        } else {
            opinionSaver.updateOpinion(context, databaseReference, memoryItem, editionId, activityStateNode);
        }
    }
}
