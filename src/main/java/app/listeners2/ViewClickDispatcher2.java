package app.listeners2;

import android.view.View;

/**
 * The name several screens give BackgroundRatingThreeListener: kind and target are handed on to
 * it, and so is every click.
 */
public final class ViewClickDispatcher2 implements View.OnClickListener {
    public final BackgroundRatingThreeListener listener;

    public ViewClickDispatcher2(int kind, Object target) {
        this.listener = new BackgroundRatingThreeListener(kind, target);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
