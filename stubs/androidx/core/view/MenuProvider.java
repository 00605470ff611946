// Stand-in for androidx.core.view.MenuProvider (core 1.7, whose resources need API 31 and can't be linked here):
// the items a screen adds to its host's options menu.
package androidx.core.view;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public interface MenuProvider {
    void onCreateMenu(Menu menu, MenuInflater menuInflater);

    boolean onMenuItemSelected(MenuItem menuItem);
}
