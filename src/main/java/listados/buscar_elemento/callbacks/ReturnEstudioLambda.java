/*
 * Handles a tap on a studio in ListadoBuscarElementoActivity. The studio's name and image URI are
 * put into the activity's own intent under the keys claveNombre and claveImagen. That intent is
 * returned as RESULT_OK data, and the activity closes. For list type 16 the Studio object is also
 * stored in AgregarEstudioFragment's static estudioFB.
 */
package listados.buscar_elemento.callbacks;

import android.app.Activity;

import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarEstudioFragment;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model2.Studio;

public final class ReturnEstudioLambda extends Lambda implements Function1 {
    public final ListadoBuscarElementoActivity activity;

    public ReturnEstudioLambda(ListadoBuscarElementoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Studio it = (Studio) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // For any other type only the two extras carry the choice, and the static field keeps
        // whatever it held before.
        if (ListadoBuscarElementoActivity.listadoTipo == 16) {
            AgregarEstudioFragment.estudioFB = it;
        }
        ListadoBuscarElementoActivity activity2 = this.activity;
        // The extra keys come from the activity, so the caller must read the result with the same
        // claveNombre and claveImagen values.
        activity2.getIntent().putExtra(activity2.claveNombre, it.getNombre());
        this.activity.getIntent().putExtra(this.activity.claveImagen, it.getUriimagen());
        ListadoBuscarElementoActivity activity3 = this.activity;
        // The activity's own intent is reused as the result data, so the extras
        // put above travel with it.
        activity3.setResult(Activity.RESULT_OK, activity3.getIntent());
        // setResult is called before finish, so the result reaches the caller when the activity
        // closes.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
