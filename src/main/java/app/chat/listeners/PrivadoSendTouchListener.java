/*
 * Sends a private chat message when the send icon at the end of the comment field is tapped.
 * Without a chat partner it shows an error dialog, and with empty text or no network it sends
 * nothing. Otherwise it builds a PrivateChatDetail from the session user, the partner in
 * ChatPrivadoActivity.chatUser and the typed text. It passes this to the adapter's saveChatRoom
 * and clears the field.
 */
package app.chat.listeners;

import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.callbacks2.SocialActions;
import app.chat.PrivateChatDetail;
import app.ui.AppUtils;
import app.ui.UserSessionKt;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.chat.ChatPrivadoActivity;

import app.util.ErrorDialog;

import kotlin.jvm.internal.Intrinsics;

public final class PrivadoSendTouchListener implements View.OnTouchListener {
    public final ChatPrivadoActivity activity;

    public PrivadoSendTouchListener(ChatPrivadoActivity chatPrivadoActivity) {
        this.activity = chatPrivadoActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            ChatPrivadoActivity chatPrivadoActivity = this.activity;
            // Only a tap on the drawable at the end of the text field sends the message
            if (motionEvent.getRawX() >= ((AppCompatEditText) chatPrivadoActivity.findCachedView(R.id.etComentario)).getRight() - ((AppCompatEditText) chatPrivadoActivity.findCachedView(R.id.etComentario)).getCompoundDrawables()[2].getBounds().width()) {
                view.performClick();
                ChatPrivadoActivity privadoActivity = this.activity;
                // cancelar becomes 1 when the chat partner is missing or the field is empty. Only
                // the first case tells the user.
                int cancelar = 0;
                if (ChatPrivadoActivity.chatUser == null) {
                    ErrorDialog errorDialog = new ErrorDialog();
                    String titulo = privadoActivity.getString(R.string.error_ocurrio_error);
                    String detalle = privadoActivity.getString(R.string.ocurrio_error_obtener_datos_usuario);
                    errorDialog.show(14, privadoActivity, titulo, detalle);
                    cancelar = 1;
                } else if (String.valueOf(((AppCompatEditText) privadoActivity.findCachedView(R.id.etComentario)).getText()).length() == 0) {
                    cancelar = 1;
                }
                if (cancelar == 0 && AppUtils.isNetworkAvailable(privadoActivity)) {
                    SocialActions repositorioChatPrivado = privadoActivity.adapter;
                    // Sending before the adapter is assigned throws Kotlin's
                    // uninitialised-property exception naming "repositorio".
                    if (repositorioChatPrivado == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                        throw null;
                    }
                    String idChat = privadoActivity.getIdChat();
                    String mensaje = String.valueOf(((AppCompatEditText) privadoActivity.findCachedView(R.id.etComentario)).getText());
                    String uidUsuario = privadoActivity.getUidUsuario();
                    if (uidUsuario == null) {
                        uidUsuario = "";
                    }
                    String nombreUsuario = UserSessionKt.getUserName(privadoActivity);
                    String nombreDestino = ChatPrivadoActivity.chatUser.getNombre();
                    // Sender uid and name come from the session, with nulls replaced by empty
                    // strings. Recipient uid, name and photo URI come from chatUser, and the time
                    // is the local clock in milliseconds.
                    PrivateChatDetail privateChatDetail = new PrivateChatDetail(idChat, mensaje, uidUsuario, nombreUsuario == null ? "" : nombreUsuario, String.valueOf(UserSessionKt.getUserProvider(privadoActivity)), ChatPrivadoActivity.chatUser.getUidUsuario(), nombreDestino == null ? "" : nombreDestino, ChatPrivadoActivity.chatUser.getUriFotoUsuario(), System.currentTimeMillis(), 1);
                    repositorioChatPrivado.saveChatRoom(privateChatDetail);
                    Editable text = ((AppCompatEditText) privadoActivity.findCachedView(R.id.etComentario)).getText();
                    if (text != null) {
                        text.clear();
                    }
                }
                // The tap on the icon is consumed whether or not a message was sent. When nothing
                // was sent, the text is kept.
                return true;
            }
        }
        return false;
    }
}
