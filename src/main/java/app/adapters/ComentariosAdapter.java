/*
 * Binds comment rows for a RecyclerView, showing the author photo, name, text, elapsed time and
 * like count for each. Comments marked not visible are hidden from everyone except the opinion's
 * author, who sees them greyed out. The listeners on the photo, the actions icon and the like icon
 * are built at bind time from the holder and the bound comment. Like state is read synchronously
 * from the local AppBaseDatos database, using a key built from the commenter uid and the comment's
 * local date. The popup menu listener reaches back into this adapter through its uid, helper and
 * clickListener fields.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.comentarios.ComentariosElementoActivity;

import java.util.List;
import java.util.Objects;

import app.callbacks2.SocialActions;
import app.comments.CommentClickListener;
import app.memories.CommentLike;
import app.model.LoginUserInfoFb;
import app.model2.FacebookComment;
import app.ui.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComentariosAdapter extends RecyclerView.Adapter {
    /**
     * The static list is shared by all instances and holds the list of the newest adapter. Each
     * adapter displays its own list.
     */
    public static List<FacebookComment> comentarios;
    /**
     * This is the list that getItemCount and every position lookup use; the static field is not
     * read here.
     */
    public final List<FacebookComment> listaComentarios;
    public Context context;
    public LoginUserInfoFb currentUser;
    /**
     * Uid used when the menu saves a visibility change; when it is null, hiding or showing a
     * comment does nothing.
     */
    public String uid;
    public RequestManager glide;
    /**
     * Receives the comment chosen for reporting from the popup menu.
     */
    public final Function1<FacebookComment, Unit> clickListener;
    public AppBaseDatos database;
    public final SocialActions helper;

    public ComentariosAdapter(ComentariosElementoActivity context, List<FacebookComment> comentarios, LoginUserInfoFb currentUser, String uid, RequestManager glide, CommentClickListener clickListener) {
        this.context = context;
        this.currentUser = currentUser;
        this.uid = uid;
        this.glide = glide;
        this.clickListener = clickListener;
        // The static field and the instance field both point to the same list object that was
        // passed in.
        ComentariosAdapter.comentarios = comentarios;
        this.listaComentarios = comentarios;
        database = AppBaseDatos.getInstance(context);
        helper = new SocialActions();
    }

    @Override
    public int getItemCount() {
        return listaComentarios.size();
    }

    // Los comentarios ocultos solo se muestran al autor de la opinión.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ComentarioViewHolder comentarioViewHolder = (ComentarioViewHolder) holder;

        // When currentUser is null the author uid is compared with null, so a hidden comment whose
        // author uid is null is still shown.
        if (!Objects.equals(listaComentarios.get(position).getUidUsuarioAutorOpinion(), currentUser == null ? null : currentUser.uid) && (!listaComentarios.get(position).getVisible())) {
            // The row is collapsed rather than removed, so it keeps its position and the item
            // count; the early return skips all other binding.
            comentarioViewHolder.itemView.setVisibility(View.GONE);
            return;
        }
        // Holders are reused, so one that last showed a hidden row can arrive collapsed and must
        // be made visible again.
        comentarioViewHolder.itemView.setVisibility(View.VISIBLE);

        FacebookComment objComentarioFB = listaComentarios.get(position);
        // Only the opinion author gets here with a hidden comment. Both colours are set because a
        // reused holder keeps the previous background.
        if (!objComentarioFB.getVisible()) {
            ((ConstraintLayout) comentarioViewHolder.itemView.findViewById(R.id.clContentComentario)).setBackgroundColor(ContextCompat.getColor(
                    comentarioViewHolder.itemView.getContext(),
                    R.color.textDisabledHint));
        } else {
            ((ConstraintLayout) comentarioViewHolder.itemView.findViewById(R.id.clContentComentario)).setBackgroundColor(ContextCompat.getColor(
                    comentarioViewHolder.itemView.getContext(),
                    R.color.white));
        }
        glide.load(objComentarioFB.getUriFotoUsuario()).transition(DrawableTransitionOptions.withCrossFade()).circleCrop()
                .into((ImageView) comentarioViewHolder.itemView.findViewById(R.id.ivPerfilUsuario));
        comentarioViewHolder.itemView.findViewById(R.id.ivPerfilUsuario).setOnClickListener(new ActionClickListener2(comentarioViewHolder, objComentarioFB, 0));

        TextView tvNombre = (TextView) comentarioViewHolder.itemView.findViewById(R.id.tvNombreUsuario);
        if (tvNombre != null) {
            tvNombre.setText(objComentarioFB.getNombreUsuario());
        }

        // The opinion author sees the actions icon on every comment. Anyone else sees it on all
        // comments except their own.
        if (!Objects.equals(objComentarioFB.getUidUsuarioAutorOpinion(), currentUser == null ? null : currentUser.uid)) {
            if (Objects.equals(objComentarioFB.getUidUsuarioComentario(), currentUser == null ? null : currentUser.uid)) {
                ((ImageView) comentarioViewHolder.itemView.findViewById(R.id.ivAccionesComentario)).setVisibility(View.GONE);
            } else {
                ((ImageView) comentarioViewHolder.itemView.findViewById(R.id.ivAccionesComentario)).setVisibility(View.VISIBLE);
            }
        } else {
            ((ImageView) comentarioViewHolder.itemView.findViewById(R.id.ivAccionesComentario)).setVisibility(View.VISIBLE);
        }

        ((ImageView) comentarioViewHolder.itemView.findViewById(R.id.ivAccionesComentario)).setOnClickListener(new MultiActionClickListener(comentarioViewHolder, 0, objComentarioFB));
        TextView tvComentario = (TextView) comentarioViewHolder.itemView.findViewById(R.id.tvComentario);
        tvComentario.setText(objComentarioFB.getComentario());
        TextView tvHoraPublicacion = (TextView) comentarioViewHolder.itemView.findViewById(R.id.tvHoraPublicacion);
        tvHoraPublicacion.setText(AppUtils.getTimeAgo(context, objComentarioFB.getFechaPublicacion()));

        comentarioViewHolder.setLikeCount(objComentarioFB.getMeGusta());

        // Example: commenter uid u1 and a getFechaLocal() value of 42 give the key u1|42, which
        // identifies this comment's like record.
        String uidRegistroMeGusta = objComentarioFB.getUidUsuarioComentario() + "|" + objComentarioFB.getFechaLocal();
        // The lookup runs on every bind, on the thread that binds rows.
        CommentLike me_gusta_registro = database.commentLikeDao().find(uidRegistroMeGusta);

        ImageView ivMeGusta = (ImageView) comentarioViewHolder.itemView.findViewById(R.id.ivMegusta);
        // The filled icon is used only when a record exists and its liked flag is true; a missing
        // record counts as not liked.
        ivMeGusta.setBackgroundResource(
                me_gusta_registro == null || !me_gusta_registro.liked ? R.drawable.ic_like_black : R.drawable.ic_like_filled_black);
        // The listener receives the found record, which may be null, together with the key and the
        // comment.
        ivMeGusta.setOnClickListener(new LikeAndYearClickListener(comentarioViewHolder, me_gusta_registro, uidRegistroMeGusta, objComentarioFB, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.list_item_comentario, parent, false);
        return new ComentarioViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an item's id changes when items are inserted or
        // removed before it.
        return position;
    }

    public final class ComentarioViewHolder extends RecyclerView.ViewHolder {
        public final ComentariosAdapter adapter = ComentariosAdapter.this;
        /**
         * Both adapter and outer refer to the same enclosing adapter.
         */
        public final ComentariosAdapter outer = ComentariosAdapter.this;

        public ComentarioViewHolder(View view) {
            super(view);
        }

        /**
         * Zero hides the counter with INVISIBLE, which keeps its layout space. Any other count is
         * passed both as the plural quantity and as the format argument; for example, 3 picks the
         * plural form and prints 3.
         */
        public final void setLikeCount(int likeCount) {
            if (likeCount == 0) {
                ((TextView) itemView.findViewById(R.id.tvCantMegusta)).setVisibility(View.INVISIBLE);
                return;
            }
            ((TextView) itemView.findViewById(R.id.tvCantMegusta)).setVisibility(View.VISIBLE);
            ((TextView) itemView.findViewById(R.id.tvCantMegusta)).setText(ComentariosAdapter.this.context.getResources().getQuantityString(R.plurals.me_gusta_contador, likeCount, likeCount));
        }
    }
}
