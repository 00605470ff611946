/*
 * Screen that collects three scores, each from 1 to 10, picked from three groups of ten buttons,
 * and shows their mean rounded to one decimal place. onCreate inflates the layout, sets up the
 * bar, shows or hides the ad by the stored user role, attaches a handler to every button and swaps
 * card backgrounds in night mode. onRatingSelected finds the clicked view by identity, clears its
 * group's styles, highlights the pick, stores its value and then calls updateAverage. The three
 * rating fields are the state these methods share, and each one keeps its value until another
 * button in the same group replaces it. showInfoDialog picks a title and message by which view was
 * clicked.
 */
package com.zalnoren.diarioanime.ui.my_memories.add_memorie.rating_calculation;

import listeners.ClickHandler;

import listeners.RatingClickHandler;

import J.i_2;

import M6.U_2;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import c3.g_2;

import kotlin.jvm.internal.Intrinsics;

import com.zalnoren.diarioanime.R;

import databinding.SoundtrackRatingBinding;

import i.L_2;
import i.k_2;

import dialogs.InfoDialog;

import java.text.DecimalFormat;

public final class SoundtrackRatingActivity extends k_2 {

    /**
     * Static, so it is shared by every instance of this activity and outlives any one of them;
     * onCreate reads it once, and when it is null the app_name string is used instead.
     */
    public static String title;
    /**
     * Set in onCreate before anything else touches it; every other method reads views through it,
     * so none of them may run before onCreate has inflated the layout.
     */
    public SoundtrackRatingBinding binding;

    /**
     * Score from the first button group, 1 to 10 once a button is picked; 0 means no pick yet, and
     * updateAverage still counts that 0 in the mean.
     */
    public float firstRating = 0.0f;
    /**
     * Score from the second group, filled by onRatingSelected with the same 1 to 10 scale and the
     * same 0 default.
     */
    public float secondRating = 0.0f;
    /**
     * Score from the third group; like the other two it is only written by onRatingSelected and
     * only read by updateAverage.
     */
    public float thirdRating = 0.0f;

