/*
 * Completion listener for a short movie's cover URL task, the second link in its upload chain. On
 * failure it delegates to CoverImageUploadFailure and returns. On success it stores the cover URL
 * on the movie and parses the movie's stored horizontal image URI. It hands that URI to h() on the
 * horizontal path and registers PeliculaCortoSuccessListener and HorizontalImageErrorListener on
 * the returned object. The index, total, isNew flag and state node pass through unchanged.
 */
package app.callbacks2;

import android.content.Context;
import android.net.Uri;

import app.model2.ShortMovie;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

public final class ShortFilmCoverComplete implements OnCompleteListener {
    public final ShortMovie film;
    public final Context context;
    public final LibraryEntryUploader editor;
    public final int index;
    public final boolean isNew;
    public final ec.l_2 pathImgHorizontal;
    public final ActivityStateNode stateListener;
    public final int total;

    public ShortFilmCoverComplete(int index, int total, Context context, ec.l_2 pathImgHorizontal, ShortMovie shortMovie, ActivityStateNode activityStateNode, LibraryEntryUploader libraryEntryUploader, boolean isNew) {
        this.film = shortMovie;
        this.pathImgHorizontal = pathImgHorizontal;
        this.editor = libraryEntryUploader;
        this.context = context;
        this.index = index;
        this.total = total;
        this.isNew = isNew;
        this.stateListener = activityStateNode;
    }

    // Cover URL is ready: store it, then upload the horizontal image.
    @Override
    public final void onComplete(Task task) {
        ShortMovie shortMovie = this.film;
        ec.l_2 pathImgHorizontal = this.pathImgHorizontal;
        LibraryEntryUploader libraryEntryUploader = this.editor;
        Context context = this.context;
        int index = this.index;
        int total = this.total;
        boolean isNew = this.isNew;
        ActivityStateNode activityStateNode = this.stateListener;
        Intrinsics.checkNotNullParameter(shortMovie, "$objPeliculaCorto");
        Intrinsics.checkNotNullParameter(pathImgHorizontal, "$pathImgHorizontal");
        Intrinsics.checkNotNullParameter(libraryEntryUploader, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(activityStateNode, "$stateListener");
        // The checked task is the one whose result is the cover URL.
        Intrinsics.checkNotNullParameter(task, "uriImgPortada");
        // A failed download URL task is reported as the cover upload's failure.
        if (!task.isSuccessful()) {
            new CoverImageUploadFailure(libraryEntryUploader, context, activityStateNode).onFailure(task.getException());
            return;
        }
        // getResult would throw on a failed task, which is why the success check above must come
        // first.
        String coverUri = ((Uri) task.getResult()).toString();
        Intrinsics.checkNotNullExpressionValue(coverUri, "uriImgPortada.result.toString()");
        shortMovie.setUriimagenPortada(coverUri);
        // The horizontal URI is read from the movie itself, so the movie must already hold that
        // string when this step runs; Uri.parse does not validate it.
        Uri horizontalUri = Uri.parse(shortMovie.getUriimagenHorizontal());
        Intrinsics.checkNotNullExpressionValue(horizontalUri, "parse(this)");
        ec.w_2 uploadTask = pathImgHorizontal.h(horizontalUri);
        // The success listener gets the completed cover task and pathImgHorizontal.reference as
        // well as the batch position and the isNew flag.
        PeliculaCortoSuccessListener peliculaCortoSuccessListener = new PeliculaCortoSuccessListener(index, total, context, task, pathImgHorizontal.reference, shortMovie, activityStateNode, libraryEntryUploader, isNew);
        uploadTask.b.a(null, peliculaCortoSuccessListener);
        HorizontalImageErrorListener horizontalImageErrorListener = new HorizontalImageErrorListener(libraryEntryUploader, context, activityStateNode);
        // The error listener gets only the uploader, context and state node, so a horizontal
        // failure does not see index or total.
        uploadTask.c.a(null, horizontalImageErrorListener);
    }
}
