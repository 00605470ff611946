package app.chat.listeners;

import android.content.Context;
import android.content.Intent;

import app.admin.callbacks.UiHelpers;
import app.chat.RoomChatDetail;
import app.chat.UserRecipient;
import app.model.LoginUserInfoFb;

import com.zalnoren.diarioanime.ui.chat.ChatPrivadoActivity;
import com.zalnoren.diarioanime.ui.chat.ChatSalasUsuarioFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Room click of the chat rooms list. The room is stored as read at its position, and the private
 * chat opens with the other member of the room: the sender when the signed-in user received the
 * last message, the recipient otherwise.
 */
public final class AcceptClickListener extends Lambda<Unit> implements OpenChatLambda {
    public final ChatSalasUsuarioFragment fragment;

    public AcceptClickListener(ChatSalasUsuarioFragment chatSalasUsuarioFragment) {
        super(2);
        this.fragment = chatSalasUsuarioFragment;
    }

    @Override
    public final Unit invoke(RoomChatDetail room, Integer position) {
        ChatSalasUsuarioFragment chatSalasUsuarioFragment = this.fragment;
        chatSalasUsuarioFragment.markChatAsRead(room, position);
        LoginUserInfoFb userInfo = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, chatSalasUsuarioFragment.requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        String uid = userInfo != null ? userInfo.uid : null;
        // The static chat partner is set before startActivity, as the profile's message button does.
        if (room.getUidDestinatario().equals(uid)) {
            ChatPrivadoActivity.chatUser = new UserRecipient(room.getUidRemitente(), room.getNombreRemitente(), room.getUriFotoRemitente());
        } else {
            ChatPrivadoActivity.chatUser = new UserRecipient(room.getUidDestinatario(), room.getNombreDestinatario(), room.getUriFotoDestinatario());
        }
        chatSalasUsuarioFragment.startActivity(new Intent(chatSalasUsuarioFragment.requireContext(), ChatPrivadoActivity.class));
        return Unit.INSTANCE;
    }
}
