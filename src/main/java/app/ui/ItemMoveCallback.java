/*
 * Handles drag-to-reorder for the ranking list of RankingPersonalAdapter. While an item is
 * dragged, ItemTouchHelper calls onMove with the source and target positions. The item is moved
 * through the shared static list RankingPersonalAdapter.items by adjacent swaps, and the adapter's
 * callback and notifications are fired. A move happens only when both rows have a non-null
 * getNombreElemento. The other overrides just check arguments, and getMovementFlags allows
 * vertical dragging only.
 */
package app.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import app.adapters.RankingPersonalAdapter;
import app.model2.RankingEntry;
import kotlin.jvm.internal.Intrinsics;

public final class ItemMoveCallback extends ItemTouchHelper.Callback {
    /**
     * The adapter whose callback and notifications are driven here. The list itself is read from
     * the static field RankingPersonalAdapter.items, not from this instance.
     */
    public final RankingPersonalAdapter adapter;

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        RankingPersonalAdapter adapter = this.adapter;
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        adapter.getClass();
        // A null list throws Kotlin's uninitialized-property exception under the name publicItems.
        // The same check is repeated each time the field is read again below.
        ArrayList<RankingEntry> list = RankingPersonalAdapter.items;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("publicItems");
        }

        // When either the dragged row or the target row has a null getNombreElemento, nothing is
        // moved or notified, but onMove still returns true.
        if (list.get(fromPosition).getNombreElemento() != null) {
            list = RankingPersonalAdapter.items;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("publicItems");
            }

            if (list.get(toPosition).getNombreElemento() != null) {
                // itemCallback runs before the list is reordered. The move and both refreshes run
                // after it.
                adapter.itemCallback.invoke(null, fromPosition, toPosition, 2);
                // Moving down, the item is swapped forward one slot at a time. For example, with a
                // move from 1 to 4, the swaps are (1,2), (2,3) and (3,4): the item ends at 4 and
                // the old items at 2 to 4 shift up by one.
                if (fromPosition < toPosition) {
                    int i = fromPosition;
                    if (fromPosition < toPosition)


                        while (true) {
                            list = RankingPersonalAdapter.items;
                            if (list == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("publicItems");
                            }

                            Collections.swap(list, i, i + 1);
                            if (i + 1 == toPosition)
                                break;
                            i++;
                        }
                } else {
                    // Moving up, the item is swapped backward. For example, with a move from 4 to
                    // 1, lowerBound is 2 and the swaps are (4,3), (3,2) and (2,1), stopping when i
                    // reaches 2. When from equals to, the guard fails, no swap is made, but the
                    // callback and notifications still run.
                    int lowerBound;
                    lowerBound = toPosition + 1;
                    int i = fromPosition;
                    if (toPosition + 1 <= fromPosition)
                        while (true) {
                            list = RankingPersonalAdapter.items;
                            if (list == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("publicItems");
                            }

                            Collections.swap(
                                list,
                                i,
                                i - 1
                            );
                            if (i == lowerBound) {
                                break;
                            }

                            i--;
                        }
                }

                // notifyItemMoved animates the row. The two notifyItemChanged calls rebind both
                // end positions so that contents depending on position are redrawn.
                adapter.notifyItemMoved(fromPosition, toPosition);
                adapter.notifyItemChanged(fromPosition);
                adapter.notifyItemChanged(toPosition);
            }
        }

        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Only a null check runs; getMovementFlags grants no swipe direction, so ItemTouchHelper
        // has no swipe to report here.
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // A non-zero state is any state other than ItemTouchHelper's idle state. For a ranking
        // holder only a null check runs, and no other change is made to the holder.
        if (actionState != 0 && viewHolder instanceof RankingPersonalAdapter.RankingPersonalViewHolder) {
            RankingPersonalAdapter adapter = this.adapter;
            RankingPersonalAdapter.RankingPersonalViewHolder itemViewHolder = (RankingPersonalAdapter.RankingPersonalViewHolder) viewHolder;
            adapter.getClass();
            Intrinsics.checkNotNullParameter(itemViewHolder, "itemViewHolder");
        }

    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // super.clearView runs first, whatever holder type is given.
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof RankingPersonalAdapter.RankingPersonalViewHolder) {
            RankingPersonalAdapter adapter = this.adapter;
            RankingPersonalAdapter.RankingPersonalViewHolder holder = (RankingPersonalAdapter.RankingPersonalViewHolder) viewHolder;
            adapter.getClass();
        }

    }

    public ItemMoveCallback(RankingPersonalAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // drag flags UP | DOWN, no swipe flags
        return 196611;
    }
}
