/*
 * Runs an Android form screen that creates or edits a studio record. onCreate inflates and checks
 * the layout, builds the binding and a non-cancelable progress dialog, and wires a StateListener
 * whose callback is this activity; when the static originCode is 17 it also prefills the form from
 * the StudioStore singleton. The save menu item validates the inputs, turns them into a StudioData
 * through buildStudioData, and hands that to FormState. FormState later reaches onSubmitFinished
 * through the listener, which hides the dialog and returns or closes according to originCode. One
 * result launcher serves both the admin search screen and the image chooser, and pickerRequestMode
 * is set just before each launch.
 */
package com.zalnoren.diarioanime.admin.add_item;

import O2.AddStudioBinding;

import U3.CurrentUser;

import Y5.ClickHandler;

import a2.StudioStore;
import a2.ViewFinder;

import A6.ImagePickResultCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.T_2;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.SearchItemAdminActivity;

import f.ActivityResultLauncher;

import g6.StateListener;

import i.ActionBar;
import i.AppCompatActivity;

import i6.AddMangaCallback;
import i6.AppUtils;
import i6.InfoDialog;

import j6.UserInfo;

import k6.StudioData;

import k7.StringUtils;

import m6.FormState;

import T1.JsonUtils;

/**
 * Implements AddMangaCallback so the StateListener built in onCreate can call onSubmitFinished
 * when a save completes.
 */
