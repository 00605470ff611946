package listbinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of a screen that is one list: its root and its RecyclerView.
 */
public final class RecyclerListBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public RecyclerListBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }
}
