/*
 * Shows the comments on a personal ranking as a RecyclerView list and records likes on them. Each
 * bind uses the current user's uid to decide whether a row is hidden, shaded or normal and whether
 * its actions icon shows. It then fills the text, photo, time-ago label and like count, and reads
 * the local like row keyed by commenter uid and publication time. That row is kept in a
 * Ref.ObjectRef shared with the like listener, so a click updates the database, icon, count and
 * cache together, then hands the comment to the screen's action callback with action 0.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.comentarios.ComentariosRankingPersonalActivity;

import java.util.List;
import java.util.Objects;

import app.callbacks2.SocialActions;
import app.comments.CommentActionHandler;
import app.memories.CommentLike;
import app.model.LoginUserInfoFb;
import app.model2.FacebookComment;
import app.ui.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class PersonalRankingCommentsAdapter extends RecyclerView.Adapter {

    // Requeridos.
    public static List<FacebookComment> publicItems;
    public final List<FacebookComment> comentariosRanking;
    public Context context;
    public LoginUserInfoFb user;
    public String currentUserUid;
    public AppBaseDatos database;
    public final SocialActions likeStore;
    /**
     * Called by the like listener with the comment and 0 after a local like change succeeds; the
     * constructor stores a CommentActionHandler here, so that type must be this two-argument
     * function.
     */
    public final Function2<FacebookComment, Integer, Unit> onCommentAction;
    public RequestManager glide;

    public PersonalRankingCommentsAdapter(ComentariosRankingPersonalActivity context,
                                          final List<FacebookComment> comentariosRanking,
                                          LoginUserInfoFb user, String currentUserUid, RequestManager glide,
                                          final CommentActionHandler onCommentAction
    ) {

        this.context = context;
        this.user = user;
        this.currentUserUid = currentUserUid;
        this.glide = glide;
        this.onCommentAction = onCommentAction;
        // The static field holds the list of the most recently built adapter; each instance reads
        // its own list for its count and binding.
        publicItems = comentariosRanking;
        this.comentariosRanking = comentariosRanking;
        // The like rows read in each bind and written by the like listener live in this database
        // instance.
        this.database = AppBaseDatos.getInstance(context);
        this.likeStore = new SocialActions();
    }

    /**
     * Inner rather than static, so each holder reaches this adapter's context; the adapter field
     * gives listeners the same outer instance.
     */
    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final PersonalRankingCommentsAdapter adapter = PersonalRankingCommentsAdapter.this;

        public CommentViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * A count of 0 hides the label with INVISIBLE, which keeps its space so the row does not
         * shift. Any other count goes through the me_gusta_contador plural, passed both to pick
         * the plural form and as the format argument, so 1 and 5 may use different wording.
         */
        public final void bindLikeCount(int cantMegusta) {

            if (cantMegusta == 0) {
                ((TextView)itemView.findViewById(R.id.tvCantMegusta)).setVisibility(View.INVISIBLE);
                return;
            }

            ((TextView)itemView.findViewById(R.id.tvCantMegusta)).setVisibility(View.VISIBLE);

            String textoMegustaComentario = context.getResources().getQuantityString(
                    R.plurals.me_gusta_contador, cantMegusta, cantMegusta);
            ((TextView)itemView.findViewById(R.id.tvCantMegusta)).setText(textoMegustaComentario);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new CommentViewHolder(LayoutInflater.from(context).inflate(
                R.layout.list_item_comentario, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so inserting a comment at the top shifts every later id by one.
        return position;
    }

    @Override
    public int getItemCount() {

        return comentariosRanking.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        // This local shadows the static publicItems, so binding always reads this adapter's own
        // list even after a newer adapter has replaced the static one.
        List<FacebookComment> publicItems = this.comentariosRanking;

        String uidUsuarioComentario = publicItems.get(position).getUidUsuarioAutorOpinion();

        // A comment is hidden only when the viewer is not the ranking's author and the comment is
        // not visible. For example, a suspended comment still shows to the viewer whose uid
        // matches getUidUsuarioAutorOpinion. With no user loaded, the uid compared is null.
        if (!Objects.equals(uidUsuarioComentario, this.user != null ? this.user.uid : null) &&
                !publicItems.get(position).getVisible()) {

            // Ocultar comentario.
            viewHolder.itemView.setVisibility(View.GONE);

            // Returning early leaves the rest of the row unbound; the VISIBLE call below is needed
            // because a recycled view may arrive hidden from an earlier position.
            return;
        }

        viewHolder.itemView.setVisibility(View.VISIBLE);

        /* Fondo del comentario: del color por defecto (blanco) o de un tono gris si el comentario
         * está suspendido. */
        FacebookComment comentario = publicItems.get(position);
        // A not-visible comment gets this far only for the ranking's author, so the gray shade
        // marks suspended comments for that viewer alone; the else branch resets to white because
        // the view may be recycled.
        if (!comentario.getVisible()) {
            ((ConstraintLayout)viewHolder.itemView.findViewById(R.id.clContentComentario)).setBackgroundColor(
                    ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.textDisabledHint)
            );
        } else {
            ((ConstraintLayout)viewHolder.itemView.findViewById(R.id.clContentComentario)).setBackgroundColor(
                    ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.white)
            );
        }

        // Mostrar lo específico de cada comentario en la vista correspondiente del ViewHolder.
        glide.load(publicItems.get(position).getUriFotoUsuario()).transition(
                DrawableTransitionOptions.withCrossFade()
        ).centerCrop().into((ImageView)viewHolder.itemView.findViewById(R.id.ivPerfilUsuario)); // Foto de perfil usuario.

        ((ImageView) viewHolder.itemView.findViewById(R.id.ivPerfilUsuario)).setOnClickListener(
                new ComentarioClickListener(viewHolder, 0, publicItems.get(position))
        );

        TextView nombreUsuario = viewHolder.itemView.findViewById(R.id.tvNombreUsuario);

        if (nombreUsuario != null) {
            nombreUsuario.setText(publicItems.get(position).getNombreUsuario()); // Nombre usuario.
        }

        // When the viewer is not the ranking author, the actions icon is hidden on their own
        // comments and shown on others'. The ranking author sees it on every comment, including
        // their own.
        if (!Objects.equals(publicItems.get(position).getUidUsuarioAutorOpinion(),
                user != null ? user.uid : null)) {

            if (Objects.equals(publicItems.get(position).getUidUsuarioComentario(),
                    user != null ? user.uid : null)) {

                (viewHolder.itemView.findViewById(R.id.ivAccionesComentario)).setVisibility(View.GONE);

            } else {

                (viewHolder.itemView.findViewById(R.id.ivAccionesComentario)).setVisibility(View.VISIBLE);
            }
        } else {

            (viewHolder.itemView.findViewById(R.id.ivAccionesComentario)).setVisibility(View.VISIBLE);
        }

        (viewHolder.itemView.findViewById(R.id.ivAccionesComentario)).setOnClickListener(
                new ComentarioMenuClickListener(viewHolder, 0,
                        publicItems.get(position))
        );

        ((TextView) viewHolder.itemView.findViewById(R.id.tvComentario)).setText(
                publicItems.get(position).getComentario()); // Comentario.
        ((TextView) viewHolder.itemView.findViewById(R.id.tvHoraPublicacion)).setText(
                AppUtils.getTimeAgo(context,
                        publicItems.get(position).getFechaPublicacion())); // Fecha y hora.
        viewHolder.bindLikeCount(publicItems.get(position).getMeGusta()); // Número de "me gusta" del comentario.

        // The key joins the commenter uid and publication time with a bar: uid u1 and time 42 give
        // "u1|42". Two comments by one user at different times therefore keep separate like rows.
        String likeId = publicItems.get(position).getUidUsuarioComentario() + "|" + publicItems.get(position).getFechaPublicacion();
        // This holder cell is shared with the listener built below. A row inserted on the first
        // click becomes the cache, so the next click flips it instead of inserting again.
        Ref.ObjectRef<CommentLike> likeCache = new Ref.ObjectRef<>();
        likeCache.element = database.getLikeDao().findLike(likeId);

        ((ImageView) viewHolder.itemView.findViewById(R.id.ivMegusta)).setBackgroundResource(
                likeCache.element != null && likeCache.element.liked ?
                        R.drawable.ic_like_filled_black :
                        R.drawable.ic_like_black);

        ((ImageView)viewHolder.itemView.findViewById(R.id.ivMegusta)).setOnClickListener(
                new ComentarioLikeClickListener(likeCache, likeId, this, viewHolder, publicItems.get(position)));
    }

    /**
     * Like on a comment of a personal ranking. The local like row under likeId is inserted as liked or
     * flipped, the icon and the count follow it, and the screen's comment action 0 does the remote like.
     */
    public static final class ComentarioLikeClickListener implements View.OnClickListener {
        public final Ref.ObjectRef<CommentLike> likeCache;
        public final String likeId;
        public final PersonalRankingCommentsAdapter adapter;
        public final PersonalRankingCommentsAdapter.CommentViewHolder holder;
        public final FacebookComment comment;

        public ComentarioLikeClickListener(Ref.ObjectRef<CommentLike> likeCache, String likeId,
                                           PersonalRankingCommentsAdapter adapter,
                                           PersonalRankingCommentsAdapter.CommentViewHolder holder,
                                           FacebookComment comment) {
            this.likeCache = likeCache;
            this.likeId = likeId;
            this.adapter = adapter;
            this.holder = holder;
            this.comment = comment;
        }

        @Override
        public final void onClick(View view) {
            ImageView ivMegusta = (ImageView) holder.itemView.findViewById(R.id.ivMegusta);
            try {
                CommentLike like = likeCache.element;
                // With no cached row, the first click inserts a liked row with 0 as its first
                // argument, stores it in the cache and raises the count by one.
                if (like == null) {
                    like = new CommentLike(0, likeId, true);
                    adapter.database.getLikeDao().insertCommentLike(like);
                    likeCache.element = like;
                    ivMegusta.setBackgroundResource(R.drawable.ic_like_filled_black);
                    comment.setMeGusta(comment.getMeGusta() + 1);
                } else {
                    // An existing row flips. If updateLiked reports 0 rows changed, the method
                    // returns before touching the icon, the count or the remote action.
                    like.liked = !like.liked;
                    if (adapter.database.getLikeDao().updateLiked(likeId, like.liked) == 0) {
                        return;
                    }
                    ivMegusta.setBackgroundResource(like.liked ? R.drawable.ic_like_filled_black : R.drawable.ic_like_black);
                    // The count moves with the new state: a comment at 3 likes goes to 4 on like
                    // and to 2 on unlike.
                    comment.setMeGusta(comment.getMeGusta() + (like.liked ? 1 : -1));
                }
                // Refreshing through the holder applies the zero rule, so removing the only like
                // hides the label.
                holder.bindLikeCount(comment.getMeGusta());
            } catch (Exception e) {
                // Any exception in the local update prints its message and returns, so the
                // callback below is skipped.
                System.out.println(e.getMessage());
                return;
            }
            // Reached only after a successful local change; the comment and action 0 go to the
            // screen's handler.
            adapter.onCommentAction.invoke(comment, 0);
        }
    }
}
