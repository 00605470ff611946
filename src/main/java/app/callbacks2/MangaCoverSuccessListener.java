/*
 * Success listener that continues a manga cover upload chain. When the earlier step succeeds, it
 * registers a CoverUrlCompleteListener on the task returned by coverPath.e(), forwarding the
 * manga, helper, context, position, forceUpdate flag and state node unchanged. The success result
 * itself is ignored.
 */
package app.callbacks2;

import android.content.Context;
import app.model2.MangaFb;
import app.ui.ActivityStateNode;
import com.google.android.gms.tasks.OnSuccessListener;
import ec.l_2;

public final class MangaCoverSuccessListener implements OnSuccessListener {

    public final l_2 coverPath;
    public final MangaFb manga;
    public final LibraryEntryUploader helper;
    public final Context context;
    public final int position;
    public final boolean forceUpdate;
    public final ActivityStateNode stateListener;

    /**
     * The parameter order differs from both the field order and the CoverUrlCompleteListener
     * constructor, so callers must follow this signature exactly.
     */
    public MangaCoverSuccessListener(int position, Context context, l_2 coverPath, MangaFb manga,
                                     ActivityStateNode stateListener, LibraryEntryUploader helper, boolean forceUpdate) {
        this.coverPath = coverPath;
        this.manga = manga;
        this.helper = helper;
        this.context = context;
        this.position = position;
        this.forceUpdate = forceUpdate;
        this.stateListener = stateListener;

    }

    @Override
    public final void onSuccess(Object o) {
        coverPath.e().addOnCompleteListener(new CoverUrlCompleteListener(manga, helper, context, position, forceUpdate, stateListener));
    }
}
