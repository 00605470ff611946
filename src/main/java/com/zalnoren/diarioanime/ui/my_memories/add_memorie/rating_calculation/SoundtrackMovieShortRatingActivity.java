/*
 * Lets the user pick a whole score from 1 to 10 by tapping one of ten buttons, and shows the
 * chosen value as text. onCreate inflates the layout and looks up each required view, throwing a
 * NullPointerException that names the first missing one. Only after that does it store the
 * binding, which updateRatingLabel, resetRatingButtons and onRatingClicked all read, so they must
 * not run before onCreate succeeds. onCreate then sets up the action bar, loads or hides the ad
 * according to the stored user role, attaches a listener to each button, and swaps backgrounds in
 * night mode. onRatingClicked keeps exactly one button highlighted and ratingValue in step with
 * it, then refreshes the label.
 */
package com.zalnoren.diarioanime.ui.my_memories.add_memorie.rating_calculation;

import listeners.RatingClickListener7;

import J.i_2;

import M6.U_2;

import a2.n_2;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import c3.g_2;

import com.google.android.gms.ads.AdView;

import bindings.SoundtrackRatingBinding;

import i.L_2;
import i.k_2;

import java.text.DecimalFormat;

/**
 * Screen state is split between the view binding, the static screenTitle and ratingValue; none of
 * it is restored from savedInstanceState, so a recreated screen starts again at 0.
 */
public final class SoundtrackMovieShortRatingActivity extends k_2 {
    /**
     * Null until onCreate finishes building it; onCreate assigns it only after every required view
     * has been found.
     */
    public SoundtrackRatingBinding binding;
    /**
     * Static, so one value is shared by every instance of this screen and survives between
     * launches in the same process; when it is null onCreate falls back to a string resource.
     */
    public static String screenTitle;
    /**
     * Holds 0 until a score button is tapped, then one of the whole numbers 1 to 10 set by
     * onRatingClicked.
     */
    public float ratingValue = 0;

    /**
     * Shows ratingValue in ratingLabel with at most one decimal digit; for example 7.0f becomes
     * "7" and the initial 0 becomes "0". DecimalFormat uses the default locale's symbols, so a
     * fractional value would show that locale's decimal separator.
     */
    public final void updateRatingLabel() {
        DecimalFormat df = new DecimalFormat("#.#");
        ((TextView) binding.ratingLabel).setText(df.format(ratingValue));
    }

