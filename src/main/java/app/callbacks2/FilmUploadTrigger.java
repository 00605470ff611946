/*
 * Runs when a short movie's cover image upload succeeds. It continues the chain by calling e() on
 * the cover path and attaching MovieCoverUploadListener to the returned task. The index, total,
 * isNew flag and state node are carried unchanged so they reach the later steps. Captured values
 * are null-checked first.
 */
package app.callbacks2;

import android.content.Context;

import app.model2.ShortMovie;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;
import kotlin.jvm.internal.Intrinsics;

public final class FilmUploadTrigger implements OnSuccessListener {
    public final Context context;
    public final ShortMovie film;
    public final LibraryEntryUploader editor;
    /**
     * Position of this item among total; neither value is checked or changed here.
     */
    public final int index;
    public final boolean isNew;
    public final ec.l_2 pathImgPortada;
    public final ActivityStateNode stateListener;
    public final int total;

    /**
     * Index and total come first and the cover path fourth, unlike the field order.
     */
    public FilmUploadTrigger(int index, int total, Context context, ec.l_2 pathImgPortada, ShortMovie shortMovie, ActivityStateNode activityStateNode, LibraryEntryUploader libraryEntryUploader, boolean isNew) {
        this.pathImgPortada = pathImgPortada;
        this.film = shortMovie;
        this.editor = libraryEntryUploader;
        this.context = context;
        this.index = index;
        this.total = total;
        this.isNew = isNew;
        this.stateListener = activityStateNode;
    }

    // Cover image uploaded: fetch its download URL next.
    @Override
    public final void onSuccess(Object obj) {
        ec.l_2 pathImgPortada = this.pathImgPortada;
        ShortMovie shortMovie = this.film;
        LibraryEntryUploader libraryEntryUploader = this.editor;
        Context context = this.context;
        int index = this.index;
        int total = this.total;
        boolean isNew = this.isNew;
        ActivityStateNode activityStateNode = this.stateListener;
        // The snapshot is cast but never read; another result type throws ClassCastException.
        UploadTask.TaskSnapshot snapshot = (UploadTask.TaskSnapshot) obj;
        Intrinsics.checkNotNullParameter(pathImgPortada, "$pathImgPortada");
        Intrinsics.checkNotNullParameter(shortMovie, "$objPeliculaCorto");
        Intrinsics.checkNotNullParameter(libraryEntryUploader, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(activityStateNode, "$stateListener");
        // The argument order follows MovieCoverUploadListener's constructor: film, uploader and
        // context, then index, total and isNew.
        pathImgPortada.e().addOnCompleteListener(new MovieCoverUploadListener(shortMovie, libraryEntryUploader, context, index, total, isNew, activityStateNode));
    }
}
