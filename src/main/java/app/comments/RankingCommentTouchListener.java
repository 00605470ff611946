/*
 * Sends a new comment on a personal ranking from ComentariosRankingPersonalActivity when a touch
 * is released over the icon at the right end of the comment field. It reads the static
 * currentRanking that UserRankingListener sets, plus rankingType, year, genre and loaded. It uses
 * them twice: to build the element name shown with the comment, and to choose the database path.
 * The comment is written under that path with a commenter-and-time key. CommentSavedListener
 * handles success. A failure is logged, the text is restored and a toast is shown. The field is
 * cleared as soon as the write starts.
 */
package app.comments;

import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.adapters.PersonalRankingCommentsAdapter;
import app.callbacks2.CommentSavedListener;
import app.callbacks2.ExceptionLogger3;
import app.callbacks2.SocialActions;
import app.model2.CommentWithTimestampFb;
import app.model2.FacebookComment;
import app.model2.UserFbData;
import app.ui.AppUtils;
import app.util.ErrorDialog;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.comentarios.ComentariosRankingPersonalActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RankingCommentTouchListener implements View.OnTouchListener {
    public final ComentariosRankingPersonalActivity activity;

    public RankingCommentTouchListener(ComentariosRankingPersonalActivity comentariosRankingPersonalActivity) {
        this.activity = comentariosRankingPersonalActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        Intrinsics.checkParameterIsNotNull(motionEvent, "event");
        // Only a release over the send icon at the right end of the field counts
        if (motionEvent.getAction() != 1 || motionEvent.getRawX() < (((AppCompatEditText) this.activity.findCachedView(R.id.etComentario)).getRight() - ((AppCompatEditText) this.activity.findCachedView(R.id.etComentario)).getCompoundDrawables()[2].getBounds().width())) {
            // Returning false leaves the touch to the field. Example: with a right edge of 1000
            // and a 64-wide icon, a release at x 950 passes, and one at 900 ends here.
            return false;
        }
        view.performClick();
        ComentariosRankingPersonalActivity comentariosRankingPersonalActivity = this.activity;
        // z means there is nothing to send. Empty text sets it. With text present, a missing
        // currentRanking also sets it, after an error dialog is shown.
        boolean z = String.valueOf(((AppCompatEditText) comentariosRankingPersonalActivity.findCachedView(R.id.etComentario)).getText()).length() == 0;
        if (!z) {
            if (ComentariosRankingPersonalActivity.currentRanking == null) {
                new ErrorDialog().show(14, comentariosRankingPersonalActivity, comentariosRankingPersonalActivity.getString(R.string.error_ocurrio_error), comentariosRankingPersonalActivity.getString(R.string.error_enviar_comentario));
                z = true;
            } else {
                z = false;
            }
        }
        // With no network nothing happens, and the text stays in the field because the clearing
        // below is inside this block.
        if (!z && AppUtils.isNetworkAvailable(comentariosRankingPersonalActivity)) {
            UserFbData currentRanking = ComentariosRankingPersonalActivity.currentRanking;
            if (currentRanking != null) {
                SocialActions repositorio = comentariosRankingPersonalActivity.repositorio;
                if (repositorio != null) {
                    String commentText = String.valueOf(((AppCompatEditText) comentariosRankingPersonalActivity.findCachedView(R.id.etComentario)).getText());
                    // Unlike the element screen, the sender's uid, name and photo come from
                    // activity getters, not straight from shared preferences.
                    String userId = comentariosRankingPersonalActivity.getUserUid();
                    String userName = comentariosRankingPersonalActivity.getUserName();
                    String userPhotoUrl = comentariosRankingPersonalActivity.getUserPhotoUrl();
                    UserFbData rankingForUid = ComentariosRankingPersonalActivity.currentRanking;
                    String rankingUid = rankingForUid != null ? rankingForUid.getUidusuario() : null;
                    UserFbData rankingForName = ComentariosRankingPersonalActivity.currentRanking;
                    String rankingUserName = rankingForName != null ? rankingForName.getNombreUsuario() : null;
                    int rankingType = ComentariosRankingPersonalActivity.rankingType;
                    String elementName;
                    String expression;
                    // Type 1 selects the animes string, 2 mangas and 3 peliculas; every other code
                    // selects cortos.
                    if (rankingType != 1) {
                        if (rankingType != 2) {
                            if (rankingType != 3) {
                                elementName = comentariosRankingPersonalActivity.getString(R.string.cortos);
                                expression = "context.getString(R.string.cortos)";
                            } else {
                                elementName = comentariosRankingPersonalActivity.getString(R.string.peliculas);
                                expression = "context.getString(R.string.peliculas)";
                            }
                        } else {
                            elementName = comentariosRankingPersonalActivity.getString(R.string.mangas);
                            expression = "context.getString(R.string.mangas)";
                        }
                    } else {
                        elementName = comentariosRankingPersonalActivity.getString(R.string.animes);
                        expression = "context.getString(R.string.animes)";
                    }
                    Intrinsics.checkExpressionValueIsNotNull(elementName, expression);
                    Integer rankingYear = ComentariosRankingPersonalActivity.year;
                    // The ranking's year, genre or "worst" label follows the type name
                    if (rankingYear != null || ComentariosRankingPersonalActivity.genre != null || ComentariosRankingPersonalActivity.loaded) {
                        StringBuilder builder;
                        // A year wins over a genre, and a genre wins over the loaded flag.
                        // Example: type name "X" with year 2021 becomes "X - 2021"; with only a
                        // genre "G" it becomes "X - G".
                        if (rankingYear != null) {
                            builder = new StringBuilder(elementName).append(" - ");
                            builder.append(ComentariosRankingPersonalActivity.year);
                        } else {
                            String suffix;
                            if (ComentariosRankingPersonalActivity.genre != null) {
                                builder = new StringBuilder(elementName).append(" - ");
                                suffix = ComentariosRankingPersonalActivity.genre;
                            } else {
                                builder = new StringBuilder(elementName).append(" - ");
                                suffix = comentariosRankingPersonalActivity.getString(R.string.peores);
                            }
                            builder.append(suffix);
                        }
                        elementName = builder.toString();
                    }
                    // One local time serves both as the comment's field and as part of its
                    // database key.
                    Long publishedAt = System.currentTimeMillis();
                    CommentWithTimestampFb commentWithTimestampFb = new CommentWithTimestampFb(commentText, userId, userName, userPhotoUrl, rankingUid, rankingUserName, elementName, publishedAt, com.google.firebase.database.ServerValue.TIMESTAMP);
                    List<FacebookComment> comentarios;
                    // The adapter is only created when RankingDataObserver receives the first
                    // emission. Until then the success listener gets a null list.
                    if (comentariosRankingPersonalActivity.adapter != null) {
                        comentarios = comentariosRankingPersonalActivity.adapter.comentariosRanking;
                        if (comentarios == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("publicItems");
                            throw null;
                        }
                    } else {
                        comentarios = null;
                    }
                    int typeCode = ComentariosRankingPersonalActivity.rankingType;
                    Integer year = ComentariosRankingPersonalActivity.year;
                    String yearText = null;
                    if (year != null) {
                        yearText = String.valueOf(year);
                    }
                    String genre = ComentariosRankingPersonalActivity.genre;
                    boolean loaded = ComentariosRankingPersonalActivity.loaded;
                    DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
                    // Only the ranking owner's uid and the commenter uid must be non-empty. No
                    // element name is checked here, because this screen builds that name itself.
                    if (currentRanking.getUidusuario().length() != 0 && commentWithTimestampFb.getUidUsuarioComentario().length() != 0) {
                        String uidusuario = currentRanking.getUidusuario();
                        String typeNameFromCode = app.util.AppUtils.typeNameFromCode(typeCode);
                        String path;
                        // Year, then genre, then the loaded flag, then General: the same order
                        // UserRankingListener uses to pick the path it listens on, so a sent
                        // comment lands under the list being shown.
                        if (yearText == null) {
                            if (genre == null) {
                                if (!loaded) {
                                    Intrinsics.checkParameterIsNotNull(uidusuario, "UIDUsuario");
                                    path = "RanquinesPersonales/Ranquines/" + uidusuario + "/Comentarios/General";
                                } else {
                                    Intrinsics.checkParameterIsNotNull(uidusuario, "UIDUsuario");
                                    path = "RanquinesPersonales/Ranquines/" + uidusuario + "/Comentarios/Peores/" + typeNameFromCode;
                                }
                            } else {
                                path = app.util.AppUtils.buildCommentsByGenrePath(uidusuario, genre, typeNameFromCode);
                            }
                        } else {
                            path = app.util.AppUtils.buildCommentsByYearPath(uidusuario, yearText, typeNameFromCode);
                        }
                        // The child key is commenter uid, "|", local time. For example, "abc" at
                        // 1700000000000 gives "abc|1700000000000".
                        Task<Void> task = reference.child(path + "/" + commentWithTimestampFb.getUidUsuarioComentario() + "|" + commentWithTimestampFb.getFechaLocal()).setValue(commentWithTimestampFb);
                        // The success listener also gets the type name, which it needs for writes
                        // that depend on the ranking type.
                        CommentSavedListener successListener = new CommentSavedListener(commentWithTimestampFb, currentRanking, repositorio, reference, typeNameFromCode, comentarios);
                        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
                        // Failed writes are logged. The unsent text is put back in an empty field
                        // and an error message is shown.
                        task.addOnFailureListener(new ExceptionLogger3(0));
                        final String unsentText = commentText;
                        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                ComentariosRankingPersonalActivity screen = RankingCommentTouchListener.this.activity;
                                AppCompatEditText field = (AppCompatEditText) screen.findCachedView(R.id.etComentario);
                                if (field != null && String.valueOf(field.getText()).length() == 0) {
                                    field.setText(unsentText);
                                }
                                AppUtils.showCustomToast(screen, 1, screen.getString(R.string.error_enviar_comentario), 80, 1);
                            }
                        });
                    } else {
                        String string = comentariosRankingPersonalActivity.getString(R.string.error_agregar_datos);
                        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.error_agregar_datos)");
                        AppUtils.showCustomToast(comentariosRankingPersonalActivity, 1, string, 80, 1);
                        System.out.println("Nombre nodo vacíos");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                    throw null;
                }
            }
            // Clearing happens right after the write starts. A failed write refills the field only
            // if it is still empty.
            Editable text = ((AppCompatEditText) comentariosRankingPersonalActivity.findCachedView(R.id.etComentario)).getText();
            if (text != null) {
                text.clear();
            }
        }
        return true;
    }
}
