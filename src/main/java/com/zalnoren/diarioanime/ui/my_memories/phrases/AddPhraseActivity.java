/*
 * Presents a form for creating a phrase entry or editing an existing one, choosing edit mode when
 * the static editedPhrase is set before launch. onCreate builds the view binding by hand, fills
 * the form from editedPhrase or with today's date, and attaches one PhraseClickListener per
 * interactive view. collectPhraseData reads the form back into a PhraseRecord, mapping the switch
 * and element type to stored codes that mirror the mapping onCreate applies when loading. The
 * activity registers itself as the callback on navigator's holder, and onPhraseSaved then closes
 * the loading dialog and the screen.
 */
package com.zalnoren.diarioanime.ui.my_memories.phrases;

import helpers.EditTextHelper;

import json.JsonUtils;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.T_2;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalnoren.diarioanime.R;

import model.StateListener;
import model.PhraseEntry;

import databinding.ActivitySendCreditsBinding;

import user.UserInfo;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import records.PhraseRecord;

import kotlin.text.StringsKt;

import repository.MemorieRepository;

import results.ImagePickResultCallback;

import listeners.PhraseClickListener;

import callbacks.AddMangaCallback;

public final class AddPhraseActivity extends AppCompatActivity implements AddMangaCallback {
    public MemorieRepository presenter;
    public StateListener navigator;
    @SuppressLint({"StaticFieldLeak"})
    public static Object sharedObject;
    /**
     * Left null until an image is chosen or an edited phrase supplies one; collectPhraseData
     * writes an empty string for null.
     */
    @Nullable
    public String verticalImageUri;
    @Nullable
    public String horizontalImageUri;
    @NonNull
    public final ActivityResultLauncher<?> pickImageLauncher;
    public Dialog loadingDialog;
    @Nullable
    public static PhraseEntry editedPhrase;
    /**
     * Holds one of 22 to 25, converted to and from the stored codes 100 to 103 in
     * collectPhraseData and onCreate.
     */
    public int elementType;
    public ActivitySendCreditsBinding binding;

    public AddPhraseActivity() {
        super();
        this.elementType = 22;
        // Registering in the constructor meets the AndroidX rule that result launchers be
        // registered before the activity reaches STARTED.
        this.pickImageLauncher = registerForActivityResult(new T_2(3), new ImagePickResultCallback(this, 3));
    }