    /**
     * Builds the screen in a fixed order: the binding must exist before the bar, the ad view and
     * the click listeners are set up, and the dark backgrounds come last so they replace whatever
     * the layout set.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SoundtrackRatingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The result may be null, so each of the three calls below sits behind its own null check.
        L_2 supportActionBar = j();

        if (supportActionBar != null) {
            supportActionBar.u(true);
        }

        if (supportActionBar != null) {
            String animeTitle = title != null ? title : getString(R.string.app_name);
            supportActionBar.x(animeTitle);
        }

        if (supportActionBar != null) {
            supportActionBar.w(getString(R.string.character_rating));
        }

        // A missing USER_ROL key gives the default "Básico", and the null test in the if below
        // also treats a null result as "Básico", so only a stored role that differs from "Básico"
        // hides the ad.
        SharedPreferences sharedPreferences = getSharedPreferences("SHARED_USER_INFO", MODE_PRIVATE);
        String userRole = sharedPreferences.getString("USER_ROL", "Básico");

        // Solo el rol básico ve anuncios
        if (!(userRole == null ? "Básico" : userRole).equals("Básico")){
            binding.adView.setVisibility(View.GONE);
        }else{
            // The ad view only gets a request in this branch; for any other role it is set to GONE
            // and never asked to load.
            U_2 requestBuilder = new U_2(24);
            g_2 adRequest = new g_2(requestBuilder);
            binding.adView.a(adRequest);
        }

        // Every button gets its own handler object with a distinct integer; onRatingSelected and
        // showInfoDialog do not read these integers and compare the clicked view against the
        // binding instead.
        binding.animEspectacular.setOnClickListener(new ClickHandler(this, 0));
        binding.animSinSoundtrack.setOnClickListener(new ClickHandler(this, 2));
        binding.animEnganoso.setOnClickListener(new ClickHandler(this, 14));
        binding.mediocre.setOnClickListener(new ClickHandler(this, 19));
        binding.animatronSndt.setOnClickListener(new ClickHandler(this, 20));
        binding.spectaMusicSndt.setOnClickListener(new ClickHandler(this, 21));
        binding.ostMuyBuena.setOnClickListener(new ClickHandler(this, 23));
        binding.desafineSndt.setOnClickListener(new ClickHandler(this, 24));
        binding.chillingMusicSndt.setOnClickListener(new ClickHandler(this, 25));

        binding.ayySndt.setOnClickListener(new ClickHandler(this, 26));

        binding.defaultAnimState.setOnClickListener(new ClickHandler(this, 11));
        binding.animExoticissimo.setOnClickListener(new ClickHandler(this, 22));
        binding.animVerdaderamenteMuyBueno.setOnClickListener(new ClickHandler(this, 27));
        binding.animIncreibleFino.setOnClickListener(new ClickHandler(this, 28));
        binding.animVanguardistaBpm.setOnClickListener(new ClickHandler(this, 29));

        // These four buttons use RatingClickHandler with codes 0 to 3, while the rest use
        // ClickHandler; in onRatingSelected they belong to the second group and score 6 to 9.
        binding.characterPopular.setOnClickListener(new RatingClickHandler(this, 0));
        binding.casiNadie.setOnClickListener(new RatingClickHandler(this, 1));
        binding.notirrest.setOnClickListener(new RatingClickHandler(this, 2));
        binding.lowProfile.setOnClickListener(new RatingClickHandler(this, 3));

        // disposableCharacter closes the second group with a score of 10, and the next ten buttons
        // make up the third group.
        binding.disposableCharacter.setOnClickListener(new ClickHandler(this, 1));
        binding.waClase.setOnClickListener(new ClickHandler(this, 3));
        binding.castMain.setOnClickListener(new ClickHandler(this, 4));
        binding.corral.setOnClickListener(new ClickHandler(this, 5));
        binding.eminencia.setOnClickListener(new ClickHandler(this, 6));
        binding.escultor.setOnClickListener(new ClickHandler(this, 7));
        binding.castMuyBien.setOnClickListener(new ClickHandler(this, 8));
        binding.waoCar.setOnClickListener(new ClickHandler(this, 9));
        binding.superNaice.setOnClickListener(new ClickHandler(this, 10));
        binding.hiperboleAyuda.setOnClickListener(new ClickHandler(this, 12));
        binding.officialHypeMen.setOnClickListener(new ClickHandler(this, 13));
        binding.escribirRating.setOnClickListener(new ClickHandler(this, 15));
        // escribirRating and saveRating are the two views that showInfoDialog gives their own
        // text; any other view passed to it gets the bug strings.
        binding.saveRating.setOnClickListener(new ClickHandler(this, 16));
        binding.deleteRating.setOnClickListener(new ClickHandler(this, 17));
        binding.closeRatingCalc.setOnClickListener(new ClickHandler(this, 18));

        // Fondos para el modo oscuro
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES) {

            // uiMode is masked with UI_MODE_NIGHT_MASK first because the field also holds other
            // mode bits; only an exact night-yes value swaps the header, the three cards and the
            // bottom bar to the dark drawables.
            binding.headerLayout.setBackground(i_2.getDrawable(this, R.drawable.green_boton_normal_dark));
            binding.secondCardLayout.setBackground(i_2.getDrawable(this, R.drawable.orange_boton_normal_dark));
            binding.firstCardLayout.setBackground(i_2.getDrawable(this, R.drawable.orange_boton_normal_dark));
            binding.thirdCardLayout.setBackground(i_2.getDrawable(this, R.drawable.orange_boton_normal_dark));
            binding.ratingBottomBar.setBackground(i_2.getDrawable(this, R.drawable.rating_bar_style_dark));
        }
    }

    /**
     * The home item finishes the activity, but the method still hands every item, home included,
     * to the superclass and returns its answer.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish(); // Finaliza la actividad actual
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks the buttons one at a time by identity until one matches. The matched button's group
     * is reset, the button gets the clicked background and green text, and its fixed score goes
     * into that group's field. Only one field changes per call, so picking twice in one group
     * keeps just the last value. A view matching no button returns early and skips updateAverage.
     */
    public final void onRatingSelected(View view) {
        if (Intrinsics.areEqual(view, binding.animEspectacular)) {
            // Resetting the whole group before styling the new pick keeps at most one highlighted
            // button per group.
            resetFirstGroupStyles();
            binding.animEspectacular.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.animEspectacular.setTextColor(i_2.getColor(this, R.color.green));
            // Scores in the first group run 1 to 10 in the order of the branches, from
            // animEspectacular to ayySndt.
            firstRating = 1.0f;

        } else if (Intrinsics.areEqual(view, binding.animSinSoundtrack)) {
            resetFirstGroupStyles();
            binding.animSinSoundtrack.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.animSinSoundtrack.setTextColor(i_2.getColor(this, R.color.green));
            firstRating = 2.0f;

        } else if (Intrinsics.areEqual(view, binding.animEnganoso)) {
            resetFirstGroupStyles();
            binding.animEnganoso.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.animEnganoso.setTextColor(i_2.getColor(this, R.color.green));
            firstRating = 3.0f;

        } else if (Intrinsics.areEqual(view, binding.mediocre)) {
            resetFirstGroupStyles();
            binding.mediocre.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.mediocre.setTextColor(i_2.getColor(this, R.color.green));
            firstRating = 4.0f;

        } else if (Intrinsics.areEqual(view, binding.animatronSndt)) {
            resetFirstGroupStyles();
            binding.animatronSndt.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.animatronSndt.setTextColor(i_2.getColor(this, R.color.green));
            firstRating = 5.0f;

        } else if (Intrinsics.areEqual(view, binding.spectaMusicSndt)) {
            resetFirstGroupStyles();
            binding.spectaMusicSndt.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.spectaMusicSndt.setTextColor(i_2.getColor(this, R.color.green));
            firstRating = 6.0f;

        } else if (Intrinsics.areEqual(view, binding.ostMuyBuena)) {
            resetFirstGroupStyles();
            binding.ostMuyBuena.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.ostMuyBuena.setTextColor(i_2.getColor(this, R.color.green));
            firstRating = 7.0f;

        } else if (Intrinsics.areEqual(view, binding.desafineSndt)) {
            resetFirstGroupStyles();
            binding.desafineSndt.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.desafineSndt.setTextColor(i_2.getColor(this, R.color.green));
            firstRating = 8.0f;

        } else if (Intrinsics.areEqual(view, binding.chillingMusicSndt)) {
            resetFirstGroupStyles();
            binding.chillingMusicSndt.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.chillingMusicSndt.setTextColor(i_2.getColor(this, R.color.green));
            firstRating = 9.0f;

        } else if (Intrinsics.areEqual(view, binding.ayySndt)) {
            resetFirstGroupStyles();
            binding.ayySndt.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.ayySndt.setTextColor(i_2.getColor(this, R.color.green));
            firstRating = 10.0f;

        }else if (Intrinsics.areEqual(view, binding.defaultAnimState)) {
            // The second group starts here, and the branch order fixes its scores:
            // defaultAnimState 1 up to disposableCharacter 10.
            resetSecondGroupStyles();
            binding.defaultAnimState.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.defaultAnimState.setTextColor(i_2.getColor(this, R.color.green));
            secondRating = 1.0f;

        } else if (Intrinsics.areEqual(view, binding.animExoticissimo)) {
            resetSecondGroupStyles();
            binding.animExoticissimo.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.animExoticissimo.setTextColor(i_2.getColor(this, R.color.green));
            secondRating = 2.0f;

        } else if (Intrinsics.areEqual(view, binding.animVerdaderamenteMuyBueno)) {
            resetSecondGroupStyles();
            binding.animVerdaderamenteMuyBueno.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.animVerdaderamenteMuyBueno.setTextColor(i_2.getColor(this, R.color.green));
            secondRating = 3.0f;

        } else if (Intrinsics.areEqual(view, binding.animIncreibleFino)) {
            resetSecondGroupStyles();
            binding.animIncreibleFino.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.animIncreibleFino.setTextColor(i_2.getColor(this, R.color.green));
            secondRating = 4.0f;

        } else if (Intrinsics.areEqual(view, binding.animVanguardistaBpm)) {
            resetSecondGroupStyles();
            binding.animVanguardistaBpm.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.animVanguardistaBpm.setTextColor(i_2.getColor(this, R.color.green));
            secondRating = 5.0f;

        } else if (Intrinsics.areEqual(view, binding.characterPopular)) {
            resetSecondGroupStyles();
            binding.characterPopular.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.characterPopular.setTextColor(i_2.getColor(this, R.color.green));
            secondRating = 6.0f;

        } else if (Intrinsics.areEqual(view, binding.casiNadie)) {
            resetSecondGroupStyles();
            binding.casiNadie.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.casiNadie.setTextColor(i_2.getColor(this, R.color.green));
            secondRating = 7.0f;

        } else if (Intrinsics.areEqual(view, binding.notirrest)) {
            resetSecondGroupStyles();
            binding.notirrest.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.notirrest.setTextColor(i_2.getColor(this, R.color.green));
            secondRating = 8.0f;

        } else if (Intrinsics.areEqual(view, binding.lowProfile)) {
            resetSecondGroupStyles();
            binding.lowProfile.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.lowProfile.setTextColor(i_2.getColor(this, R.color.green));
            secondRating = 9.0f;

        } else if (Intrinsics.areEqual(view, binding.disposableCharacter)) {
            resetSecondGroupStyles();
            binding.disposableCharacter.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.disposableCharacter.setTextColor(i_2.getColor(this, R.color.green));
            secondRating = 10.0f;

        }else if (Intrinsics.areEqual(view, binding.waClase)) {
            // The third group runs from waClase with 1 to officialHypeMen with 10, and
            // resetThirdGroupStyles clears only these ten buttons.
            resetThirdGroupStyles();
            binding.waClase.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.waClase.setTextColor(i_2.getColor(this, R.color.green));
            thirdRating = 1.0f;

        } else if (Intrinsics.areEqual(view, binding.castMain)) {
            resetThirdGroupStyles();
            binding.castMain.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.castMain.setTextColor(i_2.getColor(this, R.color.green));
            thirdRating = 2.0f;

        } else if (Intrinsics.areEqual(view, binding.corral)) {
            resetThirdGroupStyles();
            binding.corral.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.corral.setTextColor(i_2.getColor(this, R.color.green));
            thirdRating = 3.0f;

        } else if (Intrinsics.areEqual(view, binding.eminencia)) {
            resetThirdGroupStyles();
            binding.eminencia.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.eminencia.setTextColor(i_2.getColor(this, R.color.green));
            thirdRating = 4.0f;

        } else if (Intrinsics.areEqual(view, binding.escultor)) {
            resetThirdGroupStyles();
            binding.escultor.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.escultor.setTextColor(i_2.getColor(this, R.color.green));
            thirdRating = 5.0f;

        }else if (Intrinsics.areEqual(view, binding.castMuyBien)) {
            resetThirdGroupStyles();
            binding.castMuyBien.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.castMuyBien.setTextColor(i_2.getColor(this, R.color.green));
            thirdRating = 6.0f;

        } else if (Intrinsics.areEqual(view, binding.waoCar)) {
            resetThirdGroupStyles();
            binding.waoCar.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.waoCar.setTextColor(i_2.getColor(this, R.color.green));
            thirdRating = 7.0f;

        } else if (Intrinsics.areEqual(view, binding.superNaice)) {
            resetThirdGroupStyles();
            binding.superNaice.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.superNaice.setTextColor(i_2.getColor(this, R.color.green));
            thirdRating = 8.0f;

        } else if (Intrinsics.areEqual(view, binding.hiperboleAyuda)) {
            resetThirdGroupStyles();
            binding.hiperboleAyuda.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.hiperboleAyuda.setTextColor(i_2.getColor(this, R.color.green));
            thirdRating = 9.0f;

        } else if (Intrinsics.areEqual(view, binding.officialHypeMen)) {
            resetThirdGroupStyles();
            binding.officialHypeMen.setBackgroundResource(R.drawable.hyperlink_background_clicked);
            binding.officialHypeMen.setTextColor(i_2.getColor(this, R.color.green));
            thirdRating = 10.0f;
        } else {
            // Vista desconocida: el promedio no cambia
            return;
        }

        // Called after every valid pick, so the shown mean always matches the three fields at that
        // moment.
        updateAverage();
    }

