/*
 * Handles the popup menu of a comment row in the personal ranking comments adapter. The hide item
 * flips the comment's visibility flag and saves it through the adapter's like store under the
 * current user's uid. The report item hands the comment to the adapter's action callback with code
 * 1.
 */
package app.adapters;

import android.view.MenuItem;
import android.widget.PopupMenu;

import app.model2.FacebookComment;

import com.zalnoren.diarioanime.R;

import kotlin.jvm.internal.Intrinsics;

public final class CommentMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final PersonalRankingCommentsAdapter host;

    public final FacebookComment comentario;



    public CommentMenuListener(final PersonalRankingCommentsAdapter host,
        final FacebookComment comentario) {
        this.host = host;
        this.comentario = comentario;
    }



    @Override
    public boolean onMenuItemClick(MenuItem item) {
        PersonalRankingCommentsAdapter adapter =
                this.host;
        FacebookComment comment = this.comentario;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(comment, "$objComentarioFB");
        int itemId = item.getItemId();
        if (itemId != R.id.miOcultarComentario) {
            if (itemId == R.id.miReportar) {
                adapter.onCommentAction.invoke(comment, 1);
            }
        } else {
            String str = adapter.currentUserUid;
            // With a null current uid nothing is toggled or saved, so the local flag never drifts
            // from what was stored.
            if (str != null) {
                comment.setVisible(!comment.getVisible());
                adapter.likeStore.updateComment(
                    adapter.context,
                    comment, str);
            }
        }
        // Every item, including unknown ids, is reported as handled.
        return true;
    }
}