    /**
     * Called after an edited phrase sets the switch, so the label matches the loaded state instead
     * of the layout default.
     */
    public final void updateFavoriteLabel() {
        String label = getString(((SwitchMaterial) binding.favoriteSwitch).isChecked() ? R.string.title_add_phrase_favourite : R.string.title_add_phrase_not_favourite);
        ((TextView) binding.favoriteLabel).setText(label);
    }
    @SuppressLint("SimpleDateFormat")
    public final PhraseRecord collectPhraseData() {
        PhraseRecord phraseRecord = new PhraseRecord(0, null, null, null,null, null, null, null, 0, 0, null,2047, null);

        PhraseEntry currentPhrase = editedPhrase;
        // A new phrase gets id 0.
        phraseRecord.setIdFrase(currentPhrase != null ? currentPhrase.id : 0);
        // A missing preference reads as an empty string; when the parsed user is null the record's
        // user id stays null.
        UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class, getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        phraseRecord.setUidUsuario(userInfo != null ? userInfo.uid : null);
        phraseRecord.setFrase(StringsKt.trim(((EditText) binding.phraseInput).getText().toString()).toString());
        String contextNote = EditTextHelper.textOf((EditText) binding.contextNoteInput);
        // An empty context note is stored as null, while the other text fields keep their trimmed
        // text even when empty.
        phraseRecord.setNotaContexto(contextNote.length() == 0 ? null : contextNote);
        phraseRecord.setPersonaje(StringsKt.trim(((EditText) binding.characterInput).getText().toString()).toString());
        phraseRecord.setNombreElemento(StringsKt.trim(((EditText) binding.elementNameInput).getText().toString()).toString());
        String imageUri = verticalImageUri;
        phraseRecord.setUriImagenFondoVertical(imageUri != null ? imageUri : "");
        imageUri = horizontalImageUri;
        phraseRecord.setUriImagenFondoHorizontal(imageUri != null ? imageUri : "");
        // Checked stores 0 and unchecked stores 1; onCreate checks the switch when the stored
        // value is 0, so a load and save keep the same state.
        phraseRecord.setFavorito(!((SwitchMaterial) binding.favoriteSwitch).isChecked() ? 1 : 0);

        String dateString = ((EditText) binding.dateInput).getText().toString();
        DateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        Date date = null;
        try {
            date = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An unparseable date falls back to today, the same default a new phrase starts with.
        phraseRecord.setFecha(date != null ? date.getTime() : System.currentTimeMillis());

        // For example, elementType 23 becomes 101, and any value other than 22, 23 or 24 becomes
        // 103.
        phraseRecord.setTipoElemento(elementType == 22 ? 100 : elementType == 23 ? 101 : elementType == 24 ? 102 : 103);
        return phraseRecord;
    }

    // Looks up a child view by ID and fails the same way generated view bindings do.
    private static View requireView(View root, int id) {
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent; the root is attached by setContentView below.
        View view = getLayoutInflater().inflate(2131558432, null, false);
        EditText dateInput = (EditText) requireView(view, 2131362469);
        EditText phraseInput = (EditText) requireView(view, 2131362472);
        EditText elementNameInput = (EditText) requireView(view, 2131362477);
        EditText contextNoteInput = (EditText) requireView(view, 2131362482);
        EditText characterInput = (EditText) requireView(view, 2131362485);
        ExtendedFloatingActionButton saveButton = (ExtendedFloatingActionButton) requireView(view, 2131362503);
        // These views are not kept in the binding, but their presence is still required.
        requireView(view, 2131363271);
        SwitchMaterial favoriteSwitch = (SwitchMaterial) requireView(view, 2131363277);
        requireView(view, 2131363383);
        requireView(view, 2131363391);
        requireView(view, 2131363393);
        requireView(view, 2131363394);
        requireView(view, 2131363396);
        TextView favoriteLabel = (TextView) requireView(view, 2131363826);
        ConstraintLayout root = (ConstraintLayout) view;
        ActivitySendCreditsBinding binding = new ActivitySendCreditsBinding(root, dateInput, phraseInput, elementNameInput,
                contextNoteInput, characterInput, saveButton, favoriteSwitch, favoriteLabel);

        this.binding = binding;
        setContentView(root);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar titleBar = getSupportActionBar();
        if (titleBar != null) {
            titleBar.setTitle(getString(R.string.title_add_phrases));
        }

        (this.navigator = new StateListener(14)).getHolder().callback = this;
        this.presenter = new MemorieRepository();

        // A non-cancelable loading dialog with a transparent window background, so the back key
        // cannot close it.
        Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) decorView.setBackgroundResource(android.R.color.transparent);
        }
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_loading_screen);
        this.loadingDialog = dialog;

        // Edit mode: retitle the screen and fill every field from the stored phrase.
        if (editedPhrase != null) {
            ActionBar editBar = getSupportActionBar();
            if (editBar != null) {
                editBar.setTitle(getString(R.string.title_edit_phrases));
            }
            PhraseEntry phrase = editedPhrase;
            if (phrase != null) {
                ((EditText) binding.phraseInput).setText(phrase.phrase);
                ((EditText) binding.contextNoteInput).setText(phrase.contextNote != null ? phrase.contextNote : "");
                ((EditText) binding.characterInput).setText(phrase.character);
                ((EditText) binding.elementNameInput).setText(phrase.elementName);
                // A null date leaves the date field as laid out.
                Number fecha = phrase.date;
                if (fecha != null) {
                    long date = fecha.longValue();

                    final EditText dateField = (EditText) binding.dateInput;
                    final Date fechax = new Date(date);
                    final Locale locale = Locale.US;
                    final String format = new SimpleDateFormat(" dd/MM/yyyy", locale).format(fechax);
                    dateField.setText(format);
                }

                verticalImageUri = phrase.verticalImageUri;
                horizontalImageUri = phrase.horizontalImageUri;
                ((SwitchMaterial) binding.favoriteSwitch).setChecked(phrase.favorite == 0);
                updateFavoriteLabel();
                int type = phrase.elementType;
                // The reverse of the save mapping: 102 loads as 24, and any code other than 100,
                // 101 or 102 loads as 25.
                elementType = type == 100 ? 22 : type == 101 ? 23 : type == 102 ? 24 : 25;
            }
        } else {
            // A new phrase starts with today's date shown in the date field.
            long currentTimeMillis = System.currentTimeMillis();
            Date now = new Date(currentTimeMillis);
            Locale locale = Locale.US;
            String formatted = new SimpleDateFormat(" dd/MM/yyyy", locale).format(now);
            ((EditText) binding.dateInput).setText(formatted);
        }
        ((EditText) binding.elementNameInput).setOnClickListener(new PhraseClickListener(this, 0));
        ((SwitchMaterial) binding.favoriteSwitch).setOnClickListener(new PhraseClickListener(this, 1));
        ((EditText) binding.dateInput).setOnClickListener(new PhraseClickListener(this, 2));
        ((ExtendedFloatingActionButton) binding.saveButton).setOnClickListener(new PhraseClickListener(this, 3));
    }

    @Override
    public final void onPhraseSaved() {
        // Reached through the callback registered in onCreate; closes the loading dialog before
        // leaving the screen.
        loadingDialog.dismiss();
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the up arrow finishes, but returning true consumes every menu item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Also closes the loading dialog whenever the activity stops, not only after a save
        // completes.
        loadingDialog.dismiss();
    }

}
