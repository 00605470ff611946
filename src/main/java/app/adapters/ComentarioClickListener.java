package app.adapters;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Season sheet of PostulateWaifuActivity, spring row (its one call site passes kind 3): selects
 * R.string.primavera_caps with season id 2, then hides the sheet.
 */
public final class ComentarioClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object payload;

    public ComentarioClickListener(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        PostulateWaifuActivity activity = (PostulateWaifuActivity) this.target;
        BottomSheetDialog sheet = (BottomSheetDialog) this.payload;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(sheet, "$dialog");
        String season = activity.getString(R.string.primavera_caps);
        Intrinsics.checkNotNullExpressionValue(season, "getString(R.string.primavera_caps)");
        activity.setSeasonSelection(season, 2);
        // hide() keeps the sheet, so it can be shown again.
        sheet.hide();
    }
}
