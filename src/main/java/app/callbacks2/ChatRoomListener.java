package app.callbacks2;

import app.chat.FirebaseMembers;
import app.chat.PrivateChatDetail;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.ServerValue;

public final class ChatRoomListener implements OnSuccessListener {
    public final int kind;
    public final va.h_2 reference;
    public final PrivateChatDetail objDetalleChat;

    public ChatRoomListener(va.h_2 databaseReference, PrivateChatDetail privateChatDetail, int i) {
        this.kind = i;
        this.reference = databaseReference;
        this.objDetalleChat = privateChatDetail;
    }

    @Override
    public final void onSuccess(Object o) {
        int i = this.kind;
        va.h_2 databaseReference = this.reference;
        switch (i) {
            case 0:
                // Stamps the room with the server time and rewrites its members.
                databaseReference.p("Chat/Privados/Salas").p(this.objDetalleChat.getIdChat()).p("fechaUltimoMensaje").s(ServerValue.TIMESTAMP);
                Task<Void> task = databaseReference.p("Chat/Privados/Salas").p(this.objDetalleChat.getIdChat()).p("Miembros")
                        .s(new FirebaseMembers(this.objDetalleChat.getUidRemitente(), this.objDetalleChat.getUidDestinatario()));
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ChatDeleteTrigger(databaseReference, this.objDetalleChat));
                task.addOnFailureListener(new ExceptionLogger2());
                return;
            default:
                databaseReference.p("Chat/Privados/Salas").p(this.objDetalleChat.getIdChat()).p("fechaUltimoMensaje")
                        .c(new ChatMessageListener(databaseReference, this.objDetalleChat));
                return;
        }
    }
}
