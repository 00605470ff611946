/*
 * Lets the user create or edit a manga memory: a personal entry with three part scores, opinion
 * texts, a reading status, start and end dates, chapter and volume counts, a link and public or
 * private visibility. The static editMode picks the path: 1 seeds the form from the static
 * selectedManga through loadFromSelectedManga, and 2 copies the entry from
 * MemorieStore.getCurrentMemorie() into the widgets inside onCreate. Rating changes go through
 * onRatingChanged to setRatingLegend and updateAverageRating, which share the nullable score
 * overrides and averageRating with saveMemorie. saveMemorie reads the widgets back into a
 * MediaElement, validates it step by step and hands it to MemorieRepository.save along with
 * stateListenerClass, whose callback is this activity. Users with the Básico role reach the save
 * through loadCredits, a single Firebase read, while the overridden finish keeps asking for
 * confirmation until onMemorieSaved sets finishAllowed.
 */
package com.zalnoren.diarioanime.ui.my_memories.add_memorie;

import C0.PreferenceManager;

import C4.AnimationEndAction;

import D1.CreditsListener;

import D6.AdCallbacks;
import D6.AdLoadCallbacks;
import D6.DialogAction;

import E0.EditTextHelper;

import E6.ActivityClickListener;
import E6.DatePickerListener;
import E6.DialogOptionListener;
import E6.GenericModalAction;
import E6.PreferenceDateListener;
import E6.RatingListener;
import E6.ResultListener;

import J.ContextCompat;

import M1.DrawableTransitionOptions;

import M6.AdRequestConfig;

import T1.JsonUtils;

import U3.CurrentUser;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.MemorieStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.ResultContract;

import c3.AdRequest;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.database.FirebaseDatabase;

import f.ActivityResultLauncher;

import g6.GenericModal;
import g6.MemorieData;
import g6.StateListener;

import h6.AddMangaMemorieBinding;

import i.ActionBar;
import i.AppCompatActivity;

import i6.AddMangaCallback;
import i6.AppUtils;
import i6.DatePickerFragment;

import j6.UserInfo;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import k6.MangaRequest;
import k6.MediaElement;

import k7.StringsKt;

import m6.CreditsRepository;
import m6.MemorieRepository;

import q4.BottomSheetDialog;

import x3.RewardedAd;

/**
 * Implements AddMangaCallback; onMemorieSaved is the hook that lets the overridden finish close
 * the screen without the discard prompt.
 */
public final class AddMangaMemorieActivity extends AppCompatActivity implements AddMangaCallback {
    /**
     * Built in onCreate from the inflated layout. Every method reads it through a null check that
     * throws UninitializedPropertyAccessException, so any widget access before onCreate has built
     * the binding fails at once instead of returning null.
     */
    public AddMangaMemorieBinding binding;
    /**
     * Holds the custom cover value: onCreate copies memoria.userId here and loads it into ivCover
     * in preference to imageUri, saveMemorie passes it as imagenPersonalizada, and while it is
     * non-null a link in etUrl becomes mandatory. loadFromSelectedManga resets it to null.
     */
    public String userId;
    /**
     * Snapshot of userId taken when an existing memory is loaded; saveMemorie reports imageChanged
     * whenever userId no longer equals it. In create mode this class never assigns it, so it stays
     * null and any non-null userId then counts as a change.
     */
    public String originalUserId;
    /**
     * Optional overrides for the three part scores. When one is non-null, updateAverageRating and
     * saveMemorie use it; when null they read the matching RatingBar. This class only ever sets
     * them to null, in onRatingChanged, so a bar the user has touched becomes the source of its
     * score.
     */
    public Float storyRating;
    public Float charactersRating;
    public Float drawingRating;
    /**
     * Unrounded mean of the three part scores as last computed by updateAverageRating; saveMemorie
     * stores this exact value, while rbPromedio only shows a half-step rounding of it.
     */
    public float averageRating;
    /**
     * Read only in onModalAction for action 1; this class never assigns it, so the ad can be shown
     * only after code outside the class stores a loaded ad here. While it is null, action 1 shows
     * the not-available modal instead.
     */
    public RewardedAd rewardedAd;
    /**
     * Gate for the overridden finish: false makes finish show the discard confirmation, true lets
     * it close. onMemorieSaved is the place in this class that sets it.
     */
    public boolean finishAllowed;
    /**
     * Confirmation modal created once in onCreate and reused by finish each time the user tries to
     * leave while finishAllowed is still false.
     */
    public GenericModal modalGenericoConAcciones;
    /**
     * Created in onCreate with this activity stored as its listeners' callback, then passed to
     * MemorieRepository.save together with the built memory.
     */
    public StateListener stateListenerClass;
    public CreditsRepository dataStore;
    /**
     * Created near the end of onCreate; saveMemorie uses it for the write once every check has
     * passed.
     */
    public MemorieRepository repository;

    /**
     * Static mode switch: 1 builds a new memory from selectedManga, 2 edits the entry returned by
     * MemorieStore.getCurrentMemorie(). Being static, it has to be set before the activity starts
     * and is shared by every instance of this class.
     */
    public static int editMode = 1;

    /**
     * Static catalog entry for create mode: loadFromSelectedManga copies its name, horizontal
     * image and volumes into the form, and saveMemorie takes genre, content, publication date,
     * authors and images from it. With editMode 1 and this null, saveMemorie builds nothing and
     * flags the title field.
     */
    public static MangaRequest selectedManga;
    public static MemorieData draftData;

    /**
     * Starts at 1, the value of requestFromGallery; openImagePicker overwrites it with
     * requestFromCamera just before launching the chooser.
     */
    public int mediaSource = 1;

    public final int requestFromGallery = 1;
    public final int requestFromCamera = 2;
    public final int requestFromLink = 3;
    public final int requestFromSearch = 4;
    public final int requestFromDraft = 5;

    public final String logTag = "MemoriasManga";

    /**
     * Action codes handed to loadCredits and passed on to CreditsListener; actionSave also
     * disables the form before the Firebase read, actionLoad does not.
     */
    public final int actionLoad = 1;
    public final int actionSave = 2;

    /**
     * Base cover image: the stored imageUri when editing, the selected manga's horizontal image
     * URL when creating. Glide falls back to it when userId is null, and saveMemorie passes it as
     * imagen.
     */
    public String imageUri = "";

    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher imagePickerLauncher;

    /**
     * Both launchers are registered while the activity is being constructed, which meets the
     * AndroidX rule that registerForActivityResult must run before the activity reaches STARTED.
     * openImagePicker launches imagePickerLauncher; each launcher's result goes to a
     * ResultListener bound to this activity with its own code.
     */
    public AddMangaMemorieActivity() {
        this.permissionLauncher = this.registerForActivityResult(new ResultContract(1), new ResultListener(this, 0));
        this.imagePickerLauncher = this.registerForActivityResult(new ResultContract(3), new ResultListener(this, 1));
    }

    /**
     * Static dispatcher for modal action codes. Only 1, 6 and 7 have effects: 6 is the code finish
     * passes to the discard modal and 7 the code showPermissionDialog passes; any other code
     * returns without doing anything.
     */
    public static void onModalAction(AddMangaMemorieActivity activity, int action) {
        switch (action) {
            case 1:
                // Action 1 shows the rewarded ad. The full-screen callback is attached before
                // show, so the ad's full-screen events reach AdCallbacks from the first frame; the
                // listener given to show is ResultListener with code 2.
                RewardedAd rewardedAd = activity.rewardedAd;
                if (rewardedAd != null) {
                    rewardedAd.setFullScreenContentCallback(new AdCallbacks(activity, 2));
                }
                RewardedAd rewardedAd2 = activity.rewardedAd;
                if (rewardedAd2 != null) {
                    rewardedAd2.show(activity, new ResultListener(activity, 2));
                } else {
                    Log.d(activity.logTag, "The rewarded ad wasn't ready yet.");
                    GenericModal genericModal = new GenericModal(new GenericModalAction(activity, 2));
                    String noDisponibleTitulo = activity.getString(2132018659);
                    Intrinsics.checkNotNullExpressionValue(noDisponibleTitulo, "getString(...)");
                    String publicidadNoCargadaMensaje1 = activity.getString(2132018043);
                    Intrinsics.checkNotNullExpressionValue(publicidadNoCargadaMensaje1, "getString(...)");
                    genericModal.show(activity, noDisponibleTitulo, publicidadNoCargadaMensaje1, 19);
                }
                return;
            // Action 6 closes through super.finish, skipping the confirmation that the overridden
            // finish would otherwise show again.
            case 6:
                activity.finishWithoutConfirmation();
                return;
            // Action 7 re-runs the permission check, which either opens the picker or shows the
            // permission modal once more.
            case 7:
                activity.checkMediaPermission();
                return;
            default:
                return;
        }
    }

    /**
     * Shows or hides as one group the editing widgets: editingBlock, the chapter and volume
     * fields, the search and media-source buttons, the cover hint, the pick-image button, the
     * clear icon and the cover picker. setStatusPreset hides them for statuses 2 and 3 and shows
     * them for 1 and 4.
     */
    public final void setEditingVisible(boolean visible) {
        int visibility;
        AddMangaMemorieBinding lastBinding;
        if (visible) {
            AddMangaMemorieBinding addMangaMemorieBinding = this.binding;
            if (addMangaMemorieBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding = null;
            }
            // 0 and 8 are View.VISIBLE and View.GONE; the local carries the chosen value past the
            // if so btnPickCover, set after both branches, matches the rest of the group.
            visibility = 0;
            addMangaMemorieBinding.editingBlock.setVisibility(View.VISIBLE);
            AddMangaMemorieBinding addMangaMemorieBinding2 = this.binding;
            if (addMangaMemorieBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding2 = null;
            }
            ((EditText) addMangaMemorieBinding2.etCapitulos).setVisibility(View.VISIBLE);
            AddMangaMemorieBinding addMangaMemorieBinding3 = this.binding;
            if (addMangaMemorieBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding3 = null;
            }
            addMangaMemorieBinding3.btnSearch.setVisibility(View.VISIBLE);
            AddMangaMemorieBinding addMangaMemorieBinding4 = this.binding;
            if (addMangaMemorieBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding4 = null;
            }
            addMangaMemorieBinding4.btnMediaSource.setVisibility(View.VISIBLE);
            AddMangaMemorieBinding addMangaMemorieBinding5 = this.binding;
            if (addMangaMemorieBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding5 = null;
            }
            addMangaMemorieBinding5.layoutCoverHint.setVisibility(View.VISIBLE);
            AddMangaMemorieBinding addMangaMemorieBinding6 = this.binding;
            if (addMangaMemorieBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding6 = null;
            }
            ((ImageButton) addMangaMemorieBinding6.btnPickImage).setVisibility(View.VISIBLE);
            AddMangaMemorieBinding addMangaMemorieBinding7 = this.binding;
            if (addMangaMemorieBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding7 = null;
            }
            ((EditText) addMangaMemorieBinding7.etVolumenes).setVisibility(View.VISIBLE);
            AddMangaMemorieBinding addMangaMemorieBinding8 = this.binding;
            if (addMangaMemorieBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding8 = null;
            }
            ((ImageView) addMangaMemorieBinding8.ivClear).setVisibility(View.VISIBLE);
            lastBinding = this.binding;
            if (lastBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                lastBinding = null;
            }
        } else {
            AddMangaMemorieBinding addMangaMemorieBinding11 = this.binding;
            if (addMangaMemorieBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding11 = null;
            }
            visibility = 8;
            addMangaMemorieBinding11.editingBlock.setVisibility(View.GONE);
            AddMangaMemorieBinding addMangaMemorieBinding13 = this.binding;
            if (addMangaMemorieBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding13 = null;
            }
            ((EditText) addMangaMemorieBinding13.etCapitulos).setVisibility(View.GONE);
            AddMangaMemorieBinding addMangaMemorieBinding14 = this.binding;
            if (addMangaMemorieBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding14 = null;
            }
            addMangaMemorieBinding14.btnSearch.setVisibility(View.GONE);
            AddMangaMemorieBinding addMangaMemorieBinding15 = this.binding;
            if (addMangaMemorieBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding15 = null;
            }
            addMangaMemorieBinding15.btnMediaSource.setVisibility(View.GONE);
            AddMangaMemorieBinding addMangaMemorieBinding16 = this.binding;
            if (addMangaMemorieBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding16 = null;
            }
            addMangaMemorieBinding16.layoutCoverHint.setVisibility(View.GONE);
            AddMangaMemorieBinding addMangaMemorieBinding17 = this.binding;
            if (addMangaMemorieBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding17 = null;
            }
            ((ImageButton) addMangaMemorieBinding17.btnPickImage).setVisibility(View.GONE);
            AddMangaMemorieBinding addMangaMemorieBinding18 = this.binding;
            if (addMangaMemorieBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding18 = null;
            }
            ((EditText) addMangaMemorieBinding18.etVolumenes).setVisibility(View.GONE);
            AddMangaMemorieBinding addMangaMemorieBinding19 = this.binding;
            if (addMangaMemorieBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding19 = null;
            }
            ((ImageView) addMangaMemorieBinding19.ivClear).setVisibility(View.GONE);
            lastBinding = this.binding;
            if (lastBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                lastBinding = null;
            }
        }
        ((ImageView) lastBinding.btnPickCover).setVisibility(visibility);
    }

    /**
     * Reads the signed-in user's JSON from the private SHARED_USER_INFO preferences, with an empty
     * string as the default, and returns its uid, or null when JsonUtils yields no object. It
     * parses again on every call; saveMemorie and loadCredits each call it.
     */
    public final String getUserId() {
        UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class, getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        return userInfo != null ? userInfo.uid : null;
    }

