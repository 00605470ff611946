package app.callbacks2;

import app.chat.PrivateChatDetail;
import app.chat.PrivateChatMessage;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs after a preceding task succeeds and writes the message itself. The result value is ignored.
 */
public final class ChatMessageSender implements j8.f_2 {
    public final PrivateChatDetail $objDetalleChat;
    public final va.h_2 $reference;

    public ChatMessageSender(va.h_2 $reference, PrivateChatDetail $objDetalleChat) {
        this.$reference = $reference;
        this.$objDetalleChat = $objDetalleChat;
    }

    @Override
    public final void d(Object result) {
        final va.h_2 reference = $reference;
        PrivateChatDetail objDetalleChat = $objDetalleChat;
        Void voidResult = (Void) result;
        Intrinsics.checkNotNullParameter(reference, "$reference");
        Intrinsics.checkNotNullParameter(objDetalleChat, "$objDetalleChat");
        // Message key example: sender "u1", recipient "u2" and the message date give
        // "u1|u2|<date>" under Chat/Privados/Mensajes/<chat id>.
        j8.i_2 task = reference.p("Chat/Privados/Mensajes").p(objDetalleChat.getIdChat()).p(objDetalleChat.getUidRemitente() + '|' + objDetalleChat.getUidDestinatario() + '|' + objDetalleChat.getFechaMensaje()).s(new PrivateChatMessage(objDetalleChat.getUltimoMensaje(), objDetalleChat.getIdChat(), objDetalleChat.getUidRemitente(), objDetalleChat.getNombreRemitente(), objDetalleChat.getUriFotoRemitente(), objDetalleChat.getUidDestinatario(), objDetalleChat.getNombreDestinatario(), objDetalleChat.getUriFotoDestinatario(), objDetalleChat.getFechaMensaje(), objDetalleChat.getTipoMensaje()));
        task.f(new ChatRoomListener(reference, objDetalleChat, 1)).d(new ErrorLogger(1));
    }
}
