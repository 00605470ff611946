package app.callbacks2;

import android.content.Context;
import android.net.Uri;

import app.model2.MangaFb;
import app.ui.ActivityStateNode;

public final class HorizontalUrlCompleteListener implements j8.d_2 {
    public final MangaFb objManga;
    public final MainRepository repository;
    public final Context context;
    public final int position;
    public final j8.i_2 uriImgPortada;
    public final boolean editMode;
    public final ActivityStateNode stateListener;

    public HorizontalUrlCompleteListener(int i, Context context, j8.i_2 task, MangaFb mangaFb, ActivityStateNode activityStateNode, MainRepository mainRepository, boolean z) {
        this.objManga = mangaFb;
        this.repository = mainRepository;
        this.context = context;
        this.position = i;
        this.uriImgPortada = task;
        this.editMode = z;
        this.stateListener = activityStateNode;
    }

    @Override
    public final void a(j8.i_2 uriImgHorizontal) {
        // A failed download URL task is reported as the horizontal upload's failure.
        if (!uriImgHorizontal.p()) {
            new UploadErrorHandler(this.repository, this.context, this.stateListener, 1).onFailure(uriImgHorizontal.k());
            return;
        }
        this.objManga.setUriimagenHorizontal(((Uri) uriImgHorizontal.l()).toString());
        this.repository.saveMangaData(this.context, this.objManga, this.position, ((Uri) this.uriImgPortada.l()).toString(), ((Uri) uriImgHorizontal.l()).toString(), this.editMode, this.stateListener);
    }
}
