/*
 * Runs after an anime entry has been written. It files the anime under its first-air year and,
 * once that write succeeds, under each of its genres. Meanwhile it refreshes public opinion
 * images, may log a history entry, shows a success toast and hides the loading state. The year
 * write chains to GenreIndexSuccessListener on the main thread, with AddDataFailureRetry for
 * errors. The image update, history, toast and hiding do not wait for the year or genre writes, so
 * the user sees success before those writes finish.
 */
package app.callbacks2;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.zalnoren.diarioanime.R;

import java.util.Calendar;
import java.util.Date;

import app.model2.AnimeFb;
import app.model2.GenreRating;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.DatabaseReference;

public final class AnimeAddedListener implements OnSuccessListener {


    public final LibraryEntryUploader animeRepository;
    public final DatabaseReference database;
    public final AnimeFb anime;
    public final Context context;
    public final String category;
    public final String subcategory;
    /**
     * When false, history is always written; when true, it is written only for the one
     * collaborator string checked in onSuccess.
     */
    public final boolean checkCollaborator;
    public final String actionName;
    public final ActivityStateNode stateListener;

    public AnimeAddedListener(LibraryEntryUploader animeRepository, DatabaseReference database, AnimeFb anime, Context context,
                              String category, String subcategory, boolean checkCollaborator, String actionName, ActivityStateNode stateListener) {
        this.animeRepository = animeRepository;
        this.database = database;
        this.anime = anime;
        this.context = context;
        this.category = category;
        this.subcategory = subcategory;
        this.checkCollaborator = checkCollaborator;
        this.actionName = actionName;
        this.stateListener = stateListener;
    }

    @Override
    public final void onSuccess(Object unused) {
        LibraryEntryUploader animeRepository = this.animeRepository;
        DatabaseReference database = this.database;
        AnimeFb anime = this.anime;
        Context context = this.context;
        String category = this.category;
        String subcategory = this.subcategory;
        boolean checkCollaborator = this.checkCollaborator;
        String actionName = this.actionName;
        ActivityStateNode stateListener = this.stateListener;

        // Construir path con año de emisión del anime
        long firstAirDate = anime.getFechaPrimerEmision();
        // The first-air value is read as epoch milliseconds, and Calendar uses the device's
        // default time zone, so an air time close to midnight at year end can land in either year.
        Date date = new Date(firstAirDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int year = calendar.get(Calendar.YEAR);
        String path = app.util.AppUtils.buildLibraryPath("Animes", String.valueOf(year), null, false);

        // Guardar promedio de calificación en el año correspondiente
        DatabaseReference yearRef = database.child(path).child(anime.getNombre());

        // Stores the name plus the positive and negative average ratings under the year node,
        // keyed by anime name; an existing record with that name is overwritten.
        Task<Void> registrar = yearRef.setValue(new GenreRating(anime.getNombre(), anime.getCalificacionPromedio(), anime.getCalificacionPromedioNegativo()));

        // Guardar indice por género
        GenreIndexSuccessListener registrarIndice = new GenreIndexSuccessListener(animeRepository, database, anime, context);

        Task<Void> registrarTask = registrar;
        // Genre indexing starts only after the year write succeeds, and its callback runs on the
        // main thread.
        registrarTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, registrarIndice);
        registrarTask.addOnFailureListener(new AddDataFailureRetry(animeRepository, context));

        // Actualizar imágenes públicas de opiniones
        LibraryEntryUploader.updatePublicOpinionImages(anime.getNombre(), "Anime", category, subcategory, anime.getUrlimagenHorizontal());

        // Guardar historial si no se verifica el colaborador o si es Diario anime
        if (!checkCollaborator || Intrinsics.areEqual(anime.getColaborador(), "Diario anime")) {
            // The collaborator comparison is null-safe, so an entry with no collaborator gets
            // history only when checkCollaborator is false.
            LibraryEntryUploader.pushHistoryEntry(database, anime, actionName, context, null);
        }

        // Mostrar mensaje de éxito
        String message = context.getString(R.string.agregado_exito);
        AppUtils.showCustomToast(context, 0, message, 80, Toast.LENGTH_SHORT);

        // Ocultar loading
        LibraryEntryUploader.hideLoading(stateListener);

    }


}