    /**
     * RatingBar change handler. For a part score it clears that part's override so the bar becomes
     * the source, moves focus to the matching opinion field and updates that part's legend; for
     * the average bar it only updates its legend. In every case the average is recomputed at the
     * end.
     */
    public final void onRatingChanged(RatingBar ratingBar, float puntaje) {
        AddMangaMemorieBinding addMangaMemorieBinding = this.binding;
        if (addMangaMemorieBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding = null;
        }
        if (Intrinsics.areEqual(ratingBar, (RatingBar) addMangaMemorieBinding.rbHistoria)) {
            // Clearing the override here is what makes updateAverageRating and saveMemorie read
            // rbHistoria from now on; the characters and drawing branches below follow the same
            // pattern.
            this.storyRating = null;
            AddMangaMemorieBinding addMangaMemorieBinding2 = this.binding;
            if (addMangaMemorieBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding2 = null;
            }
            ((EditText) addMangaMemorieBinding2.etHistoria).requestFocus();
            AddMangaMemorieBinding addMangaMemorieBinding3 = this.binding;
            if (addMangaMemorieBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding3 = null;
            }
            TextView tvLeyendaPuntajeHistoria = addMangaMemorieBinding3.tvLeyendaPuntajeHistoria;
            Intrinsics.checkNotNullExpressionValue(tvLeyendaPuntajeHistoria, "tvLeyendaPuntajeHistoria");
            setRatingLegend(tvLeyendaPuntajeHistoria, puntaje);
        } else {
            AddMangaMemorieBinding addMangaMemorieBinding4 = this.binding;
            if (addMangaMemorieBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding4 = null;
            }
            if (Intrinsics.areEqual(ratingBar, (RatingBar) addMangaMemorieBinding4.rbPersonajes)) {
                this.charactersRating = null;
                AddMangaMemorieBinding addMangaMemorieBinding5 = this.binding;
                if (addMangaMemorieBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding5 = null;
                }
                ((EditText) addMangaMemorieBinding5.etPersonajes).requestFocus();
                AddMangaMemorieBinding addMangaMemorieBinding6 = this.binding;
                if (addMangaMemorieBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding6 = null;
                }
                TextView tvLeyendaPuntajePersonajes = addMangaMemorieBinding6.tvLeyendaPuntajePersonajes;
                Intrinsics.checkNotNullExpressionValue(tvLeyendaPuntajePersonajes, "tvLeyendaPuntajePersonajes");
                setRatingLegend(tvLeyendaPuntajePersonajes, puntaje);
            } else {
                AddMangaMemorieBinding addMangaMemorieBinding7 = this.binding;
                if (addMangaMemorieBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding7 = null;
                }
                if (Intrinsics.areEqual(ratingBar, (RatingBar) addMangaMemorieBinding7.rbDibujo)) {
                    this.drawingRating = null;
                    AddMangaMemorieBinding addMangaMemorieBinding8 = this.binding;
                    if (addMangaMemorieBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        addMangaMemorieBinding8 = null;
                    }
                    ((EditText) addMangaMemorieBinding8.etDibujo).requestFocus();
                    AddMangaMemorieBinding addMangaMemorieBinding9 = this.binding;
                    if (addMangaMemorieBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        addMangaMemorieBinding9 = null;
                    }
                    TextView tvLeyendaPuntajeDibujo = addMangaMemorieBinding9.tvLeyendaPuntajeDibujo;
                    Intrinsics.checkNotNullExpressionValue(tvLeyendaPuntajeDibujo, "tvLeyendaPuntajeDibujo");
                    setRatingLegend(tvLeyendaPuntajeDibujo, puntaje);
                } else {
                    AddMangaMemorieBinding addMangaMemorieBinding10 = this.binding;
                    if (addMangaMemorieBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        addMangaMemorieBinding10 = null;
                    }
                    // The average bar has no override to clear; a bar matching none of the four
                    // falls through with no legend change but still triggers the recomputation
                    // below.
                    if (Intrinsics.areEqual(ratingBar, (RatingBar) addMangaMemorieBinding10.rbPromedio)) {
                        AddMangaMemorieBinding addMangaMemorieBinding11 = this.binding;
                        if (addMangaMemorieBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            addMangaMemorieBinding11 = null;
                        }
                        TextView tvLeyendaPromedio = addMangaMemorieBinding11.tvLeyendaPromedio;
                        Intrinsics.checkNotNullExpressionValue(tvLeyendaPromedio, "tvLeyendaPromedio");
                        setRatingLegend(tvLeyendaPromedio, puntaje);
                    }
                }
            }
        }
        // Runs for any bar, so changing one part score refreshes rbPromedio and tvAverage
        // immediately.
        updateAverageRating();
    }

