/*
 * Turns a tap on the send icon of the community chat's text field into a new message in Firebase
 * Realtime Database. On ACTION_UP inside the icon's area, it checks for text and a network and
 * builds a timestamped message from the activity's session data. It writes the message under a key
 * made from the message's uid and client time, then clears the field.
 */
package app.chat.listeners;

import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.callbacks2.ExceptionPrinter;
import app.chat.CommunityChatMessageWithTimestamp;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.ServerValue;
import app.ui.AppUtils;
import app.ui.UserSessionKt;
import app.ui.VoidCallback;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.chat.ChatComunidadActivity;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.FirebaseDatabase;

public final class ComunidadSendTouchListener implements View.OnTouchListener {
    public final ChatComunidadActivity activity;

    public ComunidadSendTouchListener(ChatComunidadActivity chatComunidadActivity) {
        this.activity = chatComunidadActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_UP is handled. Every other action returns false, so the field keeps its
        // normal touch behaviour.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            ChatComunidadActivity chatComunidadActivity = this.activity;
            // Only a tap on the drawable at the end of the text field sends the message
            if (motionEvent.getRawX() >= ((AppCompatEditText) chatComunidadActivity.findCachedView(R.id.etComentario)).getRight() - ((AppCompatEditText) chatComunidadActivity.findCachedView(R.id.etComentario)).getCompoundDrawables()[2].getBounds().width()) {
                view.performClick();
                ChatComunidadActivity chatActivity = this.activity;
                // puedeEnviar is 1 only when the field holds at least one character and AppUtils
                // reports a network. Otherwise the tap is consumed, nothing is sent and the text
                // stays.
                int puedeEnviar = ((((String.valueOf(((AppCompatEditText) chatActivity.findCachedView(R.id.etComentario)).getText()).length() == 0 ? 1 : 0) == 0) && AppUtils.isNetworkAvailable(chatActivity)) ? 1 : 0) == 1 ? 1 : 0;
                if (puedeEnviar != 0) {
                    // The adapter must be assigned before sending. While it is null, Kotlin's
                    // uninitialised-property exception is thrown, naming "repositorio".
                    if (chatActivity.adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                        throw null;
                    }
                    String mensaje = String.valueOf(((AppCompatEditText) chatActivity.findCachedView(R.id.etComentario)).getText());
                    String userName = chatActivity.getUserName();
                    if (userName == null) {
                        userName = "";
                    }
                    String nombreUsuario = UserSessionKt.getUserName(chatActivity);
                    // The message carries the local clock in milliseconds plus
                    // ServerValue.TIMESTAMP, which the database replaces with its own time on
                    // write. A null session name becomes an empty string.
                    CommunityChatMessageWithTimestamp communityChatMessageWithTimestamp = new CommunityChatMessageWithTimestamp(mensaje, userName, nombreUsuario == null ? "" : nombreUsuario, String.valueOf(UserSessionKt.getUserProvider(chatActivity)), System.currentTimeMillis(), ServerValue.TIMESTAMP);
                    if ((communityChatMessageWithTimestamp.getUidUsuario().length() == 0 ? 1 : 0) == 0 && communityChatMessageWithTimestamp.getFechaPublicacion() != 0L) {
                        // The key joins uid and local time with '|'. For example, uid "u1" at 1234
                        // ms gives "Chat/Comunidad/u1|1234". Two sends with the same uid in the
                        // same millisecond share a key, so the later write replaces the earlier
                        // one.
                        Task<Void> tarea = FirebaseDatabase.getInstance().getReference().child("Chat/Comunidad/" + communityChatMessageWithTimestamp.getUidUsuario() + "|" + communityChatMessageWithTimestamp.getFechaPublicacion()).setValue(communityChatMessageWithTimestamp);
                        tarea.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new VoidCallback(1));
                        tarea.addOnFailureListener(new ExceptionPrinter());
                    } else {
                        // With an empty uid or a zero time the write is skipped, the text stays in
                        // the field and the tap is still consumed.
                        System.out.println((Object) "Nombre nodo vacíos");
                        return true;
                    }
                    // The field is cleared only when the key check passed and the write was issued.
                    Editable text = ((AppCompatEditText) chatActivity.findCachedView(R.id.etComentario)).getText();
                    if (text != null) {
                        text.clear();
                    }
                }
                return true;
            }
        }
        // Touches outside the icon also fall through to the field's own handling.
        return false;
    }
}
