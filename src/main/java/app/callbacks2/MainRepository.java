package app.callbacks2;

import android.content.Context;

import app.model2.DirectorAuthor;
import app.model2.MangaFb;
import app.ui.ActivityStateNode;

/**
 * The name part of the save chain's listeners give the library uploader (LibraryEntryUploader
 * extends it): the steps they call back into, and the loading-dialog helper.
 */
public abstract class MainRepository {
    public abstract void uploadPersonImage(Context context, DirectorAuthor directorAuthor, int i, int i2, boolean z, boolean z2, ActivityStateNode stateListener);

    public abstract void uploadMangaImages(Context context, MangaFb mangaFb, int i, boolean z, boolean z2, boolean z3, ActivityStateNode stateListener);

    public abstract void saveMangaData(Context context, MangaFb mangaFb, int i, String str, String str2, boolean z, ActivityStateNode stateListener);

    /** Tells the listener of the state node's successor that the work is over. */
    public static void hideLoading(ActivityStateNode stateListener) {
        if (stateListener != null) {
            stateListener.getOrCreateNext().notifyListener();
        }
    }
}
