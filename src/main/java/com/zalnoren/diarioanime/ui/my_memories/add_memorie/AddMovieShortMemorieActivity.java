/*
 * Screen for creating or editing a diary memory of a film or short. It fills a form either from
 * the static movie field (sourceMode 1) or from the memory held by MemorieSession (sourceMode 2).
 * The user scores five aspects, writes opinions, picks a status, date, privacy and an optional
 * custom cover. Rating changes go through onRatingChanged into setLegendForRating and
 * updateAverageRating, whose average openSave stores. Basic-role users creating a new memory pass
 * through loadCredits before saving; other saves call openSave directly, which validates and hands
 * a MediaElement to MemorieRepository. finish is gated by finishAllowed, so leaving asks for
 * confirmation until onSaveSuccess sets it.
 */
package com.zalnoren.diarioanime.ui.my_memories.add_memorie;

import C0.PreferenceManager;

import J.ContextCompat;

import M6.U_2;

import androidx.viewbinding.ViewBindings;

import account.CurrentUser;

import ads.ActivityCallbacks;
import ads.AdCallbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import androidx.fragment.app.T_2;

import animation.VisibilityEndAction;

import c3.AdRequest;

import callbacks.ClickListener;
import callbacks.CodedCallback;
import callbacks.DatePickerListener;
import callbacks.ModalActionListener;
import callbacks.RatingChangeListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.database.FirebaseDatabase;
import com.zalnoren.diarioanime.ui.lists.search_item.SearchItemForMemoryActivity;

import common.AddMangaCallback;
import common.AppUtils;
import common.DatePickerFragment;

import core.GenericModal;
import core.MemorieData;
import core.StateListener;

import databinding.AddMemorieBinding;

import extensions.EditTextHelper;

import f.ActivityResultLauncher;

import helpers.JsonUtils;

import i.ActionBar;
import i.AppCompatActivity;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import k7.StringsKt;

import listeners.CreditsListener;

import model.MediaElement;
import model.MovieModel;

import repository.CreditsRepository;
import repository.MemorieRepository;

import session.MemorieSession;

import user.UserInfo;

import x3.RewardedAd;

/**
 * Instance fields hold the form state shared by the handlers below, while four static fields
 * outlive any single instance and keep their values for the next time the screen opens unless
 * something resets them.
 */
public final class AddMovieShortMemorieActivity extends AppCompatActivity implements AddMangaCallback {
    public static MemorieData memorieData;
    /**
     * Title picked for a new memory. It is read only when sourceMode is 1, and openSave builds
     * nothing while it is still null in that mode.
     */
    public static MovieModel movie;
    /**
     * 1 builds a new memory from movie. 2 edits MemorieSession.getCurrent(): the name field is
     * hidden, and the stored creation time, id and counts are kept.
     */
    public static int sourceMode = 1;
    /**
     * Either "Película" or another category such as "Corto". It chooses the search category, the
     * label and message texts, and the tipo stored with the memory.
     */
    public static String category = "Pel\u00edcula";
    /**
     * Custom cover URI currently chosen, or null for none. While it is set, openSave demands a
     * valid URL in the cover field and reports a cover change when it differs from
     * initialCoverUrl.
     */
    public String coverUrl;
    /**
     * Custom cover at load time, kept only so openSave can tell whether the cover changed during
     * this visit.
     */
    public String initialCoverUrl;
    /**
     * Per-aspect score overrides. When one is non-null it wins over the matching RatingBar in
     * updateAverageRating and openSave; onRatingChanged resets the matching one to null so the
     * bar's own value is used.
     */
    public Float historiaRating;
    public Float personajesRating;
    public Float animacionRating;
    public Float dibujoRating;
    public Float bandaSonoraRating;
    /**
     * Unrounded mean of the five scores, recomputed by updateAverageRating and saved as the
     * memory's promedio.
     */
    public float averageRating;
    /**
     * Stays false until onSaveSuccess; until then finish() shows the exit modal instead of
     * closing.
     */
    public boolean finishAllowed;
    /**
     * Loaded in onCreate only for the basic and Plus roles. It stays null when not loaded, and
     * onModalAction then shows a not-ready modal instead.
     */
    public RewardedAd rewardedAd;
    /**
     * Exit confirmation modal reused by finish(). It is created in onCreate, so finish() depends
     * on onCreate having run.
     */
    public GenericModal modalGenericoConAcciones;
    public AddMemorieBinding binding;
    public MemorieRepository repositorio;
    public CreditsRepository creditsRepository;
    public StateListener stateListenerClass;
    /**
     * Values put in pickerAction to mark which request went through the shared pickerLauncher: 1
     * from openSearch, 2 from openImagePicker.
     */
    public final int actionSearch;
    public final int actionPickImage;
    public final int stateCleared;
    public final int stateInProgress;
    public final int stateOther;
    public final int actionFinish;
    public final int actionOpenImage;
    /**
     * Last kind of request sent through pickerLauncher. It starts as actionSearch's value, 1.
     */
    public int pickerAction;
    /**
     * Wide image of the chosen title, taken from the movie or the stored memory and passed to
     * MediaElement as the default image. It starts as an empty string.
     */
    public String defaultCoverUrl;
    public final String logTag;
    /**
     * Modes for loadCredits. modeCheck runs once from onCreate; modeConsume comes from the save
     * menu item for basic users and also disables the form first.
     */
    public final int modeCheck;
    public final int modeConsume;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher pickerLauncher;

    public AddMovieShortMemorieActivity() {
        actionSearch = 1;
        actionPickImage = 2;
        stateCleared = 3;
        stateInProgress = 4;
        stateOther = 5;
        actionFinish = 6;
        actionOpenImage = 7;
        pickerAction = 1;
        defaultCoverUrl = "";
        logTag = "MemoriasAnime";
        modeCheck = 1;
        modeConsume = 2;
        // Both launchers are registered while the activity is being constructed, because the
        // Activity Result API only accepts registration before the activity is started. Each
        // result goes to a CodedCallback bound to this activity with its own code.
        permissionLauncher = registerForActivityResult(new T_2(1), new CodedCallback(this, 0));
        pickerLauncher = registerForActivityResult(new T_2(3), new CodedCallback(this, 2));
    }

    // Handles the action codes returned by the generic modal.
    public static void onModalAction(AddMovieShortMemorieActivity activity, int action) {
        // Code 1 tries the rewarded ad, 6 closes without the exit prompt and 7 reruns the media
        // permission check; any other code is ignored. 6 is the code finish() gives its exit modal
        // and 7 the one showPermissionRationale gives.
        if (action != 1) {
            if (action != 6) {
                if (action == 7) {
                    activity.checkMediaPermission();
                }
            } else {
                activity.finishWithoutPrompt();
            }
        } else {
            // The full-screen callback is attached before show so it is in place for the whole
            // time the ad is displayed.
            RewardedAd ad = activity.rewardedAd;
            if (ad != null) {
                ad.setFullScreenContentCallback(new ActivityCallbacks(activity, 3));
            }
            RewardedAd readyAd = activity.rewardedAd;
            if (readyAd != null) {
                readyAd.show(activity, new CodedCallback(activity, 1));
            } else {
                // With no ad loaded, the user gets a separate modal (code 19, its own listener
                // variant) instead of waiting for one.
                Log.d(activity.logTag, "The rewarded ad wasn't ready yet.");
                GenericModal modal = new GenericModal(new ModalActionListener(activity, 2));
                String title = activity.getString(2132018659);
                String message = activity.getString(2132018043);
                modal.show(activity, title, message, 19);
            }
        }
    }

    /**
     * Maps the status text back to a code that setStatus understands. Either text that
     * setStatus(2) writes gives 2, and the text setStatus(3) writes gives 3. Anything else gives
     * 4, including the setStatus(4) texts and an empty field. The comparison is against localized
     * resource strings, so the field must hold exactly one of them.
     */
    public final int getStateCode() {
        String estado = ((EditText) binding.etEstado).getText().toString();
        return !Objects.equals(estado, getString(2132017676)) && !Objects.equals(estado, getString(2132017668))
                ? Objects.equals(estado, getString(2132017671)) ? 3 : 4 : 2;
    }

    public final Long parseDateToMillis(String dateString) {
        // The no-date placeholder that setStatus(3) writes into the date field is treated as no
        // date at all.
        boolean noDate = Objects.equals(dateString, getString(2132018304));
        Long millis = null;
        if (!noDate) {
            // Local midnight of the given day in epoch millis, since SimpleDateFormat parses in
            // the default time zone. Text that fails to parse prints its stack trace and yields
            // null, the same result as the placeholder.
            DateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date date;
            try {
                date = format.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
                date = null;
            }
            millis = date != null ? date.getTime() : null;
        }
        return millis;
    }

