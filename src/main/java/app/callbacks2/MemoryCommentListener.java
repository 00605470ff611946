/*
 * Runs after a comment on a memory is saved and fans out its side effects. A public memory has its
 * comment counter raised on the matching public opinion entry. The memory's owner is notified
 * unless they wrote the comment. Each mentioned user is notified as well. Each step reads only the
 * memory, the root reference and the comment held by the listener, and the steps don't depend on
 * one another's results.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;

import java.util.List;
import java.util.Objects;

import app.listeners.ConverterUtils;
import app.listeners.KeyBuilder;
import app.model2.CommentWithTimestampFb;
import app.model2.MemoryItem;
import app.util.CounterTransaction;

public final class MemoryCommentListener implements OnSuccessListener<Void> {

    @Override
    public final void onSuccess(Void result) {
        MemoryItem objMemorias = this.objMemorias;
        DatabaseReference reference = this.reference;
        CommentWithTimestampFb objComentario = this.objComentario;
        List listaUsuariosMencionados = this.listaUsuariosMencionados;
        // Only the exact visibility string "Publico" counts as public; any other value, including
        // null, skips the counter.
        if (Objects.equals(objMemorias.getVisibilidad(), "Publico")) {
            DatabaseReference refPublic = reference.child("Opiniones/Opiniones/Publicas");
            String UIDUsuario = objMemorias.getUidusuario();
            String NombreElemento = objMemorias.getNombreElemento();
            String tipo = ConverterUtils.tipoElementoOf(objMemorias, UIDUsuario, "UIDUsuario", NombreElemento, "NombreElemento", "TipoElemento");
            // The opinion key joins user id, element name and type with '|', for example
            // "u1|Naruto|Anime". The count runs inside a Firebase transaction, which is retried
            // when another client changes the same node at once.
            refPublic.child(KeyBuilder.join(UIDUsuario, '|', NombreElemento, '|', tipo)).child("cantComentarios").runTransaction(new CounterTransaction());
        }
        /**
         * Enviar notificaion
         */
        if (!Objects.equals(objComentario.getUidUsuarioComentario(), objMemorias.getUidusuario())) {
            // Notification type 2 goes to the memory owner, and the null arguments leave its
            // optional parts empty.
            SocialActions.sendNotification(reference, 2, objMemorias, SocialActions.toComment(objComentario), null, null, null, objMemorias.getTipoElemento());
        }
        if (listaUsuariosMencionados != null) {
            // Mentioned users get notification type 6 with the same comment; a null list means
            // there were no mentions.
            SocialActions.sendNotificationsToList(reference, listaUsuariosMencionados, SocialActions.toComment(objComentario), objMemorias.getTipoElemento(), 6);
        }
    }

    public final SocialActions socialActions;
    public final MemoryItem objMemorias;
    public final DatabaseReference reference;
    public final CommentWithTimestampFb objComentario;
    public final List listaUsuariosMencionados;

    public MemoryCommentListener(SocialActions socialActions, MemoryItem memoryItem, DatabaseReference databaseReference, CommentWithTimestampFb commentWithTimestampFb, List list) {
        this.socialActions = socialActions;
        this.objMemorias = memoryItem;
        this.reference = databaseReference;
        this.objComentario = commentWithTimestampFb;
        this.listaUsuariosMencionados = list;
    }
}
