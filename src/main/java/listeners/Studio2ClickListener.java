package listeners;

import android.view.View;

/**
 * The name the anime form gives app.listeners2.ClickDispatcher: kind and target are handed on to it, and so is every
 * click.
 */
public final class Studio2ClickListener implements View.OnClickListener {
    public final app.listeners2.ClickDispatcher listener;

    public Studio2ClickListener(int kind, Object target) {
        this.listener = new app.listeners2.ClickDispatcher(kind, target);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
