/*
 * Runs a screen that starts downloading the user's server data as soon as it opens and shows
 * progress until the download reports completion. onCreate binds the views, shows the progress bar
 * and hides the continue button. It then reads the user name from the stored USER_INFO JSON and
 * passes it, with the status text, progress bar and stateListener, to
 * DownloadHelper.startDownload. Because the activity registers itself as stateListener's callback,
 * completion arrives in onTaskFinished, which swaps the progress bar for the button.
 */
package com.zalnoren.diarioanime.ui.login;

import C6.ClickAction;

import M6.DownloadHelper;

import T1.JsonUtils;

import a2.ViewFinder;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import g6.DownloadBinding;
import g6.StateListener;

import i.ActionBar;
import i.AppCompatActivity;

import i6.AddMangaCallback;
import i6.AppUtils;

import j6.UserInfo;

public final class DownloadServerDataAutomaticallyActivity extends AppCompatActivity implements AddMangaCallback {
    public static final int DEFAULT_STATE;
    public DownloadBinding binding;
    /**
     * Carries completion back from the download helper to this activity through its callbacks
     * holder.
     */
    public StateListener stateListener;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558444, null, false);
        // Always holds the id being looked up, so the exception below names the first missing
        // view.
        int missingId = 2131362018;
        // Binds the layout's views; stops at the first required view that is missing
        lookup:
        {
            Button button = (Button) ViewFinder.findChildViewById(root, missingId);
            if (button == null) break lookup;
            missingId = 2131362197;
            if ((ConstraintLayout) ViewFinder.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131362539;
            if ((Guideline) ViewFinder.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131362732;
            if ((ImageView) ViewFinder.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131363080;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(root, missingId);
            if (progressBar == null) break lookup;
            missingId = 2131363386;
            if ((TextView) ViewFinder.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131363392;
            if ((TextView) ViewFinder.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131363815;
            TextView statusView = (TextView) ViewFinder.findChildViewById(root, missingId);
            if (statusView == null) break lookup;
            // Only the button, progress bar and status text are kept; the other lookups just check
            // that those views exist.
            binding = new DownloadBinding((ConstraintLayout) root, button, progressBar, statusView, 17);
        }
        if (binding == null) {
            // Fails immediately with the missing view's resource name rather than failing later on
            // a null view.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        setContentView(root);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.s();
        }

        stateListener = new StateListener(14);
        // Set before startDownload is called, so a completion reported through stateListener
        // reaches onTaskFinished.
        stateListener.getCallbacks().callback = this;

        // onTaskFinished calls these with the booleans reversed, so the progress bar and button
        // trade places.
        AppUtils.fadeView((ProgressBar) binding.progressBar, true, 200);
        AppUtils.fadeView((Button) binding.button, false, 200);

        ((Button) binding.button).setOnClickListener(new ClickAction(this, 0));

        DownloadHelper server = new DownloadHelper();
        SharedPreferences pref = getSharedPreferences("SHARED_USER_INFO", MODE_PRIVATE);
        String jsonString = pref.getString("USER_INFO", "");
        String userName = null;
        // With no stored or parsable user info, userName stays null and is still handed to
        // startDownload.
        UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class, jsonString);
        if (userInfo != null) userName = userInfo.userName;
        server.startDownload(this, userName, (TextView) binding.statusView, (ProgressBar) binding.progressBar, stateListener);
    }

    @Override
    public final void onTaskFinished() {
        ((Button) binding.button).setEnabled(true);
        // The opposite of the fades in onCreate: the progress bar fades with false and the button
        // with true.
        AppUtils.fadeView((ProgressBar) binding.progressBar, false, 200);
        AppUtils.fadeView((Button) binding.button, true, 200);
    }
}
