/*
 * Receives the anime picked in the admin search list and stores it in a static field chosen by the
 * static listType. It then finishes the activity with RESULT_OK and its own intent, so the calling
 * screen reads the pick from that static field.
 */
package app.listeners;

import android.app.Activity;

import com.zalnoren.diarioanime.admin.ListadoBuscarElementoAdminActivity;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;

import app.model2.AnimeFb;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AnimeResultHandler extends Lambda implements Function1 {

    public final ListadoBuscarElementoAdminActivity activity;

    @Override
    public final Object invoke(Object o) {
        AnimeFb anime = (AnimeFb)o;
        Intrinsics.checkNotNullParameter(anime, "it");

        // Only listType 9 fills the anime form's field; any other value sends the pick to the
        // phrase screen.
        if (ListadoBuscarElementoAdminActivity.listType == 9) {
            AgregarAnimeFragment.editingAnime = anime;
        } else {
            AgregarFraseActivity.valorTemporal = anime;
        }

        Activity result = this.activity;
        result.setResult(Activity.RESULT_OK, result.getIntent());
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public AnimeResultHandler(ListadoBuscarElementoAdminActivity activity) {
        // Arity 1 matches the single-argument invoke.
        super(1);
        this.activity = activity;
    }
}
