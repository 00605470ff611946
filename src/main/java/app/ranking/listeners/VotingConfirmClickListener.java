/*
 * Click handler for a confirmation dialog on the season ranking. When a position was chosen, it
 * stores a preference flag and asks the fragment to show its best/worst sheet for that position.
 * The dialog is then dismissed in either case.
 */
package app.ranking.listeners;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.zalnoren.diarioanime.ui.ranking.RankingAnimesTemporadaFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VotingConfirmClickListener implements View.OnClickListener {

    public final Integer votedPosition;
    public final Dialog dialog;
    public final SharedPreferences prefs;
    public final RankingAnimesTemporadaFragment fragment;

    public VotingConfirmClickListener(Integer votedPosition, Dialog dialog, SharedPreferences prefs, RankingAnimesTemporadaFragment fragment) {
        this.votedPosition = votedPosition;
        this.dialog = dialog;
        this.prefs = prefs;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Integer piezaElegida = votedPosition;
        Dialog withDialog = dialog;
        SharedPreferences prefs2 = prefs;
        RankingAnimesTemporadaFragment fragment = this.fragment;
        int defaultSeasonCode = RankingAnimesTemporadaFragment.defaultSeasonCode;
        Intrinsics.checkNotNullParameter(withDialog, "$this_with");
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // A null position skips both the flag and the sheet, so only the dismiss runs.
        if (piezaElegida != null) {
            int intValue = piezaElegida.intValue();
            // Writes 1 under prefAlertaVotacionUnicaComunidad with apply(), which saves
            // asynchronously, before the sheet is opened.
            prefs2.edit().putInt("prefAlertaVotacionUnicaComunidad", 1).apply();
            fragment.showBestWorstSheet(intValue);
        }
        withDialog.dismiss();
    }
}
