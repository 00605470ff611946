// Stands in for androidx.appcompat.app.AppCompatActivity under its obfuscated name: G() is getSupportActionBar().
package app.core;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends ActivityHolder {

    public f.a_2 G() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new f.a_2(actionBar);
    }
}
