/*
 * Collects an animation rating across five categories (calidad, consistencia, expresiones
 * faciales, movimientos corporales and CGI) and shows their average. onCreate sets up the action
 * bar and shows or hides a banner ad depending on a stored user role. It then attaches a listener
 * object, built with this activity and an int, to every rating label, info button and the accept
 * image. onRatingSelected maps a clicked rating view to a score, restyles that category's row
 * through its reset method, stores the value in one of five public float fields, and then calls
 * updateScore to show their sum divided by five. All view lookups go through findViewCached, which
 * memoises findViewById results in viewCache.
 */
package com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.listeners.ClickDispatcher3;
import app.listeners.ClickRouter;
import app.listeners.ClickRouter2;
import app.listeners.ActionClickListener3;
import app.listeners.ContextClickDispatcher;

import app.listeners2.MainActionClickListener;
import app.listeners2.ActionClickListener2;
import app.listeners2.SwitchClickListener;
import app.listeners2.ClickDispatcher;
import app.listeners2.DispatchClickListener2;
import app.listeners2.MultiActionClickListener;
import app.listeners2.ClickHandler;
import app.listeners2.ViewClickDispatcher;
import app.listeners2.SwitchClickListener2;
import app.listeners2.ClickHandler2;
import app.listeners2.SwitchClickListener3;
import app.listeners2.SwitchClickListener4;
import app.listeners2.MultiScreenClickListener;
import app.listeners2.DispatchClickListener3;
import app.listeners2.FragmentClickListener;
import app.listeners2.ClickDispatcher2;
import app.listeners2.ActionClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zalnoren.diarioanime.R;

import app.util.ErrorDialog;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * Holds the per-category scores as public mutable fields. Each starts at 0 because float fields
 * default to 0, so a category the user never taps still counts as 0 in the average.
 */
