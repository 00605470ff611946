/*
 * Reports a failed task in one of two ways, fixed by the constructor used. Built with a ranking
 * entry (kind 0), it opens an error dialog naming that entry's element and prints the stack trace.
 * Built with an uploader (kind 1), it prints the message and shows a generic add-data error toast.
 */
package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

import app.model2.RankingEntry;
import app.ui.AppUtils;
import app.util.ErrorDialog;

public final class ErrorToastFailureListener implements OnFailureListener {

    @Override
    public final void onFailure(Exception it) {
        switch (kind) {
            case 0: {
                Context context = this.context;
                // This cast holds because only the RankingEntry constructor sets kind 0.
                RankingEntry objMiRanking = (RankingEntry) this.owner;
                ErrorDialog dialogoError = new ErrorDialog();
                String string = context.getString(R.string.error_ocurrio_error);
                String string2 = context.getString(R.string.error_actualizar_elemento_mi_ranking, objMiRanking.getNombreElemento());
                dialogoError.show(14, context, string, string2);
                it.printStackTrace();
                break;
            }
            default: {
                Context context = this.context;
                System.out.println(it.getMessage());
                // Falls through to here for kind 1, the only other value a constructor sets.
                String mensajeError = context.getString(R.string.error_agregar_datos);
                AppUtils.showCustomToast(context, 1, mensajeError, 80, 1);
            }
        }
    }

    public final int kind;
    public final Context context;
    public final Object owner;

    public ErrorToastFailureListener(Context context, RankingEntry entry) {
        this.kind = 0;
        this.context = context;
        this.owner = entry;
    }

    public ErrorToastFailureListener(LibraryEntryUploader uploader, Context context) {
        this.kind = 1;
        this.owner = uploader;
        this.context = context;
    }
}
