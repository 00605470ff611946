/*
 * Routes a click to one of three handlers chosen by kind, with owner, item and extra holding that
 * handler's objects, cast to the types it expects. Kind 0 forwards to the admin options handler,
 * kind 1 applies the "cola" filter on the memories screen, and every other kind reports a
 * first-place ranking click to the adapter's callback. Each branch first runs Kotlin's non-null
 * checks on its objects, which throw if one is null.
 */
package app.listeners2;

import android.view.View;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AdminFragment;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import app.model2.WaifuRanking;
import app.ranking.waifus.AnnualWaifuRankingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; 0 and 1 are named cases, and every other value, negative
     * included, falls to the ranking branch.
     */
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object extra;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AdminFragment adminFragment = (AdminFragment) this.owner;
                View targetView = (View) this.item;
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.extra;
                int initialState = AdminFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(adminFragment, "this$0");
                Intrinsics.checkNotNullParameter(targetView, "$view");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Passes the view captured at construction, the view actually clicked and the
                // sheet dialog, so the handler gets both views and the sheet.
                AdminFragment.onAdminOptionClicked(targetView, view, dialog);
                return;
            case 1:
                MemoriasFragment memoriasFragment = (MemoriasFragment) this.owner;
                View filtroView = (View) this.item;
                com.google.android.material.bottomsheet.BottomSheetDialog filtroDialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.extra;
                int ordenPorDefecto = MemoriasFragment.DEFAULT_ORDEN;
                Intrinsics.checkNotNullParameter(memoriasFragment, "this$0");
                Intrinsics.checkNotNullParameter(filtroView, "$view");
                Intrinsics.checkNotNullParameter(filtroDialog, "$dialog");
                // Applies the "cola" filter labelled with the R.string.estadoPorLeer text, passing
                // the captured view and the dialog along with it.
                memoriasFragment.applyFilter(filtroView, "cola", memoriasFragment.getString(R.string.estadoPorLeer), filtroDialog);
                return;
            default:
                AnnualWaifuRankingAdapter waifuRankingAdapter2 = (AnnualWaifuRankingAdapter) this.owner;
                WaifuRanking waifu = (WaifuRanking) this.item;
                AnnualWaifuRankingAdapter.FirstPlaceViewHolder fpvh = (AnnualWaifuRankingAdapter.FirstPlaceViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(waifuRankingAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(waifu, "$objWaifuDetail");
                Intrinsics.checkNotNullParameter(fpvh, "this$1");
                // Forwards the clicked waifu together with the holder's position from getAdapterPosition() and the
                // fixed value 2.
                waifuRankingAdapter2.onWaifuClick.invoke(waifu, fpvh.getAdapterPosition(), 2);
                return;
        }
    }

    /**
     * Argument order differs from field order: kind comes last, after owner, item and extra.
     */
    public ActionClickListener3(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.item = obj2;
        this.extra = obj3;
    }
}
