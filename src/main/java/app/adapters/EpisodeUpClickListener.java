package app.adapters;

import android.view.View;

import app.memories.UserProfile;
import kotlin.jvm.internal.Intrinsics;

/**
 * Raises the memory's current episode: action 5 of the list's listener, which also checks it against the total.
 */
public final class EpisodeUpClickListener implements View.OnClickListener {
    public final MemoriesAdapter.MemoryViewHolder holder;
    public final int position;
    public final UserProfile item;

    public EpisodeUpClickListener(MemoriesAdapter.MemoryViewHolder holder, int position, UserProfile item) {
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(item, "$objeto");
        holder.adapter.onItemAction.invoke(position, item, 5);
        holder.adapter.notifyItemChanged(position);
    }
}
