/*
 * Success callback for saving a director or author. It shows the added toast, hides loading
 * through the state node, then records the change in the history from the captured reference,
 * person, action text and element type.
 */
package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.zalnoren.diarioanime.R;

import app.model2.DirectorAuthor;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.google.firebase.database.DatabaseReference;

/**
 * Runs after a director or author is saved, as the studio's StudyAddSuccess does: success toast,
 * loading hidden, and the admins' history entry (tipoElemento 14 records it as a director).
 */
public final class PersonSaveListener implements OnSuccessListener {
    public final LibraryEntryUploader owner;
    public final Context context;
    public final ActivityStateNode stateListener;
    public final DatabaseReference reference;
    public final DirectorAuthor person;
    public final String actionText;
    /**
     * Passed unchanged to the history entry; this class does not pick the value.
     */
    public final int tipoElemento;

    public PersonSaveListener(LibraryEntryUploader owner, Context context, ActivityStateNode stateListener, DatabaseReference reference, DirectorAuthor person, String actionText, int tipoElemento) {
        this.owner = owner;
        this.context = context;
        this.stateListener = stateListener;
        this.reference = reference;
        this.person = person;
        this.actionText = actionText;
        this.tipoElemento = tipoElemento;
    }

    @Override
    public final void onSuccess(Object result) {
        // Gravity 80 is Gravity.BOTTOM; 1 is the last toast argument.
        AppUtils.showCustomToast(context, 0, context.getString(R.string.agregado_exito), 80, 1);
        // Loading is hidden before the history write is started.
        LibraryEntryUploader.hideLoading(stateListener);
        LibraryEntryUploader.pushHistoryEntry(reference, person, actionText, context, tipoElemento);
    }
}
