// Stands in for androidx.appcompat.app.ActionBar under an invented name (as returned by
// ActivityHolder.getActionBarHandle()); the same handle as app.core.ActionBarHandle.
package core;

import androidx.appcompat.app.ActionBar;

public class ActionBarHandle extends app.core.ActionBarHandle {
    public ActionBarHandle(ActionBar actionBar) {
        super(actionBar);
    }
}
