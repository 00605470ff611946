/*
 * Runs the screen where a user submits an order: a name, a list type and up to two image URIs.
 * onCreate binds the layout, then hides one of two inputs according to the static mediaType. It
 * shows a banner ad only for the default user role and attaches six OrderClickListener variants to
 * the views. Image selection goes through checkStoragePermission, which either opens the document
 * picker via imagePickerLauncher or shows an explanatory dialog. buildOrder reads the fields,
 * URIs, current user and the stored user id at call time and packs them into an OrderData, without
 * validating them.
 */
package com.zalnoren.diarioanime.ui.lists.search_item;

import A6.OrderClickListener;

import A6.OrderResultCallback;

import A6.PermissionDialogListener;

import M6.AdRequestConfig;

import P2.NewOrderBinding;

import T1.JsonUtils;

import U3.CurrentUser;

import a2.ViewFinder;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.T_2;

import c3.AdRequest;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnoren.diarioanime.R;

import f.ActivityResultLauncher;

import i.AppCompatActivity;

import j6.UserInfo;

import k6.OrderData;

import k7.StringUtils;

import m6.CreditsRepository;

import g6.GenericModal;

public final class NewOrderActivity extends AppCompatActivity {
    /**
     * Created fresh in every onCreate; nothing else in this class assigns it.
     */
    public CreditsRepository syncHelper;
    public NewOrderBinding binding;
    /**
     * Static, so one value is shared by every instance and carries over between launches. At 1,
     * onCreate hides textview4 and buildOrder reads the list type from text1. At 2, onCreate hides
     * layout2 and buildOrder fixes the list type to "Anime". Any other value hides layout2 but
     * still reads text1.
     */
    public static int mediaType = 1;
    public Dialog loadingDialog;
    /**
     * Both stay null until assigned; buildOrder turns each into a string with String.valueOf or
     * passes null through.
     */
    public Uri imageUri, thumbnailUri;
    public int selectedOption = 1;

    /**
     * Registered during field initialisation, before the activity starts, as
     * registerForActivityResult requires. The picker result is handled by OrderResultCallback
     * variant 0.
     */
    public final ActivityResultLauncher imagePickerLauncher =
            registerForActivityResult(new T_2(3), new OrderResultCallback(this, 0));

