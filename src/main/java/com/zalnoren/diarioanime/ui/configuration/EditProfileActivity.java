/*
 * Drives a screen with two text inputs and an image picker for the current user. onCreate checks
 * that every expected view exists, wraps them in a binding, attaches five click handlers and loads
 * the user's record from the Firebase path Usuarios/Datos/, keyed by the id in the locally saved
 * user info. Image selection goes through checkImagePermission, which either shows a rationale
 * modal or calls openImageChooser. openImageChooser sends its chooser intent through one of the
 * two result launchers registered in the constructor. A non-cancelable loading dialog is built in
 * onCreate; onComplete hides it and onStop dismisses it, so both require onCreate to have run
 * first.
 */
package com.zalnoren.diarioanime.ui.configuration;

import listeners.ItemLoadCallback;
import listeners.FailureAdapter;

import binding.NewOrderBinding;

import utils.JsonUtils;

import views.ViewFinder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.T_2;

import kotlin.jvm.internal.Intrinsics;

import callbacks.AddMangaCallback;

import common.GenericModal;
import common.StateListener;

import compat.ContextCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;

import result.ActivityResultLauncher;

import appcompat.ActionBar;
import appcompat.AppCompatActivity;

import models.UserInfo;

import repository.LoginHelper;

import handlers.EditProfileClickHandler;
import handlers.EditProfileCallback;
import handlers.EditProfileResultHandler;

/**
 * Implements AddMangaCallback so that onCreate can install this activity as the StateListener
 * handler's callback.
 */
public final class EditProfileActivity extends AppCompatActivity implements AddMangaCallback {
    public static final int NONE = 0;
    public NewOrderBinding binding;
    public StateListener dialogBuilder;
    public FirebaseUser currentUser;
    public LoginHelper userSession;
    public final int permissionRequestCode = 1;
    public Dialog loadingDialog;
    public final int galleryRequestCode = 2;
    public int pickerMode = 1;
    public Uri imageUri;
    public Uri photoUri;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher imagePickerLauncher;

    public EditProfileActivity() {
        // Both launchers are registered while the activity is being constructed, before any
        // lifecycle callback, because result registration has to happen before the activity
        // starts. Registering later, for example from a click, would fail.
        ActivityResultLauncher createDocument = registerForActivityResult(
                new T_2(1),
                new EditProfileResultHandler(this, 0)
        );
        // One EditProfileResultHandler class serves both launchers; its second argument, 0 here
        // and 1 below, tells the two registrations apart.
        this.permissionLauncher = createDocument;
        ActivityResultLauncher createDocument2 = registerForActivityResult(
                new T_2(3),
                new EditProfileResultHandler(this, 1)
        );
        this.imagePickerLauncher = createDocument2;
    }

