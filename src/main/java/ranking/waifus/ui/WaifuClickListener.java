/*
 * One click-listener class that dispatches on caseId to three unrelated targets, each reading two
 * captured objects. Case 0 forwards a ranking entry to the WaifuRankingAdapter's onItemClick
 * function. Case 1 passes a short-film item to a captured click function. Any other id switches a
 * ranking fragment to type "Anime" with its current sort order, calls
 * setYearAndGenreVisible(true), and dismisses the bottom sheet.
 */
package ranking.waifus.ui;

import android.view.View;

import app.model2.ShortMovie;
import app.model2.WaifuRanking;
import app.ui.adapter.ShortFilmInfoListAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class WaifuClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object capture;
    /**
     * What capture and secondCapture hold depends on caseId. The constructor takes the first
     * capture before the id, so callers pass (capture, caseId, secondCapture).
     */
    public final Object secondCapture;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                WaifuRankingAdapter adapter = (WaifuRankingAdapter) this.capture;
                WaifuRanking objPostulatedWaifuFB = (WaifuRanking) this.secondCapture;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(objPostulatedWaifuFB, "$objPostulatedWaifuFB");
                // The entry was captured when the listener was built, so a click reports that
                // entry even if the list has changed since then.
                adapter.onItemClick.invoke(objPostulatedWaifuFB);
                return;
            case 1:
                Function1 clickListener = (Function1) this.capture;
                ShortMovie objeto = (ShortMovie) this.secondCapture;
                int i = ShortFilmInfoListAdapter.ShortFilmInfoViewHolder.defaultViewType;
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                Intrinsics.checkNotNullParameter(objeto, "$objeto");
                // The click function receives the captured short-film item itself, not the clicked
                // view.
                clickListener.invoke(objeto);
                return;
            default:
                RankingGeneralFragment fragment = (RankingGeneralFragment) this.capture;
                BottomSheetDialog dialog = (BottomSheetDialog) this.secondCapture;
                int i2 = RankingGeneralFragment.STATE_NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The fragment's existing sortOrder is passed back in, so only the type changes.
                // The dialog is dismissed last, after the fragment has been updated.
                fragment.applyTypeAndOrder("Anime", fragment.sortOrder);
                fragment.setYearAndGenreVisible(true);
                dialog.dismiss();
                return;
        }
    }

    public WaifuClickListener(Object obj, int i, Object obj2) {
        this.caseId = i;
        this.capture = obj;
        this.secondCapture = obj2;
    }
}
