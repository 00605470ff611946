/*
 * Routes a click to one of four actions chosen by the integer kind fixed at construction, and the
 * three Object slots hold whatever that action needs. Each branch casts owner, view and dialog to
 * the types it expects and null-checks them before use. A listener built with a kind and
 * mismatched objects therefore fails with a ClassCastException or a null check on the first click.
 * Kinds 0 and 1 pass a bottom sheet choice back to the admin or memories fragment, kind 2 stores a
 * preference flag and closes a dialog, and every other kind reports a ranking item click.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.agregar_elementos.AdminFragment;
import com.zalnoren.diarioanime.ui.listados.memorias.MemoriasFragment;

import app.model2.WaifuRanking;
import app.ranking.waifus.AnnualWaifuRankingAdapter;
import app.rating.RatingPromptOwner;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and any other value,
     * negatives included, takes the default ranking branch.
     */
    public final int kind;
    public final Object owner;

    /**
     * This slot holds a View only for kinds 0 and 1; kind 2 stores a SharedPreferences.Editor that
     * may be null, and the default branch stores the WaifuRanking item.
     */
    public final Object view;
    /**
     * Bottom sheet for kinds 0 and 1, a plain Dialog for kind 2, and the first-place view holder
     * for the default branch.
     */
    public final Object dialog;

    public ActionClickListener4(Object owner, Object view, Object dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                final AdminFragment adminFragment = (AdminFragment) owner;
                final View $view = (View) this.view;
                final BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
                final int initial_STATE = AdminFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter((Object) adminFragment, "this$0");
                Intrinsics.checkNotNullParameter((Object) $view, "$view");
                Intrinsics.checkNotNullParameter((Object) sheetDialog, "$dialog");
                // The clicked view, not the stored one, is checked and passed as the middle
                // argument, between the stored view and the sheet.
                Intrinsics.checkNotNullExpressionValue((Object) view, "it");
                AdminFragment.onAdminOptionClicked($view, view, sheetDialog);
                break;
            }
            case 1: {
                final MemoriasFragment memoriasFragment = (MemoriasFragment) owner;
                final View view4 = (View) this.view;
                final BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
                final int default_ORDEN = MemoriasFragment.DEFAULT_ORDEN;
                Intrinsics.checkNotNullParameter((Object) memoriasFragment, "this$0");
                Intrinsics.checkNotNullParameter((Object) view4, "$view");
                Intrinsics.checkNotNullParameter((Object) sheetDialog, "$dialog");
                // Unlike kind 0, this branch ignores the clicked view; the key "abandonado" and
                // its localized label are fixed, so every click applies the same filter.
                memoriasFragment.applyFilter(view4, "abandonado", memoriasFragment.getString(R.string.estadoAbandonados), sheetDialog);
                break;
            }
            case 2: {
                final RatingPromptOwner ratingPromptOwner = (RatingPromptOwner) owner;
                final SharedPreferences.Editor editor = (SharedPreferences.Editor) this.view;
                final Dialog dialog = (Dialog) this.dialog;
                Intrinsics.checkNotNullParameter((Object) ratingPromptOwner, "this$0");
                Intrinsics.checkNotNullParameter((Object) dialog, "$this_with");
                // A null editor skips the preference write, but the dialog is still dismissed;
                // commit writes synchronously before dismiss runs.
                if (editor != null) {
                    editor.putBoolean("prefNoMostrarDeNuevoCalificar", true);
                    editor.commit();
                }
                dialog.dismiss();
                break;
            }
            default: {
                final AnnualWaifuRankingAdapter adapter = (AnnualWaifuRankingAdapter) owner;
                final WaifuRanking obj = (WaifuRanking) this.view;
                final AnnualWaifuRankingAdapter.FirstPlaceViewHolder holder = (AnnualWaifuRankingAdapter.FirstPlaceViewHolder) dialog;
                Intrinsics.checkNotNullParameter((Object) adapter, "this$0");
                Intrinsics.checkNotNullParameter((Object) obj, "$objWaifuDetail");
                Intrinsics.checkNotNullParameter((Object) holder, "this$1");
                // Only the last argument differs from the default branch of MultiClickListener2,
                // which passes 2 where this passes 1; the holder's position is read at click time.
                adapter.onWaifuClick.invoke(obj, holder.getAdapterPosition(), 1);
                break;
            }
        }
    }
}
