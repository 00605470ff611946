package app.ui.adapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * "Mangas" option of the general ranking's type sheet. Its one call site passes kind 1 with the
 * fragment and the sheet: the type changes to "Manga", the current sortOrder is kept, and the year
 * and genre filters show again.
 */
public final class MangaFilterClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object argument;

    public MangaFilterClickListener(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        RankingGeneralFragment fragment = (RankingGeneralFragment) this.target;
        BottomSheetDialog dialog = (BottomSheetDialog) this.argument;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        fragment.applyTypeAndOrder("Manga", fragment.sortOrder);
        fragment.setYearAndGenreVisible(true);
        dialog.dismiss();
    }
}
