package app.listeners;

import android.view.View;

import app.adapters.CurrentSeasonAdapter;

/**
 * Click listener shared by several rows; kind picks the branch. Kind 4 is the request row that closes
 * the community feed's current-season list: the adapter's listener gets no anime.
 */
public final class TaggedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public TaggedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                CurrentSeasonAdapter adapter = (CurrentSeasonAdapter) this.target;
                adapter.clickListener.invoke(null);
            }
        }
    }
}
