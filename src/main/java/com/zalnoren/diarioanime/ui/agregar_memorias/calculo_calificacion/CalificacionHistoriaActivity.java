/*
 * Lets the user rate a story on five aspects and shows the running average of the ratings.
 * onCreate inflates the layout, sets the action bar title from the static title field, and shows
 * or hides an ad banner based on a stored user role. It then attaches click listeners to every
 * option view, info button and the accept image. The premisa, desarrollo, climax and conclusion
 * rows have options 1 to 10, and mensaje/intención has two. selectOption finds which option was
 * tapped, resets that row through its reset method, highlights the tapped view, stores its score
 * in a float field and calls updateScore. updateScore averages the five fields, or four when the
 * omit-conclusion checkbox is ticked, and writes the result into tvPuntuacion; views are fetched
 * by id through findView, which memoizes findViewById in viewCache.
 */
package com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import app.listeners.ClickDispatcher3;
import app.listeners.ContextClickDispatcher;
import app.listeners.DispatchClickListener;
import app.listeners.ClickRouter2;

import app.listeners2.SecondaryActionClickListener;
import app.listeners2.ViewHelpers;
import app.listeners2.SwitchClickListener5;
import app.listeners2.ActivityClickListener;
import app.listeners2.ViewClickDispatcher2;
import app.listeners2.FragmentClickListener;
import app.listeners2.ClickDispatcher2;
import app.listeners2.DispatchClickListener3;
import app.listeners2.MainActionClickListener;
import app.listeners2.ActionClickListener2;

import app.clicks.ClickDispatcher;

import app.ui.handlers.HistoriaInfoClickListener;
import app.ui.handlers.HistoriaHelpClickListener;
import app.ui.handlers.HistoriaBackClickListener;
import app.ui.handlers.HistoriaSaveClickListener;
import app.ui.handlers.HistoriaShareClickListener;
import app.ui.handlers.HistoriaRateClickListener;
import app.ui.handlers.HistoriaRatingClickListener;
import app.ui.handlers.HistoriaSubmitClickListener;
import handlers.HistoriaDialogClickListener;
import app.ui.handlers.HistoryClickListener;
import app.ui.handlers.HistoryTapListener;
import app.ui.handlers.HistoryPressListener;
import app.ui.handlers.HistorySelectListener;
import app.ui.handlers.HistoryCheckListener;
import app.ui.handlers.HistoryNextListener;
import handlers.OmitirConclusionCheckListener;

import androidx.appcompat.app.AppCompatActivity;

import app.util.ErrorDialog;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdView;
import com.zalnoren.diarioanime.R;

