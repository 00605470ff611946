/*
 * Lets the user score three parts of a show's sound (opening, ending and OST) by tapping one of
 * ten numbered options in each row, and shows the average of the three scores. onCreate sets the
 * layout and action bar, shows a banner ad or hides it based on the stored user role, and gives
 * every option, the three info buttons and the accept image their own click listener objects.
 * selectRating finds out which option was tapped by comparing it with the cached views. It resets
 * that row's look, highlights the tapped option, stores its number in the matching rating field
 * and calls updateScore, which averages the three fields into tvPuntuacion. View lookups here go
 * through findCachedView, which stores findViewById results in viewCache, so onCreate must set the
 * layout before any lookup.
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

import app.listeners.ActionClickListener3;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickRouter;
import app.listeners.ClickRouter2;
import app.listeners.ContextClickDispatcher;
import app.listeners.KeyBuilder;
import app.listeners2.ActionClickListener;
import app.listeners2.ActionClickListener2;
import app.listeners2.ActivityClickListener;
import app.listeners2.ClickDispatcher;
import app.listeners2.ClickDispatcher2;
import app.listeners2.ClickHandler;
import app.listeners2.ClickHandler2;
import app.listeners2.DispatchClickListener;
import app.listeners2.DispatchClickListener2;
import app.listeners2.DispatchClickListener3;
import app.listeners2.FragmentClickListener;
import app.listeners2.MainActionClickListener;
import app.listeners2.MultiActionClickListener;
import app.listeners2.MultiScreenClickListener;
import app.listeners2.SecondaryActionClickListener;
import app.listeners2.SwitchClickListener;
import app.listeners2.SwitchClickListener2;
import app.listeners2.SwitchClickListener3;
import app.listeners2.SwitchClickListener4;
import app.listeners2.SwitchClickListener5;
import app.listeners2.ViewClickDispatcher;
import app.listeners2.ViewClickDispatcher2;
import app.util.ErrorDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zalnoren.diarioanime.R;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * The three rating fields start at 0 and only change when an option in their row is tapped. Each
 * then holds a whole value from 1 to 10, stored as a float so the average in updateScore is
 * computed without integer division.
 */
public final class CalificacionSonidoActivity extends AppCompatActivity {
    /**
     * Static, so one value is shared by every instance of this activity and stays set between
     * launches within the same process. onCreate shows it as the action bar title and uses the app
     * name instead when it is null.
     */
    public static String screenTitle;
    /**
     * Score of the ending row; 0 until an ending option is tapped, then 1 to 10, set only by
     * selectRating.
     */
    public float endingRating;
    /**
     * Score of the OST row; 0 until an OST option is tapped, then 1 to 10, set only by
     * selectRating.
     */
    public float ostRating;
    /**
     * Score of the opening row; 0 until an opening option is tapped, then 1 to 10, set only by
     * selectRating.
     */
    public float openingRating;
    /**
     * Raw map from an Integer view id to the View found for it. Only findCachedView fills it, and
     * entries are never removed, so they stay bound to the views of the layout inflated in
     * onCreate.
     */
    public LinkedHashMap viewCache;

    public CalificacionSonidoActivity() {
        // The map is created at construction, before onCreate runs, so findCachedView can use it
        // on its very first call without a null check.
        this.viewCache = new LinkedHashMap();
    }