    /**
     * Reads the user JSON stored under USER_INFO in SHARED_USER_INFO and returns its uid, or null
     * when JsonUtils produces no object. loadCredits builds the credits path from this value.
     */
    public final String getCurrentUid() {
        UserInfo userInfo = (UserInfo) JsonUtils.fromJson(UserInfo.class,
                getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        return userInfo != null ? userInfo.uid : null;
    }

    /**
     * Shared handler for all six bars. For an aspect bar it drops that aspect's override so the
     * bar value becomes the score, moves focus to that aspect's opinion field and refreshes its
     * legend. The average bar only refreshes its own legend. Every call ends by recomputing the
     * average, which also sets rbPromedio again.
     */
    public final void onRatingChanged(RatingBar ratingBar, float rating) {
        if (Objects.equals(ratingBar, (RatingBar) binding.rbHistoria)) {
            historiaRating = null;
            ((EditText) binding.etHistoria).requestFocus();
            setLegendForRating((TextView) binding.tvLeyendaPuntajeHistoria, rating);
        } else if (Objects.equals(ratingBar, (RatingBar) binding.rbPersonajes)) {
            personajesRating = null;
            ((EditText) binding.etPersonajes).requestFocus();
            setLegendForRating((TextView) binding.tvLeyendaPuntajePersonajes, rating);
        } else if (Objects.equals(ratingBar, (RatingBar) binding.rbAnimacion)) {
            animacionRating = null;
            ((EditText) binding.etAnimacion).requestFocus();
            setLegendForRating((TextView) binding.tvLeyendaPuntajeAnimacion, rating);
        } else if (Objects.equals(ratingBar, (RatingBar) binding.rbDibujo)) {
            dibujoRating = null;
            ((EditText) binding.etDibujo).requestFocus();
            setLegendForRating((TextView) binding.tvLeyendaPuntajeDibujo, rating);
        } else if (Objects.equals(ratingBar, (RatingBar) binding.rbBandaSonora)) {
            bandaSonoraRating = null;
            ((EditText) binding.etBandaSonora).requestFocus();
            setLegendForRating((TextView) binding.tvLeyendaPuntajeBandaSonora, rating);
        } else if (Objects.equals(ratingBar, (RatingBar) binding.rbPromedio)) {
            setLegendForRating((TextView) binding.tvLeyendaPromedio, rating);
        }
        updateAverageRating();
    }

    /**
     * Tells SearchItemForMemoryActivity what to list through its static category field: 20 for
     * films, 21 otherwise. It then launches that activity through pickerLauncher, with
     * pickerAction marking the request as a search.
     */
    public final void openSearch() {
        SearchItemForMemoryActivity.category = Objects.equals(category, "Pel\u00edcula") ? 20 : 21;
        pickerAction = actionSearch;
        Intent intent = new Intent(this, SearchItemForMemoryActivity.class);
        pickerLauncher.a(intent);
    }

    /**
     * Opens DatePickerFragment preset to the date already in edt. The DatePickerListener built
     * here with edt and this activity receives the picked date.
     */
    public final void showDatePicker(EditText edt) {
        DatePickerListener listener = new DatePickerListener(2, edt, this);
        int length = EditTextHelper.length(edt);
        Long selectedMillis = null;
        // An empty field or the no-date placeholder leaves the preset null, so only text that
        // looks like a real date is parsed.
        if (length != 0 && !Objects.equals(edt.getText().toString(), getString(2132018304))) {
            String dateString = edt.getText().toString();
            DateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
            Date date;
            try {
                date = format.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
                date = null;
            }
            selectedMillis = date.getTime();
        }
        DatePickerFragment datePicker = new DatePickerFragment();
        datePicker.initialDate = selectedMillis;
        datePicker.listener = listener;
        datePicker.i0(false);
        datePicker.j0(getSupportFragmentManager(), "datePicker");
    }

    /**
     * Shown when the media permission is missing. Its modal uses code 7, which onModalAction
     * answers by running checkMediaPermission again.
     */
    public final void showPermissionRationale() {
        GenericModal modal = new GenericModal(new ModalActionListener(this, 1));
        String title = getString(2132018664);
        String message = getString(2132018051);
        modal.show(this, title, message, 7);
    }

    /**
     * Sets the private switch and the shared privacy label. It and setPublicChecked choose
     * opposite labels for the same flag, so a consistent pair of calls (one true, one false)
     * writes the same label twice. Two true calls leave whichever label was written last.
     */
    public final void setPrivateChecked(boolean checked) {
        ((SwitchMaterial) binding.switchPrivate).setChecked(checked);
        String label = getString(checked ? 2132018000 : 2132018001);
        ((TextView) binding.tvPrivacidad).setText(label);
    }

    /**
     * Mirror of setPrivateChecked. openSave reads only this switch when it chooses between
     * "Publico" and "Privado".
     */
    public final void setPublicChecked(boolean checked) {
        ((SwitchMaterial) binding.switchPublic).setChecked(checked);
        String label = getString(checked ? 2132018001 : 2132018000);
        ((TextView) binding.tvPrivacidad).setText(label);
    }

    @Override
    public final void onSaveSuccess() {
        finishAllowed = true;
        finish();
    }

    // Averages the five ratings and shows it rounded down to the nearest half star.
    public final void updateAverageRating() {
        // Each aspect uses its stored override when one is present and otherwise the bar's current
        // value, the same rule openSave applies when it builds the memory.
        Float historia = historiaRating;
        float halfStar = 0.0F;
        float historiaValue;
        if (historia != null) {
            historiaValue = historia != null ? historia.floatValue() : 0.0F;
        } else {
            historiaValue = ((RatingBar) binding.rbHistoria).getRating();
        }
        Float personajes = personajesRating;
        float personajesValue;
        if (personajes != null) {
            personajesValue = personajes != null ? personajes.floatValue() : 0.0F;
        } else {
            personajesValue = ((RatingBar) binding.rbPersonajes).getRating();
        }
        Float animacion = animacionRating;
        float animacionValue;
        if (animacion != null) {
            animacionValue = animacion != null ? animacion.floatValue() : 0.0F;
        } else {
            animacionValue = ((RatingBar) binding.rbAnimacion).getRating();
        }
        Float dibujo = dibujoRating;
        float dibujoValue;
        if (dibujo != null) {
            dibujoValue = dibujo != null ? dibujo.floatValue() : 0.0F;
        } else {
            dibujoValue = ((RatingBar) binding.rbDibujo).getRating();
        }
        Float bandaSonora = bandaSonoraRating;
        float bandaSonoraValue;
        if (bandaSonora != null) {
            bandaSonoraValue = bandaSonora != null ? bandaSonora.floatValue() : 0.0F;
        } else {
            bandaSonoraValue = ((RatingBar) binding.rbBandaSonora).getRating();
        }
        // Example: scores 4, 3.5, 4, 3 and 4 sum to 18.5, so the average is 3.7.
        averageRating = (historiaValue + personajesValue + animacionValue + dibujoValue + bandaSonoraValue) / 5.0F;
        // The fractional part is compared as decimal text. For 3.7 the remainder is about 0.7,
        // which is at least 0.5 and adds a half star; an average of 3.4 adds nothing.
        if (new BigDecimal(String.valueOf(averageRating % 1)).compareTo(new BigDecimal(String.valueOf(0.5))) >= 0) {
            halfStar = 0.5F;
        }
        // Whole part plus the half star, so 3.7 shows as 3.5 on rbPromedio. The bar always rounds
        // down to a half step and never up.
        float rounded = (int) averageRating + halfStar;
        ((RatingBar) binding.rbPromedio).setRating(rounded);
        // The text shows twice the unrounded average with at most one decimal, so 3.7 reads 7.4
        // and 4.0 reads 8.
        String ratingString = new DecimalFormat("#.#").format(Float.valueOf(averageRating * 2));
        binding.tvPromedio.setText(ratingString);
    }

    /**
     * Picks a text and a colour resource for a legend from a rating. Each of the five aspect
     * legends has its own eleven texts for 0 to 5 in half steps, and any other legend uses a sixth
     * set; the colour for a given step is the same in every set. Matching uses exact float
     * equality, so 5 and any value off the half-step grid both land in the last branch of each
     * set.
     */
    public final void setLegendForRating(TextView legend, float rating) {
        int textRes;
        int colorRes;
        if (legend.equals((TextView) binding.tvLeyendaPuntajeHistoria)) {
            if (rating == 0.0F) {
                textRes = 2132017799;
                colorRes = 2131099648;
            } else if (rating == 0.5F) {
                textRes = 2132017800;
                colorRes = 2131099649;
            } else if (rating == 1.0F) {
                textRes = 2132017801;
                colorRes = 2131099650;
            } else if (rating == 1.5F) {
                textRes = 2132017802;
                colorRes = 2131099651;
            } else if (rating == 2.0F) {
                textRes = 2132017803;
                colorRes = 2131099652;
            } else if (rating == 2.5F) {
                textRes = 2132017804;
                colorRes = 2131099653;
            } else if (rating == 3.0F) {
                textRes = 2132017805;
                colorRes = 2131099654;
            } else if (rating == 3.5F) {
                textRes = 2132017806;
                colorRes = 2131099655;
            } else if (rating == 4.0F) {
                textRes = 2132017807;
                colorRes = 2131099656;
            } else if (rating == 4.5F) {
                textRes = 2132017808;
                colorRes = 2131099657;
            } else {
                textRes = 2132017809;
                colorRes = 2131099658;
            }
        } else if (legend.equals((TextView) binding.tvLeyendaPuntajePersonajes)) {
            if (rating == 0.0F) {
                textRes = 2132018313;
                colorRes = 2131099648;
            } else if (rating == 0.5F) {
                textRes = 2132018314;
                colorRes = 2131099649;
            } else if (rating == 1.0F) {
                textRes = 2132018315;
                colorRes = 2131099650;
            } else if (rating == 1.5F) {
                textRes = 2132018316;
                colorRes = 2131099651;
            } else if (rating == 2.0F) {
                textRes = 2132018317;
                colorRes = 2131099652;
            } else if (rating == 2.5F) {
                textRes = 2132018318;
                colorRes = 2131099653;
            } else if (rating == 3.0F) {
                textRes = 2132018319;
                colorRes = 2131099654;
            } else if (rating == 3.5F) {
                textRes = 2132018320;
                colorRes = 2131099655;
            } else if (rating == 4.0F) {
                textRes = 2132018321;
                colorRes = 2131099656;
            } else if (rating == 4.5F) {
                textRes = 2132018322;
                colorRes = 2131099657;
            } else {
                textRes = 2132018323;
                colorRes = 2131099658;
            }
        } else if (legend.equals((TextView) binding.tvLeyendaPuntajeAnimacion)) {
            if (rating == 0.0F) {
                textRes = 2132017237;
                colorRes = 2131099648;
            } else if (rating == 0.5F) {
                textRes = 2132017238;
                colorRes = 2131099649;
            } else if (rating == 1.0F) {
                textRes = 2132017239;
                colorRes = 2131099650;
            } else if (rating == 1.5F) {
                textRes = 2132017240;
                colorRes = 2131099651;
            } else if (rating == 2.0F) {
                textRes = 2132017241;
                colorRes = 2131099652;
            } else if (rating == 2.5F) {
                textRes = 2132017242;
                colorRes = 2131099653;
            } else if (rating == 3.0F) {
                textRes = 2132017243;
                colorRes = 2131099654;
            } else if (rating == 3.5F) {
                textRes = 2132017244;
                colorRes = 2131099655;
            } else if (rating == 4.0F) {
                textRes = 2132017245;
                colorRes = 2131099656;
            } else if (rating == 4.5F) {
                textRes = 2132017246;
                colorRes = 2131099657;
            } else {
                textRes = 2132017247;
                colorRes = 2131099658;
            }
        } else if (legend.equals((TextView) binding.tvLeyendaPuntajeDibujo)) {
            if (rating == 0.0F) {
                textRes = 2132017546;
                colorRes = 2131099648;
            } else if (rating == 0.5F) {
                textRes = 2132017547;
                colorRes = 2131099649;
            } else if (rating == 1.0F) {
                textRes = 2132017548;
                colorRes = 2131099650;
            } else if (rating == 1.5F) {
                textRes = 2132017549;
                colorRes = 2131099651;
            } else if (rating == 2.0F) {
                textRes = 2132017550;
                colorRes = 2131099652;
            } else if (rating == 2.5F) {
                textRes = 2132017551;
                colorRes = 2131099653;
            } else if (rating == 3.0F) {
                textRes = 2132017552;
                colorRes = 2131099654;
            } else if (rating == 3.5F) {
                textRes = 2132017553;
                colorRes = 2131099655;
            } else if (rating == 4.0F) {
                textRes = 2132017554;
                colorRes = 2131099656;
            } else if (rating == 4.5F) {
                textRes = 2132017555;
                colorRes = 2131099657;
            } else {
                textRes = 2132017556;
                colorRes = 2131099658;
            }
        } else if (legend.equals((TextView) binding.tvLeyendaPuntajeBandaSonora)) {
            if (rating == 0.0F) {
                textRes = 2132018547;
                colorRes = 2131099648;
            } else if (rating == 0.5F) {
                textRes = 2132018548;
                colorRes = 2131099649;
            } else if (rating == 1.0F) {
                textRes = 2132018549;
                colorRes = 2131099650;
            } else if (rating == 1.5F) {
                textRes = 2132018550;
                colorRes = 2131099651;
            } else if (rating == 2.0F) {
                textRes = 2132018551;
                colorRes = 2131099652;
            } else if (rating == 2.5F) {
                textRes = 2132018552;
                colorRes = 2131099653;
            } else if (rating == 3.0F) {
                textRes = 2132018553;
                colorRes = 2131099654;
            } else if (rating == 3.5F) {
                textRes = 2132018554;
                colorRes = 2131099655;
            } else if (rating == 4.0F) {
                textRes = 2132018555;
                colorRes = 2131099656;
            } else if (rating == 4.5F) {
                textRes = 2132018556;
                colorRes = 2131099657;
            } else {
                textRes = 2132018557;
                colorRes = 2131099658;
            }
        } else {
            // Reached by tvLeyendaPromedio, the only other legend that onRatingChanged passes
            // here.
            if (rating == 0.0F) {
                textRes = 2132018406;
                colorRes = 2131099648;
            } else if (rating == 0.5F) {
                textRes = 2132018407;
                colorRes = 2131099649;
            } else if (rating == 1.0F) {
                textRes = 2132018408;
                colorRes = 2131099650;
            } else if (rating == 1.5F) {
                textRes = 2132018409;
                colorRes = 2131099651;
            } else if (rating == 2.0F) {
                textRes = 2132018410;
                colorRes = 2131099652;
            } else if (rating == 2.5F) {
                textRes = 2132018411;
                colorRes = 2131099653;
            } else if (rating == 3.0F) {
                textRes = 2132018412;
                colorRes = 2131099654;
            } else if (rating == 3.5F) {
                textRes = 2132018413;
                colorRes = 2131099655;
            } else if (rating == 4.0F) {
                textRes = 2132018414;
                colorRes = 2131099656;
            } else if (rating == 4.5F) {
                textRes = 2132018415;
                colorRes = 2131099657;
            } else {
                textRes = 2132018416;
                colorRes = 2131099658;
            }
        }
        EditTextHelper.setColoredText(this, textRes, legend, this, colorRes);
    }

    /**
     * Builds the error that onCreate throws when the layout lacks a required view. It names the
     * view by its resource name so the crash says which ID is missing.
     */
    private static NullPointerException missingViewException(View root, int id) {
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        return new NullPointerException(message);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflates the layout without a parent and resolves each required child by ID. An absent
        // view throws at once, so a layout that drops one of these IDs fails on open rather than
        // later. Views that are only checked and not stored are still required to exist.
        View view = getLayoutInflater().inflate(2131558431, null, false);
        AdView adView = (AdView) ViewBindings.findChildViewById(view, 2131361988);
        if (adView == null) {
            throw missingViewException(view, 2131361988);
        }
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362127) == null) {
            throw missingViewException(view, 2131362127);
        }
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362132) == null) {
            throw missingViewException(view, 2131362132);
        }
        ConstraintLayout layoutFirst = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362134);
        if (layoutFirst == null) {
            throw missingViewException(view, 2131362134);
        }
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362149) == null) {
            throw missingViewException(view, 2131362149);
        }
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362163) == null) {
            throw missingViewException(view, 2131362163);
        }
        ConstraintLayout layoutSecond = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362166);
        if (layoutSecond == null) {
            throw missingViewException(view, 2131362166);
        }
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362195) == null) {
            throw missingViewException(view, 2131362195);
        }
        ConstraintLayout layoutThird = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362212);
        if (layoutThird == null) {
            throw missingViewException(view, 2131362212);
        }
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362235) == null) {
            throw missingViewException(view, 2131362235);
        }
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362242) == null) {
            throw missingViewException(view, 2131362242);
        }
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362252) == null) {
            throw missingViewException(view, 2131362252);
        }
        ConstraintLayout layoutFourth = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362282);
        if (layoutFourth == null) {
            throw missingViewException(view, 2131362282);
        }
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362324) == null) {
            throw missingViewException(view, 2131362324);
        }
        if ((CardView) ViewBindings.findChildViewById(view, 2131362375) == null) {
            throw missingViewException(view, 2131362375);
        }
        EditText etAnimacion = (EditText) ViewBindings.findChildViewById(view, 2131362461);
        if (etAnimacion == null) {
            throw missingViewException(view, 2131362461);
        }
        EditText etBandaSonora = (EditText) ViewBindings.findChildViewById(view, 2131362463);
        if (etBandaSonora == null) {
            throw missingViewException(view, 2131362463);
        }
        EditText etDibujo = (EditText) ViewBindings.findChildViewById(view, 2131362466);
        if (etDibujo == null) {
            throw missingViewException(view, 2131362466);
        }
        EditText etEstado = (EditText) ViewBindings.findChildViewById(view, 2131362468);
        if (etEstado == null) {
            throw missingViewException(view, 2131362468);
        }
        EditText etFecha = (EditText) ViewBindings.findChildViewById(view, 2131362469);
        if (etFecha == null) {
            throw missingViewException(view, 2131362469);
        }
        EditText etHistoria = (EditText) ViewBindings.findChildViewById(view, 2131362473);
        if (etHistoria == null) {
            throw missingViewException(view, 2131362473);
        }
        EditText etNombre = (EditText) ViewBindings.findChildViewById(view, 2131362479);
        if (etNombre == null) {
            throw missingViewException(view, 2131362479);
        }
        EditText etNotas = (EditText) ViewBindings.findChildViewById(view, 2131362483);
        if (etNotas == null) {
            throw missingViewException(view, 2131362483);
        }
        EditText etOpinionGeneral = (EditText) ViewBindings.findChildViewById(view, 2131362484);
        if (etOpinionGeneral == null) {
            throw missingViewException(view, 2131362484);
        }
        EditText etPersonajes = (EditText) ViewBindings.findChildViewById(view, 2131362486);
        if (etPersonajes == null) {
            throw missingViewException(view, 2131362486);
        }
        EditText etUrlPortada = (EditText) ViewBindings.findChildViewById(view, 2131362491);
        if (etUrlPortada == null) {
            throw missingViewException(view, 2131362491);
        }
        if ((Guideline) ViewBindings.findChildViewById(view, 2131362545) == null) {
            throw missingViewException(view, 2131362545);
        }
        ImageButton btnClearTitle = (ImageButton) ViewBindings.findChildViewById(view, 2131362575);
        if (btnClearTitle == null) {
            throw missingViewException(view, 2131362575);
        }
        if ((ImageButton) ViewBindings.findChildViewById(view, 2131362617) == null) {
            throw missingViewException(view, 2131362617);
        }
        ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(view, 2131362712);
        if (imageFirst == null) {
            throw missingViewException(view, 2131362712);
        }
        ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(view, 2131362713);
        if (imageSecond == null) {
            throw missingViewException(view, 2131362713);
        }
        ImageView imageThird = (ImageView) ViewBindings.findChildViewById(view, 2131362714);
        if (imageThird == null) {
            throw missingViewException(view, 2131362714);
        }
        ImageView imageFourth = (ImageView) ViewBindings.findChildViewById(view, 2131362715);
        if (imageFourth == null) {
            throw missingViewException(view, 2131362715);
        }
        ImageView imageFifth = (ImageView) ViewBindings.findChildViewById(view, 2131362716);
        if (imageFifth == null) {
            throw missingViewException(view, 2131362716);
        }
        ImageView imageSixth = (ImageView) ViewBindings.findChildViewById(view, 2131362733);
        if (imageSixth == null) {
            throw missingViewException(view, 2131362733);
        }
        ImageView imageSeventh = (ImageView) ViewBindings.findChildViewById(view, 2131362811);
        if (imageSeventh == null) {
            throw missingViewException(view, 2131362811);
        }
        ProgressBar pbOpinion = (ProgressBar) ViewBindings.findChildViewById(view, 2131363086);
        if (pbOpinion == null) {
            throw missingViewException(view, 2131363086);
        }
        RatingBar rbAnimacion = (RatingBar) ViewBindings.findChildViewById(view, 2131363119);
        if (rbAnimacion == null) {
            throw missingViewException(view, 2131363119);
        }
        RatingBar rbBandaSonora = (RatingBar) ViewBindings.findChildViewById(view, 2131363120);
        if (rbBandaSonora == null) {
            throw missingViewException(view, 2131363120);
        }
        RatingBar rbDibujo = (RatingBar) ViewBindings.findChildViewById(view, 2131363122);
        if (rbDibujo == null) {
            throw missingViewException(view, 2131363122);
        }
        RatingBar rbHistoria = (RatingBar) ViewBindings.findChildViewById(view, 2131363123);
        if (rbHistoria == null) {
            throw missingViewException(view, 2131363123);
        }
        RatingBar rbPersonajes = (RatingBar) ViewBindings.findChildViewById(view, 2131363124);
        if (rbPersonajes == null) {
            throw missingViewException(view, 2131363124);
        }
        RatingBar rbPromedio = (RatingBar) ViewBindings.findChildViewById(view, 2131363125);
        if (rbPromedio == null) {
            throw missingViewException(view, 2131363125);
        }
        SwitchMaterial switchPrivate = (SwitchMaterial) ViewBindings.findChildViewById(view, 2131363280);
        if (switchPrivate == null) {
            throw missingViewException(view, 2131363280);
        }
        SwitchMaterial switchPublic = (SwitchMaterial) ViewBindings.findChildViewById(view, 2131363281);
        if (switchPublic == null) {
            throw missingViewException(view, 2131363281);
        }
        if ((TextView) ViewBindings.findChildViewById(view, 2131363356) == null) {
            throw missingViewException(view, 2131363356);
        }
        if ((TextView) ViewBindings.findChildViewById(view, 2131363378) == null) {
            throw missingViewException(view, 2131363378);
        }
        TextView tvPromedio = (TextView) ViewBindings.findChildViewById(view, 2131363653);
        if (tvPromedio == null) {
            throw missingViewException(view, 2131363653);
        }
        if ((TextView) ViewBindings.findChildViewById(view, 2131363783) == null) {
            throw missingViewException(view, 2131363783);
        }
        if ((TextView) ViewBindings.findChildViewById(view, 2131363926) == null) {
            throw missingViewException(view, 2131363926);
        }
        if ((TextView) ViewBindings.findChildViewById(view, 2131363928) == null) {
            throw missingViewException(view, 2131363928);
        }
        TextView tvLabel = (TextView) ViewBindings.findChildViewById(view, 2131363930);
        if (tvLabel == null) {
            throw missingViewException(view, 2131363930);
        }
        TextView tvNombreLabel = (TextView) ViewBindings.findChildViewById(view, 2131363941);
        if (tvNombreLabel == null) {
            throw missingViewException(view, 2131363941);
        }
        if ((TextView) ViewBindings.findChildViewById(view, 2131363943) == null) {
            throw missingViewException(view, 2131363943);
        }
        TextView tvLeyendaPromedio = (TextView) ViewBindings.findChildViewById(view, 2131363954);
        if (tvLeyendaPromedio == null) {
            throw missingViewException(view, 2131363954);
        }
        TextView tvLeyendaPuntajeAnimacion = (TextView) ViewBindings.findChildViewById(view, 2131363955);
        if (tvLeyendaPuntajeAnimacion == null) {
            throw missingViewException(view, 2131363955);
        }
        TextView tvLeyendaPuntajeBandaSonora = (TextView) ViewBindings.findChildViewById(view, 2131363956);
        if (tvLeyendaPuntajeBandaSonora == null) {
            throw missingViewException(view, 2131363956);
        }
        TextView tvLeyendaPuntajeDibujo = (TextView) ViewBindings.findChildViewById(view, 2131363957);
        if (tvLeyendaPuntajeDibujo == null) {
            throw missingViewException(view, 2131363957);
        }
        TextView tvLeyendaPuntajeHistoria = (TextView) ViewBindings.findChildViewById(view, 2131363958);
        if (tvLeyendaPuntajeHistoria == null) {
            throw missingViewException(view, 2131363958);
        }
        TextView tvLeyendaPuntajePersonajes = (TextView) ViewBindings.findChildViewById(view, 2131363959);
        if (tvLeyendaPuntajePersonajes == null) {
            throw missingViewException(view, 2131363959);
        }
        TextView tvPrivacidad = (TextView) ViewBindings.findChildViewById(view, 2131363981);
        if (tvPrivacidad == null) {
            throw missingViewException(view, 2131363981);
        }
        // The binding keeps the references every later method uses, so everything below depends on
        // it being assigned here first.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new AddMemorieBinding(root, adView, layoutFirst, layoutSecond, layoutThird, layoutFourth,
                etAnimacion, etBandaSonora, etDibujo, etEstado, etFecha, etHistoria, etNombre, etNotas,
                etOpinionGeneral, etPersonajes, etUrlPortada, btnClearTitle, imageFirst, imageSecond, imageThird,
                imageFourth, imageFifth, imageSixth, imageSeventh, pbOpinion, rbAnimacion, rbBandaSonora,
                rbDibujo, rbHistoria, rbPersonajes, rbPromedio, switchPrivate, switchPublic, tvPromedio,
                tvLabel, tvNombreLabel, tvLeyendaPromedio, tvLeyendaPuntajeAnimacion,
                tvLeyendaPuntajeBandaSonora, tvLeyendaPuntajeDibujo, tvLeyendaPuntajeHistoria,
                tvLeyendaPuntajePersonajes, tvPrivacidad);
        setContentView(root);
        ActionBar actionBar = j();
        if (actionBar != null) {
            actionBar.u(true);
        }
        // A missing role counts as basic. The labelled block loads a rewarded ad for the basic and
        // Plus roles and breaks out for any other role.
        String role = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "B\u00e1sico");
        loadRewarded: {
            if (!(role == null ? "B\u00e1sico" : role).equals("B\u00e1sico")) {
                String roleAgain = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "B\u00e1sico");
                if (!(roleAgain == null ? "B\u00e1sico" : roleAgain).equals("Plus")) {
                    break loadRewarded;
                }
            }
            U_2 builder = new U_2(24);
            AdRequest request = new AdRequest(builder);
            RewardedAd.load(this, getString(2132018720), request, new AdCallbacks(this, 3));
        }
        // The exit modal is created during setup so finish() has it ready from here on.
        ModalActionListener modalListener = new ModalActionListener(this, 0);
        modalGenericoConAcciones = new GenericModal(modalListener);
        // One credit check at start. It does nothing when offline or restricted.
        loadCredits(modeCheck);
        ((EditText) binding.etNombre).setOnClickListener(new ClickListener(this, 11));
        ((ImageButton) binding.btnClearTitle).setOnClickListener(new ClickListener(this, 4));
        binding.btnSubmit.setOnClickListener(new ClickListener(this, 5));
        binding.layoutCover.setOnClickListener(new ClickListener(this, 6));
        ((EditText) binding.etFecha).setOnClickListener(new ClickListener(this, 7));
        ((ImageView) binding.ivCalendar).setOnClickListener(new ClickListener(this, 8));
        ((SwitchMaterial) binding.switchPrivate).setOnClickListener(new ClickListener(this, 9));
        ((SwitchMaterial) binding.switchPublic).setOnClickListener(new ClickListener(this, 10));
        ((RatingBar) binding.rbHistoria).setOnRatingBarChangeListener(new RatingChangeListener(this, 0));
        ((RatingBar) binding.rbPersonajes).setOnRatingBarChangeListener(new RatingChangeListener(this, 1));
        ((RatingBar) binding.rbAnimacion).setOnRatingBarChangeListener(new RatingChangeListener(this, 2));
        ((RatingBar) binding.rbDibujo).setOnRatingBarChangeListener(new RatingChangeListener(this, 3));
        ((RatingBar) binding.rbBandaSonora).setOnRatingBarChangeListener(new RatingChangeListener(this, 4));
        ((RatingBar) binding.rbPromedio).setOnRatingBarChangeListener(new RatingChangeListener(this, 5));
        ((ImageView) binding.ivRatingsHelp).setOnClickListener(new ClickListener(this, 12));
        ((ImageView) binding.ivOpinionHelp).setOnClickListener(new ClickListener(this, 13));
        binding.btnCoverOptions.setOnClickListener(new ClickListener(this, 0));
        ((ImageView) binding.ivCoverHelp).setOnClickListener(new ClickListener(this, 1));
        binding.btnRemoveCover.setOnClickListener(new ClickListener(this, 2));
        ((EditText) binding.etEstado).setOnClickListener(new ClickListener(this, 3));
        // Edit mode: the title comes from the stored memory and the whole form is filled from
        // MemorieSession.
        if (sourceMode == 2) {
            ActionBar titleBar = j();
            if (titleBar != null) {
                titleBar.x(MemorieSession.getCurrent().nombre);
            }
            ActionBar subtitleBar = j();
            if (subtitleBar != null) {
                subtitleBar.w(getString(2132018094));
            }
            ((EditText) binding.etNombre).setVisibility(View.GONE);
            ((ImageButton) binding.btnClearTitle).setVisibility(View.GONE);
            ((TextView) binding.tvNombreLabel).setVisibility(View.GONE);
            // The name field is hidden but still filled, because openSave refuses to build a
            // memory with an empty name.
            MemorieData memorie = MemorieSession.getCurrent();
            ((EditText) binding.etNombre).setText(memorie.nombre);
            // Both cover fields start at the stored custom cover, so openSave reports a change
            // only if the user replaces or removes it during this visit.
            defaultCoverUrl = memorie.uriimagenHorizontal;
            String customCover = memorie.uriimagenPersonalizada;
            coverUrl = customCover;
            initialCoverUrl = customCover;
            // A custom cover reveals the cover and save layouts, with its URL text when stored.
            // Without one they keep their layout visibility.
            if (customCover != null) {
                String customCoverText = memorie.urlPortadaPersonalizada;
                if (customCoverText != null) {
                    ((EditText) binding.etUrlPortada).setText(customCoverText);
                }
                setSaveVisible(true);
                setCoverVisible(true);
            }
            RequestManager requestManager = Glide.b(this).c(this);
            // The preview shows the custom cover when one is set and otherwise the wide image.
            String shownCover = memorie.uriimagenPersonalizada;
            RequestBuilder requestBuilder = requestManager.o(shownCover == null
                    ? memorie.uriimagenHorizontal : shownCover);
            requestBuilder.C((ImageView) binding.ivCover);
            String opinionGeneral = memorie.opinionGeneral;
            if (opinionGeneral != null) {
                ((EditText) binding.etOpinionGeneral).setText(opinionGeneral);
            }
            String opinionHistoria = memorie.opinionHistoria;
            if (opinionHistoria != null) {
                ((EditText) binding.etHistoria).setText(opinionHistoria);
            }
            String opinionPersonajes = memorie.opinionPersonajes;
            if (opinionPersonajes != null) {
                ((EditText) binding.etPersonajes).setText(opinionPersonajes);
            }
            String opinionAnimacion = memorie.opinionAnimacion;
            if (opinionAnimacion != null) {
                ((EditText) binding.etAnimacion).setText(opinionAnimacion);
            }
            String opinionDibujo = memorie.opinionDibujo;
            if (opinionDibujo != null) {
                ((EditText) binding.etDibujo).setText(opinionDibujo);
            }
            String opinionBandaSonora = memorie.opinionBandaSonora;
            if (opinionBandaSonora != null) {
                ((EditText) binding.etBandaSonora).setText(opinionBandaSonora);
            }
            String notas = memorie.notas;
            if (notas != null) {
                ((EditText) binding.etNotas).setText(notas);
            }
            ((RatingBar) binding.rbHistoria).setRating(memorie.puntajeHistoria);
            ((RatingBar) binding.rbPersonajes).setRating(memorie.puntajePersonajes);
            // Animation and soundtrack scores may be missing from a stored memory, and then they
            // default to 1.0 on the bar.
            Float puntajeAnimacion = memorie.puntajeAnimacion;
            float animacionValue = puntajeAnimacion != null ? puntajeAnimacion.floatValue() : 1.0F;
            ((RatingBar) binding.rbAnimacion).setRating(animacionValue);
            ((RatingBar) binding.rbDibujo).setRating(memorie.puntajeDibujo);
            Float puntajeBandaSonora = memorie.puntajeBandaSonora;
            float bandaSonoraValue = puntajeBandaSonora != null ? puntajeBandaSonora.floatValue() : 1.0F;
            ((RatingBar) binding.rbBandaSonora).setRating(bandaSonoraValue);
            // A score of exactly 1.0 is also pushed through onRatingChanged directly, which clears
            // the override, writes the legend and moves focus. The null checks keep the two
            // nullable scores from unboxing null.
            if (memorie.puntajeHistoria == 1.0F) {
                onRatingChanged((RatingBar) binding.rbHistoria, 1.0F);
            }
            if (memorie.puntajePersonajes == 1.0F) {
                onRatingChanged((RatingBar) binding.rbPersonajes, 1.0F);
            }
            if (memorie.puntajeAnimacion != null && memorie.puntajeAnimacion == 1.0F) {
                onRatingChanged((RatingBar) binding.rbAnimacion, 1.0F);
            }
            if (memorie.puntajeDibujo == 1.0F) {
                onRatingChanged((RatingBar) binding.rbDibujo, 1.0F);
            }
            if (memorie.puntajeBandaSonora != null && memorie.puntajeBandaSonora == 1.0F) {
                onRatingChanged((RatingBar) binding.rbBandaSonora, 1.0F);
            }
            Long fechaVisto = memorie.fechaVisto;
            // The stored date is epoch millis, and it is shown in day/month/year form.
            if (fechaVisto != null) {
                long longValue = fechaVisto;
                Date date = new Date(longValue);
                Locale locale = Locale.US;
                String formatted = new SimpleDateFormat(" dd/MM/yyyy", locale).format(date);
                ((EditText) binding.etFecha).setText(formatted);
            }
            // setStatus also sets the date label and date visibility. For code 3 it overwrites the
            // date field with the no-date text just written above.
            setStatus(memorie.estado);
            // Any privacy value other than "Publico", including null, opens as private.
            if (Objects.equals(memorie.privacidad, "Publico")) {
                setPublicChecked(true);
                setPrivateChecked(false);
            } else {
                setPublicChecked(false);
                setPrivateChecked(true);
            }
            // Only these three fields get hashtag colouring on load. The focus request after them
            // returns focus to the general opinion after the rating calls moved it.
            highlightHashtags((EditText) binding.etOpinionGeneral);
            highlightHashtags((EditText) binding.etHistoria);
            highlightHashtags((EditText) binding.etDibujo);
            ((EditText) binding.etOpinionGeneral).requestFocus();
        } else {
            // Create mode: a fixed title, and the form is prefilled from movie by loadFromMovie.
            ActionBar titleBar = j();
            if (titleBar != null) {
                titleBar.x(getString(2132017223));
            }
            loadFromMovie();
        }
        String roleForBanner = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "B\u00e1sico");
        // Only the basic role sees and loads the banner; any other role has it hidden.
        if (!(roleForBanner == null ? "B\u00e1sico" : roleForBanner).equals("B\u00e1sico")) {
            ((AdView) binding.adView).setVisibility(View.GONE);
        } else {
            U_2 builder = new U_2(24);
            AdRequest request = new AdRequest(builder);
            ((AdView) binding.adView).a(request);
        }
        this.repositorio = new MemorieRepository();
        creditsRepository = new CreditsRepository();
        (stateListenerClass = new StateListener(14)).getCallbacks().owner = this;
        // Shorts swap the name label, the date label and the status hint for their own texts. This
        // runs in both modes and after the fields were filled.
        if (Objects.equals(category, "Corto")) {
            ((TextView) binding.tvNombreLabel).setText(getString(2132018190));
            binding.tvLabel.setText(getString(2132017722));
            ((EditText) binding.etEstado).setHint(getString(2132017785));
        }
        // Runs after the edit branch. The preference applies only when creating, so an edited
        // memory keeps its stored visibility.
        if (sourceMode != 2 && getSharedPreferences(PreferenceManager.a(this), Context.MODE_PRIVATE).getBoolean("prefPrivadoDefecto", false)) {
            setPublicChecked(false);
            setPrivateChecked(true);
        }
        // Computed last so the average bar and its text reflect the ratings set above, in both
        // create and edit mode.
        updateAverageRating();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through finish(), so it shows the exit prompt unless a save already succeeded.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == 2131362957) {
            // Basic users creating a new memory go through the credit read in consume mode. Edits,
            // and users with any other role, save directly.
            String role = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "B\u00e1sico");
            if ((role == null ? "B\u00e1sico" : role).equals("B\u00e1sico") && sourceMode != 2) {
                loadCredits(modeConsume);
            } else {
                openSave();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds the field text with every #tag coloured. A tag is # followed by ASCII letters,
     * digits, _ or -. In "#tag_1 ok" the span covers "#tag_1"; a tag containing an accented letter
     * is coloured only up to that letter.
     */
    public final void highlightHashtags(EditText editText) {
        SpannableStringBuilder builder = new SpannableStringBuilder(editText.getText().toString());
        Matcher matcher = Pattern.compile("#([A-Za-z0-9_-]+)").matcher(builder);
        while (matcher.find()) {
            builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131099716)), matcher.start(),
                    matcher.end(), 0);
        }
        // Writing the builder back replaces the whole field content, which is how the spans become
        // visible.
        editText.setText(builder);
    }

    /**
     * The flag means "interactive". False shows the progress bar and disables the form; true hides
     * the bar and re-enables the form. openSave passes false before saving and true after
     * validation errors or a thrown exception.
     */
    public final void setLoading(boolean enabled) {
        View progress = (ProgressBar) binding.pbOpinion;
        boolean show = !enabled;
        // Animates only when the bar is not already in the requested state. Showing starts from
        // alpha 0 and fades in over 200 ms, hiding fades to 0, and a VisibilityEndAction for that
        // state runs when the fade ends.
        if ((progress.getVisibility() != View.GONE || show) && (progress.getVisibility() != View.VISIBLE || !show)) {
            float hiddenAlpha = 0.0F;
            if (show) {
                progress.setAlpha(0.0F);
            }
            progress.setVisibility(View.VISIBLE);
            float targetAlpha = show ? 1.0F : hiddenAlpha;
            progress.animate().alpha(targetAlpha).setDuration(200L).withEndAction(new VisibilityEndAction(progress, show));
        }
        ((EditText) binding.etNombre).setEnabled(enabled);
        ((ImageButton) binding.btnClearTitle).setEnabled(enabled);
        binding.btnSubmit.setEnabled(enabled);
        ((EditText) binding.etOpinionGeneral).setEnabled(enabled);
        ((EditText) binding.etHistoria).setEnabled(enabled);
        ((EditText) binding.etPersonajes).setEnabled(enabled);
        ((EditText) binding.etAnimacion).setEnabled(enabled);
        ((EditText) binding.etDibujo).setEnabled(enabled);
        ((EditText) binding.etBandaSonora).setEnabled(enabled);
        ((EditText) binding.etNotas).setEnabled(enabled);
        ((EditText) binding.etFecha).setEnabled(enabled);
        ((ImageView) binding.ivCalendar).setEnabled(enabled);
        ((SwitchMaterial) binding.switchPrivate).setEnabled(enabled);
        ((SwitchMaterial) binding.switchPublic).setEnabled(enabled);
        ((RatingBar) binding.rbHistoria).setEnabled(enabled);
        ((RatingBar) binding.rbPersonajes).setEnabled(enabled);
        ((RatingBar) binding.rbAnimacion).setEnabled(enabled);
        ((RatingBar) binding.rbDibujo).setEnabled(enabled);
        ((RatingBar) binding.rbBandaSonora).setEnabled(enabled);
        ((EditText) binding.etEstado).setEnabled(enabled);
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE.
     */
    public final void setCoverVisible(boolean isVisible) {
        int visibility = isVisible ? 0 : 8;
        binding.layoutCover.setVisibility(visibility);
    }

    public final void setSaveVisible(boolean isVisible) {
        int visibility = isVisible ? 0 : 8;
        ((ConstraintLayout) binding.layoutSave).setVisibility(visibility);
    }

    /**
     * Shows or hides the date label, date field and calendar icon together. setStatus uses this to
     * drop the date for status 3 only.
     */
    public final void setDateVisible(boolean isVisible) {
        int visibility;
        if (isVisible) {
            View label = binding.tvLabel;
            visibility = 0;
            label.setVisibility(View.VISIBLE);
            ((EditText) binding.etFecha).setVisibility(View.VISIBLE);
        } else {
            View label = binding.tvLabel;
            visibility = 8;
            label.setVisibility(View.GONE);
            ((EditText) binding.etFecha).setVisibility(View.GONE);
        }
        ((ImageView) binding.ivCalendar).setVisibility(visibility);
    }

    /**
     * Checks the image-read permission that fits the OS level: the partial visual-media permission
     * on API 34 and up, READ_MEDIA_IMAGES on 33, and READ_EXTERNAL_STORAGE below 33. Any result
     * other than 0, PERMISSION_GRANTED, shows the rationale modal instead of the picker.
     */
    public final void checkMediaPermission() {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 34 ? ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") != 0
                : sdk < 33 ? ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != 0
                : ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") != 0) {
            showPermissionRationale();
        } else {
            openImagePicker();
        }
    }

    /**
     * A cover can only be picked after a name exists, and the message for a missing name is worded
     * for films or for other categories.
     */
    public final void openImagePicker() {
        if (EditTextHelper.length((EditText) binding.etNombre) == 0) {
            String message = getString(Objects.equals(category, "Pel\u00edcula") ? 2132017645 : 2132017628);
            AppUtils.showMessage(this, 1, message, 80, 0);
            return;
        }
        // OPEN_DOCUMENT with the openable category and an image type, wrapped in a chooser.
        // pickerAction marks the result as an image pick before launch.
        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType("image/*");
        pickerAction = actionPickImage;
        Intent chooser = Intent.createChooser(intent, getString(2132018510));
        pickerLauncher.a(chooser);
    }

    /**
     * Reads the user's memory-credit node once from Firebase and passes the mode to
     * CreditsListener. When offline or restricted nothing happens at all, so the consume path then
     * leaves the save action without visible effect.
     */
    public final void loadCredits(int mode) {
        if (AppUtils.isOnline(this) && !AppUtils.isRestricted(this)) {
            // Only the consume path disables the form while the read is pending.
            if (mode == modeConsume) {
                setLoading(false);
            }
            FirebaseDatabase.getInstance().getReference("Opiniones/Opiniones/CreditosMemorias/" + getCurrentUid())
                    .addListenerForSingleValueEvent(new CreditsListener(mode, this, 3));
        }
    }

    /**
     * Writes the status text for a code and adjusts the date controls. 2 and 4 set a
     * category-specific date label and status text and show the date. 3 writes the no-date text
     * into the date field and hides it. Any other code leaves the form untouched. getStateCode
     * maps these texts back to the same codes.
     */
    public final void setStatus(int status) {
        int estadoRes;
        if (status != 2) {
            if (status == 3) {
                ((EditText) binding.etEstado).setText(getString(2132017671));
                ((EditText) binding.etFecha).setText(getString(2132018304));
                setDateVisible(false);
                return;
            }
            if (status != 4) {
                return;
            }
            String label = getString(Objects.equals(category, "Pel\u00edcula") ? 2132017716 : 2132017714);
            binding.tvLabel.setText(label);
            estadoRes = Objects.equals(category, "Pel\u00edcula") ? 2132017674 : 2132017666;
        } else {
            String label = getString(Objects.equals(category, "Pel\u00edcula") ? 2132017723 : 2132017722);
            binding.tvLabel.setText(label);
            estadoRes = Objects.equals(category, "Pel\u00edcula") ? 2132017676 : 2132017668;
        }
        String estado = getString(estadoRes);
        ((EditText) binding.etEstado).setText(estado);
        setDateVisible(true);
    }

    /**
     * Builds a MediaElement from the form plus either movie (create) or the session memory (edit),
     * validates it, and saves it. Checks run in this order: name, wide image, signed-in user,
     * custom cover URL, status and its date. Each failure shows a message, and all but the offline
     * case re-enable the form.
     */
    public final void openSave() {
        CharSequence nombreText = ((EditText) binding.etNombre).getText();
        MediaElement memory;
        // No element is built when the name is empty, or when creating with no movie chosen; the
        // check further down then marks the name field.
        if (nombreText.length() == 0 || movie == null && sourceMode == 1) {
            memory = null;
        } else {
            long fechaCreacion;
            Long fechaModificacion;
            // Edits keep the original creation time and stamp a modification time. New memories
            // use the current time and no modification time.
            if (sourceMode == 2) {
                fechaCreacion = MemorieSession.getCurrent().fechaCreacion;
                fechaModificacion = System.currentTimeMillis();
            } else {
                fechaCreacion = System.currentTimeMillis();
                fechaModificacion = null;
            }
            String komikuNombre = ((EditText) binding.etNombre).getText().toString();
            long fechaEstreno;
            if (sourceMode == 1) {
                Long estreno = movie.getFechaEstreno();
                // A movie without a release date is stored with 0.
                fechaEstreno = estreno != null ? estreno.longValue() : 0L;
            } else {
                fechaEstreno = MemorieSession.getCurrent().fechaEstreno;
            }
            String portadaUrl;
            if (sourceMode == 1) {
                portadaUrl = movie.getUriimagenPortada();
            } else {
                portadaUrl = MemorieSession.getCurrent().uriimagenPortada;
            }
            // Default and custom cover are both passed on; customUrl is null when no custom cover
            // is chosen.
            String defaultUrl = defaultCoverUrl;
            String customUrl = coverUrl;
            String tipo = category;
            String genero;
            if (sourceMode == 1) {
                genero = movie.getGenero();
            } else {
                genero = MemorieSession.getCurrent().genero;
            }
            String contenido;
            if (sourceMode == 1) {
                contenido = movie.getContenido();
            } else {
                contenido = MemorieSession.getCurrent().contenido;
            }
            float promedio = averageRating;
            String opinionGeneral;
            // An empty opinion is stored as null rather than an empty string, and the same applies
            // to each opinion below.
            if (EditTextHelper.length((EditText) binding.etOpinionGeneral) == 0) {
                opinionGeneral = null;
            } else {
                opinionGeneral = EditTextHelper.getText((EditText) binding.etOpinionGeneral);
            }
            String opinionHistoria;
            if (EditTextHelper.length((EditText) binding.etHistoria) == 0) {
                opinionHistoria = null;
            } else {
                opinionHistoria = EditTextHelper.getText((EditText) binding.etHistoria);
            }
            // Each aspect score follows the same rule as updateAverageRating: the override if set,
            // otherwise the bar.
            Float historia = historiaRating;
            float historiaValue;
            if (historia == null) {
                historiaValue = ((RatingBar) binding.rbHistoria).getRating();
            } else {
                historiaValue = historia;
            }
            String opinionPersonajes;
            if (EditTextHelper.length((EditText) binding.etPersonajes) == 0) {
                opinionPersonajes = null;
            } else {
                opinionPersonajes = EditTextHelper.getText((EditText) binding.etPersonajes);
            }
            Float personajes = personajesRating;
            float personajesValue;
            if (personajes == null) {
                personajesValue = ((RatingBar) binding.rbPersonajes).getRating();
            } else {
                personajesValue = personajes;
            }
            String opinionAnimacion;
            if (EditTextHelper.length((EditText) binding.etAnimacion) == 0) {
                opinionAnimacion = null;
            } else {
                opinionAnimacion = EditTextHelper.getText((EditText) binding.etAnimacion);
            }
            Float animacion = animacionRating;
            float animacionValue;
            if (animacion == null) {
                animacionValue = ((RatingBar) binding.rbAnimacion).getRating();
            } else {
                animacionValue = animacion;
            }
            String opinionDibujo;
            if (EditTextHelper.length((EditText) binding.etDibujo) == 0) {
                opinionDibujo = null;
            } else {
                opinionDibujo = EditTextHelper.getText((EditText) binding.etDibujo);
            }
            Float dibujo = dibujoRating;
            float dibujoValue;
            if (dibujo == null) {
                dibujoValue = ((RatingBar) binding.rbDibujo).getRating();
            } else {
                dibujoValue = dibujo;
            }
            String opinionBandaSonora;
            if (EditTextHelper.length((EditText) binding.etBandaSonora) == 0) {
                opinionBandaSonora = null;
            } else {
                opinionBandaSonora = EditTextHelper.getText((EditText) binding.etBandaSonora);
            }
            Float bandaSonora = bandaSonoraRating;
            float bandaSonoraValue;
            if (bandaSonora != null) {
                bandaSonoraValue = bandaSonora;
            } else {
                bandaSonoraValue = ((RatingBar) binding.rbBandaSonora).getRating();
            }
            String notasText = ((EditText) binding.etNotas).getText().toString();
            // Empty notes are stored as null, like empty opinions.
            String notas = notasText.length() == 0 ? null : notasText;
            // The placeholder or unparseable text becomes null through parseDateToMillis.
            Long fechaInicio = parseDateToMillis(((EditText) binding.etFecha).getText().toString());
            Long fechaFin = parseDateToMillis(((EditText) binding.etFecha).getText().toString());
            String uid = CurrentUser.getUid(this);
            // Missing uid and photo URL become empty strings. The uid check further down rejects
            // the empty uid.
            String uidUsuario = uid == null ? "" : uid;
            String nombreUsuario = CurrentUser.getUsername(this);
            String photoUrl = CurrentUser.getPhotoUrl(this);
            String photoUrlUsuario = photoUrl == null ? "" : photoUrl;
            String puntosUsuario = String.valueOf(CurrentUser.getPoints(this));
            int estado = getStateCode();
            // Negated creation time, so ascending order on this value puts newer memories first. A
            // memory created at 2000 gets -2000 and sorts before one created at 1000, which gets
            // -1000.
            long orden = -fechaCreacion;
            // Chapter, season and episode counts come from the session memory in edit mode and are
            // 0 for new entries.
            int capitulos = sourceMode == 1 ? 0 : MemorieSession.getCurrent().capitulos;
            int temporadas = sourceMode == 1 ? 0 : MemorieSession.getCurrent().temporadas;
            int episodios = sourceMode == 1 ? 0 : MemorieSession.getCurrent().episodios;
            // Only the public switch decides privacy.
            String privacidad = ((SwitchMaterial) binding.switchPublic).isChecked() ? "Publico" : "Privado";
            // visto is 1 only for status code 2.
            int visto = getStateCode() == 2 ? 1 : 0;
            String estudio;
            if (sourceMode == 1) {
                estudio = movie.getEstudio();
            } else {
                estudio = MemorieSession.getCurrent().estudio;
            }
            String estudio2;
            if (sourceMode == 1) {
                estudio2 = movie.getEstudio2();
            } else {
                estudio2 = MemorieSession.getCurrent().estudio2;
            }
            String director;
            if (sourceMode == 1) {
                director = movie.getDirector();
            } else {
                director = MemorieSession.getCurrent().director;
            }
            String director2;
            if (sourceMode == 1) {
                director2 = movie.getDirector2();
            } else {
                director2 = MemorieSession.getCurrent().director2;
            }
            String director3;
            if (sourceMode == 1) {
                director3 = movie.getDirector3();
            } else {
                director3 = MemorieSession.getCurrent().director3;
            }
            String director4;
            if (sourceMode == 1) {
                director4 = movie.getDirector4();
            } else {
                director4 = MemorieSession.getCurrent().director4;
            }
            String director5;
            if (sourceMode == 1) {
                director5 = movie.getDirector5();
            } else {
                director5 = MemorieSession.getCurrent().director5;
            }
            String director6;
            if (sourceMode == 1) {
                director6 = movie.getDirector6();
            } else {
                director6 = MemorieSession.getCurrent().director6;
            }
            String director7;
            if (sourceMode == 1) {
                director7 = movie.getDirector7();
            } else {
                director7 = MemorieSession.getCurrent().director7;
            }
            String director8;
            if (sourceMode == 1) {
                director8 = movie.getDirector8();
            } else {
                director8 = MemorieSession.getCurrent().director8;
            }
            String creador;
            if (sourceMode == 1) {
                creador = movie.getCreador();
            } else {
                creador = MemorieSession.getCurrent().creador;
            }
            String creador2;
            if (sourceMode == 1) {
                creador2 = movie.getCreador2();
            } else {
                creador2 = MemorieSession.getCurrent().creador2;
            }
            String urlimagenHorizontal;
            if (sourceMode == 1) {
                urlimagenHorizontal = movie.getUrlimagenHorizontal();
            } else {
                urlimagenHorizontal = MemorieSession.getCurrent().urlimagenHorizontal;
            }
            CharSequence urlText = ((EditText) binding.etUrlPortada).getText();
            String urlPortada;
            // An empty cover URL field stores null.
            if (urlText.length() == 0) {
                urlPortada = null;
            } else {
                Editable urlEditable = ((EditText) binding.etUrlPortada).getText();
                urlPortada = StringsKt.V(urlEditable).toString();
            }
            memory = new MediaElement(komikuNombre, null, null, null, genero, contenido, 0, fechaEstreno, portadaUrl,
                    defaultUrl, customUrl, tipo, promedio, opinionGeneral, opinionHistoria, historiaValue,
                    opinionPersonajes, personajesValue, opinionAnimacion, Float.valueOf(animacionValue), opinionDibujo,
                    dibujoValue, opinionBandaSonora, Float.valueOf(bandaSonoraValue), notas, fechaInicio, fechaFin,
                    uidUsuario, nombreUsuario, photoUrlUsuario, puntosUsuario, estado, fechaCreacion, orden,
                    fechaModificacion, capitulos, temporadas, episodios, privacidad, Integer.valueOf(1),
                    Integer.valueOf(visto), estudio, estudio2, null, director, director2, director3, director4,
                    director5, director6, director7, director8, creador, creador2, urlimagenHorizontal, urlPortada,
                    false, null, null, 78, 117442560, null);
        }
        CharSequence nombreCheck = ((EditText) binding.etNombre).getText();
        // Validation runs only with a non-empty name and a built element; otherwise the name field
        // gets an error.
        if (nombreCheck.length() != 0 && memory != null) {
            // An empty wide image URL blocks saving with a message only.
            if (Objects.equals(memory.getUriimagenHorizontal(), "")) {
                String message = getString(2132017656);
                AppUtils.showMessage(this, 1, message, 80, 1);
            } else if (!Objects.equals(memory.getUidusuario(), "") && !Objects.equals(memory.getNombreUsuario(), "")) {
                // A custom cover also needs its URL text. This path re-enables the form and
                // returns by itself, without going through the shared error step.
                if (coverUrl != null) {
                    CharSequence coverText = ((EditText) binding.etUrlPortada).getText();
                    if (coverText.length() == 0) {
                        String message = getString(2132017231);
                        AppUtils.showMessage(this, 1, message, 80, 1);
                        ((EditText) binding.etUrlPortada).setError(getString(2132017353));
                        setLoading(true);
                        return;
                    }
                }
                int errorRes;
                View errorView;
                validation: {
                    if (coverUrl != null) {
                        CharSequence coverText = ((EditText) binding.etUrlPortada).getText();
                        // The empty case already returned above, so this error is reached only by
                        // non-empty text that URLUtil rejects.
                        if (coverText.length() > 0
                                && !URLUtil.isValidUrl(((EditText) binding.etUrlPortada).getText().toString())) {
                            errorRes = 2132017846;
                            String message = getString(2132017846);
                            AppUtils.showMessage(this, 1, message, 80, 1);
                            errorView = binding.etUrlPortada;
                            break validation;
                        }
                    }
                    // An empty status skips straight to the status error after this block.
                    if (EditTextHelper.length((EditText) binding.etEstado) != 0) {
                        if (EditTextHelper.length((EditText) binding.etEstado) > 0) {
                            String estado = ((EditText) binding.etEstado).getText().toString();
                            // The status-2 texts need a real date, not the no-date placeholder,
                            // and the status-4 texts below follow the same rule with their own
                            // message. The status-3 text gets no date check, because setStatus
                            // writes the placeholder for it.
                            if (Objects.equals(estado, getString(2132017676)) || Objects.equals(estado, getString(2132017668))) {
                                if (Objects.equals(((EditText) binding.etFecha).getText().toString(), getString(2132018304))) {
                                    errorRes = 2132017724;
                                    String message = getString(2132017724);
                                    AppUtils.showMessage(this, 1, message, 80, 1);
                                    errorView = binding.etFecha;
                                    break validation;
                                }
                            } else if (Objects.equals(estado, getString(2132017674)) || Objects.equals(estado, getString(2132017666))) {
                                if (Objects.equals(((EditText) binding.etFecha).getText().toString(), getString(2132018304))) {
                                    errorRes = 2132017717;
                                    String message = getString(2132017717);
                                    AppUtils.showMessage(this, 1, message, 80, 1);
                                    errorView = binding.etFecha;
                                    break validation;
                                }
                            }
                        }
                        // When offline, the method returns without saving, without a message and
                        // without touching the loading state.
                        if (!AppUtils.isOnline(this)) {
                            return;
                        }
                        // The form is disabled while the repository works; onSaveSuccess closes
                        // the screen when it is called.
                        setLoading(false);
                        try {
                            MemorieRepository repository = this.repositorio;
                            // New memories pass a null id and edits pass the session memory's id.
                            // coverChanged is true only when coverUrl differs from
                            // initialCoverUrl, so removing a stored custom cover counts as a
                            // change.
                            Integer memorieId = sourceMode == 1 ? null : Integer.valueOf(MemorieSession.getCurrent().id);
                            boolean coverChanged = !Objects.equals(coverUrl, initialCoverUrl);
                            StateListener listener = stateListenerClass;
                            repository.save(this, memory, memorieId, coverChanged, listener);
                            MemorieRepository repositoryToAttach = this.repositorio;
                            repositoryToAttach.attach(this);
                        } catch (Exception e) {
                            String message = e.getMessage();
                            System.out.println(message);
                            setLoading(true);
                        }
                        return;
                    }
                    // Reached only when the status field is empty.
                    errorRes = 2132018504;
                    String message = getString(2132018504);
                    AppUtils.showMessage(this, 1, message, 80, 1);
                    errorView = binding.etEstado;
                }
                ((EditText) errorView).setError(getString(errorRes));
            } else {
                String message = getString(2132017654);
                AppUtils.showMessage(this, 1, message, 80, 1);
            }
        } else {
            ((EditText) binding.etNombre).setError(getString(2132018506));
        }
        // Shared exit for the failures that fall through here: the form is re-enabled after the
        // error is shown.
        setLoading(true);
    }

    /**
     * Prefills create mode from movie: the name, and the wide image as default cover and as
     * preview with a placeholder. It also clears the custom cover and hides the cover and save
     * layouts. Nothing happens when movie is null.
     */
    public final void loadFromMovie() {
        MovieModel current = movie;
        if (current != null) {
            ((EditText) binding.etNombre).setText(current.getNombre());
            defaultCoverUrl = current.getUriimagenHorizontal();
            coverUrl = null;
            setCoverVisible(false);
            setSaveVisible(false);
            RequestBuilder requestBuilder = (RequestBuilder) JsonUtils.applyPlaceholder(Glide.b(this).c(this)
                    .o(current.getUriimagenHorizontal()), 2131231202);
            requestBuilder.C((ImageView) binding.ivCover);
        }
    }

    @Override
    public final void finish() {
        // Every close path goes through here. Until finishAllowed is set, a modal with code 6 asks
        // first, and onModalAction answers code 6 by calling finishWithoutPrompt.
        if (!finishAllowed) {
            GenericModal modal = modalGenericoConAcciones;
            String title = getString(2132018669);
            String message = getString(2132018057);
            modal.show(this, title, message, 6);
        } else {
            super.finish();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu and recolours the save item's title with the same colour resource used
        // for hashtags.
        getMenuInflater().inflate(2131689475, menu);
        if (menu != null) {
            MenuItem item = menu.findItem(2131362957);
            SpannableString title = new SpannableString(item.getTitle());
            title.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131099716)), 0, title.length(), 0);
            item.setTitle(title);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Closes through the superclass directly, which skips the finishAllowed check in finish().
     */
    private void finishWithoutPrompt() {
        super.finish();
    }
}
