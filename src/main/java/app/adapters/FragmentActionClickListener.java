/*
 * Dispatches a click to one of five actions, chosen by the action code fixed at construction, with
 * target and payload cast to the types that branch expects. Code 0 reports a short movie to
 * TopListAdapter's listener with code 3. Code 1 switches the general ranking to the "Director"
 * type and hides its year and genre filters. Code 2 hands the clicked view to the phrase form's
 * type menu. Code 3 closes a sheet and opens the element search with 20. Any other value opens the
 * top-anime sheet with 1 and then closes the current sheet.
 */
package app.adapters;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesAnualFragment;

import app.memories.FormState;
import app.model2.ShortMovie;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object payload;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                TopListAdapter adapter = (TopListAdapter) target;
                ShortMovie objeto = (ShortMovie) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(objeto, "$objeto");
                adapter.listener.invoke(3, objeto);
                break;
            }
            case 1: {
                RankingGeneralFragment fragment = (RankingGeneralFragment) target;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                int i = RankingGeneralFragment.STATE_NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The fragment's current sortOrder is passed back in, so only the type changes and
                // the chosen order is kept.
                fragment.applyTypeAndOrder("Director", fragment.sortOrder);
                // The year and genre controls are hidden whenever the director ranking is chosen,
                // and the sheet is dismissed only after both calls.
                fragment.setYearAndGenreVisible(false);
                dialog.dismiss();
                break;
            }
            case 2: {
                AgregarFraseActivity activity = (AgregarFraseActivity) target;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                FormState formState = AgregarFraseActivity.fraseEditando;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Only this branch uses the clicked view itself, so it is checked here, while the
                // other branches ignore it.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                activity.seleccionarTipoDesdeMenu(view, dialog);
                break;
            }
            case 3: {
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                MemoriasFragment fragment = (MemoriasFragment) payload;
                int i2 = MemoriasFragment.DEFAULT_ORDEN;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Here the sheet closes before the search opens. The default branch uses the
                // opposite order and shows the new sheet before dismissing the old one.
                dialog.dismiss();
                fragment.openBuscarElemento(20);
                break;
            }
            default: {
                RankingAnimesAnualFragment fragment = (RankingAnimesAnualFragment) target;
                BottomSheetDialog dialog = (BottomSheetDialog) payload;
                int i3 = RankingAnimesAnualFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                fragment.showTopAnimeSheet(1);
                dialog.dismiss();
                break;
            }
        }
    }

    /**
     * If the code matches none of 0 to 3, the default branch runs, which casts target to
     * RankingAnimesAnualFragment.
     */
    public FragmentActionClickListener(Object target, int action, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }
}
