package actions;

import android.view.View;

/**
 * The name the anime form gives app.clicks.ClickDispatcher: kind and target are handed on to it, and so is every
 * click.
 */
public final class AddDirector2ClickListener implements View.OnClickListener {
    public final app.clicks.ClickDispatcher listener;

    public AddDirector2ClickListener(int kind, Object target) {
        this.listener = new app.clicks.ClickDispatcher(kind, target);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