    // Restores the unselected look of all ending options; the chain resets each view's text color and returns the next view
    public final void resetEndingViews() {
        ((TextView) findCachedView(R.id.tvEnding1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvEnding2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvEnding3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvEnding4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvEnding5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvEnding6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvEnding7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvEnding8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvEnding9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvEnding10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) findCachedView(R.id.tvEnding1), R.id.tvEnding2), R.id.tvEnding3), R.id.tvEnding4), R.id.tvEnding5), R.id.tvEnding6), R.id.tvEnding7), R.id.tvEnding8), R.id.tvEnding9), R.id.tvEnding10)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    // Restores the unselected look of all OST options
    public final void resetOstViews() {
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
        ((TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) findCachedView(R.id.tvOST1), R.id.tvOST2), R.id.tvOST3), R.id.tvOST4), R.id.tvOST5), R.id.tvOST6), R.id.tvOST7), R.id.tvOST8), R.id.tvOST9), R.id.tvOST10)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    // Restores the unselected look of all opening options
    public final void resetOpeningViews() {
        ((TextView) findCachedView(R.id.tvOpening1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvOpening2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvOpening3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvOpening4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvOpening5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvOpening6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvOpening7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvOpening8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvOpening9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) findCachedView(R.id.tvOpening10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent);
        ((TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) KeyBuilder.chainView(this, R.color.defaultTextColor, (TextView) findCachedView(R.id.tvOpening1), R.id.tvOpening2), R.id.tvOpening3), R.id.tvOpening4), R.id.tvOpening5), R.id.tvOpening6), R.id.tvOpening7), R.id.tvOpening8), R.id.tvOpening9), R.id.tvOpening10)).setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor));
    }

    /**
     * The order matters here: the layout must be set before any findCachedView call. Until then
     * findViewById returns null, and the casts followed by setBackgroundResource or
     * setOnClickListener would throw NullPointerException. Ad handling and listener wiring both
     * depend on the views being present.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Android requires the superclass onCreate to run first; skipping it makes the framework
        // throw when the activity starts.
        super.onCreate(bundle);
        // Inflates the screen that holds all thirty option views, the three info buttons,
        // tvPuntuacion, the banner and the accept image that the rest of this class looks up.
        setContentView(R.layout.calificacion_sonido);
        // getSupportActionBar returns null when the theme has no action bar, so each of the three
        // action bar steps fetches and checks it separately.
        ActionBar appBarMaterial = getSupportActionBar();
        if (appBarMaterial != null) {
            // Turning on the up arrow makes its taps arrive in onOptionsItemSelected as
            // android.R.id.home, where they are turned into a back press.
            appBarMaterial.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar appBarMaterial2 = getSupportActionBar();
        if (appBarMaterial2 != null) {
            // A null static title, for example when no value was ever assigned, falls back to the
            // application name instead of showing an empty title.
            String str = screenTitle;
            if (str == null) {
                str = getString(R.string.app_name);
            }
            appBarMaterial2.setTitle(str);
        }
        // The subtitle is always the fixed sound-rating string resource, whatever title was chosen
        // above.
        ActionBar appBarMaterial3 = getSupportActionBar();
        if (appBarMaterial3 != null) {
            appBarMaterial3.setSubtitle(getString(R.string.calificacion_sonido));
        }
        // Mode 0 is Context.MODE_PRIVATE. When the USER_ROL key is missing the default "Básico" is
        // returned, and the next check also treats a null result as "Básico". So any user without
        // a stored role gets the ad, and every other role string hides it.
        String userRol = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
        // Only basic users see the banner ad
        if (!Intrinsics.areEqual(userRol == null ? "Básico" : userRol, "Básico")) {
            ((AdView) findCachedView(R.id.bannerView)).setVisibility(View.GONE);
        } else {
            // For basic users the banner stays visible and a default AdRequest is built and loaded
            // into it; no targeting or extras are added to the builder.
            AdView adView = (AdView) findCachedView(R.id.bannerView);
            AdRequest.Builder builder = new AdRequest.Builder();
            adView.loadAd(builder.build());
        }
        ((TextView) findCachedView(R.id.tvOpening1)).setOnClickListener(new ActionClickListener2(11, this));
        ((TextView) findCachedView(R.id.tvOpening2)).setOnClickListener(new DispatchClickListener2(9, this));
        ((TextView) findCachedView(R.id.tvOpening3)).setOnClickListener(new DispatchClickListener3(7, this));
        ((TextView) findCachedView(R.id.tvOpening4)).setOnClickListener(new app.listeners.DispatchClickListener(6, this));
        ((TextView) findCachedView(R.id.tvOpening5)).setOnClickListener(new SwitchClickListener5(6, this));
        ((TextView) findCachedView(R.id.tvOpening6)).setOnClickListener(new ActivityClickListener(6, this));
        ((TextView) findCachedView(R.id.tvOpening7)).setOnClickListener(new ViewClickDispatcher2(6, this));
        ((TextView) findCachedView(R.id.tvOpening8)).setOnClickListener(new SecondaryActionClickListener(7, this));
        ((TextView) findCachedView(R.id.tvOpening9)).setOnClickListener(new MainActionClickListener(8, this));
        ((TextView) findCachedView(R.id.tvOpening10)).setOnClickListener(new DispatchClickListener(9, this));
        ((TextView) findCachedView(R.id.tvEnding1)).setOnClickListener(new app.listeners.ClickDispatcher(10, this));
        ((TextView) findCachedView(R.id.tvEnding2)).setOnClickListener(new app.listeners.ActionClickListener(10, this));
        ((TextView) findCachedView(R.id.tvEnding3)).setOnClickListener(new ClickRouter(8, this));
        ((TextView) findCachedView(R.id.tvEnding4)).setOnClickListener(new app.clicks.ClickDispatcher(12, this));
        ((TextView) findCachedView(R.id.tvEnding5)).setOnClickListener(new app.clicks.ClickHandler(13, this));
        ((TextView) findCachedView(R.id.tvEnding6)).setOnClickListener(new app.listeners.ClickDispatcher2(9, this));
        ((TextView) findCachedView(R.id.tvEnding7)).setOnClickListener(new ActionClickListener3(8, this));
        ((TextView) findCachedView(R.id.tvEnding8)).setOnClickListener(new MultiScreenClickListener(this, 9));
        ((TextView) findCachedView(R.id.tvEnding9)).setOnClickListener(new SwitchClickListener(8, this));
        ((TextView) findCachedView(R.id.tvEnding10)).setOnClickListener(new ClickDispatcher(9, this));
        ((TextView) findCachedView(R.id.tvOST1)).setOnClickListener(new MultiActionClickListener(11, this));
        ((TextView) findCachedView(R.id.tvOST2)).setOnClickListener(new ClickHandler(13, this));
        ((TextView) findCachedView(R.id.tvOST3)).setOnClickListener(new ViewClickDispatcher(13, this));
        ((TextView) findCachedView(R.id.tvOST4)).setOnClickListener(new SwitchClickListener2(13, this));
        ((TextView) findCachedView(R.id.tvOST5)).setOnClickListener(new ClickHandler2(12, this));
        ((TextView) findCachedView(R.id.tvOST6)).setOnClickListener(new SwitchClickListener3(13, this));
        ((TextView) findCachedView(R.id.tvOST7)).setOnClickListener(new SwitchClickListener4(12, this));
        ((TextView) findCachedView(R.id.tvOST8)).setOnClickListener(new app.listeners.ActionClickListener2(13, this));
        ((TextView) findCachedView(R.id.tvOST9)).setOnClickListener(new ClickRouter2(11, this));
        ((TextView) findCachedView(R.id.tvOST10)).setOnClickListener(new ActionClickListener(11, this));
        ((ImageButton) findCachedView(R.id.ibtnInfoOpening)).setOnClickListener(new FragmentClickListener(5, this));
        ((ImageButton) findCachedView(R.id.ibtnInfoEnding)).setOnClickListener(new ClickDispatcher2(5, this));
        ((ImageButton) findCachedView(R.id.ibtnInfoOST)).setOnClickListener(new ClickDispatcher3(7, this));
        ((ImageView) findCachedView(R.id.ivAceptar)).setOnClickListener(new ContextClickDispatcher(this, 8));
    }

    /**
     * Returns the view for an id, searching the layout at most once per id when found. On the
     * first call for tvOpening1, for example, the map misses, findViewById finds the view, and it
     * is stored. Later calls return the stored instance straight from the map. Ids that are not in
     * the layout return null and are searched again on every call, because null results are never
     * stored.
     */
    public final View findCachedView(int i) {
        View view;
        LinkedHashMap linkedHashMap = this.viewCache;
        View view2 = (View) linkedHashMap.get(Integer.valueOf(i));
        // Two cases leave here: a cached hit returns view2, and a miss where findViewById also
        // finds nothing returns view2, which is null at that point. Only a new, non-null lookup
        // reaches the put below.
        if (view2 != null || (view = findViewById(i)) == null) {
            return view2;
        }
        // Stores the freshly found view under its boxed id so the next lookup of the same id skips
        // findViewById.
        linkedHashMap.put(Integer.valueOf(i), view);
        return view;
    }

    /**
     * Only the up arrow is handled, by turning it into a back press. The method still falls
     * through to the superclass and returns its result instead of reporting the item as consumed,
     * so any other item is left entirely to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    // Highlights the tapped score option, stores its value and refreshes the average
    public final void selectRating(View view) {
        // The tapped view is matched by Intrinsics.areEqual, which calls equals. View does not
        // override Object.equals, so this compares identity against the cached instances. The
        // checks run in order: ten opening views, then ten ending, then ten OST. Tapping
        // tvEnding7, for instance, fails the ten opening checks and the first six ending checks,
        // then sets endingRating to 7.
        if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvOpening1))) {
            // Clearing the whole row first leaves exactly one highlighted option per row. Without
            // it, the previously chosen opening option would keep the selected background and
            // white text next to the new one.
            resetOpeningViews();
            ((TextView) findCachedView(R.id.tvOpening1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOpening1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            // The stored score is simply the option's position in its row, here 1, the lowest
            // value a rated row can have.
            this.openingRating = 1.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvOpening2))) {
            resetOpeningViews();
            ((TextView) findCachedView(R.id.tvOpening2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOpening2)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.openingRating = 2.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvOpening3))) {
            resetOpeningViews();
            ((TextView) findCachedView(R.id.tvOpening3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOpening3)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.openingRating = 3.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvOpening4))) {
            resetOpeningViews();
            ((TextView) findCachedView(R.id.tvOpening4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOpening4)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.openingRating = 4.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvOpening5))) {
            resetOpeningViews();
            ((TextView) findCachedView(R.id.tvOpening5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOpening5)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.openingRating = 5.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvOpening6))) {
            resetOpeningViews();
            ((TextView) findCachedView(R.id.tvOpening6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOpening6)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.openingRating = 6.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvOpening7))) {
            resetOpeningViews();
            ((TextView) findCachedView(R.id.tvOpening7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOpening7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.openingRating = 7.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvOpening8))) {
            resetOpeningViews();
            ((TextView) findCachedView(R.id.tvOpening8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOpening8)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.openingRating = 8.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvOpening9))) {
            resetOpeningViews();
            ((TextView) findCachedView(R.id.tvOpening9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOpening9)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.openingRating = 9.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvOpening10))) {
            resetOpeningViews();
            ((TextView) findCachedView(R.id.tvOpening10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOpening10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            // The tenth option stores 10, the highest possible score, so a row's value always
            // stays within 1 to 10 once it has been tapped.
            this.openingRating = 10.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvEnding1))) {
            // The ending branches mirror the opening ones but reset only the ending row, so
            // highlights already chosen in the opening and OST rows stay untouched.
            resetEndingViews();
            ((TextView) findCachedView(R.id.tvEnding1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvEnding1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            // Only endingRating changes here; the other two scores keep their last values for the
            // average.
            this.endingRating = 1.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvEnding2))) {
            resetEndingViews();
            ((TextView) findCachedView(R.id.tvEnding2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvEnding2)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.endingRating = 2.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvEnding3))) {
            resetEndingViews();
            ((TextView) findCachedView(R.id.tvEnding3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvEnding3)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.endingRating = 3.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvEnding4))) {
            resetEndingViews();
            ((TextView) findCachedView(R.id.tvEnding4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvEnding4)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.endingRating = 4.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvEnding5))) {
            resetEndingViews();
            ((TextView) findCachedView(R.id.tvEnding5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvEnding5)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.endingRating = 5.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvEnding6))) {
            resetEndingViews();
            ((TextView) findCachedView(R.id.tvEnding6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvEnding6)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.endingRating = 6.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvEnding7))) {
            resetEndingViews();
            ((TextView) findCachedView(R.id.tvEnding7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvEnding7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.endingRating = 7.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvEnding8))) {
            resetEndingViews();
            ((TextView) findCachedView(R.id.tvEnding8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvEnding8)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.endingRating = 8.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvEnding9))) {
            resetEndingViews();
            ((TextView) findCachedView(R.id.tvEnding9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvEnding9)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.endingRating = 9.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvEnding10))) {
            resetEndingViews();
            ((TextView) findCachedView(R.id.tvEnding10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvEnding10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.endingRating = 10.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvOST1))) {
            // The OST branches reset only the OST row before highlighting, matching the other two
            // rows.
            resetOstViews();
            ((TextView) findCachedView(R.id.tvOST1)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOST1)).setTextColor(ContextCompat.getColor(this, R.color.white));
            // Only ostRating changes in this branch; the opening and ending scores keep their
            // current values.
            this.ostRating = 1.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvOST2))) {
            resetOstViews();
            ((TextView) findCachedView(R.id.tvOST2)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOST2)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.ostRating = 2.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvOST3))) {
            resetOstViews();
            ((TextView) findCachedView(R.id.tvOST3)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOST3)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.ostRating = 3.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvOST4))) {
            resetOstViews();
            ((TextView) findCachedView(R.id.tvOST4)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOST4)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.ostRating = 4.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvOST5))) {
            resetOstViews();
            ((TextView) findCachedView(R.id.tvOST5)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOST5)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.ostRating = 5.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvOST6))) {
            resetOstViews();
            ((TextView) findCachedView(R.id.tvOST6)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOST6)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.ostRating = 6.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvOST7))) {
            resetOstViews();
            ((TextView) findCachedView(R.id.tvOST7)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOST7)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.ostRating = 7.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvOST8))) {
            resetOstViews();
            ((TextView) findCachedView(R.id.tvOST8)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOST8)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.ostRating = 8.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvOST9))) {
            resetOstViews();
            ((TextView) findCachedView(R.id.tvOST9)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOST9)).setTextColor(ContextCompat.getColor(this, R.color.white));
            this.ostRating = 9.0f;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(R.id.tvOST10))) {
            resetOstViews();
            ((TextView) findCachedView(R.id.tvOST10)).setBackgroundResource(R.drawable.bg_tv_rounded_border_accent_selected);
            ((TextView) findCachedView(R.id.tvOST10)).setTextColor(ContextCompat.getColor(this, R.color.white));
            // Last matching branch: tvOST10 stores the top score of 10 for the OST row.
            this.ostRating = 10.0f;
        } else {
            // A view that matches none of the thirty options returns before updateScore, so no
            // field or score text changes on such a call.
            return;
        }
        // Reached after any of the thirty branches, so the displayed average always reflects the
        // three fields right after one of them is set.
        updateScore();
    }

    /**
     * Picks a title and message string pair based on which info button was passed and shows it in
     * a new ErrorDialog on every call.
     */
    public final void showInfoDialog(View view) {
        String string;
        String string2;
        // The opening and ending buttons are checked by identity against their cached views. Any
        // other view, not only ibtnInfoOST, falls through to the OST texts in the final branch.
        if (Intrinsics.areEqual(view, (ImageButton) findCachedView(R.id.ibtnInfoOpening))) {
            string = getString(R.string.opening);
            string2 = getString(R.string.opening_info);
        } else if (Intrinsics.areEqual(view, (ImageButton) findCachedView(R.id.ibtnInfoEnding))) {
            string = getString(R.string.ending);
            string2 = getString(R.string.ending_info);
        } else {
            string = getString(R.string.ost);
            string2 = getString(R.string.ost_info);
        }
        ErrorDialog errorDialog = new ErrorDialog();
        // The dialog receives the code 14, this activity and the chosen title and message; a fresh
        // ErrorDialog object is made for each tap.
        errorDialog.show(14, this, string, string2);
    }

    // Shows the average of the three sound ratings
    public final void updateScore() {
        // The pattern keeps at most one decimal and drops a trailing zero: 7.0 shows as "7", and
        // 4.333 shows as "4.3". It uses the default locale's symbols, so the decimal separator may
        // be a comma. DecimalFormat rounds half-even by default.
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        // Always divides by 3, even when some rows are still unrated at 0. With opening 8, ending
        // 5 and no OST choice the result is 13/3 = 4.333, shown as "4.3". With 8, 6 and 7 it is
        // 21/3 = 7, shown as "7". The int 3 is promoted to float, so no integer truncation occurs.
        float f = (this.openingRating + this.endingRating + this.ostRating) / 3;
        ((TextView) findCachedView(R.id.tvPuntuacion)).setText(decimalFormat.format(Float.valueOf(f)));
    }
}
