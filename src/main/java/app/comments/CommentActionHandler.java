/*
 * Handles an action on one comment in a personal ranking's comment list. It takes the comment and
 * an action code, then either opens a bottom sheet for reporting the comment or starts a Firebase
 * transaction that records a like. The report sheet's text and icon both get click listeners that
 * hold the sheet, so they can act on it. The like path reads the logged-in user from shared
 * preferences, and the ranking's type, year, genre and loaded flag from static fields of
 * ComentariosRankingPersonalActivity. It uses them to build the like-control path and passes the
 * result to PersonalRankingLikeHandler.
 */
package app.comments;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.admin.callbacks.UiHelpers;
import app.callbacks2.PersonalRankingLikeHandler;
import app.callbacks2.SocialActions;
import app.listeners2.DialogClickListener;
import app.listeners2.DialogClickListener2;
import app.model.LoginUserInfoFb;
import app.model2.FacebookComment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.comentarios.ComentariosRankingPersonalActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.BooleanRef;

/**
 * Kotlin two-argument function that returns Unit. RankingDataObserver passes an instance to
 * PersonalRankingCommentsAdapter as the comment action callback.
 */
public final class CommentActionHandler extends Lambda implements Function2 {
    public final ComentariosRankingPersonalActivity activity;

    public CommentActionHandler(ComentariosRankingPersonalActivity comentariosRankingPersonalActivity) {
        super(2);
        this.activity = comentariosRankingPersonalActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FacebookComment facebookComment = (FacebookComment) obj;
        // The action code comes in as a Number. Only 1 opens the report sheet; 0, 2 or any other
        // value starts a like.
        int i = ((Number) obj2).intValue();
        Intrinsics.checkParameterIsNotNull(facebookComment, "objComentarioFB");
        // Action 1 opens the report sheet, any other toggles the like
        if (i == 1) {
            ComentariosRankingPersonalActivity comentariosRankingPersonalActivity = this.activity;
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(comentariosRankingPersonalActivity);
            bottomSheetDialog.setContentView(R.layout.bsd_reportar_comentario);
            TextView textView = (TextView) bottomSheetDialog.findViewById(R.id.tvReportarComentario);
            ImageView imageView = (ImageView) bottomSheetDialog.findViewById(R.id.ivReportarComentario);
            if (textView != null) {
                textView.setOnClickListener(new DialogClickListener(comentariosRankingPersonalActivity, facebookComment, bottomSheetDialog, 1));
            }
            if (imageView != null) {
                imageView.setOnClickListener(new DialogClickListener2(comentariosRankingPersonalActivity, facebookComment, bottomSheetDialog, 1));
            }
            // The sheet was just created and never shown, so this check takes the show branch.
            if (bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            } else {
                bottomSheetDialog.show();
            }
        } else {
            ComentariosRankingPersonalActivity comentariosRankingPersonalActivity2 = this.activity;
            boolean z = false;
            // The user is built from the string stored under USER_INFO. A null result skips the
            // like without any message.
            LoginUserInfoFb loginUserInfoFb = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, comentariosRankingPersonalActivity2.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
            if (loginUserInfoFb != null) {
                SocialActions repositorio = comentariosRankingPersonalActivity2.repositorio;
                // An unset repository throws here, in the same way a Kotlin lateinit property
                // does.
                if (repositorio != null) {
                    int rankingType = ComentariosRankingPersonalActivity.rankingType;
                    Integer year = ComentariosRankingPersonalActivity.year;
                    String valueOf = year != null ? String.valueOf(year.intValue()) : null;
                    String genre = ComentariosRankingPersonalActivity.genre;
                    boolean loaded = ComentariosRankingPersonalActivity.loaded;
                    // An empty commenter uid sets z, which routes to the log-only branch, and the
                    // element name is never read.
                    if (facebookComment.getUidUsuarioComentario().length() == 0) {
                        z = true;
                    }
                    String nombreElemento = z ? null : facebookComment.getNombreElemento();
                    if (z) {
                        System.out.println("Nombre nodo vacíos");
                    } else if (nombreElemento == null || nombreElemento.length() == 0) {
                        System.out.println("Nombre nodo vacíos");
                    } else if (facebookComment.getFechaLocal() != 0) {
                        // The flag starts true and is handed to PersonalRankingLikeHandler, which
                        // reads it inside the transaction.
                        BooleanRef booleanRef = new BooleanRef();
                        booleanRef.element = true;
                        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
                        // Type code 1 maps to Anime, 2 to Manga and 3 to Película; every other
                        // code maps to Corto.
                        String str = rankingType != 1 ? rankingType != 2 ? rankingType != 3 ? "Corto" : "Película" : "Manga" : "Anime";
                        // A year wins over a genre, and a genre wins over the loaded flag, which
                        // picks Peores. Otherwise General is used, with no type segment. Example:
                        // user "u1", year 2020, type 2 gives
                        // "RanquinesPersonales/Ranquines/u1/Comentarios/MeGustaControl/Anyo/2020/Manga".
                        String path = valueOf != null ? "RanquinesPersonales/Ranquines/" + loginUserInfoFb.uid + "/Comentarios/MeGustaControl/Anyo/" + valueOf + "/" + str : genre != null ? "RanquinesPersonales/Ranquines/" + loginUserInfoFb.uid + "/Comentarios/MeGustaControl/Genero/" + genre + "/" + str : !loaded ? "RanquinesPersonales/Ranquines/" + loginUserInfoFb.uid + "/Comentarios/MeGustaControl/General" : "RanquinesPersonales/Ranquines/" + loginUserInfoFb.uid + "/Comentarios/MeGustaControl/Peores/" + str;
                        // The child key is commenter uid, "|", local date. For example, "abc" and
                        // 1700 give "abc|1700", so each comment gets its own like-control node
                        // under the user's path.
                        reference.child(path + "/" + facebookComment.getUidUsuarioComentario() + "|" + facebookComment.getFechaLocal()).runTransaction(new PersonalRankingLikeHandler(booleanRef, repositorio, reference, facebookComment, loginUserInfoFb, str, valueOf, genre));
                    } else {
                        System.out.println("Nombre nodo vacíos");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
