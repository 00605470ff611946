package app.adapters;

import android.view.View;

import app.memories.UserProfile;
import kotlin.jvm.internal.Intrinsics;

/**
 * The score icon of a memory card: shows its detailed rating (action 3 of the list's listener).
 */
public final class ScoreIconClickListener implements View.OnClickListener {
    public final MemoriesAdapter owner;
    public final int position;
    public final UserProfile item;

    public ScoreIconClickListener(MemoriesAdapter owner, int position, UserProfile item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(item, "$objeto");
        owner.onItemAction.invoke(position, item, 3);
    }
}
