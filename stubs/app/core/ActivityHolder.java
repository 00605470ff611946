// Stands in for androidx.appcompat.app.AppCompatActivity under an invented name: getTitleBar() is
// getSupportActionBar() (getActionBarHelper(), getActionBarHolder() and getActionBarHandle() too).
package app.core;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import compat.TitleBar;
import core.ActionBarHelper;

public class ActivityHolder extends AppCompatActivity {

    public TitleBar getTitleBar() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new TitleBar(actionBar);
    }

    public ActionBarHelper getActionBarHelper() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new ActionBarHelper(actionBar);
    }

    public core.AppBar getActionBarHolder() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new core.AppBar(actionBar);
    }

    public core.ActionBarHandle getActionBarHandle() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new core.ActionBarHandle(actionBar);
    }

}
