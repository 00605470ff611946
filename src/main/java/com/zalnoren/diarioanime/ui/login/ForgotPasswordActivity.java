/*
 * Shows a password reset form that reads one email address and hands it to
 * LoginHelper.resetPassword, passing this activity as the AddMangaCallback. onCreate inflates the
 * layout, checks every required child view, builds the binding and wires the buttons. Submitting
 * locks the form before the request starts. The matching onResetCompleted call unlocks it. Cancel
 * and the back image close the screen at any time, because neither is disabled while loading.
 */
package com.zalnoren.diarioanime.ui.login;

import a2.ViewFinder;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;

import i.ActionBar;
import i.AppCompatActivity;

import i6.AddMangaCallback;

import k3.FavoritesBinding;

import m6.LoginHelper;

import g6.StateListener;

import java.util.Objects;

/**
 * Activity for recovering a forgotten password.
 *
 * <p>
 * The form is locked and the progress bar shown while a request runs; when
 * {@link #onResetCompleted()} is called the form is made usable again.
 * </p>
 */

public final class ForgotPasswordActivity extends AppCompatActivity implements AddMangaCallback {
    /**
     * Receives the trimmed email together with this activity, so its completion can reach
     * onResetCompleted.
     */
    public LoginHelper resetHelper;
    /**
     * Built with 14; its state object gets this activity as its callback in onCreate.
     */
    public StateListener dialogManager;
    public FirebaseAuth auth;
    /**
     * Assigned only after every required view is found; setLoading reads it, so it must not run
     * before onCreate finishes.
     */
    public FavoritesBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the layout root itself becomes the content view below.
        View rootView = getLayoutInflater().inflate(2131558450, null, false);
        // id of the view being looked up, reported if the layout lacks it
        int missingId = 2131362016;
        // Each lookup first updates missingId, so a break leaves the id of the first absent view
        // for the exception message; if 2131362049 is absent, the message names that resource.
        findViews:
        {
            Button btnCancel = (Button) ViewFinder.findChildViewById(rootView, missingId);
            if (btnCancel == null) break findViews;
            missingId = 2131362049;
            Button btnSubmit = (Button) ViewFinder.findChildViewById(rootView, missingId);
            if (btnSubmit == null) break findViews;
            missingId = 2131362708;
            ImageView btnBack = (ImageView) ViewFinder.findChildViewById(rootView, missingId);
            if (btnBack == null) break findViews;
            missingId = 2131362732;
            // These ids are only checked for presence and are not kept in the binding.
            if (ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = 2131363104;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(rootView, missingId);
            if (progressBar == null) break findViews;
            missingId = 2131363373;
            if (ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = 2131363375;
            if (ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = 2131363480;
            TextInputEditText etEmail = (TextInputEditText) ViewFinder.findChildViewById(rootView, missingId);
            if (etEmail == null) break findViews;
            missingId = 2131363535;
            TextInputLayout tilEmail = (TextInputLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (tilEmail == null) break findViews;

            ConstraintLayout root = (ConstraintLayout) rootView;
            binding = new FavoritesBinding(root, btnCancel, btnSubmit, btnBack, progressBar, etEmail, tilEmail, 4);
            setContentView(root);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) actionBar.s();

            resetHelper = new LoginHelper();
            auth = FirebaseAuth.getInstance();
            dialogManager = new StateListener(14);
            dialogManager.getState().callback = this;

            ((Button) binding.btnSubmit).setOnClickListener(v -> {
                // false shows the spinner and disables the field, submit and back image, so no
                // second request can start until onResetCompleted runs.
                setLoading(false);
                String email = Objects.requireNonNull(((TextInputEditText) binding.etEmail).getText()).toString().trim();
                resetHelper.resetPassword(email, this);
            });
            ((Button) binding.btnCancel).setOnClickListener(v -> finish());
            ((ImageView) binding.btnBack).setOnClickListener(v -> finish());
            // Returning here skips the throw that only the breaks reach.
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    // true hides the progress bar and enables the form, false shows the progress bar and locks the form
    public void setLoading(boolean isLoading) {
        // For example, setLoading(true) gives GONE and enables all three controls, and
        // setLoading(false) gives VISIBLE and disables them.
        int visibility = isLoading ? View.GONE : View.VISIBLE;
        ((ProgressBar) binding.progressBar).setVisibility(visibility);

        ((TextInputLayout) binding.tilEmail).setEnabled(isLoading);
        ((Button) binding.btnSubmit).setEnabled(isLoading);
        ((ImageView) binding.btnBack).setEnabled(isLoading);
    }

    @Override
    public void onResetCompleted() {
        // Passing true hides the spinner and makes the form usable for another attempt.
        setLoading(true);
    }

    public static final int DEFAULT_FLAG = 0;
}
