/*
 * Success callback that continues a director or author save by asking the repository to upload the
 * person's images. It forwards both image positions, the cover-toast flag and the state node
 * unchanged, and passes false for the flag that comes before the state node.
 */
package app.callbacks2;

import android.content.Context;

import app.model2.DirectorAuthor;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnSuccessListener;

public final class DirectorSaveSuccess implements OnSuccessListener {
    public final MainRepository repository;
    public final Context context;
    public final DirectorAuthor objDirectorAutor;
    public final int positionPortada;
    public final int positionHorizontal;
    public final boolean toastPortada;
    public final ActivityStateNode stateListener;

    /**
     * The constructor's argument order differs from the field order: the two positions come first,
     * and the repository and the cover-toast flag come last.
     */
    public DirectorSaveSuccess(int positionPortada, int positionHorizontal, Context context, DirectorAuthor directorAuthor, ActivityStateNode activityStateNode, MainRepository mainRepository, boolean z) {
        this.repository = mainRepository;
        this.context = context;
        this.objDirectorAutor = directorAuthor;
        this.positionPortada = positionPortada;
        this.positionHorizontal = positionHorizontal;
        this.toastPortada = z;
        this.stateListener = activityStateNode;
    }

    @Override
    public final void onSuccess(Object o) {
        this.repository.uploadPersonImage(this.context, this.objDirectorAutor, this.positionPortada, this.positionHorizontal, this.toastPortada, false, this.stateListener);
    }
}
