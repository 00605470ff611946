package app.callbacks2;

import app.chat.PrivateChatDetail;
import app.chat.PrivateChatMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs after a preceding task succeeds and writes the message itself. The result value is ignored.
 */
public final class ChatMessageSender implements OnSuccessListener {
    public final PrivateChatDetail $objDetalleChat;
    public final va.h_2 $reference;

    public ChatMessageSender(va.h_2 $reference, PrivateChatDetail $objDetalleChat) {
        this.$reference = $reference;
        this.$objDetalleChat = $objDetalleChat;
    }

    @Override
    public final void onSuccess(Object result) {
        final va.h_2 reference = $reference;
        PrivateChatDetail objDetalleChat = $objDetalleChat;
        Void voidResult = (Void) result;
        Intrinsics.checkNotNullParameter(reference, "$reference");
        Intrinsics.checkNotNullParameter(objDetalleChat, "$objDetalleChat");
        // Message key example: sender "u1", recipient "u2" and the message date give
        // "u1|u2|<date>" under Chat/Privados/Mensajes/<chat id>.
        Task task = reference.p("Chat/Privados/Mensajes").p(objDetalleChat.getIdChat()).p(objDetalleChat.getUidRemitente() + '|' + objDetalleChat.getUidDestinatario() + '|' + objDetalleChat.getFechaMensaje()).s(new PrivateChatMessage(objDetalleChat.getUltimoMensaje(), objDetalleChat.getIdChat(), objDetalleChat.getUidRemitente(), objDetalleChat.getNombreRemitente(), objDetalleChat.getUriFotoRemitente(), objDetalleChat.getUidDestinatario(), objDetalleChat.getNombreDestinatario(), objDetalleChat.getUriFotoDestinatario(), objDetalleChat.getFechaMensaje(), objDetalleChat.getTipoMensaje()));
        task.addOnSuccessListener(new ChatRoomListener(reference, objDetalleChat, 1)).addOnFailureListener(new ErrorLogger(1));
    }
}