public final class CalificacionAnimacionActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance for the life of the process. onCreate reads it for
     * the action bar title and falls back to the app name when it is null.
     */
    public static String title;
    /**
     * Set by onRatingSelected to 1, 3, 5, 7 or 10. consistenciaScore and cgiScore use the same
     * five-step scale.
     */
    public float calidadScore;
    public float consistenciaScore;
    /**
     * Uses a four-step scale of 1, 4, 7 or 10, as does movimientosCorporalesScore.
     */
    public float expresionesFacialesScore;
    public float movimientosCorporalesScore;
    public float cgiScore;

    /**
     * viewCache must exist before onCreate runs, because every lookup there goes through
     * findViewCached. Assigning it in the constructor guarantees that, since the field declaration
     * has no initializer.
     */
    public CalificacionAnimacionActivity() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    /**
     * Order matters: setContentView must run before any findViewCached call, because findViewById
     * only finds views in the inflated layout and earlier lookups would return null. After the ad
     * branch, each rating label, info button and the accept image gets its own listener holding a
     * reference to this activity.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates calificacion_animacion. It must contain every id used below: the banner,
        // twenty-three rating labels, five info buttons, the accept image and tvPuntuacion.
        // Results of findViewCached are dereferenced without a null check.
        setContentView(R.layout.calificacion_animacion);

        // Shows the up arrow; taps on it arrive in onOptionsItemSelected with the id
        // android.R.id.home.
        ActionBar ab = this.getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // The bar is fetched again for each setting. When the theme provides no action bar,
        // getSupportActionBar returns null and the title and subtitle are simply skipped.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            String savedTitle = title;
            actionBar.setTitle(savedTitle == null ? this.getString(R.string.app_name) : savedTitle);
        }

        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setSubtitle(this.getString(R.string.calificacion_animacion));
        }

        // Reads the role from the "SHARED_USER_INFO" preferences, opened with mode 0
        // (MODE_PRIVATE). The default is "Básico" when the key is absent.
        String userRol = this.getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "B\u00e1sico");
        // Any role other than "Básico" hides the banner with GONE, so it takes no layout space.
        // "Básico", or a null value mapped to it, loads an ad instead.
        if (!Objects.equals(userRol == null ? "B\u00e1sico" : userRol, "B\u00e1sico")) {
            ((AdView) this.findViewCached(R.id.bannerView)).setVisibility(View.GONE);
        } else {
            // Builds an AdRequest with no options set and loads it into the banner view from the
            // layout.
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();
            AdView adView = (AdView) this.findViewCached(R.id.bannerView);
            adView.loadAd(request);
        }

        ((TextView) this.findViewCached(R.id.tvCalidad1)).setOnClickListener(new MainActionClickListener(4, this));
        ((TextView) this.findViewCached(R.id.tvCalidad3)).setOnClickListener(new SwitchClickListener(3, this));
        ((TextView) this.findViewCached(R.id.tvCalidad5)).setOnClickListener(new MainActionClickListener(4, this));
        ((TextView) this.findViewCached(R.id.tvCalidad7)).setOnClickListener(new ClickRouter2(6, this));
        ((TextView) this.findViewCached(R.id.tvCalidad10)).setOnClickListener(new ActionClickListener(6, this));
        ((TextView) this.findViewCached(R.id.tvConsistencia1)).setOnClickListener(new DispatchClickListener3(4, this));
        ((TextView) this.findViewCached(R.id.tvConsistencia3)).setOnClickListener(new FragmentClickListener(2, this));
        ((TextView) this.findViewCached(R.id.tvConsistencia5)).setOnClickListener(new ClickDispatcher2(2, this));
        ((TextView) this.findViewCached(R.id.tvConsistencia7)).setOnClickListener(new ClickDispatcher3(4, this));
        ((TextView) this.findViewCached(R.id.tvConsistencia10)).setOnClickListener(new ContextClickDispatcher(this, 5));
        ((TextView) this.findViewCached(R.id.tvExpresionesFaciales1)).setOnClickListener(new MainActionClickListener(4, this));
        ((TextView) this.findViewCached(R.id.tvExpresionesFaciales4)).setOnClickListener(new ActionClickListener2(6, this));
        ((TextView) this.findViewCached(R.id.tvExpresionesFaciales7)).setOnClickListener(new app.listeners.ClickDispatcher(5, this));
        ((TextView) this.findViewCached(R.id.tvExpresionesFaciales10)).setOnClickListener(new MainActionClickListener(4, this));
        ((TextView) this.findViewCached(R.id.tvMovimientosCorporales1)).setOnClickListener(new ClickRouter(3, this));
        ((TextView) this.findViewCached(R.id.tvMovimientosCorporales4)).setOnClickListener(new app.clicks.ClickDispatcher(6, this));
        ((TextView) this.findViewCached(R.id.tvMovimientosCorporales7)).setOnClickListener(new MainActionClickListener(4, this));
        ((TextView) this.findViewCached(R.id.tvMovimientosCorporales10)).setOnClickListener(new app.listeners.ClickDispatcher2(4, this));
        ((TextView) this.findViewCached(R.id.tvCGI1)).setOnClickListener(new ActionClickListener3(3, this));
        ((TextView) this.findViewCached(R.id.tvCGI3)).setOnClickListener(new MultiScreenClickListener(this, 4));
        ((TextView) this.findViewCached(R.id.tvCGI5)).setOnClickListener(new ClickDispatcher(4, this));
        ((TextView) this.findViewCached(R.id.tvCGI7)).setOnClickListener(new DispatchClickListener2(4, this));
        ((TextView) this.findViewCached(R.id.tvCGI10)).setOnClickListener(new MultiActionClickListener(6, this));
        ((ImageButton) this.findViewCached(R.id.ibtnInfoCalidad)).setOnClickListener(new ClickHandler(8, this));
        ((ImageButton) this.findViewCached(R.id.ibtnInfConsistencia)).setOnClickListener(new ViewClickDispatcher(8, this));
        ((ImageButton) this.findViewCached(R.id.ibtnInfExpresionesFaciales)).setOnClickListener(new SwitchClickListener2(8, this));
        ((ImageButton) this.findViewCached(R.id.ibtnInfMovimientosCorporales)).setOnClickListener(new ClickHandler2(7, this));
        ((ImageButton) this.findViewCached(R.id.ibtnInfCGI)).setOnClickListener(new SwitchClickListener3(8, this));
        ((ImageView) this.findViewCached(R.id.ivAceptar)).setOnClickListener(new SwitchClickListener4(7, this));
    }

    /**
     * Maps a layout id, boxed as an Integer, to its View. It is a raw type, so findViewCached
     * casts each value it reads back to View.
     */
    public LinkedHashMap viewCache;

    /**
     * Returns the cached View for id, or looks it up with findViewById and caches it. A null
     * result is not stored, so an id absent from the layout is searched again on every call.
     */
    public final View findViewCached(int id) {
        LinkedHashMap cache = this.viewCache;
        // The int id is autoboxed to Integer, matching the boxed keys stored below, so repeated
        // calls with the same id hit the cache.
        View view = (View) cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                // Only non-null views are stored. Within this class, a null from get therefore
                // means the id has not been looked up yet.
                cache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    // Shows the average of the five category scores
    public final void updateScore() {
        // Format the score to one decimal place
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        // Example: scores 10, 7, 7, 4 and 3 sum to 31, which divided by 5 gives 6.2. If only
        // calidad is set to 10, the result is 10 / 5 = 2, because the other four categories add 0.
        float totalScore = (calidadScore + consistenciaScore + expresionesFacialesScore + movimientosCorporalesScore + cgiScore) / 5;
        TextView puntuacionTextView = (TextView) this.findViewCached(R.id.tvPuntuacion);
        // With the pattern "#.#", 6.2 prints as "6.2" and 2.0 prints as "2", because optional
        // digits drop a trailing zero. A sum of whole numbers divided by 5 needs at most one
        // decimal.
        puntuacionTextView.setText(decimalFormat.format(totalScore));
    }

    /**
     * Shows the explanation for the category whose info button was passed in. Views are compared
     * with Objects.equals against the cached buttons, which for View is identity, so view must be
     * the exact button instance from this layout.
     */
    public final void showInfoDialog(View view) {
        String dialogMessage;
        String dialogTitle;

        // The buttons are checked in a fixed order. The first match picks both the title and the
        // message from string resources, so each category's pair stays together.
        if (Objects.equals(view, (ImageButton) this.findViewCached(R.id.ibtnInfoCalidad))) {
            dialogTitle = this.getString(R.string.calidad);
            dialogMessage = this.getString(R.string.calidad_info);
        } else if (Objects.equals(view, (ImageButton) this.findViewCached(R.id.ibtnInfConsistencia))) {
            dialogTitle = this.getString(R.string.consistencia);
            dialogMessage = this.getString(R.string.consistencia_info);
        } else if (Objects.equals(view, (ImageButton) this.findViewCached(R.id.ibtnInfExpresionesFaciales))) {
            dialogTitle = this.getString(R.string.expresiones_faciales);
            dialogMessage = this.getString(R.string.expresiones_faciales_info);
        } else if (Objects.equals(view, (ImageButton) this.findViewCached(R.id.ibtnInfMovimientosCorporales))) {
            dialogTitle = this.getString(R.string.movimientos_corporales);
            dialogMessage = this.getString(R.string.movimientos_corporales_info);
        } else {
            // Fallback: any view that matched none of the four buttons above, ibtnInfCGI included,
            // gets the CGI title and text.
            dialogTitle = this.getString(R.string.cgi);
            dialogMessage = this.getString(R.string.cgi_info);
        }

        // Hands the chosen title and message to ErrorDialog.show, together with this activity and
        // the int 14.
        ErrorDialog dialog = new ErrorDialog();
        dialog.show(14, this, dialogTitle, dialogMessage);
    }

    /**
     * Checks the clicked view against the twenty-three rating labels in category order. On a match
     * it resets that category's row, highlights the clicked label with the selected background and
     * white text, and stores the label's number as that category's score.
     */
    public final void onRatingSelected(View view) {
        if (Objects.equals(view, (TextView) this.findViewCached(R.id.tvCalidad1))) {
            // Resetting first keeps at most one highlighted option per category. Tapping 3 after 7
            // restores 7 to the plain border and default text colour before 3 is marked.
            this.resetCalidadSelection();
            ((TextView) this.findViewCached(R.id.tvCalidad1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.findViewCached(R.id.tvCalidad1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            // The stored score is the label's number, here 1. The five calidad branches give 1, 3,
            // 5, 7 or 10.
            calidadScore = 1;
        } else if (Objects.equals(view, (TextView) this.findViewCached(R.id.tvCalidad3))) {
            this.resetCalidadSelection();
            ((TextView) this.findViewCached(R.id.tvCalidad3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.findViewCached(R.id.tvCalidad3)).setTextColor(ContextCompat.getColor(this, R.color.white));
            calidadScore = 3;
        } else if (Objects.equals(view, (TextView) this.findViewCached(R.id.tvCalidad5))) {
            this.resetCalidadSelection();
            ((TextView) this.findViewCached(R.id.tvCalidad5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.findViewCached(R.id.tvCalidad5)).setTextColor(ContextCompat.getColor(this, R.color.white));
            calidadScore = 5;
        } else if (Objects.equals(view, (TextView) this.findViewCached(R.id.tvCalidad7))) {
            this.resetCalidadSelection();
            ((TextView) this.findViewCached(R.id.tvCalidad7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.findViewCached(R.id.tvCalidad7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            calidadScore = 7;
        } else if (Objects.equals(view, (TextView) this.findViewCached(R.id.tvCalidad10))) {
            this.resetCalidadSelection();
            ((TextView) this.findViewCached(R.id.tvCalidad10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.findViewCached(R.id.tvCalidad10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            calidadScore = 10;
        } else if (Objects.equals(view, (TextView) this.findViewCached(R.id.tvConsistencia1))) {
            // Consistencia repeats the calidad pattern with its own reset method, so selecting an
            // option here never clears a calidad highlight.
            this.resetConsistenciaSelection();
            ((TextView) this.findViewCached(R.id.tvConsistencia1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.findViewCached(R.id.tvConsistencia1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            consistenciaScore = 1;
        } else if (Objects.equals(view, (TextView) this.findViewCached(R.id.tvConsistencia3))) {
            this.resetConsistenciaSelection();
            ((TextView) this.findViewCached(R.id.tvConsistencia3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.findViewCached(R.id.tvConsistencia3)).setTextColor(ContextCompat.getColor(this, R.color.white));
            consistenciaScore = 3;
        } else if (Objects.equals(view, (TextView) this.findViewCached(R.id.tvConsistencia5))) {
            this.resetConsistenciaSelection();
            ((TextView) this.findViewCached(R.id.tvConsistencia5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.findViewCached(R.id.tvConsistencia5)).setTextColor(ContextCompat.getColor(this, R.color.white));
            consistenciaScore = 5;
        } else if (Objects.equals(view, (TextView) this.findViewCached(R.id.tvConsistencia7))) {
            this.resetConsistenciaSelection();
            ((TextView) this.findViewCached(R.id.tvConsistencia7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.findViewCached(R.id.tvConsistencia7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            consistenciaScore = 7;
        } else if (Objects.equals(view, (TextView) this.findViewCached(R.id.tvConsistencia10))) {
            this.resetConsistenciaSelection();
            ((TextView) this.findViewCached(R.id.tvConsistencia10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.findViewCached(R.id.tvConsistencia10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            consistenciaScore = 10;
        } else if (Objects.equals(view, (TextView) this.findViewCached(R.id.tvExpresionesFaciales1))) {
            // Expresiones faciales has only four options, so its score is 1, 4, 7 or 10.
            this.resetExpresionesSelection();
            ((TextView) this.findViewCached(R.id.tvExpresionesFaciales1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.findViewCached(R.id.tvExpresionesFaciales1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            expresionesFacialesScore = 1;
        } else if (Objects.equals(view, (TextView) this.findViewCached(R.id.tvExpresionesFaciales4))) {
            this.resetExpresionesSelection();
            ((TextView) this.findViewCached(R.id.tvExpresionesFaciales4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.findViewCached(R.id.tvExpresionesFaciales4)).setTextColor(ContextCompat.getColor(this, R.color.white));
            expresionesFacialesScore = 4;
        } else if (Objects.equals(view, (TextView) this.findViewCached(R.id.tvExpresionesFaciales7))) {
            this.resetExpresionesSelection();
            ((TextView) this.findViewCached(R.id.tvExpresionesFaciales7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.findViewCached(R.id.tvExpresionesFaciales7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            expresionesFacialesScore = 7;
        } else if (Objects.equals(view, (TextView) this.findViewCached(R.id.tvExpresionesFaciales10))) {
            this.resetExpresionesSelection();
            ((TextView) this.findViewCached(R.id.tvExpresionesFaciales10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.findViewCached(R.id.tvExpresionesFaciales10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            expresionesFacialesScore = 10;
        } else if (Objects.equals(view, (TextView) this.findViewCached(R.id.tvMovimientosCorporales1))) {
            // Movimientos corporales mirrors expresiones faciales: it resets the row, highlights
            // the label and stores 1, 4, 7 or 10.
            this.resetMovimientosSelection();
            ((TextView) this.findViewCached(R.id.tvMovimientosCorporales1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.findViewCached(R.id.tvMovimientosCorporales1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            movimientosCorporalesScore = 1;
        } else if (Objects.equals(view, (TextView) this.findViewCached(R.id.tvMovimientosCorporales4))) {
            this.resetMovimientosSelection();
            ((TextView) this.findViewCached(R.id.tvMovimientosCorporales4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.findViewCached(R.id.tvMovimientosCorporales4)).setTextColor(ContextCompat.getColor(this, R.color.white));
            movimientosCorporalesScore = 4;
        } else if (Objects.equals(view, (TextView) this.findViewCached(R.id.tvMovimientosCorporales7))) {
            this.resetMovimientosSelection();
            ((TextView) this.findViewCached(R.id.tvMovimientosCorporales7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.findViewCached(R.id.tvMovimientosCorporales7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            movimientosCorporalesScore = 7;
        } else if (Objects.equals(view, (TextView) this.findViewCached(R.id.tvMovimientosCorporales10))) {
            this.resetMovimientosSelection();
            ((TextView) this.findViewCached(R.id.tvMovimientosCorporales10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.findViewCached(R.id.tvMovimientosCorporales10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            movimientosCorporalesScore = 10;
        } else if (Objects.equals(view, (TextView) this.findViewCached(R.id.tvCGI1))) {
            // CGI uses the same 1, 3, 5, 7, 10 scale as calidad and consistencia.
            this.resetCgiSelection();
            ((TextView) this.findViewCached(R.id.tvCGI1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.findViewCached(R.id.tvCGI1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            cgiScore = 1;
        } else if (Objects.equals(view, (TextView) this.findViewCached(R.id.tvCGI3))) {
            this.resetCgiSelection();
            ((TextView) this.findViewCached(R.id.tvCGI3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.findViewCached(R.id.tvCGI3)).setTextColor(ContextCompat.getColor(this, R.color.white));
            cgiScore = 3;
        } else if (Objects.equals(view, (TextView) this.findViewCached(R.id.tvCGI5))) {
            this.resetCgiSelection();
            ((TextView) this.findViewCached(R.id.tvCGI5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.findViewCached(R.id.tvCGI5)).setTextColor(ContextCompat.getColor(this, R.color.white));
            cgiScore = 5;
        } else if (Objects.equals(view, (TextView) this.findViewCached(R.id.tvCGI7))) {
            this.resetCgiSelection();
            ((TextView) this.findViewCached(R.id.tvCGI7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.findViewCached(R.id.tvCGI7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            cgiScore = 7;
        } else if (Objects.equals(view, (TextView) this.findViewCached(R.id.tvCGI10))) {
            this.resetCgiSelection();
            ((TextView) this.findViewCached(R.id.tvCGI10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.findViewCached(R.id.tvCGI10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            cgiScore = 10;
        } else {
            // A view that is none of the rating labels leaves all scores and styles untouched and
            // skips updateScore.
            return;
        }

        // Runs after every matched branch, so the shown average updates at once. Example: starting
        // from all zeros, picking consistencia 7 shows 7 / 5 = 1.4.
        this.updateScore();
    }

    /**
     * Restores every calidad option to the unselected border drawable and default text colour. It
     * changes only styling, not calidadScore, so the caller must set the new score itself.
     */
    public final void resetCalidadSelection() {
        ((TextView) this.findViewCached(R.id.tvCalidad1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvCalidad3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvCalidad3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvCalidad5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvCalidad7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvCalidad10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvCalidad1)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) this.findViewCached(R.id.tvCalidad3)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) this.findViewCached(R.id.tvCalidad3)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) this.findViewCached(R.id.tvCalidad5)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) this.findViewCached(R.id.tvCalidad7)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) this.findViewCached(R.id.tvCalidad10)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    /**
     * Applies the same unselected styling to the five consistencia options and leaves
     * consistenciaScore as it is.
     */
    public final void resetConsistenciaSelection() {
        ((TextView) this.findViewCached(R.id.tvConsistencia1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvConsistencia3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvConsistencia5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvConsistencia7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvConsistencia10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvConsistencia1)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) this.findViewCached(R.id.tvConsistencia3)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) this.findViewCached(R.id.tvConsistencia5)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) this.findViewCached(R.id.tvConsistencia7)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) this.findViewCached(R.id.tvConsistencia10)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    /**
     * Restyles the four expresiones faciales options (1, 4, 7 and 10) as unselected, without
     * touching the score.
     */
    public final void resetExpresionesSelection() {
        ((TextView) this.findViewCached(R.id.tvExpresionesFaciales1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvExpresionesFaciales4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvExpresionesFaciales7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvExpresionesFaciales10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvExpresionesFaciales1)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) this.findViewCached(R.id.tvExpresionesFaciales4)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) this.findViewCached(R.id.tvExpresionesFaciales7)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) this.findViewCached(R.id.tvExpresionesFaciales10)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    /**
     * Restyles the four movimientos corporales options as unselected, leaving
     * movimientosCorporalesScore unchanged.
     */
    public final void resetMovimientosSelection() {
        ((TextView) this.findViewCached(R.id.tvMovimientosCorporales1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvMovimientosCorporales4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvMovimientosCorporales7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvMovimientosCorporales10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvMovimientosCorporales1)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) this.findViewCached(R.id.tvMovimientosCorporales4)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) this.findViewCached(R.id.tvMovimientosCorporales7)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) this.findViewCached(R.id.tvMovimientosCorporales10)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    /**
     * Restyles the five CGI options as unselected without touching cgiScore.
     */
    public final void resetCgiSelection() {
        ((TextView) this.findViewCached(R.id.tvCGI1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvCGI3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvCGI5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvCGI7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvCGI10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.findViewCached(R.id.tvCGI1)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) this.findViewCached(R.id.tvCGI3)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) this.findViewCached(R.id.tvCGI5)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) this.findViewCached(R.id.tvCGI7)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) this.findViewCached(R.id.tvCGI10)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    /**
     * Handles the action bar up arrow enabled in onCreate.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the framework gives the up arrow, and here it takes the same
        // path as the back button.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }

        // Reached for every item, including home after onBackPressed, so the return value always
        // comes from the superclass.
        return super.onOptionsItemSelected(item);
    }
}
