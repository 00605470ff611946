/*
 * Continues an anime entry after an image upload succeeds. It carries uriImgVertical, a Task from
 * an earlier step, and attaches an ImageUploadHandler to the result of e() on pathImgHorizontal.
 * All captured values go forward unchanged, including the earlier Task, so the next listener
 * receives that Task alongside the new result.
 */
package app.callbacks2;

import android.content.Context;

import app.model2.AnimeFb;
import app.ui.ActivityStateNode;

import ec.StorageReference;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

/**
 * Imagen subida: obtiene la URI de descarga de la imagen horizontal.
 */
public final class VerticalImageUploadedHandler implements OnSuccessListener {

    public final StorageReference pathImgHorizontal;
    public final AnimeFb objAnime;
    public final LibraryEntryUploader owner;
    public final Context context;
    public final int rank;
    /**
     * This Task from an earlier step is held only so it can be handed on with the horizontal
     * result, and it is not awaited here.
     */
    public final Task uriImgVertical;
    public final boolean isActive;
    public final ActivityStateNode stateListener;

    public VerticalImageUploadedHandler(int rank, Context context, Task uriImgVertical, StorageReference pathImgHorizontal, AnimeFb objAnime, ActivityStateNode stateListener, LibraryEntryUploader owner, boolean isActive) {
        this.pathImgHorizontal = pathImgHorizontal;
        this.objAnime = objAnime;
        this.owner = owner;
        this.context = context;
        this.rank = rank;
        this.uriImgVertical = uriImgVertical;
        this.isActive = isActive;
        this.stateListener = stateListener;
    }

    @Override
    public final void onSuccess(Object it) {
        StorageReference pathImgHorizontal = this.pathImgHorizontal;
        AnimeFb objAnime = this.objAnime;
        LibraryEntryUploader owner = this.owner;
        Context context = this.context;
        int rank = this.rank;
        Task uriImgVertical = this.uriImgVertical;
        boolean isActive = this.isActive;
        ActivityStateNode stateListener = this.stateListener;
        Intrinsics.checkNotNullParameter(pathImgHorizontal, "$pathImgHorizontal");
        Intrinsics.checkNotNullParameter(objAnime, "$objAnime");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(uriImgVertical, "$uriImgVertical");
        Intrinsics.checkNotNullParameter(stateListener, "$stateListener");
        // A completion listener runs on both success and failure, and the upload result passed to
        // onSuccess is not read.
        pathImgHorizontal.e().addOnCompleteListener(new ImageUploadHandler(rank, context, uriImgVertical, objAnime, stateListener, owner, isActive));
    }
}
