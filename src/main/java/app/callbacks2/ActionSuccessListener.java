package app.callbacks2;

import android.content.Context;

import com.google.firebase.database.DatabaseReference;

import app.model2.ShortMovie;

/**
 * Runs after a film's or short's rating is stored under its release year: its rating is then stored
 * under each of its genres (LibraryEntryUploader.addMovieGenres), as the anime and manga chains do.
 */
public final class ActionSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<Void> {
    public final LibraryEntryUploader uploader;
    public final DatabaseReference reference;
    public final String libraryPath;
    public final ShortMovie movie;
    public final Context context;

    public ActionSuccessListener(LibraryEntryUploader uploader, DatabaseReference reference, String libraryPath, ShortMovie movie, Context context) {
        this.uploader = uploader;
        this.reference = reference;
        this.libraryPath = libraryPath;
        this.movie = movie;
        this.context = context;
    }

    @Override
    public final void onSuccess(Void result) {
        uploader.addMovieGenres(reference, libraryPath, movie, context);
    }
}
