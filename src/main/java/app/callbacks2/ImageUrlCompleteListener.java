package app.callbacks2;

import android.content.Context;
import android.net.Uri;

import app.model2.DirectorAuthor;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Download URL of a director's or author's uploaded image: it becomes the person's image and the
 * person is saved (LibraryEntryUploader.savePersonData), as the manga's cover URL step does.
 */
public final class ImageUrlCompleteListener implements OnCompleteListener {
    public final int tipoElemento;
    public final int mode;
    public final Context context;
    public final DirectorAuthor person;
    public final ActivityStateNode stateListener;
    public final LibraryEntryUploader owner;
    public final boolean inReview;

    public ImageUrlCompleteListener(int tipoElemento, int mode, Context context, DirectorAuthor person, ActivityStateNode stateListener, LibraryEntryUploader owner, boolean inReview) {
        this.tipoElemento = tipoElemento;
        this.mode = mode;
        this.context = context;
        this.person = person;
        this.stateListener = stateListener;
        this.owner = owner;
        this.inReview = inReview;
    }

    @Override
    public final void onComplete(Task uri) {
        // A failed download URL task is reported as the image upload's failure.
        if (!uri.isSuccessful()) {
            new AddDataFailureHandler(owner, context, stateListener).onFailure(uri.getException());
            return;
        }
        person.setUriimagen(((Uri) uri.getResult()).toString());
        owner.savePersonData(tipoElemento, mode, context, person, stateListener, inReview);
    }
}
