/*
 * Applies a genre picked in a bottom sheet to the personal ranking screen. It writes the genre
 * into the filter chip's label and stores it as the activity's genre filter. It then resets the
 * year and worst filters, styles the chip as selected and scrolls the filter row to its end.
 * Finally it reloads the items and hides the sheet.
 */
package app.callbacks;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.GenreContent;

public final class GenreFilterAction extends Lambda implements Function1 {
    public final ListadoRankingPersonalActivity activity;
    public final BottomSheetDialog dialog;

    @Override
    public final Object invoke(Object p1) {
        GenreContent it = (GenreContent) p1;
        ListadoRankingPersonalActivity activity = this.activity;
        Object pendingAction = ListadoRankingPersonalActivity.pendingAction;
        ((TextView) activity.findCachedView(R.id.tvGeneroMiRanking)).setText(activity.getString(R.string.genero_mas_dos_puntos, new Object[]{it.description}));
        // The genre is set and the year and worst filters are reset before loadItems() runs, so
        // the reload sees only the new genre filter.
        activity.genreFilter = it.description;
        activity.resetYearFilter();
        activity.resetWorstFilter();
        ((TextView) activity.findCachedView(R.id.tvGeneroMiRanking)).setBackgroundResource(R.drawable.bg_tv_rounded_selected);
        ((TextView) activity.findCachedView(R.id.tvGeneroMiRanking)).setTextColor(ContextCompat.getColor(activity, R.color.white));
        HorizontalScrollView filtersScroll = (HorizontalScrollView) activity.findCachedView(R.id.hsvFiltrosMiRanking);
        // FOCUS_RIGHT scrolls the horizontal filter row fully to its right edge.
        filtersScroll.fullScroll(View.FOCUS_RIGHT);
        activity.loadItems();
        // hide() keeps the sheet instance so it can be shown again.
        this.dialog.hide();
        return Unit.INSTANCE;
    }

    public GenreFilterAction(ListadoRankingPersonalActivity activity, BottomSheetDialog dialog) {
        super(1);
        this.activity = activity;
        this.dialog = dialog;
    }
}
