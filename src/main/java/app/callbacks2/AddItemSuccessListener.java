/*
 * Runs after an item write succeeds and starts the follow-up writes for one movie or short. In
 * normal mode a nonzero release date files the item under a library path built from its type and
 * release year, storing a GenreRating. That write then chains ActionSuccessListener, or
 * AddDataFailureRetry on failure. With no usable date it goes straight to the owner's
 * addMovieGenres, and the public opinion images are updated. In action mode only a history entry
 * is pushed with the action text. Both modes then show the success toast and hide the loading
 * state.
 */
package app.callbacks2;

import android.content.Context;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.DatabaseReference;
import com.zalnoren.diarioanime.R;

import java.util.Calendar;
import java.util.Date;

import app.model2.GenreRating;
import app.model2.ShortMovie;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;

public final class AddItemSuccessListener implements OnSuccessListener<Void> {

    @Override
    public final void onSuccess(Void result) {
        boolean isActionMode = this.isActionMode;
        LibraryEntryUploader uploader = this.owner;
        DatabaseReference refPath = this.reference;
        ShortMovie objPC = this.item;
        Context context = this.context;
        String tipoElemento = this.elementType;
        String tipoElementoIcono = this.elementKind;
        String optionDiario = this.actionText;
        ActivityStateNode stateListener = this.stateListener;
        if (!isActionMode) {
            // typeCode 11 selects the movies branch and every other code is filed as a short. The
            // same test picks the singular label passed to updatePublicOpinionImages below.
            String tipoElemento2 = this.typeCode == 11 ? "Peliculas" : "Cortos";
            if (objPC.getFechaEstreno() != null) {
                Long fechaEstreno = objPC.getFechaEstreno();
                // A stored release date of 0 counts as no date, so the item takes the same
                // addMovieGenres path as a missing one.
                if (fechaEstreno == null || fechaEstreno.longValue() != 0L) {
                    Number fechaEstrenoNum = objPC.getFechaEstreno();
                    if (fechaEstrenoNum != null) {
                        Date date2 = new Date(fechaEstrenoNum.longValue());
                        // Calendar.getInstance uses the device's default time zone. A release
                        // instant just after midnight on the first of January in UTC can therefore
                        // give the previous year on a device west of UTC.
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date2);
                        String targetRef = app.util.AppUtils.buildLibraryPath(tipoElemento2, String.valueOf(cal.get(Calendar.YEAR)), null, false);

                        // The child key is the item name, so writing the same name again in that
                        // year replaces its earlier GenreRating.
                        Task<Void> anadirRelacion = refPath.child(targetRef).child(objPC.getNombre())
                                .setValue(new GenreRating(objPC.getNombre(),

                                        objPC.getCalificacionPromedio(),
                                        objPC.getCalificacionPromedioNegativo()));
                        // The follow-up runs on the main thread once the year entry is stored.
                        anadirRelacion.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ActionSuccessListener(uploader, refPath,
                                tipoElemento2, objPC, context));
                        anadirRelacion.addOnFailureListener(new AddDataFailureRetry(uploader, context));

                    }
                } else {
                    uploader.addMovieGenres(refPath, tipoElemento2, objPC, context);
                }
            } else {
                uploader.addMovieGenres(refPath, tipoElemento2, objPC, context);
            }

            // Called right after the year write is started and does not wait for it, so the
            // opinion images update even if that write later fails.
            LibraryEntryUploader.updatePublicOpinionImages(

                    objPC.getNombre(), this.typeCode == 11 ? "Película" : "Corto", tipoElemento, tipoElementoIcono, objPC.getUrlimagenHorizontal());
        } else {
            LibraryEntryUploader.pushHistoryEntry(refPath, objPC, optionDiario, context, null);
        }
        // The toast and the hiding of loading don't wait for any of the chained writes started
        // above.
        String string = context.getString(R.string.agregado_exito);
        AppUtils.showCustomToast(context, 0, string, 80, 0);
        LibraryEntryUploader.hideLoading(stateListener);
    }

    public final boolean isActionMode;
    public final LibraryEntryUploader owner;
    public final DatabaseReference reference;
    public final int typeCode;
    public final ShortMovie item;
    public final Context context;
    public final String elementType;
    public final String elementKind;
    public final String actionText;
    public final ActivityStateNode stateListener;

    public AddItemSuccessListener(boolean isActionMode, LibraryEntryUploader owner, DatabaseReference reference, int typeCode, ShortMovie item, Context context, String tipoElemento, String tipoElementoIcono, String accionCadena, ActivityStateNode stateListener) {
        this.isActionMode = isActionMode;
        this.owner = owner;
        this.reference = reference;
        this.typeCode = typeCode;
        this.item = item;
        this.context = context;
        this.elementType = tipoElemento;
        this.elementKind = tipoElementoIcono;
        this.actionText = accionCadena;
        this.stateListener = stateListener;
    }
}
