/*
 * Scores five rating categories, each offered as a row of numbered option views, and keeps the
 * average of the five scores on screen. onCharacterSelected maps a tapped option view to its
 * category and number. It resets that row with the matching reset method, highlights the tapped
 * option, stores the number in one of five float fields and calls updatePuntuacion, which writes
 * the average into tvPuntuacion. Every view lookup goes through getCachedView, which keeps
 * findViewById results in viewCache, so setContentView in onCreate must run before any method
 * touches a view. onCreate also fills the action bar from the static title, shows or hides a
 * banner ad by a role read from shared preferences, and gives every option, info button and the
 * accept image a click listener built with this activity.
 */
package com.zalnoren.diarioanime.ui.agregar_memorias.calculo_calificacion;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import app.listeners.ActionClickListener3;
import app.listeners2.ActionClickListener2;
import app.listeners2.ActivityClickListener;
import app.listeners2.ClickDispatcher;
import app.listeners2.ClickHandler;
import app.listeners2.DispatchClickListener;
import app.listeners2.DispatchClickListener2;
import app.listeners2.MainActionClickListener;
import app.listeners2.MultiActionClickListener;
import app.listeners2.MultiScreenClickListener;
import app.listeners2.SecondaryActionClickListener;
import app.listeners2.SwitchClickListener;
import app.listeners2.SwitchClickListener2;
import app.listeners2.SwitchClickListener3;
import app.listeners2.SwitchClickListener4;
import app.listeners2.ClickHandler2;
import app.listeners2.ViewClickDispatcher;
import app.listeners2.ViewClickDispatcher2;
import app.listeners.ClickDispatcher2;
import app.ui.handlers.CharacterCheckListener;
import app.ui.handlers.CharacterClickListener;
import app.ui.handlers.CharacterConfirmListener;
import app.ui.handlers.CharacterNextListener;
import app.ui.handlers.CharacterPressListener;
import app.ui.handlers.CharacterSelectListener;
import app.ui.handlers.CharacterTapListener;
import app.ui.handlers.PersonajesBackClickListener;
import app.ui.handlers.PersonajesSaveClickListener;
import app.ui.handlers.PersonajesShareClickListener;
import handlers.TextStyler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import app.util.ErrorDialog;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zalnoren.diarioanime.R;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.LinkedHashMap;

/**
 * The five score fields are mutable state for the life of the activity. They start at 0.0 and
 * change only in onCharacterSelected, so the displayed average counts an unscored category as
 * zero.
 */
public final class CalificacionPersonajesActivity extends AppCompatActivity {

    /**
     * Maps a boxed Integer view id to the View found for it. getCachedView fills it lazily and
     * nothing clears it, so an entry stays for as long as this activity instance lives. The map is
     * raw, so values come out as Object and are cast by the caller.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Score of the first category: a whole number from 1 to 10 once an option is tapped, otherwise
     * 0.0 by field default.
     */
    public float puntajePrincipales;
    /**
     * Score of the second category, set from 1 to 10 by its ten option views, 0.0 until one is
     * chosen.
     */
    public float puntajeSecundarios;
    /**
     * Only 1, 4, 7 or 10 can be stored here, because the development row has just those four
     * option views.
     */
    public float puntajeDesarrollo;
    /**
     * Interaction score, 1 to 10 from its ten option views, 0.0 until one is chosen.
     */
    public float puntajeInteraccion;
    /**
     * Only 1, 4, 6 or 10 can be stored here, matching the four impact option views.
     */
    public float puntajeImpacto;
    /**
     * Static, so it is shared by every instance and must be assigned before onCreate runs to have
     * any effect. onCreate uses the app name when it is null, and nothing in this class writes it.
     */
    public static String title;

