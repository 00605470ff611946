/*
 * Completion callback for the horizontal image's download URL task; it also holds the earlier
 * cover URL task. On success it records the horizontal URL on the manga and saves the manga with
 * both URLs. On failure it passes the exception to UploadErrorHandler with kind 1.
 */
package app.callbacks2;

import android.content.Context;
import android.net.Uri;

import app.model2.MangaFb;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class HorizontalUrlCompleteListener implements OnCompleteListener {
    public final MangaFb objManga;
    public final MainRepository repository;
    public final Context context;
    public final int position;
    /**
     * This task must have already completed successfully with a Uri when onComplete succeeds,
     * because its result is read there without a check, and Task.getResult throws otherwise.
     */
    public final Task uriImgPortada;
    public final boolean editMode;
    public final ActivityStateNode stateListener;

    public HorizontalUrlCompleteListener(int i, Context context, Task task, MangaFb mangaFb, ActivityStateNode activityStateNode, MainRepository mainRepository, boolean z) {
        this.objManga = mangaFb;
        this.repository = mainRepository;
        this.context = context;
        this.position = i;
        this.uriImgPortada = task;
        this.editMode = z;
        this.stateListener = activityStateNode;
    }

    @Override
    public final void onComplete(Task uriImgHorizontal) {
        // A failed download URL task is reported as the horizontal upload's failure.
        if (!uriImgHorizontal.isSuccessful()) {
            new UploadErrorHandler(this.repository, this.context, this.stateListener, 1).onFailure(uriImgHorizontal.getException());
            return;
        }
        this.objManga.setUriimagenHorizontal(((Uri) uriImgHorizontal.getResult()).toString());
        // Unlike the cover-only save, both URL arguments here are non-null.
        this.repository.saveMangaData(this.context, this.objManga, this.position, ((Uri) this.uriImgPortada.getResult()).toString(), ((Uri) uriImgHorizontal.getResult()).toString(), this.editMode, this.stateListener);
    }
}
