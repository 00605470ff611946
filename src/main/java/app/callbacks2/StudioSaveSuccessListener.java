/*
 * Success callback that starts the next step once an earlier task for a Studio succeeds. It
 * ignores the result and attaches a new StudioImageUploadListener as the completion listener of
 * the task returned by storageRef.e(). It mirrors AuthorSaveListener but has no index. The
 * listener takes mode, context, studio, stateListener, repository and replace in a different order
 * from this constructor, so arguments must be matched by name when either side changes.
 */
package app.callbacks2;

import android.content.Context;

import app.model2.Studio;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnSuccessListener;

public final class StudioSaveSuccessListener implements OnSuccessListener {
    public final Context context;
    public final int mode;
    public final Studio studio;
    public final LibraryEntryUploader repository;
    public final ActivityStateNode stateListener;
    public final ec.l_2 storageRef;
    public final boolean replace;

    public StudioSaveSuccessListener(ec.l_2 storageRef,
                                     Studio studio,
                                     LibraryEntryUploader repository,
                                     Context context,
                                     int mode,
                                     boolean replace,
                                     ActivityStateNode stateListener) {
        this.storageRef = storageRef;
        this.studio = studio;
        this.repository = repository;
        this.context = context;
        this.mode = mode;
        this.replace = replace;
        this.stateListener = stateListener;
    }

    @Override
    public void onSuccess(Object obj) {
        ec.l_2 storageRef = this.storageRef;
        Studio objEstudio = this.studio;
        LibraryEntryUploader repository = this.repository;
        Context context = this.context;
        int mode = this.mode;
        boolean replace = this.replace;
        ActivityStateNode stateListener = this.stateListener;
        storageRef.e().addOnCompleteListener(new StudioImageUploadListener(mode, context, objEstudio, stateListener, repository, replace));
    }
}
