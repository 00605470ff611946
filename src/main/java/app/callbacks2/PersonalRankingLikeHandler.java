package app.callbacks2;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

import com.zalnoren.diarioanime.ui.comentarios.ComentariosRankingPersonalActivity;

import app.model.LoginUserInfoFb;
import app.model2.FacebookComment;
import kotlin.jvm.internal.Ref;

/**
 * A like on a comment of the personal ranking. The viewer's control value alternates between 1 and
 * -1, as toggleLike does for opinions: an absent or -1 value becomes 1 (a like), and a stored 1
 * becomes -1 and clears likeAdded. Once done, the comment's meGusta counter moves by one in the
 * same direction, and a new like notifies the commenter.
 */
public final class PersonalRankingLikeHandler implements Transaction.Handler {
    public final Ref.BooleanRef likeAdded;
    public final SocialActions repositorio;
    public final DatabaseReference reference;
    public final FacebookComment comentario;
    public final LoginUserInfoFb usuario;
    public final String tipoElemento;
    public final String anyo;
    public final String genero;

    public PersonalRankingLikeHandler(Ref.BooleanRef likeAdded, SocialActions repositorio, DatabaseReference reference,
                                      FacebookComment comentario, LoginUserInfoFb usuario, String tipoElemento,
                                      String anyo, String genero) {
        this.likeAdded = likeAdded;
        this.repositorio = repositorio;
        this.reference = reference;
        this.comentario = comentario;
        this.usuario = usuario;
        this.tipoElemento = tipoElemento;
        this.anyo = anyo;
        this.genero = genero;
    }

    @Override
    public Transaction.Result doTransaction(MutableData mutableData) {
        Object value = mutableData.getValue();
        if (value != null && ((Number) value).longValue() == 1L) {
            mutableData.setValue(-1);
            likeAdded.element = false;
        } else {
            mutableData.setValue(1);
        }
        return Transaction.success(mutableData);
    }

    @Override
    public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
        if (error != null || !committed || comentario.getUidUsuarioAutorOpinion() == null) {
            return;
        }
        // The comment sits under the ranking owner's uid (its uidUsuarioAutorOpinion), with the
        // filter precedence RankingCommentTouchListener writes it by.
        String base = "RanquinesPersonales/Ranquines/" + comentario.getUidUsuarioAutorOpinion() + "/Comentarios/";
        String path = anyo != null ? base + "Anyo/" + anyo + "/" + tipoElemento
                : genero != null ? base + "Genero/" + genero + "/" + tipoElemento
                : ComentariosRankingPersonalActivity.loaded ? base + "Peores/" + tipoElemento : base + "General";
        final boolean sumar = likeAdded.element;
        reference.child(path).child(comentario.getUidUsuarioComentario() + "|" + comentario.getFechaLocal())
                .child("meGusta").runTransaction(new Transaction.Handler() {
                    @Override
                    public Transaction.Result doTransaction(MutableData contador) {
                        Object actual = contador.getValue();
                        long meGusta = actual == null ? 0L : ((Number) actual).longValue();
                        contador.setValue(sumar ? meGusta + 1 : Math.max(0L, meGusta - 1));
                        return Transaction.success(contador);
                    }

                    @Override
                    public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
                        // A new like notifies the commenter (type 9, a like on a ranking comment).
                        if (sumar && error == null && committed) {
                            SocialActions.sendNotification(new va.DatabaseReference(reference), 9, null, comentario, null, null, usuario, tipoElemento);
                        }
                    }
                });
    }
}
