/*
 * Task success listener that reloads a chat fragment's chat list whenever the task it is attached
 * to succeeds; the task's result value is ignored.
 */
package ranking.waifus.ui;

import com.zalnoren.diarioanime.ui.chat.ChatSalasUsuarioFragment;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ChatRoomsRefreshCallback implements OnSuccessListener {
    /**
     * Stored as Object and cast back to the chat fragment on each success, so a different type
     * fails with ClassCastException only when the task completes.
     */
    public final Object fragment;

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        ChatSalasUsuarioFragment chatFragment = (ChatSalasUsuarioFragment) this.fragment;
        int i = ChatSalasUsuarioFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        chatFragment.loadChats();
    }

    public ChatRoomsRefreshCallback(ChatSalasUsuarioFragment chatSalasUsuarioFragment) {
        this.fragment = chatSalasUsuarioFragment;
    }
}
