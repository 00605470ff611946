/*
 * Lets a user edit a public profile: name, profile picture and cover picture. Launchers for a
 * storage permission request and a document picker are registered when the activity is built.
 * requestStoragePermission opens the picker directly when the permission is already held and asks
 * for it otherwise; the results go to ResultDispatcher and ImageUploadHandler. setLoading animates
 * a progress bar and toggles the editing controls, onStateChanged3 (the state node's listener)
 * restores them, and isImageSizeWithin reads an image's size from its content provider for a limit
 * check.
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
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners2.ClickDispatcher2;
import app.listeners2.DispatchClickListener3;
import app.listeners2.FragmentClickListener;
import anim.ViewAnimationHelper;
import app.ui.ActivityStateNode;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import app.listeners.ClickDispatcher3;
import app.listeners.ContextClickDispatcher;
import app.callbacks2.UserProfileManager;
import app.callbacks3.ImageUploadHandler;
import app.callbacks3.ResultDispatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.zalnoren.diarioanime.R;

import java.util.LinkedHashMap;

public final class EditarPerfilActivity extends AppCompatActivity implements ActivityStateNode.OnActivityStateListener {
    public static final int DEFAULT_STATE = 0;
    public static final int DEFAULT_ID = 0;
    /**
     * Chosen images start unset; onCreate resets both to null again.
     */
    public Uri profileImageUri;
    public Uri coverImageUri;
    /**
     * Fixed at 1 and 2 by the constructor; selectedImageTarget starts at 1, the same value as
     * requestCodeProfile.
     */
    public final int requestCodeProfile;
    public final int requestCodeCover;
    public int selectedImageTarget;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher galleryLauncher;
    public UserProfileManager repository;
    public ActivityStateNode stateListener;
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

    public EditarPerfilActivity() {
        viewCache = new LinkedHashMap<>();
        requestCodeProfile = 1;
        requestCodeCover = 2;
        selectedImageTarget = 1;
        ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
        // registerForActivityResult must be called before the activity reaches STARTED, so both
        // launchers are registered here during construction rather than on demand.
        this.permissionLauncher = registerForActivityResult(permissionContract, new ResultDispatcher(4, this));
        ActivityResultContracts.StartActivityForResult pickerContract = new ActivityResultContracts.StartActivityForResult();
        // The chooser result started by openImagePicker is delivered to this handler.
        this.galleryLauncher = registerForActivityResult(pickerContract, new ImageUploadHandler(this));
    }

    public final void setLoading(boolean enabled) {
        ProgressBar progressBar = (ProgressBar) findCachedView(R.id.progressBar);
        // The parameter means "controls enabled", so loading is its opposite: setLoading(false)
        // shows the spinner and disables the controls, while setLoading(true) hides it and enables
        // them.
        boolean loading = !enabled;
        // Skips the animation when the bar already matches the target: GONE while not loading, or
        // VISIBLE while loading; an INVISIBLE bar always animates. Example: the bar is GONE and
        // setLoading(false) is called, so loading is true, alpha is set to 0, and the bar is made
        // visible and fades to 1 over 200 ms.
        if ((progressBar.getVisibility() != View.GONE || loading) && (progressBar.getVisibility() != View.VISIBLE || !loading)) {
            float alpha = 0.0F;
            if (loading) {
                progressBar.setAlpha(0.0F);
            }
            progressBar.setVisibility(View.VISIBLE);
            // The bar is made VISIBLE even when hiding so the fade toward alpha 0 can be seen;
            // ViewAnimationHelper receives the direction and the configured animator.
            ViewAnimationHelper.animateVisibility(progressBar, loading, progressBar.animate().alpha(loading ? 1.0F : alpha).setDuration(200L));
        }

        ( (ConstraintLayout)this.findCachedView(R.id.clAgregarImagenPerfil))
                .setEnabled(enabled);
        ( (TextInputLayout)this.findCachedView(R.id.tilNombre))
                .setEnabled(enabled);
        ( (Button)this.findCachedView(R.id.btnGuardar))
                .setEnabled(enabled);
        ( (Button)this.findCachedView(R.id.btnCancelar))
                .setEnabled(enabled);

    }

    /**
     * Hides the action bar, creates the profile manager and the state node, clears the e-mail and
     * name fields and attaches the click listeners, each of which receives this activity.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.editar_perfil_publico);
        ActionBar titleBar = getSupportActionBar();
        if (titleBar != null) {
            titleBar.hide();
        }
        this.repository = new UserProfileManager();
        FirebaseAuth.getInstance();
        stateListener = new ActivityStateNode();
        // Registers this activity on the node, so onStateChanged3 is the listener for state
        // changes reported through stateListener.
        stateListener.getOrCreateNext().listener = this;
        ((TextView) this.findCachedView(R.id.tvCorreo)).setText(null);
        ( (TextInputEditText)this.findCachedView(R.id.tietNombre)).setText("");
        ( (ConstraintLayout)this.findCachedView(R.id.clAgregarImagenPerfil)).setOnClickListener(new DispatchClickListener3(13, this));
        ( (ConstraintLayout)this.findCachedView(R.id.clAgregarImagenPerfilPortada)).setOnClickListener(new FragmentClickListener(12, this));
        ( (Button)this.findCachedView(R.id.btnGuardar)).setOnClickListener(new ClickDispatcher2(13, this));
        ( (Button)this.findCachedView(R.id.btnCancelar)).setOnClickListener(new ClickDispatcher3(14, this));
        ( (ImageView)this.findCachedView(R.id.ivBackArrow)).setOnClickListener(new ContextClickDispatcher(this, 17));
        this.profileImageUri = null;
        this.coverImageUri = null;
    }

    public final void requestStoragePermission() {
        // 0 is PackageManager.PERMISSION_GRANTED, so the picker opens at once when read access is
        // already held; otherwise the permission launcher asks and ResultDispatcher gets the
        // answer.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            openImagePicker();
        } else {
            permissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
        }
    }

    /**
     * Divides the provider's byte count by 1000, truncating, and compares it inclusively with the
     * limit. Example: 2,500,000 bytes gives 2500, so a limit of 2048 returns false, while
     * 2,048,999 bytes gives 2048 and returns true. A null cursor returns false.
     */
    public final boolean isImageSizeWithin(Uri uri, int maxSizeKB) throws java.io.IOException {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndex("_size");
            // The size is read from the first row, and the cursor is closed before the comparison
            // so both outcomes release it.
            cursor.moveToFirst();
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
        // ACTION_OPEN_DOCUMENT exists from API level 19; older devices use ACTION_GET_CONTENT
        // instead, and both are limited to image types by setType.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent();
            intent.setAction("android.intent.action.GET_CONTENT");
        } else {
            intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.addCategory("android.intent.category.OPENABLE");
        }
        intent.setType("image/*");
        // The chooser wraps the intent with a localized title, and its result returns through
        // galleryLauncher.
        this.galleryLauncher.launch(Intent.createChooser(intent, this.getString(R.string.seleccione_imagen)));
    }

    /**
     * Calls setLoading(true), which hides the spinner and enables the editing controls again.
     */
    @Override
    public final void onStateChanged3() {
        this.setLoading(true);
    }
}
