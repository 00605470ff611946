/*
 * Success callback that ignores the task result and shows a toast built from the genre-added
 * success resource, with the trimmed genre name formatted into it.
 */
package app.callbacks2;

import android.content.Context;

import app.ui.AppUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.zalnoren.diarioanime.R;

public final class GenreAddSuccessListener implements OnSuccessListener {
    public final LibraryEntryUploader repository;
    public final Context context;
    public final String generoTrimed;

    public GenreAddSuccessListener(LibraryEntryUploader repository, Context context, String generoTrimed) {
        this.repository = repository;
        this.context = context;
        this.generoTrimed = generoTrimed;
    }

    @Override
    public void onSuccess(Object result) {
        Context context = this.context;
        String generoTrimed = this.generoTrimed;
        // generoTrimed fills the resource's format argument, so a name such as "Drama" appears
        // inside the shown message.
        String string = context.getString(R.string.agregado_nodo_genero_exito, generoTrimed);
        AppUtils.showCustomToast(context, 0, string, 80, 0);
    }
}
