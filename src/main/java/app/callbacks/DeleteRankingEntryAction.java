/*
 * Deletes one entry from the user's personal ranking. It first deletes a row through the
 * activity's local database DAO. If that does not fail, it clears the matching node in Firebase
 * Realtime Database, passes null for the list slot and shows a success toast. A local deletion
 * count of zero is failure and shows only an error toast. The remote delete is asynchronous, with
 * separate success and failure listeners. The list update and toast happen at once, without
 * waiting for it.
 */
package app.callbacks;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;

import app.model2.RankingEntry;
import app.listeners.KeyBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.callbacks2.ExceptionLogger;
import app.callbacks2.RankingDeleteSuccess;
import app.memories.FeedDao;
import app.ui.AppUtils;

public final class DeleteRankingEntryAction extends Lambda implements Function1 {
    public final ListadoRankingPersonalActivity activity;
    public final int category;
    public final RankingEntry entry;
    public final int position;

    @Override
    public final Object invoke(Object p1) {
        ((Number) p1).intValue();
        // failed starts false, so a null database or DAO skips the local delete and the code still
        // takes the success path.
        boolean failed = false;
        AppBaseDatos datos = this.activity.database;
        if (datos != null) {
            FeedDao dao = datos.feedDao();
            if (dao != null) {
                // The id passed is the value held in category; a result of 0 marks failure, and
                // any other count continues.
                failed = dao.deleteById(this.category) == 0;
            }
        }

        Context context;
        String message;
        int toastType;
        if (!failed) {
            ListadoRankingPersonalActivity activity = this.activity;
            RankingEntry objMiRanking = this.entry;
            String uidUsuario = objMiRanking.getUidUsuario();
            // The remote delete needs the user id, element name and type. If any is null, the
            // Firebase step is skipped, but the list slot is still cleared and success is still
            // shown.
            if (uidUsuario != null) {
                String nombre = objMiRanking.getNombreElemento();
                if (nombre != null) {
                    Number tipoElemento = objMiRanking.getTipoElemento();
                    if (tipoElemento != null) {
                        int tipo = tipoElemento.intValue();
                        String path;
                        // Chooses the ranking path: general, by year, by genre or the remaining one.
                        pathLookup:
                        {
                            // The general ranking is used only when there is no year, the genre is
                            // null or empty, and getPeores() is 0.
                            if (objMiRanking.getAnyoRanking() == null) {
                                String genero = objMiRanking.getGenero();
                                boolean notGenre = genero == null || genero.length() == 0;
                                if (notGenre && objMiRanking.getPeores() == 0) {
                                    path = app.util.AppUtils.buildGeneralRankingPath(uidUsuario, app.util.AppUtils.typeNameFromCode(tipo));
                                    break pathLookup;
                                }
                            }

                            // Otherwise a year wins, then any non-null genre, then the worst
                            // ranking. An empty genre with nonzero getPeores() reaches the genre
                            // path with "", and a null genre with nonzero getPeores() reaches the
                            // worst path.
                            if (objMiRanking.getAnyoRanking() != null)
                                path = app.util.AppUtils.buildYearRankingPath(uidUsuario, String.valueOf(objMiRanking.getAnyoRanking()), app.util.AppUtils.typeNameFromCode(tipo));
                            else if (objMiRanking.getGenero() != null) {
                                String genero = objMiRanking.getGenero();
                                path = genero != null ? app.util.AppUtils.buildGenreRankingPath(uidUsuario, genero, app.util.AppUtils.typeNameFromCode(tipo)) : null;
                            } else
                                path = app.util.AppUtils.buildWorstRankingPath(uidUsuario, app.util.AppUtils.typeNameFromCode(tipo));
                        }

                        // Nothing remote is deleted when no path was built.
                        if (path != null) {
                            // The child key has the form "uid|name|type".
                            Task<Void> deleteTask = FirebaseDatabase.getInstance().getReference().child(path).child(KeyBuilder.buildKey(uidUsuario, '|', nombre, '|', tipo != 1 ? (tipo != 2 ? (tipo != 3 ? "Corto" : "Película") : "Manga") : "Anime")).setValue(null);
                            RankingDeleteSuccess onSuccess = new RankingDeleteSuccess();
                            // The success callback is posted through TaskExecutors.MAIN_THREAD.
                            deleteTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, onSuccess);
                            deleteTask.addOnFailureListener(new ExceptionLogger(0));
                        }
                    }
                }
            }

            // This runs right after the delete request is issued and does not wait for the remote
            // result.
            activity.replaceItemAt(this.position, null);
            context = this.activity;
            message = context.getString(R.string.borrado_exito);
            toastType = 0;
            // Toast type 0 marks success and 1 marks the error below; the other arguments are the
            // same in both calls.
            AppUtils.showCustomToast(context, toastType, message, 80, 1);
            return Unit.INSTANCE;
        } else {
            context = this.activity;
            message = context.getString(R.string.error_ocurrio_error);
            toastType = 1;
            AppUtils.showCustomToast(context, toastType, message, 80, 1);
            return Unit.INSTANCE;
        }
    }

    public DeleteRankingEntryAction(ListadoRankingPersonalActivity activity, int category, RankingEntry entry, int position) {
        // super(1) declares the lambda's arity as one argument, matching Function1.
        super(1);
        this.activity = activity;
        this.category = category;
        this.entry = entry;
        this.position = position;
    }
}
