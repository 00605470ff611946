/*
 * Handles two unrelated clicks, chosen by type: type 0 toggles the viewer's like on a comment, and
 * any other type applies the year typed in the season ranking's bottom sheet. The comment branch
 * first flips the like in the local commentLikeDao and redraws the heart and count. Then, for a
 * signed-in viewer, it runs OpinionLikeHandler as a Firebase transaction on the viewer's control
 * node. That handler's onComplete starts a second transaction on the comment's meGusta counter and
 * sends a notification for a new like. The year branch reloads the ranking fragment for the chosen
 * season and year and closes the dialog.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.ranking.RankingAnimesTemporadaFragment;

import app.callbacks2.SocialActions;
import app.memories.CommentLike;
import app.model.LoginUserInfoFb;
import app.model2.FacebookComment;
import app.ui.AppUtils;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public final class LikeAndYearClickListener implements View.OnClickListener {

    public final int type;
    /**
     * The four Object fields hold different types depending on the branch. For type 0 they are the
     * comment view holder, the stored CommentLike or null, the comment path String and the
     * FacebookComment. For any other type they are the year EditText, the ranking fragment, a
     * Ref.IntRef with the chosen season and the BottomSheetDialog.
     */
    public final Object target;
    public final Object data;
    public final Serializable seasonId;
    public final Object dialog;

    public LikeAndYearClickListener(Object target, Object data, Serializable seasonId, Object dialog, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.seasonId = seasonId;
        this.dialog = dialog;
    }

    @Override 
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ComentariosAdapter.ComentarioViewHolder this$0 = (ComentariosAdapter.ComentarioViewHolder) target;
                CommentLike objFavoritoMeGusta = (CommentLike) data;
                String pathComentario = (String) seasonId;
                FacebookComment objComentarioFB = (FacebookComment) dialog;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(pathComentario, "$pathComentario");
                Intrinsics.checkNotNullParameter(objComentarioFB, "$objComentarioFB");
                try {
                    // A null CommentLike means this comment has no local like record yet, so a new
                    // record is inserted as liked and the count rises by one.
                    if (objFavoritoMeGusta == null) {
                        CommentLike newLike = new CommentLike(0, pathComentario, true);
                        this$0.adapter.database.commentLikeDao().insertCommentLike(newLike);
                        ((ImageView) this$0.itemView.findViewById(R.id.ivMegusta)).setBackgroundResource(R.drawable.ic_like_filled_black);
                        objComentarioFB.setMeGusta(objComentarioFB.getMeGusta() + 1);
                        this$0.setLikeCount(objComentarioFB.getMeGusta());
                    } else {
                        // The flag is flipped in memory before the update. updateLiked returns the
                        // number of changed rows, and only a non-zero result redraws the heart and
                        // moves the count; for example, a liked comment showing 5 shows 4 after
                        // the unlike.
                        objFavoritoMeGusta.liked = !objFavoritoMeGusta.liked;
                        if (this$0.adapter.database.commentLikeDao().updateLiked(pathComentario, objFavoritoMeGusta.liked) != 0) {
                            if (!objFavoritoMeGusta.liked) {
                                ((ImageView) this$0.itemView.findViewById(R.id.ivMegusta)).setBackgroundResource(R.drawable.ic_like_black);
                                objComentarioFB.setMeGusta(objComentarioFB.getMeGusta() - 1);
                            } else {
                                ((ImageView) this$0.itemView.findViewById(R.id.ivMegusta)).setBackgroundResource(R.drawable.ic_like_filled_black);
                                objComentarioFB.setMeGusta(objComentarioFB.getMeGusta() + 1);
                            }
                            this$0.setLikeCount(objComentarioFB.getMeGusta());
                        }
                    }
                } catch (Exception anoExc) {
                    System.out.println(anoExc.getMessage());
                    Context context = this$0.adapter.context;
                    String message = context.getString(R.string.no_es_posible_este_momento);
                    Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…_es_posible_este_momento)");
                    AppUtils.showToast(context, 1, message, 80, 1);
                }
                ComentariosAdapter adapter = this$0.adapter;
                String uid = adapter.uid;
                // Without a uid on the adapter the remote like is skipped, and only the local
                // change remains.
                if (uid != null) {
                    SocialActions socialActions = adapter.helper;
                    LoginUserInfoFb currentUser = adapter.currentUser;
                    socialActions.getClass();
                    // Each part of the control key built below must be present; if the commenter
                    // uid or element name is empty, or the local date is 0, the click ends here
                    // after the local change.
                    if ((objComentarioFB.getUidUsuarioComentario().length() == 0) || objComentarioFB.getNombreElemento() == null || objComentarioFB.getNombreElemento().length() == 0 || objComentarioFB.getFechaLocal() == 0) {
                        System.out.println((Object) "Nombre nodo vacíos");
                        return;
                    }
                    // Shared with the handler, which writes it in each transaction run and reads
                    // it in onComplete to choose between adding and removing a like.
                    Ref.BooleanRef existeLike = new Ref.BooleanRef();
                    existeLike.element = true;
                    DatabaseReference lectura = FirebaseDatabase.getInstance().getReference();
                    // The comment key joins the element name, the commenter's uid and the local
                    // date with '|'. It differs from pathComentario, which keys only the local
                    // record.
                    DatabaseReference reference = lectura.child("Opiniones/Comentarios/MeGustaControl").child(objComentarioFB.getNombreElemento() + '|' + objComentarioFB.getUidUsuarioComentario() + '|' + objComentarioFB.getFechaLocal());
                    OpinionLikeHandler value = new OpinionLikeHandler(existeLike, socialActions, lectura, objComentarioFB, currentUser, uid);
                    // The control is kept per viewer, as toggleLike keeps an opinion's.
                    if (currentUser != null) reference.child(currentUser.uid).runTransaction(value);
                }
                break;
            }
            default: {
                EditText yearInput = (EditText) target;
                RankingAnimesTemporadaFragment fragment = (RankingAnimesTemporadaFragment) data;
                Ref.IntRef seasonId = (Ref.IntRef) this.seasonId;
                BottomSheetDialog dialog = (BottomSheetDialog) this.dialog;
                int i = RankingAnimesTemporadaFragment.defaultSeasonCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(seasonId, "$seasonId");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                try {
                    int anio = 0;
                    // An empty year field means the current year
                    if (String.valueOf(yearInput != null ? yearInput.getText() : null).length() == 0) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(new Date(System.currentTimeMillis()));
                        anio = calendar.get(Calendar.YEAR);
                    } else {
                        // A non-numeric entry makes parseInt throw, and the catch shows the
                        // bad-format toast with the sheet left open. A missing field gives the
                        // text "null", which fails the same way.
                        anio = Integer.parseInt(String.valueOf(yearInput != null ? yearInput.getText() : null));
                    }
                    // The season is read from the shared Ref.IntRef, so it is whatever season was
                    // last picked in the sheet before this click.
                    int season = seasonId.element;
                    fragment.refreshRankingImages(season, anio);
                    ((RecyclerView) fragment.findCachedView(R.id.rvVotacionAnimesTemporada)).setAdapter(null);
                    fragment.loadRanking(season, anio);
                    fragment.showSeasonTitle(season, anio);
                    // The sheet closes only when every step above has succeeded; any exception
                    // skips this line.
                    dialog.dismiss();
                } catch (Exception anoExc) {
                    Context context = fragment.requireContext();
                    String message = fragment.getString(R.string.formato_anyo_incorrecto);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.formato_anyo_incorrecto)");
                    AppUtils.showCustomToastDefaults(context, 1, message, 0, 12);
                    anoExc.printStackTrace();
                }
                break;
            }
        }
    }

    /**
     * The viewer's like control of one comment, under MeGustaControl/<comment key>/<viewer uid>. As
     * toggleLike does for opinions, an absent or -1 value becomes 1 (a like), and a stored 1 becomes
     * -1 and clears existeLike; then the comment's meGusta moves by one the same way, and a new like
     * notifies the commenter (type 4). tipoElemento is the adapter's string, the third part of the
     * comment's ElementoComentado key (as saveComment builds it). A ranking comment's like
     * (PersonalRankingLikeHandler) takes the same steps on its own node and notification type.
     */
    public static class OpinionLikeHandler implements Transaction.Handler {
        /**
         * Firebase may run doTransaction more than once under contention, and each run overwrites
         * this flag, so onComplete sees the value from the run that committed.
         */
        public final Ref.BooleanRef existeLike;
        public final SocialActions socialActions;
        /**
         * Root reference; the comment node and the notification are both reached from it.
         */
        public final DatabaseReference lectura;
        public final FacebookComment comentario;
        public final LoginUserInfoFb currentUser;
        public final String tipoElemento;

        public OpinionLikeHandler(Ref.BooleanRef existeLike, SocialActions socialActions, DatabaseReference lectura,
                                  FacebookComment comentario, LoginUserInfoFb currentUser, String tipoElemento) {
            this.existeLike = existeLike;
            this.socialActions = socialActions;
            this.lectura = lectura;
            this.comentario = comentario;
            this.currentUser = currentUser;
            this.tipoElemento = tipoElemento;
        }

        @Override
        public Transaction.Result doTransaction(MutableData mutableData) {
            Object value = mutableData.getValue();
            // Any stored number other than 1, such as 0, is also treated as not liked and becomes
            // 1.
            if (value != null && ((Number) value).longValue() == 1L) {
                mutableData.setValue(-1);
                existeLike.element = false;
            } else {
                mutableData.setValue(1);
                existeLike.element = true;
            }
            return Transaction.success(mutableData);
        }

        @Override
        public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
            System.out.println("Transaction control like completed");
            // Nothing more happens when the control write failed or was not committed, or when the
            // comment has no opinion author, because the comment node's key needs that uid.
            if (error != null || !committed || comentario.getUidUsuarioAutorOpinion() == null) {
                return;
            }
            // Captured as final so that the inner counter transaction moves the count in the
            // direction of the committed control change.
            final boolean sumar = existeLike.element;
            commentsNode()
                    .child(comentario.getUidUsuarioComentario() + "|" + comentario.getFechaLocal())
                    .child("meGusta").runTransaction(new Transaction.Handler() {
                        @Override
                        public Transaction.Result doTransaction(MutableData contador) {
                            Object actual = contador.getValue();
                            // An absent counter counts as 0, and an unlike never goes below 0: a
                            // stored 0 stays 0 on unlike, while a like on 3 stores 4.
                            long meGusta = actual == null ? 0L : ((Number) actual).longValue();
                            contador.setValue(sumar ? meGusta + 1 : Math.max(0L, meGusta - 1));
                            return Transaction.success(contador);
                        }

                        @Override
                        public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
                            // Only a committed like notifies; unlikes and failed counter writes
                            // send nothing.
                            if (sumar && error == null && committed) {
                                SocialActions.sendNotification(lectura, notificationType(), null, comentario, null, null, currentUser, tipoElemento);
                            }
                        }
                    });
        }

        /** The node the comment is kept under. */
        protected DatabaseReference commentsNode() {
            // Protected, so a subclass can point the same steps at another node, just as it can
            // change notificationType.
            return lectura.child("Opiniones/Comentarios/ElementoComentado")
                    .child(comentario.getUidUsuarioAutorOpinion() + "|" + comentario.getNombreElemento() + "|" + tipoElemento);
        }

        /** A new like's notification: 4, a like on an element's comment. */
        protected int notificationType() {
            return 4;
        }
    }
}
