/*
 * Failure callback that shows the generic error toast, calls LibraryEntryUploader.hideLoading with
 * the state node, and prints the exception message to standard output.
 */
package app.callbacks2;

import android.content.Context;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

public final class FailureToastListener implements OnFailureListener {
    public final Context context;
    public final ActivityStateNode stateListener;
    public final LibraryEntryUploader repository;

    public FailureToastListener(LibraryEntryUploader repository, Context context, ActivityStateNode stateListener) {
        this.repository = repository;
        this.context = context;
        this.stateListener = stateListener;
    }

    @Override
    public void onFailure(Exception exception) {
        Context context = this.context;
        ActivityStateNode stateListener = this.stateListener;
        String string = context.getString(R.string.error_ocurrio_error);
        AppUtils.showCustomToast(context, 1, string, 80, 1);
        // hideLoading runs before the message is printed; the user sees only the generic text,
        // while the exception's own message goes to standard output alone.
        LibraryEntryUploader.hideLoading(stateListener);
        String message = exception.getMessage();
        System.out.println(message);
    }
}
