/*
 * Toggles a studio's selection in place when its row is tapped. The item's selected flag is
 * flipped on the object itself, the holder redraws from it, and the adapter's listener is then
 * told about the change.
 */
package app.adapters;

import android.content.Context;
import android.view.View;

import app.model.StudioSelection;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleVisibilityClickListener implements View.OnClickListener {
    public final StudioSelection item;
    public final StudioAdapter.StudioViewHolder holder;
    public final Context context;
    public final StudioAdapter owner;

    public ToggleVisibilityClickListener(StudioSelection item, StudioAdapter.StudioViewHolder holder, Context context, StudioAdapter owner) {
        this.item = item;
        this.holder = holder;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        StudioSelection item = this.item;
        StudioAdapter.StudioViewHolder holder = this.holder;
        Context context = this.context;
        StudioAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(item, "$objeto");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(owner, "this$1");

        // The flip must happen before updateSelection and onToggle, so both see the new state;
        // selected false becomes true.
        item.selected = !item.selected;
        holder.updateSelection(context, item);
        // The listener receives the same mutated object, not a copy, so it observes the
        // already-toggled value.
        owner.listener.onToggle(item);
    }
}
