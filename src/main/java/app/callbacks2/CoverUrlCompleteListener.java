package app.callbacks2;

import android.content.Context;
import android.net.Uri;

import app.model2.MangaFb;
import app.ui.ActivityStateNode;

public final class CoverUrlCompleteListener implements j8.d_2 {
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
    public final void a(j8.i_2 uriImgPortada) {
        // A failed download URL task is reported as the cover upload's failure.
        if (!uriImgPortada.p()) {
            new ErrorHandlerListener(this.repository, this.context, this.stateListener, 0).q(uriImgPortada.k());
            return;
        }
        this.objManga.setUriimagenPortada(((Uri) uriImgPortada.l()).toString());
        this.repository.saveMangaData(this.context, this.objManga, this.position, ((Uri) uriImgPortada.l()).toString(), null, this.editMode, this.stateListener);
    }
}
