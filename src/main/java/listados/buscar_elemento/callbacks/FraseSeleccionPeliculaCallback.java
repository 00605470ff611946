/*
 * Handles a ShortMovie choice in ListadoBuscarElementoActivity: the movie is placed in the static
 * AgregarFraseActivity.valorTemporal, then RESULT_OK is set with the unchanged launch Intent and
 * the activity closes. A null or non-ShortMovie argument fails before any state is written.
 */
package listados.buscar_elemento.callbacks;

import android.app.Activity;

import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoActivity;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;
import app.model2.ShortMovie;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FraseSeleccionPeliculaCallback extends Lambda implements Function1 {
    public final ListadoBuscarElementoActivity activity;

    public FraseSeleccionPeliculaCallback(ListadoBuscarElementoActivity listadoBuscarElementoActivity) {
        super(1);
        this.activity = listadoBuscarElementoActivity;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((ShortMovie) it, "it");
        AgregarFraseActivity.valorTemporal = it;
        this.activity.setResult(Activity.RESULT_OK, this.activity.getIntent());
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
