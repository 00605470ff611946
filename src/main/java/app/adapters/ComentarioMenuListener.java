/*
 * Handles the popup menu of a comment row. The hide item flips the comment's visible flag and
 * saves it through the adapter's SocialActions helper. The report item passes the comment to the
 * adapter's click callback.
 */
package app.adapters;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.zalnoren.diarioanime.R;

import app.model2.FacebookComment;

public final class ComentarioMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ComentariosAdapter adapter;
    public final FacebookComment comentario;

    public ComentarioMenuListener(ComentariosAdapter adapter, FacebookComment comentario) {
        this.adapter = adapter;
        this.comentario = comentario;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        ComentariosAdapter this$0 = adapter;
        FacebookComment objComentarioFB = comentario;
        int itemId = it.getItemId();
        if (itemId == R.id.miOcultarComentario) {
            String uid = this$0.uid;
            // With no uid the toggle is skipped entirely, so the local flag is never changed
            // without also being saved.
            if (uid != null) {
                objComentarioFB.setVisible(!objComentarioFB.getVisible());
                this$0.helper.updateCommentVisibility(this$0.context, objComentarioFB, uid);
            }
        } else if (itemId == R.id.miReportar) {
            this$0.clickListener.invoke(objComentarioFB);
        }
        // Every menu item, matched or not, reports the click as consumed.
        return true;
    }
}
