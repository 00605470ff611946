/*
 * Success callback that moves a manga save on to its image step. It calls uploadMangaImages on the
 * repository with the stored context, manga, position, edit and notify flags and state node, and
 * passes false for the flag just before the state node.
 */
package app.callbacks2;

import android.content.Context;

import app.model2.MangaFb;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnSuccessListener;

public final class MangaSaveSuccess implements OnSuccessListener {
    public final MainRepository repository;
    public final Context context;
    public final MangaFb objManga;
    public final int position;
    public final boolean editMode;
    /**
     * Forwarded to uploadMangaImages as is; this class does not read it.
     */
    public final boolean notifyUser;
    public final ActivityStateNode stateListener;

    public MangaSaveSuccess(MainRepository mainRepository, Context context, MangaFb mangaFb, int i, boolean z, boolean z2, ActivityStateNode activityStateNode) {
        this.repository = mainRepository;
        this.context = context;
        this.objManga = mangaFb;
        this.position = i;
        this.editMode = z;
        this.notifyUser = z2;
        this.stateListener = activityStateNode;
    }

    @Override
    public final void onSuccess(Object o) {
        this.repository.uploadMangaImages(this.context, this.objManga, this.position, this.editMode, this.notifyUser, false, this.stateListener);
    }
}
