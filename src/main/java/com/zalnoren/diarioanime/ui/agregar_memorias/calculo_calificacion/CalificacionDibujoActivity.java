/*
 * Runs a screen where the user rates three groups of numbered options (design, background and
 * palette, going by the field names) and sees their average. onCreate sets up the action bar and
 * shows or hides a banner ad based on a stored role. It then wires each option to
 * selectRatingView, each info button to showInfoDialog and the accept image to ClickHandler.
 * selectRatingView calls the matching reset method to restore that group's default style,
 * highlights the tapped option, stores its value in one of three float fields and calls
 * updateScoreText. Every view access goes through findCachedView, which memoizes lookups in
 * viewCache.
 */
package com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zalnoren.diarioanime.R;

import app.listeners2.ClickHandler;
import app.listeners2.ViewHelpers;

import app.util.ErrorDialog;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * The scores live only in instance fields, so they start at 0 each time the activity is created.
 */
public final class CalificacionDibujoActivity extends AppCompatActivity {

    /**
     * Maps boxed Integer view ids to views found in this activity. findCachedView fills it lazily,
     * and it lives as long as the activity does.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    // Looks a view up by id once and keeps it for later calls.
    public final View findCachedView(int viewId) {
        LinkedHashMap map = viewCache;
        // The int id is boxed to Integer both here and in put, so lookups and stores use the same
        // key type.
        View view = (View) map.get(viewId);
        // A cache miss falls back to findViewById, which searches this activity's content view.
        if (view == null) {
            view = findViewById(viewId);
            // Only non-null results are stored, so an id that is absent from the layout is
            // searched again on every call and yields null each time.
            if (view != null) {
                map.put(viewId, view);
            } else {
                view = null;
            }
        }
        // Callers cast the result and call methods on it directly, so every id they pass must
        // exist in the calificacion_dibujo layout or the call throws NullPointerException.
        return view;
    }

    /**
     * Static, so every instance shares it and it outlives any one activity. onCreate reads it
     * once, so setting it later does not change a title already shown. A null value falls back to
     * the app name.
     */
    public static String pendingTitle;
    /**
     * Each field holds the chosen value for one group and stays 0 until an option in that group is
     * tapped. Design and background take 1 to 10; palette takes only 1, 3, 5, 7 or 10.
     */
    public float designScore, backgroundScore, paletteScore;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so the AppCompat delegate is ready for setContentView and
        // getSupportActionBar below.
        super.onCreate(savedInstanceState);

