/*
 * Step in creating a private chat that runs once an earlier write succeeds. It records the chat id
 * in the recipient's chat index, keyed by the sender, then hands off to ChatMessageSender on
 * success or to ErrorLogger2 on failure.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;

import app.chat.PrivateChatDetail;
import kotlin.jvm.internal.Intrinsics;

public final class ChatSuccessListener implements OnSuccessListener {
    public final DatabaseReference reference;
    public final PrivateChatDetail detalleChat;

    public ChatSuccessListener(DatabaseReference databaseReference, PrivateChatDetail privateChatDetail) {
        this.reference = databaseReference;
        this.detalleChat = privateChatDetail;
    }

    @Override
    public final void onSuccess(Object obj) {
        DatabaseReference reference_ = (DatabaseReference) this.reference;
        PrivateChatDetail detalleChat_ = (PrivateChatDetail) this.detalleChat;
        // The earlier task carries no value, so the result is only cast and ignored.
        Void result = (Void) obj;
        Intrinsics.checkNotNullParameter(reference_, "$reference");
        Intrinsics.checkNotNullParameter(detalleChat_, "$objDetalleChat");
        // The path is Chat/Privados/ChatsUsuario/<recipient uid>/<sender uid>, with the chat id as
        // the value. Because the listeners are chained here, the next step starts only after this
        // write completes.
        reference_.child("Chat/Privados/ChatsUsuario")
                .child(detalleChat_.getUidDestinatario())
                .child(detalleChat_.getUidRemitente())
                .setValue(detalleChat_.getIdChat())
                .addOnSuccessListener(new ChatMessageSender(reference_, detalleChat_))
                .addOnFailureListener(new ErrorLogger2(0));
    }
}
