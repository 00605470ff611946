/*
 * Handles a studio picked from the admin search list. When listType is 16 it also stores the
 * studio in the studio form's static field. In every case it puts the name and image URI into the
 * activity's intent, returns that intent with RESULT_OK and finishes.
 */
package app.listeners;

import android.app.Activity;

import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarEstudioFragment;

import app.model2.Studio;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StudioResultHandler extends Lambda implements Function1 {

    public final ListadoBuscarElementoAdminActivity activity;

    @Override
    public final Object invoke(Object o) {
        Studio studio = (Studio) o;
        Intrinsics.checkNotNullParameter(studio, "it");

        if (ListadoBuscarElementoAdminActivity.listType == 16) {
            AgregarEstudioFragment.estudioFB = studio;
        }

        // The extras go in before setResult, so they travel with the returned intent even when no
        // static field is set.
        this.activity.getIntent().putExtra(this.activity.nameKey, studio.getNombre());
        this.activity.getIntent().putExtra(this.activity.imageUriKey, studio.getUriimagen());

        Activity result = this.activity;
        result.setResult(Activity.RESULT_OK, result.getIntent());
        this.activity.finish();

        return Unit.INSTANCE;
    }

    public StudioResultHandler(ListadoBuscarElementoAdminActivity activity) {
        super(1);
        this.activity = activity;
    }
}
