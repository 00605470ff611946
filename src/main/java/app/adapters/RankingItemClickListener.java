/*
 * Forwards a row tap to TopListAdapter's listener. The first argument is the adapter's
 * addMemoryViewType field and the second is the row position captured when the listener was
 * created.
 */
package app.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RankingItemClickListener implements View.OnClickListener {
    public final TopListAdapter owner;
    public final int position;

    public RankingItemClickListener(TopListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TopListAdapter owner = this.owner;
        int position = this.position;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Unlike the other TopListAdapter clicks, which pass the literals 2 or 3, the code here is
        // read from the adapter's field at click time.
        owner.listener.invoke(owner.addMemoryViewType, position);
    }
}
