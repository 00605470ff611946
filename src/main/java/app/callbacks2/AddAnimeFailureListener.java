/*
 * Handles a failed library write for an anime: it shows the user a long error toast, clears the
 * loading state through LibraryEntryUploader's static helper, and prints the exception message to
 * standard output.
 */
package app.callbacks2;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.zalnoren.diarioanime.R;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;

public final class AddAnimeFailureListener implements OnFailureListener {

    public final LibraryEntryUploader animeRepository;
    public final Context context;
    public final ActivityStateNode stateListener;

    public AddAnimeFailureListener(LibraryEntryUploader animeRepository, Context context, ActivityStateNode stateListener) {
        this.animeRepository = animeRepository;
        this.context = context;
        this.stateListener = stateListener;
    }

    @Override
    public final void onFailure(Exception exception) {
        Context context = this.context;
        ActivityStateNode stateListener = this.stateListener;

        // Mostrar mensaje de error
        String message = context.getString(R.string.error_ocurrio_error);
        AppUtils.showCustomToast(context, 1, message, 80, Toast.LENGTH_LONG);

        // Ocultar progreso
        LibraryEntryUploader.hideLoading(stateListener);

        // Log del error
        String error = exception.getMessage();
        // getMessage can be null; println then prints the text null instead of failing.
        System.out.println(error);
    }
}
