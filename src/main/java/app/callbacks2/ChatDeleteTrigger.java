package app.callbacks2;

import app.chat.PrivateChatDetail;
import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.DatabaseReference;

/**
 * Success callback for a private chat write.
 */
public final class ChatDeleteTrigger implements OnSuccessListener {
    public final PrivateChatDetail chat;
    public final DatabaseReference reference;

    public ChatDeleteTrigger(DatabaseReference databaseReference, PrivateChatDetail privateChatDetail) {
        this.reference = databaseReference;
        this.chat = privateChatDetail;
    }

    // Links the chat id under the sender's user chats.
    @Override
    public final void onSuccess(Object obj) {
        DatabaseReference databaseReference = this.reference;
        PrivateChatDetail privateChatDetail = this.chat;
        Void result = (Void) obj;
        Intrinsics.checkNotNullParameter(databaseReference, "$reference");
        Intrinsics.checkNotNullParameter(privateChatDetail, "$objDetalleChat");
        // The chat id is stored under the sender uid, then the recipient uid, so only the sender's
        // side is linked here. Success continues in ChatSuccessListener; failure goes to
        // ChatLinkFailureListener.
        databaseReference.child("Chat/Privados/ChatsUsuario").child(privateChatDetail.getUidRemitente()).child(privateChatDetail.getUidDestinatario()).setValue(privateChatDetail.getIdChat()).addOnSuccessListener(new ChatSuccessListener(databaseReference, privateChatDetail)).addOnFailureListener(new ChatLinkFailureListener());
    }
}
