// Stands in for androidx.appcompat.app.ActionBar under its obfuscated name (as returned by h_2.G()).
package f;

import androidx.appcompat.app.ActionBar;

public class a_2 {
    public final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    // hide()
    public void a() {
        actionBar.hide();
    }

    // setDisplayHomeAsUpEnabled(showHomeAsUp)
    public void b(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    // setSubtitle(subtitle)
    public void c(CharSequence subtitle) {
        actionBar.setSubtitle(subtitle);
    }

    // setTitle(title)
    public void d(CharSequence title) {
        actionBar.setTitle(title);
    }
}
