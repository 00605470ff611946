/*
 * Shows a screen where the user rates characters on four criteria and sees the average of those
 * ratings as a score. onCreate inflates the layout, sets up the action bar and the banner, and
 * attaches a click listener to each rating option, each info button and the accept image. When
 * selectRating handles a picked option, it clears that criterion's row with the matching reset
 * method and highlights the picked option. It then stores the option's value in one of four float
 * fields and calls updateScore to redraw the average. All view lookups go through findCachedView,
 * which keeps found views in viewCache so later lookups of the same id reuse the first result.
 */
package com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import app.admin.callbacks.UiHelpers;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener3;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickRouter;
import app.listeners.ClickRouter2;
import app.listeners.ContextClickDispatcher;
import app.listeners.DispatchClickListener;

import app.listeners2.ActionClickListener2;
import app.listeners2.ClickHandler;
import app.listeners2.ClickHandler2;
import app.listeners2.DispatchClickListener2;
import app.listeners2.DispatchClickListener3;
import app.listeners2.FragmentClickListener;
import app.listeners2.MultiActionClickListener;
import app.listeners2.MultiScreenClickListener;
import app.listeners2.SwitchClickListener;
import app.listeners2.SwitchClickListener2;
import app.listeners2.SwitchClickListener3;
import app.listeners2.SwitchClickListener4;
import app.listeners2.SwitchClickListener5;
import app.listeners2.ViewClickDispatcher;

import com.google.android.gms.ads.AdView;
import com.zalnoren.diarioanime.R;

import app.util.ErrorDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;

import app.ui.handlers.CharacterPcClickListener;
import app.ui.handlers.CharacterPcPressListener;
import app.ui.handlers.CharacterPcTapListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the four criterion scores as instance state. Each starts at 0, so a criterion the user has
 * not rated still counts in the average as 0 until one of its options is picked.
 */
public final class CalificacionPersonajesPCActivity extends AppCompatActivity {
    /**
     * Static, so it is shared by every instance of this activity and outlives any one of them.
     * onCreate uses it as the action bar title and falls back to the app name when it is null.
     */
    public static String title;
    /**
     * Maps a layout id, boxed to Integer, to the View found for it. Only non-null lookups are
     * stored, and entries stay for the life of this activity instance.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * Score for the principal-characters row, set by selectRating to a whole value from 1 to 10.
     */
    public float principalScore;

    /**
     * Score for the secondary-characters row, set by selectRating to a whole value from 1 to 10
     * independently of the other rows.
     */
    public float secondaryScore;

    /**
     * Score for the interaction row, set by selectRating to a whole value from 1 to 10.
     */
    public float interactionScore;

    /**
     * Score for the impact row. selectRating only ever sets 1, 4, 6 or 10 here, because that row
     * has just those four option views.
     */
    public float impactScore;

    /**
     * Returns the view for an id, checking viewCache first and falling back to findViewById. It
     * returns null when the current layout has no view with that id. The callers in this class
     * cast and use the result directly, so every id they pass must exist in the
     * calificacion_personajes_pc layout.
     */
    public final View findCachedView(int id) {
        LinkedHashMap map = this.viewCache;
        // The int id autoboxes to Integer for the lookup, matching the boxed key stored by the put
        // below, so hits and stores use equal keys.
        View cached = (View)map.get(id);
        View view;
        if (cached == null) {
            view = this.findViewById(id);
            // A missing view is not cached, so a later call with the same id searches the view
            // hierarchy again instead of returning a remembered null.
            if (view == null) {
                return null;
            }

            // Caching the found view matters because selectRating and the reset methods look up
            // many ids on every click. Each id then costs one findViewById for the life of the
            // activity.
            map.put(id, view);
        } else {
            view = cached;
        }

        return view;
    }


    /**
     * Recomputes the displayed score from the four fields. selectRating calls it after every pick
     * it accepts, and it is not called from onCreate, so tvPuntuacion shows its layout text until
     * the first pick.
     */
    public final void updateScore() {
        // The pattern keeps at most one decimal digit and drops a trailing zero. It rounds
        // half-even, DecimalFormat's default: 6.25 shows as 6.2, 7.5 as 7.5, and 10.0 as 10.
        DecimalFormat format = new DecimalFormat("#.#");
        // Plain mean of the four fields, with unset ones counting as 0. For example, principal 8
        // and secondary 6 with nothing else picked gives (8+6+0+0)/4 = 3.5. With 8, 7, 6 and
        // impact 4 it is 25/4 = 6.25. The highest possible value is 10, when every row has its top
        // option.
        float average = (this.principalScore + this.secondaryScore + this.interactionScore + this.impactScore) / 4;
        ((TextView)this.findCachedView(R.id.tvPuntuacion)).setText((CharSequence)format.format(average));
    }

