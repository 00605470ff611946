/*
 * Routes a click to one of three actions chosen by the kind fixed at construction, casting owner,
 * payload and extra to the types that kind expects and null-checking them first. Kind 0 repeats
 * the admin sheet branch of ActionClickListener4. Kind 1 opens the phrase editor for the chosen
 * row and then closes its sheet. Any other kind reports a ranking item click with 2 as the last
 * argument.
 */
package app.listeners2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.admin.agregar_elementos.AdminFragment;
import com.zalnoren.diarioanime.ui.listados.frases.AgregarFraseActivity;
import com.zalnoren.diarioanime.ui.listados.frases.ListadoFrasesActivity;

import app.memories.FormState;
import app.model2.WaifuRanking;
import app.ranking.waifus.AnnualWaifuRankingAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener2
implements View.OnClickListener {
    /**
     * 0 and 1 have their own cases; every other value, negatives included, takes the ranking
     * branch.
     */
    public final int kind;
    public final Object owner;

    /**
     * Holds a View for kind 0, the FormState row for kind 1 and the WaifuRanking item otherwise;
     * extra is the matching sheet or view holder.
     */
    public final Object payload;
    public final Object extra;

    public MultiClickListener2(Object owner, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch(kind){
            case 0: {
                AdminFragment this$0 = (AdminFragment) this.owner;
                View $view = (View) this.payload;
                BottomSheetDialog sheetDialog = (BottomSheetDialog) this.extra;
                int initial_STATE = AdminFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($view, "$view");
                Intrinsics.checkNotNullParameter(sheetDialog, "$dialog");
                // The clicked view is forwarded between the stored view and the sheet, in the same
                // order as ActionClickListener4.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                AdminFragment.onAdminOptionClicked($view, view, sheetDialog);
                break;
            }
            case 1: {
                ListadoFrasesActivity owner = (ListadoFrasesActivity) this.owner;
                FormState formState = (FormState) this.payload;
                BottomSheetDialog dialog = (BottomSheetDialog) this.extra;
                int cero = ListadoFrasesActivity.CERO;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(formState, "$tblFrases");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The intent carries no extras, so the row reaches the editor only through this
                // static, which is set before startActivity; the sheet is dismissed only after the
                // start call returns.
                AgregarFraseActivity.fraseEditando = formState;
                owner.startActivity(new Intent((Context)owner, (Class)AgregarFraseActivity.class));
                dialog.dismiss();
                break;
            }
            default: {
                final AnnualWaifuRankingAdapter adapter = (AnnualWaifuRankingAdapter) this.owner;
                final WaifuRanking waifuRanking = (WaifuRanking) this.payload;
                AnnualWaifuRankingAdapter.FirstPlaceViewHolder holder = (AnnualWaifuRankingAdapter.FirstPlaceViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(waifuRanking, "$objWaifuDetail");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // A null ranking item or holder fails the checks above before onWaifuClick is
                // invoked; the position is read at click time.
                adapter.onWaifuClick.invoke(waifuRanking, holder.getAdapterPosition(), 2);
                break;
            }
        }
    }
}
