/*
 * Holds the three values its onFailure needs: the context for the error string and toast, and the
 * state listener whose loading display is ended. The owner is only checked for null.
 */
package app.callbacks2;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;

import com.zalnoren.diarioanime.R;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error al agregar datos.
 */
public final class EntrySaveFailureHandler implements OnFailureListener {

    public final LibraryEntryUploader owner;
    public final Context context;
    public final ActivityStateNode stateListener;

    public EntrySaveFailureHandler(LibraryEntryUploader owner, Context context, ActivityStateNode stateListener) {
        this.owner = owner;
        this.context = context;
        this.stateListener = stateListener;
    }

    /**
     * On a failed add, this prints the exception message, shows the add-data error toast of type 1
     * and ends the loading state through LibraryEntryUploader.hideLoading.
     */
    @Override
    public final void onFailure(Exception it) {
        LibraryEntryUploader owner = this.owner;
        Context context = this.context;
        ActivityStateNode stateListener = this.stateListener;
        // Each check throws on a null value before any work is done, so a handler built with a
        // null context or listener fails here and not part-way through the toast.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(stateListener, "$stateListener");
        Intrinsics.checkNotNullParameter(it, "it");
        // The message is printed before the toast, so it reaches the log even if showing the toast
        // throws.
        System.out.println(it.getMessage());
        AppUtils.showCustomToast(context, 1,
                context.getString(R.string.error_agregar_datos), Gravity.BOTTOM, Toast.LENGTH_LONG);
        LibraryEntryUploader.hideLoading(stateListener);
    }
}
