/*
 * Continues an anime entry after its horizontal image upload succeeds. It ignores the upload
 * result and attaches an AnimeImageUriListener to the result of e() on pathImgHorizontal. The
 * anime object, owner, context, rank, isActive and stateListener are handed over unchanged.
 * Nothing is shown or saved here; the next step happens in that listener.
 */
package app.callbacks2;

import android.content.Context;

import app.model2.AnimeFb;
import app.ui.ActivityStateNode;

import ec.StorageReference;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Imagen horizontal subida: obtiene su URI de descarga.
 */
public final class HorizontalImageUploadedHandler implements OnSuccessListener {

    public final StorageReference pathImgHorizontal;
    public final AnimeFb objAnime;
    public final LibraryEntryUploader owner;
    public final Context context;
    public final int rank;
    public final boolean isActive;
    public final ActivityStateNode stateListener;

    /**
     * Constructor parameters come in a different order from the fields, so callers pass rank and
     * context first and owner near the end.
     */
    public HorizontalImageUploadedHandler(int rank, Context context, StorageReference pathImgHorizontal, AnimeFb objAnime, ActivityStateNode stateListener, LibraryEntryUploader owner, boolean isActive) {
        this.pathImgHorizontal = pathImgHorizontal;
        this.objAnime = objAnime;
        this.owner = owner;
        this.context = context;
        this.rank = rank;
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
        boolean isActive = this.isActive;
        ActivityStateNode stateListener = this.stateListener;
        Intrinsics.checkNotNullParameter(pathImgHorizontal, "$pathImgHorizontal");
        Intrinsics.checkNotNullParameter(objAnime, "$objAnime");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(stateListener, "$stateListener");
        // A completion listener fires on both success and failure, so AnimeImageUriListener
        // receives either outcome and must tell the two apart.
        pathImgHorizontal.e().addOnCompleteListener(new AnimeImageUriListener(objAnime, owner, context, rank, isActive, stateListener));
    }
}
