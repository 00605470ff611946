/*
 * Lets the user rate a manga's drawing in six categories by tapping numbered options, and shows
 * their running average. Each tap goes through selectScore, which clears that category's
 * highlights with its reset method, highlights the tapped option, stores its number in the
 * matching float field and then calls updateScore to refresh tvPuntuacion. The six score fields
 * are the shared state: 0 means not yet rated, and onAceptarClick will not return a result until
 * all six are non-zero. Every view is reached through _$_findCachedViewById, so the cache map
 * created in the constructor must exist before onCreate runs.
 */
package com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zalnoren.diarioanime.R;

import app.ui.handlers.MangaDrawingConfirmListener;
import app.util.ErrorDialog;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each category's score lives in an instance field, and the view styles are the only other record
 * of a choice. Nothing here writes either one to the Bundle, so a freshly created instance always
 * starts with all six scores at 0.
 */
public final class CalificacionDibujoMangaActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance and keeps its value until something assigns it
     * again. onCreate reads it once for the action bar title and uses the app name when it is
     * null.
     */
    public static String title;
    /**
     * Stays 0 until a tvDisenoPersonajes option is tapped, then holds that option's number, one of
     * 1 to 10.
     */
    public float disenoPersonajesScore;
    /**
     * Stays 0 until a tvFondos option is tapped, then holds that option's number, one of 1 to 10.
     */
    public float fondosScore;
    /**
     * Stays 0 until a tvEntintadoColoracion option is tapped, then holds that option's number, one
     * of 1 to 10.
     */
    public float entintadoColoracionScore;
    /**
     * Only five options feed this field, so once set it is one of 1, 3, 5, 7 or 10.
     */
    public float consistenciaScore;
    /**
     * Only two options feed this field, so once set it is either 1 or 10.
     */
    public float expresionesFacialesScore;
    /**
     * Like consistenciaScore, this is limited to 1, 3, 5, 7 or 10 once an option is tapped.
     */
    public float calidadScore;
    /**
     * Maps a view id to the view found for it. It is filled lazily by _$_findCachedViewById and is
     * never cleared, so its entries stay tied to the content view set in onCreate.
     */
    public LinkedHashMap<Integer, View> _$_findViewCache;

    /**
     * Builds the screen, sets the title and subtitle, shows or hides the ad for the stored role,
     * and wires every option and info button. No score is set here, so all six start at 0 and the
     * average shows nothing until the first tap.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Assigned only in the branch for the "Básico" role, because only that branch loads an ad.
        AdRequest build;
        super.onCreate(bundle);
        // The layout must be in place before any cached lookup below. Before this call
        // findViewById finds nothing, and the cast views would be null.
        setContentView(R.layout.calificacion_dibujo_manga);
        // The up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // A null static title falls back to the app name, so the action bar never gets a null
        // title from this code.
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            String str = title;
            if (str == null) {
                str = getString(R.string.app_name);
            }
            actionBar2.setTitle(str);
        }
        // The subtitle is always the drawing-rating label, whatever the title is.
        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.setSubtitle(getString(R.string.calificacion_dibujo));
        }
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        SharedPreferences sharedPreferences = getSharedPreferences("SHARED_USER_INFO", 0);
        // A missing key yields "Básico", which means the ad shows by default.
        String string = sharedPreferences.getString("USER_ROL", "Básico");
        // getString returns the stored value as is, so a key saved with a null value would still
        // come back null. This check maps that case to "Básico" as well.
        if (string == null) {
            string = "Básico";
        }
        // Only basic users see the banner ad
        if (!Intrinsics.areEqual(string, "Básico")) {
            ((AdView) _$_findCachedViewById(R.id.bannerView)).setVisibility(View.GONE);
        } else {
            // An empty request with no targeting extras. It is loaded into the bannerView only on
            // this branch; other roles get the view set to GONE and no request.
            build = new AdRequest.Builder().build();
            ((AdView) _$_findCachedViewById(R.id.bannerView)).loadAd(build);
        }
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes1)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes2)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes3)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes4)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes5)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes6)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes7)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes8)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes9)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes10)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvFondos1)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvFondos2)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvFondos3)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvFondos4)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvFondos5)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvFondos6)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvFondos7)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvFondos8)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvFondos9)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvFondos10)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion1)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion2)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion3)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion4)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion5)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion6)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion7)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion8)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion9)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion10)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvConsistencia1)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvConsistencia3)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvConsistencia5)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvConsistencia7)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvConsistencia10)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvExpresionesFaciales1)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvExpresionesFaciales10)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvCalidad1)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvCalidad3)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvCalidad5)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvCalidad7)).setOnClickListener(view -> selectScore(view));
        ((TextView) _$_findCachedViewById(R.id.tvCalidad10)).setOnClickListener(view -> selectScore(view));
        ((ImageButton) _$_findCachedViewById(R.id.ibtnInfoDisenoPersonajes)).setOnClickListener(view -> showInfoDialog(view));
        ((ImageButton) _$_findCachedViewById(R.id.ibtnInfoFondos)).setOnClickListener(view -> showInfoDialog(view));
        ((ImageButton) _$_findCachedViewById(R.id.ibtnInfoEntintadoColoracion)).setOnClickListener(view -> showInfoDialog(view));
        ((ImageButton) _$_findCachedViewById(R.id.ibtnInfoConsistencia)).setOnClickListener(view -> showInfoDialog(view));
        ((ImageButton) _$_findCachedViewById(R.id.ibtnInfoExpresionesFaciales)).setOnClickListener(view -> showInfoDialog(view));
        ((ImageButton) _$_findCachedViewById(R.id.ibtnInfoCalidad)).setOnClickListener(view -> showInfoDialog(view));
        // Accepting confirms the shown score and returns it as "puntuacion", the extra the manga form reads.
        ((ImageView) _$_findCachedViewById(R.id.ivAceptar)).setOnClickListener(new MangaDrawingConfirmListener(this, 1));
    }

    /**
     * Puts all ten character-design options back to the unselected background and default text
     * colour. selectScore calls this first and then styles the tapped option, so only one option
     * in the category looks selected. Calling it after the highlight would wipe out the new
     * selection.
     */
    public final void resetDisenoPersonajesOptions() {
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        // The colour resource id is turned into an actual colour through ContextCompat against
        // this activity's theme and configuration. The same int then serves all ten options.
        TextView textView = (TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes1);
        int defaultColor = R.color.defaultTextColor;
        textView.setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes2)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes3)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes4)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes5)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes6)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes7)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes8)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes9)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes10)).setTextColor(ContextCompat.getColor(this, defaultColor));
    }

    /**
     * Same reset as for character design, applied to the ten background options tvFondos1 to
     * tvFondos10.
     */
    public final void resetFondosOptions() {
        ((TextView) _$_findCachedViewById(R.id.tvFondos1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvFondos2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvFondos3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvFondos4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvFondos5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvFondos6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvFondos7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvFondos8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvFondos9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvFondos10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        // Resolves the default text colour once by resource id and applies it to every background
        // option.
        TextView textView = (TextView) _$_findCachedViewById(R.id.tvFondos1);
        int defaultColor = R.color.defaultTextColor;
        textView.setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvFondos2)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvFondos3)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvFondos4)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvFondos5)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvFondos6)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvFondos7)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvFondos8)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvFondos9)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvFondos10)).setTextColor(ContextCompat.getColor(this, defaultColor));
    }

    /**
     * Resets the ten inking and colouring options to the unselected look before selectScore
     * highlights the tapped one.
     */
    public final void resetEntintadoColoracionOptions() {
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        // Default colour resolved by id, as in the other reset methods, so all options in the
        // category match.
        TextView textView = (TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion1);
        int defaultColor = R.color.defaultTextColor;
        textView.setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion2)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion3)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion4)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion5)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion6)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion7)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion8)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion9)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion10)).setTextColor(ContextCompat.getColor(this, defaultColor));
    }

    /**
     * Only five options exist here: 1, 3, 5, 7 and 10. These ids must stay in step with the
     * listeners set in onCreate and the branches in selectScore. A new option needs a listener, a
     * reset line and a branch, or it will stay highlighted after another option is picked.
     */
    public final void resetConsistenciaOptions() {
        ((TextView) _$_findCachedViewById(R.id.tvConsistencia1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvConsistencia3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvConsistencia5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvConsistencia7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvConsistencia10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        // Restores the text colour on the same five options whose backgrounds were just reset.
        TextView textView = (TextView) _$_findCachedViewById(R.id.tvConsistencia1);
        int defaultColor = R.color.defaultTextColor;
        textView.setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvConsistencia3)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvConsistencia5)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvConsistencia7)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvConsistencia10)).setTextColor(ContextCompat.getColor(this, defaultColor));
    }

    /**
     * This category has only the 1 and 10 options, so resetting means restoring just these two.
     */
    public final void resetExpresionesFacialesOptions() {
        ((TextView) _$_findCachedViewById(R.id.tvExpresionesFaciales1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvExpresionesFaciales10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        // The default colour goes on both options so the one highlighted before loses its white
        // text.
        TextView textView = (TextView) _$_findCachedViewById(R.id.tvExpresionesFaciales1);
        int defaultColor = R.color.defaultTextColor;
        textView.setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvExpresionesFaciales10)).setTextColor(ContextCompat.getColor(this, defaultColor));
    }

    /**
     * Resets the five quality options, which use the same 1, 3, 5, 7, 10 steps as consistency.
     */
    public final void resetCalidadOptions() {
        ((TextView) _$_findCachedViewById(R.id.tvCalidad1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvCalidad3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvCalidad5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvCalidad7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) _$_findCachedViewById(R.id.tvCalidad10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        // Text colour restored on the same five ids whose backgrounds were reset above.
        TextView textView = (TextView) _$_findCachedViewById(R.id.tvCalidad1);
        int defaultColor = R.color.defaultTextColor;
        textView.setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvCalidad3)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvCalidad5)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvCalidad7)).setTextColor(ContextCompat.getColor(this, defaultColor));
        ((TextView) _$_findCachedViewById(R.id.tvCalidad10)).setTextColor(ContextCompat.getColor(this, defaultColor));
    }

    // Shows the average of the six category scores
    public final void updateScore() {
        // Unrated categories count as 0 and the divisor is always 6, so the figure is the average
        // over all six categories. For example, with only character design rated 7 it shows 7/6,
        // about 1.17, formatted as "1.2". With 8, 7, 9, 10, 10 and 7 it shows 51/6 = 8.5.
        // DecimalFormat "#.#" keeps at most one decimal and drops a trailing zero, so 60/6 shows
        // "10". The decimal separator follows the default locale.
        String format = new DecimalFormat("#.#").format(Float.valueOf(((this.disenoPersonajesScore + this.fondosScore) + this.entintadoColoracionScore + this.consistenciaScore + this.expresionesFacialesScore + this.calidadScore) / 6));
        // The display is rewritten on every call, and selectScore calls this after each accepted
        // tap.
        TextView textView = (TextView) _$_findCachedViewById(R.id.tvPuntuacion);
        textView.setText(format);
    }

    /**
     * Finds which option was tapped by comparing the view against each cached option in turn.
     * Intrinsics.areEqual is a null-safe equals, and View does not override equals, so this
     * matches only the very same view object. The first match resets its category, highlights the
     * option in white on the selected background, stores the option's number and falls through to
     * updateScore.
     */
    public final void selectScore(View view) {
        // The character-design branches come first. Each stored value equals the number at the end
        // of the view id.
        if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes1))) {
            resetDisenoPersonajesOptions();
            ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            // Tapping a different option in the same category simply replaces this value. Tapping
            // the same option again rewrites the same number.
            this.disenoPersonajesScore = 1.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes2))) {
            resetDisenoPersonajesOptions();
            ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes2)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.disenoPersonajesScore = 2.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes3))) {
            resetDisenoPersonajesOptions();
            ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes3)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.disenoPersonajesScore = 3.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes4))) {
            resetDisenoPersonajesOptions();
            ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes4)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.disenoPersonajesScore = 4.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes5))) {
            resetDisenoPersonajesOptions();
            ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes5)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.disenoPersonajesScore = 5.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes6))) {
            resetDisenoPersonajesOptions();
            ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes6)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.disenoPersonajesScore = 6.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes7))) {
            resetDisenoPersonajesOptions();
            ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.disenoPersonajesScore = 7.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes8))) {
            resetDisenoPersonajesOptions();
            ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes8)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.disenoPersonajesScore = 8.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes9))) {
            resetDisenoPersonajesOptions();
            ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes9)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.disenoPersonajesScore = 9.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes10))) {
            resetDisenoPersonajesOptions();
            ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvDisenoPersonajes10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.disenoPersonajesScore = 10.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvFondos1))) {
            resetFondosOptions();
            ((TextView) _$_findCachedViewById(R.id.tvFondos1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvFondos1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.fondosScore = 1.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvFondos2))) {
            resetFondosOptions();
            ((TextView) _$_findCachedViewById(R.id.tvFondos2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvFondos2)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.fondosScore = 2.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvFondos3))) {
            resetFondosOptions();
            ((TextView) _$_findCachedViewById(R.id.tvFondos3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvFondos3)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.fondosScore = 3.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvFondos4))) {
            resetFondosOptions();
            ((TextView) _$_findCachedViewById(R.id.tvFondos4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvFondos4)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.fondosScore = 4.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvFondos5))) {
            resetFondosOptions();
            ((TextView) _$_findCachedViewById(R.id.tvFondos5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvFondos5)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.fondosScore = 5.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvFondos6))) {
            resetFondosOptions();
            ((TextView) _$_findCachedViewById(R.id.tvFondos6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvFondos6)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.fondosScore = 6.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvFondos7))) {
            resetFondosOptions();
            ((TextView) _$_findCachedViewById(R.id.tvFondos7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvFondos7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.fondosScore = 7.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvFondos8))) {
            resetFondosOptions();
            ((TextView) _$_findCachedViewById(R.id.tvFondos8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvFondos8)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.fondosScore = 8.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvFondos9))) {
            resetFondosOptions();
            ((TextView) _$_findCachedViewById(R.id.tvFondos9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvFondos9)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.fondosScore = 9.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvFondos10))) {
            resetFondosOptions();
            ((TextView) _$_findCachedViewById(R.id.tvFondos10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvFondos10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.fondosScore = 10.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion1))) {
            resetEntintadoColoracionOptions();
            ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.entintadoColoracionScore = 1.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion2))) {
            resetEntintadoColoracionOptions();
            ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion2)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.entintadoColoracionScore = 2.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion3))) {
            resetEntintadoColoracionOptions();
            ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion3)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.entintadoColoracionScore = 3.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion4))) {
            resetEntintadoColoracionOptions();
            ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion4)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.entintadoColoracionScore = 4.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion5))) {
            resetEntintadoColoracionOptions();
            ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion5)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.entintadoColoracionScore = 5.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion6))) {
            resetEntintadoColoracionOptions();
            ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion6)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.entintadoColoracionScore = 6.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion7))) {
            resetEntintadoColoracionOptions();
            ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.entintadoColoracionScore = 7.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion8))) {
            resetEntintadoColoracionOptions();
            ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion8)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.entintadoColoracionScore = 8.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion9))) {
            resetEntintadoColoracionOptions();
            ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion9)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.entintadoColoracionScore = 9.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion10))) {
            resetEntintadoColoracionOptions();
            ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvEntintadoColoracion10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.entintadoColoracionScore = 10.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvConsistencia1))) {
            resetConsistenciaOptions();
            ((TextView) _$_findCachedViewById(R.id.tvConsistencia1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvConsistencia1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.consistenciaScore = 1.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvConsistencia3))) {
            resetConsistenciaOptions();
            ((TextView) _$_findCachedViewById(R.id.tvConsistencia3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvConsistencia3)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.consistenciaScore = 3.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvConsistencia5))) {
            resetConsistenciaOptions();
            ((TextView) _$_findCachedViewById(R.id.tvConsistencia5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvConsistencia5)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.consistenciaScore = 5.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvConsistencia7))) {
            resetConsistenciaOptions();
            ((TextView) _$_findCachedViewById(R.id.tvConsistencia7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvConsistencia7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.consistenciaScore = 7.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvConsistencia10))) {
            resetConsistenciaOptions();
            ((TextView) _$_findCachedViewById(R.id.tvConsistencia10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvConsistencia10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.consistenciaScore = 10.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvExpresionesFaciales1))) {
            resetExpresionesFacialesOptions();
            ((TextView) _$_findCachedViewById(R.id.tvExpresionesFaciales1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvExpresionesFaciales1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.expresionesFacialesScore = 1.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvExpresionesFaciales10))) {
            resetExpresionesFacialesOptions();
            ((TextView) _$_findCachedViewById(R.id.tvExpresionesFaciales10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvExpresionesFaciales10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.expresionesFacialesScore = 10.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvCalidad1))) {
            resetCalidadOptions();
            ((TextView) _$_findCachedViewById(R.id.tvCalidad1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvCalidad1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.calidadScore = 1.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvCalidad3))) {
            resetCalidadOptions();
            ((TextView) _$_findCachedViewById(R.id.tvCalidad3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvCalidad3)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.calidadScore = 3.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvCalidad5))) {
            resetCalidadOptions();
            ((TextView) _$_findCachedViewById(R.id.tvCalidad5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvCalidad5)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.calidadScore = 5.0f;
        } else if (Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvCalidad7))) {
            resetCalidadOptions();
            ((TextView) _$_findCachedViewById(R.id.tvCalidad7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvCalidad7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.calidadScore = 7.0f;
        } else if (!Intrinsics.areEqual(view, (TextView) _$_findCachedViewById(R.id.tvCalidad10))) {
            return;
        } else {
            resetCalidadOptions();
            ((TextView) _$_findCachedViewById(R.id.tvCalidad10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) _$_findCachedViewById(R.id.tvCalidad10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.calidadScore = 10.0f;
        }
        // Runs after every matched branch, so the displayed average follows each tap.
        updateScore();
    }

    /**
     * Picks a title and body string for the tapped info button and shows them through ErrorDialog.
     */
    public final void showInfoDialog(View view) {
        String string;
        String string2;
        // The buttons are checked in category order using the same view comparison as selectScore.
        if (Intrinsics.areEqual(view, (ImageButton) _$_findCachedViewById(R.id.ibtnInfoDisenoPersonajes))) {
            string = getString(R.string.diseno_personajes);
            string2 = getString(R.string.diseno_personajes_info);
        } else if (Intrinsics.areEqual(view, (ImageButton) _$_findCachedViewById(R.id.ibtnInfoFondos))) {
            string = getString(R.string.fondos);
            string2 = getString(R.string.fondos_info);
        } else if (Intrinsics.areEqual(view, (ImageButton) _$_findCachedViewById(R.id.ibtnInfoEntintadoColoracion))) {
            string = getString(R.string.entintado);
            string2 = getString(R.string.entintado_coloracion_info);
        } else if (Intrinsics.areEqual(view, (ImageButton) _$_findCachedViewById(R.id.ibtnInfoConsistencia))) {
            string = getString(R.string.consistencia);
            string2 = getString(R.string.consistencia_dibujo_manga_info);
        } else if (Intrinsics.areEqual(view, (ImageButton) _$_findCachedViewById(R.id.ibtnInfoExpresionesFaciales))) {
            string = getString(R.string.expresiones_faciales);
            string2 = getString(R.string.expresiones_faciales_dibujo_manga_info);
        } else {
            string = getString(R.string.calidad);
            string2 = getString(R.string.calidad_dibujo_manga_info);
        }
        // The literal 14, this activity and the two strings are passed to ErrorDialog.show as they
        // are.
        new ErrorDialog().show(14, this, string, string2);
    }

    /**
     * Handles the up arrow enabled in onCreate.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Leaving through onBackPressed sets no result here, so the caller gets RESULT_CANCELED
        // with no extras unless a result was set earlier.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Called for every item, including home, and its return value is passed back unchanged.
        return super.onOptionsItemSelected(menuItem);
    }

    // Returns the scores to the caller once every category has been rated
    private static void onAceptarClick(CalificacionDibujoMangaActivity calificacionDibujoMangaActivity, View view) {
        // A score of 0.0f can only mean that category was never tapped, because every branch in
        // selectScore stores 1 or more. Exact float comparison is reliable here since the fields
        // hold only 0 or whole-number literals.
        if (calificacionDibujoMangaActivity.disenoPersonajesScore == 0.0f || calificacionDibujoMangaActivity.fondosScore == 0.0f || calificacionDibujoMangaActivity.entintadoColoracionScore == 0.0f || calificacionDibujoMangaActivity.consistenciaScore == 0.0f || calificacionDibujoMangaActivity.expresionesFacialesScore == 0.0f || calificacionDibujoMangaActivity.calidadScore == 0.0f) {
            // Only the toast is shown. The activity stays open and keeps its scores so the user
            // can finish rating.
            Toast.makeText(calificacionDibujoMangaActivity, R.string.error_calificacion_dibujo_manga, Toast.LENGTH_SHORT).show();
            return;
        }
        // Same sum, divisor and "#.#" pattern as updateScore, so this string matches what
        // tvPuntuacion shows. For example, 49/6 is about 8.17 and gives "8.2".
        String format = new DecimalFormat("#.#").format(Float.valueOf(((calificacionDibujoMangaActivity.disenoPersonajesScore + calificacionDibujoMangaActivity.fondosScore) + calificacionDibujoMangaActivity.entintadoColoracionScore + calificacionDibujoMangaActivity.consistenciaScore + calificacionDibujoMangaActivity.expresionesFacialesScore + calificacionDibujoMangaActivity.calidadScore) / 6));
        Intent intent = new Intent();
        // The formatted average goes under "calificacion" as a String, so its decimal separator
        // follows the locale.
        intent.putExtra("calificacion", format);
        // The unrounded average goes under "calificacion_float" as a float, for example 49/6 ≈
        // 8.1667. Callers that need exact arithmetic should read this extra rather than parse the
        // string.
        intent.putExtra("calificacion_float", (calificacionDibujoMangaActivity.disenoPersonajesScore + calificacionDibujoMangaActivity.fondosScore + calificacionDibujoMangaActivity.entintadoColoracionScore + calificacionDibujoMangaActivity.consistenciaScore + calificacionDibujoMangaActivity.expresionesFacialesScore + calificacionDibujoMangaActivity.calidadScore) / 6);
        // Each category's raw score is returned as a float extra under its own key. All six are
        // non-zero at this point.
        intent.putExtra("diseno_personajes", calificacionDibujoMangaActivity.disenoPersonajesScore);
        intent.putExtra("fondos", calificacionDibujoMangaActivity.fondosScore);
        intent.putExtra("entintado_coloracion", calificacionDibujoMangaActivity.entintadoColoracionScore);
        intent.putExtra("consistencia", calificacionDibujoMangaActivity.consistenciaScore);
        intent.putExtra("expresiones_faciales", calificacionDibujoMangaActivity.expresionesFacialesScore);
        intent.putExtra("calidad", calificacionDibujoMangaActivity.calidadScore);
        // The caller only sees these extras on that result code.
        calificacionDibujoMangaActivity.setResult(Activity.RESULT_OK, intent);
        // finish comes after setResult, so the result is attached before the activity closes and
        // reaches the caller.
        calificacionDibujoMangaActivity.finish();
    }

    // Looks up a view by id, caching the result
    public final View _$_findCachedViewById(int viewId) {
        // Checks the cache map first and only falls back to findViewById on a miss. For example,
        // the first call for R.id.tvFondos3 searches the content view and stores the view it
        // finds, and later calls read it from the map.
        View findViewById;
        Map<Integer, View> map = this._$_findViewCache;
        View view = map.get(Integer.valueOf(viewId));
        // Only non-null results are stored. An id with no view in the layout is looked up again on
        // every call and keeps returning null, which the callers' casts and method calls do not
        // guard against.
        if (view == null && (findViewById = findViewById(viewId)) != null) {
            map.put(Integer.valueOf(viewId), findViewById);
            return findViewById;
        }
        // On a hit this returns the cached view. On a miss where findViewById also found nothing,
        // it returns the null map value.
        return view;
    }

    /**
     * Creating the map here, before any lifecycle callback, makes sure onCreate's first cached
     * lookup has a map to use.
     */
    public CalificacionDibujoMangaActivity() {
        this._$_findViewCache = new LinkedHashMap<>();
    }
}
