/*
 * Runs after the anime's year entry is saved and indexes the anime under every genre in its genre
 * text, writing the same name and rating record under each genre path. Each genre write gets its
 * own success and failure listener, so one failing genre does not stop the others.
 */
package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import java.util.List;

import app.model2.AnimeFb;
import app.model2.GenreRating;
import kotlin.text.StringsKt;
import com.google.firebase.database.DatabaseReference;

public final class GenreIndexSuccessListener implements OnSuccessListener {

    public final LibraryEntryUploader animeRepository;
    public final DatabaseReference database;
    public final AnimeFb anime;
    public final Context context;

    public GenreIndexSuccessListener(LibraryEntryUploader animeRepository,  DatabaseReference database, AnimeFb anime,  Context context) {
        this.animeRepository = animeRepository;
        this.database = database;
        this.anime = anime;
        this.context = context;
    }

    @Override
    public final void onSuccess(Object unused) {
        LibraryEntryUploader surah = this.animeRepository;

        DatabaseReference reference = this.database;

        AnimeFb objAnime = this.anime;

        Context context = this.context;

        // Genres are split on the middle dot with no limit. For example, "Action · Drama" gives
        // "Action " and " Drama", which the trim below turns into Action and Drama.
        List<String> arrayGeneros = (List<String>) StringsKt.split(objAnime.getGenero(), new char[]{'·'}, false, 0);
        for (String genero : arrayGeneros) {

            String generoLimpio = StringsKt.trim(genero).toString();

            String rutaGenero = app.util.AppUtils.buildLibraryPath("Animes", null, generoLimpio, false);

            // The record is keyed by anime name, so saving the same anime again overwrites its
            // record under that genre.
            DatabaseReference generoRef = reference.child(rutaGenero).child(objAnime.getNombre());

            Task<Void> indiceGenero =
                    generoRef.setValue(new GenreRating(objAnime.getNombre(), objAnime.getCalificacionPromedio(), objAnime.getCalificacionPromedioNegativo()));

            GenreAddedListener listener = new GenreAddedListener(context, generoLimpio);

            Task<Void> genex = indiceGenero;
            genex.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);

            genex.addOnFailureListener(new GenreFailureListener(surah, context, genero));

        }

    }
}
