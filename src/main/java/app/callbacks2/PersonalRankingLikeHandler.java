package app.callbacks2;

import com.google.firebase.database.DatabaseReference;

import com.zalnoren.diarioanime.ui.comentarios.ComentariosRankingPersonalActivity;

import app.adapters.LikeAndYearClickListener;
import app.model.LoginUserInfoFb;
import app.model2.FacebookComment;
import kotlin.jvm.internal.Ref;

/**
 * A like on a comment of the personal ranking: the viewer's control value alternates between 1 and
 * -1 and the comment's meGusta counter follows, as for an element's comment (OpinionLikeHandler);
 * the comment sits in the ranking owner's comments, and a new like notifies the commenter with
 * type 9.
 */
public final class PersonalRankingLikeHandler extends LikeAndYearClickListener.OpinionLikeHandler {
    public final String anyo;
    public final String genero;

    public PersonalRankingLikeHandler(Ref.BooleanRef likeAdded, SocialActions repositorio, DatabaseReference reference,
                                      FacebookComment comentario, LoginUserInfoFb usuario, String tipoElemento,
                                      String anyo, String genero) {
        super(likeAdded, repositorio, reference, comentario, usuario, tipoElemento);
        this.anyo = anyo;
        this.genero = genero;
    }

    @Override
    protected DatabaseReference commentsNode() {
        // The comment sits under the ranking owner's uid (its uidUsuarioAutorOpinion), with the
        // filter precedence RankingCommentTouchListener writes it by.
        String base = "RanquinesPersonales/Ranquines/" + comentario.getUidUsuarioAutorOpinion() + "/Comentarios/";
        return lectura.child(anyo != null ? base + "Anyo/" + anyo + "/" + tipoElemento
                : genero != null ? base + "Genero/" + genero + "/" + tipoElemento
                : ComentariosRankingPersonalActivity.loaded ? base + "Peores/" + tipoElemento : base + "General");
    }

    @Override
    protected int notificationType() {
        return 9;
    }
}
