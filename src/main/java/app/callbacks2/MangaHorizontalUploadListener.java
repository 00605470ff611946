/*
 * Runs when the manga's horizontal image upload succeeds and chains one more step. It takes the
 * task returned by pathHorizontal.e() and attaches an ImageUriReadyListener carrying the manga,
 * the uploader, the context, mode, flag and state listener.
 */
package app.callbacks2;

import android.content.Context;
import app.model2.MangaFb;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;
import ec.l_2;
import kotlin.jvm.internal.Intrinsics;

// LibraryEntryUploader
public final class MangaHorizontalUploadListener implements OnSuccessListener {
    public final l_2 pathHorizontal;
    public final MangaFb manga;
    public final LibraryEntryUploader owner;
    public final Context context;
    public final int mode;
    public final boolean flag;
    public final ActivityStateNode stateListener;

    /**
     * Constructor order differs from field order: mode comes first and flag second to last, so
     * callers must follow this parameter list.
     */
    public MangaHorizontalUploadListener(int mode, Context context, l_2 pathHorizontal, MangaFb manga, ActivityStateNode stateListener, LibraryEntryUploader owner, boolean flag) {
        this.pathHorizontal = pathHorizontal;
        this.manga = manga;
        this.owner = owner;
        this.context = context;
        this.mode = mode;
        this.flag = flag;
        this.stateListener = stateListener;
    }

    @Override
    public final void onSuccess(Object o) {
        l_2 pathImgHorizontal = this.pathHorizontal;
        MangaFb objManga = this.manga;
        LibraryEntryUploader this$0 = this.owner;
        Context $context = this.context;
        int $tipoFavorito = this.mode;
        boolean $isEdited = this.flag;
        ActivityStateNode $stateListener = this.stateListener;
        // Casting the value to UploadTask.TaskSnapshot throws ClassCastException if the task
        // yields any other type.
        UploadTask.TaskSnapshot it = (UploadTask.TaskSnapshot) o;
        Intrinsics.checkNotNullParameter(pathImgHorizontal, "$pathImgHorizontal");
        Intrinsics.checkNotNullParameter(objManga, "$objManga");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($context, "$context");
        Intrinsics.checkNotNullParameter($stateListener, "$stateListener");
        // Because it is attached with addOnCompleteListener, ImageUriReadyListener runs whether
        // that task succeeds or fails; mode and flag reach it unchanged.
        pathImgHorizontal.e().addOnCompleteListener(new ImageUriReadyListener(objManga, this$0, $context, $tipoFavorito, $isEdited, $stateListener));
    }
}
