// Stands in for androidx.appcompat.app.ActionBar under an invented name (as returned by ActivityHolder.getTitleBar()).
package compat;

import androidx.appcompat.app.ActionBar;

public class TitleBar {
    public final ActionBar actionBar;

    public TitleBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void hide() {
        actionBar.hide();
    }
}
