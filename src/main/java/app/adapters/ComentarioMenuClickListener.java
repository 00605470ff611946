package app.adapters;

import android.view.View;
import android.widget.PopupMenu;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.ranking.waifus.PostulateWaifuActivity;

import app.model2.FacebookComment;
import app.model2.MemoryItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0: a comment's actions icon in PersonalRankingCommentsAdapter shows the comment's popup menu
 * (CommentMenuListener), as ComentariosAdapter's rows do. Kind 1: the home feed's promo row hands
 * its item to the feed's action listener as event 2. Season sheet of PostulateWaifuActivity, summer
 * and fall rows: kind 2 selects R.string.verano_caps with season id 3, kind 3 R.string.otono_caps
 * with season id 4; then the sheet hides.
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
        if (this.kind == 0) {
            PersonalRankingCommentsAdapter adapter = ((PersonalRankingCommentsAdapter.CommentViewHolder) this.target).adapter;
            FacebookComment comment = (FacebookComment) this.payload;
            String uid = adapter.user != null ? adapter.user.uid : null;
            PopupMenu popup = new PopupMenu(adapter.context, view.findViewById(R.id.ivAccionesComentario));
            popup.getMenuInflater().inflate(R.menu.acciones_comentario, popup.getMenu());
            // The opinion's author may hide other users' comments; two fixed accounts may hide any comment
            if (!Intrinsics.areEqual(comment.getUidUsuarioAutorOpinion(), uid) || Intrinsics.areEqual(comment.getUidUsuarioComentario(), uid)) {
                if (Intrinsics.areEqual(uid, "gJzJPtXucaQ14ga2sZv10M94QYo2") || Intrinsics.areEqual(uid, "bYniNEEfkta1uGqzH3uRS1tX9gm2")) {
                    popup.getMenu().findItem(R.id.miOcultarComentario).setVisible(true);
                }
            } else {
                popup.getMenu().findItem(R.id.miOcultarComentario).setVisible(true);
            }
            if (!comment.getVisible()) {
                popup.getMenu().findItem(R.id.miOcultarComentario).setTitle(adapter.context.getString(R.string.mostrar_comentario));
            }
            popup.setOnMenuItemClickListener(new CommentMenuListener(adapter, comment));
            popup.show();
            return;
        }
        if (this.kind == 1) {
            ((HomeFeedAdapter) this.target).onAction.invoke(2, (MemoryItem) this.payload);
            return;
        }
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
