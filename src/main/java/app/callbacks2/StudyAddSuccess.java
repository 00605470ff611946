/*
 * Runs when a studio entry is saved. It shows the studio-added toast, hides loading for the state
 * node and then records a history entry through LibraryEntryUploader.pushHistoryEntry with the
 * reference, studio, action text and context. Both uploader calls are static, so the captured
 * uploader instance is only null-checked.
 */
package app.callbacks2;

import android.content.Context;

import app.model2.Studio;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.zalnoren.diarioanime.R;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.DatabaseReference;

public final class StudyAddSuccess implements OnSuccessListener {
    /**
     * Passed unchanged to pushHistoryEntry; a null value throws at the check in onSuccess.
     */
    public final String actionText;
    public final Context context;
    public final LibraryEntryUploader editor;
    public final ActivityStateNode stateListener;
    public final Studio study;
    public final DatabaseReference reference;

    public StudyAddSuccess(LibraryEntryUploader libraryEntryUploader, Context context, ActivityStateNode activityStateNode, DatabaseReference databaseReference, Studio studio, String actionText) {
        this.editor = libraryEntryUploader;
        this.context = context;
        this.stateListener = activityStateNode;
        this.reference = databaseReference;
        this.study = studio;
        this.actionText = actionText;
    }

    @Override
    public final void onSuccess(Object obj) {
        LibraryEntryUploader libraryEntryUploader = this.editor;
        Context context = this.context;
        ActivityStateNode activityStateNode = this.stateListener;
        DatabaseReference databaseReference = this.reference;
        Studio studio = this.study;
        String actionText = this.actionText;
        Void result = (Void) obj;
        Intrinsics.checkNotNullParameter(libraryEntryUploader, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(activityStateNode, "$stateListener");
        Intrinsics.checkNotNullParameter(databaseReference, "$reference");
        Intrinsics.checkNotNullParameter(studio, "$objEstudio");
        Intrinsics.checkNotNullParameter(actionText, "$accionCadena");
        String string = context.getString(R.string.estudio_agregado_exito);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.estudio_agregado_exito)");
        AppUtils.showCustomToast(context, 0, string, 80, 1);
        // Loading is hidden before history is written, so the screen's state does not depend on
        // that write.
        LibraryEntryUploader.hideLoading(activityStateNode);
        // Called last, with null as the final argument.
        LibraryEntryUploader.pushHistoryEntry(databaseReference, studio, actionText, context, null);
    }
}
