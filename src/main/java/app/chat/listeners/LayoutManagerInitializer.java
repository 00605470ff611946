/*
 * A no-argument callback that reloads the private chat's messages through
 * ChatPrivadoActivity.loadMessages. It then gives the message list a fresh vertical
 * LinearLayoutManager. PrivadoRegistrosObserver hands it to each new PrivateMessagesAdapter.
 */
package app.chat.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.chat.ChatPrivadoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LayoutManagerInitializer extends Lambda implements Function0 {
    public final ChatPrivadoActivity activity;

    public LayoutManagerInitializer(ChatPrivadoActivity chatPrivadoActivity) {
        super(0);
        this.activity = chatPrivadoActivity;
    }

    @Override
    public final Object invoke() {
        ChatPrivadoActivity chatPrivadoActivity = this.activity;
        ChatPrivadoActivity.loadMessages(chatPrivadoActivity);
        RecyclerView recyclerView = (RecyclerView) chatPrivadoActivity.findCachedView(R.id.rvChats);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(chatPrivadoActivity);
        // With stackFromEnd false, items fill from the top, so after a reload the list begins at
        // its first message.
        linearLayoutManager.setStackFromEnd(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        return Unit.INSTANCE;
    }
}
