package app.callbacks2;

import android.content.Context;
import android.net.Uri;
import app.model2.ShortMovie;
import app.ui.ActivityStateNode;
import j8.d_2;
import j8.i_2;

public final class ShortFilmUriListener implements d_2 {

    public final ShortMovie shortFilm;
    public final LibraryEntryUploader repository;
    public final Context context;
    public final int position;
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
    public final void a(i_2 task) {
        // A failed download URL task is reported as the horizontal upload's failure.
        if (!task.p()) {
            new HorizontalUploadFailure(repository, context, stateListener).q(task.k());
            return;
        }
        shortFilm.setUriimagenHorizontal(((Uri) task.l()).toString());
        repository.saveMovieData(context, position, shortFilm, mode, null, ((Uri) task.l()).toString(), forceUpdate, stateListener);

    }
}
