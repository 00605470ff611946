/*
 * Runs when a manga entry's cover image upload succeeds. It checks that the captured references
 * are non-null, calls e() on the cover path and attaches ImageUploadHandler to the returned task.
 * The horizontal path, mode, isNew and state node go to that handler unchanged, so the chain can
 * carry on with them.
 */
package app.callbacks2;

import android.content.Context;

import app.model2.MangaFb;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;
import kotlin.jvm.internal.Intrinsics;

public final class MangaUploadSuccess implements OnSuccessListener {
    public final Context context;
    public final LibraryEntryUploader editor;
    public final boolean isNew;
    public final MangaFb manga;
    public final int mode;
    /**
     * Not used here; it is passed unchanged to ImageUploadHandler.
     */
    public final ec.l_2 pathImgHorizontal;
    /**
     * e() is called on this path once its upload reports success.
     */
    public final ec.l_2 pathImgPortada;
    public final ActivityStateNode stateListener;

    public MangaUploadSuccess(ec.l_2 pathImgPortada, MangaFb mangaFb, ec.l_2 pathImgHorizontal, LibraryEntryUploader libraryEntryUploader, Context context, int mode, boolean isNew, ActivityStateNode activityStateNode) {
        this.pathImgPortada = pathImgPortada;
        this.manga = mangaFb;
        this.pathImgHorizontal = pathImgHorizontal;
        this.editor = libraryEntryUploader;
        this.context = context;
        this.mode = mode;
        this.isNew = isNew;
        this.stateListener = activityStateNode;
    }

    // Cover image uploaded: fetch its download URL next.
    @Override
    public final void onSuccess(Object obj) {
        ec.l_2 pathImgPortada = this.pathImgPortada;
        MangaFb mangaFb = this.manga;
        ec.l_2 pathImgHorizontal = this.pathImgHorizontal;
        LibraryEntryUploader libraryEntryUploader = this.editor;
        Context context = this.context;
        int mode = this.mode;
        boolean isNew = this.isNew;
        ActivityStateNode activityStateNode = this.stateListener;
        // The snapshot is cast but never read; another result type throws ClassCastException.
        UploadTask.TaskSnapshot snapshot = (UploadTask.TaskSnapshot) obj;
        // Each check throws on a null captured value, so nothing further runs if one is missing.
        Intrinsics.checkNotNullParameter(pathImgPortada, "$pathImgPortada");
        Intrinsics.checkNotNullParameter(mangaFb, "$objManga");
        Intrinsics.checkNotNullParameter(pathImgHorizontal, "$pathImgHorizontal");
        Intrinsics.checkNotNullParameter(libraryEntryUploader, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(activityStateNode, "$stateListener");
        // ImageUploadHandler takes mode and context first, then the horizontal path and the manga.
        pathImgPortada.e().addOnCompleteListener(new ImageUploadHandler(mode, context, pathImgHorizontal, mangaFb, activityStateNode, libraryEntryUploader, isNew));
    }
}
