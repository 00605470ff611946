/*
 * Completion handler for the task that yields the vertical image's download Uri for an anime
 * entry. On failure it passes the task's exception to AnimeCoverUploadFailureHandler, built from
 * the same uploader, context and state listener, and stops there. On success it stores the Uri
 * string on the AnimeFb and calls LibraryEntryUploader.saveAnimeData with the captured value and
 * flag, the Uri string, and null for the following argument.
 */
package app.callbacks2;

import android.content.Context;
import android.net.Uri;

import app.model2.AnimeFb;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

/**
 * Takes the task's getResult() value as the uploaded vertical image Uri and continues with saveAnimeData.
 */
public final class ImageUploadCallback implements OnCompleteListener {
    public final AnimeFb $objAnime;
    public final boolean $onFailure;
    public final ActivityStateNode $stateListener;
    public final Context $this_apply;
    /**
     * $value and $onFailure are not used here; they are forwarded unchanged to saveAnimeData.
     */
    public final int $value;
    public final LibraryEntryUploader this$0;

    public ImageUploadCallback(AnimeFb $objAnime, LibraryEntryUploader this$0, Context $this_apply, int $value, boolean $onFailure, ActivityStateNode $stateListener) {
        this.$objAnime = $objAnime;
        this.this$0 = this$0;
        this.$this_apply = $this_apply;
        this.$value = $value;
        this.$onFailure = $onFailure;
        this.$stateListener = $stateListener;
    }

    @Override
    public final void onComplete(Task task) {
        AnimeFb $objAnime = this.$objAnime;
        LibraryEntryUploader this$0 = this.this$0;
        Context $this_apply = this.$this_apply;
        int $value = this.$value;
        boolean $onFailure = this.$onFailure;
        ActivityStateNode $stateListener = this.$stateListener;
        Task uriImgVertical = task;
        Intrinsics.checkNotNullParameter($objAnime, "$objAnime");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this_apply, "$context");
        Intrinsics.checkNotNullParameter($stateListener, "$stateListener");
        Intrinsics.checkNotNullParameter(uriImgVertical, "uriImgVertical");
        // A failed download URL task is reported as the vertical upload's failure, since getResult
        // throws then.
        if (!uriImgVertical.isSuccessful()) {
            new AnimeCoverUploadFailureHandler(this$0, $this_apply, $stateListener).onFailure(uriImgVertical.getException());
            return;
        }
        // This point is reached only for a successful task, so getResult returns the Uri. The
        // string is stored on the entry, and the same result is converted again for the
        // saveAnimeData argument.
        String uri = ((Uri) uriImgVertical.getResult()).toString();
        Intrinsics.checkNotNullExpressionValue(uri, "uriImgVertical.result.toString()");
        $objAnime.setUriimagenVertical(uri);
        this$0.saveAnimeData($this_apply, $objAnime, $value, ((Uri) uriImgVertical.getResult()).toString(), null, $onFailure, $stateListener);
    }
}