import com.google.android.gms.ads.AdRequest;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class CalificacionHistoriaActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance of this activity and must be assigned before
     * onCreate runs to affect the action bar title. When it is null, onCreate falls back to the
     * app_name string.
     */
    public static String title;

    /**
     * Maps a view id, boxed as Integer, to the View found for it. findView fills it lazily and
     * this class never clears it, so once an id has been found, later lookups for it skip
     * findViewById.
     */
    public LinkedHashMap viewCache;

    /**
     * Per-category scores written by selectOption and read by updateScore. Each starts at 0f, so a
     * category the user has not chosen yet still counts as zero in the average. Once chosen, these
     * first four hold whole values from 1 to 10.
     */
    public float premisaScore;
    public float desarrolloScore;
    public float climaxScore;
    public float conclusionScore;
    /**
     * selectOption only ever sets this to 1f or 10f, because this category offers just two option
     * views.
     */
    public float mensajeIntencionScore;

    /**
     * The cache is created here rather than in onCreate because onCreate already calls findView,
     * which dereferences it.
     */
    public CalificacionHistoriaActivity() {
        this.viewCache = new LinkedHashMap();
    }

    /**
     * Returns the view for an id, checking viewCache first. A hit skips findViewById entirely. On
     * a miss it calls findViewById and stores the result only when it is non-null, so an id absent
     * from the layout is searched again on every call and yields null. Callers in this class cast
     * and dereference the result without a null check, so each id they pass must exist in
     * calificacion_historia.
     */
    public final View findView(int id) {
        LinkedHashMap cache = this.viewCache;
        Integer key = Integer.valueOf(id);
        View view = (View) cache.get(key);
        if (view == null) {
            view = findViewById(id);
            // Only a found view is cached; a null result is returned without touching the map.
            if (view != null) {
                cache.put(key, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Order matters here: setContentView has to run before the first findView call, because every
     * lookup and every cached view comes from that inflated layout.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.calificacion_historia);

        // Each of the three action bar steps re-fetches the support action bar and skips its work
        // when it is null, so a theme without an action bar does not crash this screen.
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        final ActionBar ab2 = getSupportActionBar();
        if (ab2 != null) {
            // For example, if title was never set, the title shown is the app_name string; if it
            // holds a story name, that name is shown and the subtitle below names the rating
            // screen.
            String str = title;
            ab2.setTitle(str == null ? getString(R.string.app_name) : str);
        }
        final ActionBar ab3 = getSupportActionBar();
        if (ab3 != null) {
            ab3.setSubtitle(getString(R.string.calificacion_historia));
        }
        // Reads USER_ROL from the SHARED_USER_INFO preferences in mode 0 (private). When the key
        // is missing, the default "Básico" is returned, and the extra null check maps a null
        // result to that same value before the comparison.
        String rol = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
        // Any role other than exactly "Básico" (String equality, so case and accent sensitive)
        // hides the banner with GONE, which also frees its layout space. Only "Básico" reaches the
        // branch that builds an ad request.
        if (!Intrinsics.areEqual(rol == null ? "Básico" : rol, "Básico")) {
            final AdView banner = (AdView) findView(R.id.bannerView);
            banner.setVisibility(View.GONE);
        } else {
            // Builds a default AdRequest with no extra targeting and passes it to the banner view
            // fetched from the layout.
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView adView = (AdView) findView(R.id.bannerView);
            adView.a(adRequest);
        }


        // From here on every option view gets a click listener. The tvCreditos listener class is
        // used again on tvConclusion10, constructed with 1 instead of 0.
        View view = findView(R.id.tvCreditos);
        view.setOnClickListener(new HistoriaDialogClickListener(this, 0));
        view = findView(R.id.tvPremisa1);
        // Most option views receive a listener object built from this activity and an integer.
        // tvPremisa3 and tvClimax4 are the only ones wired directly to selectOption with a lambda.
        view.setOnClickListener(new HistoryTapListener(this, 0));
        view = findView(R.id.tvPremisa2);
        view.setOnClickListener(new ClickDispatcher3(5, this));
        view = findView(R.id.tvPremisa3);
        // selectOption works out the category and score from the view it receives, so this lambda
        // needs no extra arguments.
        view.setOnClickListener(v -> selectOption(v));
        view = findView(R.id.tvPremisa4);
        view.setOnClickListener(new HistoryClickListener(this, 1));
        view = findView(R.id.tvPremisa5);
        view.setOnClickListener(new HistoryTapListener(this, 1));
        view = findView(R.id.tvPremisa6);
        view.setOnClickListener(new HistoryPressListener(this, 1));
        view = findView(R.id.tvPremisa7);
        view.setOnClickListener(new HistorySelectListener(this, 1));
        view = findView(R.id.tvPremisa8);
        view.setOnClickListener(new HistoryCheckListener(this, 1));
        view = findView(R.id.tvPremisa9);
        view.setOnClickListener(new HistoryNextListener(this, 1));
        view = findView(R.id.tvPremisa10);
        view.setOnClickListener(new ClickDispatcher(9, this));
        view = findView(R.id.tvDesarrollo1);
        // The ten desarrollo listeners use classes that recur further down on the mensaje views,
        // the info buttons and ivAceptar, each time constructed with 1 instead of the 0 used here.
        view.setOnClickListener(new HistoriaInfoClickListener(this, 0));
        view = findView(R.id.tvDesarrollo2);
        view.setOnClickListener(new HistoriaHelpClickListener(this, 0));
        view = findView(R.id.tvDesarrollo3);
        view.setOnClickListener(new HistoriaBackClickListener(this, 0));
        view = findView(R.id.tvDesarrollo4);
        view.setOnClickListener(new HistoriaSaveClickListener(this, 0));
        view = findView(R.id.tvDesarrollo5);
        view.setOnClickListener(new HistoriaShareClickListener(this, 0));
        view = findView(R.id.tvDesarrollo6);
        view.setOnClickListener(new HistoriaRateClickListener(this, 0));
        view = findView(R.id.tvDesarrollo7);
        view.setOnClickListener(new HistoriaRatingClickListener(this, 0));
        view = findView(R.id.tvDesarrollo8);
        view.setOnClickListener(new HistoriaSubmitClickListener(this, 0));
        view = findView(R.id.tvDesarrollo9);
        view.setOnClickListener(new HistoryClickListener(this, 0));
        view = findView(R.id.tvDesarrollo10);
        view.setOnClickListener(new HistoryPressListener(this, 0));
        view = findView(R.id.tvClimax1);
        view.setOnClickListener(new HistorySelectListener(this, 0));
        view = findView(R.id.tvClimax2);
        view.setOnClickListener(new HistoryCheckListener(this, 0));
        view = findView(R.id.tvClimax3);
        view.setOnClickListener(new HistoryNextListener(this, 0));
        view = findView(R.id.tvClimax4);
        view.setOnClickListener(v -> selectOption(v));
        view = findView(R.id.tvClimax5);
        view.setOnClickListener(new ClickRouter2(9, this));
        view = findView(R.id.tvClimax6);
        view.setOnClickListener(new app.listeners2.ActionClickListener(9, this));
        view = findView(R.id.tvClimax7);
        view.setOnClickListener(new DispatchClickListener3(5, this));
        view = findView(R.id.tvClimax8);
        view.setOnClickListener(new FragmentClickListener(3, this));
        view = findView(R.id.tvClimax9);
        view.setOnClickListener(new ClickDispatcher2(3, this));
        view = findView(R.id.tvClimax10);
        view.setOnClickListener(new ContextClickDispatcher(this, 6));
        view = findView(R.id.tvConclusion1);
        view.setOnClickListener(new DispatchClickListener(4, this));
        view = findView(R.id.tvConclusion2);
        view.setOnClickListener(new SwitchClickListener5(4, this));
        view = findView(R.id.tvConclusion3);
        view.setOnClickListener(new ActivityClickListener(4, this));
        view = findView(R.id.tvConclusion4);
        view.setOnClickListener(new ViewClickDispatcher2(4, this));
        view = findView(R.id.tvConclusion5);
        view.setOnClickListener(new SecondaryActionClickListener(5, this));
        view = findView(R.id.tvConclusion6);
        view.setOnClickListener(new MainActionClickListener(6, this));
        view = findView(R.id.tvConclusion7);
        view.setOnClickListener(new app.listeners2.DispatchClickListener(7, this));
        view = findView(R.id.tvConclusion8);
        view.setOnClickListener(new ActionClickListener2(8, this));
        view = findView(R.id.tvConclusion9);
        view.setOnClickListener(new app.listeners.ClickDispatcher(7, this));
        view = findView(R.id.tvConclusion10);
        view.setOnClickListener(new HistoriaDialogClickListener(this, 1));
        // The omit-conclusion checkbox gets a checked-change listener rather than a click
        // listener. updateScore reads its checked state on every call, so whether the average
        // divides by 5 or by 4 follows the box as it stands at that moment.
        CheckBox cb = (CheckBox) findView(R.id.cbOmitirConclusion);
        cb.setOnCheckedChangeListener(new OmitirConclusionCheckListener(this));
        view = findView(R.id.tvMensajeIntencion1);
        // Same listener classes as tvDesarrollo1 and tvDesarrollo2, constructed with 1 instead of
        // 0.
        view.setOnClickListener(new HistoriaInfoClickListener(this, 1));
        view = findView(R.id.tvMensajeIntencion2);
        view.setOnClickListener(new HistoriaHelpClickListener(this, 1));
        // These info buttons are the views that showInfoDialog compares the clicked view against.
        // Their listener classes are the ones used on tvDesarrollo3 to tvDesarrollo7, constructed
        // with 1 instead of 0.
        ImageButton ibPremisa = (ImageButton) findView(R.id.ibtnInfoPremisa);
        ibPremisa.setOnClickListener(new HistoriaBackClickListener(this, 1));
        ImageButton ibDesarrollo = (ImageButton) findView(R.id.ibtnInfoDesarrollo);
        ibDesarrollo.setOnClickListener(new HistoriaSaveClickListener(this, 1));
        ImageButton ibClimax = (ImageButton) findView(R.id.ibtnInfoClimax);
        ibClimax.setOnClickListener(new HistoriaShareClickListener(this, 1));
        ImageButton ibConclusion = (ImageButton) findView(R.id.ibtnInfConclusion);
        ibConclusion.setOnClickListener(new HistoriaRateClickListener(this, 1));
        ImageButton ibMensaje = (ImageButton) findView(R.id.ibtnInfMensajeIntencion);
        ibMensaje.setOnClickListener(new HistoriaRatingClickListener(this, 1));
        // ivAceptar is the last view wired up. Its listener class matches tvDesarrollo8's,
        // constructed with 1.
        ImageView ivAceptar = (ImageView) findView(R.id.ivAceptar);
        ivAceptar.setOnClickListener(new HistoriaSubmitClickListener(this, 1));
    }

    /**
     * Recomputes the displayed rating from the five score fields. It reads the checkbox each time
     * instead of caching it, so callers only need to call this after changing a score or the box.
     */
    public final void updateScore() {
        // The pattern "#.#" prints at most one decimal and drops a trailing zero: 8.0 prints as
        // "8" and 8.5 as "8.5". DecimalFormat rounds HALF_EVEN by default, so 7.25 prints as
        // "7.2". The decimal separator comes from the default locale.
        DecimalFormat df = new DecimalFormat("#.#");
        CheckBox cb = (CheckBox) findView(R.id.cbOmitirConclusion);
        boolean omitir = cb.isChecked();
        float score;
        // With conclusion omitted, its field is ignored but keeps its value, so unticking the box
        // brings it back into the average. Example: premisa 8, desarrollo 7, climax 9, mensaje 10
        // gives 34 / 4 = 8.5, shown as "8.5".
        if (omitir) {
            score = (premisaScore + desarrolloScore + climaxScore + mensajeIntencionScore) / 4;
        } else {
            // Example: 8 + 7 + 9 + 6 + 10 = 40, and 40 / 5 = 8, shown as "8". Unchosen categories
            // count as 0, so choosing only premisa 10 shows 10 / 5 = 2.
            score = (premisaScore + desarrolloScore + climaxScore + conclusionScore + mensajeIntencionScore) / 5;
        }
        // Only the text of tvPuntuacion changes; the score fields are not modified here.
        TextView tvPuntuacion = (TextView) findView(R.id.tvPuntuacion);
        tvPuntuacion.setText(df.format(score));
    }

    /**
     * Chooses a title and message string pair by comparing the clicked view with four of the info
     * buttons, then shows them through ErrorDialog with this activity. Any other view, including
     * ibtnInfMensajeIntencion, gets the mensaje_intencion pair from the final else.
     */
    public final void showInfoDialog(View view) {
        String title;
        String message;
        ImageButton ibPremisa = (ImageButton) findView(R.id.ibtnInfoPremisa);
        ImageButton ibDesarrollo = (ImageButton) findView(R.id.ibtnInfoDesarrollo);
        ImageButton ibClimax = (ImageButton) findView(R.id.ibtnInfoClimax);
        ImageButton ibConclusion = (ImageButton) findView(R.id.ibtnInfConclusion);
        // Intrinsics.areEqual is a null-safe equals, so a null view matches none of the buttons
        // and falls through to the mensaje_intencion branch.
        if (Intrinsics.areEqual(view, ibPremisa)) {
            title = getString(R.string.premisa);
            // checkNotNullExpressionValue throws if getString returned null, with the quoted
            // expression in its message. The same guard follows every string lookup in this
            // method.
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.premisa)");
            message = getString(R.string.premisa_info);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.premisa_info)");
        } else if (Intrinsics.areEqual(view, ibDesarrollo)) {
            title = getString(R.string.desarrollo);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.desarrollo)");
            message = getString(R.string.desarrollo_info);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.desarrollo_info)");
        } else if (Intrinsics.areEqual(view, ibClimax)) {
            title = getString(R.string.climax);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.climax)");
            message = getString(R.string.climax_info);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.climax_info)");
        } else if (Intrinsics.areEqual(view, ibConclusion)) {
            title = getString(R.string.conclusion);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.conclusion)");
            message = getString(R.string.conclusion_info);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.conclusion_info)");
        } else {
            // Default pair: reached by the mensaje/intención info button and by any view not
            // matched above.
            title = getString(R.string.mensaje_intencion);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.mensaje_intencion)");
            message = getString(R.string.mensaje_itencion_info);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.mensaje_itencion_info)");
        }
        // A single call serves every branch; only the title and message differ between them.
        new ErrorDialog().show(14, this, title, message);
    }

    /**
     * Maps a tapped option view to its category and score. All 42 option views are fetched first,
     * which is cheap after the first call thanks to viewCache, and then compared in order. The
     * first match resets its own row, marks the tapped view with the selected background and white
     * text, and stores a score equal to its position in the row. For example, tapping tvClimax7
     * calls resetClimaxViews, highlights tvClimax7 and sets climaxScore to 7, leaving the other
     * four scores unchanged.
     */
    public final void selectOption(View view) {
        TextView tvPremisa1 = (TextView) findView(R.id.tvPremisa1);
        TextView tvPremisa2 = (TextView) findView(R.id.tvPremisa2);
        TextView tvPremisa3 = (TextView) findView(R.id.tvPremisa3);
        TextView tvPremisa4 = (TextView) findView(R.id.tvPremisa4);
        TextView tvPremisa5 = (TextView) findView(R.id.tvPremisa5);
        TextView tvPremisa6 = (TextView) findView(R.id.tvPremisa6);
        TextView tvPremisa7 = (TextView) findView(R.id.tvPremisa7);
        TextView tvPremisa8 = (TextView) findView(R.id.tvPremisa8);
        TextView tvPremisa9 = (TextView) findView(R.id.tvPremisa9);
        TextView tvPremisa10 = (TextView) findView(R.id.tvPremisa10);

        TextView tvDesarrollo1 = (TextView) findView(R.id.tvDesarrollo1);
        TextView tvDesarrollo2 = (TextView) findView(R.id.tvDesarrollo2);
        TextView tvDesarrollo3 = (TextView) findView(R.id.tvDesarrollo3);
        TextView tvDesarrollo4 = (TextView) findView(R.id.tvDesarrollo4);
        TextView tvDesarrollo5 = (TextView) findView(R.id.tvDesarrollo5);
        TextView tvDesarrollo6 = (TextView) findView(R.id.tvDesarrollo6);
        TextView tvDesarrollo7 = (TextView) findView(R.id.tvDesarrollo7);
        TextView tvDesarrollo8 = (TextView) findView(R.id.tvDesarrollo8);
        TextView tvDesarrollo9 = (TextView) findView(R.id.tvDesarrollo9);
        TextView tvDesarrollo10 = (TextView) findView(R.id.tvDesarrollo10);

        TextView tvClimax1 = (TextView) findView(R.id.tvClimax1);
        TextView tvClimax2 = (TextView) findView(R.id.tvClimax2);
        TextView tvClimax3 = (TextView) findView(R.id.tvClimax3);
        TextView tvClimax4 = (TextView) findView(R.id.tvClimax4);
        TextView tvClimax5 = (TextView) findView(R.id.tvClimax5);
        TextView tvClimax6 = (TextView) findView(R.id.tvClimax6);
        TextView tvClimax7 = (TextView) findView(R.id.tvClimax7);
        TextView tvClimax8 = (TextView) findView(R.id.tvClimax8);
        TextView tvClimax9 = (TextView) findView(R.id.tvClimax9);
        TextView tvClimax10 = (TextView) findView(R.id.tvClimax10);

        TextView tvConclusion1 = (TextView) findView(R.id.tvConclusion1);
        TextView tvConclusion2 = (TextView) findView(R.id.tvConclusion2);
        TextView tvConclusion3 = (TextView) findView(R.id.tvConclusion3);
        TextView tvConclusion4 = (TextView) findView(R.id.tvConclusion4);
        TextView tvConclusion5 = (TextView) findView(R.id.tvConclusion5);
        TextView tvConclusion6 = (TextView) findView(R.id.tvConclusion6);
        TextView tvConclusion7 = (TextView) findView(R.id.tvConclusion7);
        TextView tvConclusion8 = (TextView) findView(R.id.tvConclusion8);
        TextView tvConclusion9 = (TextView) findView(R.id.tvConclusion9);
        TextView tvConclusion10 = (TextView) findView(R.id.tvConclusion10);

        TextView tvMensaje1 = (TextView) findView(R.id.tvMensajeIntencion1);
        TextView tvMensaje2 = (TextView) findView(R.id.tvMensajeIntencion2);

        // Resetting before highlighting clears any earlier choice in the same row, so the previous
        // option loses its selected look before the new one gets it.
        if (Intrinsics.areEqual(view, tvPremisa1)) {
            resetPremisaViews();
            tvPremisa1.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvPremisa1.setTextColor(ContextCompat.getColor(this, R.color.white));
            // The score matches the number in the view id: tvPremisa1 gives 1f and tvPremisa10
            // gives 10f. The same pattern repeats for the desarrollo, climax and conclusion rows
            // below.
            premisaScore = 1f;
        } else if (Intrinsics.areEqual(view, tvPremisa2)) {
            resetPremisaViews();
            tvPremisa2.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvPremisa2.setTextColor(ContextCompat.getColor(this, R.color.white));
            premisaScore = 2f;
        } else if (Intrinsics.areEqual(view, tvPremisa3)) {
            resetPremisaViews();
            tvPremisa3.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvPremisa3.setTextColor(ContextCompat.getColor(this, R.color.white));
            premisaScore = 3f;
        } else if (Intrinsics.areEqual(view, tvPremisa4)) {
            resetPremisaViews();
            tvPremisa4.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvPremisa4.setTextColor(ContextCompat.getColor(this, R.color.white));
            premisaScore = 4f;
        } else if (Intrinsics.areEqual(view, tvPremisa5)) {
            resetPremisaViews();
            tvPremisa5.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvPremisa5.setTextColor(ContextCompat.getColor(this, R.color.white));
            premisaScore = 5f;
        } else if (Intrinsics.areEqual(view, tvPremisa6)) {
            resetPremisaViews();
            tvPremisa6.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvPremisa6.setTextColor(ContextCompat.getColor(this, R.color.white));
            premisaScore = 6f;
        } else if (Intrinsics.areEqual(view, tvPremisa7)) {
            resetPremisaViews();
            tvPremisa7.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvPremisa7.setTextColor(ContextCompat.getColor(this, R.color.white));
            premisaScore = 7f;
        } else if (Intrinsics.areEqual(view, tvPremisa8)) {
            resetPremisaViews();
            tvPremisa8.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvPremisa8.setTextColor(ContextCompat.getColor(this, R.color.white));
            premisaScore = 8f;
        } else if (Intrinsics.areEqual(view, tvPremisa9)) {
            resetPremisaViews();
            tvPremisa9.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvPremisa9.setTextColor(ContextCompat.getColor(this, R.color.white));
            premisaScore = 9f;
        } else if (Intrinsics.areEqual(view, tvPremisa10)) {
            resetPremisaViews();
            tvPremisa10.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvPremisa10.setTextColor(ContextCompat.getColor(this, R.color.white));
            premisaScore = 10f;
        } else if (Intrinsics.areEqual(view, tvDesarrollo1)) {
            resetDesarrolloViews();
            tvDesarrollo1.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvDesarrollo1.setTextColor(ContextCompat.getColor(this, R.color.white));
            desarrolloScore = 1f;
        } else if (Intrinsics.areEqual(view, tvDesarrollo2)) {
            resetDesarrolloViews();
            tvDesarrollo2.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvDesarrollo2.setTextColor(ContextCompat.getColor(this, R.color.white));
            desarrolloScore = 2f;
        } else if (Intrinsics.areEqual(view, tvDesarrollo3)) {
            resetDesarrolloViews();
            tvDesarrollo3.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvDesarrollo3.setTextColor(ContextCompat.getColor(this, R.color.white));
            desarrolloScore = 3f;
        } else if (Intrinsics.areEqual(view, tvDesarrollo4)) {
            resetDesarrolloViews();
            tvDesarrollo4.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvDesarrollo4.setTextColor(ContextCompat.getColor(this, R.color.white));
            desarrolloScore = 4f;
        } else if (Intrinsics.areEqual(view, tvDesarrollo5)) {
            resetDesarrolloViews();
            tvDesarrollo5.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvDesarrollo5.setTextColor(ContextCompat.getColor(this, R.color.white));
            desarrolloScore = 5f;
        } else if (Intrinsics.areEqual(view, tvDesarrollo6)) {
            resetDesarrolloViews();
            tvDesarrollo6.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvDesarrollo6.setTextColor(ContextCompat.getColor(this, R.color.white));
            desarrolloScore = 6f;
        } else if (Intrinsics.areEqual(view, tvDesarrollo7)) {
            resetDesarrolloViews();
            tvDesarrollo7.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvDesarrollo7.setTextColor(ContextCompat.getColor(this, R.color.white));
            desarrolloScore = 7f;
        } else if (Intrinsics.areEqual(view, tvDesarrollo8)) {
            resetDesarrolloViews();
            tvDesarrollo8.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvDesarrollo8.setTextColor(ContextCompat.getColor(this, R.color.white));
            desarrolloScore = 8f;
        } else if (Intrinsics.areEqual(view, tvDesarrollo9)) {
            resetDesarrolloViews();
            tvDesarrollo9.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvDesarrollo9.setTextColor(ContextCompat.getColor(this, R.color.white));
            desarrolloScore = 9f;
        } else if (Intrinsics.areEqual(view, tvDesarrollo10)) {
            resetDesarrolloViews();
            tvDesarrollo10.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvDesarrollo10.setTextColor(ContextCompat.getColor(this, R.color.white));
            desarrolloScore = 10f;
        } else if (Intrinsics.areEqual(view, tvClimax1)) {
            resetClimaxViews();
            tvClimax1.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvClimax1.setTextColor(ContextCompat.getColor(this, R.color.white));
            climaxScore = 1f;
        } else if (Intrinsics.areEqual(view, tvClimax2)) {
            resetClimaxViews();
            tvClimax2.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvClimax2.setTextColor(ContextCompat.getColor(this, R.color.white));
            climaxScore = 2f;
        } else if (Intrinsics.areEqual(view, tvClimax3)) {
            resetClimaxViews();
            tvClimax3.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvClimax3.setTextColor(ContextCompat.getColor(this, R.color.white));
            climaxScore = 3f;
        } else if (Intrinsics.areEqual(view, tvClimax4)) {
            resetClimaxViews();
            tvClimax4.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvClimax4.setTextColor(ContextCompat.getColor(this, R.color.white));
            climaxScore = 4f;
        } else if (Intrinsics.areEqual(view, tvClimax5)) {
            resetClimaxViews();
            tvClimax5.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvClimax5.setTextColor(ContextCompat.getColor(this, R.color.white));
            climaxScore = 5f;
        } else if (Intrinsics.areEqual(view, tvClimax6)) {
            resetClimaxViews();
            tvClimax6.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvClimax6.setTextColor(ContextCompat.getColor(this, R.color.white));
            climaxScore = 6f;
        } else if (Intrinsics.areEqual(view, tvClimax7)) {
            resetClimaxViews();
            tvClimax7.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvClimax7.setTextColor(ContextCompat.getColor(this, R.color.white));
            climaxScore = 7f;
        } else if (Intrinsics.areEqual(view, tvClimax8)) {
            resetClimaxViews();
            tvClimax8.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvClimax8.setTextColor(ContextCompat.getColor(this, R.color.white));
            climaxScore = 8f;
        } else if (Intrinsics.areEqual(view, tvClimax9)) {
            resetClimaxViews();
            tvClimax9.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvClimax9.setTextColor(ContextCompat.getColor(this, R.color.white));
            climaxScore = 9f;
        } else if (Intrinsics.areEqual(view, tvClimax10)) {
            resetClimaxViews();
            tvClimax10.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvClimax10.setTextColor(ContextCompat.getColor(this, R.color.white));
            climaxScore = 10f;
        } else if (Intrinsics.areEqual(view, tvConclusion1)) {
            resetConclusionViews();
            tvConclusion1.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvConclusion1.setTextColor(ContextCompat.getColor(this, R.color.white));
            conclusionScore = 1f;
        } else if (Intrinsics.areEqual(view, tvConclusion2)) {
            resetConclusionViews();
            tvConclusion2.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvConclusion2.setTextColor(ContextCompat.getColor(this, R.color.white));
            conclusionScore = 2f;
        } else if (Intrinsics.areEqual(view, tvConclusion3)) {
            resetConclusionViews();
            tvConclusion3.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvConclusion3.setTextColor(ContextCompat.getColor(this, R.color.white));
            conclusionScore = 3f;
        } else if (Intrinsics.areEqual(view, tvConclusion4)) {
            resetConclusionViews();
            tvConclusion4.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvConclusion4.setTextColor(ContextCompat.getColor(this, R.color.white));
            conclusionScore = 4f;
        } else if (Intrinsics.areEqual(view, tvConclusion5)) {
            resetConclusionViews();
            tvConclusion5.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvConclusion5.setTextColor(ContextCompat.getColor(this, R.color.white));
            conclusionScore = 5f;
        } else if (Intrinsics.areEqual(view, tvConclusion6)) {
            resetConclusionViews();
            tvConclusion6.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvConclusion6.setTextColor(ContextCompat.getColor(this, R.color.white));
            conclusionScore = 6f;
        } else if (Intrinsics.areEqual(view, tvConclusion7)) {
            resetConclusionViews();
            tvConclusion7.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvConclusion7.setTextColor(ContextCompat.getColor(this, R.color.white));
            conclusionScore = 7f;
        } else if (Intrinsics.areEqual(view, tvConclusion8)) {
            resetConclusionViews();
            tvConclusion8.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvConclusion8.setTextColor(ContextCompat.getColor(this, R.color.white));
            conclusionScore = 8f;
        } else if (Intrinsics.areEqual(view, tvConclusion9)) {
            resetConclusionViews();
            tvConclusion9.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvConclusion9.setTextColor(ContextCompat.getColor(this, R.color.white));
            conclusionScore = 9f;
        } else if (Intrinsics.areEqual(view, tvConclusion10)) {
            resetConclusionViews();
            tvConclusion10.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvConclusion10.setTextColor(ContextCompat.getColor(this, R.color.white));
            conclusionScore = 10f;
        } else if (Intrinsics.areEqual(view, tvMensaje1)) {
            resetMensajeIntencionViews();
            tvMensaje1.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvMensaje1.setTextColor(ContextCompat.getColor(this, R.color.white));
            mensajeIntencionScore = 1f;
        } else if (Intrinsics.areEqual(view, tvMensaje2)) {
            resetMensajeIntencionViews();
            tvMensaje2.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            tvMensaje2.setTextColor(ContextCompat.getColor(this, R.color.white));
            // The second option scores 10 (as its label reads), so this category moves the average by either the
            // minimum or the maximum.
            mensajeIntencionScore = 10f;
        } else {
            // A view that matches no option leaves every score and all styling as they were, and
            // skips updateScore.
            return;
        }
        // Runs after every match, so tvPuntuacion reflects the new choice straight away.
        updateScore();
    }

    /**
     * Returns all ten premisa options to the unselected look: the plain accent border background
     * and defaultTextColor text. selectOption calls this before it highlights the chosen option.
     */
    public final void resetPremisaViews() {
        TextView tvPremisa1 = (TextView) findView(R.id.tvPremisa1);
        TextView tvPremisa2 = (TextView) findView(R.id.tvPremisa2);
        TextView tvPremisa3 = (TextView) findView(R.id.tvPremisa3);
        TextView tvPremisa4 = (TextView) findView(R.id.tvPremisa4);
        TextView tvPremisa5 = (TextView) findView(R.id.tvPremisa5);
        TextView tvPremisa6 = (TextView) findView(R.id.tvPremisa6);
        TextView tvPremisa7 = (TextView) findView(R.id.tvPremisa7);
        TextView tvPremisa8 = (TextView) findView(R.id.tvPremisa8);
        TextView tvPremisa9 = (TextView) findView(R.id.tvPremisa9);
        TextView tvPremisa10 = (TextView) findView(R.id.tvPremisa10);

        // The background reset is applied to every view of the row, including the one about to be
        // re-highlighted; selectOption then overrides it.
        tvPremisa1.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvPremisa2.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvPremisa3.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvPremisa4.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvPremisa5.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvPremisa6.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvPremisa7.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvPremisa8.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvPremisa9.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvPremisa10.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);

        // The helper applies the text color to the given view and returns the view for the next id
        TextView next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, tvPremisa1, R.id.tvPremisa2);
        // The chain passes along tvPremisa2 to tvPremisa9 in order, coloring each before fetching
        // the next.
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvPremisa3);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvPremisa4);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvPremisa5);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvPremisa6);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvPremisa7);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvPremisa8);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvPremisa9);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvPremisa10);
        // The chain ends holding tvPremisa10, which no call has colored yet, so it is colored
        // here. Without this line, a tvPremisa10 that was previously selected would keep its white
        // text.
        next.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    /**
     * Same unselected-look reset as resetPremisaViews, applied to the ten desarrollo options ahead
     * of a new desarrollo highlight.
     */
    public final void resetDesarrolloViews() {
        TextView tvDesarrollo1 = (TextView) findView(R.id.tvDesarrollo1);
        TextView tvDesarrollo2 = (TextView) findView(R.id.tvDesarrollo2);
        TextView tvDesarrollo3 = (TextView) findView(R.id.tvDesarrollo3);
        TextView tvDesarrollo4 = (TextView) findView(R.id.tvDesarrollo4);
        TextView tvDesarrollo5 = (TextView) findView(R.id.tvDesarrollo5);
        TextView tvDesarrollo6 = (TextView) findView(R.id.tvDesarrollo6);
        TextView tvDesarrollo7 = (TextView) findView(R.id.tvDesarrollo7);
        TextView tvDesarrollo8 = (TextView) findView(R.id.tvDesarrollo8);
        TextView tvDesarrollo9 = (TextView) findView(R.id.tvDesarrollo9);
        TextView tvDesarrollo10 = (TextView) findView(R.id.tvDesarrollo10);

        tvDesarrollo1.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvDesarrollo2.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvDesarrollo3.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvDesarrollo4.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvDesarrollo5.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvDesarrollo6.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvDesarrollo7.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvDesarrollo8.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvDesarrollo9.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvDesarrollo10.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);

        // The helper applies the text color to the given view and returns the view for the next id
        TextView next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, tvDesarrollo1, R.id.tvDesarrollo2);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvDesarrollo3);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvDesarrollo4);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvDesarrollo5);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvDesarrollo6);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvDesarrollo7);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvDesarrollo8);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvDesarrollo9);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvDesarrollo10);
        // Colors tvDesarrollo10, the view returned by the last helper call, which the chain has
        // not yet colored.
        next.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    /**
     * Clears the selected look from all ten climax options; selectOption calls it before
     * highlighting a climax choice.
     */
    public final void resetClimaxViews() {
        TextView tvClimax1 = (TextView) findView(R.id.tvClimax1);
        TextView tvClimax2 = (TextView) findView(R.id.tvClimax2);
        TextView tvClimax3 = (TextView) findView(R.id.tvClimax3);
        TextView tvClimax4 = (TextView) findView(R.id.tvClimax4);
        TextView tvClimax5 = (TextView) findView(R.id.tvClimax5);
        TextView tvClimax6 = (TextView) findView(R.id.tvClimax6);
        TextView tvClimax7 = (TextView) findView(R.id.tvClimax7);
        TextView tvClimax8 = (TextView) findView(R.id.tvClimax8);
        TextView tvClimax9 = (TextView) findView(R.id.tvClimax9);
        TextView tvClimax10 = (TextView) findView(R.id.tvClimax10);

        tvClimax1.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvClimax2.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvClimax3.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvClimax4.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvClimax5.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvClimax6.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvClimax7.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvClimax8.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvClimax9.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvClimax10.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);

        // The helper applies the text color to the given view and returns the view for the next id
        TextView next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, tvClimax1, R.id.tvClimax2);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvClimax3);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvClimax4);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvClimax5);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvClimax6);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvClimax7);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvClimax8);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvClimax9);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvClimax10);
        // tvClimax10 comes back from the final helper call uncolored, so it gets defaultTextColor
        // here.
        next.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    /**
     * Clears the selected look from all ten conclusion options, whether or not the omit checkbox
     * is ticked.
     */
    public final void resetConclusionViews() {
        TextView tvConclusion1 = (TextView) findView(R.id.tvConclusion1);
        TextView tvConclusion2 = (TextView) findView(R.id.tvConclusion2);
        TextView tvConclusion3 = (TextView) findView(R.id.tvConclusion3);
        TextView tvConclusion4 = (TextView) findView(R.id.tvConclusion4);
        TextView tvConclusion5 = (TextView) findView(R.id.tvConclusion5);
        TextView tvConclusion6 = (TextView) findView(R.id.tvConclusion6);
        TextView tvConclusion7 = (TextView) findView(R.id.tvConclusion7);
        TextView tvConclusion8 = (TextView) findView(R.id.tvConclusion8);
        TextView tvConclusion9 = (TextView) findView(R.id.tvConclusion9);
        TextView tvConclusion10 = (TextView) findView(R.id.tvConclusion10);

        tvConclusion1.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvConclusion2.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvConclusion3.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvConclusion4.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvConclusion5.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvConclusion6.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvConclusion7.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvConclusion8.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvConclusion9.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvConclusion10.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);

        // The helper applies the text color to the given view and returns the view for the next id
        TextView next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, tvConclusion1, R.id.tvConclusion2);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvConclusion3);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvConclusion4);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvConclusion5);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvConclusion6);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvConclusion7);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvConclusion8);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvConclusion9);
        next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, next, R.id.tvConclusion10);
        // Finishes the chain by coloring tvConclusion10, the one view the helper calls returned
        // but never colored.
        next.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    /**
     * The two-option version of the reset: both mensaje/intención views get the plain background
     * and defaultTextColor.
     */
    public final void resetMensajeIntencionViews() {
        TextView tvMensaje1 = (TextView) findView(R.id.tvMensajeIntencion1);
        TextView tvMensaje2 = (TextView) findView(R.id.tvMensajeIntencion2);

        tvMensaje1.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        tvMensaje2.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);

        // The helper applies the text color to the given view and returns the view for the next id
        TextView next = (TextView) ViewHelpers.setTextColorAndFind(this, R.color.defaultTextColor, tvMensaje1, R.id.tvMensajeIntencion2);
        // A single helper call colors tvMensajeIntencion1 and returns tvMensajeIntencion2, which
        // is colored here.
        next.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    /**
     * Handles the up arrow enabled in onCreate: android.R.id.home triggers onBackPressed. For
     * every item, including home, the method returns whatever the superclass call returns.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Throws if menuItem is null, naming the parameter "item" in the exception message.
        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