    /**
     * Divides by 3 whatever has been picked, so unset groups count as 0: one pick of 9 shows "3".
     */
    public final void updateAverage() {
        // The "#.#" pattern drops a trailing zero and keeps at most one decimal, and the separator
        // follows the default locale, so 5.3 may show as "5,3".
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        // Worked example: 7, 0 and 9 give 16 / 3 = 5.333..., shown as "5.3"; 10, 9 and 8 give
        // exactly 9, shown as "9"; 2, 0 and 0 give 0.666..., shown as "0.7".
        float promedio = (firstRating + secondRating + thirdRating) / 3;
        binding.promediopuntuacion.setText(decimalFormat.format(promedio));
    }
    /**
     * Returns all ten first-group buttons to the plain background and black text. It does not
     * touch firstRating, so the stored score stays until another pick replaces it.
     */
    public final void resetFirstGroupStyles() {
        binding.animEspectacular.setBackgroundResource(R.drawable.hyperlink_background);
        binding.animSinSoundtrack.setBackgroundResource(R.drawable.hyperlink_background);
        binding.animEnganoso.setBackgroundResource(R.drawable.hyperlink_background);
        binding.mediocre.setBackgroundResource(R.drawable.hyperlink_background);
        binding.animatronSndt.setBackgroundResource(R.drawable.hyperlink_background);
        binding.spectaMusicSndt.setBackgroundResource(R.drawable.hyperlink_background);
        binding.ostMuyBuena.setBackgroundResource(R.drawable.hyperlink_background);
        binding.desafineSndt.setBackgroundResource(R.drawable.hyperlink_background);
        binding.chillingMusicSndt.setBackgroundResource(R.drawable.hyperlink_background);
        binding.ayySndt.setBackgroundResource(R.drawable.hyperlink_background);

        binding.animEspectacular.setTextColor(i_2.getColor(this, R.color.black));
        binding.animSinSoundtrack.setTextColor(i_2.getColor(this, R.color.black));
        binding.animEnganoso.setTextColor(i_2.getColor(this, R.color.black));
        binding.mediocre.setTextColor(i_2.getColor(this, R.color.black));
        binding.animatronSndt.setTextColor(i_2.getColor(this, R.color.black));
        binding.spectaMusicSndt.setTextColor(i_2.getColor(this, R.color.black));
        binding.ostMuyBuena.setTextColor(i_2.getColor(this, R.color.black));
        binding.desafineSndt.setTextColor(i_2.getColor(this, R.color.black));
        binding.chillingMusicSndt.setTextColor(i_2.getColor(this, R.color.black));
        binding.ayySndt.setTextColor(i_2.getColor(this, R.color.black));
    }


