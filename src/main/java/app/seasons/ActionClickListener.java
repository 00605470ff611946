/*
 * Click listener for two screens; kind fixes what its three Object fields hold. For kind 0 it
 * reads a year from an EditText, stores it in the static and the fragment's year, rebuilds the
 * title and tabs, and dismisses the bottom sheet. Any other kind forwards a waifu ranking entry
 * and its position to the adapter's onWaifuClick.
 */
package app.seasons;

import android.view.View;
import android.widget.EditText;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.animes_por_temporada.ListadosAnimesPorTemporadaFragment;

import app.ranking.waifus.AnnualWaifuRankingAdapter;
import app.model2.WaifuRanking;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

public final class ActionClickListener implements View.OnClickListener {
    // 0: year picker dialog of the season list; otherwise a waifu ranking item
    public final int kind;
    /**
     * source, context and extra are cast in onClick to types fixed by kind, so a mismatched
     * combination throws ClassCastException on click.
     */
    public final Object source;
    public final Object context;
    public final Object extra;

    public ActionClickListener(Object source, Object context, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (this.kind) {
            case 0:
                EditText editText = (EditText) this.source;
                ListadosAnimesPorTemporadaFragment listadosAnimesPorTemporadaFragment = (ListadosAnimesPorTemporadaFragment) this.context;
                com.google.android.material.bottomsheet.BottomSheetDialog dialog = (com.google.android.material.bottomsheet.BottomSheetDialog) this.extra;
                int year = SeasonAnimesFragment.currentYear;
                Intrinsics.checkNotNullParameter(listadosAnimesPorTemporadaFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // Text equal to the sin_anyo string selects the current calendar year, read from a
                // Calendar set to the present time.
                if (Intrinsics.areEqual(String.valueOf(editText != null ? editText.getText() : null), listadosAnimesPorTemporadaFragment.getString(R.string.sin_anyo))) {
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(new Date(System.currentTimeMillis()));
                    year = instance.get(Calendar.YEAR);
                } else if (StringsKt.trim(String.valueOf(editText != null ? editText.getText() : null)).toString().length() > 0) {
                    str = String.valueOf(editText != null ? editText.getText() : null);
                    if (str.length() != 4) {
                        return;
                    }
                    try {
                        year = Integer.parseInt(String.valueOf(editText != null ? editText.getText() : null));
                    } catch (NumberFormatException e) {
                        return;
                    }
                } else {
                    // Blank or empty text returns without changing the year or closing the dialog.
                    return;
                }
                // Both year fields are updated before the title and tabs are rebuilt; this success
                // path is the only one that dismisses the dialog.
                SeasonAnimesFragment.currentYear = year;
                listadosAnimesPorTemporadaFragment.currentYear = year;
                listadosAnimesPorTemporadaFragment.setYearTitle(year);
                listadosAnimesPorTemporadaFragment.setupTabs();
                dialog.dismiss();
                return;
            default:
                AnnualWaifuRankingAdapter waifuRankingAdapter2 = (AnnualWaifuRankingAdapter) this.source;
                WaifuRanking waifuRanking = (WaifuRanking) this.context;
                AnnualWaifuRankingAdapter.FirstPlaceViewHolder firstPlaceViewHolder = (AnnualWaifuRankingAdapter.FirstPlaceViewHolder) this.extra;
                Intrinsics.checkNotNullParameter(waifuRankingAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(waifuRanking, "$objWaifuDetail");
                Intrinsics.checkNotNullParameter(firstPlaceViewHolder, "this$1");
                // Passes the entry, the holder's adapter position (RecyclerView.NO_POSITION, -1,
                // if the holder is not bound) and the constant 1.
                waifuRankingAdapter2.onWaifuClick.invoke(waifuRanking, firstPlaceViewHolder.getAdapterPosition(), 1);
                return;
        }
    }
}
