/*
 * Completion handler for the task that yields a movie's cover Uri. On success it stores the Uri
 * string on the ShortMovie and calls saveMovieData with the node index, total node count, edit
 * flag and state listener. On failure it hands the task's exception to CoverUploadErrorListener
 * and saves nothing.
 */
package app.callbacks2;

import android.content.Context;
import android.net.Uri;
import app.model2.ShortMovie;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

// LibraryEntryUploader
public final class MovieCoverUploadListener implements OnCompleteListener {
    public final ShortMovie peliculaCorto;
    public final LibraryEntryUploader owner;
    public final Context context;
    public final int index;
    public final int count;
    public final boolean flag;
    public final ActivityStateNode stateListener;

    /**
     * index and count are stored as given and later passed to saveMovieData in a different order:
     * index, movie, then count.
     */
    public MovieCoverUploadListener(ShortMovie peliculaCorto, LibraryEntryUploader owner, Context context, int index, int count, boolean flag, ActivityStateNode stateListener) {
        this.peliculaCorto = peliculaCorto;
        this.owner = owner;
        this.context = context;
        this.index = index;
        this.count = count;
        this.flag = flag;
        this.stateListener = stateListener;
    }

    @Override
    public final void onComplete(Task uriImgPortada) {
        ShortMovie objPeliculaCorto = this.peliculaCorto;
        LibraryEntryUploader this$0 = this.owner;
        Context $context = this.context;
        int $indiceNodo = this.index;
        int $totalNodos1 = this.count;
        boolean $isEdit1 = this.flag;
        ActivityStateNode $stateListener = this.stateListener;
        Intrinsics.checkNotNullParameter(objPeliculaCorto, "$objPeliculaCorto");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($context, "$context");
        Intrinsics.checkNotNullParameter($stateListener, "$stateListener");
        Intrinsics.checkNotNullParameter(uriImgPortada, "uriImgPortada");
        // onComplete also fires on failure; a failed task carries no Uri, so it is reported as the
        // cover upload's failure and nothing is stored.
        if (!uriImgPortada.isSuccessful()) {
            new CoverUploadErrorListener(this$0, $context, $stateListener).onFailure(uriImgPortada.getException());
            return;
        }
        String string = ((Uri) uriImgPortada.getResult()).toString();
        Intrinsics.checkNotNullExpressionValue(string, "uriImgPortada.result.toString()");
        // The cover Uri is set on the object before saveMovieData runs, so the saved object
        // already carries it.
        objPeliculaCorto.setUriimagenPortada(string);
        // getResult() is read again and converted to a string, giving the same text as string;
        // null fills the argument after it.
        this$0.saveMovieData($context, $indiceNodo, objPeliculaCorto, $totalNodos1, ((Uri) uriImgPortada.getResult()).toString(), null, $isEdit1, $stateListener);
    }
}
