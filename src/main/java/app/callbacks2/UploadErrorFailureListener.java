/*
 * Reports a failed task with an error toast, then moves the activity's state on; both branches
 * print the exception message. Kind 0 shows a generic error and hides the loading state through
 * LibraryEntryUploader. Any other kind reports a cover image upload error and notifies the next
 * node of the state chain.
 */
package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;

public final class UploadErrorFailureListener implements OnFailureListener {

    @Override
    public final void onFailure(Exception it) {
        switch (kind) {
            case 0: {
                Context context = this.context;
                ActivityStateNode stateListener = this.stateListener;
                String mensajeError = context.getString(R.string.error_ocurrio_error);
                AppUtils.showCustomToast(context, 1, mensajeError, 80, 1);
                LibraryEntryUploader.hideLoading(stateListener);
                System.out.println(it.getMessage());
                break;
            }
            default: {
                Context context = this.context;
                ActivityStateNode stateListener = this.stateListener;
                String mensajeError = context.getString(R.string.error_subiendo_imagen_portada);
                AppUtils.showCustomToast(context, 1, mensajeError, 80, 1);
                // Getting or creating the next node and notifying it lets the flow go on after a
                // failed cover upload.
                stateListener.getOrCreateNext().notifyListener();
                System.out.println(it.getMessage());
            }
        }
    }

    public final int kind;
    public final Object owner;
    public final Context context;
    public final ActivityStateNode stateListener;

    public UploadErrorFailureListener(Object owner, Context context, ActivityStateNode stateListener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.stateListener = stateListener;
    }
}
