/*
 * On a successful genre node write, logs a localized message with the trimmed genre name at error
 * level under a fixed tag.
 */
package app.callbacks2;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.zalnoren.diarioanime.R;

public final class GenreAddedListener implements OnSuccessListener<Void> {

    @Override
    public final void onSuccess(Void it) {
        Context context = this.context;
        String generoTrimed = this.genre;
        // The genre name fills the string resource's format argument.
        Log.e("RepositorioFirebaseAdminImpl ", context.getString(R.string.agregado_nodo_genero_exito, generoTrimed));
    }

    public final Context context;
    public final String genre;

    public GenreAddedListener(Context context, String generoTrimed) {
        this.context = context;
        this.genre = generoTrimed;
    }
}
