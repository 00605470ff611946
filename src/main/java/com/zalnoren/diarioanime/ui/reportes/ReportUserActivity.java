/*
 * Shows a report screen for the static reportedUser, with a text field and a button. onCreate
 * inflates the layout, checks that the button, edit text and title view exist, builds a
 * DownloadBinding from them, creates a CreditsRepository and a StateListener, and registers this
 * activity as the callback on the controller's handler. The heading is formatted from a string
 * resource with the reported user's name. Unlike ReportImageActivity, onRequestFinished only
 * re-enables the controls and leaves this screen open.
 */
package com.zalnoren.diarioanime.ui.reportes;

import C6.ClickAction;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.zalnoren.diarioanime.R;

import g6.DownloadBinding;
import g6.StateListener;

import i.ActionBar;
import i.BaseActivity;

import i6.AddMangaCallback;

import k6.ReportedUser;

import m6.CreditsRepository;

public final class ReportUserActivity extends BaseActivity implements AddMangaCallback {
    /**
     * Static hand-off set before this activity starts; when it is null the heading is still
     * formatted, with a null argument in place of the user name.
     */
    public static ReportedUser reportedUser;
    public CreditsRepository service;
    public StateListener controller;
    public DownloadBinding binding;

    @Override
    public final void onRequestFinished() {
        DownloadBinding downloadBinding = this.binding;
        if (downloadBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EditText) downloadBinding.editText).setEnabled(true);
        DownloadBinding downloadBinding2 = this.binding;
        if (downloadBinding2 != null) {
            ((Button) downloadBinding2.button).setEnabled(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View viewBinder = getLayoutInflater().inflate(2131558477, null, false);
        // viewId tracks the id being looked up, so the closing exception names the first missing
        // view; for example, titleView when the button and edit text are both present.
        int viewId = R.id.button;
        Button viewHolder = (Button) ViewBindings.findChildViewById(viewBinder, R.id.button);
        if (viewHolder != null) {
            viewId = R.id.editText;
            EditText playbackView = (EditText) ViewBindings.findChildViewById(viewBinder, R.id.editText);
            if (playbackView != null) {
                viewId = R.id.titleView;
                TextView progressTracker = (TextView) ViewBindings.findChildViewById(viewBinder, R.id.titleView);
                if (progressTracker != null) {
                    ConstraintLayout previewPageIncorrectLabel = (ConstraintLayout) viewBinder;
                    this.binding = new DownloadBinding(previewPageIncorrectLabel, viewHolder, playbackView, progressTracker, 18);
                    setContentView(previewPageIncorrectLabel);
                    ActionBar supportActionBar = getSupportActionBar();
                    if (supportActionBar != null) {
                        supportActionBar.setDisplayHomeAsUpEnabled(true);
                    }
                    ActionBar supportActionBar2 = getSupportActionBar();
                    if (supportActionBar2 != null) {
                        supportActionBar2.setTitle(getString(2132018456));
                    }
                    // Each instance gets its own repository and controller, and the controller's
                    // handler then holds this activity as its callback.
                    this.service = new CreditsRepository();
                    this.controller = new StateListener(14);
                    StateListener stateListener = this.controller;
                    // Register this activity to receive the request result
                    stateListener.getHandler().callback = this;
                    DownloadBinding viewSitesButton = this.binding;
                    if (viewSitesButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Read once here, so a later change to the static field does not update the
                    // heading already shown.
                    ReportedUser usersList = reportedUser;
                    ((TextView) viewSitesButton.textView).setText(getString(2132018055, usersList != null ? usersList.getReportedUserName() : null));
                    DownloadBinding sharedPreferences = this.binding;
                    if (sharedPreferences != null) {
                        ((Button) sharedPreferences.button).setOnClickListener(new ClickAction(this, 5));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        // Reached when any of the three required views is missing; the message uses the resource
        // name of the last id tried.
        String missingId = "Missing required view with ID: ";
        throw new NullPointerException(missingId.concat(viewBinder.getResources().getResourceName(viewId)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the home item finishes the activity; true is returned for every item and super is
        // never called.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }
}
