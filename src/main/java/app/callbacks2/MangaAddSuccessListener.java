/*
 * Success callback for saving a MangaFb, which branches on whether the save was an update. A new
 * entry also writes a GenreRating under a path built from "Mangas" and the publication year,
 * attaches MangaGenreSaveSuccess and ErrorToastFailureListener to that write, and calls
 * updatePublicOpinionImages. An update instead calls pushHistoryEntry with accionCadena. Both
 * paths then show the success toast and call hideLoading straight away, without waiting for the
 * rating write.
 */
package app.callbacks2;

import android.content.Context;

import app.model2.GenreRating;
import app.model2.MangaFb;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.zalnoren.diarioanime.R;
import java.util.Calendar;
import java.util.Date;
import com.google.firebase.database.DatabaseReference;

public final class MangaAddSuccessListener implements OnSuccessListener {
    public final ActivityStateNode stateListener;
    public final Context context;
    public final String collection;
    public final MangaFb objManga;
    public final DatabaseReference reference;
    public final String label;
    public final boolean update;
    public final LibraryEntryUploader repository;
    public final String accionCadena;

    public MangaAddSuccessListener(boolean update, LibraryEntryUploader repository, DatabaseReference reference, MangaFb objManga, Context context, String collection, String label, String accionCadena, ActivityStateNode stateListener) {
        this.update = update;
        this.repository = repository;
        this.reference = reference;
        this.objManga = objManga;
        this.context = context;
        this.collection = collection;
        this.label = label;
        this.accionCadena = accionCadena;
        this.stateListener = stateListener;
    }

    @Override
    public void onSuccess(Object result) {
        boolean update = this.update;
        LibraryEntryUploader repository = this.repository;
        DatabaseReference reference = this.reference;
        MangaFb objManga = this.objManga;
        Context context = this.context;
        String collection = this.collection;
        String label = this.label;
        String accionCadena = this.accionCadena;
        ActivityStateNode stateListener = this.stateListener;
        if (!update) {
            // New manga: also store its rating under the node of its publication year
            long fechaPublicacion = objManga.getFechaPublicacion();
            Date date = new Date(fechaPublicacion);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // A date in 2019 gives the string "2019".
            Task<Void> task = reference.child(app.util.AppUtils.buildLibraryPath("Mangas", String.valueOf(calendar.get(Calendar.YEAR)), null, false)).child(objManga.getNombre())
                    .setValue(new GenreRating(objManga.getNombre(), objManga.getCalificacionPromedio(), objManga.getCalificacionPromedioNegativo()));
            MangaGenreSaveSuccess successListener = new MangaGenreSaveSuccess(repository, reference, objManga, context);
            Task<Void> taskImpl = task;
            // The success listener is bound to the main-thread executor; the failure listener is
            // added without an executor, so Tasks delivers it on the main thread by default.
            taskImpl.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
            taskImpl.addOnFailureListener(new ErrorToastFailureListener(repository, context));
            // This call runs right after the listeners are registered, not from inside them, so it
            // happens whether or not the rating write later succeeds.
            LibraryEntryUploader.updatePublicOpinionImages(objManga.getNombre(), "Manga", collection, label, objManga.getUrlimagenHorizontal());
        } else {
            LibraryEntryUploader.pushHistoryEntry(reference, objManga, accionCadena, context, null);
        }
        String string = context.getString(R.string.agregado_exito);
        AppUtils.showCustomToast(context, 0, string, 80, 0);
        LibraryEntryUploader.hideLoading(stateListener);
    }
}