    /**
     * Chooses a title and message string pair by which info button was tapped, then shows them
     * through ErrorDialog with the constant 14 and this activity. The tapped view is compared
     * against the cached buttons.
     */
    public final void showInfoDialog(View view) {
        String dialogTitle;
        String dialogMessage;
        // Intrinsics.areEqual is a null-safe equals. Since View does not override equals, this
        // amounts to checking that it is the same view instance.
        if (Intrinsics.areEqual(view, (ImageButton)this.findCachedView(R.id.ibtnInfoPersonajesPrincipales))) {
            dialogTitle = this.getString(R.string.personajes_principales);
            dialogMessage = this.getString(R.string.personajes_principales_info);
        } else if (Intrinsics.areEqual(view, (ImageButton)this.findCachedView(R.id.ibtnInfoPersonajesSecundarios))) {
            dialogTitle = this.getString(R.string.personajes_secundarios);
            dialogMessage = this.getString(R.string.personajes_secundarios_info);
        } else if (Intrinsics.areEqual(view, (ImageButton)this.findCachedView(R.id.ibtnInfInteraccion))) {
            dialogTitle = this.getString(R.string.interaccion);
            dialogMessage = this.getString(R.string.interaccion_info);
        } else {
            // Any view that matches none of the three buttons above ends up here, including the
            // impact info button. This branch is therefore the catch-all and shows the impact
            // texts.
            dialogTitle = this.getString(R.string.impacto);
            dialogMessage = this.getString(R.string.impacto_info);
        }

        (new ErrorDialog()).show(14, this, dialogTitle, dialogMessage);
    }

