package app.adapters;

import android.view.View;

import app.memories.UserProfile;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lowers the memory's current episode by one, never below 0, and saves the memory (action 6 of the list's listener).
 */
public final class EpisodeDownClickListener implements View.OnClickListener {
    public final MemoriesAdapter.MemoryViewHolder holder;
    public final int position;
    public final UserProfile item;

    public EpisodeDownClickListener(MemoriesAdapter.MemoryViewHolder holder, int position, UserProfile item) {
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(item, "$objeto");
        Integer episodio = item.level;
        // A memory already at episode 0 stays there.
        if (episodio != null && episodio > 0) {
            item.level = episodio - 1;
            holder.adapter.onItemAction.invoke(position, item, 6);
            holder.adapter.notifyItemChanged(position);
        }
    }
}
