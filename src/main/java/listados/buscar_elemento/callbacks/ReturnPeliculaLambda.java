/*
 * Handles a tap on a short film or movie in ListadoBuscarElementoActivity. The chosen ShortMovie
 * is stored in a static field, RESULT_OK is returned with the activity's intent unchanged, and the
 * activity closes.
 */
package listados.buscar_elemento.callbacks;

import android.app.Activity;

import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarPeliculaCortoFragment;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoActivity;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.ShortMovie;

public final class ReturnPeliculaLambda extends Lambda implements Function1 {
    public final ListadoBuscarElementoActivity activity;

    public ReturnPeliculaLambda(ListadoBuscarElementoActivity activity2) {
        super(1);
        this.activity = activity2;
    }

    @Override
    public final Object invoke(Object obj) {
        ShortMovie it = (ShortMovie) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        int tipo = ListadoBuscarElementoActivity.listadoTipo;
        // Types 11 and 13 fill AgregarPeliculaCortoFragment's field. Any other type, such as 27 or
        // 28, fills AgregarFraseActivity.valorTemporal instead.
        if (tipo == 11 || tipo == 13) {
            AgregarPeliculaCortoFragment.obj_pelicula_corto_fb = it;
        } else {
            AgregarFraseActivity.valorTemporal = it;
        }
        ListadoBuscarElementoActivity activity2 = this.activity;
        // No extras are added to this intent, so the caller learns which film was chosen only from
        // the static field set above.
        activity2.setResult(Activity.RESULT_OK, activity2.getIntent());
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
