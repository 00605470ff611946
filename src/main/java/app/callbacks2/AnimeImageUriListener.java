/*
 * Handles the completion of a download-URL task for an anime's horizontal image. On failure it
 * hands the exception to HorizontalImageUploadFailureHandler. On success it stores the URL string
 * on the anime and asks LibraryEntryUploader to save the anime, passing along the position,
 * forceUpdate flag and state node it was built with.
 */
package app.callbacks2;

import android.content.Context;
import android.net.Uri;
import app.model2.AnimeFb;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class AnimeImageUriListener implements OnCompleteListener {

    public final AnimeFb anime;
    public final LibraryEntryUploader repository;
    public final Context context;
    public final int position;
    public final boolean forceUpdate;
    public final ActivityStateNode stateListener;

    public AnimeImageUriListener(AnimeFb anime, LibraryEntryUploader repository, Context context, int position,
                                 boolean forceUpdate, ActivityStateNode stateListener) {
        this.anime = anime;
        this.repository = repository;
        this.context = context;
        this.position = position;
        this.forceUpdate = forceUpdate;
        this.stateListener = stateListener;
    }

    @Override
    public final void onComplete(Task task) {
        // A failed download URL task is reported as the horizontal upload's failure.
        if (!task.isSuccessful()) {
            new HorizontalImageUploadFailureHandler(repository, context, stateListener).onFailure(task.getException());
            return;
        }
        // The task result is cast to Uri, so the task must yield a Uri. The same string is set on
        // the model and also passed as its own argument, after a null one.
        anime.setUriimagenHorizontal(((Uri) task.getResult()).toString());
        repository.saveAnimeData(context, anime, position, null, ((Uri) task.getResult()).toString(), forceUpdate, stateListener);

    }
}
