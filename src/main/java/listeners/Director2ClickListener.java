package listeners;

import android.view.View;

/**
 * The name the anime form gives app.listeners2.ActionClickListener2: kind and target are handed on to it, and so is every
 * click.
 */
public final class Director2ClickListener implements View.OnClickListener {
    public final app.listeners2.ActionClickListener2 listener;

    public Director2ClickListener(int kind, Object target) {
        this.listener = new app.listeners2.ActionClickListener2(kind, target);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
