/*
 * Success callback that chains a further step once an earlier task for a DirectorAuthor succeeds.
 * It ignores the success result and creates a new ImageUrlCompleteListener carrying every captured
 * value except storageRef. That listener is attached as the completion listener of the task
 * returned by storageRef.e(). The constructor and the ImageUrlCompleteListener call take mode,
 * index, context, objDirectorAutor, stateListener, repository and replace in different orders, so
 * arguments must be matched by name when either side changes.
 */
package app.callbacks2;

import android.content.Context;

import app.model2.DirectorAuthor;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnSuccessListener;

public final class AuthorSaveListener implements OnSuccessListener {
    public final Context context;
    public final int mode;
    public final DirectorAuthor objDirectorAutor;
    public final ActivityStateNode stateListener;
    public final boolean replace;
    public final LibraryEntryUploader repository;
    public final int index;
    public final ec.l_2 storageRef;

    public AuthorSaveListener(ec.l_2 storageRef, DirectorAuthor objDirectorAutor, LibraryEntryUploader repository, Context context, int mode, int index, boolean replace, ActivityStateNode stateListener) {
        this.storageRef = storageRef;
        this.objDirectorAutor = objDirectorAutor;
        this.repository = repository;
        this.context = context;
        this.mode = mode;
        this.index = index;
        this.replace = replace;
        this.stateListener = stateListener;
    }

    @Override
    public void onSuccess(Object obj) {
        ec.l_2 storageRef = this.storageRef;
        DirectorAuthor objDirectorAutor = this.objDirectorAutor;
        LibraryEntryUploader repository = this.repository;
        Context context = this.context;
        int mode = this.mode;
        int index = this.index;
        boolean replace = this.replace;
        ActivityStateNode stateListener = this.stateListener;
        storageRef.e().addOnCompleteListener(new ImageUrlCompleteListener(mode, index, context, objDirectorAutor, stateListener, repository, replace));
    }
}
