/*
 * Shows a rating screen with four rows of numbered options, records the value picked in each row
 * and displays the mean of the four. onCreate builds the view binding by hand, then either loads a
 * banner ad or hides it, based on a role stored in shared preferences. It then attaches listeners
 * to the options, the info buttons and an image, and swaps section backgrounds for one uiMode
 * value. selectRating and showInfoDialog take a tapped view and tell it apart by identity against
 * the bound views. selectRating clears the row's highlight, highlights the option, stores its
 * value in one of four float fields and calls updateAverage, which reads those four fields. Every
 * method reads the binding, so none may run before onCreate assigns it.
 */
package com.zalnoren.diarioanime.ui.my_memories.add_memorie.rating_calculation;

import listeners.RatingClickListener;
import listeners.SelectionClickListener;

import androidx.core.content.ContextCompat;

import M6.U_2;

import androidx.viewbinding.ViewBindings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import databinding.CharactersMovieShortRatingBinding;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import dialogs.InfoDialog;

import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;

/**
 * Holds one binding and four row values per instance; only title is shared among instances.
 */
public final class CharactersMovieShortRatingActivity extends AppCompatActivity {

    /**
     * Static, so one value is shared by every instance of this activity and outlives any single
     * one. onCreate reads it once for the action bar and falls back to a string resource when it
     * is null. It therefore has to be assigned before the activity is created to appear on that
     * screen.
     */
    public static String title;

    /**
     * Assigned once in onCreate from the manual view lookup. Every other method reads it and
     * throws UninitializedPropertyAccessException if it is still null, so none of them may run
     * before onCreate has assigned it.
     */
    public CharactersMovieShortRatingBinding binding;

    /**
     * Value chosen in the rating1Option row, from 1 to 10 once picked. It starts at 0, and
     * updateAverage adds it in even when nothing was picked, so an untouched row lowers the mean.
     */
    public float rating1 = 0.0f;

    /**
     * Value from the rating2Option row, with the same 0 start and the same 1 to 10 range as
     * rating1.
     */
    public float rating2 = 0.0f;

    /**
     * Value from the rating3Option row, with the same 0 start and the same 1 to 10 range as
     * rating1.
     */
    public float rating3 = 0.0f;

