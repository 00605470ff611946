/*
 * Routes an AnimeFb picked in ListadoBuscarElementoActivity to a static slot chosen by the static
 * listadoTipo, then returns RESULT_OK with the launch Intent and finishes.
 */
package listados.buscar_elemento.callbacks;

import android.app.Activity;

import app.model2.AnimeFb;
import com.zalnoren.diarioanime.admin.agregar_elementos.AgregarAnimeFragment;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoActivity;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListadoSelectionCallback extends Lambda implements Function1 {
    public final ListadoBuscarElementoActivity activity;

    public ListadoSelectionCallback(ListadoBuscarElementoActivity listadoBuscarElementoActivity) {
        super(1);
        this.activity = listadoBuscarElementoActivity;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((AnimeFb) it, "it");
        int i = ListadoBuscarElementoActivity.listadoTipo;
        // listadoTipo 9 stores the whole object in AgregarAnimeFragment.editingAnime, and 29
        // stores only its getNombre text in PostulateWaifuActivity.pendingWaifuKey. Any other
        // value, 12 for example, stores the object in AgregarFraseActivity.valorTemporal. Exactly
        // one slot is written per pick.
        if (i != 9) {
            if (i != 29) {
                AgregarFraseActivity.valorTemporal = it;
            } else {
                String str = PostulateWaifuActivity.pendingWaifuKey;
                PostulateWaifuActivity.pendingWaifuKey = ((AnimeFb) it).getNombre();
            }
        } else {
            AgregarAnimeFragment.editingAnime = (AnimeFb) it;
        }
        // Runs after whichever slot was written, for every branch.
        this.activity.setResult(Activity.RESULT_OK, this.activity.getIntent());
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
