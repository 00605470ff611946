/*
 * Failure callback that tells the user an add operation failed, using a custom toast, and prints
 * the exception message to standard output. The int kind decides how the untyped value is read.
 * Kind 0 treats it as an ActivityStateNode and also passes it to LibraryEntryUploader.hideLoading.
 * Any other kind treats it as a genre name, which is formatted into the error message.
 */
package app.callbacks2;

import android.content.Context;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

public final class AddDataFailureListener implements OnFailureListener {
    public final Context context;
    /**
     * Only 0 is matched, so every other value takes the genre branch, negative ones included;
     * value must then be a String or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object value;
    public final LibraryEntryUploader repository;

    public AddDataFailureListener(LibraryEntryUploader repository, Context context, Object value, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.context = context;
        this.value = value;
    }

    @Override
    public void onFailure(Exception exception) {
        switch (this.kind) {
            case 0: {
                // value holds the state listener
                Context context = this.context;
                ActivityStateNode stateListener = (ActivityStateNode) this.value;
                String message = exception.getMessage();
                System.out.println(message);
                String string = context.getString(R.string.error_agregar_datos);
                AppUtils.showCustomToast(context, 1, string, 80, 1);
                LibraryEntryUploader.hideLoading(stateListener);
                return;
            }
            default: {
                // value holds the genre name
                Context context = this.context;
                String genero = (String) this.value;
                String message = exception.getMessage();
                System.out.println(message);
                String string = context.getString(R.string.agregado_nodo_genero_error, genero);
                AppUtils.showCustomToast(context, 1, string, 80, 1);
                return;
            }
        }
    }
}
