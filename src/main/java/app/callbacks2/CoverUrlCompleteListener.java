/*
 * Completion callback for the task that yields the uploaded cover image's download URL. On success
 * it records the URL on the manga and asks the repository to save the manga with that cover URL
 * and no horizontal URL. On failure it passes the exception to ErrorHandlerListener with kind 0.
 */
package app.callbacks2;

import android.content.Context;
import android.net.Uri;

import app.model2.MangaFb;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CoverUrlCompleteListener implements OnCompleteListener {
    public final MangaFb objManga;
    public final MainRepository repository;
    public final Context context;
    public final int position;
    public final boolean editMode;
    public final ActivityStateNode stateListener;

    public CoverUrlCompleteListener(MangaFb mangaFb, MainRepository mainRepository, Context context, int i, boolean z, ActivityStateNode activityStateNode) {
        this.objManga = mangaFb;
        this.repository = mainRepository;
        this.context = context;
        this.position = i;
        this.editMode = z;
        this.stateListener = activityStateNode;
    }

    @Override
    public final void onComplete(Task uriImgPortada) {
        // A failed download URL task is reported as the cover upload's failure.
        if (!uriImgPortada.isSuccessful()) {
            new ErrorHandlerListener(this.repository, this.context, this.stateListener, 0).onFailure(uriImgPortada.getException());
            return;
        }
        // The result is cast to Uri, so the task must yield a Uri; the same string is set on the
        // manga and passed as the cover argument, with null for the horizontal image.
        this.objManga.setUriimagenPortada(((Uri) uriImgPortada.getResult()).toString());
        this.repository.saveMangaData(this.context, this.objManga, this.position, ((Uri) uriImgPortada.getResult()).toString(), null, this.editMode, this.stateListener);
    }
}
