package app.listeners2;

import android.view.View;

/**
 * The name several screens give ClickHandler of this package: kind and target are handed on to
 * it, and so is every click.
 */
public final class AcceptClickListener implements View.OnClickListener {
    public final ClickHandler listener;

    public AcceptClickListener(int kind, Object target) {
        this.listener = new ClickHandler(kind, target);
    }

    @Override
    public final void onClick(View view) {
        listener.onClick(view);
    }
}