    @Override
    public void onComplete() {
        // Throws, naming dialogLoading, if called before onCreate has built the dialog. hide keeps
        // the dialog object so it can be shown again.
        final Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.hide();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            throw null;
        }
    }

    public final void checkImagePermission() {
        final boolean hasPermission;
        // The permission checked depends on the API level: 34 and up checks the user-selected
        // visual media grant, 33 the media images permission, and older releases external storage
        // read.
        if (Build.VERSION.SDK_INT >= 34) {
            hasPermission = (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") != 0);
        } else if (Build.VERSION.SDK_INT >= 33) {
            hasPermission = (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != 0);
        } else {
            hasPermission = (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0);
        }

        // A nonzero check result means not granted and leads to the rationale modal; only a zero
        // result opens the chooser directly. For example, on API 34 without the user-selected
        // grant the modal appears first.
        if (hasPermission) {
            showPermissionRationale();
        } else {
            openImageChooser();
        }
    }

    public final void openImageChooser() {
        final Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("image/*");

        final Intent createChooser = Intent.createChooser(
                intent,
                getString(2132018510)
        );
        Intrinsics.checkNotNullExpressionValue(createChooser, "createChooser(...)");
        // The chosen document comes back through the handler registered with index 1.
        this.imagePickerLauncher.launch(createChooser);
    }

    // Size limit is given in kilobytes
    public final boolean isFileSizeWithin(Uri uri, int maxSizeKb) {
        boolean within = false;

        // Asks the content resolver for the URI's row. A null cursor leaves the result false, so
        // an unresolvable URI counts as too large.
        Cursor query = getContentResolver().query(uri, null, null, null, null);
        if (query != null) {
            int columnIndex = query.getColumnIndex("_size");
            query.moveToFirst();
            // The _size column is in bytes and is divided by 1000 with truncation, and the
            // comparison is inclusive. With a limit of 2048, 2,500,000 bytes gives 2500 and fails,
            // while 2,048,999 bytes gives 2048 and passes.
            long sizeKb = query.getLong(columnIndex) / 1000;
            query.close();

            if (sizeKb <= maxSizeKb) {
                within = true;
            }
        }
        return within;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every requireView call throws when its view is missing, even where the result is
        // discarded. The layout must therefore contain all of these IDs before the binding is
        // built.
        View view = getLayoutInflater().inflate(2131558447, null, false);
        Button firstButton = (Button) requireView(view, 2131362016);
        Button secondButton = (Button) requireView(view, 2131362028);
        ConstraintLayout firstLayout = (ConstraintLayout) requireView(view, 2131362120);
        ConstraintLayout secondLayout = (ConstraintLayout) requireView(view, 2131362121);
        requireView(view, 2131362578);
        requireView(view, 2131362617);
        ImageView imageView = (ImageView) requireView(view, 2131362708);
        ImageView secondImage = (ImageView) requireView(view, 2131362815);
        ImageView thirdImage = (ImageView) requireView(view, 2131362816);
        requireView(view, 2131363322);
        requireView(view, 2131363432);
        requireView(view, 2131363438);
        TextInputEditText firstInput = (TextInputEditText) requireView(view, 2131363496);
        TextInputEditText secondInput = (TextInputEditText) requireView(view, 2131363510);
        requireView(view, 2131363547);
        TextView textView = (TextView) requireView(view, 2131363737);
        requireView(view, 2131363783);
        requireView(view, 2131363786);
        ConstraintLayout root = (ConstraintLayout) view;
        // Only ten of the checked views plus the root go into the binding; the others are verified
        // and then dropped.
        this.binding = new NewOrderBinding(root, firstButton, secondButton, firstLayout, secondLayout,
                imageView, secondImage, thirdImage, firstInput, secondInput, textView);
        setContentView(root);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.s();
        }
        // The loading dialog gets a transparent window background and cannot be cancelled by back
        // press or an outside touch. Only onComplete or onStop removes it.
        Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setBackgroundResource(android.R.color.transparent);
            }
        }
        dialog.setCancelable(false);
        dialog.setContentView(2131558542);
        this.loadingDialog = dialog;
        this.userSession = new LoginHelper();
        // The handler is given this activity as its callback, linking the StateListener to
        // onComplete.
        StateListener dialogBuilder = new StateListener(14);
        dialogBuilder.getHandler().callback = this;
        this.dialogBuilder = dialogBuilder;
        FirebaseAuth firebaseAuth2 = FirebaseAuth.getInstance();
        // Stops with a firebaseAuth error if no auth instance is returned; otherwise currentUser
        // may still be null when nobody is signed in.
        if (firebaseAuth2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
            throw null;
        }
        this.currentUser = firebaseAuth2.getCurrentUser();
        // The user id comes from the JSON stored under USER_INFO. When parsing yields no id, no
        // database request starts.
        final String string = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", "");
        UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class, string);
        String userId = (userInfo != null) ? userInfo.a : null;
        if (userId != null) {
            // One callback, index 0, receives both the success and the failure of the
            // Usuarios/Datos/ lookup.
            EditProfileCallback userDataCallback = new EditProfileCallback(this, 0);
            Task dataTask = JsonUtils.fetchChild("Usuarios/Datos/", userId, FirebaseDatabase.getInstance());
            JsonUtils.addSuccessListener(new ItemLoadCallback(11, userDataCallback), dataTask).addOnFailureListener(new FailureAdapter(10, userDataCallback));
        }
        // The binding is read back and null-checked before each listener is attached. The five
        // EditProfileClickHandler instances each get a distinct index, 0 to 4, alongside this
        // activity.
        final NewOrderBinding newOrderBinding = this.binding;
        if (newOrderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) newOrderBinding.firstLayout).setOnClickListener(new EditProfileClickHandler(this, 0));

        final NewOrderBinding newOrderBinding2 = this.binding;
        if (newOrderBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) newOrderBinding2.secondLayout).setOnClickListener(new EditProfileClickHandler(this, 1));

        final NewOrderBinding newOrderBinding3 = this.binding;
        if (newOrderBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) newOrderBinding3.secondButton).setOnClickListener(new EditProfileClickHandler(this, 2));

        final NewOrderBinding newOrderBinding4 = this.binding;
        if (newOrderBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) newOrderBinding4.firstButton).setOnClickListener(new EditProfileClickHandler(this, 3));

        final NewOrderBinding newOrderBinding5 = this.binding;
        if (newOrderBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) newOrderBinding5.imageView).setOnClickListener(new EditProfileClickHandler(this, 4));
        // Both URIs are reset on every creation, so no earlier selection carries over into a new
        // instance.
        this.imageUri = null;
        this.photoUri = null;
    }

    // Every view of the layout must be present; the first missing one aborts with its resource name
    private static View requireView(View root, int id) {
        View found = ViewFinder.findChildViewById(root, id);
        if (found == null) {
            // If the id is unknown to the app's resources, getResourceName throws
            // Resources.NotFoundException instead of building this message.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    public final void showPermissionRationale() {
        // Uses callback index 1, separate from the index 0 callback that handles the data load in
        // onCreate.
        GenericModal modal = new GenericModal(new EditProfileCallback(this, 1));
        String string = getString(2132018664);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String message = getString(2132018051);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        modal.show(this, string, message, 7);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissing rather than hiding releases the dialog's window when the activity stops. Like
        // onComplete, this throws if onCreate never set the dialog.
        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogLoading");
            throw null;
        }
    }
}
