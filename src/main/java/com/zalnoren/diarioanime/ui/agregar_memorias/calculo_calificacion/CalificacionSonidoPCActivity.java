/*
 * Runs a sound scoring screen with ten options, tvOST1 to tvOST10, worth 1 to 10 points. onCreate
 * sets the action bar title from the static titulo and shows or hides the banner by the stored
 * user role. It also gives each option, the info button and the accept image a click listener
 * built with this activity. seleccionarOst clears all ten options through resetOstSelection,
 * highlights the tapped one, stores its value in puntuacion and calls mostrarPuntuacion to print
 * it. Every view lookup goes through findCachedView, which fills viewCache, so lookups only work
 * after setContentView has run.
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
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener3;
import app.listeners.ClickRouter;
import app.listeners.FlagsSource;

import app.listeners2.ActionClickListener2;
import app.listeners2.DispatchClickListener2;
import app.listeners2.MultiScreenClickListener;
import app.listeners2.SwitchClickListener;

import app.clicks.ClickDispatcher;
import app.clicks.ClickHandler;

import com.google.android.gms.ads.AdView;
import com.zalnoren.diarioanime.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class CalificacionSonidoPCActivity extends AppCompatActivity {
    /**
     * Static, so a value set before this screen opens stays for every later instance until
     * reassigned. onCreate reads it once, and null falls back to the app_name string.
     */
    public static String titulo = null;
    /**
     * Starts at 0.0 and is set only by seleccionarOst, always to a whole number from 1 to 10.
     */
    public float puntuacion = 0.0f;
    /**
     * Raw map from Integer view id to View, filled lazily by findCachedView and never cleared
     * here, so a found view stays cached for the life of this instance.
     */
    public LinkedHashMap viewCache = new LinkedHashMap<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findCachedView call. Before the layout is set, findViewById returns
        // null, and the casts and calls below would then throw a NullPointerException.
        setContentView(R.layout.calificacion_sonido_pc);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        // The title falls back to app_name unless the static titulo was set.
        String string = getString(R.string.app_name);
        if (titulo != null) {
            string = titulo;
        }
        if (supportActionBar2 != null) {
            supportActionBar2.setTitle(string);
        }
        ActionBar supportActionBar3 = getSupportActionBar();
        if (supportActionBar3 != null) {
            supportActionBar3.setSubtitle(getString(R.string.calificacion_sonido));
        }
        // A missing USER_ROL yields "Básico", and the null check below also maps null to it, so a
        // user with no stored role gets the banner.
        String string2 = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
        // When Intrinsics.areEqual returns false for the role and "Básico", the banner is hidden. Otherwise it
        // gets a request built from AdRequest.Builder.
        if (!Intrinsics.areEqual(string2 != null ? string2 : "Básico", "Básico")) {
            ((AdView) findCachedView(R.id.bannerView)).setVisibility(View.GONE);
        } else {
            AdRequest build = new AdRequest.Builder().build();
            ((AdView) findCachedView(R.id.bannerView)).a(build);
        }
        ((TextView) findCachedView(R.id.tvOST1)).setOnClickListener(new ActionClickListener2(12, this));
        ((TextView) findCachedView(R.id.tvOST2)).setOnClickListener(new ClickRouter(9, this));
        ((TextView) findCachedView(R.id.tvOST3)).setOnClickListener(new ClickDispatcher(13, this));
        ((TextView) findCachedView(R.id.tvOST4)).setOnClickListener(new ClickHandler(14, this));
        ((TextView) findCachedView(R.id.tvOST5)).setOnClickListener(new FlagsSource(10, this));
        ((TextView) findCachedView(R.id.tvOST6)).setOnClickListener(new ActionClickListener3(9, this));
        ((TextView) findCachedView(R.id.tvOST7)).setOnClickListener(new MultiScreenClickListener(this, 10));
        ((TextView) findCachedView(R.id.tvOST8)).setOnClickListener(new SwitchClickListener(9, this));
        ((TextView) findCachedView(R.id.tvOST9)).setOnClickListener(new app.listeners2.ClickDispatcher(10, this));
        ((TextView) findCachedView(R.id.tvOST10)).setOnClickListener(new DispatchClickListener2(10, this));
        ((android.widget.ImageButton) findCachedView(R.id.ibtnInfoOST)).setOnClickListener(new app.listeners.ClickDispatcher(11, this));
        ((android.widget.ImageView) findCachedView(R.id.ivAceptar)).setOnClickListener(new ActionClickListener(11, this));
    }

    /**
     * Returns all ten options to the unselected look, with the accent border background and
     * defaultTextColor text. seleccionarOst calls it before highlighting one option, so at most
     * one option appears selected at a time.
     */
    public final void resetOstSelection() {
        ((TextView) findCachedView(R.id.tvOST1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvOST2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvOST3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvOST4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvOST5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvOST6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvOST7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvOST8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvOST9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvOST10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvOST1)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) findCachedView(R.id.tvOST2)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) findCachedView(R.id.tvOST3)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) findCachedView(R.id.tvOST4)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) findCachedView(R.id.tvOST5)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) findCachedView(R.id.tvOST6)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) findCachedView(R.id.tvOST7)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) findCachedView(R.id.tvOST8)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) findCachedView(R.id.tvOST9)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
        ((TextView) findCachedView(R.id.tvOST10)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    /**
     * Tests v against tvOST1 to tvOST10 in order with Intrinsics.areEqual, which uses equals, and
     * View does not override it, so this is a reference check. For example, if v is tvOST7, all
     * options are reset, tvOST7 gets the selected background and white text, puntuacion becomes
     * 7.0 and the screen shows "7".
     */
    public final void seleccionarOst(View v) {
        float f;
        if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvOST1))) {
            resetOstSelection();
            ((TextView) findCachedView(R.id.tvOST1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOST1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            f = 1.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvOST2))) {
            resetOstSelection();
            ((TextView) findCachedView(R.id.tvOST2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOST2)).setTextColor(ContextCompat.getColor(this, R.color.white));
            f = 2.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvOST3))) {
            resetOstSelection();
            ((TextView) findCachedView(R.id.tvOST3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOST3)).setTextColor(ContextCompat.getColor(this, R.color.white));
            f = 3.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvOST4))) {
            resetOstSelection();
            ((TextView) findCachedView(R.id.tvOST4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOST4)).setTextColor(ContextCompat.getColor(this, R.color.white));
            f = 4.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvOST5))) {
            resetOstSelection();
            ((TextView) findCachedView(R.id.tvOST5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOST5)).setTextColor(ContextCompat.getColor(this, R.color.white));
            f = 5.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvOST6))) {
            resetOstSelection();
            ((TextView) findCachedView(R.id.tvOST6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOST6)).setTextColor(ContextCompat.getColor(this, R.color.white));
            f = 6.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvOST7))) {
            resetOstSelection();
            ((TextView) findCachedView(R.id.tvOST7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOST7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            f = 7.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvOST8))) {
            resetOstSelection();
            ((TextView) findCachedView(R.id.tvOST8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOST8)).setTextColor(ContextCompat.getColor(this, R.color.white));
            f = 8.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvOST9))) {
            resetOstSelection();
            ((TextView) findCachedView(R.id.tvOST9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOST9)).setTextColor(ContextCompat.getColor(this, R.color.white));
            f = 9.0f;
        } else if (Intrinsics.areEqual(v, (TextView) findCachedView(R.id.tvOST10))) {
            resetOstSelection();
            ((TextView) findCachedView(R.id.tvOST10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOST10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            f = 10.0f;
        } else {
            // A view that is none of the ten options leaves the highlight, puntuacion and the
            // shown score unchanged.
            return;
        }
        // The score must be stored before mostrarPuntuacion runs, because that method reads
        // puntuacion rather than taking a value.
        this.puntuacion = f;
        mostrarPuntuacion();
    }

    public final void mostrarPuntuacion() {
        // The pattern "#.#" prints at most one decimal and drops a trailing zero, so 7.0 shows as
        // "7" and 7.5 would show as "7.5". The decimal separator follows the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        ((TextView) findCachedView(R.id.tvPuntuacion)).setText(decimalFormat.format(Float.valueOf(this.puntuacion)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as the back button. Unlike the chat screens, the item is still passed
        // on to super and super's result is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    // Looks up a view by id and keeps it cached for later calls.
    public final android.view.View findCachedView(int id) {
        LinkedHashMap viewCache = this.viewCache;
        Object viewById = viewCache.get(Integer.valueOf(id));
        // Only a cache miss triggers findViewById. A hit returns the stored view without searching
        // the layout.
        if (viewById == null) {
            viewById = this.findViewById(id);
            // A null result is not stored, so a later call for the same id searches again.
            if (viewById != null) {
                viewCache.put(Integer.valueOf(id), viewById);
            } else {
                viewById = null;
            }
        }
        // Returns null when the id is not in the layout. Every caller here casts and uses the
        // result directly, so a null would throw a NullPointerException.
        return (View)viewById;
    }
}