    /**
     * Handles a tap on one rating option. It finds which of the 34 option views was tapped,
     * restyles that criterion's row so only the tapped option is highlighted, records the option's
     * value in the matching score field, and refreshes the average.
     */
    public final void selectRating(View view) {
        // Branches are checked in a fixed order: principal 1–10, secondary 1–10, interaction 1–10,
        // then impact 1, 4, 6 and 10. Each branch looks up its view through findCachedView, so a
        // tap on the last impact option passes through up to 34 cached lookups first.
        if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvPersonajesPrincipales1))) {
            // The row reset must run before the highlight below, or it would paint the chosen
            // option back to the plain drawable and color. It touches only this row, so picks in
            // the other three rows stay highlighted.
            this.resetPersonajesPrincipalesViews();
            ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            // The stored value equals the number in the view id. For example, tapping
            // tvPersonajesPrincipales7 sets principalScore to 7; with the other rows at 0, the
            // display shows 7/4 = 1.75, formatted half-even as 1.8.
            this.principalScore = 1.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvPersonajesPrincipales2))) {
            this.resetPersonajesPrincipalesViews();
            ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales2)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.principalScore = 2.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvPersonajesPrincipales3))) {
            this.resetPersonajesPrincipalesViews();
            ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales3)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.principalScore = 3.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvPersonajesPrincipales4))) {
            this.resetPersonajesPrincipalesViews();
            ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales4)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.principalScore = 4.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvPersonajesPrincipales5))) {
            this.resetPersonajesPrincipalesViews();
            ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales5)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.principalScore = 5.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvPersonajesPrincipales6))) {
            this.resetPersonajesPrincipalesViews();
            ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales6)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.principalScore = 6.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvPersonajesPrincipales7))) {
            this.resetPersonajesPrincipalesViews();
            ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.principalScore = 7.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvPersonajesPrincipales8))) {
            this.resetPersonajesPrincipalesViews();
            ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales8)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.principalScore = 8.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvPersonajesPrincipales9))) {
            this.resetPersonajesPrincipalesViews();
            ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales9)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.principalScore = 9.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvPersonajesPrincipales10))) {
            this.resetPersonajesPrincipalesViews();
            ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.principalScore = 10.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvPersonajesSecundarios1))) {
            // Switching to the secondary row resets only that row, leaving the principal pick, its
            // highlight and principalScore untouched.
            this.resetPersonajesSecundariosViews();
            ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.secondaryScore = 1.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvPersonajesSecundarios2))) {
            this.resetPersonajesSecundariosViews();
            ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios2)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.secondaryScore = 2.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvPersonajesSecundarios3))) {
            this.resetPersonajesSecundariosViews();
            ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios3)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.secondaryScore = 3.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvPersonajesSecundarios4))) {
            this.resetPersonajesSecundariosViews();
            ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios4)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.secondaryScore = 4.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvPersonajesSecundarios5))) {
            this.resetPersonajesSecundariosViews();
            ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios5)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.secondaryScore = 5.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvPersonajesSecundarios6))) {
            this.resetPersonajesSecundariosViews();
            ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios6)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.secondaryScore = 6.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvPersonajesSecundarios7))) {
            this.resetPersonajesSecundariosViews();
            ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.secondaryScore = 7.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvPersonajesSecundarios8))) {
            this.resetPersonajesSecundariosViews();
            ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios8)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.secondaryScore = 8.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvPersonajesSecundarios9))) {
            this.resetPersonajesSecundariosViews();
            ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios9)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.secondaryScore = 9.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvPersonajesSecundarios10))) {
            this.resetPersonajesSecundariosViews();
            ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.secondaryScore = 10.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvInteraccion1))) {
            // Interaction options follow the same reset, highlight and store sequence, limited to
            // the interaction row and interactionScore.
            this.resetInteraccionViews();
            ((TextView)this.findCachedView(R.id.tvInteraccion1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvInteraccion1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.interactionScore = 1.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvInteraccion2))) {
            this.resetInteraccionViews();
            ((TextView)this.findCachedView(R.id.tvInteraccion2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvInteraccion2)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.interactionScore = 2.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvInteraccion3))) {
            this.resetInteraccionViews();
            ((TextView)this.findCachedView(R.id.tvInteraccion3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvInteraccion3)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.interactionScore = 3.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvInteraccion4))) {
            this.resetInteraccionViews();
            ((TextView)this.findCachedView(R.id.tvInteraccion4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvInteraccion4)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.interactionScore = 4.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvInteraccion5))) {
            this.resetInteraccionViews();
            ((TextView)this.findCachedView(R.id.tvInteraccion5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvInteraccion5)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.interactionScore = 5.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvInteraccion6))) {
            this.resetInteraccionViews();
            ((TextView)this.findCachedView(R.id.tvInteraccion6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvInteraccion6)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.interactionScore = 6.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvInteraccion7))) {
            this.resetInteraccionViews();
            ((TextView)this.findCachedView(R.id.tvInteraccion7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvInteraccion7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.interactionScore = 7.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvInteraccion8))) {
            this.resetInteraccionViews();
            ((TextView)this.findCachedView(R.id.tvInteraccion8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvInteraccion8)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.interactionScore = 8.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvInteraccion9))) {
            this.resetInteraccionViews();
            ((TextView)this.findCachedView(R.id.tvInteraccion9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvInteraccion9)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.interactionScore = 9.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvInteraccion10))) {
            this.resetInteraccionViews();
            ((TextView)this.findCachedView(R.id.tvInteraccion10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvInteraccion10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.interactionScore = 10.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvImpacto1))) {
            // The impact row has only four options, so its value jumps 1, 4, 6 and 10 rather than
            // stepping by one. Picking 10 here alone gives an average of 2.5.
            this.resetImpactoViews();
            ((TextView)this.findCachedView(R.id.tvImpacto1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvImpacto1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.impactScore = 1.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvImpacto4))) {
            this.resetImpactoViews();
            ((TextView)this.findCachedView(R.id.tvImpacto4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvImpacto4)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.impactScore = 4.0F;
        } else if (Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvImpacto6))) {
            this.resetImpactoViews();
            ((TextView)this.findCachedView(R.id.tvImpacto6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvImpacto6)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.impactScore = 6.0F;
        } else {
            // A view that matches none of the 34 options returns early. Styles and scores stay as
            // they were, and updateScore is skipped.
            if (!Intrinsics.areEqual(view, (TextView)this.findCachedView(R.id.tvImpacto10))) {
                return;
            }

            // Same order as the other rows: reset the impact row first, then highlight option 10
            // and store its value.
            this.resetImpactoViews();
            ((TextView)this.findCachedView(R.id.tvImpacto10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView)this.findCachedView(R.id.tvImpacto10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.impactScore = 10.0F;
        }

        // Reached only after one branch has stored a new score, so the display always reflects the
        // latest accepted pick.
        this.updateScore();
    }

    /**
     * Returns all ten principal options to the unselected drawable, so that after selectRating at
     * most one principal option carries the highlight. The nested UiHelpers.styleAndGetView calls
     * each receive this activity, the color, the view returned by the inner call and the next id.
     * The innermost call starts from option 1, and the outermost result gets its color set
     * directly.
     */
    public final void resetPersonajesPrincipalesViews() {
        ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        // Restore the default text color on every option
        ((TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)this.findCachedView(R.id.tvPersonajesPrincipales1), R.id.tvPersonajesPrincipales2), R.id.tvPersonajesPrincipales3), R.id.tvPersonajesPrincipales4), R.id.tvPersonajesPrincipales5), R.id.tvPersonajesPrincipales6), R.id.tvPersonajesPrincipales7), R.id.tvPersonajesPrincipales8), R.id.tvPersonajesPrincipales9), R.id.tvPersonajesPrincipales10)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    /**
     * Does for the ten secondary options what resetPersonajesPrincipalesViews does for the
     * principal row. selectRating calls it before highlighting a new secondary pick.
     */
    public final void resetPersonajesSecundariosViews() {
        ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        // Restore the default text color on every option
        ((TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)this.findCachedView(R.id.tvPersonajesSecundarios1), R.id.tvPersonajesSecundarios2), R.id.tvPersonajesSecundarios3), R.id.tvPersonajesSecundarios4), R.id.tvPersonajesSecundarios5), R.id.tvPersonajesSecundarios6), R.id.tvPersonajesSecundarios7), R.id.tvPersonajesSecundarios8), R.id.tvPersonajesSecundarios9), R.id.tvPersonajesSecundarios10)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    /**
     * Does the same for the ten interaction options. The ids here must match the interaction
     * branches in selectRating, or a stale highlight could remain.
     */
    public final void resetInteraccionViews() {
        ((TextView)this.findCachedView(R.id.tvInteraccion1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvInteraccion2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvInteraccion3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvInteraccion4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvInteraccion5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvInteraccion6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvInteraccion7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvInteraccion8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvInteraccion9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvInteraccion10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        // Restore the default text color on every option
        ((TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)this.findCachedView(R.id.tvInteraccion1), R.id.tvInteraccion2), R.id.tvInteraccion3), R.id.tvInteraccion4), R.id.tvInteraccion5), R.id.tvInteraccion6), R.id.tvInteraccion7), R.id.tvInteraccion8), R.id.tvInteraccion9), R.id.tvInteraccion10)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    /**
     * Only four impact views exist: 1, 4, 6 and 10. This reset and the impact branches of
     * selectRating must list the same ids, because an option left out here would keep its
     * highlight when another impact value is picked.
     */
    public final void resetImpactoViews() {
        ((TextView)this.findCachedView(R.id.tvImpacto1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvImpacto4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvImpacto6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView)this.findCachedView(R.id.tvImpacto10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        // Restore the default text color on every option
        ((TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)UiHelpers.styleAndGetView(this, R.color.defaultTextColor, (TextView)this.findCachedView(R.id.tvImpacto1), R.id.tvImpacto4), R.id.tvImpacto6), R.id.tvImpacto10)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    /**
     * Builds the screen and wires its listeners. Each of the 34 options, the four info buttons and
     * ivAceptar gets its own listener object, mostly built with this activity and an integer.
     * Principal options 9 and 10 and secondary options 3 and 4 use lambdas that call selectRating
     * directly.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // The base call has to run first so the activity is initialised before the layout and
        // action bar are touched.
        super.onCreate(bundle);
        // Must come before any findCachedView call. Before the layout is set, findViewById finds
        // nothing, and every cast and call that follows would fail on null.
        this.setContentView(R.layout.calificacion_personajes_pc);
        // getSupportActionBar can return null when the theme provides no action bar, which is why
        // each use is checked. The up arrow enabled here is handled in onOptionsItemSelected.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Falls back to the app_name string when the static title has not been set.
        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title != null ? title : this.getString(R.string.app_name));
        }

        // The subtitle is always the calificacion_personajes string, whatever title was chosen
        // above.
        actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setSubtitle(this.getString(R.string.calificacion_personajes));
        }

        // Reads the role from the SHARED_USER_INFO preferences in private mode (0). When the key
        // is absent the default Básico applies, and the check below treats a null result the same
        // way.
        String userRole = this.getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");

        // Only basic users get the banner ad
        if (!Intrinsics.areEqual(userRole == null ? "Básico" : userRole, "Básico")) {
            ((AdView)this.findCachedView(R.id.bannerView)).setVisibility(View.GONE);
        } else {
            // An ad request is built and passed to the banner only on the Básico path. For any
            // other role the banner is set to GONE, so it takes no layout space and no request is
            // made.
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest request = requestBuilder.build();
            ((AdView)this.findCachedView(R.id.bannerView)).a(request);
        }

        ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales1)).setOnClickListener(new CharacterPcClickListener(this, 0));
        ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales2)).setOnClickListener(new ClickDispatcher2(8, this));
        ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales3)).setOnClickListener(new SwitchClickListener3(12, this));
        ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales4)).setOnClickListener(new DispatchClickListener(5, this));
        ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales5)).setOnClickListener(new SwitchClickListener5(5, this));
        ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales6)).setOnClickListener(new CharacterPcClickListener(this, 1));
        ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales7)).setOnClickListener(new CharacterPcTapListener(this, 1));
        ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales8)).setOnClickListener(new CharacterPcPressListener(this, 1));
        ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales9)).setOnClickListener(v -> selectRating(v));
        ((TextView)this.findCachedView(R.id.tvPersonajesPrincipales10)).setOnClickListener(v -> selectRating(v));
        ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios1)).setOnClickListener(new CharacterPcTapListener(this, 0));
        ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios2)).setOnClickListener(new CharacterPcPressListener(this, 0));
        ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios3)).setOnClickListener(v -> selectRating(v));
        ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios4)).setOnClickListener(v -> selectRating(v));
        ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios5)).setOnClickListener(new ActionClickListener2(10, this));
        ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios6)).setOnClickListener(new ClickDispatcher(9, this));
        ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios7)).setOnClickListener(new ActionClickListener(9, this));
        ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios8)).setOnClickListener(new ClickRouter(7, this));
        ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios9)).setOnClickListener(new app.clicks.ClickDispatcher(11, this));
        ((TextView)this.findCachedView(R.id.tvPersonajesSecundarios10)).setOnClickListener(new app.clicks.ClickHandler(12, this));
        ((TextView)this.findCachedView(R.id.tvInteraccion1)).setOnClickListener(new ActionClickListener3(7, this));
        ((TextView)this.findCachedView(R.id.tvInteraccion2)).setOnClickListener(new MultiScreenClickListener(this, 8));
        ((TextView)this.findCachedView(R.id.tvInteraccion3)).setOnClickListener(new SwitchClickListener(7, this));
        ((TextView)this.findCachedView(R.id.tvInteraccion4)).setOnClickListener(new app.listeners2.ClickDispatcher(8, this));
        ((TextView)this.findCachedView(R.id.tvInteraccion5)).setOnClickListener(new DispatchClickListener2(8, this));
        ((TextView)this.findCachedView(R.id.tvInteraccion6)).setOnClickListener(new MultiActionClickListener(10, this));
        ((TextView)this.findCachedView(R.id.tvInteraccion7)).setOnClickListener(new ClickHandler(12, this));
        ((TextView)this.findCachedView(R.id.tvInteraccion8)).setOnClickListener(new ViewClickDispatcher(12, this));
        ((TextView)this.findCachedView(R.id.tvInteraccion9)).setOnClickListener(new SwitchClickListener2(12, this));
        ((TextView)this.findCachedView(R.id.tvInteraccion10)).setOnClickListener(new ClickHandler2(11, this));
        ((TextView)this.findCachedView(R.id.tvImpacto1)).setOnClickListener(new SwitchClickListener4(11, this));
        ((TextView)this.findCachedView(R.id.tvImpacto4)).setOnClickListener(new app.listeners.ActionClickListener2(12, this));
        ((TextView)this.findCachedView(R.id.tvImpacto6)).setOnClickListener(new ClickRouter2(10, this));
        ((TextView)this.findCachedView(R.id.tvImpacto10)).setOnClickListener(new app.listeners2.ActionClickListener(10, this));
        ((ImageButton)this.findCachedView(R.id.ibtnInfoPersonajesPrincipales)).setOnClickListener(new DispatchClickListener3(6, this));
        ((ImageButton)this.findCachedView(R.id.ibtnInfoPersonajesSecundarios)).setOnClickListener(new FragmentClickListener(4, this));
        ((ImageButton)this.findCachedView(R.id.ibtnInfInteraccion)).setOnClickListener(new app.listeners2.ClickDispatcher2(4, this));
        ((ImageButton)this.findCachedView(R.id.ibtnInfImpacto)).setOnClickListener(new ClickDispatcher3(6, this));
        ((ImageView)this.findCachedView(R.id.ivAceptar)).setOnClickListener(new ContextClickDispatcher(this, 7));
    }

    /**
     * Handles the action bar up arrow enabled in onCreate by running the normal back behaviour.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the item id the framework assigns to the up button. Other menu
        // items skip straight to the base class.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }

        // Every item, home included, still goes to the base class, and that class's return value
        // is passed back unchanged.
        return super.onOptionsItemSelected(item);
    }


}
