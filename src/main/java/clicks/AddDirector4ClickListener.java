package clicks;

import android.view.View;

/**
 * The name the anime form gives app.listeners.ClickDispatcher2: kind and target are handed on to it, and so is every
 * click.
 */
public final class AddDirector4ClickListener implements View.OnClickListener {
    public final app.listeners.ClickDispatcher2 listener;

    public AddDirector4ClickListener(int kind, Object target) {
        this.listener = new app.listeners.ClickDispatcher2(kind, target);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