    /**
     * Reads the whole form back into a MediaElement, validates it and hands it to the repository.
     * The element is built first, then checks run in order: cover image, user identity, link
     * presence and format, status and dates, connectivity. Each failed check shows a toast, marks
     * the field with setError and re-enables the form, since loadCredits with actionSave may have
     * disabled it before this call.
     */
    public final void saveMemorie() {
        AddMangaMemorieBinding addMangaMemorieBinding = this.binding;
        if (addMangaMemorieBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding = null;
        }
        CharSequence text = ((EditText) addMangaMemorieBinding.etTitulo).getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        MediaElement memorie;
        // Nothing is built when the title is empty, or when creating with no selectedManga. &&
        // binds tighter than ||, so the second part reads as no manga and create mode together; an
        // edit with no selectedManga still builds. A null element leads to the title error at the
        // end of the method.
        if (text.length() == 0 || selectedManga == null && editMode == 1) {
            memorie = null;
        } else {
            long createdAt;
            Long updatedAt;
            // Editing keeps the stored createdAt and stamps updatedAt with the current time;
            // creating stamps createdAt now and leaves updatedAt null. createdAt also feeds orden
            // below.
            if (editMode == 2) {
                createdAt = MemorieStore.getCurrentMemorie().createdAt;
                updatedAt = System.currentTimeMillis();
            } else {
                createdAt = System.currentTimeMillis();
                updatedAt = null;
            }
            AddMangaMemorieBinding addMangaMemorieBinding2 = this.binding;
            if (addMangaMemorieBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding2 = null;
            }
            String titulo = ((EditText) addMangaMemorieBinding2.etTitulo).getText().toString();
            // These catalog fields are not read from any widget: create mode takes them from
            // selectedManga and edit mode from the current stored memory, so an edit carries them
            // over unchanged.
            long fechaPublicacion = editMode == 1 ? selectedManga.getFechaPublicacion() : MemorieStore.getCurrentMemorie().fechaPublicacion;
            String uriimagenPortada = editMode == 1 ? selectedManga.getUriimagenPortada() : MemorieStore.getCurrentMemorie().uriimagenPortada;
            String imagen = this.imageUri;
            // The custom image value from userId is stored here, matching how onCreate loads that
            // same value into the cover.
            String imagenPersonalizada = this.userId;
            String genero = editMode == 1 ? selectedManga.getGenero() : MemorieStore.getCurrentMemorie().genero;
            String contenido = editMode == 1 ? selectedManga.getContenido() : MemorieStore.getCurrentMemorie().contenido;
            float promedio = this.averageRating;
            AddMangaMemorieBinding addMangaMemorieBinding3 = this.binding;
            if (addMangaMemorieBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding3 = null;
            }
            String opinionGeneral;
            // An empty opinion field becomes null rather than an empty string; the same rule
            // applies to story, characters, drawing, source and link below.
            if (EditTextHelper.getLength((EditText) addMangaMemorieBinding3.etOpinionGeneral) == 0) {
                opinionGeneral = null;
            } else {
                AddMangaMemorieBinding addMangaMemorieBinding4 = this.binding;
                if (addMangaMemorieBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding4 = null;
                }
                opinionGeneral = EditTextHelper.getText((EditText) addMangaMemorieBinding4.etOpinionGeneral);
            }
            AddMangaMemorieBinding addMangaMemorieBinding5 = this.binding;
            if (addMangaMemorieBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding5 = null;
            }
            String opinionHistoria;
            if (EditTextHelper.getLength((EditText) addMangaMemorieBinding5.etHistoria) == 0) {
                opinionHistoria = null;
            } else {
                AddMangaMemorieBinding addMangaMemorieBinding6 = this.binding;
                if (addMangaMemorieBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding6 = null;
                }
                opinionHistoria = EditTextHelper.getText((EditText) addMangaMemorieBinding6.etHistoria);
            }
            // The override is used when set; otherwise the bar's current rating is read. Because
            // onRatingChanged clears the override, a bar the user touched is read directly.
            Float storyValue = this.storyRating;
            float ratingHistoria;
            if (storyValue == null) {
                AddMangaMemorieBinding addMangaMemorieBinding7 = this.binding;
                if (addMangaMemorieBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding7 = null;
                }
                ratingHistoria = ((RatingBar) addMangaMemorieBinding7.rbHistoria).getRating();
            } else {
                ratingHistoria = storyValue;
            }
            AddMangaMemorieBinding addMangaMemorieBinding8 = this.binding;
            if (addMangaMemorieBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding8 = null;
            }
            String opinionPersonajes;
            if (EditTextHelper.getLength((EditText) addMangaMemorieBinding8.etPersonajes) == 0) {
                opinionPersonajes = null;
            } else {
                AddMangaMemorieBinding addMangaMemorieBinding9 = this.binding;
                if (addMangaMemorieBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding9 = null;
                }
                opinionPersonajes = EditTextHelper.getText((EditText) addMangaMemorieBinding9.etPersonajes);
            }
            Float charactersValue = this.charactersRating;
            float ratingPersonajes;
            if (charactersValue == null) {
                AddMangaMemorieBinding addMangaMemorieBinding10 = this.binding;
                if (addMangaMemorieBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding10 = null;
                }
                ratingPersonajes = ((RatingBar) addMangaMemorieBinding10.rbPersonajes).getRating();
            } else {
                ratingPersonajes = charactersValue;
            }
            AddMangaMemorieBinding addMangaMemorieBinding11 = this.binding;
            if (addMangaMemorieBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding11 = null;
            }
            String opinionDibujo;
            if (EditTextHelper.getLength((EditText) addMangaMemorieBinding11.etDibujo) == 0) {
                opinionDibujo = null;
            } else {
                AddMangaMemorieBinding addMangaMemorieBinding12 = this.binding;
                if (addMangaMemorieBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding12 = null;
                }
                opinionDibujo = EditTextHelper.getText((EditText) addMangaMemorieBinding12.etDibujo);
            }
            Float drawingValue = this.drawingRating;
            float ratingDibujo;
            if (drawingValue == null) {
                AddMangaMemorieBinding addMangaMemorieBinding13 = this.binding;
                if (addMangaMemorieBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding13 = null;
                }
                ratingDibujo = ((RatingBar) addMangaMemorieBinding13.rbDibujo).getRating();
            } else {
                ratingDibujo = drawingValue;
            }
            AddMangaMemorieBinding addMangaMemorieBinding14 = this.binding;
            if (addMangaMemorieBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding14 = null;
            }
            String fuenteText = ((EditText) addMangaMemorieBinding14.etFuente).getText().toString();
            String fuente = fuenteText.length() == 0 ? null : fuenteText;
            AddMangaMemorieBinding addMangaMemorieBinding15 = this.binding;
            if (addMangaMemorieBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding15 = null;
            }
            // parseDate turns the placeholder text into null and a dd/MM/yyyy string into epoch
            // milliseconds; text in any other form makes it throw, which ends this method before
            // anything is saved.
            Long fechaInicio = parseDate(((EditText) addMangaMemorieBinding15.etFechaInicio).getText().toString());
            AddMangaMemorieBinding addMangaMemorieBinding16 = this.binding;
            if (addMangaMemorieBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding16 = null;
            }
            Long fechaFin = parseDate(((EditText) addMangaMemorieBinding16.etFechaFin).getText().toString());
            // Author identity comes from CurrentUser and the stored user info; a null name or uid
            // is replaced by an empty string, and the validation below compares getUidusuario and
            // getNombreUsuario against the empty string.
            String userNameValue = CurrentUser.getUserName(this);
            String userName = userNameValue == null ? "" : userNameValue;
            String userImage = CurrentUser.getUserImage(this);
            String uidValue = getUserId();
            String uid = uidValue == null ? "" : uidValue;
            String userLevel = String.valueOf(CurrentUser.getUserLevel(this));
            AddMangaMemorieBinding addMangaMemorieBinding17 = this.binding;
            if (addMangaMemorieBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding17 = null;
            }
            String estadoText = ((EditText) addMangaMemorieBinding17.etEstado).getText().toString();
            // Maps the status text back to the numeric code setStatusPreset uses: the resource
            // texts it writes for 1, 2 and 3 give those codes, and any other text, including the
            // text written for 4 or an empty field, gives 4.
            int estado = Intrinsics.areEqual(estadoText, getString(2132017670)) ? 1
                    : Intrinsics.areEqual(estadoText, getString(2132018562)) ? 2 : Intrinsics.areEqual(estadoText, getString(2132017672)) ? 3 : 4;
            // Negated creation time, so that ascending order by orden lists newer memories first:
            // createdAt 2000 gives -2000, which sorts before the -1000 of an entry created at
            // 1000.
            long orden = -createdAt;
            // A new memory starts with zero likes, comments and favorites; an edit carries the
            // stored counts forward, so saving does not reset them.
            int likes = editMode == 1 ? 0 : MemorieStore.getCurrentMemorie().likes;
            int comments = editMode == 1 ? 0 : MemorieStore.getCurrentMemorie().comments;
            int favorites = editMode == 1 ? 0 : MemorieStore.getCurrentMemorie().favorites;
            AddMangaMemorieBinding addMangaMemorieBinding18 = this.binding;
            if (addMangaMemorieBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding18 = null;
            }
            // Visibility follows swPublico alone; swPrivado is not read when saving.
            String visibilidad = ((SwitchMaterial) addMangaMemorieBinding18.swPublico).isChecked() ? "Publico" : "Privado";
            AddMangaMemorieBinding addMangaMemorieBinding19 = this.binding;
            if (addMangaMemorieBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding19 = null;
            }
            int volumenes;
            // An empty or blank field counts as 0 volumes. Otherwise the untrimmed text goes to
            // Integer.parseInt, so it must be a bare integer with no surrounding spaces.
            if (StringsKt.trim(((EditText) addMangaMemorieBinding19.etVolumenes).getText().toString()).toString().length() == 0) {
                volumenes = 0;
            } else {
                AddMangaMemorieBinding addMangaMemorieBinding20 = this.binding;
                if (addMangaMemorieBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding20 = null;
                }
                volumenes = Integer.parseInt(((EditText) addMangaMemorieBinding20.etVolumenes).getText().toString());
            }
            AddMangaMemorieBinding addMangaMemorieBinding21 = this.binding;
            if (addMangaMemorieBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding21 = null;
            }
            int capitulos;
            // Chapters use the raw length, so only a truly empty field means 0; any other text
            // must parse as an integer.
            if (EditTextHelper.getLength((EditText) addMangaMemorieBinding21.etCapitulos) == 0) {
                capitulos = 0;
            } else {
                AddMangaMemorieBinding addMangaMemorieBinding22 = this.binding;
                if (addMangaMemorieBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding22 = null;
                }
                capitulos = Integer.parseInt(((EditText) addMangaMemorieBinding22.etCapitulos).getText().toString());
            }
            // Authors and the horizontal image come from the same source as the other catalog
            // fields above.
            String autor = editMode == 1 ? selectedManga.getAutor() : MemorieStore.getCurrentMemorie().autor;
            String autor2 = editMode == 1 ? selectedManga.getAutor2() : MemorieStore.getCurrentMemorie().autor2;
            String urlimagenHorizontal = editMode == 1 ? selectedManga.getUrlimagenHorizontal() : MemorieStore.getCurrentMemorie().urlimagenHorizontal;
            AddMangaMemorieBinding addMangaMemorieBinding23 = this.binding;
            if (addMangaMemorieBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding23 = null;
            }
            CharSequence urlText = ((EditText) addMangaMemorieBinding23.etUrl).getText();
            Intrinsics.checkNotNullExpressionValue(urlText, "getText(...)");
            String url;
            // The stored link is trimmed; the format check further down runs on the untrimmed
            // widget text.
            if (urlText.length() == 0) {
                url = null;
            } else {
                AddMangaMemorieBinding addMangaMemorieBinding24 = this.binding;
                if (addMangaMemorieBinding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding24 = null;
                }
                Editable urlEditable = ((EditText) addMangaMemorieBinding24.etUrl).getText();
                Intrinsics.checkNotNullExpressionValue(urlEditable, "getText(...)");
                url = StringsKt.trim(urlEditable).toString();
            }
            // Fields this screen doesn't collect are passed as null, 0 or false, and the content
            // type is the fixed literal Manga.
            memorie = new MediaElement(titulo, null, null, null, genero, contenido, 0, fechaPublicacion, uriimagenPortada, imagen,
                    imagenPersonalizada, "Manga", promedio, opinionGeneral, opinionHistoria, ratingHistoria, opinionPersonajes,
                    ratingPersonajes, null, null, opinionDibujo, ratingDibujo, null, null, fuente, fechaInicio, fechaFin, userName,
                    userImage, uid, userLevel, estado, createdAt, orden, updatedAt, likes, comments, favorites, visibilidad,
                    Integer.valueOf(volumenes), Integer.valueOf(capitulos), null, null, null, null, null, null, null, null, null,
                    null, null, autor, autor2, urlimagenHorizontal, url, false, null, null, 13369422, 118488576, null);
        }
        AddMangaMemorieBinding addMangaMemorieBinding25 = this.binding;
        if (addMangaMemorieBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding25 = null;
        }
        CharSequence titleText = ((EditText) addMangaMemorieBinding25.etTitulo).getText();
        Intrinsics.checkNotNullExpressionValue(titleText, "getText(...)");
        // Validation proceeds only with a non-empty title and a built element; otherwise control
        // skips to the title error at the end.
        if (titleText.length() != 0 && memorie != null) {
            int messageId;
            // First check: an element whose getUriimagenHorizontal() is empty is rejected with its
            // own message before anything else is checked.
            if (Intrinsics.areEqual(memorie.getUriimagenHorizontal(), "")) {
                messageId = 2132017656;
            } else if (!Intrinsics.areEqual(memorie.getUidusuario(), "") && !Intrinsics.areEqual(memorie.getNombreUsuario(), "")) {
                // With a custom image set (userId non-null), a link is mandatory: an empty etUrl
                // is refused with a toast and a field error, and the form is re-enabled.
                if (this.userId != null) {
                    AddMangaMemorieBinding addMangaMemorieBinding26 = this.binding;
                    if (addMangaMemorieBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        addMangaMemorieBinding26 = null;
                    }
                    CharSequence linkText = ((EditText) addMangaMemorieBinding26.etUrl).getText();
                    Intrinsics.checkNotNullExpressionValue(linkText, "getText(...)");
                    if (linkText.length() == 0) {
                        String noPuedeAgregarreviewimdbMensaje2 = getString(2132017231);
                        Intrinsics.checkNotNullExpressionValue(noPuedeAgregarreviewimdbMensaje2, "getString(...)");
                        AppUtils.showToast(this, 1, noPuedeAgregarreviewimdbMensaje2, 80, 1);
                        AddMangaMemorieBinding addMangaMemorieBinding27 = this.binding;
                        if (addMangaMemorieBinding27 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            addMangaMemorieBinding27 = null;
                        }
                        String noPuedeAgregarElmemoMensaje2 = getString(2132017353);
                        ((EditText) addMangaMemorieBinding27.etUrl).setError(noPuedeAgregarElmemoMensaje2);
                        setFormEnabled(true);
                        return;
                    }
                }
                if (this.userId != null) {
                    AddMangaMemorieBinding addMangaMemorieBinding28 = this.binding;
                    if (addMangaMemorieBinding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        addMangaMemorieBinding28 = null;
                    }
                    CharSequence linkText2 = ((EditText) addMangaMemorieBinding28.etUrl).getText();
                    Intrinsics.checkNotNullExpressionValue(linkText2, "getText(...)");
                    // A non-empty link with a custom image must also pass URLUtil.isValidUrl, so
                    // text lacking a scheme is refused. With userId null neither link check runs,
                    // and any link text is saved trimmed.
                    if (linkText2.length() > 0) {
                        AddMangaMemorieBinding addMangaMemorieBinding29 = this.binding;
                        if (addMangaMemorieBinding29 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            addMangaMemorieBinding29 = null;
                        }
                        if (!URLUtil.isValidUrl(((EditText) addMangaMemorieBinding29.etUrl).getText().toString())) {
                            String urlInvalidaMensaje = getString(2132017846);
                            Intrinsics.checkNotNullExpressionValue(urlInvalidaMensaje, "getString(...)");
                            AppUtils.showToast(this, 1, urlInvalidaMensaje, 80, 1);
                            AddMangaMemorieBinding addMangaMemorieBinding30 = this.binding;
                            if (addMangaMemorieBinding30 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                addMangaMemorieBinding30 = null;
                            }
                            ((EditText) addMangaMemorieBinding30.etUrl).setError(getString(2132017846));
                            setFormEnabled(true);
                            return;
                        }
                    }
                }
                AddMangaMemorieBinding addMangaMemorieBinding31 = this.binding;
                if (addMangaMemorieBinding31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding31 = null;
                }
                // A status must be chosen; an empty etEstado skips this whole block and lands on
                // the status error after it.
                if (EditTextHelper.getLength((EditText) addMangaMemorieBinding31.etEstado) != 0) {
                    AddMangaMemorieBinding addMangaMemorieBinding32 = this.binding;
                    if (addMangaMemorieBinding32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        addMangaMemorieBinding32 = null;
                    }
                    if (EditTextHelper.getLength((EditText) addMangaMemorieBinding32.etEstado) > 0) {
                        AddMangaMemorieBinding addMangaMemorieBinding33 = this.binding;
                        if (addMangaMemorieBinding33 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            addMangaMemorieBinding33 = null;
                        }
                        String estado = ((EditText) addMangaMemorieBinding33.etEstado).getText().toString();
                        // Date rules depend on the status text: the status-1 text needs a start
                        // date; the text setStatusPreset writes for status 4 and one more resource
                        // text need both start and end; any other status needs no dates. A date
                        // counts as missing while the field still equals the placeholder resource.
                        if (!Intrinsics.areEqual(estado, getString(2132017670))) {
                            if (Intrinsics.areEqual(estado, getString(2132017668))) {
                                AddMangaMemorieBinding addMangaMemorieBinding34 = this.binding;
                                if (addMangaMemorieBinding34 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    addMangaMemorieBinding34 = null;
                                }
                                // The start date is checked before the end date, so when both are
                                // missing only the start date is flagged and the method returns.
                                if (Intrinsics.areEqual(((EditText) addMangaMemorieBinding34.etFechaInicio).getText().toString(), getString(2132018304))) {
                                    String noCompletesFechinicioMensaje = getString(2132017728);
                                    Intrinsics.checkNotNullExpressionValue(noCompletesFechinicioMensaje, "getString(...)");
                                    AppUtils.showToast(this, 1, noCompletesFechinicioMensaje, 80, 1);
                                    AddMangaMemorieBinding addMangaMemorieBinding35 = this.binding;
                                    if (addMangaMemorieBinding35 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        addMangaMemorieBinding35 = null;
                                    }
                                    ((EditText) addMangaMemorieBinding35.etFechaInicio).setError(getString(2132017728));
                                    setFormEnabled(true);
                                    return;
                                }
                                AddMangaMemorieBinding addMangaMemorieBinding36 = this.binding;
                                if (addMangaMemorieBinding36 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    addMangaMemorieBinding36 = null;
                                }
                                if (Intrinsics.areEqual(((EditText) addMangaMemorieBinding36.etFechaFin).getText().toString(), getString(2132018304))) {
                                    String noCompletesFechaFinMensaje = getString(2132017725);
                                    Intrinsics.checkNotNullExpressionValue(noCompletesFechaFinMensaje, "getString(...)");
                                    AppUtils.showToast(this, 1, noCompletesFechaFinMensaje, 80, 1);
                                    AddMangaMemorieBinding addMangaMemorieBinding37 = this.binding;
                                    if (addMangaMemorieBinding37 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        addMangaMemorieBinding37 = null;
                                    }
                                    ((EditText) addMangaMemorieBinding37.etFechaFin).setError(getString(2132017725));
                                    setFormEnabled(true);
                                    return;
                                }
                            } else if (Intrinsics.areEqual(estado, getString(2132017666))) {
                                AddMangaMemorieBinding addMangaMemorieBinding38 = this.binding;
                                if (addMangaMemorieBinding38 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    addMangaMemorieBinding38 = null;
                                }
                                if (Intrinsics.areEqual(((EditText) addMangaMemorieBinding38.etFechaInicio).getText().toString(), getString(2132018304))) {
                                    String noCompletesFechinicioMensaje2 = getString(2132017728);
                                    Intrinsics.checkNotNullExpressionValue(noCompletesFechinicioMensaje2, "getString(...)");
                                    AppUtils.showToast(this, 1, noCompletesFechinicioMensaje2, 80, 1);
                                    AddMangaMemorieBinding addMangaMemorieBinding39 = this.binding;
                                    if (addMangaMemorieBinding39 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        addMangaMemorieBinding39 = null;
                                    }
                                    ((EditText) addMangaMemorieBinding39.etFechaInicio).setError(getString(2132017728));
                                    setFormEnabled(true);
                                    return;
                                }
                                AddMangaMemorieBinding addMangaMemorieBinding40 = this.binding;
                                if (addMangaMemorieBinding40 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    addMangaMemorieBinding40 = null;
                                }
                                if (Intrinsics.areEqual(((EditText) addMangaMemorieBinding40.etFechaFin).getText().toString(), getString(2132018304))) {
                                    String noCompletesFechaFinMensaje2 = getString(2132017725);
                                    Intrinsics.checkNotNullExpressionValue(noCompletesFechaFinMensaje2, "getString(...)");
                                    AppUtils.showToast(this, 1, noCompletesFechaFinMensaje2, 80, 1);
                                    AddMangaMemorieBinding addMangaMemorieBinding41 = this.binding;
                                    if (addMangaMemorieBinding41 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        addMangaMemorieBinding41 = null;
                                    }
                                    ((EditText) addMangaMemorieBinding41.etFechaFin).setError(getString(2132017725));
                                    setFormEnabled(true);
                                    return;
                                }
                            }
                        } else {
                            // Status-1 branch: only the start date is required, which matches
                            // setStatusPreset resetting the end date to the placeholder for that
                            // status.
                            AddMangaMemorieBinding addMangaMemorieBinding42 = this.binding;
                            if (addMangaMemorieBinding42 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                addMangaMemorieBinding42 = null;
                            }
                            if (Intrinsics.areEqual(((EditText) addMangaMemorieBinding42.etFechaInicio).getText().toString(), getString(2132018304))) {
                                String noCompletesFechinicioMensaje3 = getString(2132017728);
                                Intrinsics.checkNotNullExpressionValue(noCompletesFechinicioMensaje3, "getString(...)");
                                AppUtils.showToast(this, 1, noCompletesFechinicioMensaje3, 80, 1);
                                AddMangaMemorieBinding addMangaMemorieBinding43 = this.binding;
                                if (addMangaMemorieBinding43 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    addMangaMemorieBinding43 = null;
                                }
                                ((EditText) addMangaMemorieBinding43.etFechaInicio).setError(getString(2132017728));
                                setFormEnabled(true);
                                return;
                            }
                        }
                    }
                    // Without a connection the method returns here without saving.
                    if (!AppUtils.isOnline(this)) {
                        return;
                    }
                    // Controls are disabled before the write, so the form cannot be edited or
                    // saved again while the repository call runs.
                    setFormEnabled(false);
                    try {
                        MemorieRepository memorieRepository = this.repository;
                        if (memorieRepository == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("repository");
                            memorieRepository = null;
                        }
                        // Create mode passes a null id; edit mode passes the id of the stored
                        // memory being edited.
                        Integer memorieId = editMode == 1 ? null : Integer.valueOf(MemorieStore.getCurrentMemorie().id);
                        // True when the custom image differs from the value loaded at start:
                        // originalUserId null with userId set gives true; both equal, including
                        // both null, gives false.
                        boolean imageChanged = !Intrinsics.areEqual(this.userId, this.originalUserId);
                        StateListener stateListener = this.stateListenerClass;
                        if (stateListener == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("stateListenerClass");
                            stateListener = null;
                        }
                        memorieRepository.save(this, memorie, memorieId, imageChanged, stateListener);
                    } catch (Exception e) {
                        // An exception thrown by save is caught and its message printed to
                        // standard output; nothing else is shown to the user on this path.
                        String message = e.getMessage();
                        System.out.println((Object) message);
                    }
                    return;
                }
                // Reached when etEstado is empty: the status field gets the error and the form is
                // re-enabled.
                String noCreasUsuarioMensaje2 = getString(2132018502);
                Intrinsics.checkNotNullExpressionValue(noCreasUsuarioMensaje2, "getString(...)");
                AppUtils.showToast(this, 1, noCreasUsuarioMensaje2, 80, 1);
                AddMangaMemorieBinding addMangaMemorieBinding44 = this.binding;
                if (addMangaMemorieBinding44 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding44 = null;
                }
                ((EditText) addMangaMemorieBinding44.etEstado).setError(getString(2132018502));
                setFormEnabled(true);
                return;
            } else {
                // A missing user id or name selects a different message; this case and the
                // empty-image case share the toast-and-re-enable tail below.
                messageId = 2132017654;
            }
            String memoriePorfavorReiniciAppMensaje = getString(messageId);
            Intrinsics.checkNotNullExpressionValue(memoriePorfavorReiniciAppMensaje, "getString(...)");
            AppUtils.showToast(this, 1, memoriePorfavorReiniciAppMensaje, 80, 1);
            setFormEnabled(true);
            return;
        }
        // Title error path: reached when the title is empty, or when creating without a selected
        // manga, in which case the title field is marked even though it has text.
        AddMangaMemorieBinding addMangaMemorieBinding45 = this.binding;
        if (addMangaMemorieBinding45 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding45 = null;
        }
        String errorTitulo = getString(2132018506);
        ((EditText) addMangaMemorieBinding45.etTitulo).setError(errorTitulo);
        setFormEnabled(true);
    }

