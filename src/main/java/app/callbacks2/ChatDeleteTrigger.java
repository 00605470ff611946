package app.callbacks2;

import app.chat.PrivateChatDetail;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Success callback for a private chat write.
 */
public final class ChatDeleteTrigger implements OnSuccessListener {
    public final PrivateChatDetail chat;
    public final va.h_2 reference;

    public ChatDeleteTrigger(va.h_2 databaseReference, PrivateChatDetail privateChatDetail) {
        this.reference = databaseReference;
        this.chat = privateChatDetail;
    }

    // Links the chat id under the sender's user chats.
    @Override
    public final void onSuccess(Object obj) {
        va.h_2 databaseReference = this.reference;
        PrivateChatDetail privateChatDetail = this.chat;
        Void result = (Void) obj;
        Intrinsics.checkNotNullParameter(databaseReference, "$reference");
        Intrinsics.checkNotNullParameter(privateChatDetail, "$objDetalleChat");
        // The chat id is stored under the sender uid, then the recipient uid, so only the sender's
        // side is linked here. Success continues in ChatSuccessListener; failure goes to
        // PrintErrorListener2.
        databaseReference.p("Chat/Privados/ChatsUsuario").p(privateChatDetail.getUidRemitente()).p(privateChatDetail.getUidDestinatario()).s(privateChatDetail.getIdChat()).addOnSuccessListener(new ChatSuccessListener(databaseReference.reference, privateChatDetail)).addOnFailureListener(new PrintErrorListener2());
    }
}
