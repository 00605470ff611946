/*
 * After an earlier task succeeds, writes the chat's latest message as a PrivateChatMessage under
 * Chat/Privados/Mensajes/<chat id>. The message key joins sender uid, recipient uid and message
 * date with '|'. When that write succeeds, ChatRoomListener variant 1 takes over with the same
 * reference and chat detail. When it fails, ErrorLogger variant 1 handles the error.
 */
package app.callbacks2;

import app.chat.PrivateChatDetail;
import app.chat.PrivateChatMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.DatabaseReference;

public final class ChatMessageSender implements OnSuccessListener {
    public final PrivateChatDetail $objDetalleChat;
    public final DatabaseReference $reference;

    public ChatMessageSender(DatabaseReference $reference, PrivateChatDetail $objDetalleChat) {
        this.$reference = $reference;
        this.$objDetalleChat = $objDetalleChat;
    }

    @Override
    public final void onSuccess(Object result) {
        final DatabaseReference reference = $reference;
        PrivateChatDetail objDetalleChat = $objDetalleChat;
        Void voidResult = (Void) result;
        Intrinsics.checkNotNullParameter(reference, "$reference");
        Intrinsics.checkNotNullParameter(objDetalleChat, "$objDetalleChat");
        // The key depends only on sender, recipient and date, so two messages from the same sender
        // to the same recipient with an equal date land on one node, and the later setValue
        // replaces the earlier.
        Task task = reference.child("Chat/Privados/Mensajes").child(objDetalleChat.getIdChat()).child(objDetalleChat.getUidRemitente() + '|' + objDetalleChat.getUidDestinatario() + '|' + objDetalleChat.getFechaMensaje()).setValue(new PrivateChatMessage(objDetalleChat.getUltimoMensaje(), objDetalleChat.getIdChat(), objDetalleChat.getUidRemitente(), objDetalleChat.getNombreRemitente(), objDetalleChat.getUriFotoRemitente(), objDetalleChat.getUidDestinatario(), objDetalleChat.getNombreDestinatario(), objDetalleChat.getUriFotoDestinatario(), objDetalleChat.getFechaMensaje(), objDetalleChat.getTipoMensaje()));
        task.addOnSuccessListener(new ChatRoomListener(reference, objDetalleChat, 1)).addOnFailureListener(new ErrorLogger(1));
    }
}
