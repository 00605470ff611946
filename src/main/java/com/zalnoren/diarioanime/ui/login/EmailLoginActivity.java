/*
 * Runs the email login screen. onCreate binds three buttons, an image and two text fields, and
 * prepares a loading dialog that cannot be cancelled. It creates the FirebaseAuth instance and
 * LoginHelper and attaches four LoginClickListener variants. The activity registers itself as the
 * StateListener callback, so when the login work reports completion, onTaskFinished closes the
 * dialog and moves on. It goes to onboarding when the stored first-run flag is 0 and to the main
 * screen otherwise, in both cases replacing the whole task.
 */
package com.zalnoren.diarioanime.ui.login;

import C0.PreferenceKeys;

import C6.LoginClickListener;

import a2.ViewFinder;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.MainActivity;
import com.zalnoren.diarioanime.ui.onboarding.OnboardingPage1Activity;

import i.AppCompatActivity;

import i6.AddMangaCallback;

import k3.FavoritesBinding;

import g6.StateListener;

import m6.LoginHelper;

public final class EmailLoginActivity extends AppCompatActivity implements AddMangaCallback {
    public FavoritesBinding binding;
    public Dialog loadingDialog;
    /**
     * Obtained once in onCreate; it is left for the click listeners, which receive this activity.
     */
    public FirebaseAuth firebaseAuth;
    public LoginHelper loginHelper;
    /**
     * Its callback is this activity, so a finished login task arrives in onTaskFinished.
     */
    public StateListener stateListener;
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(2131558448, null, false);
        // Always holds the id being looked up, so after a break the exception names the missing
        // view.
        int missingId = 2131362032;
        // Binds the layout's views; stops at the first required view that is missing
        lookup:
        {
            Button button = (Button) ViewFinder.findChildViewById(root, missingId);
            if (button == null) break lookup;
            missingId = 2131362045;
            Button button1 = (Button) ViewFinder.findChildViewById(root, missingId);
            if (button1 == null) break lookup;
            missingId = 2131362046;
            Button button2 = (Button) ViewFinder.findChildViewById(root, missingId);
            if (button2 == null) break lookup;
            missingId = 2131362197;
            if ((ConstraintLayout) ViewFinder.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131362708;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(root, missingId);
            if (imageView == null) break lookup;
            missingId = 2131362732;
            if ((ImageView) ViewFinder.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131363302;
            if ((TextInputLayout) ViewFinder.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131363313;
            if ((TextInputLayout) ViewFinder.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131363404;
            if ((TextView) ViewFinder.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131363480;
            TextInputEditText text = (TextInputEditText) ViewFinder.findChildViewById(root, missingId);
            if (text == null) break lookup;
            missingId = 2131363501;
            TextInputEditText text1 = (TextInputEditText) ViewFinder.findChildViewById(root, missingId);
            if (text1 == null) break lookup;
            // Assigned only when all eleven lookups succeed; the remaining views are only checked
            // for presence.
            binding = new FavoritesBinding((ConstraintLayout) root, button, button1, button2, imageView, text, text1, 3);
        }
        if (binding == null) {
            // Fails immediately with the resource name of the first missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        setContentView(root);

        if (getSupportActionBar() != null) {
            getSupportActionBar().s();
        }

        // The transparent decor leaves only the loading layout visible, and non-cancelable means
        // Back cannot close it.
        loadingDialog = new Dialog(this);
        if (loadingDialog.getWindow() != null) {
            View view = loadingDialog.getWindow().getDecorView();
            if (view != null) view.setBackgroundResource(android.R.color.transparent);
        }
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_layout);

        firebaseAuth = FirebaseAuth.getInstance();
        loginHelper = new LoginHelper();
        stateListener = new StateListener(14);
        // Must be in place before any login work starts, or completion would not reach
        // onTaskFinished.
        stateListener.getCallbacks().callback = this;

        ((Button) binding.button).setOnClickListener(new LoginClickListener(this, 0));

        ((Button) binding.button2).setOnClickListener(new LoginClickListener(this, 1));

        ((Button) binding.button1).setOnClickListener(new LoginClickListener(this, 2));

        ((ImageView) binding.imageView).setOnClickListener(new LoginClickListener(this, 3));
    }

    @Override
    public final void onTaskFinished() {
        // Closed before navigating, so the dialog does not outlive the screen switch.
        loadingDialog.dismiss();
        Intent openHome;
        // Reads an int from the preferences file named by PreferenceKeys; a missing key counts as
        // 0. At 0 the user goes to onboarding, and any other value opens MainActivity.
        if (getSharedPreferences(PreferenceKeys.getPreferencesName(this), MODE_PRIVATE).getInt("prefPrimerInicio", 0) == 0)
            openHome = new Intent(EmailLoginActivity.this, OnboardingPage1Activity.class);
        else openHome = new Intent(EmailLoginActivity.this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK makes the target the root of a fresh task and removes
        // this login screen, so Back cannot return to it.
        openHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(openHome);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Keeps the loading dialog from staying up after the activity leaves the screen, even if
        // onTaskFinished never ran.
        loadingDialog.dismiss();
    }
}
