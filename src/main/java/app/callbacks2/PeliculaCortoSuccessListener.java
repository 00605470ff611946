/*
 * Continues a ShortMovie entry's upload after its horizontal image has been stored. It requests
 * that image's download URL and, when the request completes, hands everything to
 * MovieUploadHandler. The constructor's arguments are only held until then, so the cover URL task,
 * the two counts and the flag reach MovieUploadHandler unchanged. The storage reference is the
 * only value used here.
 */
package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

import app.model2.ShortMovie;
import app.ui.ActivityStateNode;
import kotlin.jvm.internal.Intrinsics;

public final class PeliculaCortoSuccessListener implements OnSuccessListener {
    public final StorageReference pathImage;
    public final ShortMovie objeto;
    public final LibraryEntryUploader owner;
    public final Context context;
    public final int numberE;
    public final int numberF;
    /**
     * A Task supplied by the caller and only forwarded; this class never waits on it or reads its
     * result.
     */
    public final Task uriImgPortada;
    public final boolean flag;
    public final ActivityStateNode stateListener;

    /**
     * The storage reference is the fifth parameter here but is left out of MovieUploadHandler's
     * argument list, whose order otherwise follows this one.
     */
    public PeliculaCortoSuccessListener(int numberE,
                                        int numberF,
                                        Context context,
                                        Task uriImgPortada,
                                        StorageReference storageReference,
                                        ShortMovie objeto,
                                        ActivityStateNode stateListener,
                                        LibraryEntryUploader owner,
                                        boolean flag) {
        this.pathImage = storageReference;
        this.objeto = objeto;
        this.owner = owner;
        this.context = context;
        this.numberE = numberE;
        this.numberF = numberF;
        this.uriImgPortada = uriImgPortada;
        this.flag = flag;
        this.stateListener = stateListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        StorageReference ref = this.pathImage;
        ShortMovie movieObj = this.objeto;
        LibraryEntryUploader owner = this.owner;
        Context context = this.context;
        int numberEpisodes = this.numberE;
        int numberCategoryF = this.numberF;
        Task cover = this.uriImgPortada;
        boolean flagArg = this.flag;
        ActivityStateNode state = this.stateListener;
        // The upload snapshot is cast but not used; only the reference's download URL matters.
        UploadTask.TaskSnapshot result = (UploadTask.TaskSnapshot) obj;

        // The cover task and state node are checked for null here even though only
        // MovieUploadHandler uses them, so a missing value fails at this step.
        Intrinsics.checkNotNullParameter(ref, "$pathImgHorizontal");
        Intrinsics.checkNotNullParameter(movieObj, "$objPeliculaCorto");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(cover, "$uriImgPortada");
        Intrinsics.checkNotNullParameter(state, "$stateListener");

        ref.getDownloadUrl()
                .addOnCompleteListener(
                        new MovieUploadHandler(
                                numberEpisodes,
                                numberCategoryF,
                                context,
                                cover,
                                movieObj,
                                state,
                                owner,
                                flagArg
                        )
                );
    }
}
