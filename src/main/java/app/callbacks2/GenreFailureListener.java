/*
 * Failure callback that prints the exception message to standard output and shows the genre error
 * toast with the genre name formatted in. It matches the kind 1 branch of AddFailureListener and
 * the non-zero branch of AddDataFailureListener, for callers that only need that one reaction.
 */
package app.callbacks2;

import android.content.Context;

import app.ui.AppUtils;
import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

public final class GenreFailureListener implements OnFailureListener {
    public final LibraryEntryUploader repository;
    public final Context context;
    public final String genero;

    public GenreFailureListener(LibraryEntryUploader repository, Context context, String genero) {
        this.repository = repository;
        this.context = context;
        this.genero = genero;
    }

    @Override
    public void onFailure(Exception exception) {
        Context context = this.context;
        String genero = this.genero;
        String message = exception.getMessage();
        System.out.println(message);
        String string = context.getString(R.string.agregado_nodo_genero_error, genero);
        AppUtils.showCustomToast(context, 1, string, 80, 1);
    }
}
