/*
 * Receives the short or movie picked in the admin search list and stores it in a static field
 * chosen by listType. It then finishes the activity with RESULT_OK and its own intent, so the
 * calling screen reads the pick from that static field.
 */
package app.listeners;

import android.app.Activity;

import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;

import app.model2.ShortMovie;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShortFilmResultHandler extends Lambda implements Function1 {

    public final ListadoBuscarElementoAdminActivity activity;

    @Override
    public final Object invoke(Object o) {
        ShortMovie shortMovie = (ShortMovie)o;
        Intrinsics.checkNotNullParameter(shortMovie, "it");

        int listType = ListadoBuscarElementoAdminActivity.listType;
        // Only 11 and 13 fill the movie/short form's field; any other value, for example 12, goes
        // to the phrase screen's valorTemporal.
        if (listType != 11 && listType != 13) {
            AgregarFraseActivity.valorTemporal = shortMovie;
        } else {
            AgregarPeliculaCortoFragment.obj_pelicula_corto_fb = shortMovie;
        }

        Activity result = this.activity;
        // The activity's intent is returned unchanged, with no extras added.
        result.setResult(Activity.RESULT_OK, result.getIntent());
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public ShortFilmResultHandler(ListadoBuscarElementoAdminActivity activity) {
        super(1);
        this.activity = activity;
    }
}