    /**
     * Same reset for the second group's ten buttons, the four RatingClickHandler buttons among
     * them. Any button added to this group in onRatingSelected must also be listed here or its
     * highlight will stay after a new pick.
     */
    public final void resetSecondGroupStyles() {
        binding.defaultAnimState.setBackgroundResource(R.drawable.hyperlink_background);
        binding.animExoticissimo.setBackgroundResource(R.drawable.hyperlink_background);
        binding.animVerdaderamenteMuyBueno.setBackgroundResource(R.drawable.hyperlink_background);
        binding.animIncreibleFino.setBackgroundResource(R.drawable.hyperlink_background);
        binding.animVanguardistaBpm.setBackgroundResource(R.drawable.hyperlink_background);
        binding.characterPopular.setBackgroundResource(R.drawable.hyperlink_background);
        binding.casiNadie.setBackgroundResource(R.drawable.hyperlink_background);
        binding.notirrest.setBackgroundResource(R.drawable.hyperlink_background);
        binding.lowProfile.setBackgroundResource(R.drawable.hyperlink_background);
        binding.disposableCharacter.setBackgroundResource(R.drawable.hyperlink_background);

        binding.defaultAnimState.setTextColor(i_2.getColor(this, R.color.black));
        binding.animExoticissimo.setTextColor(i_2.getColor(this, R.color.black));
        binding.animVerdaderamenteMuyBueno.setTextColor(i_2.getColor(this, R.color.black));
        binding.animIncreibleFino.setTextColor(i_2.getColor(this, R.color.black));
        binding.animVanguardistaBpm.setTextColor(i_2.getColor(this, R.color.black));
        binding.characterPopular.setTextColor(i_2.getColor(this, R.color.black));
        binding.casiNadie.setTextColor(i_2.getColor(this, R.color.black));
        binding.notirrest.setTextColor(i_2.getColor(this, R.color.black));
        binding.lowProfile.setTextColor(i_2.getColor(this, R.color.black));
        binding.disposableCharacter.setTextColor(i_2.getColor(this, R.color.black));
    }

