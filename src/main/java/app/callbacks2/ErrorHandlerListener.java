/*
 * One failure listener serves two callers, chosen by kind. With 0, payload is treated as a
 * LibraryEntryUploader and a failed cover image upload is reported. With any other value, payload
 * is treated as an OpinionSaver and a failure to add data is reported. Both paths show a long
 * bottom error toast, print the exception message and release the caller's waiting state through a
 * static helper.
 */
package app.callbacks2;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

public final class ErrorHandlerListener implements OnFailureListener {

    public final Object payload;
    public final Context context;
    public final ActivityStateNode stateListener;
    /**
     * Selects the branch in onFailure. Only 0 is special; every other value takes the default
     * branch, so the payload's type must match the kind given.
     */
    public final int kind;

    public ErrorHandlerListener(Object payload, Context context, ActivityStateNode stateListener, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
        this.stateListener = stateListener;

    }

    @Override
    public final void onFailure(Exception exception) {

        switch (kind) {

            case 0: {
                LibraryEntryUploader repository = (LibraryEntryUploader) this.payload;
                //Se muestra el mensaje de error
                String texto = context.getString(R.string.error_subiendo_imagen_portada);
                AppUtils.showCustomToast(context, 1, texto, Gravity.BOTTOM, Toast.LENGTH_LONG);
                //Se oculta la animación
                LibraryEntryUploader.hideLoading(stateListener);
                // getMessage may return null, in which case println prints the text null.
                String string1 = exception.getMessage();
                System.out.println(string1);
                break;
            }

            default: {

                OpinionSaver stats = (OpinionSaver) this.payload;
                String message = exception.getMessage();
                System.out.println(message);
                String noAgregoDatos = context.getString(R.string.error_agregar_datos);
                //Se muestra un toast con el error
                AppUtils.showCustomToast(context, 1, noAgregoDatos, Gravity.BOTTOM, Toast.LENGTH_LONG);
                OpinionSaver.notifyListener(stateListener);
            }

        }
    }
}
