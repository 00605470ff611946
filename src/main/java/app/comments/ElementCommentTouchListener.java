/*
 * Sends a new comment on an element from ComentariosElementoActivity when a touch is released over
 * the icon at the right end of the comment field. The text must be non-empty, the activity's
 * static reportedItem must be set and the network must be up. The comment then holds the field
 * text, the stored user's uid and name, and the item owner's uid, name and element. It is written
 * under a key joined from the owner, element and element type, plus a commenter-and-time child.
 * MemoryCommentListener handles success. On failure the error is logged and the text comes back.
 * The field is cleared as soon as the write starts, not when it succeeds.
 */
package app.comments;

import android.content.Context;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.admin.callbacks.UiHelpers;
import app.adapters.ComentariosAdapter;
import app.callbacks2.LogErrorListener;
import app.callbacks2.MemoryCommentListener;
import app.callbacks2.SocialActions;
import app.listeners.ConverterUtils;
import app.listeners.KeyBuilder;
import app.model.LoginUserInfoFb;
import app.model2.CommentWithTimestampFb;
import app.model2.FacebookComment;
import app.model2.MemoryItem;
import app.ui.AppUtils;
import app.util.ErrorDialog;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.comentarios.ComentariosElementoActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ElementCommentTouchListener implements View.OnTouchListener {
    public final ComentariosElementoActivity activity;

    public ElementCommentTouchListener(ComentariosElementoActivity comentariosElementoActivity) {
        this.activity = comentariosElementoActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        Intrinsics.checkParameterIsNotNull(motionEvent, "event");
        // Only a release over the send icon at the right end of the field counts
        if (motionEvent.getAction() != 1 || motionEvent.getRawX() < (((AppCompatEditText) this.activity.findCachedView(R.id.etComentario)).getRight() - ((AppCompatEditText) this.activity.findCachedView(R.id.etComentario)).getCompoundDrawables()[2].getBounds().width())) {
            // Returning false leaves the touch unconsumed, so the field still handles ordinary
            // taps and cursor placement.
            return false;
        }
        view.performClick();
        ComentariosElementoActivity comentariosElementoActivity = this.activity;
        // z means there is nothing to send. Empty text sets it. Non-empty text with no
        // reportedItem also sets it, after an error dialog is shown.
        boolean z = String.valueOf(((AppCompatEditText) comentariosElementoActivity.findCachedView(R.id.etComentario)).getText()).length() == 0;
        if (!z) {
            if (ComentariosElementoActivity.reportedItem == null) {
                new ErrorDialog().show(14, comentariosElementoActivity, comentariosElementoActivity.getString(R.string.error_ocurrio_error), comentariosElementoActivity.getString(R.string.error_enviar_comentario));
                z = true;
            } else {
                z = false;
            }
        }
        // Without a network nothing is written and the field keeps its text, because the clearing
        // below sits inside this block.
        if (!z && AppUtils.isNetworkAvailable(comentariosElementoActivity)) {
            MemoryItem reportedItem = ComentariosElementoActivity.reportedItem;
            if (reportedItem != null) {
                SocialActions repositorio = this.activity.repository;
                if (repositorio != null) {
                    String commentText = String.valueOf(((AppCompatEditText) comentariosElementoActivity.findCachedView(R.id.etComentario)).getText());
                    // A missing stored user gives an empty uid. That fails the key check below, so
                    // nothing is written.
                    LoginUserInfoFb userInfo = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, comentariosElementoActivity.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                    String uid = userInfo != null ? userInfo.uid : null;
                    if (uid == null) {
                        uid = "";
                    }
                    LoginUserInfoFb userInfo2 = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, comentariosElementoActivity.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                    String displayName = userInfo2 != null ? userInfo2.displayName : null;
                    if (displayName == null) {
                        displayName = "";
                    }
                    String userPhotoUrl = comentariosElementoActivity.getUserPhotoUrl();
                    MemoryItem commentedItem = ComentariosElementoActivity.reportedItem;
                    // Local time in milliseconds goes into the key, while ServerValue.TIMESTAMP is
                    // a placeholder that Firebase replaces with the server time when it writes.
                    CommentWithTimestampFb commentWithTimestampFb = new CommentWithTimestampFb(commentText, uid, displayName, userPhotoUrl, commentedItem != null ? commentedItem.getUidusuario() : null, commentedItem != null ? commentedItem.getNombreUsuario() : null, commentedItem != null ? commentedItem.getNombreElemento() : null, Long.valueOf(System.currentTimeMillis()), com.google.firebase.database.ServerValue.TIMESTAMP);
                    List<FacebookComment> comentarios;
                    // Before the adapter exists, the success listener gets a null list instead of
                    // the adapter's comments.
                    if (this.activity.adapter != null) {
                        comentarios = this.activity.adapter.listaComentarios;
                        if (comentarios == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("publicItems");
                            throw null;
                        }
                    } else {
                        comentarios = null;
                    }
                    DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
                    // The owner uid, the element name and the commenter uid must all be non-empty.
                    // Otherwise a toast is shown and nothing is written.
                    if (reportedItem.getUidusuario().length() != 0 && reportedItem.getNombreElemento().length() != 0 && commentWithTimestampFb.getUidUsuarioComentario().length() != 0) {
                        String uidusuario = reportedItem.getUidusuario();
                        String nombreElemento = reportedItem.getNombreElemento();
                        // The element key joins owner, element and type with '|', and the child is
                        // commenter uid, "|", local time. Example: "abc" at 1700000000000 gives
                        // child "abc|1700000000000".
                        Task<Void> task = reference.child("Opiniones/Comentarios/ElementoComentado/" + KeyBuilder.join(uidusuario, '|', nombreElemento, '|', ConverterUtils.tipoElementoOf(reportedItem, uidusuario, "UIDUsuario", nombreElemento, "NombreElemento", "TipoElemento")) + "/" + commentWithTimestampFb.getUidUsuarioComentario() + "|" + commentWithTimestampFb.getFechaLocal()).setValue(commentWithTimestampFb);
                        MemoryCommentListener successListener = new MemoryCommentListener(repositorio, reportedItem, reference, commentWithTimestampFb, comentarios);
                        // Success runs on the main thread with the item, reference, comment and
                        // list, so it can update the UI.
                        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
                        // Failed writes are logged. The unsent text is put back in an empty field
                        // and an error message is shown.
                        task.addOnFailureListener(new LogErrorListener(0));
                        final String unsentText = commentText;
                        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new OnFailureListener() {
                            @Override
                            public void onFailure(Exception e) {
                                ComentariosElementoActivity screen = ElementCommentTouchListener.this.activity;
                                AppCompatEditText field = (AppCompatEditText) screen.findCachedView(R.id.etComentario);
                                if (field != null && String.valueOf(field.getText()).length() == 0) {
                                    field.setText(unsentText);
                                }
                                AppUtils.showCustomToast(screen, 1, screen.getString(R.string.error_enviar_comentario), 80, 1);
                            }
                        });
                    } else {
                        String string = comentariosElementoActivity.getString(R.string.error_agregar_datos);
                        Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(R.string.error_agregar_datos)");
                        AppUtils.showCustomToast(comentariosElementoActivity, 1, string, 80, 1);
                        System.out.println("Nombre nodo vacíos");
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                    throw null;
                }
            }
            // Clearing happens right after the write starts. This is why the failure callback
            // refills the field only while it is still empty, so new typing is not overwritten.
            Editable text = ((AppCompatEditText) comentariosElementoActivity.findCachedView(R.id.etComentario)).getText();
            if (text != null) {
                text.clear();
            }
        }
        // Every release that reaches the send icon is consumed, whether or not a comment is sent.
        return true;
    }
}
