package comments;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ComentariosAdapter;
import app.admin.callbacks.UiHelpers;
import app.comments.CommentClickListener;
import app.comments.PublicationDateComparator;
import app.model.LoginUserInfoFb;
import app.model2.MemoryItem;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.comentarios.ComentariosElementoActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import com.bumptech.glide.Glide;

/**
 * Observer of a memory's comments. Kind 0 is the only one: every emission builds a new adapter from
 * the list, oldest comment first, and shows the empty panel only for an empty list.
 */
public final class ComentariosObserver implements Observer {
    public final int kind;
    public final ComentariosElementoActivity activity;

    public ComentariosObserver(int kind, ComentariosElementoActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        ComentariosElementoActivity comentariosElementoActivity = this.activity;
        ArrayList registros = (ArrayList) t;
        List sortedComments = CollectionsKt.sortedWith(registros, new PublicationDateComparator());
        LoginUserInfoFb loginUserInfoFb = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, comentariosElementoActivity.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        // The adapter's last string is the commented memory's type, the third part of the comments
        // path that a hidden comment is written back to.
        MemoryItem item = ComentariosElementoActivity.reportedItem;
        comentariosElementoActivity.adapter = new ComentariosAdapter(comentariosElementoActivity, sortedComments, loginUserInfoFb, item != null ? item.getTipoElemento() : null, Glide.with(comentariosElementoActivity), new CommentClickListener(comentariosElementoActivity));
        ((RecyclerView) comentariosElementoActivity.findCachedView(R.id.rvChats)).setAdapter(comentariosElementoActivity.adapter);
        ((ConstraintLayout) comentariosElementoActivity.findCachedView(R.id.clSinNotificaciones)).setVisibility(registros.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
