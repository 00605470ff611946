/*
 * Runs when a genre is picked in a bottom sheet. It clears the year filter, stores the genre on
 * the ranking fragment, restyles the genre chip as selected with white text, and scrolls the
 * filter strip to its right end. After that it reloads the ranking and hides the sheet. The
 * fragment's genre and year fields are written before loadRanking is called, so the reload comes
 * after both filters change.
 */
package app.callbacks;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;

import androidx.core.content.ContextCompat;
import oe.Unit;
import kotlin.jvm.functions.Function1;
import app.model.GenreContent;
import kotlin.jvm.internal.Lambda;

public final class GenreFilterHandler extends Lambda implements Function1 {

    public final RankingGeneralFragment fragment;
    public final BottomSheetDialog bottomSheet;

    public GenreFilterHandler(RankingGeneralFragment fragment, BottomSheetDialog bottomSheet) {
        super(1);
        this.fragment = fragment;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public Object invoke(Object it) {
        // Throws ClassCastException if the picked value is not a GenreContent.
        GenreContent genre = (GenreContent)it;
        ((TextView)fragment.findCachedView(R.id.tvAnyoRanking)).setText(fragment.getString(R.string.sin_anyo));
        ((TextView)fragment.findCachedView(R.id.tvGeneroRanking)).setText(fragment.getString(R.string.genero_mas_dos_puntos, genre.description));
        // Genre and year work as exclusive filters here. Choosing a genre sets year to null, which
        // matches the year label being reset to its no-year text above.
        fragment.genre = genre.description;
        fragment.year = null;
        ((TextView)fragment.findCachedView(R.id.tvGeneroRanking)).setBackgroundResource(R.drawable.bg_tv_rounded_selected);
        ((TextView)fragment.findCachedView(R.id.tvGeneroRanking)).setTextColor(ContextCompat.getColor(
                fragment.requireContext(), R.color.white));
        ((HorizontalScrollView)fragment.findCachedView(R.id.hsvFiltrosRanking)).fullScroll(View.FOCUS_RIGHT);
        // The reload comes after all label and field updates, and the sheet is hidden only once
        // the reload has been requested.
        this.fragment.loadRanking();
        this.bottomSheet.hide();
        return Unit.INSTANCE;
    }
}