    /**
     * Opens a non-cancelable date picker for editText. DatePickerListener is built with the field
     * and this activity, and the fragment is shown under the tag datePicker.
     */
    public final void showDatePicker(EditText editText) {
        DatePickerListener resultListener = new DatePickerListener(1, editText, this);
        int length = EditTextHelper.getLength(editText);
        Long initialDate = null;
        // Only a field holding real text other than the placeholder is parsed as dd/MM/yyyy and
        // passed as the initial selection in epoch milliseconds; an empty field or the placeholder
        // opens the picker with no preset.
        if (length != 0 && !Intrinsics.areEqual(editText.getText().toString(), getString(2132018304))) {
            String dateString = editText.getText().toString();
            Intrinsics.checkNotNullParameter(dateString, "dateString");
            DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date date;
            try {
                date = sdf.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
                date = null;
            }
            // Text that is neither empty nor the placeholder but fails to parse is logged and then
            // ends in UninitializedPropertyAccessException, so the picker does not open.
            if (date == null) {
                Intrinsics.throwUninitializedPropertyAccessException("date");
                throw null;
            }
            initialDate = date.getTime();
        }
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        datePickerFragment.initialDate = initialDate;
        datePickerFragment.listener = resultListener;
        // setCancelable(false) stops the dialog from being dismissed by back press or an outside
        // touch; it closes through its own controls.
        datePickerFragment.setCancelable(false);
        datePickerFragment.show(getSupportFragmentManager(), "datePicker");
    }

    /**
     * Explains why media access is needed; its code 7 is the one onModalAction answers by calling
     * checkMediaPermission again.
     */
    public final void showPermissionDialog() {
        GenericModal genericModal = new GenericModal(new GenericModalAction(this, 1));
        String permisoTitulo = getString(2132018664);
        Intrinsics.checkNotNullExpressionValue(permisoTitulo, "getString(...)");
        String permisoGaleriaMensaje1 = getString(2132018051);
        Intrinsics.checkNotNullExpressionValue(permisoGaleriaMensaje1, "getString(...)");
        genericModal.show(this, permisoTitulo, permisoGaleriaMensaje1, 7);
    }

    /**
     * Sets swPrivado and the shared visibility label. The label mapping mirrors setPublicToggle,
     * so a paired call such as public true with private false leaves the same text whichever runs
     * last. The two switches are not linked to each other here; callers set both.
     */
    public final void setPrivateToggle(boolean activar) {
        AddMangaMemorieBinding addMangaMemorieBinding = this.binding;
        if (addMangaMemorieBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding = null;
        }
        ((SwitchMaterial) addMangaMemorieBinding.swPrivado).setChecked(activar);
        AddMangaMemorieBinding addMangaMemorieBinding2 = this.binding;
        if (addMangaMemorieBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding2 = null;
        }
        String text = getString(activar ? 2132018000 : 2132018001);
        addMangaMemorieBinding2.tvVisibilidad.setText(text);
    }

    /**
     * Sets swPublico, the only switch saveMemorie reads, and writes the label for that state.
     */
    public final void setPublicToggle(boolean activar) {
        AddMangaMemorieBinding addMangaMemorieBinding = this.binding;
        if (addMangaMemorieBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding = null;
        }
        ((SwitchMaterial) addMangaMemorieBinding.swPublico).setChecked(activar);
        AddMangaMemorieBinding addMangaMemorieBinding2 = this.binding;
        if (addMangaMemorieBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding2 = null;
        }
        String text = getString(activar ? 2132018001 : 2132018000);
        addMangaMemorieBinding2.tvVisibilidad.setText(text);
    }

    /**
     * AddMangaCallback hook and the one place in this class that sets finishAllowed, after which
     * the overridden finish closes directly instead of asking to discard.
     */
    @Override
    public final void onMemorieSaved() {
        this.finishAllowed = true;
        finish();
    }

    /**
     * Recomputes the overall score from the three part scores, each taken from its override when
     * set or from its bar, then shows a half-step rounding on rbPromedio and the unrounded mean
     * doubled in tvAverage.
     */
    public final void updateAverageRating() {
        Float actualValue = this.storyRating;
        float ratingHistoria;
        if (actualValue != null) {
            ratingHistoria = actualValue != null ? actualValue.floatValue() : 0.0f;
        } else {
            AddMangaMemorieBinding addMangaMemorieBinding = this.binding;
            if (addMangaMemorieBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding = null;
            }
            ratingHistoria = ((RatingBar) addMangaMemorieBinding.rbHistoria).getRating();
        }
        Float actualValue2 = this.charactersRating;
        float ratingPersonajes;
        if (actualValue2 != null) {
            ratingPersonajes = actualValue2 != null ? actualValue2.floatValue() : 0.0f;
        } else {
            AddMangaMemorieBinding addMangaMemorieBinding2 = this.binding;
            if (addMangaMemorieBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding2 = null;
            }
            ratingPersonajes = ((RatingBar) addMangaMemorieBinding2.rbPersonajes).getRating();
        }
        Float actualValue3 = this.drawingRating;
        float ratingDibujo;
        if (actualValue3 != null) {
            ratingDibujo = actualValue3 != null ? actualValue3.floatValue() : 0.0f;
        } else {
            AddMangaMemorieBinding addMangaMemorieBinding3 = this.binding;
            if (addMangaMemorieBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding3 = null;
            }
            ratingDibujo = ((RatingBar) addMangaMemorieBinding3.rbDibujo).getRating();
        }
        // Plain mean with equal weights, for example 4 + 3.5 + 3 = 10.5, divided by 3 gives 3.5.
        this.averageRating = (ratingHistoria + ratingPersonajes + ratingDibujo) / 3.0f;
        // Rounds the average down to the nearest half star
        float half = 0.0f;
        // The fraction is compared through BigDecimal built from the float's decimal string, so
        // 3.5 % 1 gives exactly 0.5 and earns the half star. With scores 4, 4 and 3 the mean is
        // about 3.667, its fraction of about 0.667 is at least 0.5, so half becomes 0.5.
        if (new BigDecimal(String.valueOf(this.averageRating % 1)).compareTo(new BigDecimal(String.valueOf(0.5))) >= 0) {
            half = 0.5f;
        }
        AddMangaMemorieBinding addMangaMemorieBinding4 = this.binding;
        if (addMangaMemorieBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding4 = null;
        }
        // Whole stars plus the half: 3.667 becomes 3 + 0.5 = 3.5, while 3.333 from scores 4, 3 and
        // 3 becomes 3.0.
        float roundedRating = (int) this.averageRating + half;
        ((RatingBar) addMangaMemorieBinding4.rbPromedio).setRating(roundedRating);
        AddMangaMemorieBinding addMangaMemorieBinding5 = this.binding;
        if (addMangaMemorieBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding5 = null;
        }
        // The display doubles the mean and keeps at most one decimal with the default locale's
        // separator: 3.667 shows as 7.3, 3.5 shows as 7.
        String score = new DecimalFormat("#.#").format(Float.valueOf(this.averageRating * 2));
        addMangaMemorieBinding5.tvAverage.setText(score);
    }

    /**
     * Writes a text and color into one legend through EditTextHelper.setLegend. The legend view
     * picks the text set (story, characters, drawing, or any other view, which gets the average
     * set) and the score picks the entry in half steps from 0 to 4.5; any other value, such as 5,
     * takes the last entry.
     */
    public final void setRatingLegend(TextView leyenda, float puntaje) {
        AddMangaMemorieBinding addMangaMemorieBinding = this.binding;
        if (addMangaMemorieBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding = null;
        }
        boolean isHistoria = leyenda.equals(addMangaMemorieBinding.tvLeyendaPuntajeHistoria);
        // Default color, kept by the 2.0 case, which sets only resId; 4.0, 4.5 and the final case
        // set their own color.
        int colorId = 2131099652;
        int resId;
        if (isHistoria) {
            // Exact float equality works for exact halves such as 0.5 and 1.5; a score like 0.3
            // matches no case and falls through to the last entry.
            if (puntaje == 0.0f) {
                EditTextHelper.setLegend(this, 2132017799, leyenda, this, 2131099648);
                return;
            }
            if (puntaje == 0.5f) {
                EditTextHelper.setLegend(this, 2132017800, leyenda, this, 2131099649);
                return;
            }
            if (puntaje == 1.0f) {
                EditTextHelper.setLegend(this, 2132017801, leyenda, this, 2131099650);
                return;
            }
            if (puntaje == 1.5f) {
                EditTextHelper.setLegend(this, 2132017802, leyenda, this, 2131099651);
                return;
            }
            if (puntaje == 2.0f) {
                resId = 2132017803;
            } else {
                if (puntaje == 2.5f) {
                    EditTextHelper.setLegend(this, 2132017804, leyenda, this, 2131099653);
                    return;
                }
                if (puntaje == 3.0f) {
                    EditTextHelper.setLegend(this, 2132017805, leyenda, this, 2131099654);
                    return;
                }
                if (puntaje == 3.5f) {
                    EditTextHelper.setLegend(this, 2132017806, leyenda, this, 2131099655);
                    return;
                }
                if (puntaje == 4.0f) {
                    resId = 2132017807;
                    colorId = 2131099656;
                } else if (puntaje == 4.5f) {
                    resId = 2132017808;
                    colorId = 2131099657;
                } else {
                    resId = 2132017809;
                    colorId = 2131099658;
                }
            }
        } else {
            AddMangaMemorieBinding addMangaMemorieBinding2 = this.binding;
            if (addMangaMemorieBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding2 = null;
            }
            if (leyenda.equals(addMangaMemorieBinding2.tvLeyendaPuntajePersonajes)) {
                if (puntaje == 0.0f) {
                    EditTextHelper.setLegend(this, 2132018313, leyenda, this, 2131099648);
                    return;
                }
                if (puntaje == 0.5f) {
                    EditTextHelper.setLegend(this, 2132018314, leyenda, this, 2131099649);
                    return;
                }
                if (puntaje == 1.0f) {
                    EditTextHelper.setLegend(this, 2132018315, leyenda, this, 2131099650);
                    return;
                }
                if (puntaje == 1.5f) {
                    EditTextHelper.setLegend(this, 2132018316, leyenda, this, 2131099651);
                    return;
                }
                if (puntaje == 2.0f) {
                    resId = 2132018317;
                } else {
                    if (puntaje == 2.5f) {
                        EditTextHelper.setLegend(this, 2132018318, leyenda, this, 2131099653);
                        return;
                    }
                    if (puntaje == 3.0f) {
                        EditTextHelper.setLegend(this, 2132018319, leyenda, this, 2131099654);
                        return;
                    }
                    if (puntaje == 3.5f) {
                        EditTextHelper.setLegend(this, 2132018320, leyenda, this, 2131099655);
                        return;
                    }
                    if (puntaje == 4.0f) {
                        resId = 2132018321;
                        colorId = 2131099656;
                    } else if (puntaje == 4.5f) {
                        resId = 2132018322;
                        colorId = 2131099657;
                    } else {
                        resId = 2132018323;
                        colorId = 2131099658;
                    }
                }
            } else {
                AddMangaMemorieBinding addMangaMemorieBinding3 = this.binding;
                if (addMangaMemorieBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding3 = null;
                }
                if (leyenda.equals(addMangaMemorieBinding3.tvLeyendaPuntajeDibujo)) {
                    if (puntaje == 0.0f) {
                        EditTextHelper.setLegend(this, 2132017546, leyenda, this, 2131099648);
                        return;
                    }
                    if (puntaje == 0.5f) {
                        EditTextHelper.setLegend(this, 2132017547, leyenda, this, 2131099649);
                        return;
                    }
                    if (puntaje == 1.0f) {
                        EditTextHelper.setLegend(this, 2132017548, leyenda, this, 2131099650);
                        return;
                    }
                    if (puntaje == 1.5f) {
                        EditTextHelper.setLegend(this, 2132017549, leyenda, this, 2131099651);
                        return;
                    }
                    if (puntaje == 2.0f) {
                        resId = 2132017550;
                    } else {
                        if (puntaje == 2.5f) {
                            EditTextHelper.setLegend(this, 2132017551, leyenda, this, 2131099653);
                            return;
                        }
                        if (puntaje == 3.0f) {
                            EditTextHelper.setLegend(this, 2132017552, leyenda, this, 2131099654);
                            return;
                        }
                        if (puntaje == 3.5f) {
                            EditTextHelper.setLegend(this, 2132017553, leyenda, this, 2131099655);
                            return;
                        }
                        if (puntaje == 4.0f) {
                            resId = 2132017554;
                            colorId = 2131099656;
                        } else if (puntaje == 4.5f) {
                            resId = 2132017555;
                            colorId = 2131099657;
                        } else {
                            resId = 2132017556;
                            colorId = 2131099658;
                        }
                    }
                } else {
                    // Any legend other than the three part legends uses this set; within this
                    // class that is tvLeyendaPromedio, passed by onRatingChanged.
                    if (puntaje == 0.0f) {
                        EditTextHelper.setLegend(this, 2132018406, leyenda, this, 2131099648);
                        return;
                    }
                    if (puntaje == 0.5f) {
                        EditTextHelper.setLegend(this, 2132018407, leyenda, this, 2131099649);
                        return;
                    }
                    if (puntaje == 1.0f) {
                        EditTextHelper.setLegend(this, 2132018408, leyenda, this, 2131099650);
                        return;
                    }
                    if (puntaje == 1.5f) {
                        EditTextHelper.setLegend(this, 2132018409, leyenda, this, 2131099651);
                        return;
                    }
                    if (puntaje == 2.0f) {
                        resId = 2132018410;
                    } else {
                        if (puntaje == 2.5f) {
                            EditTextHelper.setLegend(this, 2132018411, leyenda, this, 2131099653);
                            return;
                        }
                        if (puntaje == 3.0f) {
                            EditTextHelper.setLegend(this, 2132018412, leyenda, this, 2131099654);
                            return;
                        }
                        if (puntaje == 3.5f) {
                            EditTextHelper.setLegend(this, 2132018413, leyenda, this, 2131099655);
                            return;
                        }
                        if (puntaje == 4.0f) {
                            resId = 2132018414;
                            colorId = 2131099656;
                        } else if (puntaje == 4.5f) {
                            resId = 2132018415;
                            colorId = 2131099657;
                        } else {
                            resId = 2132018416;
                            colorId = 2131099658;
                        }
                    }
                }
            }
        }
        // Shared tail for the cases that only chose resId and colorId above instead of returning
        // early.
        EditTextHelper.setLegend(this, resId, leyenda, this, colorId);
    }