public final class AddStudioActivity extends AppCompatActivity implements AddMangaCallback {
    /**
     * Set once in onCreate after every required view is found; the other methods cast its fields
     * to the concrete widget types.
     */
    public O2.AddStudioBinding binding;
    /**
     * Performs the actual save; it is created in onCreate and read only from the save branch of
     * onOptionsItemSelected.
     */
    public FormState repository;
    /**
     * Built with the argument 14, and its callbacks point back at this activity; it is passed to
     * every FormState save call.
     */
    public StateListener stateListener;
    /**
     * Shown just before a save starts, hidden in onSubmitFinished or in the save's catch block,
     * and dismissed in onStop.
     */
    public Dialog loadingDialog;
    /**
     * When 1 and outside edits, buildStudioData starts the rating fields at zero and credits the
     * current user; otherwise it copies them from StudioStore.
     */
    public int mode = 1;
    /**
     * Records which launch of imagePickerLauncher is in flight: 0 for the admin search screen, 1
     * for the image chooser.
     */
    public int pickerRequestMode;
    /**
     * Holds the chosen or stored image; when it is null or Uri.EMPTY, saving requires the image
     * checkbox to be checked, and buildStudioData then sends a null or empty image string.
     */
    public Uri imageUri;
    /**
     * Starts true for new entries; onCreate sets it to false for edits, and it is passed unchanged
     * to both FormState save methods.
     */
    public boolean publishFlag = true;
    /**
     * Static, so it outlives one screen; onCreate clears it for the two fixed user ids, and
     * nothing in this class sets it back to true within the process.
     */
    public static boolean requiresReview = true;
    // 10: returns the entered name to the caller | 17: edits the studio held in StudioStore
    public static int originCode = 7;
    public static StudioData currentStudio;
    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * registerForActivityResult requires; ImagePickResultCallback receives each result.
     */
    public final ActivityResultLauncher<android.content.Intent> imagePickerLauncher =
            registerForActivityResult(new T_2(3), new ImagePickResultCallback(this, 18));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without attaching to a parent; the root later becomes the content view, so it
        // must be the ConstraintLayout cast below.
        View view = getLayoutInflater().inflate(2131558433, null, false);
        // id of the view looked up next, reported when it is missing
        int viewId = 2131362099;
        // Each required child is looked up in order, and viewId is updated before each lookup so
        // the exception at the end names the first missing view; if the second checkbox is absent,
        // viewId is 2131362100 when the message is built.
        CheckBox imageCheckBox = (CheckBox) ViewFinder.findChildViewById(view, 2131362099);
        if (imageCheckBox != null) {
            viewId = 2131362100;
            CheckBox foundationCheckBox = (CheckBox) ViewFinder.findChildViewById(view, 2131362100);
            if (foundationCheckBox != null) {
                viewId = 2131362101;
                CheckBox infoCheckBox = (CheckBox) ViewFinder.findChildViewById(view, 2131362101);
                if (infoCheckBox != null) {
                    viewId = 2131362166;
                    ConstraintLayout imageLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131362166);
                    if (imageLayout != null) {
                        viewId = 2131362617;
                        // Some views are checked only for presence and are not kept in the
                        // binding.
                        if ((ImageButton) ViewFinder.findChildViewById(view, 2131362617) != null) {
                            viewId = 2131362756;
                            ImageView studioImage = (ImageView) ViewFinder.findChildViewById(view, 2131362756);
                            if (studioImage != null) {
                                viewId = 2131363324;
                                if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363324) != null) {
                                    viewId = 2131363490;
                                    TextInputEditText foundationInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131363490);
                                    if (foundationInput != null) {
                                        viewId = 2131363492;
                                        TextInputEditText infoInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131363492);
                                        if (infoInput != null) {
                                            viewId = 2131363500;
                                            TextInputEditText nameInput = (TextInputEditText) ViewFinder.findChildViewById(view, 2131363500);
                                            if (nameInput != null) {
                                                viewId = 2131363543;
                                                if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363543) != null) {
                                                    viewId = 2131363551;
                                                    if ((TextInputLayout) ViewFinder.findChildViewById(view, 2131363551) != null) {
                                                        viewId = 2131363783;
                                                        if ((TextView) ViewFinder.findChildViewById(view, 2131363783) != null) {
                                                            viewId = 2131364076;
                                                            TextView titleView = (TextView) ViewFinder.findChildViewById(view, 2131364076);
                                                            if (titleView != null) {
                                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                                // The binding is built only after every lookup
                                                                // succeeds, so the other methods can dereference its
                                                                // fields without null checks.
                                                                binding = new AddStudioBinding(rootView, imageCheckBox, foundationCheckBox,
                                                                        infoCheckBox, imageLayout, studioImage, foundationInput, infoInput,
                                                                        nameInput, titleView);
                                                                setContentView(rootView);
                                                                // Enabling the up arrow makes android.R.id.home
                                                                // reach onOptionsItemSelected, where it finishes the
                                                                // activity.
                                                                ActionBar supportActionBar = getSupportActionBar();
                                                                if (supportActionBar != null) {
                                                                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                                                                }

                                                                ActionBar supportActionBar2 = getSupportActionBar();
                                                                if (supportActionBar2 != null) {
                                                                    supportActionBar2.setTitle(getString(R.string.nuevoestudio_activitytitle));
                                                                }
                                                                this.repository = new FormState();
                                                                // The callback must be set before any save, because
                                                                // FormState reports completion through this listener
                                                                // back to onSubmitFinished.
                                                                this.stateListener = new StateListener(14);
                                                                this.stateListener.getCallbacks().callback = this;
                                                                // The progress dialog gets a transparent window
                                                                // background so only the progress bar layout is
                                                                // visible.
                                                                Dialog dialog = new Dialog(this);
                                                                Window window = dialog.getWindow();
                                                                if (window != null) {
                                                                    View decorView = window.getDecorView();
                                                                    if (decorView != null) {
                                                                        decorView.setBackgroundResource(android.R.color.transparent);
                                                                    }
                                                                }
                                                                // Non-cancelable so the user cannot dismiss the
                                                                // dialog with back while a save is running.
                                                                dialog.setCancelable(false);
                                                                dialog.setContentView(R.layout.layout_dialog_progresbar);
                                                                this.loadingDialog = dialog;
                                                                ImageView imageView = (ImageView) binding.imageView;
                                                                // The image and its surrounding layout each get a
                                                                // ClickHandler, told apart only by the second
                                                                // argument.
                                                                ClickHandler imageClickHandler = new ClickHandler(this, 0);
                                                                imageView.setOnClickListener(imageClickHandler);
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) binding.imageLayout;
                                                                ClickHandler layoutClickHandler = new ClickHandler(this, 1);
                                                                constraintLayout.setOnClickListener(layoutClickHandler);
                                                                // these two user ids save without review
                                                                if (Intrinsics.areEqual(CurrentUser.getUserId(this), "gJzJPtXucaQ14ga2sZv10M94QYo2") ||
                                                                        Intrinsics.areEqual(CurrentUser.getUserId(this), "bYniNEEfkta1uGqzH3uRS1tX9gm2")) {
                                                                    requiresReview = false;
                                                                }

                                                                // populateFields runs before mode and publishFlag
                                                                // are set; mode stays 1, and buildStudioData still
                                                                // copies ratings from StudioStore because originCode
                                                                // is 17.
                                                                if (originCode == 17) { //es una edicion rellenamos los datos
                                                                    populateFields();
                                                                    mode = 1;
                                                                    publishFlag = false;
                                                                }
                                                                // Returning here skips the throw, which only runs
                                                                // when some lookup above returned null.
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last attempted viewId into its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_add_author_menu, menu);

        // When SaveDirectorAuthorActivity.itemType is 10, the first menu item is hidden; the other
        // items stay visible.
        if (SaveDirectorAuthorActivity.itemType == 10){
            if (menu != null){
                MenuItem item = menu.getItem(0);
                if (item != null){
                    item.setVisible(false);
                }
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The item parameter must not be null, and the check throws immediately if it is.
        Intrinsics.checkNotNullParameter(item, "item");
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            // Opens the admin search screen through the shared launcher;
            // SearchItemAdminActivity.currentSection is set to originCode before launch, and
            // pickerRequestMode 0 marks the launch.
            case R.id.menuAdd_Item:
                Intent intent = new Intent(this, SearchItemAdminActivity.class);
                SearchItemAdminActivity.currentSection = originCode;
                pickerRequestMode = 0;
                this.imagePickerLauncher.launch(intent);
                break;
            case R.id.menuSave_item:
                // Validation runs in a fixed order, and the first failure sets an error or shows a
                // message and stops: name present, each name character valid, foundation or its
                // checkbox, info or its checkbox, image or its checkbox, stored user name, then
                // connectivity. For example, name "Bones" with an empty foundation and an
                // unchecked box stops at the foundation error.
                if (JsonUtils.getLength((TextInputEditText) binding.nameInput) != 0) {
                    String text = String.valueOf(((TextInputEditText) binding.nameInput).getText());
                    int i = 0;
                    int length = text.length();
                    // Scans the name one character at a time; only when i reaches the length
                    // without a bad character do the remaining checks run.
                    while (true) {
                        if (i >= length) {
                            if (JsonUtils.getLength((TextInputEditText) binding.foundationInput) != 0 || ((CheckBox) binding.foundationCheckBox).isChecked()) {
                                if (JsonUtils.getLength((TextInputEditText) binding.infoInput) != 0 || ((CheckBox) binding.infoCheckBox).isChecked()) {
                                    // An image counts as missing when imageUri is null or equals
                                    // Uri.EMPTY; the save stops only if the image checkbox is also
                                    // unchecked.
                                    if ((imageUri == null || Intrinsics.areEqual(imageUri, Uri.EMPTY)) && !((CheckBox) binding.imageCheckBox).isChecked()) {
                                        String string = getString(R.string.imagealert_message);
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                        AppUtils.showMessage(this, 1, string, 80, 1);
                                        break;
                                    }
                                    // The collaborator name comes from the stored profile; if it
                                    // is empty, a dialog asks for a name and nothing is saved.
                                    String userName = getUserName();
                                    if (userName.length() == 0) {
                                        InfoDialog infoDialog = new InfoDialog();
                                        String string2 = getString(R.string.alertInputName_title);
                                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                        String string3 = getString(R.string.alertInputName_message);
                                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                                        infoDialog.show(this, string2, string3, 14);
                                        break;
                                    }
                                    // When AppUtils.isOnline returns false, no dialog or message
                                    // is shown, nothing is saved, and the method still returns
                                    // true.
                                    if (AppUtils.isOnline(this)) {
                                        Dialog dialog = this.loadingDialog;
                                        if (dialog == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                            dialog = null;
                                        }
                                        // The dialog is shown before buildStudioData runs, so the
                                        // catch block can hide it if parsing the foundation year
                                        // fails.
                                        dialog.show();
                                        // Integer.parseInt in buildStudioData throws
                                        // NumberFormatException when the foundation text is not a
                                        // whole number; it ends up here, the dialog is hidden
                                        // and the foundation field is marked.
                                        try {
                                            // The two fixed user ids go through saveWithOrigin,
                                            // which receives originCode; every other user goes
                                            // through save, which receives requiresReview instead.
                                            if (Intrinsics.areEqual(CurrentUser.getUserId(this),"gJzJPtXucaQ14ga2sZv10M94QYo2") ||
                                                    Intrinsics.areEqual(CurrentUser.getUserId(this),"bYniNEEfkta1uGqzH3uRS1tX9gm2")){
                                                FormState formState = this.repository;
                                                if (formState == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("repository");
                                                    formState = null;
                                                }
                                                // buildStudioData runs inside the try, so its
                                                // NumberFormatException reaches the catch block
                                                // below before any FormState call.
                                                StudioData buildStudioData = buildStudioData();
                                                int i2 = this.mode;
                                                boolean z = this.publishFlag;
                                                StateListener stateListener2 = this.stateListener;
                                                if (stateListener2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("stateListenerClass");
                                                    stateListener2 = null;
                                                }
                                                formState.saveWithOrigin(this, buildStudioData, i2, z, originCode, stateListener2);
                                            }else{
                                                FormState formState = this.repository;
                                                if (formState == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("repository");
                                                    formState = null;
                                                }
                                                StudioData buildStudioData = buildStudioData();
                                                int i2 = this.mode;
                                                boolean z = this.publishFlag;
                                                boolean z2 = requiresReview;
                                                StateListener stateListener2 = this.stateListener;
                                                if (stateListener2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("stateListenerClass");
                                                    stateListener2 = null;
                                                }
                                                formState.save(this, buildStudioData, i2, z, z2, stateListener2);
                                            }
                                        } catch (Exception e) {
                                            String message = e.getMessage();
                                            System.out.println(message);
                                            dialog.hide();
                                            if (e instanceof NumberFormatException) {
                                                ((TextInputEditText) binding.foundationInput).setError(getString(R.string.agregagendero_hint));
                                            }
                                        }
                                    }
                                } else {
                                    // Reached when the info text is empty and its checkbox is
                                    // unchecked.
                                    TextInputEditText textInputEditText = (TextInputEditText) binding.infoInput;
                                    textInputEditText.setError(getString(R.string.enteraproximatename_message));
                                }
                            } else {
                                // Reached when the foundation text is empty and its checkbox is
                                // unchecked.
                                TextInputEditText textInputEditText = (TextInputEditText) binding.foundationInput;
                                textInputEditText.setError(getString(R.string.agregagendero_hint));
                                break;
                            }
                            break;
                        } else if (StringUtils.isInvalidChar(text.charAt(i))) {
                            TextInputEditText textInputEditText = (TextInputEditText) binding.nameInput;
                            textInputEditText.setError(getString(R.string.nombreinvalidchar_message));
                            break;
                        } else {
                            i++;
                        }
                    }
                } else {
                    // An empty name is reported before any other field is checked.
                    TextInputEditText textInputEditText = (TextInputEditText) binding.nameInput;
                    textInputEditText.setError(getString(R.string.entrardatanombre));
                    break;
                }
                break;
            default:
        }
        // Returns true for every item, including ids this switch does not handle.
        return true;
    }
    /**
     * Opens a chooser over ACTION_GET_CONTENT limited to image MIME types; pickerRequestMode 1
     * lets the shared launcher's result be handled as an image pick.
     */
    public final void openImagePicker() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        pickerRequestMode = 1;
        Intent chooserIntent = Intent.createChooser(intent, getString(R.string.selectpicture_title));
        Intrinsics.checkNotNullExpressionValue(chooserIntent, "createChooser(...)");
        this.imagePickerLauncher.launch(chooserIntent);
    }

    @Override
    public final void onSubmitFinished() {
        // Called through the StateListener when FormState finishes; the dialog is hidden here
        // before any navigation.
        Dialog loadingDialog2 = this.loadingDialog;
        if (loadingDialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            loadingDialog2 = null;
        }
        loadingDialog2.hide();
        // originCode 10 returns the name to the caller and 17 closes the screen; any other value,
        // including the default 7, leaves the activity open with the form still filled.
        switch (originCode) {
            case 10:
                Intent intent = getIntent();
                // The trimmed name is put on the activity's own launching intent, which is then
                // returned as the result data with RESULT_OK.
                intent.putExtra(SearchItemAdminActivity.nombreElementoKey, StringUtils.trim(String.valueOf(((TextInputEditText) binding.nameInput).getText())).toString());
                setResult(Activity.RESULT_OK, getIntent());
                finish();
                break;
            case 17:
                finish();
                break;
        }
    }

    /**
     * Reads the JSON under USER_INFO in SHARED_USER_INFO; returns ""
     * rather than null when nothing is stored or the name is missing.
     */
    public final String getUserName() {
        SharedPreferences sharedPreferencesR = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE);
        UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class, sharedPreferencesR.getString("USER_INFO", ""));
        String userName = userInfo != null ? userInfo.name : null;
        return userName == null ? "" : userName;
    }
    /**
     * Builds the record from the form. The foundation and info fields become null when their
     * checkbox is checked. Ratings and the collaborator are reset to zero and the current user for
     * new entries, or copied from StudioStore when originCode is 17. For a new studio with
     * foundation "1995", the result has foundation 1995, all ratings 0, and the stored user name;
     * a text such as "19a5" throws NumberFormatException to the caller.
     */
    public final StudioData buildStudioData() {
        Integer numNull;
        String text = JsonUtils.getText((TextInputEditText) binding.nameInput);
        if (((CheckBox) binding.foundationCheckBox).isChecked()) {
            numNull = null;
        } else {
            // Parsing happens only when the checkbox is unchecked, and an empty string reaching
            // here would also throw NumberFormatException.
            numNull = Integer.parseInt(String.valueOf(((TextInputEditText) binding.foundationInput).getText()));
        }
        Integer foundation = numNull;
        // Uses the picked image, or the stored one set by populateFields when editing; it is null
        // only when neither exists.
        String imageUriString = imageUri != null ? String.valueOf(imageUri) : null;
        String text2 = ((CheckBox) binding.infoCheckBox).isChecked() ? null : String.valueOf(((TextInputEditText) binding.infoInput).getText());
        // mode is only ever set to 1 in this class, so in practice originCode alone picks between
        // zeroed values and the values copied from StudioStore.
        float valRate = mode == 1 && originCode != 17? 0f: StudioStore.getInstance().getCalificacionPromedio();
        float promNegRate =mode == 1 && originCode != 17? 0f: StudioStore.getInstance().getCalificacionPromedioNegativo();
        int numRates =mode == 1 && originCode != 17? 0: StudioStore.getInstance().getContadorVotos();
        float accumRate = mode == 1 && originCode != 17? 0f: StudioStore.getInstance().getCalifPromedioAcumulativa();
        String colaboradorUserName =mode == 1 && originCode !=17? getUserName():StudioStore.getInstance().getColaborador();
        String colaboradorImagenUri;
        if (mode == 1 && originCode != 17) {
            // The profile JSON is read again from SHARED_USER_INFO for its image; a missing
            // profile or missing image gives null.
            UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class, getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
            colaboradorImagenUri = userInfo != null && userInfo.imageUri != null ? String.valueOf(userInfo.imageUri) : null;
        } else {
            colaboradorImagenUri = StudioStore.getInstance().getUriimagenColaborador();
        }

        // The argument order must match the StudioData constructor: name, foundation, image, info,
        // the four rating values, then collaborator name and image.
        return new StudioData(text, foundation, imageUriString, text2, valRate, promNegRate, numRates, accumRate,colaboradorUserName,colaboradorImagenUri);
    }
    /**
     * Copies the StudioStore singleton into the form for editing. A null foundation, info or image
     * checks the matching checkbox instead of filling the field, so validation still passes on
     * save.
     */
    public final void populateFields() {
        String nombre = StudioStore.getInstance().getNombre();
        ((TextInputEditText) binding.nameInput).setText(nombre);
        if (StudioStore.getInstance().getFundacion() != null) {
            String fundacionText = String.valueOf(StudioStore.getInstance().getFundacion());
            ((TextInputEditText) binding.foundationInput).setText(fundacionText);
        } else {
            ((CheckBox) binding.foundationCheckBox).setChecked(true);
        }
        String info;
        if (StudioStore.getInstance().getInformacion() != null) {
            info = StudioStore.getInstance().getInformacion();
            ((TextInputEditText) binding.infoInput).setText(info);
        } else {
            ((CheckBox) binding.infoCheckBox).setChecked(true);
        }
        boolean isImageEmpty = false;
        if (StudioStore.getInstance().getUriimagen() == null) {
            imageUri = null;
            isImageEmpty = true;
            ((CheckBox) binding.imageCheckBox).setChecked(isImageEmpty);
        } else {
            // The stored string is parsed back into imageUri, so saving an edit keeps the existing
            // image and passes the image check without a new pick.
            imageUri = Uri.parse(StudioStore.getInstance().getUriimagen());
            ((CheckBox) binding.imageCheckBox).setChecked(isImageEmpty);
        }
        // Loads the stored image string into the image view with the studio placeholder applied
        // through JsonUtils.applyPlaceholder.
        RequestBuilder<Drawable> requestBuilder = (RequestBuilder<Drawable>) JsonUtils.applyPlaceholder(Glide.with(this).load(StudioStore.getInstance().getUriimagen()), R.drawable.placeholder_studios_mini_rounded);
        ImageView imageView = (ImageView) binding.imageView;
        requestBuilder.into(imageView);

    }

    @Override
    public final void onStop() {
        // The dialog is dismissed every time the activity stops, so it is not left attached;
        // onSubmitFinished calls hide on the same instance afterwards.
        super.onStop();
        Dialog loadingDialog2 = this.loadingDialog;
        if (loadingDialog2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            loadingDialog2 = null;
        }
        loadingDialog2.dismiss();
    }

}