    /**
     * Returns the view with the given id from the current content view, looking it up once and
     * reusing it afterwards. A missing id yields null and is not stored, so it is searched again
     * on the next call. The callers cast and dereference the result at once, so every id they pass
     * must exist in the layout set in onCreate.
     */
    public final View getCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        // The int id is boxed because the map keys are objects. Equal boxed values hash alike, so
        // repeated lookups with the same id hit the same entry.
        Object obj = linkedHashMap.get(Integer.valueOf(i));
        // On a cache hit the stored view is returned directly and findViewById is never called
        // again for that id.
        if (obj == null) {
            View findViewById = this.findViewById(i);
            // Only non-null results are cached, which keeps null values out of the map and lets
            // the obj == null check above mean "not yet cached".
            if (findViewById != null) {
                linkedHashMap.put(Integer.valueOf(i), findViewById);
                obj = findViewById;
            } else {
                obj = null;
            }
        }
        // Callers cast this further to TextView, ImageButton or AdView, so the layout must declare
        // matching view types for those ids.
        return (View) obj;
    }

    // shows the average of the five category scores
    public final void updatePuntuacion() {
        // The pattern shows at most one fraction digit and drops a trailing zero. Every score is a
        // whole number, so the sum is whole and the average is a multiple of 0.2, and one digit is
        // enough. For example, 8, 6, 7, 9 and 10 give 40 / 5 = 8 and display as "8", while a lone
        // 7 with the rest still 0 gives "1.4".
        Format decimalFormat = new DecimalFormat("#.#");
        // The tvPuntuacion lookup is cached after the first refresh, so later score changes only
        // reformat and set the text.
        TextView textView = (TextView) this.getCachedView(R.id.tvPuntuacion);
        float principales = this.puntajePrincipales;
        float secundarios = this.puntajeSecundarios;
        float desarrollo = this.puntajeDesarrollo;
        float interaccion = this.puntajeInteraccion;
        float impacto = this.puntajeImpacto;
        // The sum is always divided by the fixed count 5, even while some categories are still 0,
        // so the shown value rises as more categories get scored. Float.valueOf boxes the result
        // because Format.format takes an Object.
        textView.setText(decimalFormat.format(Float.valueOf((principales + secundarios + desarrollo + interaccion + impacto) / 5)));
    }

    /**
     * Returns the ten options of the first category to their unselected look before one is
     * highlighted. Backgrounds are reset directly on each view. For text color, the nested
     * TextStyler.findTextView calls start with option 1 and pass each returned view, with the next
     * id and the default color resource, into the next call. Only the view returned by the
     * outermost call gets setTextColor here; what findTextView does with its arguments is up to
     * TextStyler.
     */
    public final void resetPrincipales() {
        ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        // restore the default text color of every option
        ((TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor, (TextView) this.getCachedView(R.id.tvPersonajesPrincipales1),
                R.id.tvPersonajesPrincipales2), R.id.tvPersonajesPrincipales3), R.id.tvPersonajesPrincipales4),
                R.id.tvPersonajesPrincipales5), R.id.tvPersonajesPrincipales6), R.id.tvPersonajesPrincipales7),
                R.id.tvPersonajesPrincipales8), R.id.tvPersonajesPrincipales9), R.id.tvPersonajesPrincipales10))
                .setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    /**
     * Same reset as resetPrincipales, applied to the second category's ten options. It sets the
     * plain background on each, then chains findTextView from option 1 through option 10 and ends
     * with an explicit default color on the returned view.
     */
    public final void resetSecundarios() {
        ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor, (TextView) this.getCachedView(R.id.tvPersonajesSecundarios1),
                R.id.tvPersonajesSecundarios2), R.id.tvPersonajesSecundarios3), R.id.tvPersonajesSecundarios4),
                R.id.tvPersonajesSecundarios5), R.id.tvPersonajesSecundarios6), R.id.tvPersonajesSecundarios7),
                R.id.tvPersonajesSecundarios8), R.id.tvPersonajesSecundarios9), R.id.tvPersonajesSecundarios10))
                .setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    /**
     * Resets the development category, which has only four option views, numbered 1, 4, 7 and 10,
     * so its chain has three findTextView calls. An option added to this row must be added here
     * and in onCharacterSelected, or a previously chosen option would stay highlighted.
     */
    public final void resetDesarrollo() {
        ((TextView) this.getCachedView(R.id.tvDesarrolloPersonajes1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvDesarrolloPersonajes4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvDesarrolloPersonajes7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvDesarrolloPersonajes10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor, (TextView) this.getCachedView(R.id.tvDesarrolloPersonajes1),
                R.id.tvDesarrolloPersonajes4), R.id.tvDesarrolloPersonajes7), R.id.tvDesarrolloPersonajes10))
                .setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    /**
     * Resets all ten interaction options in the same way as the first two categories.
     * onCharacterSelected calls it before highlighting the new choice, so only the tapped option
     * in the row looks selected.
     */
    public final void resetInteraccion() {
        ((TextView) this.getCachedView(R.id.tvInteraccion1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvInteraccion2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvInteraccion3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvInteraccion4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvInteraccion5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvInteraccion6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvInteraccion7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvInteraccion8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvInteraccion9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvInteraccion10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor, (TextView) this.getCachedView(R.id.tvInteraccion1),
                R.id.tvInteraccion2), R.id.tvInteraccion3), R.id.tvInteraccion4), R.id.tvInteraccion5),
                R.id.tvInteraccion6), R.id.tvInteraccion7), R.id.tvInteraccion8), R.id.tvInteraccion9),
                R.id.tvInteraccion10)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    /**
     * Resets the impact category, whose four option views are numbered 1, 4, 6 and 10. It resets
     * the background on each and runs a three-call findTextView chain.
     */
    public final void resetImpacto() {
        ((TextView) this.getCachedView(R.id.tvImpacto1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvImpacto4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvImpacto6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) this.getCachedView(R.id.tvImpacto10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor,
                (TextView) TextStyler.findTextView(this, R.color.defaultTextColor, (TextView) this.getCachedView(R.id.tvImpacto1), R.id.tvImpacto4),
                R.id.tvImpacto6), R.id.tvImpacto10)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    // any view other than the first four info buttons shows the impact info
    public final void showInfoDialog(View view) {
        // Both locals are assigned in every branch, including the final else, so neither is unset
        // when the dialog is shown.
        String str;
        String message;
        // Intrinsics.areEqual compares with equals, which for views comes down to identity. The
        // view passed in must therefore be the very button instance cached from this activity's
        // layout.
        if (Intrinsics.areEqual((Object) view, (Object) ((ImageButton) this.getCachedView(R.id.ibtnInfoPersonajesPrincipales)))) {
            // Each branch pairs a category heading string with its explanation string, one pair
            // per info button.
            str = this.getString(R.string.personajes_principales);
            message = this.getString(R.string.personajes_principales_info);
        } else if (Intrinsics.areEqual((Object) view, (Object) ((ImageButton) this.getCachedView(R.id.ibtnInfoPersonajesSecundarios)))) {
            str = this.getString(R.string.personajes_secundarios);
            message = this.getString(R.string.personajes_secundarios_info);
        } else if (Intrinsics.areEqual((Object) view, (Object) ((ImageButton) this.getCachedView(R.id.ibtnInfoDesarrolloPersonajes)))) {
            str = this.getString(R.string.desarrllo_personajes);
            message = this.getString(R.string.desarrollo_personajes_info);
        } else if (Intrinsics.areEqual((Object) view, (Object) ((ImageButton) this.getCachedView(R.id.ibtnInfInteraccion)))) {
            str = this.getString(R.string.interaccion);
            message = this.getString(R.string.interaccion_info);
        } else {
            str = this.getString(R.string.impacto);
            message = this.getString(R.string.impacto_info);
        }
        (new ErrorDialog()).show(14, this, str, message);
    }

    /**
     * Handles a tap on any scoring option by walking the views in category order. For the first
     * view equal to the tapped one, it resets that category, marks the tapped option with the
     * selected background and white text, and sets the category score to the option's number. For
     * example, a tap on tvInteraccion3 calls resetInteraccion, highlights that view, sets
     * puntajeInteraccion to 3.0 and refreshes the average. The other four scores keep their
     * values.
     */
    public final void onCharacterSelected(View view) {
        if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales1)))) {
            // The reset must come first, because it puts the plain background back on every option
            // in the row, including the tapped one. Swapping the order would leave no option
            // highlighted.
            resetPrincipales();
            ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            // The stored score equals the number in the option's id, so tvPersonajesPrincipales1
            // gives 1.0. A later tap on another option in the same row replaces the value rather
            // than adding to it.
            this.puntajePrincipales = 1.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales2)))) {
            resetPrincipales();
            ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales2)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajePrincipales = 2.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales3)))) {
            resetPrincipales();
            ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales3)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajePrincipales = 3.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales4)))) {
            resetPrincipales();
            ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales4)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajePrincipales = 4.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales5)))) {
            resetPrincipales();
            ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales5)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajePrincipales = 5.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales6)))) {
            resetPrincipales();
            ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales6)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajePrincipales = 6.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales7)))) {
            resetPrincipales();
            ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajePrincipales = 7.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales8)))) {
            resetPrincipales();
            ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales8)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajePrincipales = 8.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales9)))) {
            resetPrincipales();
            ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales9)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajePrincipales = 9.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales10)))) {
            resetPrincipales();
            ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajePrincipales = 10.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios1)))) {
            resetSecundarios();
            ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeSecundarios = 1.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios2)))) {
            resetSecundarios();
            ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios2)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeSecundarios = 2.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios3)))) {
            resetSecundarios();
            ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios3)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeSecundarios = 3.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios4)))) {
            resetSecundarios();
            ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios4)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeSecundarios = 4.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios5)))) {
            resetSecundarios();
            ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios5)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeSecundarios = 5.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios6)))) {
            resetSecundarios();
            ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios6)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeSecundarios = 6.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios7)))) {
            resetSecundarios();
            ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeSecundarios = 7.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios8)))) {
            resetSecundarios();
            ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios8)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeSecundarios = 8.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios9)))) {
            resetSecundarios();
            ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios9)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeSecundarios = 9.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios10)))) {
            resetSecundarios();
            ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeSecundarios = 10.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvDesarrolloPersonajes1)))) {
            // The development row jumps 1, 4, 7, 10, so its score can take only those four values.
            // A tap here changes puntajeDesarrollo and leaves the other categories alone.
            resetDesarrollo();
            ((TextView) this.getCachedView(R.id.tvDesarrolloPersonajes1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvDesarrolloPersonajes1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeDesarrollo = 1.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvDesarrolloPersonajes4)))) {
            resetDesarrollo();
            ((TextView) this.getCachedView(R.id.tvDesarrolloPersonajes4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvDesarrolloPersonajes4)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeDesarrollo = 4.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvDesarrolloPersonajes7)))) {
            resetDesarrollo();
            ((TextView) this.getCachedView(R.id.tvDesarrolloPersonajes7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvDesarrolloPersonajes7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeDesarrollo = 7.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvDesarrolloPersonajes10)))) {
            resetDesarrollo();
            ((TextView) this.getCachedView(R.id.tvDesarrolloPersonajes10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvDesarrolloPersonajes10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeDesarrollo = 10.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvInteraccion1)))) {
            resetInteraccion();
            ((TextView) this.getCachedView(R.id.tvInteraccion1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvInteraccion1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeInteraccion = 1.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvInteraccion2)))) {
            resetInteraccion();
            ((TextView) this.getCachedView(R.id.tvInteraccion2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvInteraccion2)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeInteraccion = 2.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvInteraccion3)))) {
            resetInteraccion();
            ((TextView) this.getCachedView(R.id.tvInteraccion3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvInteraccion3)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeInteraccion = 3.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvInteraccion4)))) {
            resetInteraccion();
            ((TextView) this.getCachedView(R.id.tvInteraccion4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvInteraccion4)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeInteraccion = 4.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvInteraccion5)))) {
            resetInteraccion();
            ((TextView) this.getCachedView(R.id.tvInteraccion5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvInteraccion5)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeInteraccion = 5.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvInteraccion6)))) {
            resetInteraccion();
            ((TextView) this.getCachedView(R.id.tvInteraccion6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvInteraccion6)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeInteraccion = 6.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvInteraccion7)))) {
            resetInteraccion();
            ((TextView) this.getCachedView(R.id.tvInteraccion7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvInteraccion7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeInteraccion = 7.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvInteraccion8)))) {
            resetInteraccion();
            ((TextView) this.getCachedView(R.id.tvInteraccion8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvInteraccion8)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeInteraccion = 8.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvInteraccion9)))) {
            resetInteraccion();
            ((TextView) this.getCachedView(R.id.tvInteraccion9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvInteraccion9)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeInteraccion = 9.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvInteraccion10)))) {
            resetInteraccion();
            ((TextView) this.getCachedView(R.id.tvInteraccion10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvInteraccion10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeInteraccion = 10.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvImpacto1)))) {
            // The impact row uses 1, 4, 6 and 10, a different set from the development row, so
            // each reduced row keeps its own branches and reset method.
            resetImpacto();
            ((TextView) this.getCachedView(R.id.tvImpacto1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvImpacto1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeImpacto = 1.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvImpacto4)))) {
            resetImpacto();
            ((TextView) this.getCachedView(R.id.tvImpacto4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvImpacto4)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeImpacto = 4.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvImpacto6)))) {
            resetImpacto();
            ((TextView) this.getCachedView(R.id.tvImpacto6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvImpacto6)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeImpacto = 6.0F;
        } else if (Intrinsics.areEqual((Object) view, (Object) ((TextView) this.getCachedView(R.id.tvImpacto10)))) {
            resetImpacto();
            ((TextView) this.getCachedView(R.id.tvImpacto10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) this.getCachedView(R.id.tvImpacto10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.puntajeImpacto = 10.0F;
        } else {
            // A view that matches no option leaves every score and highlight unchanged and skips
            // the refresh below.
            return;
        }
        // Runs once after any matched branch, so the average includes the score just stored. For
        // example, with principal 8 and secondary 6 set and the rest 0, it shows 14 / 5 = 2.8.
        this.updatePuntuacion();
    }

    /**
     * Handles the action bar's up arrow, which onCreate enables with setDisplayHomeAsUpEnabled.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the framework gives the up button. Treating it as a back
        // press leaves this screen the same way the system back action does.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }
        // The superclass result is returned for every item, home included, so this method does not
        // itself report the up tap as consumed.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Order matters here: the layout is set before any getCachedView call, since lookups before it
     * would find nothing and the casts below would fail. After the action bar and banner setup, a
     * listener is attached to every option view, each of the five info buttons and ivAceptar. Each
     * listener object is given this activity and an int when it is built.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String title;
        super.onCreate(savedInstanceState);
        // Inflates the layout whose ids are used throughout this class; every view cached
        // afterward belongs to it.
        this.setContentView(com.zalnoren.diarioanime.R.layout.calificacion_personajes);
        // getSupportActionBar may return null, so each use is guarded and skipped when there is no
        // bar. It is fetched again before each of the three settings.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            // Enables the up arrow, whose tap arrives in onOptionsItemSelected as
            // android.R.id.home.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBarTitle = this.getSupportActionBar();
        if (actionBarTitle != null) {
            // Copies the static field into a local of the same name, so the null check below and
            // the value passed to setTitle come from one read.
            title = CalificacionPersonajesActivity.title;
            // Falls back to the app_name string when no title has been assigned.
            actionBarTitle.setTitle(title == null ? this.getString(com.zalnoren.diarioanime.R.string.app_name) : title);
        }
        ActionBar actionBarSubtitle = this.getSupportActionBar();
        if (actionBarSubtitle != null) {
            // The subtitle is always the fixed rating string, whatever the title is.
            actionBarSubtitle.setSubtitle(this.getString(com.zalnoren.diarioanime.R.string.calificacion_personajes));
        }
        // the banner is only shown to users with the basic role
        SharedPreferences preferences = this.getSharedPreferences("SHARED_USER_INFO", 0);
        // Mode 0 is Context.MODE_PRIVATE. When USER_ROL is absent the default counts the user as
        // the basic role, so a user with no stored role sees the banner.
        String role = preferences.getString("USER_ROL", "B\u00e1sico");
        // The second fallback covers a null value. Any role string other than the exact basic one,
        // including a different spelling or casing, hides the banner.
        if (!Intrinsics.areEqual(role != null ? role : "B\u00e1sico", "B\u00e1sico")) {
            ((AdView) this.getCachedView(R.id.bannerView)).setVisibility(View.GONE);
        } else {
            // A default request with no extra options is built and passed straight to the banner's
            // loadAd. The ads library loads it asynchronously, so onCreate does not wait for it
            // before wiring the listeners.
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();
            ((AdView) this.getCachedView(R.id.bannerView)).loadAd(request);
        }
        ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales1)).setOnClickListener(new PersonajesSaveClickListener(this, 0));
        ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales2)).setOnClickListener(new ViewClickDispatcher2(5, this));
        ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales3)).setOnClickListener(new ActionClickListener3(6, this));
        ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales4)).setOnClickListener(new SwitchClickListener4(10, this));
        ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales5)).setOnClickListener(new CharacterSelectListener(this, 1));
        ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales6)).setOnClickListener(new CharacterPressListener(this, 1));
        ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales7)).setOnClickListener(new CharacterTapListener(this, 1));
        ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales8)).setOnClickListener(new CharacterCheckListener(this, 1));
        ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales9)).setOnClickListener(new CharacterNextListener(this, 1));
        ((TextView) this.getCachedView(R.id.tvPersonajesPrincipales10)).setOnClickListener(new PersonajesBackClickListener(this, 1));
        ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios1)).setOnClickListener(new PersonajesShareClickListener(this, 0));
        ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios2)).setOnClickListener(new CharacterClickListener(this, 0));
        ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios3)).setOnClickListener(new CharacterConfirmListener(this, 0));
        ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios4)).setOnClickListener(new CharacterSelectListener(this, 0));
        ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios5)).setOnClickListener(new CharacterPressListener(this, 0));
        ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios6)).setOnClickListener(new CharacterTapListener(this, 0));
        ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios7)).setOnClickListener(new CharacterCheckListener(this, 0));
        ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios8)).setOnClickListener(new CharacterNextListener(this, 0));
        ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios9)).setOnClickListener(new PersonajesBackClickListener(this, 0));
        ((TextView) this.getCachedView(R.id.tvPersonajesSecundarios10)).setOnClickListener(new ActivityClickListener(5, this));
        ((TextView) this.getCachedView(R.id.tvDesarrolloPersonajes1)).setOnClickListener(new SecondaryActionClickListener(6, this));
        ((TextView) this.getCachedView(R.id.tvDesarrolloPersonajes4)).setOnClickListener(new MainActionClickListener(7, this));
        ((TextView) this.getCachedView(R.id.tvDesarrolloPersonajes7)).setOnClickListener(new DispatchClickListener(8, this));
        ((TextView) this.getCachedView(R.id.tvDesarrolloPersonajes10)).setOnClickListener(new ActionClickListener2(9, this));
        ((TextView) this.getCachedView(R.id.tvInteraccion1)).setOnClickListener(new app.listeners.ClickDispatcher(8, this));
        ((TextView) this.getCachedView(R.id.tvInteraccion2)).setOnClickListener(new app.listeners.ActionClickListener(8, this));
        ((TextView) this.getCachedView(R.id.tvInteraccion3)).setOnClickListener(new app.listeners.ClickRouter(6, this));
        ((TextView) this.getCachedView(R.id.tvInteraccion4)).setOnClickListener(new app.clicks.ClickDispatcher(10, this));
        ((TextView) this.getCachedView(R.id.tvInteraccion5)).setOnClickListener(new ClickHandler(11, this));
        ((TextView) this.getCachedView(R.id.tvInteraccion6)).setOnClickListener(new ClickDispatcher2(7, this));
        ((TextView) this.getCachedView(R.id.tvInteraccion7)).setOnClickListener(new MultiScreenClickListener(this, 7));
        ((TextView) this.getCachedView(R.id.tvInteraccion8)).setOnClickListener(new SwitchClickListener(6, this));
        ((TextView) this.getCachedView(R.id.tvInteraccion9)).setOnClickListener(new ClickDispatcher(7, this));
        ((TextView) this.getCachedView(R.id.tvInteraccion10)).setOnClickListener(new DispatchClickListener2(7, this));
        ((TextView) this.getCachedView(R.id.tvImpacto1)).setOnClickListener(new MultiActionClickListener(9, this));
        ((TextView) this.getCachedView(R.id.tvImpacto4)).setOnClickListener(new ClickHandler(11, this));
        ((TextView) this.getCachedView(R.id.tvImpacto6)).setOnClickListener(new ViewClickDispatcher(11, this));
        ((TextView) this.getCachedView(R.id.tvImpacto10)).setOnClickListener(new SwitchClickListener2(11, this));
        ((ImageButton) this.getCachedView(R.id.ibtnInfoPersonajesPrincipales)).setOnClickListener(new ClickHandler2(10, this));
        ((ImageButton) this.getCachedView(R.id.ibtnInfoPersonajesSecundarios)).setOnClickListener(new SwitchClickListener3(11, this));
        ((ImageButton) this.getCachedView(R.id.ibtnInfoDesarrolloPersonajes)).setOnClickListener(new PersonajesSaveClickListener(this, 1));
        ((ImageButton) this.getCachedView(R.id.ibtnInfInteraccion)).setOnClickListener(new PersonajesShareClickListener(this, 1));
        ((ImageButton) this.getCachedView(R.id.ibtnInfImpacto)).setOnClickListener(new CharacterClickListener(this, 1));
        ((ImageView) this.getCachedView(R.id.ivAceptar)).setOnClickListener(new CharacterConfirmListener(this, 1));
    }
}
