package app.listeners2;

import android.view.View;

/**
 * The name several screens give DesignRatingThreeClickListener: kind and target are handed on to
 * it, and so is every click.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    public final DesignRatingThreeClickListener listener;

    public ViewClickDispatcher(int kind, Object target) {
        this.listener = new DesignRatingThreeClickListener(kind, target);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
