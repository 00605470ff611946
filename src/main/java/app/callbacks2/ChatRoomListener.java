/*
 * Success callback that continues a private chat flow under Chat/Privados/Salas/<idChat>, in one
 * of two ways chosen by the kind flag. With kind 0 it refreshes the room's last-message time,
 * rewrites its member pair and, once that write succeeds, hands the room to ChatDeleteTrigger on
 * the main thread. With any other kind it reads the room's last-message time once and passes the
 * snapshot to ChatMessageListener.
 */
package app.callbacks2;

import app.chat.FirebaseMembers;
import app.chat.PrivateChatDetail;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.DatabaseReference;

public final class ChatRoomListener implements OnSuccessListener {
    /**
     * Picks the branch in onSuccess: 0 writes to the room, and every other value only reads from
     * it.
     */
    public final int kind;
    public final DatabaseReference reference;
    public final PrivateChatDetail objDetalleChat;

    public ChatRoomListener(DatabaseReference databaseReference, PrivateChatDetail privateChatDetail, int i) {
        this.kind = i;
        this.reference = databaseReference;
        this.objDetalleChat = privateChatDetail;
    }

    @Override
    public final void onSuccess(Object o) {
        int i = this.kind;
        DatabaseReference databaseReference = this.reference;
        switch (i) {
            case 0:
                // Stamps the room with the server time and rewrites its members.
                databaseReference.child("Chat/Privados/Salas").child(this.objDetalleChat.getIdChat()).child("fechaUltimoMensaje").setValue(ServerValue.TIMESTAMP);
                // The timestamp write above has no listeners, so only this members write decides
                // whether ChatDeleteTrigger runs; if it fails, the error is only logged.
                Task<Void> task = databaseReference.child("Chat/Privados/Salas").child(this.objDetalleChat.getIdChat()).child("Miembros")
                        .setValue(new FirebaseMembers(this.objDetalleChat.getUidRemitente(), this.objDetalleChat.getUidDestinatario()));
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ChatDeleteTrigger(databaseReference, this.objDetalleChat));
                task.addOnFailureListener(new ExceptionMessageLogger());
                return;
            default:
                databaseReference.child("Chat/Privados/Salas").child(this.objDetalleChat.getIdChat()).child("fechaUltimoMensaje")
                        .addListenerForSingleValueEvent(new ChatMessageListener(databaseReference, this.objDetalleChat));
                return;
        }
    }
}