        // The layout must be set before any findCachedView call, because findViewById finds
        // nothing until the content view exists.
        setContentView(R.layout.calificacion_dibujo);
        // Each action bar step fetches the bar again and checks it for null, so a theme without an
        // action bar skips all three steps instead of failing.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            String title = pendingTitle;
            actionBar.setTitle(title == null ? getString(R.string.app_name) : title);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setSubtitle(getString(R.string.calificacion_dibujo));
        // The preferences file is opened in private mode. When the role key is absent the role
        // defaults to "Básico", so a user with no stored role gets the ad.
        SharedPreferences prefs = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE);
        String rol = prefs.getString("USER_ROL", "Básico");
        // Only basic users get the banner ad
        if (!Intrinsics.areEqual(rol != null ? rol : "Básico", "Básico")) {
            ((AdView) findCachedView(R.id.bannerView)).setVisibility(View.GONE);
        } else {
            // A plain request with no extra settings. loadAd is called only on this branch, so a
            // hidden banner never requests an ad.
            AdRequest request = new AdRequest.Builder().build();
            ((AdView) findCachedView(R.id.bannerView)).loadAd(request);
        }

        ((TextView) findCachedView(R.id.tvDisenoPersonajes1)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvDisenoPersonajes2)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvDisenoPersonajes3)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvDisenoPersonajes4)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvDisenoPersonajes5)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvDisenoPersonajes6)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvDisenoPersonajes7)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvDisenoPersonajes8)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvDisenoPersonajes9)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvDisenoPersonajes10)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvFondos1)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvFondos2)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvFondos3)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvFondos4)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvFondos5)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvFondos6)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvFondos7)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvFondos8)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvFondos9)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvFondos10)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvPaletaColores1)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvPaletaColores3)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvPaletaColores5)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvPaletaColores7)).setOnClickListener(v -> selectRatingView(v));
        ((TextView) findCachedView(R.id.tvPaletaColores10)).setOnClickListener(v -> selectRatingView(v));

        ((ImageButton) findCachedView(R.id.ibtnInfoDisenoPersonajes)).setOnClickListener(v -> showInfoDialog(v));
        ((ImageButton) findCachedView(R.id.ibtnInfoFondos)).setOnClickListener(v -> showInfoDialog(v));
        ((ImageButton) findCachedView(R.id.ibtnInfoPaletaColores)).setOnClickListener(v -> showInfoDialog(v));
        ((ImageView) findCachedView(R.id.ivAceptar)).setOnClickListener(new ClickHandler(9, this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // When the item id equals this constant, the activity goes back through onBackPressed. The
        // superclass handler still runs for every item and its result is returned.
        if (item.getItemId() == 16908332) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Recomputes the shown score from the three fields. It runs only after a matching tap, never
     * in onCreate, so the score text keeps its layout value until the first selection.
     */
    public final void updateScoreText() {
        // The pattern "#.#" keeps at most one decimal digit and drops a trailing zero. It uses the
        // default locale's symbols, so a locale with a decimal comma shows a comma.
        Format formatter = new DecimalFormat("#.#");
        // Always divides by 3 and counts unset groups as 0. Design 8 alone gives 8/3 = 2.666…,
        // shown as 2.7. Scores 7, 5 and 10 give 22/3 = 7.333…, shown as 7.3. Three 10s give
        // exactly 10, shown as 10.
        float total = (designScore + backgroundScore + paletteScore) / 3;
        ((TextView) findCachedView(R.id.tvPuntuacion)).setText(formatter.format(Float.valueOf(total)));
    }

    /**
     * Compares the tapped view with each option in turn: design 1 to 10, then background 1 to 10,
     * then palette 1, 3, 5, 7 and 10. The first match wins. Every comparison fetches its option
     * through findCachedView, so after the first tap these are all cache hits.
     */
    public final void selectRatingView(View v) {
        // Intrinsics.areEqual is a null-safe equals. View keeps Object's equals, so this is an
        // identity check against the cached instance.
        if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvDisenoPersonajes1))) {
            // The group reset must come before the highlight, because running it afterwards would
            // return the tapped option to the default style.
            resetDesignSelection();
            ((TextView) findCachedView(R.id.tvDisenoPersonajes1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvDisenoPersonajes1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            // The stored score is the option's own number, so tapping option 1 sets designScore to
            // 1. A later tap in the same group replaces the value instead of adding to it.
            designScore = 1.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvDisenoPersonajes2))) {
            resetDesignSelection();
            ((TextView) findCachedView(R.id.tvDisenoPersonajes2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvDisenoPersonajes2)).setTextColor(ContextCompat.getColor(this, R.color.white));
            designScore = 2.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvDisenoPersonajes3))) {
            resetDesignSelection();
            ((TextView) findCachedView(R.id.tvDisenoPersonajes3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvDisenoPersonajes3)).setTextColor(ContextCompat.getColor(this, R.color.white));
            designScore = 3.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvDisenoPersonajes4))) {
            resetDesignSelection();
            ((TextView) findCachedView(R.id.tvDisenoPersonajes4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvDisenoPersonajes4)).setTextColor(ContextCompat.getColor(this, R.color.white));
            designScore = 4.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvDisenoPersonajes5))) {
            resetDesignSelection();
            ((TextView) findCachedView(R.id.tvDisenoPersonajes5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvDisenoPersonajes5)).setTextColor(ContextCompat.getColor(this, R.color.white));
            designScore = 5.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvDisenoPersonajes6))) {
            resetDesignSelection();
            ((TextView) findCachedView(R.id.tvDisenoPersonajes6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvDisenoPersonajes6)).setTextColor(ContextCompat.getColor(this, R.color.white));
            designScore = 6.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvDisenoPersonajes7))) {
            resetDesignSelection();
            ((TextView) findCachedView(R.id.tvDisenoPersonajes7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvDisenoPersonajes7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            designScore = 7.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvDisenoPersonajes8))) {
            resetDesignSelection();
            ((TextView) findCachedView(R.id.tvDisenoPersonajes8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvDisenoPersonajes8)).setTextColor(ContextCompat.getColor(this, R.color.white));
            designScore = 8.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvDisenoPersonajes9))) {
            resetDesignSelection();
            ((TextView) findCachedView(R.id.tvDisenoPersonajes9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvDisenoPersonajes9)).setTextColor(ContextCompat.getColor(this, R.color.white));
            designScore = 9.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvDisenoPersonajes10))) {
            resetDesignSelection();
            ((TextView) findCachedView(R.id.tvDisenoPersonajes10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvDisenoPersonajes10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            designScore = 10.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvFondos1))) {
            // Background options follow the same pattern but reset only their own group, so any
            // design or palette highlight stays as it was.
            resetBackgroundSelection();
            ((TextView) findCachedView(R.id.tvFondos1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvFondos1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            backgroundScore = 1.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvFondos2))) {
            resetBackgroundSelection();
            ((TextView) findCachedView(R.id.tvFondos2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvFondos2)).setTextColor(ContextCompat.getColor(this, R.color.white));
            backgroundScore = 2.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvFondos3))) {
            resetBackgroundSelection();
            ((TextView) findCachedView(R.id.tvFondos3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvFondos3)).setTextColor(ContextCompat.getColor(this, R.color.white));
            backgroundScore = 3.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvFondos4))) {
            resetBackgroundSelection();
            ((TextView) findCachedView(R.id.tvFondos4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvFondos4)).setTextColor(ContextCompat.getColor(this, R.color.white));
            backgroundScore = 4.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvFondos5))) {
            resetBackgroundSelection();
            ((TextView) findCachedView(R.id.tvFondos5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvFondos5)).setTextColor(ContextCompat.getColor(this, R.color.white));
            backgroundScore = 5.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvFondos6))) {
            resetBackgroundSelection();
            ((TextView) findCachedView(R.id.tvFondos6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvFondos6)).setTextColor(ContextCompat.getColor(this, R.color.white));
            backgroundScore = 6.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvFondos7))) {
            resetBackgroundSelection();
            ((TextView) findCachedView(R.id.tvFondos7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvFondos7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            backgroundScore = 7.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvFondos8))) {
            resetBackgroundSelection();
            ((TextView) findCachedView(R.id.tvFondos8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvFondos8)).setTextColor(ContextCompat.getColor(this, R.color.white));
            backgroundScore = 8.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvFondos9))) {
            resetBackgroundSelection();
            ((TextView) findCachedView(R.id.tvFondos9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvFondos9)).setTextColor(ContextCompat.getColor(this, R.color.white));
            backgroundScore = 9.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvFondos10))) {
            resetBackgroundSelection();
            ((TextView) findCachedView(R.id.tvFondos10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvFondos10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            backgroundScore = 10.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvPaletaColores1))) {
            // The palette reset touches only the five palette views, matching the five palette
            // options wired in onCreate.
            resetPaletteSelection();
            ((TextView) findCachedView(R.id.tvPaletaColores1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvPaletaColores1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            paletteScore = 1.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvPaletaColores3))) {
            resetPaletteSelection();
            ((TextView) findCachedView(R.id.tvPaletaColores3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvPaletaColores3)).setTextColor(ContextCompat.getColor(this, R.color.white));
            // Each match overwrites the field, so tapping option 3 after option 10 leaves
            // paletteScore at 3.
            paletteScore = 3.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvPaletaColores5))) {
            resetPaletteSelection();
            ((TextView) findCachedView(R.id.tvPaletaColores5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvPaletaColores5)).setTextColor(ContextCompat.getColor(this, R.color.white));
            paletteScore = 5.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvPaletaColores7))) {
            resetPaletteSelection();
            ((TextView) findCachedView(R.id.tvPaletaColores7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvPaletaColores7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            paletteScore = 7.0f;
        } else {
            // A view that matches no option returns here without changing any score or the score
            // text.
            if (!Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvPaletaColores10)))
                return;
            resetPaletteSelection();
            ((TextView) findCachedView(R.id.tvPaletaColores10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvPaletaColores10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            paletteScore = 10.0f;
        }
        // Reached only after a match, so the average is refreshed with the value just stored.
        updateScoreText();
    }

    /**
     * Chooses a title and message string pair based on which info button was tapped, then hands
     * both to ErrorDialog.
     */
    public final void showInfoDialog(View v) {
        String title;
        String message;
        // Compares with the cached button instance, the same object that received this listener in
        // onCreate.
        if (Intrinsics.areEqual(v, (ImageButton) findCachedView(R.id.ibtnInfoDisenoPersonajes))) {
            title = getString(R.string.diseno_personajes);
            message = getString(R.string.diseno_personajes_info);
        } else if (Intrinsics.areEqual(v, (ImageButton) findCachedView(R.id.ibtnInfoFondos))) {
            title = getString(R.string.fondos);
            message = getString(R.string.fondos_info);
        } else {
            // Any view other than the first two buttons, including the palette button, falls
            // through to the palette strings.
            title = getString(R.string.paleta_colores);
            message = getString(R.string.paleta_colores_info);
        }

        // A new ErrorDialog is created on each tap and given this activity along with the chosen
        // title and message.
        new ErrorDialog().show(14, this, title, message);
    }

    /**
     * Restores all ten design options to the unselected style, first every background and then
     * every text color. Java evaluates the nested helper calls innermost first, so the chain
     * starts at option 1 and moves up one id per call. The outermost call returns option 10, which
     * the trailing setTextColor colors. Changing the id order here would leave an option in white
     * text after a new selection.
     */
    public final void resetDesignSelection() {
        ((TextView) findCachedView(R.id.tvDisenoPersonajes1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvDisenoPersonajes2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvDisenoPersonajes3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvDisenoPersonajes4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvDisenoPersonajes5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvDisenoPersonajes6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvDisenoPersonajes7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvDisenoPersonajes8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvDisenoPersonajes9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvDisenoPersonajes10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        // Each helper call colors the given view and returns the view with the next id
        ((TextView) ViewHelpers.colorAndFindDibujoView(
                this,
                R.color.defaultTextColor,
                (TextView) ViewHelpers.colorAndFindDibujoView(
                        this,
                        R.color.defaultTextColor,
                        (TextView) ViewHelpers.colorAndFindDibujoView(
                                this,
                                R.color.defaultTextColor,
                                (TextView) ViewHelpers.colorAndFindDibujoView(
                                        this,
                                        R.color.defaultTextColor,
                                        (TextView) ViewHelpers.colorAndFindDibujoView(
                                                this,
                                                R.color.defaultTextColor,
                                                (TextView) ViewHelpers.colorAndFindDibujoView(
                                                        this,
                                                        R.color.defaultTextColor,
                                                        (TextView) ViewHelpers.colorAndFindDibujoView(
                                                                this,
                                                                R.color.defaultTextColor,
                                                                (TextView) ViewHelpers.colorAndFindDibujoView(
                                                                        this,
                                                                        R.color.defaultTextColor,
                                                                        (TextView) ViewHelpers.colorAndFindDibujoView(
                                                                                this,
                                                                                R.color.defaultTextColor,
                                                                                (TextView) findCachedView(R.id.tvDisenoPersonajes1),
                                                                                R.id.tvDisenoPersonajes2),
                                                                        R.id.tvDisenoPersonajes3),
                                                                R.id.tvDisenoPersonajes4),
                                                        R.id.tvDisenoPersonajes5),
                                                R.id.tvDisenoPersonajes6),
                                        R.id.tvDisenoPersonajes7),
                                R.id.tvDisenoPersonajes8),
                        R.id.tvDisenoPersonajes9),
                R.id.tvDisenoPersonajes10)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    /**
     * Performs the same two-pass reset for the ten background options, written on one line:
     * backgrounds first, then text colors chained from option 1 to option 10. It runs before every
     * background highlight, so only one background option looks selected at a time.
     */
    public final void resetBackgroundSelection() {
        ((TextView) findCachedView(R.id.tvFondos1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvFondos2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvFondos3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvFondos4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvFondos5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvFondos6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvFondos7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvFondos8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvFondos9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvFondos10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) ViewHelpers.colorAndFindDibujoView(this, R.color.defaultTextColor, (TextView) ViewHelpers.colorAndFindDibujoView(this, R.color.defaultTextColor, (TextView) ViewHelpers.colorAndFindDibujoView(this, R.color.defaultTextColor, (TextView) ViewHelpers.colorAndFindDibujoView(this, R.color.defaultTextColor, (TextView) ViewHelpers.colorAndFindDibujoView(this, R.color.defaultTextColor, (TextView) ViewHelpers.colorAndFindDibujoView(this, R.color.defaultTextColor, (TextView) ViewHelpers.colorAndFindDibujoView(this, R.color.defaultTextColor, (TextView) ViewHelpers.colorAndFindDibujoView(this, R.color.defaultTextColor, (TextView) ViewHelpers.colorAndFindDibujoView(this, R.color.defaultTextColor, (TextView) findCachedView(R.id.tvFondos1), R.id.tvFondos2), R.id.tvFondos3), R.id.tvFondos4), R.id.tvFondos5), R.id.tvFondos6), R.id.tvFondos7), R.id.tvFondos8), R.id.tvFondos9), R.id.tvFondos10)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    /**
     * Resets the five palette options. The color chain starts at option 1 and steps through 3, 5
     * and 7, ending with 10, which the trailing setTextColor colors. These ids must match the
     * palette views wired in onCreate, or a previously tapped option would keep its white text.
     */
    public final void resetPaletteSelection() {
        ((TextView) findCachedView(R.id.tvPaletaColores1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvPaletaColores3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvPaletaColores5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvPaletaColores7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvPaletaColores10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) ViewHelpers.colorAndFindDibujoView(this, R.color.defaultTextColor, (TextView) ViewHelpers.colorAndFindDibujoView(this, R.color.defaultTextColor, (TextView) ViewHelpers.colorAndFindDibujoView(this, R.color.defaultTextColor, (TextView) ViewHelpers.colorAndFindDibujoView(this, R.color.defaultTextColor, (TextView) findCachedView(R.id.tvPaletaColores1), R.id.tvPaletaColores3), R.id.tvPaletaColores5), R.id.tvPaletaColores7), R.id.tvPaletaColores10)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }
}
