/*
 * Failure callback shared by several flows, with kind choosing one of three error reactions. Kinds
 * 0 and 1 behave like AddDataFailureListener: either the add-data error toast plus hideLoading on
 * the state node, or the genre error toast naming the genre. Any other kind shows the
 * profile-image upload error, moves the state node on through getOrCreateNext().notifyListener(),
 * and prints the full stack trace rather than only the message.
 */
package app.callbacks2;

import android.content.Context;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

public final class AddFailureListener implements OnFailureListener {
    public final Context context;
    public final int kind;
    /**
     * Its type depends on kind: an ActivityStateNode for kind 0 and for every kind above 1 or
     * below 0, and a String for kind 1; a mismatch fails the cast with ClassCastException.
     */
    public final Object value;
    public final Object owner;

    @Override
    public void onFailure(Exception exception) {
        switch (kind) {
            case 0: {
                // owner is a LibraryEntryUploader, value the state listener
                Context context = this.context;
                ActivityStateNode stateListener = (ActivityStateNode) value;
                String message = exception.getMessage();
                System.out.println(message);
                String string = context.getString(R.string.error_agregar_datos);
                AppUtils.showCustomToast(context, 1, string, 80, 1);
                LibraryEntryUploader.hideLoading(stateListener);
                return;
            }
            case 1: {
                // owner is a LibraryEntryUploader, value the genre name
                Context context = this.context;
                String genero = (String) value;
                String message = exception.getMessage();
                System.out.println(message);
                String string = context.getString(R.string.agregado_nodo_genero_error, genero);
                AppUtils.showCustomToast(context, 1, string, 80, 1);
                return;
            }
            default: {
                // owner is a UserProfileManager, value the state listener
                Context context = this.context;
                ActivityStateNode stateListener = (ActivityStateNode) value;
                String string = context.getString(R.string.error_subir_imagen_perfil);
                AppUtils.showCustomToast(context, 1, string, 80, 1);
                // Unlike the kind 0 branch, this path does not call hideLoading; the state node is
                // advanced through its next node instead, after the toast is shown.
                stateListener.getOrCreateNext().notifyListener();
                exception.printStackTrace();
                return;
            }
        }
    }

    public AddFailureListener(Object owner, Context context, Object value, int kind) {
        this.context = context;
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }
}
