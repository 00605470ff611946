/*
 * Continues a short movie entry after its cover image upload succeeds. It attaches a
 * ShortFilmCoverComplete listener to the result of e() on pathImgPortada, passing on idA, idB,
 * context, the horizontal image reference, the ShortMovie, stateListener, owner and isFlagged. The
 * horizontal reference is only forwarded, so the cover step runs first.
 */
package app.callbacks2;

import android.content.Context;

import app.model2.ShortMovie;
import app.ui.ActivityStateNode;

import ec.StorageReference;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Se ejecuta cuando se sube la imagen de portada de una pelicula corta:
 * obtiene la URI de descarga de la portada.
 */
public final class ShortFilmImageHandler implements OnSuccessListener {

    public final StorageReference pathImgPortada;
    public final ShortMovie objPeliculaCorto;
    public final StorageReference pathImgHorizontal;
    public final LibraryEntryUploader owner;
    public final Context context;
    public final int idA;
    public final int idB;
    public final boolean isFlagged;
    public final ActivityStateNode stateListener;

    /**
     * The constructor order differs from the order the next listener takes, where idA, idB and
     * context come first.
     */
    public ShortFilmImageHandler(StorageReference pathImgPortada, ShortMovie objPeliculaCorto, StorageReference pathImgHorizontal, LibraryEntryUploader owner, Context context, int idA, int idB, boolean isFlagged, ActivityStateNode stateListener) {
        this.pathImgPortada = pathImgPortada;
        this.objPeliculaCorto = objPeliculaCorto;
        this.pathImgHorizontal = pathImgHorizontal;
        this.owner = owner;
        this.context = context;
        this.idA = idA;
        this.idB = idB;
        this.isFlagged = isFlagged;
        this.stateListener = stateListener;
    }

    @Override
    public final void onSuccess(Object storageResult) {
        StorageReference pathImagenPortada = this.pathImgPortada;
        ShortMovie objPeliculaCorto = this.objPeliculaCorto;
        StorageReference pathImgHorizontal = this.pathImgHorizontal;
        LibraryEntryUploader owner = this.owner;
        Context context = this.context;
        int idA = this.idA;
        int idB = this.idB;
        boolean isFlagged = this.isFlagged;
        ActivityStateNode stateListener = this.stateListener;
        Intrinsics.checkNotNullParameter(pathImagenPortada, "$pathImgPortada");
        Intrinsics.checkNotNullParameter(objPeliculaCorto, "$objPeliculaCorto");
        Intrinsics.checkNotNullParameter(pathImgHorizontal, "$pathImgHorizontal");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(stateListener, "$stateListener");
        // pathImgHorizontal must be an ec.l_2, or the cast throws ClassCastException before the
        // listener is attached. As a completion listener, ShortFilmCoverComplete runs on both
        // success and failure.
        pathImagenPortada.e().addOnCompleteListener(new ShortFilmCoverComplete(idA, idB, context, (ec.l_2) pathImgHorizontal, objPeliculaCorto, stateListener, owner, isFlagged));
    }
}
