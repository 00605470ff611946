/*
 * Click action for an advertisement row. With the network available, it converts the advertisement
 * into a public MemoryItem stamped with the current time. It writes that item under the public
 * opinions node of the Firebase Realtime Database and gives the repository, context and state
 * listener to the success and failure handlers. Without a network it shows a no-internet toast
 * instead.
 */
package app.publicidad;

import android.content.Context;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_publicidad.AgregarPublicidadFragment;

import app.model2.AdvertisementRecord;
import app.model2.MemoryItem;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;

import app.callbacks2.MemoryAddListener;
import app.callbacks2.ResetStateFailureHandler;

import app.packs.OrderUploadHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SavePublicidadAction extends Lambda implements Function1 {
    public final AgregarPublicidadFragment fragment;

    public SavePublicidadAction(AgregarPublicidadFragment fragment) {
        // Arity 1, matching invoke's single argument, the tapped record.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        AdvertisementRecord it = (AdvertisementRecord) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        // The network check comes first, so an offline tap builds nothing and touches neither the
        // repository nor the state listener.
        if (AppUtils.isNetworkAvailable(fragment.requireContext())) {
            AgregarPublicidadFragment fragment = this.fragment;
            OrderUploadHelper repositorio = fragment.repositorio;
            // repositorio and stateListener are fragment fields that must be set before any tap;
            // if either is null, the Kotlin uninitialized-property exception is thrown.
            if (repositorio != null) {
                Context context = fragment.requireContext();
                this.fragment.getClass();
                MemoryItem opinion = new MemoryItem();
                opinion.setNombreElemento(it.getNombre());
                opinion.setUriimagenHorizontal(it.getUriImagen());
                opinion.setOpinionGeneral(it.getDescripcion());
                opinion.setUrlweb(it.getUrlWeb());
                opinion.setTipoElemento(it.getTipoElemento());
                // Visibility is fixed to Publico, matching the Publicas path the record is written
                // under.
                opinion.setVisibilidad("Publico");
                opinion.setFechaPublicacion(System.currentTimeMillis());
                // The clock is read separately for each field, so this may not be exactly minus
                // fechaPublicacion; ascending order of the negated value puts later publications
                // first, for example -2000 before -1000.
                opinion.setFechaPublicacionNegativa(-System.currentTimeMillis());
                ActivityStateNode stateListener = this.fragment.stateListener;
                if (stateListener != null) {
                    // getReference() with no path is the database root, so the child path below
                    // starts from the root.
                    DatabaseReference database = FirebaseDatabase.getInstance().getReference();
                    // The key is "Publicidad|" + name + "|" + fechaPublicacion, with any . # $ [ ]
                    // in the name replaced by _, so two saves of
                    // the same name in the same millisecond overwrite each other. The success
                    // listener is pinned to the main thread.
                    database.child("Opiniones/Opiniones/Publicas").child(("Publicidad|" + String.valueOf(opinion.getNombreElemento()).replaceAll("[.#$\\[\\]]", "_") + '|' + opinion.getFechaPublicacion())).setValue(opinion).addOnSuccessListener(TaskExecutors.MAIN_THREAD,
                            new MemoryAddListener(repositorio, database, opinion
                                    , context, stateListener))
                            .addOnFailureListener(new ResetStateFailureHandler(repositorio,
                            stateListener));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("stateListener");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                throw null;
            }
        } else {
            Context context3 = this.fragment.requireContext();
            String string = this.fragment.requireContext().getString(R.string.mensaje_sin_internet);
            Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri\u2026ing.mensaje_sin_internet)");
            // After the toast, the action still returns Unit just as the online path does.
            AppUtils.showCustomToast(context3, 1, string, 80, 0);
        }
        return Unit.INSTANCE;
    }
}
