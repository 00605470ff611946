/*
 * Takes a single timestamp read and writes it into the matching private chat message. The message
 * key is rebuilt from the chat detail: sender uid, recipient uid and message date joined by "|",
 * under the chat id in Chat/Privados/Mensajes. Only the fechaMensaje child of that message is
 * overwritten.
 */
package app.callbacks2;

import app.chat.PrivateChatDetail;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

public final class ChatMessageListener implements ValueEventListener {
    public final PrivateChatDetail chat;
    public final DatabaseReference reference;

    public ChatMessageListener(DatabaseReference databaseReference, PrivateChatDetail privateChatDetail) {
        this.reference = databaseReference;
        this.chat = privateChatDetail;
    }

    // Copies the read timestamp into the message's "fechaMensaje".
    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
        // getValue returns null when nothing is stored at the read location, and the check below
        // then leaves the message untouched.
        Long l = (Long) dataSnapshot.getValue(Long.TYPE);
        if (l != null) {
            DatabaseReference databaseReference = this.reference;
            PrivateChatDetail privateChatDetail = this.chat;
            // Example: sender "a", recipient "b" and date 5 give the key "a|b|5". The key uses the
            // date held in the chat detail, not the value just read.
            databaseReference.child("Chat/Privados/Mensajes").child(privateChatDetail.getIdChat()).child(privateChatDetail.getUidRemitente() + "|" + privateChatDetail.getUidDestinatario() + "|" + privateChatDetail.getFechaMensaje()).child("fechaMensaje").setValue(l);
        }
    }

    // Errors are ignored.
    @Override
    public final void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "error");
    }
}
