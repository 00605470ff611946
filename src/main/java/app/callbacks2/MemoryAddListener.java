/*
 * Runs after a memory is saved and records it in Publicidad/Historial as an
 * AdPublicationHistoryRecord built from the element name and publication date. When the history
 * write succeeds, AdHistorySuccessListener runs on the main thread. When it fails,
 * AgregarDatosErrorListener runs. Both listeners receive the context, the state node and the
 * OrderUploadHelper. The success toast is shown at once and does not wait for the history write,
 * so the user is told of the save even if that write later fails.
 */
package app.callbacks2;

import android.content.Context;

import app.model2.AdPublicationHistoryRecord;
import app.model2.MemoryItem;
import app.packs.OrderUploadHelper;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.zalnoren.diarioanime.R;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.DatabaseReference;

public final class MemoryAddListener implements OnSuccessListener {
    public final Context context;
    /**
     * Passed to both history listeners; this class calls nothing on it.
     */
    public final OrderUploadHelper fragment;
    public final MemoryItem memory;
    public final DatabaseReference reference;
    public final ActivityStateNode stateListener;

    public MemoryAddListener(OrderUploadHelper orderUploadHelper, DatabaseReference databaseReference, MemoryItem memoryItem, Context context, ActivityStateNode activityStateNode) {
        this.fragment = orderUploadHelper;
        this.reference = databaseReference;
        this.memory = memoryItem;
        this.context = context;
        this.stateListener = activityStateNode;
    }

    // Memory saved: record it in the ad publication history.
    @Override
    public final void onSuccess(Object obj) {
        OrderUploadHelper orderUploadHelper = this.fragment;
        DatabaseReference databaseReference = this.reference;
        MemoryItem memoryItem = this.memory;
        Context context = this.context;
        ActivityStateNode activityStateNode = this.stateListener;
        Void result = (Void) obj;
        Intrinsics.checkNotNullParameter(orderUploadHelper, "this$0");
        Intrinsics.checkNotNullParameter(databaseReference, "$reference");
        Intrinsics.checkNotNullParameter(memoryItem, "$objMemoriasFB");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(activityStateNode, "$stateListener");
        // The history key is the element name and publication date joined by "|": name "A" with
        // date "X" gives "A|X", with any . # $ [ ] in the name replaced by _. Two memories with
        // the same name and date map to one key.
        Task<Void> task = databaseReference.child("Publicidad/Historial").child(String.valueOf(memoryItem.getNombreElemento()).replaceAll("[.#$\\[\\]]", "_") + "|" + memoryItem.getFechaPublicacion()).setValue(new AdPublicationHistoryRecord(memoryItem.getNombreElemento(), memoryItem.getFechaPublicacion()));
        // getClass on a null task throws NullPointerException, so a missing task stops here before
        // any listener is attached.
        task.getClass();
        // TaskExecutors.MAIN_THREAD runs the success listener on the UI thread. The failure
        // listener is added without an executor, and the Tasks API runs that on the main thread
        // too.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new AdHistorySuccessListener(context, activityStateNode, orderUploadHelper));
        task.addOnFailureListener(new AgregarDatosErrorListener(context, activityStateNode, orderUploadHelper));
        // Runs right after the listeners are attached, so the toast appears before the history
        // write finishes.
        String string = context.getString(R.string.agregado_exito);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.agregado_exito)");
        AppUtils.showCustomToast(context, 0, string, 80, 1);
    }
}
