/*
 * Completion listener for the download-URL task of a ShortMovie's horizontal image. A failed task
 * is handed to HorizontalUploadFailure. A successful one sets the URL string on the ShortMovie and
 * asks LibraryEntryUploader to save it with the stored position, mode, forceUpdate flag and state
 * node.
 */
package app.callbacks2;

import android.content.Context;
import android.net.Uri;
import app.model2.ShortMovie;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ShortFilmUriListener implements OnCompleteListener {

    public final ShortMovie shortFilm;
    public final LibraryEntryUploader repository;
    public final Context context;
    public final int position;
    /**
     * Passed through unchanged to saveMovieData; this listener does not interpret it.
     */
    public final int mode;
    public final boolean forceUpdate;
    public final ActivityStateNode stateListener;

    public ShortFilmUriListener(ShortMovie shortFilm, LibraryEntryUploader repository, Context context, int position,
                                int mode, boolean forceUpdate, ActivityStateNode stateListener) {
        this.shortFilm = shortFilm;
        this.repository = repository;
        this.context = context;
        this.position = position;
        this.mode = mode;
        this.forceUpdate = forceUpdate;
        this.stateListener = stateListener;
    }

    @Override
    public final void onComplete(Task task) {
        // A failed download URL task is reported as the horizontal upload's failure.
        if (!task.isSuccessful()) {
            new HorizontalUploadFailure(repository, context, stateListener).onFailure(task.getException());
            return;
        }
        // The result must be a Uri. Its string form is set on the model and also passed as its own
        // argument, after a null one.
        shortFilm.setUriimagenHorizontal(((Uri) task.getResult()).toString());
        repository.saveMovieData(context, position, shortFilm, mode, null, ((Uri) task.getResult()).toString(), forceUpdate, stateListener);

    }
}
