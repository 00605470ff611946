package app.adapters;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Season sheet of PostulateWaifuActivity, summer and fall rows: kind 2 selects R.string.verano_caps
 * with season id 3, any other kind R.string.otono_caps with season id 4; then the sheet hides.
 */
public final class ComentarioMenuClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object payload;

    public ComentarioMenuClickListener(Object target, int kind, Object payload) {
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
        if (this.kind == 2) {
            String season = activity.getString(R.string.verano_caps);
            Intrinsics.checkNotNullExpressionValue(season, "getString(R.string.verano_caps)");
            activity.setSeasonSelection(season, 3);
        } else {
            String season = activity.getString(R.string.otono_caps);
            Intrinsics.checkNotNullExpressionValue(season, "getString(R.string.otono_caps)");
            activity.setSeasonSelection(season, 4);
        }
        // hide() keeps the sheet, so it can be shown again.
        sheet.hide();
    }
}
