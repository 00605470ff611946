/*
 * Registration screen that collects email, name and two password fields, and lets the user pick a
 * profile picture. onCreate builds the binding and a non-cancelable transparent loading dialog. It
 * also routes taps on either photo area and on the create button through checkImagePermission.
 * That check either shows a rationale modal, whose action launches the permission request, or
 * opens the system document chooser. The permission and picker results go to
 * RegisterEmailResultCallback objects built with this activity. onResetCompleted replaces the task
 * with MainActivity.
 */
package com.zalnoren.diarioanime.ui.login;

import C6.RegisterEmailResultCallback;

import J.ContextCompat;

import a2.ViewFinder;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.T_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.zalnoren.diarioanime.ui.MainActivity;

import f.ActivityResultLauncher;

import h6.StudioDetailBinding;

import i.ActionBar;
import i.AppCompatActivity;

import i6.AddMangaCallback;

import m6.LoginHelper;

import g6.GenericModal;
import g6.StateListener;

/**
 * Activity for registering a new user with an email address.
 *
 * <p>
 * The screen requests image permissions if necessary, lets the user select a picture
 * and shows a non-cancelable loading {@link Dialog}. {@link #onResetCompleted()} clears the
 * back stack and opens {@link MainActivity}.
 * </p>
 */

public final class RegisterEmailActivity extends AppCompatActivity implements AddMangaCallback {

    public FirebaseAuth auth;
    public StudioDetailBinding binding;

    /**
     * Records which tap started the latest permission check: 1 for either photo area, 2 for the
     * create button; it starts at 1.
     */
    public int pendingAction = 1;
    public Uri pendingUri;
    public final int permissionRequestCode = 1;
    public final int storageRequestCode = 2;

    public Uri photoUri;
    public LoginHelper repository;
    public StateListener dialogManager;

    /**
     * Built in onCreate and dismissed in onStop; because it is not cancelable, the back key cannot
     * close it.
     */
    public Dialog dialogLoading;