    /**
     * Builds the binding, wires listeners, sets up ads, fills the form for the current mode, then
     * creates the repository and state listener, applies the default-private preference and
     * computes the initial average. updateAverageRating runs last so it sees the ratings just
     * loaded.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is cast to ConstraintLayout for the binding and
        // later set as the content view.
        View view = getLayoutInflater().inflate(2131558430, null, false);
        int id;
        // Each required child is looked up in turn; the first missing one breaks out with id still
        // holding its resource id, and the code after the block throws naming that resource. Some
        // lookups only check presence and keep no reference.
        missingId: {
            id = 2131361988;
            AdView adView = (AdView) ViewBindings.findChildViewById(view, id);
            if (adView == null) {
                break missingId;
            }
            id = 2131362134;
            ConstraintLayout layoutRemoveAds = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (layoutRemoveAds == null) {
                break missingId;
            }
            id = 2131362149;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362163;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362166;
            ConstraintLayout layoutCover = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (layoutCover == null) {
                break missingId;
            }
            id = 2131362182;
            ConstraintLayout layoutStatusDetails = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (layoutStatusDetails == null) {
                break missingId;
            }
            id = 2131362183;
            ConstraintLayout layoutChapters = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (layoutChapters == null) {
                break missingId;
            }
            id = 2131362195;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362212;
            ConstraintLayout layoutForm = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (layoutForm == null) {
                break missingId;
            }
            id = 2131362235;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362242;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362252;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362282;
            ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (layoutContent == null) {
                break missingId;
            }
            id = 2131362325;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362375;
            if ((CardView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362466;
            EditText etDibujo = (EditText) ViewBindings.findChildViewById(view, id);
            if (etDibujo == null) {
                break missingId;
            }
            id = 2131362468;
            EditText etEstado = (EditText) ViewBindings.findChildViewById(view, id);
            if (etEstado == null) {
                break missingId;
            }
            id = 2131362470;
            EditText etFechaFin = (EditText) ViewBindings.findChildViewById(view, id);
            if (etFechaFin == null) {
                break missingId;
            }
            id = 2131362471;
            EditText etFechaInicio = (EditText) ViewBindings.findChildViewById(view, id);
            if (etFechaInicio == null) {
                break missingId;
            }
            id = 2131362473;
            EditText etHistoria = (EditText) ViewBindings.findChildViewById(view, id);
            if (etHistoria == null) {
                break missingId;
            }
            id = 2131362478;
            EditText etTitulo = (EditText) ViewBindings.findChildViewById(view, id);
            if (etTitulo == null) {
                break missingId;
            }
            id = 2131362483;
            EditText etFuente = (EditText) ViewBindings.findChildViewById(view, id);
            if (etFuente == null) {
                break missingId;
            }
            id = 2131362484;
            EditText etOpinionGeneral = (EditText) ViewBindings.findChildViewById(view, id);
            if (etOpinionGeneral == null) {
                break missingId;
            }
            id = 2131362486;
            EditText etPersonajes = (EditText) ViewBindings.findChildViewById(view, id);
            if (etPersonajes == null) {
                break missingId;
            }
            id = 2131362490;
            EditText etVolumenes = (EditText) ViewBindings.findChildViewById(view, id);
            if (etVolumenes == null) {
                break missingId;
            }
            id = 2131362491;
            EditText etUrl = (EditText) ViewBindings.findChildViewById(view, id);
            if (etUrl == null) {
                break missingId;
            }
            id = 2131362492;
            EditText etCapitulos = (EditText) ViewBindings.findChildViewById(view, id);
            if (etCapitulos == null) {
                break missingId;
            }
            id = 2131362544;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362552;
            if ((Guideline) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362574;
            ImageButton btnCancel = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = 2131362605;
            ImageButton btnPickImage = (ImageButton) ViewBindings.findChildViewById(view, id);
            if (btnPickImage == null) {
                break missingId;
            }
            id = 2131362617;
            if ((ImageButton) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131362714;
            ImageView btnOpinion = (ImageView) ViewBindings.findChildViewById(view, id);
            if (btnOpinion == null) {
                break missingId;
            }
            id = 2131362715;
            ImageView btnCheck = (ImageView) ViewBindings.findChildViewById(view, id);
            if (btnCheck == null) {
                break missingId;
            }
            id = 2131362716;
            ImageView btnSearch = (ImageView) ViewBindings.findChildViewById(view, id);
            if (btnSearch == null) {
                break missingId;
            }
            id = 2131362730;
            ImageView btnMediaSource = (ImageView) ViewBindings.findChildViewById(view, id);
            if (btnMediaSource == null) {
                break missingId;
            }
            id = 2131362731;
            ImageView btnDate = (ImageView) ViewBindings.findChildViewById(view, id);
            if (btnDate == null) {
                break missingId;
            }
            id = 2131362733;
            ImageView btnHelp = (ImageView) ViewBindings.findChildViewById(view, id);
            if (btnHelp == null) {
                break missingId;
            }
            id = 2131362734;
            ImageView btnFetch = (ImageView) ViewBindings.findChildViewById(view, id);
            if (btnFetch == null) {
                break missingId;
            }
            id = 2131362773;
            ImageView ivCover = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivCover == null) {
                break missingId;
            }
            id = 2131362852;
            ImageView btnPickCover = (ImageView) ViewBindings.findChildViewById(view, id);
            if (btnPickCover == null) {
                break missingId;
            }
            id = 2131362853;
            ImageView ivClear = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivClear == null) {
                break missingId;
            }
            id = 2131363086;
            ProgressBar pbOpinion = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (pbOpinion == null) {
                break missingId;
            }
            id = 2131363122;
            RatingBar rbDibujo = (RatingBar) ViewBindings.findChildViewById(view, id);
            if (rbDibujo == null) {
                break missingId;
            }
            id = 2131363123;
            RatingBar rbHistoria = (RatingBar) ViewBindings.findChildViewById(view, id);
            if (rbHistoria == null) {
                break missingId;
            }
            id = 2131363124;
            RatingBar rbPersonajes = (RatingBar) ViewBindings.findChildViewById(view, id);
            if (rbPersonajes == null) {
                break missingId;
            }
            id = 2131363125;
            RatingBar rbPromedio = (RatingBar) ViewBindings.findChildViewById(view, id);
            if (rbPromedio == null) {
                break missingId;
            }
            id = 2131363280;
            SwitchMaterial swPrivado = (SwitchMaterial) ViewBindings.findChildViewById(view, id);
            if (swPrivado == null) {
                break missingId;
            }
            id = 2131363281;
            SwitchMaterial swPublico = (SwitchMaterial) ViewBindings.findChildViewById(view, id);
            if (swPublico == null) {
                break missingId;
            }
            id = 2131363356;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363378;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363652;
            TextView tvAverage = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvAverage == null) {
                break missingId;
            }
            id = 2131363783;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363926;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363927;
            TextView editingBlock = (TextView) ViewBindings.findChildViewById(view, id);
            if (editingBlock == null) {
                break missingId;
            }
            id = 2131363928;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363931;
            TextView tvStatus = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = 2131363935;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363940;
            TextView layoutAdvanced = (TextView) ViewBindings.findChildViewById(view, id);
            if (layoutAdvanced == null) {
                break missingId;
            }
            id = 2131363943;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = 2131363952;
            TextView layoutCoverHint = (TextView) ViewBindings.findChildViewById(view, id);
            if (layoutCoverHint == null) {
                break missingId;
            }
            id = 2131363954;
            TextView tvLeyendaPromedio = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvLeyendaPromedio == null) {
                break missingId;
            }
            id = 2131363957;
            TextView tvLeyendaPuntajeDibujo = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvLeyendaPuntajeDibujo == null) {
                break missingId;
            }
            id = 2131363958;
            TextView tvLeyendaPuntajeHistoria = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvLeyendaPuntajeHistoria == null) {
                break missingId;
            }
            id = 2131363959;
            TextView tvLeyendaPuntajePersonajes = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvLeyendaPuntajePersonajes == null) {
                break missingId;
            }
            id = 2131363981;
            TextView tvVisibilidad = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvVisibilidad == null) {
                break missingId;
            }
            // Reached only when every lookup above succeeded.
            this.binding = new AddMangaMemorieBinding((ConstraintLayout) view, adView, layoutRemoveAds, layoutCover,
                    layoutStatusDetails, layoutChapters, layoutForm, layoutContent, etDibujo, etEstado, etFechaFin,
                    etFechaInicio, etHistoria, etTitulo, etFuente, etOpinionGeneral, etPersonajes, etVolumenes, etUrl,
                    etCapitulos, btnCancel, btnPickImage, btnOpinion, btnCheck, btnSearch, btnMediaSource, btnDate,
                    btnHelp, btnFetch, ivCover, btnPickCover, ivClear, pbOpinion, rbDibujo, rbHistoria, rbPersonajes,
                    rbPromedio, swPrivado, swPublico, tvAverage, editingBlock, tvStatus, layoutAdvanced,
                    layoutCoverHint, tvLeyendaPromedio, tvLeyendaPuntajeDibujo, tvLeyendaPuntajeHistoria,
                    tvLeyendaPuntajePersonajes, tvVisibilidad);
            AddMangaMemorieBinding addMangaMemorieBinding = this.binding;
            if (addMangaMemorieBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding = null;
            }
            setContentView(addMangaMemorieBinding.root);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
            // The role in SHARED_USER_INFO defaults to Básico when absent. The rewarded ad is
            // loaded for Básico and Plus; any other role skips it. The banner further down follows
            // a different rule.
            String role = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
            boolean canLoadRewardedAd = (role == null ? "Básico" : role).equals("Básico");
            if (!canLoadRewardedAd) {
                String roleAgain = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
                canLoadRewardedAd = (roleAgain == null ? "Básico" : roleAgain).equals("Plus");
            }
            if (canLoadRewardedAd) {
                // The AdRequestConfig argument is passed as given; the load result goes to
                // AdLoadCallbacks together with this activity.
                AdRequestConfig adRequestConfig = new AdRequestConfig(24);
                AdRequest adRequest = new AdRequest(adRequestConfig);
                RewardedAd.load(this, getString(2132018720), adRequest, new AdLoadCallbacks(this, 2));
            }
            // The modal finish uses for the discard confirmation.
            this.modalGenericoConAcciones = new GenericModal(new GenericModalAction(this, 0));
            // Credits are read once at start with actionLoad, which leaves the form enabled;
            // loadCredits does nothing offline or for a blocked user.
            loadCredits(this.actionLoad);
            // Clicks are routed through ActivityClickListener instances that differ only in their
            // code; the title field, the date fields and both switches are wired the same way as
            // the buttons.
            AddMangaMemorieBinding addMangaMemorieBinding2 = this.binding;
            if (addMangaMemorieBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding2 = null;
            }
            ((EditText) addMangaMemorieBinding2.etTitulo).setOnClickListener(new ActivityClickListener(this, 5));
            AddMangaMemorieBinding addMangaMemorieBinding3 = this.binding;
            if (addMangaMemorieBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding3 = null;
            }
            addMangaMemorieBinding3.btnFetch.setOnClickListener(new ActivityClickListener(this, 2));
            AddMangaMemorieBinding addMangaMemorieBinding4 = this.binding;
            if (addMangaMemorieBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding4 = null;
            }
            addMangaMemorieBinding4.btnCover.setOnClickListener(new ActivityClickListener(this, 6));
            AddMangaMemorieBinding addMangaMemorieBinding5 = this.binding;
            if (addMangaMemorieBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding5 = null;
            }
            addMangaMemorieBinding5.btnRemoveAds.setOnClickListener(new ActivityClickListener(this, 7));
            AddMangaMemorieBinding addMangaMemorieBinding6 = this.binding;
            if (addMangaMemorieBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding6 = null;
            }
            ((EditText) addMangaMemorieBinding6.etFechaInicio).setOnClickListener(new ActivityClickListener(this, 8));
            AddMangaMemorieBinding addMangaMemorieBinding7 = this.binding;
            if (addMangaMemorieBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding7 = null;
            }
            ((EditText) addMangaMemorieBinding7.etFechaFin).setOnClickListener(new ActivityClickListener(this, 9));
            AddMangaMemorieBinding addMangaMemorieBinding8 = this.binding;
            if (addMangaMemorieBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding8 = null;
            }
            addMangaMemorieBinding8.btnHelp.setOnClickListener(new ActivityClickListener(this, 10));
            AddMangaMemorieBinding addMangaMemorieBinding9 = this.binding;
            if (addMangaMemorieBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding9 = null;
            }
            addMangaMemorieBinding9.btnDate.setOnClickListener(new ActivityClickListener(this, 11));
            AddMangaMemorieBinding addMangaMemorieBinding10 = this.binding;
            if (addMangaMemorieBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding10 = null;
            }
            ((SwitchMaterial) addMangaMemorieBinding10.swPrivado).setOnClickListener(new ActivityClickListener(this, 12));
            AddMangaMemorieBinding addMangaMemorieBinding11 = this.binding;
            if (addMangaMemorieBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding11 = null;
            }
            ((SwitchMaterial) addMangaMemorieBinding11.swPublico).setOnClickListener(new ActivityClickListener(this, 13));
            // Each bar, the average bar included, gets a RatingListener with its own code from 0
            // to 3.
            AddMangaMemorieBinding addMangaMemorieBinding12 = this.binding;
            if (addMangaMemorieBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding12 = null;
            }
            ((RatingBar) addMangaMemorieBinding12.rbHistoria).setOnRatingBarChangeListener(new RatingListener(this, 0));
            AddMangaMemorieBinding addMangaMemorieBinding13 = this.binding;
            if (addMangaMemorieBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding13 = null;
            }
            ((RatingBar) addMangaMemorieBinding13.rbPersonajes).setOnRatingBarChangeListener(new RatingListener(this, 1));
            AddMangaMemorieBinding addMangaMemorieBinding14 = this.binding;
            if (addMangaMemorieBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding14 = null;
            }
            ((RatingBar) addMangaMemorieBinding14.rbDibujo).setOnRatingBarChangeListener(new RatingListener(this, 2));
            AddMangaMemorieBinding addMangaMemorieBinding15 = this.binding;
            if (addMangaMemorieBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding15 = null;
            }
            ((RatingBar) addMangaMemorieBinding15.rbPromedio).setOnRatingBarChangeListener(new RatingListener(this, 3));
            AddMangaMemorieBinding addMangaMemorieBinding16 = this.binding;
            if (addMangaMemorieBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding16 = null;
            }
            addMangaMemorieBinding16.btnSearch.setOnClickListener(new ActivityClickListener(this, 14));
            AddMangaMemorieBinding addMangaMemorieBinding17 = this.binding;
            if (addMangaMemorieBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding17 = null;
            }
            addMangaMemorieBinding17.btnMediaSource.setOnClickListener(new ActivityClickListener(this, 15));
            AddMangaMemorieBinding addMangaMemorieBinding18 = this.binding;
            if (addMangaMemorieBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding18 = null;
            }
            ((ImageButton) addMangaMemorieBinding18.btnPickImage).setOnClickListener(new ActivityClickListener(this, 16));
            AddMangaMemorieBinding addMangaMemorieBinding19 = this.binding;
            if (addMangaMemorieBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding19 = null;
            }
            ((ImageView) addMangaMemorieBinding19.ivClear).setOnClickListener(new ActivityClickListener(this, 17));
            AddMangaMemorieBinding addMangaMemorieBinding20 = this.binding;
            if (addMangaMemorieBinding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding20 = null;
            }
            ((ImageView) addMangaMemorieBinding20.btnPickCover).setOnClickListener(new ActivityClickListener(this, 0));
            AddMangaMemorieBinding addMangaMemorieBinding21 = this.binding;
            if (addMangaMemorieBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding21 = null;
            }
            addMangaMemorieBinding21.btnOpinion.setOnClickListener(new ActivityClickListener(this, 1));
            AddMangaMemorieBinding addMangaMemorieBinding22 = this.binding;
            if (addMangaMemorieBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding22 = null;
            }
            addMangaMemorieBinding22.btnCheck.setOnClickListener(new ActivityClickListener(this, 3));
            AddMangaMemorieBinding addMangaMemorieBinding23 = this.binding;
            if (addMangaMemorieBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding23 = null;
            }
            addMangaMemorieBinding23.btnCancel.setOnClickListener(new ActivityClickListener(this, 4));
            // Status choices live in a bottom sheet: each of four options gets a
            // DialogOptionListener with its index, and tapping etEstado opens it through another
            // DialogOptionListener. findViewById can return null, so each option and the close
            // button are wired only when present.
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(2131558512);
            View firstOption = (TextView) bottomSheetDialog.findViewById(2131363961);
            View secondOption = (TextView) bottomSheetDialog.findViewById(2131363864);
            View thirdOption = (TextView) bottomSheetDialog.findViewById(2131364082);
            View fourthOption = (TextView) bottomSheetDialog.findViewById(2131363585);
            View closeButton = (ImageView) bottomSheetDialog.findViewById(2131362721);
            if (firstOption != null) {
                firstOption.setOnClickListener(new DialogOptionListener(this, bottomSheetDialog, 0));
            }
            if (secondOption != null) {
                secondOption.setOnClickListener(new DialogOptionListener(this, bottomSheetDialog, 1));
            }
            if (thirdOption != null) {
                thirdOption.setOnClickListener(new DialogOptionListener(this, bottomSheetDialog, 2));
            }
            if (fourthOption != null) {
                fourthOption.setOnClickListener(new DialogOptionListener(this, bottomSheetDialog, 3));
            }
            if (closeButton != null) {
                closeButton.setOnClickListener(new DialogAction(bottomSheetDialog, 3));
            }
            AddMangaMemorieBinding addMangaMemorieBinding24 = this.binding;
            if (addMangaMemorieBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding24 = null;
            }
            ((EditText) addMangaMemorieBinding24.etEstado).setOnClickListener(new DialogOptionListener(bottomSheetDialog, this));
            // Edit mode: the action bar shows the stored title with a subtitle, the title, fetch
            // and advanced views are hidden, and each field is filled from
            // MemorieStore.getCurrentMemorie().
            if (editMode == 2) {
                ActionBar supportActionBar2 = getSupportActionBar();
                if (supportActionBar2 != null) {
                    supportActionBar2.setTitle(MemorieStore.getCurrentMemorie().title);
                }
                ActionBar supportActionBar3 = getSupportActionBar();
                if (supportActionBar3 != null) {
                    supportActionBar3.setSubtitle(getString(2132018094));
                }
                AddMangaMemorieBinding addMangaMemorieBinding25 = this.binding;
                if (addMangaMemorieBinding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding25 = null;
                }
                ((EditText) addMangaMemorieBinding25.etTitulo).setVisibility(View.GONE);
                AddMangaMemorieBinding addMangaMemorieBinding26 = this.binding;
                if (addMangaMemorieBinding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding26 = null;
                }
                addMangaMemorieBinding26.btnFetch.setVisibility(View.GONE);
                AddMangaMemorieBinding addMangaMemorieBinding27 = this.binding;
                if (addMangaMemorieBinding27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding27 = null;
                }
                addMangaMemorieBinding27.layoutAdvanced.setVisibility(View.GONE);
                MemorieData memoria = MemorieStore.getCurrentMemorie();
                AddMangaMemorieBinding addMangaMemorieBinding28 = this.binding;
                if (addMangaMemorieBinding28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding28 = null;
                }
                // The title text is still set although its field is hidden, since saveMemorie
                // refuses an empty title.
                String title = memoria.title;
                ((EditText) addMangaMemorieBinding28.etTitulo).setText(title);
                // A stored custom image fills the link field when a link exists and shows the
                // content section and the remove-ads control; without one, those stay as the
                // layout defines them.
                if (memoria.userId != null) {
                    String link = memoria.link;
                    if (link != null) {
                        AddMangaMemorieBinding addMangaMemorieBinding29 = this.binding;
                        if (addMangaMemorieBinding29 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            addMangaMemorieBinding29 = null;
                        }
                        ((EditText) addMangaMemorieBinding29.etUrl).setText(link);
                    }
                    setLayoutVisible(true);
                    setAdVisible(true);
                }
                this.imageUri = memoria.imageUri;
                // Both fields get the same stored value so imageChanged starts false; only a later
                // change to userId makes saveMemorie report a new image.
                this.originalUserId = this.userId = memoria.userId;
                // Glide loads the custom image when present, otherwise imageUri, with a cross-fade
                // into ivCover.
                RequestManager requestManager = Glide.getRetriever(this).get(this);
                String customImage = memoria.userId;
                RequestBuilder reqBuilder = requestManager.load(customImage == null ? memoria.imageUri : customImage)
                        .transition(DrawableTransitionOptions.withCrossFade());
                AddMangaMemorieBinding addMangaMemorieBinding30 = this.binding;
                if (addMangaMemorieBinding30 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding30 = null;
                }
                reqBuilder.into((ImageView) addMangaMemorieBinding30.ivCover);
                String opinionGeneral = memoria.opinion;
                if (opinionGeneral != null) {
                    AddMangaMemorieBinding addMangaMemorieBinding31 = this.binding;
                    if (addMangaMemorieBinding31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        addMangaMemorieBinding31 = null;
                    }
                    ((EditText) addMangaMemorieBinding31.etOpinionGeneral).setText(opinionGeneral);
                }
                String opinionHistoria = memoria.story;
                if (opinionHistoria != null) {
                    AddMangaMemorieBinding addMangaMemorieBinding32 = this.binding;
                    if (addMangaMemorieBinding32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        addMangaMemorieBinding32 = null;
                    }
                    ((EditText) addMangaMemorieBinding32.etHistoria).setText(opinionHistoria);
                }
                String opinionPersonajes = memoria.characters;
                if (opinionPersonajes != null) {
                    AddMangaMemorieBinding addMangaMemorieBinding33 = this.binding;
                    if (addMangaMemorieBinding33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        addMangaMemorieBinding33 = null;
                    }
                    ((EditText) addMangaMemorieBinding33.etPersonajes).setText(opinionPersonajes);
                }
                String opinionDibujo = memoria.drawing;
                if (opinionDibujo != null) {
                    AddMangaMemorieBinding addMangaMemorieBinding34 = this.binding;
                    if (addMangaMemorieBinding34 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        addMangaMemorieBinding34 = null;
                    }
                    ((EditText) addMangaMemorieBinding34.etDibujo).setText(opinionDibujo);
                }
                String opinionFuente = memoria.source;
                if (opinionFuente != null) {
                    AddMangaMemorieBinding addMangaMemorieBinding35 = this.binding;
                    if (addMangaMemorieBinding35 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        addMangaMemorieBinding35 = null;
                    }
                    ((EditText) addMangaMemorieBinding35.etFuente).setText(opinionFuente);
                }
                AddMangaMemorieBinding addMangaMemorieBinding36 = this.binding;
                if (addMangaMemorieBinding36 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding36 = null;
                }
                // Setting the bars leaves the overrides null, so the updateAverageRating call at
                // the end of onCreate reads these values.
                float ratingHistoria = memoria.storyRating;
                ((RatingBar) addMangaMemorieBinding36.rbHistoria).setRating(ratingHistoria);
                AddMangaMemorieBinding addMangaMemorieBinding37 = this.binding;
                if (addMangaMemorieBinding37 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding37 = null;
                }
                float ratingPersonajes = memoria.charactersRating;
                ((RatingBar) addMangaMemorieBinding37.rbPersonajes).setRating(ratingPersonajes);
                AddMangaMemorieBinding addMangaMemorieBinding38 = this.binding;
                if (addMangaMemorieBinding38 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding38 = null;
                }
                float ratingDibujo = memoria.drawingRating;
                ((RatingBar) addMangaMemorieBinding38.rbDibujo).setRating(ratingDibujo);
                // When a stored score is exactly 1.0 the handler is invoked directly, so that
                // part's legend, focus and the average are refreshed even if setRating reported no
                // change for the bar.
                if (memoria.storyRating == 1.0f) {
                    AddMangaMemorieBinding addMangaMemorieBinding39 = this.binding;
                    if (addMangaMemorieBinding39 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        addMangaMemorieBinding39 = null;
                    }
                    RatingBar rbHistoria2 = (RatingBar) addMangaMemorieBinding39.rbHistoria;
                    Intrinsics.checkNotNullExpressionValue(rbHistoria2, "rbHistoria");
                    onRatingChanged(rbHistoria2, 1.0f);
                }
                if (memoria.charactersRating == 1.0f) {
                    AddMangaMemorieBinding addMangaMemorieBinding40 = this.binding;
                    if (addMangaMemorieBinding40 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        addMangaMemorieBinding40 = null;
                    }
                    RatingBar rbPersonajes2 = (RatingBar) addMangaMemorieBinding40.rbPersonajes;
                    Intrinsics.checkNotNullExpressionValue(rbPersonajes2, "rbPersonajes");
                    onRatingChanged(rbPersonajes2, 1.0f);
                }
                if (memoria.drawingRating == 1.0f) {
                    AddMangaMemorieBinding addMangaMemorieBinding41 = this.binding;
                    if (addMangaMemorieBinding41 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        addMangaMemorieBinding41 = null;
                    }
                    RatingBar rbDibujo2 = (RatingBar) addMangaMemorieBinding41.rbDibujo;
                    Intrinsics.checkNotNullExpressionValue(rbDibujo2, "rbDibujo");
                    onRatingChanged(rbDibujo2, 1.0f);
                }
                // Stored dates are epoch milliseconds, shown in the device's default time zone as
                // dd/MM/yyyy with the leading space the pattern adds.
                Number startDate = memoria.startDate;
                if (startDate != null) {
                    long fechaInicio = startDate.longValue();
                    AddMangaMemorieBinding addMangaMemorieBinding42 = this.binding;
                    if (addMangaMemorieBinding42 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        addMangaMemorieBinding42 = null;
                    }
                    Date date = new Date(fechaInicio);
                    String strFormat = new SimpleDateFormat(" dd/MM/yyyy", Locale.US).format(date);
                    Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
                    ((EditText) addMangaMemorieBinding42.etFechaInicio).setText(strFormat);
                }
                Number endDate = memoria.endDate;
                if (endDate != null) {
                    long fechaFin = endDate.longValue();
                    AddMangaMemorieBinding addMangaMemorieBinding43 = this.binding;
                    if (addMangaMemorieBinding43 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        addMangaMemorieBinding43 = null;
                    }
                    Date date2 = new Date(fechaFin);
                    String strFormat2 = new SimpleDateFormat(" dd/MM/yyyy", Locale.US).format(date2);
                    Intrinsics.checkNotNullExpressionValue(strFormat2, "format(...)");
                    ((EditText) addMangaMemorieBinding43.etFechaFin).setText(strFormat2);
                }
                AddMangaMemorieBinding addMangaMemorieBinding44 = this.binding;
                if (addMangaMemorieBinding44 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding44 = null;
                }
                // A null count shows as an empty field, which saveMemorie reads back as 0; volumes
                // below follow the same rule.
                SpannableStringBuilder chaptersText = memoria.chapters != null
                        ? new SpannableStringBuilder(String.valueOf(memoria.chapters))
                        : new SpannableStringBuilder("");
                ((EditText) addMangaMemorieBinding44.etCapitulos).setText(chaptersText);
                AddMangaMemorieBinding addMangaMemorieBinding45 = this.binding;
                if (addMangaMemorieBinding45 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding45 = null;
                }
                SpannableStringBuilder volumesText = memoria.volumes != null
                        ? new SpannableStringBuilder(String.valueOf(memoria.volumes))
                        : new SpannableStringBuilder("");
                ((EditText) addMangaMemorieBinding45.etVolumenes).setText(volumesText);
                // setStatusPreset also resets date fields for some statuses, so it runs after the
                // dates are filled: status 1 resets the end date, and status 3 resets both to the
                // placeholder.
                setStatusPreset(memoria.status);
                // Any stored visibility other than the literal Publico is treated as private.
                if (Intrinsics.areEqual(memoria.visibility, "Publico")) {
                    setPublicToggle(true);
                    setPrivateToggle(false);
                } else {
                    setPublicToggle(false);
                    setPrivateToggle(true);
                }
                AddMangaMemorieBinding addMangaMemorieBinding46 = this.binding;
                if (addMangaMemorieBinding46 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding46 = null;
                }
                // Colors hashtags in the general, story and drawing opinion fields; the characters
                // field is not passed here.
                EditText opinionGeneralField = (EditText) addMangaMemorieBinding46.etOpinionGeneral;
                Intrinsics.checkNotNullExpressionValue(opinionGeneralField, "etOpinionGeneral");
                highlightHashtags(opinionGeneralField);
                AddMangaMemorieBinding addMangaMemorieBinding47 = this.binding;
                if (addMangaMemorieBinding47 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding47 = null;
                }
                EditText historiaField = (EditText) addMangaMemorieBinding47.etHistoria;
                Intrinsics.checkNotNullExpressionValue(historiaField, "etHistoria");
                highlightHashtags(historiaField);
                AddMangaMemorieBinding addMangaMemorieBinding48 = this.binding;
                if (addMangaMemorieBinding48 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding48 = null;
                }
                EditText dibujoField = (EditText) addMangaMemorieBinding48.etDibujo;
                Intrinsics.checkNotNullExpressionValue(dibujoField, "etDibujo");
                highlightHashtags(dibujoField);
                AddMangaMemorieBinding addMangaMemorieBinding49 = this.binding;
                if (addMangaMemorieBinding49 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding49 = null;
                }
                ((EditText) addMangaMemorieBinding49.etOpinionGeneral).requestFocus();
            } else {
                // Create mode: a generic title, then the form is seeded from selectedManga when
                // one is set.
                ActionBar supportActionBar4 = getSupportActionBar();
                if (supportActionBar4 != null) {
                    supportActionBar4.setTitle(getString(2132017223));
                }
                loadFromSelectedManga();
            }
            // The banner shows only for Básico; every other role, Plus included, hides adView.
            // Plus users therefore get the rewarded ad but no banner.
            String roleForBanner = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
            if (!(roleForBanner == null ? "Básico" : roleForBanner).equals("Básico")) {
                AddMangaMemorieBinding addMangaMemorieBinding50 = this.binding;
                if (addMangaMemorieBinding50 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding50 = null;
                }
                addMangaMemorieBinding50.adView.setVisibility(View.GONE);
            } else {
                AdRequestConfig bannerRequestConfig = new AdRequestConfig(24);
                AdRequest bannerRequest = new AdRequest(bannerRequestConfig);
                AddMangaMemorieBinding addMangaMemorieBinding51 = this.binding;
                if (addMangaMemorieBinding51 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding51 = null;
                }
                addMangaMemorieBinding51.adView.loadAd(bannerRequest);
            }
            // These objects are created after the form is filled; none of the filling steps above
            // use them.
            this.repository = new MemorieRepository();
            this.dataStore = new CreditsRepository();
            // This activity is stored as the callback of the listener object before any save can
            // start, since saving is reachable only through the menu after onCreate.
            this.stateListenerClass = new StateListener(14);
            this.stateListenerClass.getListeners().callback = this;
            // This runs after the edit-mode visibility preset. The preference applies only when
            // creating, so an edited memory keeps its stored visibility.
            if (editMode != 2 && getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE).getBoolean("prefPrivadoDefecto", false)) {
                setPublicToggle(false);
                setPrivateToggle(true);
            }
            // Final pass so rbPromedio and tvAverage match the loaded or default ratings.
            updateAverageRating();
            return;
        }
        // Reached only through break missingId; getResourceName turns the id into its resource
        // name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Home goes through the overridden finish and so asks for confirmation. The save item sends
     * Básico users through loadCredits with actionSave unless AddAnimeMemorieActivity.memorieMode
     * is 2; every other user saves at once.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == 2131362957) {
            String role = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
            if ((role == null ? "Básico" : role).equals("Básico") && AddAnimeMemorieActivity.memorieMode != 2) {
                loadCredits(this.actionSave);
            } else {
                saveMemorie();
            }
        }
        // The superclass result is returned for every item, handled or not.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces the field's text with a copy where each hashtag is colored. It processes the
     * current text once; hashtags typed later are not colored by this method.
     */
    public final void highlightHashtags(EditText editText) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(editText.getText().toString());
        // The group allows letters, digits, underscore and hyphen, so in "#shonen-jump, great" the
        // span covers #shonen-jump and stops at the comma, while a lone # matches nothing.
        Matcher matcher = Pattern.compile("#([A-Za-z0-9_-]+)").matcher(spannable);
        while (matcher.find()) {
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131099716)), matcher.start(), matcher.end(), 0);
        }
        editText.setText(spannable);
    }

    /**
     * true re-enables the controls and fades the progress bar out, false disables them and fades
     * it in. Volumes, the link field and the average bar are not in the toggled set.
     */
    public final void setFormEnabled(boolean z) {
        AddMangaMemorieBinding addMangaMemorieBinding = this.binding;
        if (addMangaMemorieBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding = null;
        }
        View pbOpinion = (ProgressBar) addMangaMemorieBinding.pbOpinion;
        Intrinsics.checkNotNullExpressionValue(pbOpinion, "pbOpinion");
        boolean showProgress = !z;
        // The fade is skipped when the bar is already GONE and should hide, or already VISIBLE and
        // should show, so repeated calls do not restart it. Any other state, INVISIBLE included,
        // animates over 200 ms.
        if ((pbOpinion.getVisibility() != View.GONE || showProgress) && (pbOpinion.getVisibility() != View.VISIBLE || !showProgress)) {
            if (showProgress) {
                // Showing starts from full transparency so the fade-in is visible; hiding starts
                // from the current alpha, and AnimationEndAction runs at the end with the
                // requested state.
                pbOpinion.setAlpha(0.0f);
            }
            pbOpinion.setVisibility(View.VISIBLE);
            pbOpinion.animate().alpha(showProgress ? 1.0f : 0.0f).setDuration(200L).withEndAction(new AnimationEndAction(pbOpinion, showProgress));
        }
        AddMangaMemorieBinding addMangaMemorieBinding3 = this.binding;
        if (addMangaMemorieBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding3 = null;
        }
        ((EditText) addMangaMemorieBinding3.etTitulo).setEnabled(z);
        AddMangaMemorieBinding addMangaMemorieBinding4 = this.binding;
        if (addMangaMemorieBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding4 = null;
        }
        addMangaMemorieBinding4.btnFetch.setEnabled(z);
        AddMangaMemorieBinding addMangaMemorieBinding5 = this.binding;
        if (addMangaMemorieBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding5 = null;
        }
        addMangaMemorieBinding5.btnCover.setEnabled(z);
        AddMangaMemorieBinding addMangaMemorieBinding6 = this.binding;
        if (addMangaMemorieBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding6 = null;
        }
        ((EditText) addMangaMemorieBinding6.etOpinionGeneral).setEnabled(z);
        AddMangaMemorieBinding addMangaMemorieBinding7 = this.binding;
        if (addMangaMemorieBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding7 = null;
        }
        ((EditText) addMangaMemorieBinding7.etHistoria).setEnabled(z);
        AddMangaMemorieBinding addMangaMemorieBinding8 = this.binding;
        if (addMangaMemorieBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding8 = null;
        }
        ((EditText) addMangaMemorieBinding8.etPersonajes).setEnabled(z);
        AddMangaMemorieBinding addMangaMemorieBinding9 = this.binding;
        if (addMangaMemorieBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding9 = null;
        }
        ((EditText) addMangaMemorieBinding9.etDibujo).setEnabled(z);
        AddMangaMemorieBinding addMangaMemorieBinding10 = this.binding;
        if (addMangaMemorieBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding10 = null;
        }
        ((EditText) addMangaMemorieBinding10.etFuente).setEnabled(z);
        AddMangaMemorieBinding addMangaMemorieBinding11 = this.binding;
        if (addMangaMemorieBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding11 = null;
        }
        ((EditText) addMangaMemorieBinding11.etFechaInicio).setEnabled(z);
        AddMangaMemorieBinding addMangaMemorieBinding12 = this.binding;
        if (addMangaMemorieBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding12 = null;
        }
        ((EditText) addMangaMemorieBinding12.etFechaFin).setEnabled(z);
        AddMangaMemorieBinding addMangaMemorieBinding13 = this.binding;
        if (addMangaMemorieBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding13 = null;
        }
        ((RatingBar) addMangaMemorieBinding13.rbHistoria).setEnabled(z);
        AddMangaMemorieBinding addMangaMemorieBinding14 = this.binding;
        if (addMangaMemorieBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding14 = null;
        }
        ((RatingBar) addMangaMemorieBinding14.rbPersonajes).setEnabled(z);
        AddMangaMemorieBinding addMangaMemorieBinding15 = this.binding;
        if (addMangaMemorieBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding15 = null;
        }
        ((RatingBar) addMangaMemorieBinding15.rbDibujo).setEnabled(z);
        AddMangaMemorieBinding addMangaMemorieBinding16 = this.binding;
        if (addMangaMemorieBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding16 = null;
        }
        ((EditText) addMangaMemorieBinding16.etCapitulos).setEnabled(z);
        AddMangaMemorieBinding addMangaMemorieBinding17 = this.binding;
        if (addMangaMemorieBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding17 = null;
        }
        ((EditText) addMangaMemorieBinding17.etEstado).setEnabled(z);
        AddMangaMemorieBinding addMangaMemorieBinding18 = this.binding;
        if (addMangaMemorieBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding18 = null;
        }
        ((SwitchMaterial) addMangaMemorieBinding18.swPrivado).setEnabled(z);
        AddMangaMemorieBinding addMangaMemorieBinding19 = this.binding;
        if (addMangaMemorieBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding19 = null;
        }
        ((SwitchMaterial) addMangaMemorieBinding19.swPublico).setEnabled(z);
    }

    /**
     * Toggles btnRemoveAds; onCreate turns it on when an edited memory has a custom image.
     */
    public final void setAdVisible(boolean visible) {
        AddMangaMemorieBinding addMangaMemorieBinding = this.binding;
        if (addMangaMemorieBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding = null;
        }
        int visibility = visible ? 0 : 8;
        addMangaMemorieBinding.btnRemoveAds.setVisibility(visibility);
    }

    /**
     * Toggles layoutContent: onCreate shows it for an edited memory with a custom image, and
     * loadFromSelectedManga hides it.
     */
    public final void setLayoutVisible(boolean visible) {
        AddMangaMemorieBinding addMangaMemorieBinding = this.binding;
        if (addMangaMemorieBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding = null;
        }
        int visibility = visible ? 0 : 8;
        ((ConstraintLayout) addMangaMemorieBinding.layoutContent).setVisibility(visibility);
    }

    /**
     * Chooses the media permission by API level and opens the picker only when it is granted;
     * otherwise the explanation modal appears. API 34 or higher checks
     * READ_MEDIA_VISUAL_USER_SELECTED, API 33 checks READ_MEDIA_IMAGES, and API 32 or lower checks
     * READ_EXTERNAL_STORAGE. A result of 0 is PackageManager.PERMISSION_GRANTED.
     */
    public final void checkMediaPermission() {
        if (Build.VERSION.SDK_INT >= 34) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") != 0) {
                showPermissionDialog();
                return;
            }
        } else if (Build.VERSION.SDK_INT < 33) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                showPermissionDialog();
                return;
            }
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != 0) {
            showPermissionDialog();
            return;
        }
        openImagePicker();
    }

    /**
     * Launches the system document picker for images, wrapped in a chooser. A title is required
     * first: an empty title shows a toast and nothing launches.
     */
    public final void openImagePicker() {
        AddMangaMemorieBinding addMangaMemorieBinding = this.binding;
        if (addMangaMemorieBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            addMangaMemorieBinding = null;
        }
        if (EditTextHelper.getLength((EditText) addMangaMemorieBinding.etTitulo) == 0) {
            String pideCompletarTituloMensaje1 = getString(2132017639);
            Intrinsics.checkNotNullExpressionValue(pideCompletarTituloMensaje1, "getString(...)");
            AppUtils.showToast(this, 1, pideCompletarTituloMensaje1, 80, 0);
            return;
        }
        // OPEN_DOCUMENT with the OPENABLE category limits the choice to image documents that can
        // be opened as a stream.
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("image/*");
        // Recorded before launch, so the value is already set when the result callback runs.
        this.mediaSource = this.requestFromCamera;
        Intent chooser = Intent.createChooser(intent, getString(2132018510));
        Intrinsics.checkNotNullExpressionValue(chooser, "createChooser(...)");
        // The result is delivered to the ResultListener with code 1 registered in the constructor.
        this.imagePickerLauncher.launch(chooser);
    }

    /**
     * Starts a single Firebase read of the user's credit node for the given action and passes the
     * result to CreditsListener. Offline, or when AppUtils.isBlocked reports a block, nothing
     * happens at all, so a save requested through this path does not start.
     */
    public final void loadCredits(int action) {
        if (AppUtils.isOnline(this) && !AppUtils.isBlocked(this)) {
            if (action == this.actionSave) {
                setFormEnabled(false);
            }
            // The user id is concatenated into the path; a null id becomes the literal text null
            // in the path.
            FirebaseDatabase.getInstance().getReference("Opiniones/Opiniones/CreditosMemorias/" + getUserId())
                    .addListenerForSingleValueEvent(new CreditsListener(action, this, 2));
        }
    }

    /**
     * Converts date field text to epoch milliseconds at midnight in the device time zone, using
     * the dd/MM/yyyy pattern. The placeholder resource text returns null, meaning no date.
     */
    public final Long parseDate(String dateString) {
        boolean isPlaceholder = Intrinsics.areEqual(dateString, getString(2132018304));
        Long fechaMillis = null;
        if (!isPlaceholder) {
            Intrinsics.checkNotNullParameter(dateString, "dateString");
            DateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date date;
            try {
                date = sdf.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
                date = null;
            }
            // Unparseable text is logged and then throws UninitializedPropertyAccessException,
            // which propagates out of saveMemorie.
            if (date == null) {
                Intrinsics.throwUninitializedPropertyAccessException("date");
                throw null;
            }
            fechaMillis = date.getTime();
        }
        return fechaMillis;
    }

    /**
     * Writes the status text and the matching section visibility for a numeric status from 1 to 4,
     * and resets dates the status does not use. Statuses 1 and 4 leave the editing widgets shown,
     * 2 and 3 hide them; any other number changes nothing.
     */
    public final void setStatusPreset(int estado) {
        // Status 1 is handled in the else branch at the bottom.
        if (estado != 1) {
            // Status 2 shows chapters and the status-details section with its own explanatory
            // text, keeps both dates, and hides the editing widgets.
            if (estado == 2) {
                AddMangaMemorieBinding addMangaMemorieBinding = this.binding;
                if (addMangaMemorieBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding = null;
                }
                String anunciado = getString(2132018562);
                ((EditText) addMangaMemorieBinding.etEstado).setText(anunciado);
                AddMangaMemorieBinding addMangaMemorieBinding2 = this.binding;
                if (addMangaMemorieBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding2 = null;
                }
                String textoStatusAnunciado = getString(2132017720);
                addMangaMemorieBinding2.tvStatus.setText(textoStatusAnunciado);
                AddMangaMemorieBinding addMangaMemorieBinding3 = this.binding;
                if (addMangaMemorieBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding3 = null;
                }
                ((ConstraintLayout) addMangaMemorieBinding3.layoutChapters).setVisibility(View.VISIBLE);
                AddMangaMemorieBinding addMangaMemorieBinding4 = this.binding;
                if (addMangaMemorieBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding4 = null;
                }
                ((ConstraintLayout) addMangaMemorieBinding4.layoutStatusDetails).setVisibility(View.VISIBLE);
                setEditingVisible(false);
                return;
            }
            // Status 3 hides chapters and details and resets both dates to the placeholder, so
            // saveMemorie stores no dates for it.
            if (estado == 3) {
                AddMangaMemorieBinding addMangaMemorieBinding5 = this.binding;
                if (addMangaMemorieBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding5 = null;
                }
                String abandonado = getString(2132017672);
                ((EditText) addMangaMemorieBinding5.etEstado).setText(abandonado);
                AddMangaMemorieBinding addMangaMemorieBinding6 = this.binding;
                if (addMangaMemorieBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding6 = null;
                }
                ((ConstraintLayout) addMangaMemorieBinding6.layoutChapters).setVisibility(View.GONE);
                AddMangaMemorieBinding addMangaMemorieBinding7 = this.binding;
                if (addMangaMemorieBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding7 = null;
                }
                ((EditText) addMangaMemorieBinding7.etFechaInicio).setText(getString(2132018304));
                AddMangaMemorieBinding addMangaMemorieBinding8 = this.binding;
                if (addMangaMemorieBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding8 = null;
                }
                ((ConstraintLayout) addMangaMemorieBinding8.layoutStatusDetails).setVisibility(View.GONE);
                AddMangaMemorieBinding addMangaMemorieBinding9 = this.binding;
                if (addMangaMemorieBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    addMangaMemorieBinding9 = null;
                }
                ((EditText) addMangaMemorieBinding9.etFechaFin).setText(getString(2132018304));
                setEditingVisible(false);
                return;
            }
            // Unknown values return here, before any widget or editing-visibility change.
            if (estado != 4) {
                return;
            }
            // Status 4 shows the same sections as status 2 with a different explanation, then
            // falls through to setEditingVisible(true).
            AddMangaMemorieBinding addMangaMemorieBinding10 = this.binding;
            if (addMangaMemorieBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding10 = null;
            }
            String pendiente = getString(2132017666);
            ((EditText) addMangaMemorieBinding10.etEstado).setText(pendiente);
            AddMangaMemorieBinding addMangaMemorieBinding11 = this.binding;
            if (addMangaMemorieBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding11 = null;
            }
            String textoStatusPendiente = getString(2132017715);
            addMangaMemorieBinding11.tvStatus.setText(textoStatusPendiente);
            AddMangaMemorieBinding addMangaMemorieBinding12 = this.binding;
            if (addMangaMemorieBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding12 = null;
            }
            ((ConstraintLayout) addMangaMemorieBinding12.layoutChapters).setVisibility(View.VISIBLE);
            AddMangaMemorieBinding addMangaMemorieBinding13 = this.binding;
            if (addMangaMemorieBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding13 = null;
            }
            ((ConstraintLayout) addMangaMemorieBinding13.layoutStatusDetails).setVisibility(View.VISIBLE);
        } else {
            // Status 1: chapters visible, details hidden, end date reset to the placeholder; the
            // start date is kept, and saveMemorie requires it.
            AddMangaMemorieBinding addMangaMemorieBinding14 = this.binding;
            if (addMangaMemorieBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding14 = null;
            }
            String visto = getString(2132017670);
            ((EditText) addMangaMemorieBinding14.etEstado).setText(visto);
            AddMangaMemorieBinding addMangaMemorieBinding15 = this.binding;
            if (addMangaMemorieBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding15 = null;
            }
            ((ConstraintLayout) addMangaMemorieBinding15.layoutChapters).setVisibility(View.VISIBLE);
            AddMangaMemorieBinding addMangaMemorieBinding16 = this.binding;
            if (addMangaMemorieBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding16 = null;
            }
            ((ConstraintLayout) addMangaMemorieBinding16.layoutStatusDetails).setVisibility(View.GONE);
            AddMangaMemorieBinding addMangaMemorieBinding17 = this.binding;
            if (addMangaMemorieBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding17 = null;
            }
            ((EditText) addMangaMemorieBinding17.etFechaFin).setText(getString(2132018304));
        }
        // Reached by statuses 1 and 4 only; 2 and 3 return earlier after hiding the editing
        // widgets.
        setEditingVisible(true);
    }

    /**
     * Seeds the create form from selectedManga and does nothing when it is null. The title gets
     * the catalog name, imageUri the horizontal image URL, and the volume count is copied, an
     * absent count leaving the field empty.
     */
    public final void loadFromSelectedManga() {
        MangaRequest it = selectedManga;
        if (it != null) {
            AddMangaMemorieBinding addMangaMemorieBinding = this.binding;
            if (addMangaMemorieBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding = null;
            }
            ((EditText) addMangaMemorieBinding.etTitulo).setText(it.getNombre());
            this.imageUri = it.getUriimagenHorizontal();
            // Clearing userId removes any custom image, so the cover comes from imageUri and
            // saveMemorie skips the mandatory-link checks.
            this.userId = null;
            // The content section stays hidden in create mode until something shows it again.
            setLayoutVisible(false);
            RequestBuilder reqBuilder = (RequestBuilder) JsonUtils.placeholder(Glide.getRetriever(this).get(this)
                    .load(it.getUriimagenHorizontal()), 2131231202);
            AddMangaMemorieBinding addMangaMemorieBinding2 = this.binding;
            if (addMangaMemorieBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding2 = null;
            }
            reqBuilder.into((ImageView) addMangaMemorieBinding2.ivCover);
            AddMangaMemorieBinding addMangaMemorieBinding3 = this.binding;
            if (addMangaMemorieBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                addMangaMemorieBinding3 = null;
            }
            SpannableStringBuilder volumesText = it.getVolumenes() != null
                    ? new SpannableStringBuilder(String.valueOf(it.getVolumenes())) : new SpannableStringBuilder("");
            ((EditText) addMangaMemorieBinding3.etVolumenes).setText(volumesText);
        }
    }

    /**
     * Before the picker, optionally shows a suggestion modal controlled by
     * prefSugerenciaFechasSinRecordar in the default preferences, true when unset. Its
     * PreferenceDateListener is built with the preferences, this activity and the field; when the
     * preference is false the picker opens directly.
     */
    public final void showDatePickerWithHint(EditText editText) {
        SharedPreferences prefs = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), Context.MODE_PRIVATE);
        if (prefs.getBoolean("prefSugerenciaFechasSinRecordar", true)) {
            GenericModal genericModal = new GenericModal(new PreferenceDateListener(prefs, this, editText, 1));
            String sugerenciaTitulo = getString(2132018670);
            Intrinsics.checkNotNullExpressionValue(sugerenciaTitulo, "getString(...)");
            String sugerenciaMensaje1 = getString(2132018026);
            Intrinsics.checkNotNullExpressionValue(sugerenciaMensaje1, "getString(...)");
            genericModal.show(this, sugerenciaTitulo, sugerenciaMensaje1, 17);
        } else {
            showDatePicker(editText);
        }
    }

    /**
     * Intercepts calls to finish, such as the home button's, until finishAllowed is true: it shows
     * the discard modal with code 6, the same code onModalAction answers through
     * finishWithoutConfirmation.
     */
    @Override
    public final void finish() {
        if (!this.finishAllowed) {
            GenericModal genericModal = this.modalGenericoConAcciones;
            if (genericModal == null) {
                Intrinsics.throwUninitializedPropertyAccessException("modalGenericoConAcciones");
                genericModal = null;
            }
            String verificacionTitulo = getString(2132018669);
            Intrinsics.checkNotNullExpressionValue(verificacionTitulo, "getString(...)");
            String descartarMensaje1 = getString(2132018057);
            Intrinsics.checkNotNullExpressionValue(descartarMensaje1, "getString(...)");
            genericModal.show(this, verificacionTitulo, descartarMensaje1, 6);
        } else {
            super.finish();
        }
    }

    /**
     * Inflates the menu and recolors the save item's title with a ForegroundColorSpan over the
     * whole text; the same color resource is used for hashtags.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131689475, menu);
        if (menu != null) {
            MenuItem item = menu.findItem(2131362957);
            SpannableString s = new SpannableString(item.getTitle());
            s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131099716)), 0, s.length(), 0);
            item.setTitle(s);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Closes through the superclass, bypassing the confirmation in the overridden finish;
     * onModalAction calls it for code 6.
     */
    private void finishWithoutConfirmation() {
        super.finish();
    }
}
