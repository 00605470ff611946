/*
 * Runs when an AnimeFb is picked in ListadoBuscarElementoMiRankingActivity. It stores the item in
 * the static ListadoRankingPersonalActivity.pendingAction, sets RESULT_OK with the activity's own
 * launch Intent and no added extras, and finishes. The item travels through that static field, not
 * through the result Intent.
 */
package listados.buscar_elemento.callbacks;

import android.app.Activity;

import app.model2.AnimeFb;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMiRankingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimeSelectionCallback extends Lambda implements Function1 {
    public final ListadoBuscarElementoMiRankingActivity activity;

    public AnimeSelectionCallback(ListadoBuscarElementoMiRankingActivity listadoBuscarElementoMiRankingActivity) {
        super(1);
        this.activity = listadoBuscarElementoMiRankingActivity;
    }

    @Override
    public final Object invoke(Object it) {
        // A non-AnimeFb argument fails the cast, and a null one fails the check.
        Intrinsics.checkNotNullParameter((AnimeFb) it, "it");
        ListadoRankingPersonalActivity.pendingAction = it;
        this.activity.setResult(Activity.RESULT_OK, this.activity.getIntent());
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
