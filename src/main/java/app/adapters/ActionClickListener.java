/*
 * Routes a click on a list row to one of two adapter callbacks, chosen by the kind fixed at
 * construction. Kind 0 is built with a MemoriesAdapter and a UserProfile, and calls onItemAction
 * with the row position, the profile and the action code 4. Kind 1 is built with a ChatsAdapter
 * and a RoomChatDetail, and calls onChatClick with the detail and the position. Adapter and item
 * are stored as general types and cast back inside onClick.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.RoomChatDetail;
import app.memories.UserProfile;
import chat.adapters.ChatsAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

    // 0: episode action, 1: chat room click
    public final int kind;

    /**
     * Holds either a MemoriesAdapter or a ChatsAdapter; onClick casts it according to kind.
     */
    public final RecyclerView.Adapter adapter;

    public final int position;

    /**
     * Holds a UserProfile for kind 0 and a RoomChatDetail for kind 1.
     */
    public final Object item;

    public ActionClickListener(MemoriesAdapter episodeDetailFragment, int position, UserProfile userProfile) {
        this.kind = 0;
        this.adapter = episodeDetailFragment;
        this.position = position;
        this.item = userProfile;
    }

    @Override
    public final void onClick(View view) {
        // The casts rely on the constructor pairing: kind 0 always holds a MemoriesAdapter
        // and UserProfile, kind 1 a ChatsAdapter and RoomChatDetail.
        switch (this.kind) {
            case 0:
                MemoriesAdapter episodeDetailFragment = (MemoriesAdapter) this.adapter;
                int position = this.position;
                UserProfile userProfile = (UserProfile) this.item;
                Intrinsics.checkNotNullParameter(episodeDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(userProfile, "$objeto");
                // The code 4 marks this action for the receiver; SeasonClickListener calls the
                // same callback with 3.
                episodeDetailFragment.onItemAction.invoke(position, userProfile, 4);
                return;
            // Any kind other than 0 is handled as a chat click; only the second constructor sets
            // that, using kind 1.
            default:
                ChatsAdapter chatsAdapter = (ChatsAdapter) this.adapter;
                RoomChatDetail roomChatDetail = (RoomChatDetail) this.item;
                int chatPosition = this.position;
                int viewType = ChatsAdapter.ChatViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(chatsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(roomChatDetail, "$objDetalleSalaFB");
                chatsAdapter.onChatClick.invoke(roomChatDetail, chatPosition);
                return;
        }
    }

    public ActionClickListener(ChatsAdapter chatsAdapter, RoomChatDetail roomChatDetail, int position) {
        this.kind = 1;
        this.adapter = chatsAdapter;
        this.item = roomChatDetail;
        this.position = position;
    }
}
