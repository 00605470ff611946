/*
 * Scrolls LoginActivity's svLogin ScrollView all the way down each time it runs, finding the view
 * through the activity's cached lookup.
 */
package app.login.callbacks;

import android.view.View;
import android.widget.ScrollView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.login.LoginActivity;

public final class LoginScrollRunnable implements Runnable {
    public final LoginActivity activity;

    public LoginScrollRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ScrollView scrollView = (ScrollView)this.activity.findCachedView(R.id.svLogin);
        // scroll to the bottom of the login form
        scrollView.fullScroll(View.FOCUS_DOWN);
    }
}
