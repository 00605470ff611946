/*
 * Runs after the vertical image of an anime entry finishes uploading and hands the work on to
 * AnimeImageUploadListener. The constructor captures every value the later steps need, including
 * the horizontal image path, which onSuccess never reads itself but passes along. onSuccess checks
 * that each captured reference is non-null, calls e() on the vertical path and attaches
 * AnimeImageUploadListener to the returned task. Mode, isNew and the state node reach that
 * listener unchanged.
 */
package app.callbacks2;

import android.content.Context;

import app.model2.AnimeFb;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;
import kotlin.jvm.internal.Intrinsics;

public final class AnimeUploadSuccess implements OnSuccessListener {
    public final AnimeFb anime;
    public final Context context;
    public final LibraryEntryUploader editor;
    public final boolean isNew;
    public final int mode;
    /**
     * Not read by this class; it is passed unchanged to AnimeImageUploadListener.
     */
    public final ec.l_2 pathImgHorizontal;
    public final ec.l_2 pathImgVertical;
    public final ActivityStateNode stateListener;

    /**
     * Parameter order differs from AnimeImageUploadListener's, so callers must pass the vertical
     * path first and the anime second.
     */
    public AnimeUploadSuccess(ec.l_2 pathImgVertical, AnimeFb animeFb, ec.l_2 pathImgHorizontal, LibraryEntryUploader libraryEntryUploader, Context context, int mode, boolean isNew, ActivityStateNode activityStateNode) {
        this.pathImgVertical = pathImgVertical;
        this.anime = animeFb;
        this.pathImgHorizontal = pathImgHorizontal;
        this.editor = libraryEntryUploader;
        this.context = context;
        this.mode = mode;
        this.isNew = isNew;
        this.stateListener = activityStateNode;
    }

    // Vertical image uploaded: fetch its download URL next.
    @Override
    public final void onSuccess(Object obj) {
        ec.l_2 pathImgVertical = this.pathImgVertical;
        AnimeFb animeFb = this.anime;
        ec.l_2 pathImgHorizontal = this.pathImgHorizontal;
        LibraryEntryUploader libraryEntryUploader = this.editor;
        Context context = this.context;
        int mode = this.mode;
        boolean isNew = this.isNew;
        ActivityStateNode activityStateNode = this.stateListener;
        // The snapshot is only cast, and the cast throws ClassCastException if the task delivers
        // another type.
        UploadTask.TaskSnapshot snapshot = (UploadTask.TaskSnapshot) obj;
        // Each check throws as soon as a captured value is null, so a broken chain stops here
        // before e() is called.
        Intrinsics.checkNotNullParameter(pathImgVertical, "$pathImgVertical");
        Intrinsics.checkNotNullParameter(animeFb, "$objAnime");
        Intrinsics.checkNotNullParameter(pathImgHorizontal, "$pathImgHorizontal");
        Intrinsics.checkNotNullParameter(libraryEntryUploader, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(activityStateNode, "$stateListener");
        // The arguments are reordered to match AnimeImageUploadListener's constructor: mode and
        // context come first, then the horizontal path and the anime.
        pathImgVertical.e().addOnCompleteListener(new AnimeImageUploadListener(mode, context, pathImgHorizontal, animeFb, activityStateNode, libraryEntryUploader, isNew));
    }
}
