package app.callbacks2;

import android.content.Context;
import android.net.Uri;
import app.model2.AnimeFb;
import app.ui.ActivityStateNode;
import j8.d_2;
import j8.i_2;

public final class AnimeImageUriListener implements d_2 {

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
    public final void a(i_2 task) {
        // A failed download URL task is reported as the horizontal upload's failure.
        if (!task.p()) {
            new HorizontalImageUploadFailureHandler(repository, context, stateListener).onFailure(task.k());
            return;
        }
        anime.setUriimagenHorizontal(((Uri) task.l()).toString());
        repository.saveAnimeData(context, anime, position, null, ((Uri) task.l()).toString(), forceUpdate, stateListener);

    }
}
