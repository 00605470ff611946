// Stands in for androidx.appcompat.app.ActionBar under the invented name core.AppBar (as returned by
// ActivityHolder.getActionBarHolder()): the same members as core.ActionBarHelper.
package core;

import androidx.appcompat.app.ActionBar;

public class AppBar extends ActionBarHelper {
    public AppBar(ActionBar actionBar) {
        super(actionBar);
    }
}
