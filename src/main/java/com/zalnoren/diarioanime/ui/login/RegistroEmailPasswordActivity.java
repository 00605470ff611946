/*
 * Creates an account with e-mail and password, with optional profile and cover images. The
 * permission and picker launchers are registered in the constructor. requestStoragePermission
 * either opens the picker or asks for read access, and the results go to PreferenceActionHandler
 * and PrivacyAndImageHandler. setLoading toggles the progress bar and controls, and
 * onStateChanged3 (the state node's listener) re-enables them and moves to MainActivity on a fresh
 * task.
 */
package com.zalnoren.diarioanime.ui.login;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners2.ClickHandler;
import app.listeners2.ClickHandler2;
import app.listeners2.MultiActionClickListener;
import app.listeners2.SwitchClickListener2;
import app.listeners2.DesignRatingThreeClickListener;
import app.ui.ActivityStateNode;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import app.profile.PreferenceActionHandler;
import app.profile.PrivacyAndImageHandler;
import app.callbacks2.UserProfileManager;

import com.google.firebase.auth.FirebaseAuth;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import java.util.LinkedHashMap;

public final class RegistroEmailPasswordActivity extends AppCompatActivity implements ActivityStateNode.OnActivityStateListener {
    public static final int DEFAULT_ID = 0;
    public Uri profileImageUri;
    public Uri coverImageUri;
    /**
     * Fixed at 1 and 2; selectedImageTarget starts at 1, equal to requestCodeProfile.
     */
    public final int requestCodeProfile;
    public final int requestCodeCover;
    public int selectedImageTarget;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher galleryLauncher;
    public UserProfileManager repository;
    public FirebaseAuth firebaseAuth;
    public ActivityStateNode stateListener;
    /**
     * Maps a view id to its view, filled lazily by findCachedView; misses are not stored.
     */
    public LinkedHashMap viewCache;

    // Looks up a view once and keeps it for later calls
    public final View findCachedView(int id) {
        LinkedHashMap map = viewCache;
        View view = (View) map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public RegistroEmailPasswordActivity() {
        viewCache = new LinkedHashMap<>();
        this.requestCodeProfile = 1;
        this.requestCodeCover = 2;
        this.selectedImageTarget = 1;
        ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
        // Registered during construction because registerForActivityResult is only allowed before
        // the activity is STARTED.
        this.permissionLauncher = registerForActivityResult(permissionContract, new PreferenceActionHandler(this));
        ActivityResultContracts.StartActivityForResult pickerContract = new ActivityResultContracts.StartActivityForResult();
        // Receives the chooser result started by openImagePicker.
        this.galleryLauncher = registerForActivityResult(pickerContract, new PrivacyAndImageHandler(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.registro_cuenta_email_password_activity);
        ActionBar titleBar = getSupportActionBar();
        if (titleBar != null) {
            titleBar.hide();
        }
        this.repository = new UserProfileManager();
        stateListener=new ActivityStateNode();
        stateListener.getOrCreateNext().listener = this;
        this.firebaseAuth = FirebaseAuth.getInstance();
        ((ConstraintLayout)this.findCachedView(R.id.clAgregarImagenPerfil))
                .setOnClickListener(new MultiActionClickListener(16, this));
        ((ConstraintLayout)this.findCachedView(R.id.clAgregarImagenPerfilPortada))
                .setOnClickListener(new ClickHandler(20, this));
        ((Button)this.findCachedView(R.id.btnRegistrar)).setOnClickListener(new DesignRatingThreeClickListener(19, this));

        ((Button)this.findCachedView(R.id.btnIniciarSesion)).setOnClickListener(new SwitchClickListener2(19, this));
        ((ImageView)this.findCachedView(R.id.ivBackArrow)).setOnClickListener(new ClickHandler2(18, this));
    }

    /**
     * true means idle: the bar is GONE and the profile image area and both buttons are enabled;
     * false shows the bar and disables them, without animation.
     */
    public final void setLoading(boolean enabled) {
        ((ProgressBar)this.findCachedView(R.id.progressBar)).setVisibility(enabled ? View.GONE : View.VISIBLE);
        ((ConstraintLayout)this.findCachedView(R.id.clAgregarImagenPerfil)).setEnabled(enabled);

        ((Button)this.findCachedView(R.id.btnRegistrar)).setEnabled(enabled);
        ((Button)this.findCachedView(R.id.btnIniciarSesion)).setEnabled(enabled);
    }


    public final void requestStoragePermission() {
        // 0 is PackageManager.PERMISSION_GRANTED; without it the permission launcher asks, and
        // PreferenceActionHandler gets the answer.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            openImagePicker();
        } else {
            permissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
        }
    }

    /**
     * Uses the provider's _size column divided by 1000 with truncation, and an inclusive limit.
     * Example: 1,024,500 bytes gives 1024, which passes a limit of 1024. A null cursor gives
     * false.
     */
    public final boolean isImageSizeWithin(Uri uri, int maxSizeKB) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex("_size");
            cursor.moveToFirst();
            // The cast to int comes after the division, so the value only overflows for sizes
            // beyond about 2.1 trillion bytes.
            int sizeInKB = (int) (cursor.getLong(columnIndex) / 1000);
            cursor.close();
            if (sizeInKB <= maxSizeKB) {
                return true;
            }
        }
        return false;
    }

    public final void openImagePicker() {
        Intent intent;
        // ACTION_OPEN_DOCUMENT exists from API level 19, and GET_CONTENT is used below that;
        // setType restricts both to images.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent();
            intent.setAction("android.intent.action.GET_CONTENT");
        } else {
            intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.addCategory("android.intent.category.OPENABLE");
        }
        intent.setType("image/*");
        this.galleryLauncher.launch(Intent.createChooser(intent, this.getString(R.string.seleccione_imagen)));
    }

    @Override
    public final void onStateChanged3(){
        // Re-enables the controls before leaving the screen.
        setLoading(true);
        Intent intent=new Intent(this, MainActivity.class);
        // CLEAR_TASK with NEW_TASK empties the task, so MainActivity becomes its root and Back
        // does not reach registration; finish() also ends this activity directly.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
