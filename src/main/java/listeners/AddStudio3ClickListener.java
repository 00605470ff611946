package listeners;

import android.view.View;

/**
 * The name the anime form gives app.listeners2.ClickHandler: kind and target are handed on to it, and so is every
 * click.
 */
public final class AddStudio3ClickListener implements View.OnClickListener {
    public final app.listeners2.ClickHandler listener;

    public AddStudio3ClickListener(int kind, Object target) {
        this.listener = new app.listeners2.ClickHandler(kind, target);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
