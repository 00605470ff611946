/*
 * Handles an AnimeFb choice in ListadoBuscarElementoActivity: the item goes into the static
 * AgregarFraseActivity.valorTemporal, and the activity then returns RESULT_OK with its launch
 * Intent, no extras added, and closes. The static is written before finish, so it is already
 * filled when the result arrives.
 */
package listados.buscar_elemento.callbacks;

import android.app.Activity;

import app.model2.AnimeFb;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoActivity;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FraseAnimeSelectionCallback extends Lambda implements Function1 {
    public final ListadoBuscarElementoActivity activity;

    public FraseAnimeSelectionCallback(ListadoBuscarElementoActivity listadoBuscarElementoActivity) {
        super(1);
        this.activity = listadoBuscarElementoActivity;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((AnimeFb) it, "it");
        AgregarFraseActivity.valorTemporal = it;
        this.activity.setResult(Activity.RESULT_OK, this.activity.getIntent());
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
