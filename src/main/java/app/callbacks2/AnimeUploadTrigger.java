/*
 * Continues an anime entry's chain after the vertical image upload succeeds, with no horizontal
 * path captured. onSuccess checks that the captured references are non-null, calls e() on the
 * vertical path and attaches ImageUploadCallback with the anime, uploader, context, mode, isNew
 * and state node. No second image path is handed on.
 */
package app.callbacks2;

import android.content.Context;

import app.model2.AnimeFb;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;
import kotlin.jvm.internal.Intrinsics;

public final class AnimeUploadTrigger implements OnSuccessListener {
    public final AnimeFb anime;
    public final Context context;
    public final LibraryEntryUploader editor;
    public final boolean isNew;
    /**
     * Forwarded unchanged; this class never branches on it.
     */
    public final int mode;
    public final ec.l_2 pathImgVertical;
    public final ActivityStateNode stateListener;

    /**
     * Mode comes first and the vertical path third here, unlike the field order, so callers must
     * follow this signature.
     */
    public AnimeUploadTrigger(int mode, Context context, ec.l_2 pathImgVertical, AnimeFb animeFb, ActivityStateNode activityStateNode, LibraryEntryUploader libraryEntryUploader, boolean isNew) {
        this.pathImgVertical = pathImgVertical;
        this.anime = animeFb;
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
        LibraryEntryUploader libraryEntryUploader = this.editor;
        Context context = this.context;
        int mode = this.mode;
        boolean isNew = this.isNew;
        ActivityStateNode activityStateNode = this.stateListener;
        // The snapshot is cast but never read; another result type throws ClassCastException.
        UploadTask.TaskSnapshot snapshot = (UploadTask.TaskSnapshot) obj;
        // A null captured value throws here, before any storage call is made.
        Intrinsics.checkNotNullParameter(pathImgVertical, "$pathImgVertical");
        Intrinsics.checkNotNullParameter(animeFb, "$objAnime");
        Intrinsics.checkNotNullParameter(libraryEntryUploader, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(activityStateNode, "$stateListener");
        // ImageUploadCallback takes the anime first and the uploader second, which differs from
        // this constructor's order.
        pathImgVertical.e().addOnCompleteListener(new ImageUploadCallback(animeFb, libraryEntryUploader, context, mode, isNew, activityStateNode));
    }
}
