/*
 * Success listener that calls LibraryEntryUploader.uploadMovieImages once the task it is attached
 * to completes. It passes the captured context, ShortMovie, position, value and both booleans,
 * then false for the argument after $running, then the state listener. The task's Void result is
 * ignored. The Intrinsics checks throw before the call if the uploader, context, ShortMovie or
 * state listener is null.
 */
package app.callbacks2;

import android.content.Context;

import app.model2.ShortMovie;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.internal.Intrinsics;

public final class RetryAfterSuccess implements OnSuccessListener {
    public final Context $context;
    public final ShortMovie $objPC;
    public final int $position;
    public final boolean $running;
    public final ActivityStateNode $stateListener;
    public final boolean $uriImgPortada;
    public final int $value;
    /**
     * The uploader and every argument are held until the task finishes, because nothing is
     * computed at call time except the fixed false.
     */
    public final LibraryEntryUploader this$0;

    public RetryAfterSuccess(LibraryEntryUploader this$0, Context $context, ShortMovie $objPC, int $position, int $value, boolean $uriImgPortada, boolean $running, ActivityStateNode $stateListener) {
        this.this$0 = this$0;
        this.$context = $context;
        this.$objPC = $objPC;
        this.$position = $position;
        this.$value = $value;
        this.$uriImgPortada = $uriImgPortada;
        this.$running = $running;
        this.$stateListener = $stateListener;
    }

    @Override
    public final void onSuccess(Object result) {
        LibraryEntryUploader this$0 = this.this$0;
        Context $context = this.$context;
        ShortMovie $objPC = this.$objPC;
        int $position = this.$position;
        int $value = this.$value;
        boolean $uriImgPortada = this.$uriImgPortada;
        boolean $running = this.$running;
        ActivityStateNode $stateListener = this.$stateListener;
        Void voidResult = (Void) result;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($context, "$context");
        Intrinsics.checkNotNullParameter($objPC, "$objPC");
        Intrinsics.checkNotNullParameter($stateListener, "$stateListener");
        // Only the false in this position differs from the captured state; every other value is
        // passed exactly as given to the constructor.
        this$0.uploadMovieImages($context, $objPC, $position, $value, $uriImgPortada, $running, false, $stateListener);
    }
}
