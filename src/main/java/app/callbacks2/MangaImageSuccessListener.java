package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import app.model2.MangaFb;
import app.ui.ActivityStateNode;

/**
 * Success of the manga's horizontal image upload, as VerticalImageUploadedHandler is for the anime:
 * the image's download URL is fetched and, with the cover's (coverUrl), the manga is saved
 * (HorizontalUrlCompleteListener).
 */
public final class MangaImageSuccessListener implements OnSuccessListener {
    public final int position;
    public final Context context;
    public final Task coverUrl;
    public final ec.StorageReference pathImgHorizontal;
    public final MangaFb manga;
    public final ActivityStateNode stateListener;
    public final LibraryEntryUploader owner;
    public final boolean flag;

    public MangaImageSuccessListener(int position, Context context, Task coverUrl, ec.StorageReference pathImgHorizontal, MangaFb manga, ActivityStateNode stateListener, LibraryEntryUploader owner, boolean flag) {
        this.position = position;
        this.context = context;
        this.coverUrl = coverUrl;
        this.pathImgHorizontal = pathImgHorizontal;
        this.manga = manga;
        this.stateListener = stateListener;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void onSuccess(Object snapshot) {
        pathImgHorizontal.e().addOnCompleteListener(new HorizontalUrlCompleteListener(position, context, coverUrl, manga, stateListener, owner, flag));
    }
}
