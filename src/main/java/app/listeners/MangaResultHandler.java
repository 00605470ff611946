/*
 * Receives the manga picked in the admin search list and stores it in a static field chosen by the
 * static listType. It then finishes the activity with RESULT_OK and its own intent, so the calling
 * screen reads the pick from that static field.
 */
package app.listeners;

import android.app.Activity;

import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarMangaFragment;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;

import app.model2.MangaFb;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MangaResultHandler extends Lambda implements Function1 {

    public final ListadoBuscarElementoAdminActivity activity;

    @Override
    public final Object invoke(Object o) {
        MangaFb manga = (MangaFb)o;
        Intrinsics.checkNotNullParameter(manga, "it");

        // Only listType 10 fills the manga form's field; any other value sends the pick to the
        // phrase screen.
        if (ListadoBuscarElementoAdminActivity.listType == 10) {
            AgregarMangaFragment.objMangaFB = manga;
        } else {
            AgregarFraseActivity.valorTemporal = manga;
        }

        Activity result = this.activity;
        result.setResult(Activity.RESULT_OK, result.getIntent());
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public MangaResultHandler(ListadoBuscarElementoAdminActivity activity) {
        // Arity 1 matches the single-argument invoke.
        super(1);
        this.activity = activity;
    }
}