    /**
     * Registered at the same point as the picker launcher; its result goes to OrderResultCallback
     * variant 1.
     */
    public final ActivityResultLauncher permissionLauncher =
            registerForActivityResult(new T_2(1), new OrderResultCallback(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; the same root is later passed to
        // setContentView.
        View root = getLayoutInflater().inflate(2131558462, null, false);
        // Always holds the id being looked up, so after a break it names the view that was
        // missing.
        int missingId = 2131361988;
        // Binds the layout's views; stops at the first required view that is missing
        lookup:
        {
            AdView adView = (AdView) ViewFinder.findChildViewById(root, missingId);
            if (adView == null) break lookup;
            missingId = 2131362025;
            Button button = (Button) ViewFinder.findChildViewById(root, missingId);
            if (button == null) break lookup;
            missingId = 2131362119;
            ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildViewById(root, missingId);
            if (layout == null) break lookup;
            missingId = 2131362122;
            ConstraintLayout layout1 = (ConstraintLayout) ViewFinder.findChildViewById(root, missingId);
            if (layout1 == null) break lookup;
            missingId = 2131362577;
            if ((ImageButton) ViewFinder.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131362617;
            if ((ImageButton) ViewFinder.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131362773;
            ImageView view2 = (ImageView) ViewFinder.findChildViewById(root, missingId);
            if (view2 == null) break lookup;
            missingId = 2131362783;
            ImageView view3 = (ImageView) ViewFinder.findChildViewById(root, missingId);
            if (view3 == null) break lookup;
            missingId = 2131363364;
            if ((TextView) ViewFinder.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131363365;
            if ((TextView) ViewFinder.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131363368;
            if ((TextView) ViewFinder.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131363496;
            TextInputEditText text = (TextInputEditText) ViewFinder.findChildViewById(root, missingId);
            if (text == null) break lookup;
            missingId = 2131363511;
            TextInputEditText text1 = (TextInputEditText) ViewFinder.findChildViewById(root, missingId);
            if (text1 == null) break lookup;
            missingId = 2131363547;
            if ((TextInputLayout) ViewFinder.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131363556;
            TextInputLayout layout2 = (TextInputLayout) ViewFinder.findChildViewById(root, missingId);
            if (layout2 == null) break lookup;
            missingId = 2131363783;
            if ((TextView) ViewFinder.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131363784;
            if ((TextView) ViewFinder.findChildViewById(root, missingId) == null) break lookup;
            missingId = 2131363945;
            TextView textview4 = (TextView) ViewFinder.findChildViewById(root, missingId);
            if (textview4 == null) break lookup;
            // Reached only when every lookup above returned a view, so binding stays null after
            // any break.
            binding = new NewOrderBinding((ConstraintLayout) root, adView, button, layout, layout1, view2, view3,
                    text, text1, layout2, textview4);
        }
        if (binding == null) {
            // Fails immediately with the resource name of the first missing view, instead of
            // crashing later on a null view.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        setContentView(root);

        if (getSupportActionBar() != null) {
            getSupportActionBar().u(true);
        }
        if (getSupportActionBar() != null)
            getSupportActionBar().x(getString(R.string.order_title));

        syncHelper = new CreditsRepository();

        // Transparent decor so only the loading layout is visible. It is not cancelable, so Back
        // cannot dismiss it; onStop dismisses it.
        loadingDialog = new Dialog(this);
        if (loadingDialog.getWindow() != null) {
            View view = loadingDialog.getWindow().getDecorView();
            if (view != null) view.setBackgroundResource(android.R.color.transparent);
        }
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.loading_layout);

        if (mediaType == 1) {
            ((TextView) binding.textview4).setVisibility(View.GONE);
        } else {
            ((TextInputLayout) binding.layout2).setVisibility(View.GONE);
        }

        SharedPreferences sharedPreferences = getSharedPreferences("SHARED_USER_INFO", MODE_PRIVATE);
        // A missing key yields the default role "Básico".
        String userRole = sharedPreferences.getString("USER_ROL", "B\u00e1sico");
        if(userRole == null)
            userRole = "B\u00e1sico";

        // Every role other than the default hides the ad view; the default role loads a banner.
        if(!userRole.equals("B\u00e1sico")) {
            ((AdView) binding.adView).setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest(new AdRequestConfig(24));
            ((AdView) binding.adView).loadAd(adRequest);
        }

        ((TextInputEditText) binding.text1).setOnClickListener(new OrderClickListener(this, 0));

        ((ImageView) binding.view3).setOnClickListener(new OrderClickListener(this, 1));

        ((ConstraintLayout) binding.layout1).setOnClickListener(new OrderClickListener(this, 2));

        ((ImageView) binding.view2).setOnClickListener(new OrderClickListener(this, 3));

        ((ConstraintLayout) binding.layout).setOnClickListener(new OrderClickListener(this, 4));

        ((Button) binding.button).setOnClickListener(new OrderClickListener(this, 5));
    }

    /**
     * Picks the permission by API level: 34 and up uses READ_MEDIA_VISUAL_USER_SELECTED, 33 uses
     * READ_MEDIA_IMAGES, and lower levels use READ_EXTERNAL_STORAGE. On an API 33 device, for
     * example, READ_MEDIA_IMAGES is checked. If it is granted, the picker opens directly;
     * otherwise the explanatory dialog is shown, and no request is made from here.
     */
    public final void checkStoragePermission() {
        String permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            permission = Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED;
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        else permission = Manifest.permission.READ_EXTERNAL_STORAGE;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (J.ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                openImagePicker();
            } else {
                showPermissionDialog();
            }
        } else {
            if (J.ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                openImagePicker();
            } else {
                showPermissionDialog();
            }
        }
    }

    public final void showPermissionDialog() {
        // The dialog's response is handled by PermissionDialogListener variant 1.
        GenericModal dialogFragment = new GenericModal(new PermissionDialogListener(this, 1));

        String title = getString(R.string.storage_permission_title);
        String message = getString(R.string.storage_permission_message);
        dialogFragment.show(this, title, message, 7);
    }

    public final void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        intent = Intent.createChooser(intent, getString(R.string.create_chooser_message));
        imagePickerLauncher.launch(intent);
    }

    public final OrderData buildOrder() {
        String uid = CurrentUser.getUserName(this);
        // A missing user name becomes an empty string, but email is passed on even if null.
        if(uid == null) uid = "";
        String email = CurrentUser.getUserEmail(this);

        // Trimmed twice, then every whitespace character is dropped, including inner ones. For
        // example, "  One Piece " becomes "OnePiece".
        String name = StringUtils.trim(String.valueOf(((TextInputEditText) binding.text).getText())).toString();

        name = StringUtils.trim(name).toString();
        String cleanName = "";
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (!StringUtils.isWhitespace(c)) cleanName = cleanName + c;
        }

        String listType;
        // In mode 2 the text1 field is ignored entirely.
        if(mediaType == 2)
            listType = "Anime";
        else listType = String.valueOf(((TextInputEditText) binding.text1).getText());

        String nameImage = imageUri != null ? String.valueOf(imageUri) : null;
        String nameImage2 = thumbnailUri != null ? String.valueOf(thumbnailUri) : null;

        SharedPreferences preferences = getSharedPreferences("SHARED_USER_INFO", MODE_PRIVATE);
        // When no user info is stored or fromJson yields null, id stays null and is still passed
        // to OrderData.
        String jsonString = preferences.getString("USER_INFO", "");
        String id = null;
        UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class, jsonString);
        if (userInfo != null) id = userInfo.userId;

        // Milliseconds since the epoch, taken when the order is built rather than when the screen
        // opened.
        long timestamp = System.currentTimeMillis();

        return new OrderData(cleanName, listType, nameImage, nameImage2, uid, email, id, timestamp);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity, but the call still goes to super and returns its
        // result.
        if(item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Keeps the loading dialog from staying up while the activity is no longer visible.
        loadingDialog.dismiss();
    }
}
