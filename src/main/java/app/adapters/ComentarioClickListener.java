package app.adapters;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;

import app.model2.FacebookComment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0: a comment's profile photo in PersonalRankingCommentsAdapter opens the commenter's public
 * profile (not one's own). Any other kind: season sheet of PostulateWaifuActivity, spring row:
 * selects R.string.primavera_caps with season id 2, then hides the sheet.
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
        if (this.kind == 0) {
            PersonalRankingCommentsAdapter adapter = ((PersonalRankingCommentsAdapter.CommentViewHolder) this.target).adapter;
            FacebookComment comment = (FacebookComment) this.payload;
            if (!Intrinsics.areEqual(adapter.user != null ? adapter.user.uid : null, comment.getUidUsuarioComentario())) {
                DetallePerfilPublicoUsuarioActivity.perfilUid = comment.getUidUsuarioComentario();
                adapter.context.startActivity(new Intent(adapter.context, DetallePerfilPublicoUsuarioActivity.class));
            }
            return;
        }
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
