/*
 * Success callback that indexes a saved manga under each of its genres. It splits the genre string
 * on the middle dot and trims each piece. For each genre it writes a GenreRating with the manga's
 * name and both average ratings under that genre's library path, keyed by the manga name.
 */
package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import java.util.List;

import app.model2.GenreRating;
import app.model2.MangaFb;
import app.util.AppUtils;
import kotlin.text.StringsKt;
import com.google.firebase.database.DatabaseReference;

public final class MangaGenreSaveSuccess implements OnSuccessListener {
    public final LibraryEntryUploader repository;
    public final DatabaseReference reference;
    public final MangaFb manga;
    public final Context context;

    public MangaGenreSaveSuccess(LibraryEntryUploader mainRepository, DatabaseReference databaseReference, MangaFb mangaFb, Context context) {
        this.repository = mainRepository;
        this.reference = databaseReference;
        this.manga = mangaFb;
        this.context = context;
    }

    @Override
    public final void onSuccess(Object o) {
        // For "Acción · Drama" the pieces are "Acción " and " Drama", which trim to "Acción" and
        // "Drama". An empty genre string still yields one empty piece, so one write is made.
        for (String str : (List<String>) StringsKt.split(this.manga.getGenero(), new char[]{'·'}, false, 0)) {
            String genre = StringsKt.trim(str).toString();
            Task<Void> task = this.reference.child(AppUtils.buildLibraryPath("Mangas", null, genre, false)).child(this.manga.getNombre())
                    .setValue(new GenreRating(this.manga.getNombre(), this.manga.getCalificacionPromedio(), this.manga.getCalificacionPromedioNegativo()));
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new GenreAddSuccessListener(this.repository, this.context, genre));
            // The failure listener receives the piece before trimming, while the success listener
            // receives the trimmed genre.
            task.addOnFailureListener(new AddDataFailureListener(this.repository, this.context, str, 1));
        }
    }
}