    // Restores every score button to its unselected look
    public final void resetRatingButtons() {
        // Every button gets the same background resource here, which onRatingClicked overrides for
        // the chosen one; keep this list in step with the ten buttons there.
        binding.ratingOne.setBackgroundResource(2131230940);
        ((TextView) binding.ratingTwo).setBackgroundResource(2131230940);
        ((TextView) binding.ratingThree).setBackgroundResource(2131230940);
        ((TextView) binding.ratingFour).setBackgroundResource(2131230940);
        ((TextView) binding.ratingFive).setBackgroundResource(2131230940);
        ((TextView) binding.ratingSix).setBackgroundResource(2131230940);
        ((TextView) binding.ratingSeven).setBackgroundResource(2131230940);
        ((TextView) binding.ratingEight).setBackgroundResource(2131230940);
        binding.ratingNine.setBackgroundResource(2131230940);
        binding.ratingTen.setBackgroundResource(2131230940);

        // The color is resolved against this activity on each call, so it follows the current
        // theme and night mode.
        binding.ratingOne.setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.ratingTwo).setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.ratingThree).setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.ratingFour).setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.ratingFive).setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.ratingSix).setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.ratingSeven).setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.ratingEight).setTextColor(i_2.getColor(this, 2131099755));
        binding.ratingNine.setTextColor(i_2.getColor(this, 2131099755));
        binding.ratingTen.setTextColor(i_2.getColor(this, 2131099755));
    }

    /**
     * Compares the clicked view against each of the ten score buttons in turn, and the first match
     * wins. View does not override equals, so this is a reference comparison: only the exact bound
     * button instances match.
     */
    public final void onRatingClicked(View view) {
        if (binding.ratingOne.equals(view)) {
            // Clearing all buttons first ensures the previously selected button loses its
            // highlight before the new one is marked, so at most one button looks selected.
            resetRatingButtons();
            binding.ratingOne.setBackgroundResource(2131230941);
            binding.ratingOne.setTextColor(i_2.getColor(this, 2131100541));
            // The stored score is the button's position, for example tapping the fourth button
            // sets ratingValue to 4.
            ratingValue = 1;
        } else if (binding.ratingTwo.equals(view)) {
            resetRatingButtons();
            ((TextView) binding.ratingTwo).setBackgroundResource(2131230941);
            ((TextView) binding.ratingTwo).setTextColor(i_2.getColor(this, 2131100541));
            ratingValue = 2;
        } else if (binding.ratingThree.equals(view)) {
            resetRatingButtons();
            ((TextView) binding.ratingThree).setBackgroundResource(2131230941);
            ((TextView) binding.ratingThree).setTextColor(i_2.getColor(this, 2131100541));
            ratingValue = 3;
        } else if (binding.ratingFour.equals(view)) {
            resetRatingButtons();
            ((TextView) binding.ratingFour).setBackgroundResource(2131230941);
            ((TextView) binding.ratingFour).setTextColor(i_2.getColor(this, 2131100541));
            ratingValue = 4;
        } else if (binding.ratingFive.equals(view)) {
            resetRatingButtons();
            ((TextView) binding.ratingFive).setBackgroundResource(2131230941);
            ((TextView) binding.ratingFive).setTextColor(i_2.getColor(this, 2131100541));
            ratingValue = 5;
        } else if (binding.ratingSix.equals(view)) {
            resetRatingButtons();
            ((TextView) binding.ratingSix).setBackgroundResource(2131230941);
            ((TextView) binding.ratingSix).setTextColor(i_2.getColor(this, 2131100541));
            ratingValue = 6;
        } else if (binding.ratingSeven.equals(view)) {
            resetRatingButtons();
            ((TextView) binding.ratingSeven).setBackgroundResource(2131230941);
            ((TextView) binding.ratingSeven).setTextColor(i_2.getColor(this, 2131100541));
            ratingValue = 7;
        } else if (binding.ratingEight.equals(view)) {
            resetRatingButtons();
            ((TextView) binding.ratingEight).setBackgroundResource(2131230941);
            ((TextView) binding.ratingEight).setTextColor(i_2.getColor(this, 2131100541));
            ratingValue = 8;
        } else if (binding.ratingNine.equals(view)) {
            resetRatingButtons();
            binding.ratingNine.setBackgroundResource(2131230941);
            binding.ratingNine.setTextColor(i_2.getColor(this, 2131100541));
            ratingValue = 9;
        } else if (binding.ratingTen.equals(view)) {
            resetRatingButtons();
            binding.ratingTen.setBackgroundResource(2131230941);
            binding.ratingTen.setTextColor(i_2.getColor(this, 2131100541));
            ratingValue = 10;
        } else {
            // A view that is none of the ten buttons leaves ratingValue, the highlight and the
            // label unchanged.
            return;
        }

        // Reached only after a match, so the label always shows the value of the button that was
        // just highlighted.
        updateRatingLabel();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so the activity is set up before views are inflated and
        // the action bar is queried.
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached, so the view has no parent until setContentView
        // below.
        View view = getLayoutInflater().inflate(2131558482, null, false);
        // This local shadows the field on purpose: it stays null unless every lookup below
        // succeeds, and that null is the failure signal checked after the nesting.
        SoundtrackRatingBinding binding = null;
        // Id of the first required view that could not be found
        int missingId = 2131361988;
        // Each lookup first records its id in missingId and then searches the inflated tree; a
        // null result stops the nesting, leaving missingId pointing at the view that was absent.
        AdView adView = (AdView) n_2.b(view, 2131361988);
        if (adView != null) {
            missingId = 2131362158;
            ConstraintLayout firstLayout = (ConstraintLayout) n_2.b(view, 2131362158);
            if (firstLayout != null) {
                missingId = 2131362254;
                ConstraintLayout secondLayout = (ConstraintLayout) n_2.b(view, 2131362254);
                if (secondLayout != null) {
                    missingId = 2131362275;
                    ConstraintLayout thirdLayout = (ConstraintLayout) n_2.b(view, 2131362275);
                    if (thirdLayout != null) {
                        missingId = 2131362554;
                        // Some lookups, such as this guideline, two text views and an image view,
                        // are checked only for presence and are not kept in the binding.
                        if ((Guideline) n_2.b(view, 2131362554) != null) {
                            missingId = 2131362598;
                            ImageButton imageButton = (ImageButton) n_2.b(view, 2131362598);
                            if (imageButton != null) {
                                missingId = 2131362643;
                                if ((ImageView) n_2.b(view, 2131362643) != null) {
                                    missingId = 2131362686;
                                    ImageView imageView = (ImageView) n_2.b(view, 2131362686);
                                    if (imageView != null) {
                                        missingId = 2131363378;
                                        if ((TextView) n_2.b(view, 2131363378) != null) {
                                            missingId = 2131363741;
                                            if ((TextView) n_2.b(view, 2131363741) != null) {
                                                missingId = 2131364013;
                                                TextView firstScore = (TextView) n_2.b(view, 2131364013);
                                                if (firstScore != null) {
                                                    missingId = 2131364014;
                                                    TextView secondScore = (TextView) n_2.b(view, 2131364014);
                                                    if (secondScore != null) {
                                                        missingId = 2131364015;
                                                        TextView thirdScore = (TextView) n_2.b(view, 2131364015);
                                                        if (thirdScore != null) {
                                                            missingId = 2131364016;
                                                            TextView fourthScore = (TextView) n_2.b(view, 2131364016);
                                                            if (fourthScore != null) {
                                                                missingId = 2131364017;
                                                                TextView fifthScore = (TextView) n_2.b(view, 2131364017);
                                                                if (fifthScore != null) {
                                                                    missingId = 2131364018;
                                                                    TextView sixthScore = (TextView) n_2.b(view, 2131364018);
                                                                    if (sixthScore != null) {
                                                                        missingId = 2131364019;
                                                                        TextView seventhScore = (TextView) n_2.b(view, 2131364019);
                                                                        if (seventhScore != null) {
                                                                            missingId = 2131364020;
                                                                            TextView eighthScore = (TextView) n_2.b(view, 2131364020);
                                                                            if (eighthScore != null) {
                                                                                missingId = 2131364021;
                                                                                TextView ninthScore = (TextView) n_2.b(view, 2131364021);
                                                                                if (ninthScore != null) {
                                                                                    missingId = 2131364022;
                                                                                    TextView tenthScore = (TextView) n_2.b(view, 2131364022);
                                                                                    if (tenthScore != null) {
                                                                                        missingId = 2131364111;
                                                                                        TextView resultText = (TextView) n_2.b(view, 2131364111);
                                                                                        if (resultText != null) {
                                                                                            // The layout root is assumed to be a
                                                                                            // ConstraintLayout; a different root type would fail
                                                                                            // here with a ClassCastException.
                                                                                            ConstraintLayout root = (ConstraintLayout) view;
                                                                                            binding = new SoundtrackRatingBinding(root, adView,
                                                                                                    firstLayout, secondLayout, thirdLayout,
                                                                                                    imageButton, imageView, firstScore,
                                                                                                    secondScore, thirdScore, fourthScore,
                                                                                                    fifthScore, sixthScore, seventhScore,
                                                                                                    eighthScore, ninthScore, tenthScore,
                                                                                                    resultText);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns any missing view into an exception whose message holds the resource name of
        // missingId rather than the raw number, which makes a layout mismatch easy to trace.
        if (binding == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        // Stored only after the check, so the field is never left holding a partly built binding.
        this.binding = binding;
        // Must follow the binding check, because the listeners and backgrounds set below act on
        // views inside this tree.
        setContentView(view);

        // The action bar may be absent, for example under a theme without one, so every call on it
        // is guarded.
        L_2 actionBar = this.j();
        if (actionBar != null) {
            actionBar.u(true);
            // Passes screenTitle when it has been set, otherwise a fixed string resource.
            actionBar.x(screenTitle != null ? screenTitle : this.getString(2132017281));
            actionBar.w(this.getString(2132017342));
        }

        // Mode 0 opens the preferences file privately; the role read here decides whether the ad
        // is loaded.
        SharedPreferences settings = this.getSharedPreferences("SHARED_USER_INFO", 0);
        var userRole = settings.getString("USER_ROL", "Básico");

        // Guards against a stored null value, so the comparison below never runs on null and an
        // unreadable role counts as basic.
        if (userRole == null) {
            userRole = "Básico";
        }

        // Ads are only shown to users with the basic role
        if (!(userRole).equals("Básico")) {
            ((AdView) this.binding.adView).setVisibility(View.GONE);
        } else {
            // The ad view is only given a request on this branch; for any other role it is hidden
            // and no request is built.
            U_2 adRequest = new U_2(24);
            g_2 adRequing = new g_2(adRequest);
            ((AdView) this.binding.adView).a(adRequing);
        }
        // The integer given to each listener is not the score: ratingOne gets 0, ratingTwo to
        // ratingEight get 5 to 11, ratingNine gets 1 and ratingTen gets 2. Check the listener
        // before renumbering any of them.
        this.binding.ratingOne.setOnClickListener(new RatingClickListener7(this, 0));
        ((TextView) this.binding.ratingTwo).setOnClickListener(new RatingClickListener7(this, 5));
        ((TextView) this.binding.ratingThree).setOnClickListener(new RatingClickListener7(this, 6));
        ((TextView) this.binding.ratingFour).setOnClickListener(new RatingClickListener7(this, 7));
        ((TextView) this.binding.ratingFive).setOnClickListener(new RatingClickListener7(this, 8));
        ((TextView) this.binding.ratingSix).setOnClickListener(new RatingClickListener7(this, 9));
        ((TextView) this.binding.ratingSeven).setOnClickListener(new RatingClickListener7(this, 10));
        ((TextView) this.binding.ratingEight).setOnClickListener(new RatingClickListener7(this, 11));
        // The image button and the icon view also get listeners from the same class, with 3 and 4.
        this.binding.ratingNine.setOnClickListener(new RatingClickListener7(this, 1));
        this.binding.ratingTen.setOnClickListener(new RatingClickListener7(this, 2));
        ((ImageButton) this.binding.imageButton).setOnClickListener(new RatingClickListener7(this, 3));
        this.binding.iconView.setOnClickListener(new RatingClickListener7(this, 4));
        // Masking uiMode keeps only the night-mode bits, so other mode flags cannot affect the
        // comparison.
        int nightModeFlags = this.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (Configuration.UI_MODE_NIGHT_YES == nightModeFlags) {
            // Only in night mode are the root and both inner layouts given new backgrounds;
            // otherwise the backgrounds declared in the layout stay.
            Drawable rootBackground = i_2.getDrawable(this, 2131230885);
            this.binding.root.setBackground(rootBackground);
            Drawable layoutBackground = i_2.getDrawable(this, 2131230882);
            ((ConstraintLayout) this.binding.contentLayout).setBackground(layoutBackground);
            layoutBackground = i_2.getDrawable(this, 2131230886);
            ((ConstraintLayout) this.binding.panelLayout).setBackground(layoutBackground);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the action bar's up button enabled earlier in onCreate; tapping it
        // closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // The superclass still receives every item, including home after finish, and its result is
        // what the menu system gets back.
        return super.onOptionsItemSelected(item);
    }
}
