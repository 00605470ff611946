// Stands in for androidx.appcompat.app.ActionBar under an invented name (as returned by
// ActivityHolder.getActionBarHandle()).
package app.core;

import androidx.appcompat.app.ActionBar;

public class ActionBarHandle {
    public final ActionBar actionBar;

    public ActionBarHandle(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void hide() {
        actionBar.hide();
    }
}
