/*
 * Reports a tap on a memory row's first option to MemoriesAdapter's onItemAction as (position,
 * item, 1). The position is the one captured when the listener was built, not the holder's current
 * position.
 */
package app.adapters;

import android.view.View;

import app.memories.UserProfile;
import kotlin.jvm.internal.Intrinsics;

public final class ItemFirstOptionClickListener implements View.OnClickListener {
    public final MemoriesAdapter owner;
    public final int position;
    public final UserProfile item;

    public ItemFirstOptionClickListener(MemoriesAdapter owner, int position, UserProfile item) {
        this.owner = owner;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        MemoriesAdapter owner = this.owner;
        int position = this.position;
        UserProfile item = this.item;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$objeto");
        // The third argument 1 tells this option apart from ItemSecondOptionClickListener, which
        // sends 2 with the same position and item.
        owner.onItemAction.invoke(position, item, 1);
    }
}