    /**
     * Value from the rating4Option row, which has only four options, so once picked it is 1, 4, 6
     * or 10. Before any pick it is 0.
     */
    public float rating4 = 0.0f;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Assigned in one of two branches below, and never left null, before its first use.
        String rol;
        super.onCreate(savedInstanceState);
        // Inflates without a parent and without attaching, so the root is parentless until
        // setContentView adopts it. Every lookup below runs against this detached tree.
        View root = getLayoutInflater().inflate(2131558458, null, false);
        CharactersMovieShortRatingBinding viewBindingTmp = null;
        // missingId always holds the id about to be looked up, so when a lookup fails it still
        // names that id for the exception below. It starts at the ad view's id because that is the
        // first lookup.
        int missingId = 2131361988;
        // Looks up every view of the layout; the first missing one stops the lookup
        bindViews:
        {
            // findChildViewById searches the root's descendants for the id and returns null when
            // none has it. That null is what triggers each break out of the block.
            AdView adView = ViewBindings.findChildViewById(root, 2131361988);
            if (adView == null) break bindViews;
            // Each step records the next id first and looks it up second. A failed lookup
            // therefore always leaves the id of the view that was not found.
            missingId = 2131362158;
            ConstraintLayout sectionLayout1 = ViewBindings.findChildViewById(root, 2131362158);
            if (sectionLayout1 == null) break bindViews;
            missingId = 2131362202;
            ConstraintLayout sectionLayout2 = ViewBindings.findChildViewById(root, 2131362202);
            if (sectionLayout2 == null) break bindViews;
            missingId = 2131362209;
            ConstraintLayout sectionLayout3 = ViewBindings.findChildViewById(root, 2131362209);
            if (sectionLayout3 == null) break bindViews;
            missingId = 2131362243;
            ConstraintLayout sectionLayout4 = ViewBindings.findChildViewById(root, 2131362243);
            if (sectionLayout4 == null) break bindViews;
            missingId = 2131362244;
            ConstraintLayout sectionLayout5 = ViewBindings.findChildViewById(root, 2131362244);
            if (sectionLayout5 == null) break bindViews;
            missingId = 2131362254;
            ConstraintLayout sectionLayout6 = ViewBindings.findChildViewById(root, 2131362254);
            if (sectionLayout6 == null) break bindViews;
            missingId = 2131362554;
            // This id, like several others below, is only checked for presence. The view is
            // neither kept nor passed to the binding, yet its absence still aborts the whole
            // binding.
            if (ViewBindings.findChildViewById(root, 2131362554) == null) break bindViews;
            missingId = 2131362583;
            ImageButton infoButton1 = ViewBindings.findChildViewById(root, 2131362583);
            if (infoButton1 == null) break bindViews;
            missingId = 2131362584;
            ImageButton infoButton2 = ViewBindings.findChildViewById(root, 2131362584);
            if (infoButton2 == null) break bindViews;
            missingId = 2131362601;
            ImageButton infoButton3 = ViewBindings.findChildViewById(root, 2131362601);
            if (infoButton3 == null) break bindViews;
            missingId = 2131362602;
            ImageButton infoButton4 = ViewBindings.findChildViewById(root, 2131362602);
            if (infoButton4 == null) break bindViews;
            missingId = 2131362643;
            if (ViewBindings.findChildViewById(root, 2131362643) == null) break bindViews;
            missingId = 2131362686;
            ImageView imageView = ViewBindings.findChildViewById(root, 2131362686);
            if (imageView == null) break bindViews;
            missingId = 2131363330;
            if (ViewBindings.findChildViewById(root, 2131363330) == null) break bindViews;
            missingId = 2131363367;
            if (ViewBindings.findChildViewById(root, 2131363367) == null) break bindViews;
            missingId = 2131363389;
            if (ViewBindings.findChildViewById(root, 2131363389) == null) break bindViews;
            missingId = 2131363400;
            if (ViewBindings.findChildViewById(root, 2131363400) == null) break bindViews;
            missingId = 2131363741;
            if (ViewBindings.findChildViewById(root, 2131363741) == null) break bindViews;
            // The rating4 row has only options 1, 4, 6 and 10, so there are four lookups here
            // against ten for each of the other rows.
            missingId = 2131363902;
            TextView rating4Option1 = ViewBindings.findChildViewById(root, 2131363902);
            if (rating4Option1 == null) break bindViews;
            missingId = 2131363903;
            TextView rating4Option10 = ViewBindings.findChildViewById(root, 2131363903);
            if (rating4Option10 == null) break bindViews;
            missingId = 2131363904;
            TextView rating4Option4 = ViewBindings.findChildViewById(root, 2131363904);
            if (rating4Option4 == null) break bindViews;
            missingId = 2131363905;
            TextView rating4Option6 = ViewBindings.findChildViewById(root, 2131363905);
            if (rating4Option6 == null) break bindViews;
            missingId = 2131363909;
            TextView rating3Option1 = ViewBindings.findChildViewById(root, 2131363909);
            if (rating3Option1 == null) break bindViews;
            missingId = 2131363910;
            TextView rating3Option10 = ViewBindings.findChildViewById(root, 2131363910);
            if (rating3Option10 == null) break bindViews;
            missingId = 2131363911;
            TextView rating3Option2 = ViewBindings.findChildViewById(root, 2131363911);
            if (rating3Option2 == null) break bindViews;
            missingId = 2131363912;
            TextView rating3Option3 = ViewBindings.findChildViewById(root, 2131363912);
            if (rating3Option3 == null) break bindViews;
            missingId = 2131363913;
            TextView rating3Option4 = ViewBindings.findChildViewById(root, 2131363913);
            if (rating3Option4 == null) break bindViews;
            missingId = 2131363914;
            TextView rating3Option5 = ViewBindings.findChildViewById(root, 2131363914);
            if (rating3Option5 == null) break bindViews;
            missingId = 2131363915;
            TextView rating3Option6 = ViewBindings.findChildViewById(root, 2131363915);
            if (rating3Option6 == null) break bindViews;
            missingId = 2131363916;
            TextView rating3Option7 = ViewBindings.findChildViewById(root, 2131363916);
            if (rating3Option7 == null) break bindViews;
            missingId = 2131363917;
            TextView rating3Option8 = ViewBindings.findChildViewById(root, 2131363917);
            if (rating3Option8 == null) break bindViews;
            missingId = 2131363918;
            TextView rating3Option9 = ViewBindings.findChildViewById(root, 2131363918);
            if (rating3Option9 == null) break bindViews;
            // The rating1 and rating2 lookups come after those of rating3 and rating4. The lookup
            // order only decides which missing id gets reported when more than one is absent.
            missingId = 2131364056;
            TextView rating1Option1 = ViewBindings.findChildViewById(root, 2131364056);
            if (rating1Option1 == null) break bindViews;
            missingId = 2131364057;
            TextView rating1Option10 = ViewBindings.findChildViewById(root, 2131364057);
            if (rating1Option10 == null) break bindViews;
            missingId = 2131364058;
            TextView rating1Option2 = ViewBindings.findChildViewById(root, 2131364058);
            if (rating1Option2 == null) break bindViews;
            missingId = 2131364059;
            TextView rating1Option3 = ViewBindings.findChildViewById(root, 2131364059);
            if (rating1Option3 == null) break bindViews;
            missingId = 2131364060;
            TextView rating1Option4 = ViewBindings.findChildViewById(root, 2131364060);
            if (rating1Option4 == null) break bindViews;
            missingId = 2131364061;
            TextView rating1Option5 = ViewBindings.findChildViewById(root, 2131364061);
            if (rating1Option5 == null) break bindViews;
            missingId = 2131364062;
            TextView rating1Option6 = ViewBindings.findChildViewById(root, 2131364062);
            if (rating1Option6 == null) break bindViews;
            missingId = 2131364063;
            TextView rating1Option7 = ViewBindings.findChildViewById(root, 2131364063);
            if (rating1Option7 == null) break bindViews;
            missingId = 2131364064;
            TextView rating1Option8 = ViewBindings.findChildViewById(root, 2131364064);
            if (rating1Option8 == null) break bindViews;
            missingId = 2131364065;
            TextView rating1Option9 = ViewBindings.findChildViewById(root, 2131364065);
            if (rating1Option9 == null) break bindViews;
            missingId = 2131364066;
            TextView rating2Option1 = ViewBindings.findChildViewById(root, 2131364066);
            if (rating2Option1 == null) break bindViews;
            missingId = 2131364067;
            TextView rating2Option10 = ViewBindings.findChildViewById(root, 2131364067);
            if (rating2Option10 == null) break bindViews;
            missingId = 2131364068;
            TextView rating2Option2 = ViewBindings.findChildViewById(root, 2131364068);
            if (rating2Option2 == null) break bindViews;
            missingId = 2131364069;
            TextView rating2Option3 = ViewBindings.findChildViewById(root, 2131364069);
            if (rating2Option3 == null) break bindViews;
            missingId = 2131364070;
            TextView rating2Option4 = ViewBindings.findChildViewById(root, 2131364070);
            if (rating2Option4 == null) break bindViews;
            missingId = 2131364071;
            TextView rating2Option5 = ViewBindings.findChildViewById(root, 2131364071);
            if (rating2Option5 == null) break bindViews;
            missingId = 2131364072;
            TextView rating2Option6 = ViewBindings.findChildViewById(root, 2131364072);
            if (rating2Option6 == null) break bindViews;
            missingId = 2131364073;
            TextView rating2Option7 = ViewBindings.findChildViewById(root, 2131364073);
            if (rating2Option7 == null) break bindViews;
            missingId = 2131364074;
            TextView rating2Option8 = ViewBindings.findChildViewById(root, 2131364074);
            if (rating2Option8 == null) break bindViews;
            missingId = 2131364075;
            TextView rating2Option9 = ViewBindings.findChildViewById(root, 2131364075);
            if (rating2Option9 == null) break bindViews;
            // averageText is the last lookup, and the binding is built only after it succeeds.
            missingId = 2131364111;
            TextView averageText = ViewBindings.findChildViewById(root, 2131364111);
            if (averageText == null) break bindViews;
            // Reached only when every lookup succeeded. The arguments are positional, so their
            // order must match the binding constructor's parameters exactly. Swapping two views of
            // the same type would still compile but wire the wrong view to a field.
            viewBindingTmp = new CharactersMovieShortRatingBinding((ConstraintLayout) root, adView,
                    sectionLayout1, sectionLayout2, sectionLayout3, sectionLayout4, sectionLayout5, sectionLayout6,
                    infoButton1, infoButton2, infoButton3, infoButton4, imageView,
                    rating4Option1, rating4Option10, rating4Option4, rating4Option6,
                    rating3Option1, rating3Option10, rating3Option2, rating3Option3, rating3Option4,
                    rating3Option5, rating3Option6, rating3Option7, rating3Option8, rating3Option9,
                    rating1Option1, rating1Option10, rating1Option2, rating1Option3, rating1Option4,
                    rating1Option5, rating1Option6, rating1Option7, rating1Option8, rating1Option9,
                    rating2Option1, rating2Option10, rating2Option2, rating2Option3, rating2Option4,
                    rating2Option5, rating2Option6, rating2Option7, rating2Option8, rating2Option9,
                    averageText);
        }
        // viewBindingTmp stays null exactly when a break left the block, so this is the one
        // failure path. missingId then holds the id that was not found.
        if (viewBindingTmp == null) {
            // getResourceName turns the numeric id into its resource name so the message names the
            // absent view. The activity cannot continue without a complete binding.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        // The binding is stored before setContentView and before any listener is attached. Every
        // later read in this method therefore sees a non-null field.
        binding = viewBindingTmp;
        // Makes the inflated root the window content. The layout was fully checked above, so
        // nothing after this can meet an absent view.
        setContentView(root);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.u(true);
        }
        // The action bar is fetched again before each use. Each of the three calls is skipped when
        // the activity has no support action bar.
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            // Uses the static title when it has been set and a string resource otherwise. An empty
            // but non-null title is used as it is.
            actionBar2.x(title != null ? title : getString(2132017281));
        }
        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            actionBar3.w(getString(2132017341));
        }
        // Mode 0 opens the app's own private preferences file under this name.
        SharedPreferences sharedPreferences = getSharedPreferences("SHARED_USER_INFO", 0);
        // A missing key yields the default role string.
        String string = sharedPreferences.getString("USER_ROL", "Básico");
        // The null branch maps to the same default, so rol is never null below and equals can be
        // called on it directly.
        if (string == null) {
            rol = "Básico";
        } else {
            rol = string;
        }
        // The comparison is exact and case-sensitive. Only the stored value Básico, or no stored
        // value, loads an ad; any other role string, including one differing only in case or
        // accent, hides the ad view instead.
        if (!rol.equals("Básico")) {
            CharactersMovieShortRatingBinding characterRatingBinding = binding;
            if (characterRatingBinding == null) {
                // throwUninitializedPropertyAccessException always throws, so the null assignment
                // after it is never reached. The same guard precedes every read of binding in this
                // file.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                characterRatingBinding = null;
            }
            // The ad view takes up no space in the layout.
            characterRatingBinding.adView.setVisibility(View.GONE);
        } else {
            // The request is built from a U_2 constructed with 24, and loading starts as soon as
            // loadAd is called, still inside onCreate.
            U_2 config = new U_2(24);
            AdRequest adRequest = new AdRequest(config);
            CharactersMovieShortRatingBinding characterRatingBinding2 = binding;
            if (characterRatingBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                characterRatingBinding2 = null;
            }
            // loadAd runs on the binding's AdView, whose presence was verified during the lookup.
            characterRatingBinding2.adView.loadAd(adRequest);
        }
        CharactersMovieShortRatingBinding characterRatingBinding3 = binding;
        if (characterRatingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding3 = null;
        }
        // Each rating option, each info button and the image view get a listener built with this
        // activity and an integer. Across this method the RatingClickListener integers 0 to 29
        // each occur exactly once, and so do the SelectionClickListener integers 0 to 8. A new
        // listener should therefore take an integer not yet used by its class.
        characterRatingBinding3.rating1Option1.setOnClickListener(new RatingClickListener(this, 0));
        CharactersMovieShortRatingBinding characterRatingBinding4 = binding;
        if (characterRatingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding4 = null;
        }
        characterRatingBinding4.rating1Option2.setOnClickListener(new RatingClickListener(this, 2));
        CharactersMovieShortRatingBinding characterRatingBinding5 = binding;
        if (characterRatingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding5 = null;
        }
        characterRatingBinding5.rating1Option3.setOnClickListener(new RatingClickListener(this, 14));
        CharactersMovieShortRatingBinding characterRatingBinding6 = binding;
        if (characterRatingBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding6 = null;
        }
        characterRatingBinding6.rating1Option4.setOnClickListener(new RatingClickListener(this, 25));
        CharactersMovieShortRatingBinding characterRatingBinding7 = binding;
        if (characterRatingBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding7 = null;
        }
        characterRatingBinding7.rating1Option5.setOnClickListener(new RatingClickListener(this, 26));
        CharactersMovieShortRatingBinding characterRatingBinding8 = binding;
        if (characterRatingBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding8 = null;
        }
        characterRatingBinding8.rating1Option6.setOnClickListener(new RatingClickListener(this, 27));
        CharactersMovieShortRatingBinding characterRatingBinding9 = binding;
        if (characterRatingBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding9 = null;
        }
        characterRatingBinding9.rating1Option7.setOnClickListener(new RatingClickListener(this, 28));
        CharactersMovieShortRatingBinding characterRatingBinding10 = binding;
        if (characterRatingBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding10 = null;
        }
        characterRatingBinding10.rating1Option8.setOnClickListener(new RatingClickListener(this, 29));
        CharactersMovieShortRatingBinding characterRatingBinding11 = binding;
        if (characterRatingBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding11 = null;
        }
        // rating1Option9 and rating1Option10 get SelectionClickListener rather than
        // RatingClickListener. So do rating2Option3 to rating2Option9, so the two listener classes
        // split the options unevenly between rows.
        characterRatingBinding11.rating1Option9.setOnClickListener(new SelectionClickListener(this, 0));
        CharactersMovieShortRatingBinding characterRatingBinding12 = binding;
        if (characterRatingBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding12 = null;
        }
        characterRatingBinding12.rating1Option10.setOnClickListener(new SelectionClickListener(this, 1));
        CharactersMovieShortRatingBinding characterRatingBinding13 = binding;
        if (characterRatingBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding13 = null;
        }
        characterRatingBinding13.rating2Option1.setOnClickListener(new RatingClickListener(this, 11));
        CharactersMovieShortRatingBinding characterRatingBinding14 = binding;
        if (characterRatingBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding14 = null;
        }
        characterRatingBinding14.rating2Option2.setOnClickListener(new RatingClickListener(this, 22));
        CharactersMovieShortRatingBinding characterRatingBinding15 = binding;
        if (characterRatingBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding15 = null;
        }
        characterRatingBinding15.rating2Option3.setOnClickListener(new SelectionClickListener(this, 2));
        CharactersMovieShortRatingBinding characterRatingBinding16 = binding;
        if (characterRatingBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding16 = null;
        }
        characterRatingBinding16.rating2Option4.setOnClickListener(new SelectionClickListener(this, 3));
        CharactersMovieShortRatingBinding characterRatingBinding17 = binding;
        if (characterRatingBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding17 = null;
        }
        characterRatingBinding17.rating2Option5.setOnClickListener(new SelectionClickListener(this, 4));
        CharactersMovieShortRatingBinding characterRatingBinding18 = binding;
        if (characterRatingBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding18 = null;
        }
        characterRatingBinding18.rating2Option6.setOnClickListener(new SelectionClickListener(this, 5));
        CharactersMovieShortRatingBinding characterRatingBinding19 = binding;
        if (characterRatingBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding19 = null;
        }
        characterRatingBinding19.rating2Option7.setOnClickListener(new SelectionClickListener(this, 6));
        CharactersMovieShortRatingBinding characterRatingBinding20 = binding;
        if (characterRatingBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding20 = null;
        }
        characterRatingBinding20.rating2Option8.setOnClickListener(new SelectionClickListener(this, 7));
        CharactersMovieShortRatingBinding characterRatingBinding21 = binding;
        if (characterRatingBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding21 = null;
        }
        characterRatingBinding21.rating2Option9.setOnClickListener(new SelectionClickListener(this, 8));
        CharactersMovieShortRatingBinding characterRatingBinding22 = binding;
        if (characterRatingBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding22 = null;
        }
        // rating2Option10 goes back to RatingClickListener, with integer 1.
        characterRatingBinding22.rating2Option10.setOnClickListener(new RatingClickListener(this, 1));
        CharactersMovieShortRatingBinding characterRatingBinding23 = binding;
        if (characterRatingBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding23 = null;
        }
        // All ten rating3 options use RatingClickListener with integers 3 to 13, skipping 11,
        // which rating2Option1 already has.
        characterRatingBinding23.rating3Option1.setOnClickListener(new RatingClickListener(this, 3));
        CharactersMovieShortRatingBinding characterRatingBinding24 = binding;
        if (characterRatingBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding24 = null;
        }
        characterRatingBinding24.rating3Option2.setOnClickListener(new RatingClickListener(this, 4));
        CharactersMovieShortRatingBinding characterRatingBinding25 = binding;
        if (characterRatingBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding25 = null;
        }
        characterRatingBinding25.rating3Option3.setOnClickListener(new RatingClickListener(this, 5));
        CharactersMovieShortRatingBinding characterRatingBinding26 = binding;
        if (characterRatingBinding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding26 = null;
        }
        characterRatingBinding26.rating3Option4.setOnClickListener(new RatingClickListener(this, 6));
        CharactersMovieShortRatingBinding characterRatingBinding27 = binding;
        if (characterRatingBinding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding27 = null;
        }
        characterRatingBinding27.rating3Option5.setOnClickListener(new RatingClickListener(this, 7));
        CharactersMovieShortRatingBinding characterRatingBinding28 = binding;
        if (characterRatingBinding28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding28 = null;
        }
        characterRatingBinding28.rating3Option6.setOnClickListener(new RatingClickListener(this, 8));
        CharactersMovieShortRatingBinding characterRatingBinding29 = binding;
        if (characterRatingBinding29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding29 = null;
        }
        characterRatingBinding29.rating3Option7.setOnClickListener(new RatingClickListener(this, 9));
        CharactersMovieShortRatingBinding characterRatingBinding30 = binding;
        if (characterRatingBinding30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding30 = null;
        }
        characterRatingBinding30.rating3Option8.setOnClickListener(new RatingClickListener(this, 10));
        CharactersMovieShortRatingBinding characterRatingBinding31 = binding;
        if (characterRatingBinding31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding31 = null;
        }
        characterRatingBinding31.rating3Option9.setOnClickListener(new RatingClickListener(this, 12));
        CharactersMovieShortRatingBinding characterRatingBinding32 = binding;
        if (characterRatingBinding32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding32 = null;
        }
        characterRatingBinding32.rating3Option10.setOnClickListener(new RatingClickListener(this, 13));
        CharactersMovieShortRatingBinding characterRatingBinding33 = binding;
        if (characterRatingBinding33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding33 = null;
        }
        // The four rating4 options get 15 to 18 in the order of their values 1, 4, 6 and 10.
        characterRatingBinding33.rating4Option1.setOnClickListener(new RatingClickListener(this, 15));
        CharactersMovieShortRatingBinding characterRatingBinding34 = binding;
        if (characterRatingBinding34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding34 = null;
        }
        characterRatingBinding34.rating4Option4.setOnClickListener(new RatingClickListener(this, 16));
        CharactersMovieShortRatingBinding characterRatingBinding35 = binding;
        if (characterRatingBinding35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding35 = null;
        }
        characterRatingBinding35.rating4Option6.setOnClickListener(new RatingClickListener(this, 17));
        CharactersMovieShortRatingBinding characterRatingBinding36 = binding;
        if (characterRatingBinding36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding36 = null;
        }
        characterRatingBinding36.rating4Option10.setOnClickListener(new RatingClickListener(this, 18));
        CharactersMovieShortRatingBinding characterRatingBinding37 = binding;
        if (characterRatingBinding37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding37 = null;
        }
        // The info buttons get 19, 20, 21 and 23 in the order infoButton3, infoButton4,
        // infoButton2, infoButton1. showInfoDialog tells them apart by view identity, not by these
        // integers.
        characterRatingBinding37.infoButton3.setOnClickListener(new RatingClickListener(this, 19));
        CharactersMovieShortRatingBinding characterRatingBinding38 = binding;
        if (characterRatingBinding38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding38 = null;
        }
        characterRatingBinding38.infoButton4.setOnClickListener(new RatingClickListener(this, 20));
        CharactersMovieShortRatingBinding characterRatingBinding39 = binding;
        if (characterRatingBinding39 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding39 = null;
        }
        characterRatingBinding39.infoButton2.setOnClickListener(new RatingClickListener(this, 21));
        CharactersMovieShortRatingBinding characterRatingBinding40 = binding;
        if (characterRatingBinding40 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding40 = null;
        }
        characterRatingBinding40.infoButton1.setOnClickListener(new RatingClickListener(this, 23));
        CharactersMovieShortRatingBinding characterRatingBinding41 = binding;
        if (characterRatingBinding41 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding41 = null;
        }
        // The image view gets integer 24. In showInfoDialog any view other than infoButton3,
        // infoButton4 and infoButton2, this image view included, gets the default title and body.
        characterRatingBinding41.imageView.setOnClickListener(new RatingClickListener(this, 24));
        // Keeps only the bits of uiMode under mask 48 (0x30), so the remaining bits of uiMode play
        // no part in the comparison.
        int nightModeFlags = getResources().getConfiguration().uiMode & 48;
        // Only an exact match with 32 (0x20) replaces the backgrounds. Any other value of those
        // bits keeps the backgrounds the layout set.
        if (nightModeFlags == 32) {
            CharactersMovieShortRatingBinding characterRatingBinding42 = binding;
            if (characterRatingBinding42 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                characterRatingBinding42 = null;
            }
            // sectionLayout1 and sectionLayout6 each get a drawable of their own, while sections 2
            // to 5 share one. The order of these calls has no effect because each touches a
            // different view.
            characterRatingBinding42.sectionLayout1.setBackground(ContextCompat.getDrawable(this, 2131230885));
            CharactersMovieShortRatingBinding characterRatingBinding43 = binding;
            if (characterRatingBinding43 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                characterRatingBinding43 = null;
            }
            characterRatingBinding43.sectionLayout4.setBackground(ContextCompat.getDrawable(this, 2131230882));
            CharactersMovieShortRatingBinding characterRatingBinding44 = binding;
            if (characterRatingBinding44 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                characterRatingBinding44 = null;
            }
            characterRatingBinding44.sectionLayout5.setBackground(ContextCompat.getDrawable(this, 2131230882));
            CharactersMovieShortRatingBinding characterRatingBinding45 = binding;
            if (characterRatingBinding45 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                characterRatingBinding45 = null;
            }
            characterRatingBinding45.sectionLayout3.setBackground(ContextCompat.getDrawable(this, 2131230882));
            CharactersMovieShortRatingBinding characterRatingBinding46 = binding;
            if (characterRatingBinding46 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                characterRatingBinding46 = null;
            }
            characterRatingBinding46.sectionLayout2.setBackground(ContextCompat.getDrawable(this, 2131230882));
            CharactersMovieShortRatingBinding characterRatingBinding47 = binding;
            if (characterRatingBinding47 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                characterRatingBinding47 = null;
            }
            characterRatingBinding47.sectionLayout6.setBackground(ContextCompat.getDrawable(this, 2131230886));
        }
    }

    /**
     * Finds which option the given view is by comparing it with each bound option in row order.
     * For a match it resets that row's look, highlights the option, records its value and
     * refreshes the average. Example: for rating3Option7 the rating3 row is reset, rating3Option7
     * is highlighted, rating3 becomes 7 and averageText is rewritten. A view that is none of the
     * options, or null, leaves every field and the screen unchanged.
     */
    public final void selectRating(View option) {
        CharactersMovieShortRatingBinding view = binding;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            view = null;
        }
        // areEqual falls back to equals, which for views is reference identity. Only the exact
        // bound instance matches; a view from another inflation of the same layout would not.
        if (Intrinsics.areEqual(option, view.rating1Option1)) {
            // The reset runs before the highlight so it cannot undo it. resetSecondRow restores
            // the rating1 options, which is the row this branch belongs to.
            resetSecondRow();
            view.rating1Option1.setBackgroundResource(2131230941);
            view.rating1Option1.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating1 = 1.0f;
        } else if (Intrinsics.areEqual(option, view.rating1Option2)) {
            resetSecondRow();
            view.rating1Option2.setBackgroundResource(2131230941);
            view.rating1Option2.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating1 = 2.0f;
        } else if (Intrinsics.areEqual(option, view.rating1Option3)) {
            resetSecondRow();
            view.rating1Option3.setBackgroundResource(2131230941);
            view.rating1Option3.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating1 = 3.0f;
        } else if (Intrinsics.areEqual(option, view.rating1Option4)) {
            resetSecondRow();
            view.rating1Option4.setBackgroundResource(2131230941);
            view.rating1Option4.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating1 = 4.0f;
        } else if (Intrinsics.areEqual(option, view.rating1Option5)) {
            resetSecondRow();
            view.rating1Option5.setBackgroundResource(2131230941);
            view.rating1Option5.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating1 = 5.0f;
        } else if (Intrinsics.areEqual(option, view.rating1Option6)) {
            resetSecondRow();
            view.rating1Option6.setBackgroundResource(2131230941);
            view.rating1Option6.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating1 = 6.0f;
        } else if (Intrinsics.areEqual(option, view.rating1Option7)) {
            resetSecondRow();
            view.rating1Option7.setBackgroundResource(2131230941);
            view.rating1Option7.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating1 = 7.0f;
        } else if (Intrinsics.areEqual(option, view.rating1Option8)) {
            resetSecondRow();
            view.rating1Option8.setBackgroundResource(2131230941);
            view.rating1Option8.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating1 = 8.0f;
        } else if (Intrinsics.areEqual(option, view.rating1Option9)) {
            resetSecondRow();
            view.rating1Option9.setBackgroundResource(2131230941);
            view.rating1Option9.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating1 = 9.0f;
        } else if (Intrinsics.areEqual(option, view.rating1Option10)) {
            resetSecondRow();
            view.rating1Option10.setBackgroundResource(2131230941);
            view.rating1Option10.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating1 = 10.0f;
        } else if (Intrinsics.areEqual(option, view.rating2Option1)) {
            // Options of rating2 restore their row through resetFirstRow, which is the method that
            // clears rating2Option1 to rating2Option10.
            resetFirstRow();
            view.rating2Option1.setBackgroundResource(2131230941);
            view.rating2Option1.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating2 = 1.0f;
        } else if (Intrinsics.areEqual(option, view.rating2Option2)) {
            resetFirstRow();
            view.rating2Option2.setBackgroundResource(2131230941);
            view.rating2Option2.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating2 = 2.0f;
        } else if (Intrinsics.areEqual(option, view.rating2Option3)) {
            resetFirstRow();
            view.rating2Option3.setBackgroundResource(2131230941);
            view.rating2Option3.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating2 = 3.0f;
        } else if (Intrinsics.areEqual(option, view.rating2Option4)) {
            resetFirstRow();
            view.rating2Option4.setBackgroundResource(2131230941);
            view.rating2Option4.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating2 = 4.0f;
        } else if (Intrinsics.areEqual(option, view.rating2Option5)) {
            resetFirstRow();
            view.rating2Option5.setBackgroundResource(2131230941);
            view.rating2Option5.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating2 = 5.0f;
        } else if (Intrinsics.areEqual(option, view.rating2Option6)) {
            resetFirstRow();
            view.rating2Option6.setBackgroundResource(2131230941);
            view.rating2Option6.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating2 = 6.0f;
        } else if (Intrinsics.areEqual(option, view.rating2Option7)) {
            resetFirstRow();
            view.rating2Option7.setBackgroundResource(2131230941);
            view.rating2Option7.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating2 = 7.0f;
        } else if (Intrinsics.areEqual(option, view.rating2Option8)) {
            resetFirstRow();
            view.rating2Option8.setBackgroundResource(2131230941);
            view.rating2Option8.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating2 = 8.0f;
        } else if (Intrinsics.areEqual(option, view.rating2Option9)) {
            resetFirstRow();
            view.rating2Option9.setBackgroundResource(2131230941);
            view.rating2Option9.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating2 = 9.0f;
        } else if (Intrinsics.areEqual(option, view.rating2Option10)) {
            resetFirstRow();
            view.rating2Option10.setBackgroundResource(2131230941);
            view.rating2Option10.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating2 = 10.0f;
        } else if (Intrinsics.areEqual(option, view.rating3Option1)) {
            // resetThirdRow clears exactly the rating3 options, matching this branch.
            resetThirdRow();
            view.rating3Option1.setBackgroundResource(2131230941);
            view.rating3Option1.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating3 = 1.0f;
        } else if (Intrinsics.areEqual(option, view.rating3Option2)) {
            resetThirdRow();
            view.rating3Option2.setBackgroundResource(2131230941);
            view.rating3Option2.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating3 = 2.0f;
        } else if (Intrinsics.areEqual(option, view.rating3Option3)) {
            resetThirdRow();
            view.rating3Option3.setBackgroundResource(2131230941);
            view.rating3Option3.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating3 = 3.0f;
        } else if (Intrinsics.areEqual(option, view.rating3Option4)) {
            resetThirdRow();
            view.rating3Option4.setBackgroundResource(2131230941);
            view.rating3Option4.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating3 = 4.0f;
        } else if (Intrinsics.areEqual(option, view.rating3Option5)) {
            resetThirdRow();
            view.rating3Option5.setBackgroundResource(2131230941);
            view.rating3Option5.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating3 = 5.0f;
        } else if (Intrinsics.areEqual(option, view.rating3Option6)) {
            resetThirdRow();
            view.rating3Option6.setBackgroundResource(2131230941);
            view.rating3Option6.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating3 = 6.0f;
        } else if (Intrinsics.areEqual(option, view.rating3Option7)) {
            resetThirdRow();
            view.rating3Option7.setBackgroundResource(2131230941);
            view.rating3Option7.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating3 = 7.0f;
        } else if (Intrinsics.areEqual(option, view.rating3Option8)) {
            resetThirdRow();
            view.rating3Option8.setBackgroundResource(2131230941);
            view.rating3Option8.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating3 = 8.0f;
        } else if (Intrinsics.areEqual(option, view.rating3Option9)) {
            resetThirdRow();
            view.rating3Option9.setBackgroundResource(2131230941);
            view.rating3Option9.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating3 = 9.0f;
        } else if (Intrinsics.areEqual(option, view.rating3Option10)) {
            resetThirdRow();
            view.rating3Option10.setBackgroundResource(2131230941);
            view.rating3Option10.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating3 = 10.0f;
        } else if (Intrinsics.areEqual(option, view.rating4Option1)) {
            // The rating4 row has no branches for 2, 3, 5, 7, 8 or 9 because only four options
            // exist for it.
            resetFourthRow();
            view.rating4Option1.setBackgroundResource(2131230941);
            view.rating4Option1.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating4 = 1.0f;
        } else if (Intrinsics.areEqual(option, view.rating4Option4)) {
            resetFourthRow();
            view.rating4Option4.setBackgroundResource(2131230941);
            view.rating4Option4.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating4 = 4.0f;
        } else if (Intrinsics.areEqual(option, view.rating4Option6)) {
            resetFourthRow();
            view.rating4Option6.setBackgroundResource(2131230941);
            view.rating4Option6.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating4 = 6.0f;
        } else if (Intrinsics.areEqual(option, view.rating4Option10)) {
            resetFourthRow();
            view.rating4Option10.setBackgroundResource(2131230941);
            view.rating4Option10.setTextColor(ContextCompat.getColor(this, 2131100541));
            rating4 = 10.0f;
        } else {
            // Not a rating option: the average stays as it is
            return;
        }
        // Reached only after one of the branches stored a value, so averageText changes only on an
        // actual selection.
        updateAverage();
    }

    /**
     * Restores the ten rating2Option views to the background and text color that undo the
     * highlight applied by selectRating. It leaves rating2 alone, so the value stays until another
     * option of that row overwrites it.
     */
    public final void resetFirstRow() {
        CharactersMovieShortRatingBinding characterRatingBinding = binding;
        if (characterRatingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding = null;
        }
        // All ten backgrounds are set first and the text colors afterwards. The order does not
        // matter because each call touches a single property of one view.
        characterRatingBinding.rating2Option1.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding3 = binding;
        if (characterRatingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding3 = null;
        }
        characterRatingBinding3.rating2Option2.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding4 = binding;
        if (characterRatingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding4 = null;
        }
        characterRatingBinding4.rating2Option3.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding5 = binding;
        if (characterRatingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding5 = null;
        }
        characterRatingBinding5.rating2Option4.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding6 = binding;
        if (characterRatingBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding6 = null;
        }
        characterRatingBinding6.rating2Option5.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding7 = binding;
        if (characterRatingBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding7 = null;
        }
        characterRatingBinding7.rating2Option6.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding8 = binding;
        if (characterRatingBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding8 = null;
        }
        characterRatingBinding8.rating2Option7.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding9 = binding;
        if (characterRatingBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding9 = null;
        }
        characterRatingBinding9.rating2Option8.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding10 = binding;
        if (characterRatingBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding10 = null;
        }
        characterRatingBinding10.rating2Option9.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding11 = binding;
        if (characterRatingBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding11 = null;
        }
        characterRatingBinding11.rating2Option10.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding12 = binding;
        if (characterRatingBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding12 = null;
        }
        // The color is resolved again for each option through ContextCompat.getColor, against this
        // activity's resources and theme.
        characterRatingBinding12.rating2Option1.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding13 = binding;
        if (characterRatingBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding13 = null;
        }
        characterRatingBinding13.rating2Option2.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding14 = binding;
        if (characterRatingBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding14 = null;
        }
        characterRatingBinding14.rating2Option3.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding15 = binding;
        if (characterRatingBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding15 = null;
        }
        characterRatingBinding15.rating2Option4.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding16 = binding;
        if (characterRatingBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding16 = null;
        }
        characterRatingBinding16.rating2Option5.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding17 = binding;
        if (characterRatingBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding17 = null;
        }
        characterRatingBinding17.rating2Option6.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding18 = binding;
        if (characterRatingBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding18 = null;
        }
        characterRatingBinding18.rating2Option7.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding19 = binding;
        if (characterRatingBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding19 = null;
        }
        characterRatingBinding19.rating2Option8.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding20 = binding;
        if (characterRatingBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding20 = null;
        }
        characterRatingBinding20.rating2Option9.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding21 = binding;
        if (characterRatingBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding21 = null;
        }
        characterRatingBinding21.rating2Option10.setTextColor(ContextCompat.getColor(this, 2131099755));
    }

    /**
     * Applies the same reset as resetFirstRow to the rating1Option views. selectRating calls it
     * before highlighting any rating1 option.
     */
    public final void resetSecondRow() {
        CharactersMovieShortRatingBinding characterRatingBinding2 = binding;
        if (characterRatingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding2 = null;
        }
        characterRatingBinding2.rating1Option1.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding3 = binding;
        if (characterRatingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding3 = null;
        }
        characterRatingBinding3.rating1Option2.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding4 = binding;
        if (characterRatingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding4 = null;
        }
        characterRatingBinding4.rating1Option3.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding5 = binding;
        if (characterRatingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding5 = null;
        }
        characterRatingBinding5.rating1Option4.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding6 = binding;
        if (characterRatingBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding6 = null;
        }
        characterRatingBinding6.rating1Option5.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding7 = binding;
        if (characterRatingBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding7 = null;
        }
        characterRatingBinding7.rating1Option6.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding8 = binding;
        if (characterRatingBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding8 = null;
        }
        characterRatingBinding8.rating1Option7.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding9 = binding;
        if (characterRatingBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding9 = null;
        }
        characterRatingBinding9.rating1Option8.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding10 = binding;
        if (characterRatingBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding10 = null;
        }
        characterRatingBinding10.rating1Option9.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding11 = binding;
        if (characterRatingBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding11 = null;
        }
        characterRatingBinding11.rating1Option10.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding12 = binding;
        if (characterRatingBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding12 = null;
        }
        characterRatingBinding12.rating1Option1.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding13 = binding;
        if (characterRatingBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding13 = null;
        }
        characterRatingBinding13.rating1Option2.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding14 = binding;
        if (characterRatingBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding14 = null;
        }
        characterRatingBinding14.rating1Option3.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding15 = binding;
        if (characterRatingBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding15 = null;
        }
        characterRatingBinding15.rating1Option4.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding16 = binding;
        if (characterRatingBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding16 = null;
        }
        characterRatingBinding16.rating1Option5.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding17 = binding;
        if (characterRatingBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding17 = null;
        }
        characterRatingBinding17.rating1Option6.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding18 = binding;
        if (characterRatingBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding18 = null;
        }
        characterRatingBinding18.rating1Option7.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding19 = binding;
        if (characterRatingBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding19 = null;
        }
        characterRatingBinding19.rating1Option8.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding20 = binding;
        if (characterRatingBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding20 = null;
        }
        characterRatingBinding20.rating1Option9.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding21 = binding;
        if (characterRatingBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding21 = null;
        }
        characterRatingBinding21.rating1Option10.setTextColor(ContextCompat.getColor(this, 2131099755));
    }

    /**
     * Resets the ten rating3Option views to the plain background and color. rating3 itself keeps
     * its value.
     */
    public final void resetThirdRow() {
        CharactersMovieShortRatingBinding characterRatingBinding = binding;
        if (characterRatingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding = null;
        }
        characterRatingBinding.rating3Option1.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding2 = binding;
        if (characterRatingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding2 = null;
        }
        characterRatingBinding2.rating3Option2.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding3 = binding;
        if (characterRatingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding3 = null;
        }
        characterRatingBinding3.rating3Option3.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding4 = binding;
        if (characterRatingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding4 = null;
        }
        characterRatingBinding4.rating3Option4.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding5 = binding;
        if (characterRatingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding5 = null;
        }
        characterRatingBinding5.rating3Option5.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding6 = binding;
        if (characterRatingBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding6 = null;
        }
        characterRatingBinding6.rating3Option6.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding7 = binding;
        if (characterRatingBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding7 = null;
        }
        characterRatingBinding7.rating3Option7.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding8 = binding;
        if (characterRatingBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding8 = null;
        }
        characterRatingBinding8.rating3Option8.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding9 = binding;
        if (characterRatingBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding9 = null;
        }
        characterRatingBinding9.rating3Option9.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding10 = binding;
        if (characterRatingBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding10 = null;
        }
        characterRatingBinding10.rating3Option10.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding11 = binding;
        if (characterRatingBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding11 = null;
        }
        characterRatingBinding11.rating3Option1.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding12 = binding;
        if (characterRatingBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding12 = null;
        }
        characterRatingBinding12.rating3Option2.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding13 = binding;
        if (characterRatingBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding13 = null;
        }
        characterRatingBinding13.rating3Option3.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding14 = binding;
        if (characterRatingBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding14 = null;
        }
        characterRatingBinding14.rating3Option4.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding15 = binding;
        if (characterRatingBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding15 = null;
        }
        characterRatingBinding15.rating3Option5.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding16 = binding;
        if (characterRatingBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding16 = null;
        }
        characterRatingBinding16.rating3Option6.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding17 = binding;
        if (characterRatingBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding17 = null;
        }
        characterRatingBinding17.rating3Option7.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding18 = binding;
        if (characterRatingBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding18 = null;
        }
        characterRatingBinding18.rating3Option8.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding19 = binding;
        if (characterRatingBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding19 = null;
        }
        characterRatingBinding19.rating3Option9.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding20 = binding;
        if (characterRatingBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding20 = null;
        }
        characterRatingBinding20.rating3Option10.setTextColor(ContextCompat.getColor(this, 2131099755));
    }

    /**
     * Resets only the four rating4 options that exist, those for 1, 4, 6 and 10.
     */
    public final void resetFourthRow() {
        CharactersMovieShortRatingBinding characterRatingBinding6 = binding;
        if (characterRatingBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding6 = null;
        }
        characterRatingBinding6.rating4Option1.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding7 = binding;
        if (characterRatingBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding7 = null;
        }
        characterRatingBinding7.rating4Option4.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding8 = binding;
        if (characterRatingBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding8 = null;
        }
        characterRatingBinding8.rating4Option6.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding9 = binding;
        if (characterRatingBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding9 = null;
        }
        characterRatingBinding9.rating4Option10.setBackgroundResource(2131230940);
        CharactersMovieShortRatingBinding characterRatingBinding10 = binding;
        if (characterRatingBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding10 = null;
        }
        characterRatingBinding10.rating4Option1.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding11 = binding;
        if (characterRatingBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding11 = null;
        }
        characterRatingBinding11.rating4Option4.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding12 = binding;
        if (characterRatingBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding12 = null;
        }
        characterRatingBinding12.rating4Option6.setTextColor(ContextCompat.getColor(this, 2131099755));
        CharactersMovieShortRatingBinding characterRatingBinding13 = binding;
        if (characterRatingBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding13 = null;
        }
        characterRatingBinding13.rating4Option10.setTextColor(ContextCompat.getColor(this, 2131099755));
    }

    /**
     * Recomputes the mean of the four row values and writes it to averageText. It reads only the
     * fields, so it can run any time after onCreate.
     */
    public final void updateAverage() {
        // The pattern prints at most one decimal digit, drops a trailing zero and uses the default
        // locale's separator. DecimalFormat rounds half-even by default. Example: 9, 8, 7 and 1
        // sum to 25, and the mean 6.25 is exact in float and prints as 6.2. A sum of 27 gives
        // 6.75, which prints as 6.8.
        DecimalFormat numberFormat = new DecimalFormat("#.#");
        // Divides by 4 no matter how many rows were chosen, so a row never picked counts as 0.
        // Example: with only rating1 = 8 the mean is 8 / 4 = 2, printed as 2. Each term is a whole
        // number from 0 to 10, so the mean is a multiple of 0.25 from 0 to 10.
        float average = (this.rating1 + this.rating2 + this.rating3 + this.rating4) / 4.0f;
        CharactersMovieShortRatingBinding characterRatingBinding = binding;
        if (characterRatingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding = null;
        }
        // Float.valueOf boxes the value so the Object overload of format is used, which formats it
        // as a number.
        characterRatingBinding.averageText.setText(numberFormat.format(Float.valueOf(average)));
    }

    /**
     * Chooses a title and a body string for the tapped view by identity comparison with the bound
     * info buttons, then shows an InfoDialog with them. The binding is read again before each
     * comparison, with the same uninitialized guard each time.
     */
    public final void showInfoDialog(View show) {
        String dialogTitle;
        String body;
        CharactersMovieShortRatingBinding characterRatingBinding = binding;
        if (characterRatingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            characterRatingBinding = null;
        }
        // infoButton3 is checked first. Each branch assigns both strings together, so the title
        // and body always come from the same pair.
        if (Intrinsics.areEqual(show, characterRatingBinding.infoButton3)) {
            dialogTitle = getString(2132018324);
            body = getString(2132018335);
        } else {
            CharactersMovieShortRatingBinding characterRatingBinding2 = binding;
            if (characterRatingBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                characterRatingBinding2 = null;
            }
            if (Intrinsics.areEqual(show, characterRatingBinding2.infoButton4)) {
                dialogTitle = getString(2132018337);
                body = getString(2132018347);
            } else {
                CharactersMovieShortRatingBinding characterRatingBinding3 = binding;
                if (characterRatingBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    characterRatingBinding3 = null;
                }
                if (Intrinsics.areEqual(show, characterRatingBinding3.infoButton2)) {
                    dialogTitle = getString(2132017868);
                    body = getString(2132017879);
                } else {
                    // Default pair: any view that is not infoButton3, infoButton4 or infoButton2
                    // lands here. That includes infoButton1, the image view and a null argument.
                    dialogTitle = getString(2132017828);
                    body = getString(2132017833);
                }
            }
        }
        // A new InfoDialog is created for each call and is given this activity, the chosen strings
        // and 14.
        new InfoDialog().show(this, dialogTitle, body, 14);
    }

    /**
     * Finishes the activity when the item's id equals 16908332. In every case it returns whatever
     * the superclass handler returns, so finishing does not by itself mark the event as handled.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Throws immediately if a null item is passed.
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == 16908332) {
            finish();
        }
        // Still called after finish(), which only requests that the activity close.
        return super.onOptionsItemSelected(item);
    }
}
