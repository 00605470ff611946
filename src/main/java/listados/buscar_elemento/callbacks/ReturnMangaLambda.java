/*
 * Handles a tap on a manga in ListadoBuscarElementoActivity. The chosen MangaFb is stored in a
 * static field, RESULT_OK is returned with the activity's intent unchanged, and the activity
 * closes. List type 10 stores it in AgregarMangaFragment.objMangaFB, and every other type stores
 * it in AgregarFraseActivity.valorTemporal.
 */
package listados.buscar_elemento.callbacks;

import android.app.Activity;

import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarMangaFragment;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoActivity;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.MangaFb;

public final class ReturnMangaLambda extends Lambda implements Function1 {
    public final ListadoBuscarElementoActivity activity;

    public ReturnMangaLambda(ListadoBuscarElementoActivity activity2) {
        super(1);
        this.activity = activity2;
    }

    @Override
    public final Object invoke(Object obj) {
        MangaFb it = (MangaFb) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Only one of the two static fields is written, so the other keeps its previous value.
        if (ListadoBuscarElementoActivity.listadoTipo == 10) {
            AgregarMangaFragment.objMangaFB = it;
        } else {
            AgregarFraseActivity.valorTemporal = it;
        }
        ListadoBuscarElementoActivity activity2 = this.activity;
        // No extras are added to this intent, so the caller learns which manga was chosen only
        // from the static field set above.
        activity2.setResult(Activity.RESULT_OK, activity2.getIntent());
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