    /**
     * Launchers are registered in the constructor because registerForActivityResult must run
     * before the activity reaches STARTED. The permission result goes to the callback built with 0
     * and the picker result to the one built with 1.
     */
    public RegisterEmailActivity() {
        permissionLauncher = registerForActivityResult(new T_2(1),
                new RegisterEmailResultCallback(this, 0));

        imagePickerLauncher = registerForActivityResult(
                new T_2(3),
                new RegisterEmailResultCallback(this, 1)
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(2131558474, null, false);
        // id of the view being looked up, reported if the layout lacks it
        int missingId = 2131362032;
        // Same lookup scheme as elsewhere: missingId always holds the id being searched, so the
        // exception names the first view that is absent.
        findViews:
        {
            Button btnCancel = (Button) ViewFinder.findChildViewById(rootView, missingId);
            if (btnCancel == null) break findViews;
            missingId = 2131362046;
            Button btnCreate = (Button) ViewFinder.findChildViewById(rootView, missingId);
            if (btnCreate == null) break findViews;
            missingId = 2131362120;
            ConstraintLayout outsideConstraint = (ConstraintLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (outsideConstraint == null) break findViews;
            missingId = 2131362121;
            ConstraintLayout insideConstraint = (ConstraintLayout) ViewFinder.findChildViewById(rootView, missingId);
            if (insideConstraint == null) break findViews;
            missingId = 2131362578;
            // Presence-only checks; these views are not stored in the binding.
            if (ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = 2131362617;
            if (ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = 2131362708;
            ImageView btnBack = (ImageView) ViewFinder.findChildViewById(rootView, missingId);
            if (btnBack == null) break findViews;
            missingId = 2131362815;
            ImageView imgPhoto = (ImageView) ViewFinder.findChildViewById(rootView, missingId);
            if (imgPhoto == null) break findViews;
            missingId = 2131362816;
            ImageView imgPhotoIcon = (ImageView) ViewFinder.findChildViewById(rootView, missingId);
            if (imgPhotoIcon == null) break findViews;
            missingId = 2131363104;
            if (ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = 2131363302;
            if (ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = 2131363313;
            if (ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = 2131363318;
            if (ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = 2131363480;
            TextInputEditText etEmail = (TextInputEditText) ViewFinder.findChildViewById(rootView, missingId);
            if (etEmail == null) break findViews;
            missingId = 2131363496;
            TextInputEditText etName = (TextInputEditText) ViewFinder.findChildViewById(rootView, missingId);
            if (etName == null) break findViews;
            missingId = 2131363501;
            TextInputEditText etPassword = (TextInputEditText) ViewFinder.findChildViewById(rootView, missingId);
            if (etPassword == null) break findViews;
            missingId = 2131363510;
            TextInputEditText etRepeatPassword = (TextInputEditText) ViewFinder.findChildViewById(rootView, missingId);
            if (etRepeatPassword == null) break findViews;
            missingId = 2131363555;
            if (ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = 2131363783;
            if (ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = 2131363786;
            if (ViewFinder.findChildViewById(rootView, missingId) == null) break findViews;

            ConstraintLayout root = (ConstraintLayout) rootView;
            binding = new StudioDetailBinding(root, btnCancel, btnCreate, outsideConstraint,
                    insideConstraint, btnBack, imgPhoto, imgPhotoIcon, etEmail,
                    etName, etPassword, etRepeatPassword);
            setContentView(root);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) actionBar.s();

            repository = new LoginHelper();
            dialogManager = new StateListener(14);
            dialogManager.getState().callback = this;
            auth = FirebaseAuth.getInstance();

            // The window can be null, hence the checks; the transparent decor background leaves
            // only the inflated dialog layout visible.
            dialogLoading = new Dialog(this);
            Window window = dialogLoading.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.setBackgroundResource(android.R.color.transparent);
                }
            }
            dialogLoading.setCancelable(false);
            dialogLoading.setContentView(2131558542);

            ((ConstraintLayout) binding.outsideConstraint).setOnClickListener(v -> {
                pendingAction = 1;
                checkImagePermission();
            });
            ((ConstraintLayout) binding.insideConstraint).setOnClickListener(v -> {
                pendingAction = 1;
                checkImagePermission();
            });
            ((Button) binding.btnCreate).setOnClickListener(v -> {
                pendingAction = 2;
                checkImagePermission();
            });
            ((Button) binding.btnCancel).setOnClickListener(v -> finish());
            // Tapping empty background clears focus from a focused text field and hides the
            // keyboard; taps on child views are handled by those views instead.
            binding.root.setOnClickListener(v -> {
                View view = this.getCurrentFocus();
                if (view instanceof TextInputEditText) {
                    view.clearFocus();

                    InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            });
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    public final ActivityResultLauncher<String> permissionLauncher;

    public void showPermissionRationale() {
        // The modal's action requests READ_MEDIA_IMAGES on API 33 and above and
        // READ_EXTERNAL_STORAGE below that.
        GenericModal modal = new GenericModal(() -> permissionLauncher.launch(Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE));
        String title = getString(2132018664);
        String permission = getString(2132018051);
        modal.show(this, title, permission, 7);
    }

    public final ActivityResultLauncher<Intent> imagePickerLauncher;

    public void checkImagePermission() {
        // The permission checked depends on the API level: 34+ uses
        // READ_MEDIA_VISUAL_USER_SELECTED, 33 uses READ_MEDIA_IMAGES, and older levels use
        // READ_EXTERNAL_STORAGE. For example, on API 33 with images granted, the chooser opens
        // without the modal.
        if (Build.VERSION.SDK_INT >= 34 ?
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) != PackageManager.PERMISSION_GRANTED :
                Build.VERSION.SDK_INT >= 33 ? ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED :
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            showPermissionRationale();
        } else openImageChooser();
    }

    public void openImageChooser() {
        // OPEN_DOCUMENT with CATEGORY_OPENABLE lists only content that can be opened as a stream,
        // filtered to images; the chosen item is delivered through imagePickerLauncher.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        imagePickerLauncher.launch(Intent.createChooser(intent, getString(2132018510)));
    }


    // sizes are compared in kilobytes of 1000 bytes
    public boolean isFileSizeWithinLimit(Uri uri, int maxSizeKb) {
        // Integer division truncates: 2,000,999 bytes becomes 2000 and passes a 2000 limit, while
        // 2,500,000 bytes becomes 2500 and fails it. A null cursor returns false.
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
            cursor.moveToFirst();
            int sizeKb = (int) (cursor.getLong(sizeIndex) / 1000);
            cursor.close();
            return sizeKb <= maxSizeKb;
        }
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissing here keeps the loading dialog from staying attached once the activity leaves
        // the screen; dismiss also works when the dialog is not showing.
        dialogLoading.dismiss();
    }

    @Override
    public void onResetCompleted() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK makes MainActivity the root of a fresh task, so back does not
        // return to this screen; finish also ends this instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    public static final int DEFAULT_FLAG = 0;
}
