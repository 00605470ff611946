/*
 * Success callback that shows the genre-added message with the trimmed name formatted in; it
 * matches GenreAddSuccessListener except for the toast's second argument.
 */
package app.callbacks2;

import android.content.Context;

import app.ui.AppUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.zalnoren.diarioanime.R;

public final class GenreTrimmedSuccessListener implements OnSuccessListener {
    public final Context context;
    public final String generoTrimed;
    public final LibraryEntryUploader repository;

    public GenreTrimmedSuccessListener(LibraryEntryUploader repository, Context context, String generoTrimed) {
        this.repository = repository;
        this.context = context;
        this.generoTrimed = generoTrimed;
    }

    @Override
    public void onSuccess(Object result) {
        Context context = this.context;
        String generoTrimed = this.generoTrimed;
        String string = context.getString(R.string.agregado_nodo_genero_exito, generoTrimed);
        // Here the second argument is 1, where GenreAddSuccessListener passes 0; that value is the
        // only difference between the two listeners.
        AppUtils.showCustomToast(context, 1, string, 80, 0);
    }
}