    /**
     * Same reset for the third group's ten buttons; like the other two it changes styles only and
     * leaves thirdRating alone.
     */
    public final void resetThirdGroupStyles() {
        binding.waClase.setBackgroundResource(R.drawable.hyperlink_background);
        binding.castMain.setBackgroundResource(R.drawable.hyperlink_background);
        binding.corral.setBackgroundResource(R.drawable.hyperlink_background);
        binding.eminencia.setBackgroundResource(R.drawable.hyperlink_background);
        binding.escultor.setBackgroundResource(R.drawable.hyperlink_background);
        binding.castMuyBien.setBackgroundResource(R.drawable.hyperlink_background);
        binding.waoCar.setBackgroundResource(R.drawable.hyperlink_background);
        binding.superNaice.setBackgroundResource(R.drawable.hyperlink_background);
        binding.hiperboleAyuda.setBackgroundResource(R.drawable.hyperlink_background);
        binding.officialHypeMen.setBackgroundResource(R.drawable.hyperlink_background);

        binding.waClase.setTextColor(i_2.getColor(this, R.color.black));
        binding.castMain.setTextColor(i_2.getColor(this, R.color.black));
        binding.corral.setTextColor(i_2.getColor(this, R.color.black));
        binding.eminencia.setTextColor(i_2.getColor(this, R.color.black));
        binding.escultor.setTextColor(i_2.getColor(this, R.color.black));
        binding.castMuyBien.setTextColor(i_2.getColor(this, R.color.black));
        binding.waoCar.setTextColor(i_2.getColor(this, R.color.black));
        binding.superNaice.setTextColor(i_2.getColor(this, R.color.black));
        binding.hiperboleAyuda.setTextColor(i_2.getColor(this, R.color.black));
        binding.officialHypeMen.setTextColor(i_2.getColor(this, R.color.black));
    }
    /**
     * Chooses the text by the clicked view: escribirRating gets the guide strings and saveRating
     * the info strings. Any other view, such as deleteRating or closeRatingCalc, falls through to
     * the bug strings.
     */
    public final void showInfoDialog(View view) {
        String title;
        String message;

        if (Intrinsics.areEqual(view, binding.escribirRating)) {
            title = getString(R.string.guide_title);
            message = getString(R.string.how_works_animation_score);
        } else if (Intrinsics.areEqual(view, binding.saveRating)) {
            title = getString(R.string.info_title);
            message = getString(R.string.how_works_puntuation);
        } else {
            title = getString(R.string.bug_title);
            message = getString(R.string.bug_message);
        }

        InfoDialog infoDialog = new InfoDialog();
        // A new dialog is built on every call; the activity, the chosen strings and the integer 14
        // are passed to show as they stand.
        infoDialog.show(this, title, message, 14);
    }
}
