/*
 * Asks for confirmation before deleting one phrase. onClick builds a callback, hands it to
 * ModalDialogAdapter with a localized title and message, and shows the modal. The callback deletes
 * the phrase row through the activity's DAO. Unless that removes zero rows, it clears a Firebase
 * child built from Frases/Frases/ and the phrase title and keyed by its position, then updates the
 * adapter and the count. The activity's database, repository, presenter and adapter fields are
 * read when the callback runs, not when the listener is built.
 */
package app.frases.ui;

import android.view.View;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.frases.ListadoFrasesActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import app.ads.ModalDialogAdapter;
import app.callbacks2.PhraseDeletedHandler;
import app.callbacks2.ResetStateErrorHandler;
import app.memories.FormState;
import app.memories.PhraseDao;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import app.callbacks2.OpinionSaver;

import com.google.firebase.database.FirebaseDatabase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import listeners.UiHelpers;

import com.google.android.gms.tasks.TaskExecutors;

/**
 * Pide confirmacion para eliminar una frase y cierra el dialogo
 */

public final class DeleteFraseClickListener implements View.OnClickListener {

    public final ListadoFrasesActivity activity;
    public final FormState tablaFrases;
    /**
     * List position used only for notifyItemRemoved; it is separate from tablaFrases.position,
     * which names the Firebase child.
     */
    public final int posicion;
    public final BottomSheetDialog dialogo;

    public DeleteFraseClickListener(ListadoFrasesActivity activity, FormState tblFrases, int pos, BottomSheetDialog dialog) {
        this.activity = activity;
        this.tablaFrases = tblFrases;
        this.posicion = pos;
        this.dialogo = dialog;
    }

    @Override public final void onClick(View view) {

        // The Number argument is unboxed but its value is ignored; all work uses the captured
        // fields.
        Function1 action = new Function1() {
            @Override public Object invoke(Object o) {
                ((Number) o).intValue();

                activity.setLoading(false);
                // Delete stays true when the database or DAO is null, so the Firebase removal
                // still runs; only a zero row count from deletePhrase takes the error branch.
                boolean delete = true;
                AppBaseDatos baseDatos = activity.database;
                if (baseDatos != null) {
                    PhraseDao frasesDao = baseDatos.frasesDao();
                    if (frasesDao != null) {
                        int fraseEliminada = frasesDao.deletePhrase(tablaFrases);
                        if (fraseEliminada == 0)
                            delete = false;
                    }
                }

                if (delete) {
                    OpinionSaver preferencias = activity.repositorio;
                    if (preferencias != null) {
                        ActivityStateNode stateListener = activity.presenter;
                        if (stateListener == null) {
                            // A missing presenter or repository throws
                            // UninitializedPropertyAccessException before anything reaches
                            // Firebase; the following throw null is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("stateListenerClass");
                            throw null;
                        }
                        PhraseDeletedHandler deletedFraseHandler =
                                new PhraseDeletedHandler(preferencias, activity,
                                        stateListener);
                        // Writing null removes the child; the success handler runs on the main
                        // thread, and failures go to ResetStateErrorHandler with the same
                        // repository and presenter.
                        UiHelpers.appendToReference("Frases/Frases/", tablaFrases.title, FirebaseDatabase.getInstance().getReference())
                                .child(String.valueOf(tablaFrases.position)).setValue(null)
                                .addOnSuccessListener(TaskExecutors.MAIN_THREAD, deletedFraseHandler)
                                .addOnFailureListener(new ResetStateErrorHandler(preferencias, stateListener));

                        RecyclerView.Adapter<?> adaptador = activity.adapter;
                        if (adaptador != null) {
                            // Notified immediately, not in the success listener, so the row
                            // disappears even if the Firebase removal later fails.
                            adaptador.notifyItemRemoved(posicion);
                        }

                        activity.actualizarCantidad();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                        throw null;
                    }
                } else {
                    String errorOcurrio = activity.getString(R.string.error_ocurrio_error);
                    Intrinsics.checkNotNullExpressionValue(errorOcurrio, "getString(R.string.error_ocurrio_error)");
                    AppUtils.showCustomToast(activity, 1, errorOcurrio, 80, 1);

                    activity.setLoading(true);
                }

                return Unit.INSTANCE;
            }
        };

        ModalDialogAdapter modal = new ModalDialogAdapter(action);

        String title1 = activity.getString(R.string.titulo_eliminar_frase);
        Intrinsics.checkNotNullExpressionValue(title1, "getString(R.string.titulo_eliminar_frase)");
        String message = activity.getString(R.string.mensaje_alerta_eliminar_frase);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.mensaje_alerta_eliminar_frase)");
        modal.showModal(10, activity, title1, message);

        // Dismissed as soon as showModal returns; the delete callback touches only the activity
        // and captured fields, not this sheet.
        dialogo.dismiss();
    }

}
