/*
 * Runs a screen where the user scores six groups by tapping numbered options, and keeps the mean
 * of the six scores on screen. onCreate inflates the layout and checks that each required child
 * view exists, failing with the ID of the first absent one. It then wraps the views in a binding
 * and sets up the action bar, an ad that depends on the stored user role, click listeners on every
 * option and info button, and extra backgrounds in night mode. onRatingOptionClick takes a tapped
 * option view, clears that group's look through its resetGroupNOptions method, highlights the
 * view, stores the option's number in the group's score field and calls updateAverage to show the
 * six scores' sum divided by six. showGroupInfo picks a title and message by info button and opens
 * an InfoDialog. The shared binding field must be set by onCreate before any other method runs, or
 * those methods throw.
 */
package com.zalnoren.diarioanime.ui.my_memories.add_memorie.rating_calculation;

import F6.ActionClickListener;
import F6.RatingClickListener;

import J.ContextCompat;

import M6.AdRequestConfig;

import a2.ViewFinder;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import c3.AdRequest;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdView;

import h6.DrawingMangaRatingBinding;

import i.ActionBar;
import i.AppCompatActivity;

import i6.InfoDialog;

import java.text.DecimalFormat;
import java.text.Format;

/**
 * An AppCompat activity whose state is the view binding plus six float scores, one per rating
 * group. The scores start at the float default 0.0. Within this class only onRatingOptionClick
 * changes them, so a group the user never taps still counts as 0 in the average. UI and numbers
 * are kept in step by hand: each score change in this class goes through the same reset,
 * highlight, store and recompute sequence. An option that is added or removed therefore has to be
 * changed in several places at once.
 */
public final class DrawingMangaRatingActivity extends AppCompatActivity {

    // Title shown in the action bar; the default rating title is used when it is null.
    public static String actionBarTitle;

    /**
     * Holds every view the screen works with, and is null until onCreate builds it after all
     * required lookups have succeeded. Each method checks it before use and calls Kotlin's
     * throwUninitializedPropertyAccessException with the name "binding" when it is null. So
     * calling a reset, click or average method before onCreate finishes raises
     * UninitializedPropertyAccessException rather than a plain NullPointerException. The "throw
     * null" after each such call is never reached, because that call throws first.
     */
    public DrawingMangaRatingBinding binding;

    /**
     * Score of the first group, from 1 to 10 after one of its ten options is tapped, and 0 before
     * any tap. It feeds updateAverage together with the other five fields. For example, a value of
     * 6 here with all other groups at 0 shows an average of 1.
     */
    public float group1Score;

    /**
     * Score of the second group. Like group one it has ten options, so it is 0 before any tap and
     * a whole number from 1 to 10 afterwards.
     */
    public float group2Score;

    /**
     * Score of the third group. It has ten options, so its value is 0 or a whole number from 1 to
     * 10.
     */
    public float group3Score;

    /**
     * Score of the fourth group. Only options 1, 3, 5, 7 and 10 exist for this group, so after a
     * tap the value is one of those five, and 0 before any tap. A value such as 2 or 8 can never
     * be produced here by onRatingOptionClick.
     */
    public float group4Score;

    /**
     * Score of the fifth group, which has just two options. After a tap it is either 1 or 10,
     * otherwise 0. Choosing 10 instead of 1 raises the sum by 9 and the shown average by 9/6,
     * which is 1.5.
     */
    public float group5Score;

    /**
     * Score of the sixth group. Like the fourth group it offers options 1, 3, 5, 7 and 10, so it
     * holds one of those values or 0.
     */
    public float group6Score;

    /**
     * Puts all ten options of the first group back to the reset look: every option gets background
     * resource 2131230940 and the text color resolved from 2131099755. onRatingOptionClick calls
     * it before highlighting the tapped option, so an earlier highlight in this group is cleared
     * and one option at most looks selected. It changes only the views and never group1Score; the
     * caller writes the new score. All backgrounds are set first, then all text colors.
     */
    public final void resetGroup1Options() {
        // The binding is reread and checked before each of the twenty view updates. If onCreate
        // has not assigned it, the very first check throws and no option is touched.
        DrawingMangaRatingBinding drawingMangaRatingBinding = this.binding;
        if (drawingMangaRatingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 2131230940 is the background each option gets here, and onRatingOptionClick puts
        // 2131230941 on the tapped option right after. These are the two backgrounds this class
        // gives an option.
        drawingMangaRatingBinding.group1Option1.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding2 = this.binding;
        if (drawingMangaRatingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding2.group1Option2.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding3 = this.binding;
        if (drawingMangaRatingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding3.group1Option3.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding4 = this.binding;
        if (drawingMangaRatingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding4.group1Option4.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding5 = this.binding;
        if (drawingMangaRatingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding5.group1Option5.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding6 = this.binding;
        if (drawingMangaRatingBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding6.group1Option6.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding7 = this.binding;
        if (drawingMangaRatingBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding7.group1Option7.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding8 = this.binding;
        if (drawingMangaRatingBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding8.group1Option8.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding9 = this.binding;
        if (drawingMangaRatingBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding9.group1Option9.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding10 = this.binding;
        if (drawingMangaRatingBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding10.group1Option10.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding11 = this.binding;
        if (drawingMangaRatingBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Text colors are reset in a second pass, in the same option order as the backgrounds
        // above. ContextCompat.getColor resolves the color resource against this activity, so the
        // value follows the current configuration, such as night mode, if the resource has
        // alternatives for it.
        drawingMangaRatingBinding11.group1Option1.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding12 = this.binding;
        if (drawingMangaRatingBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding12.group1Option2.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding13 = this.binding;
        if (drawingMangaRatingBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding13.group1Option3.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding14 = this.binding;
        if (drawingMangaRatingBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding14.group1Option4.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding15 = this.binding;
        if (drawingMangaRatingBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding15.group1Option5.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding16 = this.binding;
        if (drawingMangaRatingBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding16.group1Option6.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding17 = this.binding;
        if (drawingMangaRatingBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding17.group1Option7.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding18 = this.binding;
        if (drawingMangaRatingBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding18.group1Option8.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding19 = this.binding;
        if (drawingMangaRatingBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding19.group1Option9.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding20 = this.binding;
        // This last check is written the other way round, with the update in the true branch, but
        // it behaves the same: a null binding still throws before group1Option10's text color is
        // set.
        if (drawingMangaRatingBinding20 != null) {
            drawingMangaRatingBinding20.group1Option10.setTextColor(ContextCompat.getColor(this, 2131099755));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Same reset as resetGroup1Options, applied to the ten options of the second group. Each
     * option gets the reset background and text color, while group2Score is left for
     * onRatingOptionClick to overwrite.
     */
    public final void resetGroup2Options() {
        DrawingMangaRatingBinding drawingMangaRatingBinding = this.binding;
        if (drawingMangaRatingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Every option from 1 to 10 must be covered here. An option left out would keep its
        // highlight after another option of the group was chosen, showing two selections while
        // group2Score holds only the newer value.
        drawingMangaRatingBinding.group2Option1.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding2 = this.binding;
        if (drawingMangaRatingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding2.group2Option2.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding3 = this.binding;
        if (drawingMangaRatingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding3.group2Option3.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding4 = this.binding;
        if (drawingMangaRatingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding4.group2Option4.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding5 = this.binding;
        if (drawingMangaRatingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding5.group2Option5.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding6 = this.binding;
        if (drawingMangaRatingBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding6.group2Option6.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding7 = this.binding;
        if (drawingMangaRatingBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding7.group2Option7.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding8 = this.binding;
        if (drawingMangaRatingBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding8.group2Option8.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding9 = this.binding;
        if (drawingMangaRatingBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding9.group2Option9.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding10 = this.binding;
        if (drawingMangaRatingBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding10.group2Option10.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding11 = this.binding;
        if (drawingMangaRatingBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Text colors follow for the same ten options. Background and color are reset in separate
        // passes, so both passes must list the same options, or an earlier selection loses only
        // one half of its highlight.
        drawingMangaRatingBinding11.group2Option1.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding12 = this.binding;
        if (drawingMangaRatingBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding12.group2Option2.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding13 = this.binding;
        if (drawingMangaRatingBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding13.group2Option3.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding14 = this.binding;
        if (drawingMangaRatingBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding14.group2Option4.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding15 = this.binding;
        if (drawingMangaRatingBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding15.group2Option5.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding16 = this.binding;
        if (drawingMangaRatingBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding16.group2Option6.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding17 = this.binding;
        if (drawingMangaRatingBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding17.group2Option7.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding18 = this.binding;
        if (drawingMangaRatingBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding18.group2Option8.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding19 = this.binding;
        if (drawingMangaRatingBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding19.group2Option9.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding20 = this.binding;
        if (drawingMangaRatingBinding20 != null) {
            drawingMangaRatingBinding20.group2Option10.setTextColor(ContextCompat.getColor(this, 2131099755));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Resets the third group's ten options to the reset background and text color. It is the first
     * step of each third-group branch in onRatingOptionClick, and like the other reset methods it
     * leaves group3Score unchanged.
     */
    public final void resetGroup3Options() {
        DrawingMangaRatingBinding drawingMangaRatingBinding = this.binding;
        if (drawingMangaRatingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Covers options 1 through 10, matching the ten third-group branches of
        // onRatingOptionClick, which set group3Score from 1.0 to 10.0.
        drawingMangaRatingBinding.group3Option1.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding2 = this.binding;
        if (drawingMangaRatingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding2.group3Option2.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding3 = this.binding;
        if (drawingMangaRatingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding3.group3Option3.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding4 = this.binding;
        if (drawingMangaRatingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding4.group3Option4.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding5 = this.binding;
        if (drawingMangaRatingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding5.group3Option5.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding6 = this.binding;
        if (drawingMangaRatingBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding6.group3Option6.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding7 = this.binding;
        if (drawingMangaRatingBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding7.group3Option7.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding8 = this.binding;
        if (drawingMangaRatingBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding8.group3Option8.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding9 = this.binding;
        if (drawingMangaRatingBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding9.group3Option9.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding10 = this.binding;
        if (drawingMangaRatingBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding10.group3Option10.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding11 = this.binding;
        if (drawingMangaRatingBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Second pass for the third group: text colors of options 1 to 10, in the same order as
        // the backgrounds.
        drawingMangaRatingBinding11.group3Option1.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding12 = this.binding;
        if (drawingMangaRatingBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding12.group3Option2.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding13 = this.binding;
        if (drawingMangaRatingBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding13.group3Option3.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding14 = this.binding;
        if (drawingMangaRatingBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding14.group3Option4.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding15 = this.binding;
        if (drawingMangaRatingBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding15.group3Option5.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding16 = this.binding;
        if (drawingMangaRatingBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding16.group3Option6.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding17 = this.binding;
        if (drawingMangaRatingBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding17.group3Option7.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding18 = this.binding;
        if (drawingMangaRatingBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding18.group3Option8.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding19 = this.binding;
        if (drawingMangaRatingBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding19.group3Option9.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding20 = this.binding;
        if (drawingMangaRatingBinding20 != null) {
            drawingMangaRatingBinding20.group3Option10.setTextColor(ContextCompat.getColor(this, 2131099755));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Resets the fourth group, which has only options 1, 3, 5, 7 and 10 in the binding, so there
     * are five background and five color updates instead of twenty. This set must match the
     * fourth-group branches of onRatingOptionClick and the listeners attached in onCreate. An
     * option added in one place but not here would keep a stale highlight.
     */
    public final void resetGroup4Options() {
        DrawingMangaRatingBinding drawingMangaRatingBinding = this.binding;
        if (drawingMangaRatingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Backgrounds of the five fourth-group options, in ascending value order 1, 3, 5, 7, 10.
        drawingMangaRatingBinding.group4Option1.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding2 = this.binding;
        if (drawingMangaRatingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding2.group4Option3.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding3 = this.binding;
        if (drawingMangaRatingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding3.group4Option5.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding4 = this.binding;
        if (drawingMangaRatingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding4.group4Option7.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding5 = this.binding;
        if (drawingMangaRatingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding5.group4Option10.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding6 = this.binding;
        if (drawingMangaRatingBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Text colors of the same five options. The final one, group4Option10, uses the inverted
        // null check.
        drawingMangaRatingBinding6.group4Option1.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding7 = this.binding;
        if (drawingMangaRatingBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding7.group4Option3.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding8 = this.binding;
        if (drawingMangaRatingBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding8.group4Option5.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding9 = this.binding;
        if (drawingMangaRatingBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding9.group4Option7.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding10 = this.binding;
        if (drawingMangaRatingBinding10 != null) {
            drawingMangaRatingBinding10.group4Option10.setTextColor(ContextCompat.getColor(this, 2131099755));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Resets the fifth group, which has only options 1 and 10, so it makes two background and two
     * color updates. With just two options, picking one after the other simply moves the highlight
     * from one view to the other.
     */
    public final void resetGroup5Options() {
        DrawingMangaRatingBinding drawingMangaRatingBinding = this.binding;
        if (drawingMangaRatingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Background for option 1, then for option 10. Their text colors follow in the same order.
        drawingMangaRatingBinding.group5Option1.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding2 = this.binding;
        if (drawingMangaRatingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding2.group5Option10.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding3 = this.binding;
        if (drawingMangaRatingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Text colors for the same two options. A new option in this group would need an entry
        // here, a branch in onRatingOptionClick and a listener in onCreate.
        drawingMangaRatingBinding3.group5Option1.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding4 = this.binding;
        if (drawingMangaRatingBinding4 != null) {
            drawingMangaRatingBinding4.group5Option10.setTextColor(ContextCompat.getColor(this, 2131099755));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Resets the sixth group's five options (1, 3, 5, 7 and 10) in the same way resetGroup4Options
     * resets the fourth. onRatingOptionClick calls it before highlighting a sixth-group option and
     * setting group6Score.
     */
    public final void resetGroup6Options() {
        DrawingMangaRatingBinding drawingMangaRatingBinding = this.binding;
        if (drawingMangaRatingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Backgrounds first, in the order 1, 3, 5, 7, 10.
        drawingMangaRatingBinding.group6Option1.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding2 = this.binding;
        if (drawingMangaRatingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding2.group6Option3.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding3 = this.binding;
        if (drawingMangaRatingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding3.group6Option5.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding4 = this.binding;
        if (drawingMangaRatingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding4.group6Option7.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding5 = this.binding;
        if (drawingMangaRatingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding5.group6Option10.setBackgroundResource(2131230940);
        DrawingMangaRatingBinding drawingMangaRatingBinding6 = this.binding;
        if (drawingMangaRatingBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Then the text colors of the same five views, in the same order.
        drawingMangaRatingBinding6.group6Option1.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding7 = this.binding;
        if (drawingMangaRatingBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding7.group6Option3.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding8 = this.binding;
        if (drawingMangaRatingBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding8.group6Option5.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding9 = this.binding;
        if (drawingMangaRatingBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        drawingMangaRatingBinding9.group6Option7.setTextColor(ContextCompat.getColor(this, 2131099755));
        DrawingMangaRatingBinding drawingMangaRatingBinding10 = this.binding;
        if (drawingMangaRatingBinding10 != null) {
            drawingMangaRatingBinding10.group6Option10.setTextColor(ContextCompat.getColor(this, 2131099755));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Chooses a title and message by the info button view passed in, and shows them with a new
     * InfoDialog. Views are matched with Intrinsics.areEqual, a null-safe equals, against
     * infoButton3, infoButton7, infoButton4, infoButton2 and infoButton5 in that order. Any other
     * view, including infoButton1, infoButton6 or null, falls to the last branch. The title string
     * is resolved inside each branch, while only the message's resource ID is kept there and
     * resolved once after the choice.
     */
    public final void showGroupInfo(View view) {
        DrawingMangaRatingBinding drawingMangaRatingBinding = this.binding;
        if (drawingMangaRatingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both locals are assigned in every branch, including the else, so both are set by the
        // time the message is loaded and the dialog is shown.
        String title;
        int messageId;
        // The first match wins. Each check compares against a single view, so the order would only
        // matter if two binding fields held the same view.
        if (Intrinsics.areEqual(view, drawingMangaRatingBinding.infoButton3)) {
            title = getString(2132017575);
            messageId = 2132017585;
        } else if (Intrinsics.areEqual(view, (ImageButton) drawingMangaRatingBinding.infoButton7)) {
            title = getString(2132017742);
            messageId = 2132017753;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.infoButton4)) {
            title = getString(2132017609);
            messageId = 2132017610;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.infoButton2)) {
            title = getString(2132017466);
            messageId = 2132017472;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.infoButton5)) {
            title = getString(2132017691);
            messageId = 2132017696;
        } else {
            title = getString(2132017325);
            messageId = 2132017331;
        }
        // getString resolves the chosen message in the current locale. It runs after the branches,
        // so only the message of the matched button is loaded.
        String message = getString(messageId);
        // A new InfoDialog object is created on every call, so repeated taps each create their own
        // dialog. The activity, the two strings and the constant 14 are passed to show unchanged.
        new InfoDialog().show(this, title, message, 14);
    }

    /**
     * Builds the screen in a fixed order: inflate and check the layout, create the binding, set it
     * as content, set up the action bar, decide on the ad, attach listeners, then apply night-mode
     * backgrounds. The binding must exist before any later step, since each one reads it. If a
     * required view is absent, no binding is created, no content is set, and a
     * NullPointerException naming that view's resource is thrown at the bottom of the method.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate runs first, so AppCompat's own setup is in place before setContentView
        // and getSupportActionBar are used below.
        super.onCreate(bundle);
        // The layout is inflated with a null parent and attachToRoot set to false, so the returned
        // root is not attached to anything yet. It is later cast to ConstraintLayout for the
        // binding, and setContentView receives the binding's root.
        final View contentView = getLayoutInflater().inflate(2131558445, null, false);
        // missingId always holds the ID of the view about to be looked up. When a lookup gives
        // null, control skips all remaining nested blocks and reaches the throw at the end, which
        // reports this ID. For example, if the first ConstraintLayout is absent, the message names
        // resource 2131362136 rather than the ad view's ID.
        int missingId = 2131361988;
        // The lookups form one nested if chain. Each view is required, and its check opens the
        // block holding the next lookup, so the order here is also the order in which an absent
        // view is found and reported.
        AdView adView = (AdView) ViewFinder.findChildViewById(contentView, 2131361988);
        // The ad view is the first required view. If it is absent, the throw reports 2131361988,
        // because missingId was given that value before this first lookup.
        if (adView != null) {
            missingId = 2131362136;
            // Eight ConstraintLayouts follow, from 2131362136 through 2131362254. Each is kept in
            // a local and passed to the binding constructor in the same order, layout through
            // layout7.
            ConstraintLayout layout = (ConstraintLayout) ViewFinder.findChildViewById(contentView, 2131362136);
            if (layout != null) {
                missingId = 2131362152;
                ConstraintLayout layout1 = (ConstraintLayout) ViewFinder.findChildViewById(contentView, 2131362152);
                if (layout1 != null) {
                    missingId = 2131362158;
                    ConstraintLayout layout2 = (ConstraintLayout) ViewFinder.findChildViewById(contentView, 2131362158);
                    if (layout2 != null) {
                        missingId = 2131362164;
                        ConstraintLayout layout3 = (ConstraintLayout) ViewFinder.findChildViewById(contentView, 2131362164);
                        if (layout3 != null) {
                            missingId = 2131362172;
                            ConstraintLayout layout4 = (ConstraintLayout) ViewFinder.findChildViewById(contentView, 2131362172);
                            if (layout4 != null) {
                                missingId = 2131362180;
                                ConstraintLayout layout5 = (ConstraintLayout) ViewFinder.findChildViewById(contentView, 2131362180);
                                if (layout5 != null) {
                                    missingId = 2131362187;
                                    ConstraintLayout layout6 = (ConstraintLayout) ViewFinder.findChildViewById(contentView, 2131362187);
                                    if (layout6 != null) {
                                        missingId = 2131362254;
                                        ConstraintLayout layout7 = (ConstraintLayout) ViewFinder.findChildViewById(contentView, 2131362254);
                                        if (layout7 != null) {
                                            missingId = 2131362554;
                                            // The Guideline is only checked for presence and not
                                            // stored. The layout must contain it, but the binding
                                            // constructor never receives it.
                                            if (((Guideline) ViewFinder.findChildViewById(contentView, 2131362554)) != null) {
                                                missingId = 2131362587;
                                                // Six ImageButtons follow in ascending ID order and
                                                // are kept as button through button5. They are
                                                // passed to the binding constructor in that order,
                                                // between the layouts and imageView.
                                                ImageButton button = (ImageButton) ViewFinder.findChildViewById(contentView, 2131362587);
                                                if (button != null) {
                                                    missingId = 2131362589;
                                                    ImageButton button1 = (ImageButton) ViewFinder.findChildViewById(contentView, 2131362589);
                                                    if (button1 != null) {
                                                        missingId = 2131362593;
                                                        ImageButton button2 = (ImageButton) ViewFinder.findChildViewById(contentView, 2131362593);
                                                        if (button2 != null) {
                                                            missingId = 2131362595;
                                                            ImageButton button3 = (ImageButton) ViewFinder.findChildViewById(contentView, 2131362595);
                                                            if (button3 != null) {
                                                                missingId = 2131362596;
                                                                ImageButton button4 = (ImageButton) ViewFinder.findChildViewById(contentView, 2131362596);
                                                                if (button4 != null) {
                                                                    missingId = 2131362597;
                                                                    ImageButton button5 = (ImageButton) ViewFinder.findChildViewById(contentView, 2131362597);
                                                                    if (button5 != null) {
                                                                        missingId = 2131362643;
                                                                        // Like the Guideline, this ImageView is required but
                                                                        // dropped after the check; the next ImageView is
                                                                        // kept as imageView.
                                                                        if (((ImageView) ViewFinder.findChildViewById(contentView, 2131362643)) != null) {
                                                                            missingId = 2131362686;
                                                                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(contentView, 2131362686);
                                                                            if (imageView != null) {
                                                                                missingId = 2131363330;
                                                                                // Many TextView lookups follow. Some results, like
                                                                                // this one, are only null-checked and dropped;
                                                                                // others are kept as textView1 through textView43
                                                                                // and passed on in ascending ID order. Either kind
                                                                                // stops onCreate when absent.
                                                                                if (((TextView) ViewFinder.findChildViewById(contentView, 2131363330)) != null) {
                                                                                    missingId = 2131363331;
                                                                                    if (((TextView) ViewFinder.findChildViewById(contentView, 2131363331)) != null) {
                                                                                        missingId = 2131363362;
                                                                                        if (((TextView) ViewFinder.findChildViewById(contentView, 2131363362)) != null) {
                                                                                            missingId = 2131363367;
                                                                                            if (((TextView) ViewFinder.findChildViewById(contentView, 2131363367)) != null) {
                                                                                                missingId = 2131363370;
                                                                                                if (((TextView) ViewFinder.findChildViewById(contentView, 2131363370)) != null) {
                                                                                                missingId = 2131363376;
                                                                                                if (((TextView) ViewFinder.findChildViewById(contentView, 2131363376)) != null) {
                                                                                                missingId = 2131363380;
                                                                                                if (((TextView) ViewFinder.findChildViewById(contentView, 2131363380)) != null) {
                                                                                                missingId = 2131363411;
                                                                                                if (((TextView) ViewFinder.findChildViewById(contentView, 2131363411)) != null) {
                                                                                                missingId = 2131363422;
                                                                                                if (((TextView) ViewFinder.findChildViewById(contentView, 2131363422)) != null) {
                                                                                                missingId = 2131363430;
                                                                                                if (((TextView) ViewFinder.findChildViewById(contentView, 2131363430)) != null) {
                                                                                                missingId = 2131363432;
                                                                                                if (((TextView) ViewFinder.findChildViewById(contentView, 2131363432)) != null) {
                                                                                                missingId = 2131363438;
                                                                                                if (((TextView) ViewFinder.findChildViewById(contentView, 2131363438)) != null) {
                                                                                                missingId = 2131363639;
                                                                                                // First kept TextView. The numbering textView1,
                                                                                                // textView2 and so on matches the argument order of
                                                                                                // the binding constructor, so reordering these
                                                                                                // lookups without reordering the arguments would
                                                                                                // send different views to the constructor's
                                                                                                // positions.
                                                                                                TextView textView1 = (TextView) ViewFinder.findChildViewById(contentView, 2131363639);
                                                                                                if (textView1 != null) {
                                                                                                missingId = 2131363640;
                                                                                                TextView textView2 = (TextView) ViewFinder.findChildViewById(contentView, 2131363640);
                                                                                                if (textView2 != null) {
                                                                                                missingId = 2131363641;
                                                                                                TextView textView3 = (TextView) ViewFinder.findChildViewById(contentView, 2131363641);
                                                                                                if (textView3 != null) {
                                                                                                missingId = 2131363642;
                                                                                                TextView textView4 = (TextView) ViewFinder.findChildViewById(contentView, 2131363642);
                                                                                                if (textView4 != null) {
                                                                                                missingId = 2131363643;
                                                                                                TextView textView5 = (TextView) ViewFinder.findChildViewById(contentView, 2131363643);
                                                                                                if (textView5 != null) {
                                                                                                missingId = 2131363730;
                                                                                                TextView textView6 = (TextView) ViewFinder.findChildViewById(contentView, 2131363730);
                                                                                                if (textView6 != null) {
                                                                                                missingId = 2131363731;
                                                                                                TextView textView7 = (TextView) ViewFinder.findChildViewById(contentView, 2131363731);
                                                                                                if (textView7 != null) {
                                                                                                missingId = 2131363732;
                                                                                                TextView textView8 = (TextView) ViewFinder.findChildViewById(contentView, 2131363732);
                                                                                                if (textView8 != null) {
                                                                                                missingId = 2131363733;
                                                                                                TextView textView9 = (TextView) ViewFinder.findChildViewById(contentView, 2131363733);
                                                                                                if (textView9 != null) {
                                                                                                missingId = 2131363734;
                                                                                                TextView textView10 = (TextView) ViewFinder.findChildViewById(contentView, 2131363734);
                                                                                                if (textView10 != null) {
                                                                                                missingId = 2131363741;
                                                                                                // Another presence-only TextView, between textView10
                                                                                                // and textView11. Its absence still stops the screen
                                                                                                // from opening, even though nothing keeps it.
                                                                                                if (((TextView) ViewFinder.findChildViewById(contentView, 2131363741)) != null) {
                                                                                                missingId = 2131363773;
                                                                                                TextView textView11 = (TextView) ViewFinder.findChildViewById(contentView, 2131363773);
                                                                                                if (textView11 != null) {
                                                                                                missingId = 2131363774;
                                                                                                TextView textView12 = (TextView) ViewFinder.findChildViewById(contentView, 2131363774);
                                                                                                if (textView12 != null) {
                                                                                                missingId = 2131363775;
                                                                                                TextView textView13 = (TextView) ViewFinder.findChildViewById(contentView, 2131363775);
                                                                                                if (textView13 != null) {
                                                                                                missingId = 2131363776;
                                                                                                TextView textView14 = (TextView) ViewFinder.findChildViewById(contentView, 2131363776);
                                                                                                if (textView14 != null) {
                                                                                                missingId = 2131363777;
                                                                                                TextView textView15 = (TextView) ViewFinder.findChildViewById(contentView, 2131363777);
                                                                                                if (textView15 != null) {
                                                                                                missingId = 2131363778;
                                                                                                TextView textView16 = (TextView) ViewFinder.findChildViewById(contentView, 2131363778);
                                                                                                if (textView16 != null) {
                                                                                                missingId = 2131363779;
                                                                                                TextView textView17 = (TextView) ViewFinder.findChildViewById(contentView, 2131363779);
                                                                                                if (textView17 != null) {
                                                                                                missingId = 2131363780;
                                                                                                TextView textView18 = (TextView) ViewFinder.findChildViewById(contentView, 2131363780);
                                                                                                if (textView18 != null) {
                                                                                                missingId = 2131363781;
                                                                                                TextView textView19 = (TextView) ViewFinder.findChildViewById(contentView, 2131363781);
                                                                                                if (textView19 != null) {
                                                                                                missingId = 2131363782;
                                                                                                TextView textView20 = (TextView) ViewFinder.findChildViewById(contentView, 2131363782);
                                                                                                if (textView20 != null) {
                                                                                                missingId = 2131363800;
                                                                                                TextView textView21 = (TextView) ViewFinder.findChildViewById(contentView, 2131363800);
                                                                                                if (textView21 != null) {
                                                                                                missingId = 2131363801;
                                                                                                TextView textView22 = (TextView) ViewFinder.findChildViewById(contentView, 2131363801);
                                                                                                if (textView22 != null) {
                                                                                                missingId = 2131363802;
                                                                                                TextView textView23 = (TextView) ViewFinder.findChildViewById(contentView, 2131363802);
                                                                                                if (textView23 != null) {
                                                                                                missingId = 2131363803;
                                                                                                TextView textView24 = (TextView) ViewFinder.findChildViewById(contentView, 2131363803);
                                                                                                if (textView24 != null) {
                                                                                                missingId = 2131363804;
                                                                                                TextView textView25 = (TextView) ViewFinder.findChildViewById(contentView, 2131363804);
                                                                                                if (textView25 != null) {
                                                                                                missingId = 2131363805;
                                                                                                TextView textView26 = (TextView) ViewFinder.findChildViewById(contentView, 2131363805);
                                                                                                if (textView26 != null) {
                                                                                                missingId = 2131363806;
                                                                                                TextView textView27 = (TextView) ViewFinder.findChildViewById(contentView, 2131363806);
                                                                                                if (textView27 != null) {
                                                                                                missingId = 2131363807;
                                                                                                TextView textView28 = (TextView) ViewFinder.findChildViewById(contentView, 2131363807);
                                                                                                if (textView28 != null) {
                                                                                                missingId = 2131363808;
                                                                                                TextView textView29 = (TextView) ViewFinder.findChildViewById(contentView, 2131363808);
                                                                                                if (textView29 != null) {
                                                                                                missingId = 2131363809;
                                                                                                TextView textView30 = (TextView) ViewFinder.findChildViewById(contentView, 2131363809);
                                                                                                if (textView30 != null) {
                                                                                                missingId = 2131363822;
                                                                                                TextView textView31 = (TextView) ViewFinder.findChildViewById(contentView, 2131363822);
                                                                                                if (textView31 != null) {
                                                                                                missingId = 2131363823;
                                                                                                TextView textView32 = (TextView) ViewFinder.findChildViewById(contentView, 2131363823);
                                                                                                if (textView32 != null) {
                                                                                                missingId = 2131363871;
                                                                                                TextView textView33 = (TextView) ViewFinder.findChildViewById(contentView, 2131363871);
                                                                                                if (textView33 != null) {
                                                                                                missingId = 2131363872;
                                                                                                TextView textView34 = (TextView) ViewFinder.findChildViewById(contentView, 2131363872);
                                                                                                if (textView34 != null) {
                                                                                                missingId = 2131363873;
                                                                                                TextView textView35 = (TextView) ViewFinder.findChildViewById(contentView, 2131363873);
                                                                                                if (textView35 != null) {
                                                                                                missingId = 2131363874;
                                                                                                TextView textView36 = (TextView) ViewFinder.findChildViewById(contentView, 2131363874);
                                                                                                if (textView36 != null) {
                                                                                                missingId = 2131363875;
                                                                                                TextView textView37 = (TextView) ViewFinder.findChildViewById(contentView, 2131363875);
                                                                                                if (textView37 != null) {
                                                                                                missingId = 2131363876;
                                                                                                TextView textView38 = (TextView) ViewFinder.findChildViewById(contentView, 2131363876);
                                                                                                if (textView38 != null) {
                                                                                                missingId = 2131363877;
                                                                                                TextView textView39 = (TextView) ViewFinder.findChildViewById(contentView, 2131363877);
                                                                                                if (textView39 != null) {
                                                                                                missingId = 2131363878;
                                                                                                TextView textView40 = (TextView) ViewFinder.findChildViewById(contentView, 2131363878);
                                                                                                if (textView40 != null) {
                                                                                                missingId = 2131363879;
                                                                                                TextView textView41 = (TextView) ViewFinder.findChildViewById(contentView, 2131363879);
                                                                                                if (textView41 != null) {
                                                                                                missingId = 2131363880;
                                                                                                TextView textView42 = (TextView) ViewFinder.findChildViewById(contentView, 2131363880);
                                                                                                if (textView42 != null) {
                                                                                                // textView43 is the last required view. Once it is
                                                                                                // found, the nesting ends and the success path
                                                                                                // begins.
                                                                                                missingId = 2131364111;
                                                                                                TextView textView43 = (TextView) ViewFinder.findChildViewById(contentView, 2131364111);
                                                                                                if (textView43 != null) {
                                                                                                // Every argument was checked as non-null above, so
                                                                                                // the binding receives only views that were found.
                                                                                                // The root argument is the inflated view cast to
                                                                                                // ConstraintLayout, and this cast throws
                                                                                                // ClassCastException if the layout's root is another
                                                                                                // type.
                                                                                                this.binding = new DrawingMangaRatingBinding((ConstraintLayout) contentView, adView,
                                                                                                        layout, layout1, layout2, layout3, layout4, layout5, layout6, layout7,
                                                                                                        button, button1, button2, button3, button4, button5, imageView,
                                                                                                        textView1, textView2, textView3, textView4, textView5, textView6,
                                                                                                        textView7, textView8, textView9, textView10, textView11, textView12,
                                                                                                        textView13, textView14, textView15, textView16, textView17, textView18,
                                                                                                        textView19, textView20, textView21, textView22, textView23, textView24,
                                                                                                        textView25, textView26, textView27, textView28, textView29, textView30,
                                                                                                        textView31, textView32, textView33, textView34, textView35, textView36,
                                                                                                        textView37, textView38, textView39, textView40, textView41, textView42,
                                                                                                        textView43);
                                                                                                // The field is read back and checked right after
                                                                                                // being assigned. That check cannot fail here; it
                                                                                                // follows the same pattern as every other access.
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding = this.binding;
                                                                                                if (drawingMangaRatingBinding == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // setContentView receives the binding's root, which
                                                                                                // makes the inflated views the visible content of
                                                                                                // the activity from this point on.
                                                                                                setContentView(drawingMangaRatingBinding.root);
                                                                                                // getSupportActionBar can return null, for example
                                                                                                // when the theme has no action bar. Each of the
                                                                                                // three uses below has its own null check and skips
                                                                                                // its call on null.
                                                                                                final ActionBar actionBarDrawingMangaRating = getSupportActionBar();
                                                                                                if (actionBarDrawingMangaRating != null) {
                                                                                                    actionBarDrawingMangaRating.u(true);
                                                                                                }
                                                                                                // The action bar is fetched again rather than
                                                                                                // reusing the earlier local, and this fetch has its
                                                                                                // own null check.
                                                                                                final ActionBar actionBar = getSupportActionBar();
                                                                                                if (actionBar != null) {
                                                                                                    // actionBarTitle is static, so all instances share
                                                                                                    // it, and it is read only here. Setting it after
                                                                                                    // onCreate has run does not change a bar that is
                                                                                                    // already shown. A null value falls back to string
                                                                                                    // resource 2132017281.
                                                                                                    String str = actionBarTitle;
                                                                                                    // checkNotNullExpressionValue throws if getString
                                                                                                    // returns null, so str is non-null on both paths
                                                                                                    // when it is passed to x.
                                                                                                    if (str == null) {
                                                                                                        str = getString(2132017281);
                                                                                                        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                                                                                                    }
                                                                                                    actionBar.x(str);
                                                                                                }
                                                                                                // A third fetch passes another string resource to w.
                                                                                                // getString resolves that string every time the
                                                                                                // activity is created.
                                                                                                final ActionBar actionBar2 = getSupportActionBar();
                                                                                                if (actionBar2 != null) {
                                                                                                    actionBar2.w(getString(2132017339));
                                                                                                }
                                                                                                // Ads are only shown to users with the basic role.
                                                                                                String userRole = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
                                                                                                // SharedPreferences.getString already returns the
                                                                                                // default "Básico" when the key is absent. This
                                                                                                // check also covers a null result, so the equals
                                                                                                // call below never runs on null.
                                                                                                if (userRole == null) {
                                                                                                    userRole = "Básico";
                                                                                                }
                                                                                                // The comparison is exact and case-sensitive, accent
                                                                                                // included. Any other stored value, for example
                                                                                                // "basico", counts as another role: the ad view is
                                                                                                // hidden and no ad is requested.
                                                                                                if (!userRole.equals("Básico")) {
                                                                                                    DrawingMangaRatingBinding drawingMangaRatingBinding2 = this.binding;
                                                                                                    if (drawingMangaRatingBinding2 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // The hidden ad view also takes
                                                                                                    // no space in the layout.
                                                                                                    drawingMangaRatingBinding2.adView.setVisibility(View.GONE);
                                                                                                } else {
                                                                                                    // An ad is requested only in this branch: a request
                                                                                                    // is built from AdRequestConfig(24) and passed to
                                                                                                    // the ad view's loadAd. A fresh request is made each
                                                                                                    // time onCreate runs, so recreating the activity,
                                                                                                    // for instance on rotation, asks for a new ad.
                                                                                                    AdRequest adRequestDrawingManga = new AdRequest(new AdRequestConfig(24));
                                                                                                    DrawingMangaRatingBinding drawingMangaRatingBinding3 = this.binding;
                                                                                                    if (drawingMangaRatingBinding3 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    drawingMangaRatingBinding3.adView.loadAd(adRequestDrawingManga);
                                                                                                }
                                                                                                // Listeners go on every option view of all six
                                                                                                // groups and on the info buttons. Two listener
                                                                                                // classes are used, each built with this activity
                                                                                                // and an integer. Across the thirty
                                                                                                // RatingClickListener instances, the integers 0 to
                                                                                                // 29 each appear once; across the nineteen
                                                                                                // ActionClickListener instances, 0 to 18 each appear
                                                                                                // once. No two views share the same class and
                                                                                                // number.
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding4 = this.binding;
                                                                                                if (drawingMangaRatingBinding4 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // group1Option1 takes RatingClickListener with 0.
                                                                                                // Options 1 to 4 of group one use
                                                                                                // RatingClickListener, and options 5 to 10 use
                                                                                                // ActionClickListener.
                                                                                                drawingMangaRatingBinding4.group1Option1.setOnClickListener(new RatingClickListener(this, 0));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding5 = this.binding;
                                                                                                if (drawingMangaRatingBinding5 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // group1Option2 takes 2 rather than 1. In this
                                                                                                // class, number 1 goes to group2Option10.
                                                                                                drawingMangaRatingBinding5.group1Option2.setOnClickListener(new RatingClickListener(this, 2));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding6 = this.binding;
                                                                                                if (drawingMangaRatingBinding6 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // group1Option3 takes 14 and group1Option4 takes 26,
                                                                                                // so within a group the numbers do not follow the
                                                                                                // option order.
                                                                                                drawingMangaRatingBinding6.group1Option3.setOnClickListener(new RatingClickListener(this, 14));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding7 = this.binding;
                                                                                                if (drawingMangaRatingBinding7 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding7.group1Option4.setOnClickListener(new RatingClickListener(this, 26));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding8 = this.binding;
                                                                                                if (drawingMangaRatingBinding8 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Options 5 to 10 of group one use
                                                                                                // ActionClickListener with the consecutive numbers 7
                                                                                                // to 12.
                                                                                                drawingMangaRatingBinding8.group1Option5.setOnClickListener(new ActionClickListener(this, 7));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding9 = this.binding;
                                                                                                if (drawingMangaRatingBinding9 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding9.group1Option6.setOnClickListener(new ActionClickListener(this, 8));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding10 = this.binding;
                                                                                                if (drawingMangaRatingBinding10 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding10.group1Option7.setOnClickListener(new ActionClickListener(this, 9));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding11 = this.binding;
                                                                                                if (drawingMangaRatingBinding11 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding11.group1Option8.setOnClickListener(new ActionClickListener(this, 10));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding12 = this.binding;
                                                                                                if (drawingMangaRatingBinding12 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding12.group1Option9.setOnClickListener(new ActionClickListener(this, 11));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding13 = this.binding;
                                                                                                if (drawingMangaRatingBinding13 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding13.group1Option10.setOnClickListener(new ActionClickListener(this, 12));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding14 = this.binding;
                                                                                                if (drawingMangaRatingBinding14 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Group two mixes both classes: options 1, 2 and 10
                                                                                                // get RatingClickListener with 11, 22 and 1, while
                                                                                                // options 3 to 9 get ActionClickListener with 3 and
                                                                                                // then 13 to 18.
                                                                                                drawingMangaRatingBinding14.group2Option1.setOnClickListener(new RatingClickListener(this, 11));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding15 = this.binding;
                                                                                                if (drawingMangaRatingBinding15 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding15.group2Option2.setOnClickListener(new RatingClickListener(this, 22));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding16 = this.binding;
                                                                                                if (drawingMangaRatingBinding16 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // group2Option3 takes ActionClickListener 3. Options
                                                                                                // 4 to 9 continue with 13 to 18, since 4 to 12 in
                                                                                                // that class are already taken by info buttons and
                                                                                                // group one.
                                                                                                drawingMangaRatingBinding16.group2Option3.setOnClickListener(new ActionClickListener(this, 3));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding17 = this.binding;
                                                                                                if (drawingMangaRatingBinding17 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding17.group2Option4.setOnClickListener(new ActionClickListener(this, 13));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding18 = this.binding;
                                                                                                if (drawingMangaRatingBinding18 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding18.group2Option5.setOnClickListener(new ActionClickListener(this, 14));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding19 = this.binding;
                                                                                                if (drawingMangaRatingBinding19 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding19.group2Option6.setOnClickListener(new ActionClickListener(this, 15));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding20 = this.binding;
                                                                                                if (drawingMangaRatingBinding20 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding20.group2Option7.setOnClickListener(new ActionClickListener(this, 16));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding21 = this.binding;
                                                                                                if (drawingMangaRatingBinding21 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding21.group2Option8.setOnClickListener(new ActionClickListener(this, 17));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding22 = this.binding;
                                                                                                if (drawingMangaRatingBinding22 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding22.group2Option9.setOnClickListener(new ActionClickListener(this, 18));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding23 = this.binding;
                                                                                                if (drawingMangaRatingBinding23 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // group2Option10 switches back to
                                                                                                // RatingClickListener, with 1, although options 3 to
                                                                                                // 9 of this group use the other class.
                                                                                                drawingMangaRatingBinding23.group2Option10.setOnClickListener(new RatingClickListener(this, 1));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding24 = this.binding;
                                                                                                if (drawingMangaRatingBinding24 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // All ten third-group options use
                                                                                                // RatingClickListener, numbered 3 to 10 and then 12
                                                                                                // and 13. Number 11 is not used here, since
                                                                                                // group2Option1 already has it.
                                                                                                drawingMangaRatingBinding24.group3Option1.setOnClickListener(new RatingClickListener(this, 3));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding25 = this.binding;
                                                                                                if (drawingMangaRatingBinding25 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding25.group3Option2.setOnClickListener(new RatingClickListener(this, 4));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding26 = this.binding;
                                                                                                if (drawingMangaRatingBinding26 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding26.group3Option3.setOnClickListener(new RatingClickListener(this, 5));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding27 = this.binding;
                                                                                                if (drawingMangaRatingBinding27 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding27.group3Option4.setOnClickListener(new RatingClickListener(this, 6));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding28 = this.binding;
                                                                                                if (drawingMangaRatingBinding28 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding28.group3Option5.setOnClickListener(new RatingClickListener(this, 7));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding29 = this.binding;
                                                                                                if (drawingMangaRatingBinding29 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding29.group3Option6.setOnClickListener(new RatingClickListener(this, 8));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding30 = this.binding;
                                                                                                if (drawingMangaRatingBinding30 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding30.group3Option7.setOnClickListener(new RatingClickListener(this, 9));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding31 = this.binding;
                                                                                                if (drawingMangaRatingBinding31 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding31.group3Option8.setOnClickListener(new RatingClickListener(this, 10));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding32 = this.binding;
                                                                                                if (drawingMangaRatingBinding32 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Options 9 and 10 take 12 and 13 and close the
                                                                                                // third group's run.
                                                                                                drawingMangaRatingBinding32.group3Option9.setOnClickListener(new RatingClickListener(this, 12));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding33 = this.binding;
                                                                                                if (drawingMangaRatingBinding33 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding33.group3Option10.setOnClickListener(new RatingClickListener(this, 13));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding34 = this.binding;
                                                                                                if (drawingMangaRatingBinding34 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Listeners go only on the five fourth-group options
                                                                                                // that exist, numbered 15 to 19, matching the five
                                                                                                // views resetGroup4Options clears.
                                                                                                drawingMangaRatingBinding34.group4Option1.setOnClickListener(new RatingClickListener(this, 15));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding35 = this.binding;
                                                                                                if (drawingMangaRatingBinding35 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // group4Option3 takes 16. The even-numbered option
                                                                                                // views of this group are not part of the binding
                                                                                                // usage here at all.
                                                                                                drawingMangaRatingBinding35.group4Option3.setOnClickListener(new RatingClickListener(this, 16));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding36 = this.binding;
                                                                                                if (drawingMangaRatingBinding36 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding36.group4Option5.setOnClickListener(new RatingClickListener(this, 17));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding37 = this.binding;
                                                                                                if (drawingMangaRatingBinding37 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding37.group4Option7.setOnClickListener(new RatingClickListener(this, 18));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding38 = this.binding;
                                                                                                if (drawingMangaRatingBinding38 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding38.group4Option10.setOnClickListener(new RatingClickListener(this, 19));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding39 = this.binding;
                                                                                                if (drawingMangaRatingBinding39 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The fifth group's two options, 1 and 10, take 20
                                                                                                // and 21.
                                                                                                drawingMangaRatingBinding39.group5Option1.setOnClickListener(new RatingClickListener(this, 20));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding40 = this.binding;
                                                                                                if (drawingMangaRatingBinding40 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding40.group5Option10.setOnClickListener(new RatingClickListener(this, 21));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding41 = this.binding;
                                                                                                if (drawingMangaRatingBinding41 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The sixth group's five options take 23, 24, 25, 27
                                                                                                // and 28. Number 26 belongs to group1Option4 and 22
                                                                                                // to group2Option2.
                                                                                                drawingMangaRatingBinding41.group6Option1.setOnClickListener(new RatingClickListener(this, 23));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding42 = this.binding;
                                                                                                if (drawingMangaRatingBinding42 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding42.group6Option3.setOnClickListener(new RatingClickListener(this, 24));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding43 = this.binding;
                                                                                                if (drawingMangaRatingBinding43 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding43.group6Option5.setOnClickListener(new RatingClickListener(this, 25));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding44 = this.binding;
                                                                                                if (drawingMangaRatingBinding44 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding44.group6Option7.setOnClickListener(new RatingClickListener(this, 27));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding45 = this.binding;
                                                                                                if (drawingMangaRatingBinding45 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding45.group6Option10.setOnClickListener(new RatingClickListener(this, 28));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding46 = this.binding;
                                                                                                if (drawingMangaRatingBinding46 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // infoButton3 is the only info button that uses
                                                                                                // RatingClickListener, with 29, the highest number
                                                                                                // in that class. The other info buttons use
                                                                                                // ActionClickListener.
                                                                                                drawingMangaRatingBinding46.infoButton3.setOnClickListener(new RatingClickListener(this, 29));
                                                                                                // infoButton7 is cast to ImageButton before its
                                                                                                // listener is set, the same cast showGroupInfo uses
                                                                                                // when comparing with it. It takes
                                                                                                // ActionClickListener 0.
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding47 = this.binding;
                                                                                                if (drawingMangaRatingBinding47 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                ((ImageButton) drawingMangaRatingBinding47.infoButton7).setOnClickListener(new ActionClickListener(this, 0));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding48 = this.binding;
                                                                                                if (drawingMangaRatingBinding48 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // infoButton4, infoButton2 and infoButton5 take 1, 2
                                                                                                // and 4. Number 3 in this class is taken by
                                                                                                // group2Option3.
                                                                                                drawingMangaRatingBinding48.infoButton4.setOnClickListener(new ActionClickListener(this, 1));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding49 = this.binding;
                                                                                                if (drawingMangaRatingBinding49 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding49.infoButton2.setOnClickListener(new ActionClickListener(this, 2));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding50 = this.binding;
                                                                                                if (drawingMangaRatingBinding50 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding50.infoButton5.setOnClickListener(new ActionClickListener(this, 4));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding51 = this.binding;
                                                                                                if (drawingMangaRatingBinding51 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // infoButton1 and infoButton6 take 5 and 6. In
                                                                                                // showGroupInfo these two buttons have no branch of
                                                                                                // their own and share the default title and message.
                                                                                                drawingMangaRatingBinding51.infoButton1.setOnClickListener(new ActionClickListener(this, 5));
                                                                                                DrawingMangaRatingBinding drawingMangaRatingBinding52 = this.binding;
                                                                                                if (drawingMangaRatingBinding52 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                drawingMangaRatingBinding52.infoButton6.setOnClickListener(new ActionClickListener(this, 6));
                                                                                                // Night mode uses the dark backgrounds.
                                                                                                if ((getResources().getConfiguration().uiMode & 0x30) == 32) {
                                                                                                    // uiMode & 0x30 keeps only the night-mode bits of
                                                                                                    // the configuration, and 32 is the value for night
                                                                                                    // mode on. With night mode off or undefined, none of
                                                                                                    // this block runs and the layout's own backgrounds
                                                                                                    // stay. Inside it, each section layout and the
                                                                                                    // content layout get a drawable through
                                                                                                    // ContextCompat.getDrawable.
                                                                                                    DrawingMangaRatingBinding drawingMangaRatingBinding53 = this.binding;
                                                                                                    if (drawingMangaRatingBinding53 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // sectionLayout3 alone gets drawable 2131230885; the
                                                                                                    // other six sections all get 2131230882.
                                                                                                    Drawable sectionBackground = ContextCompat.getDrawable(this, 2131230885);
                                                                                                    drawingMangaRatingBinding53.sectionLayout3.setBackground(sectionBackground);
                                                                                                    DrawingMangaRatingBinding drawingMangaRatingBinding54 = this.binding;
                                                                                                    if (drawingMangaRatingBinding54 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // For sectionLayout4 the drawable is held in a local
                                                                                                    // first. The later sections fetch the same resource
                                                                                                    // inline with one getDrawable call per view, and
                                                                                                    // each view receives what its own call returns.
                                                                                                    Drawable sectionBackground2 = ContextCompat.getDrawable(this, 2131230882);
                                                                                                    drawingMangaRatingBinding54.sectionLayout4.setBackground(sectionBackground2);
                                                                                                    DrawingMangaRatingBinding drawingMangaRatingBinding55 = this.binding;
                                                                                                    if (drawingMangaRatingBinding55 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Sections are set in the order 3, 4, 7, 5, 2, 6, 1.
                                                                                                    // Each call sets a different view, so the order does
                                                                                                    // not change the result.
                                                                                                    drawingMangaRatingBinding55.sectionLayout7.setBackground(ContextCompat.getDrawable(this, 2131230882));
                                                                                                    DrawingMangaRatingBinding drawingMangaRatingBinding56 = this.binding;
                                                                                                    if (drawingMangaRatingBinding56 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    drawingMangaRatingBinding56.sectionLayout5.setBackground(ContextCompat.getDrawable(this, 2131230882));
                                                                                                    DrawingMangaRatingBinding drawingMangaRatingBinding57 = this.binding;
                                                                                                    if (drawingMangaRatingBinding57 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    drawingMangaRatingBinding57.sectionLayout2.setBackground(ContextCompat.getDrawable(this, 2131230882));
                                                                                                    DrawingMangaRatingBinding drawingMangaRatingBinding58 = this.binding;
                                                                                                    if (drawingMangaRatingBinding58 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    drawingMangaRatingBinding58.sectionLayout6.setBackground(ContextCompat.getDrawable(this, 2131230882));
                                                                                                    DrawingMangaRatingBinding drawingMangaRatingBinding59 = this.binding;
                                                                                                    if (drawingMangaRatingBinding59 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // sectionLayout1 is the last of the seven sections
                                                                                                    // that get a night-mode background.
                                                                                                    drawingMangaRatingBinding59.sectionLayout1.setBackground(ContextCompat.getDrawable(this, 2131230882));
                                                                                                    DrawingMangaRatingBinding drawingMangaRatingBinding60 = this.binding;
                                                                                                    if (drawingMangaRatingBinding60 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // The content layout gets a third drawable,
                                                                                                    // 2131230886. contentLayout is cast to
                                                                                                    // ConstraintLayout before setBackground is called.
                                                                                                    Drawable contentBackground = ContextCompat.getDrawable(this, 2131230886);
                                                                                                    ((ConstraintLayout) drawingMangaRatingBinding60.contentLayout).setBackground(contentBackground);
                                                                                                }
                                                                                                // This return is the only normal exit from onCreate.
                                                                                                // Without it, control would fall through the closing
                                                                                                // braces to the throw below and fail even though
                                                                                                // every view was found.
                                                                                                return;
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
        // Reached only when some lookup returned null. getResourceName turns missingId into the
        // resource's full name for the message. The throw leaves the activity with no content and
        // no binding, and no listener, ad or action bar setup has run by then.
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
    }

    /**
     * Handles a tapped rating option. It compares the view with each option in group order; for
     * the first match it resets that group, highlights the view with background 2131230941 and
     * text color 2131100541, and stores the option's number as the group's score. For example,
     * tapping group4Option7 sets group4Score to 7.0. The average is recomputed only when a view
     * matched; any other view returns early and leaves all state unchanged.
     */
    public final void onRatingOptionClick(View view) {
        // The binding is read and checked once and then used through this local for the whole
        // method, unlike the reset methods, which reread the field before every view.
        DrawingMangaRatingBinding drawingMangaRatingBinding = this.binding;
        if (drawingMangaRatingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Intrinsics.areEqual is null-safe, so a null view matches nothing and ends in the early
        // return.
        if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group1Option1)) {
            // The reset must come before the highlight. Done afterwards, it would clear the tapped
            // option too, leaving the group with no visible selection while group1Score still
            // changed.
            resetGroup1Options();
            // The highlight goes on the same view that matched, with a background and text color
            // that differ from those resetGroup1Options sets.
            drawingMangaRatingBinding.group1Option1.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group1Option1.setTextColor(ContextCompat.getColor(this, 2131100541));
            // The score is written after the views change. For example, tapping option 1 after
            // option 8 in group one changes group1Score from 8.0 to 1.0, lowering the sum by 7 and
            // the average by about 1.17.
            this.group1Score = 1.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group1Option2)) {
            // Tapping the option that is already selected runs the same steps: the group is reset,
            // the same view is highlighted again, the score stays 2.0, and the recomputed average
            // shows the same text.
            resetGroup1Options();
            drawingMangaRatingBinding.group1Option2.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group1Option2.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group1Score = 2.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group1Option3)) {
            resetGroup1Options();
            drawingMangaRatingBinding.group1Option3.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group1Option3.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group1Score = 3.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group1Option4)) {
            resetGroup1Options();
            drawingMangaRatingBinding.group1Option4.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group1Option4.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group1Score = 4.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group1Option5)) {
            resetGroup1Options();
            drawingMangaRatingBinding.group1Option5.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group1Option5.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group1Score = 5.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group1Option6)) {
            resetGroup1Options();
            drawingMangaRatingBinding.group1Option6.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group1Option6.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group1Score = 6.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group1Option7)) {
            resetGroup1Options();
            drawingMangaRatingBinding.group1Option7.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group1Option7.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group1Score = 7.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group1Option8)) {
            resetGroup1Options();
            drawingMangaRatingBinding.group1Option8.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group1Option8.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group1Score = 8.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group1Option9)) {
            resetGroup1Options();
            drawingMangaRatingBinding.group1Option9.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group1Option9.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group1Score = 9.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group1Option10)) {
            resetGroup1Options();
            drawingMangaRatingBinding.group1Option10.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group1Option10.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group1Score = 10.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group2Option1)) {
            resetGroup2Options();
            drawingMangaRatingBinding.group2Option1.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group2Option1.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group2Score = 1.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group2Option2)) {
            resetGroup2Options();
            drawingMangaRatingBinding.group2Option2.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group2Option2.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group2Score = 2.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group2Option3)) {
            resetGroup2Options();
            drawingMangaRatingBinding.group2Option3.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group2Option3.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group2Score = 3.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group2Option4)) {
            resetGroup2Options();
            drawingMangaRatingBinding.group2Option4.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group2Option4.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group2Score = 4.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group2Option5)) {
            resetGroup2Options();
            drawingMangaRatingBinding.group2Option5.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group2Option5.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group2Score = 5.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group2Option6)) {
            resetGroup2Options();
            drawingMangaRatingBinding.group2Option6.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group2Option6.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group2Score = 6.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group2Option7)) {
            resetGroup2Options();
            drawingMangaRatingBinding.group2Option7.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group2Option7.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group2Score = 7.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group2Option8)) {
            resetGroup2Options();
            drawingMangaRatingBinding.group2Option8.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group2Option8.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group2Score = 8.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group2Option9)) {
            resetGroup2Options();
            drawingMangaRatingBinding.group2Option9.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group2Option9.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group2Score = 9.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group2Option10)) {
            resetGroup2Options();
            drawingMangaRatingBinding.group2Option10.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group2Option10.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group2Score = 10.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group3Option1)) {
            resetGroup3Options();
            drawingMangaRatingBinding.group3Option1.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group3Option1.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group3Score = 1.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group3Option2)) {
            resetGroup3Options();
            drawingMangaRatingBinding.group3Option2.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group3Option2.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group3Score = 2.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group3Option3)) {
            resetGroup3Options();
            drawingMangaRatingBinding.group3Option3.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group3Option3.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group3Score = 3.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group3Option4)) {
            resetGroup3Options();
            drawingMangaRatingBinding.group3Option4.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group3Option4.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group3Score = 4.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group3Option5)) {
            resetGroup3Options();
            drawingMangaRatingBinding.group3Option5.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group3Option5.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group3Score = 5.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group3Option6)) {
            resetGroup3Options();
            drawingMangaRatingBinding.group3Option6.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group3Option6.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group3Score = 6.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group3Option7)) {
            resetGroup3Options();
            drawingMangaRatingBinding.group3Option7.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group3Option7.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group3Score = 7.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group3Option8)) {
            resetGroup3Options();
            drawingMangaRatingBinding.group3Option8.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group3Option8.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group3Score = 8.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group3Option9)) {
            resetGroup3Options();
            drawingMangaRatingBinding.group3Option9.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group3Option9.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group3Score = 9.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group3Option10)) {
            resetGroup3Options();
            drawingMangaRatingBinding.group3Option10.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group3Option10.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group3Score = 10.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group4Option1)) {
            resetGroup4Options();
            drawingMangaRatingBinding.group4Option1.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group4Option1.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group4Score = 1.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group4Option3)) {
            resetGroup4Options();
            drawingMangaRatingBinding.group4Option3.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group4Option3.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group4Score = 3.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group4Option5)) {
            resetGroup4Options();
            drawingMangaRatingBinding.group4Option5.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group4Option5.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group4Score = 5.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group4Option7)) {
            resetGroup4Options();
            drawingMangaRatingBinding.group4Option7.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group4Option7.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group4Score = 7.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group4Option10)) {
            resetGroup4Options();
            drawingMangaRatingBinding.group4Option10.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group4Option10.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group4Score = 10.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group5Option1)) {
            resetGroup5Options();
            drawingMangaRatingBinding.group5Option1.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group5Option1.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group5Score = 1.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group5Option10)) {
            resetGroup5Options();
            drawingMangaRatingBinding.group5Option10.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group5Option10.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group5Score = 10.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group6Option1)) {
            resetGroup6Options();
            drawingMangaRatingBinding.group6Option1.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group6Option1.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group6Score = 1.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group6Option3)) {
            resetGroup6Options();
            drawingMangaRatingBinding.group6Option3.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group6Option3.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group6Score = 3.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group6Option5)) {
            resetGroup6Options();
            drawingMangaRatingBinding.group6Option5.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group6Option5.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group6Score = 5.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group6Option7)) {
            resetGroup6Options();
            drawingMangaRatingBinding.group6Option7.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group6Option7.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group6Score = 7.0f;
        } else if (Intrinsics.areEqual(view, drawingMangaRatingBinding.group6Option10)) {
            resetGroup6Options();
            drawingMangaRatingBinding.group6Option10.setBackgroundResource(2131230941);
            drawingMangaRatingBinding.group6Option10.setTextColor(ContextCompat.getColor(this, 2131100541));
            this.group6Score = 10.0f;
        } else {
            // No option matched, for example when an info button or any other view is passed here.
            // The method returns before updateAverage, so the scores and the shown average stay as
            // they were.
            return;
        }
        // Runs once after any branch that set a score, so the displayed average reflects the
        // latest tap, including a repeat tap on the same option.
        updateAverage();
    }

    /**
     * Handles action bar menu items. Only the Home item is acted on: it finishes the activity, and
     * this method sets no result before doing so. Every item, Home included, is still passed to
     * the superclass, whose return value is returned.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // A null item throws here, through Kotlin's parameter check, before getItemId is reached.
        Intrinsics.checkNotNullParameter(item, "item");
        // android.R.id.home is the ID the action bar gives its Home/Up button. Other items fall
        // through with no action of their own.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // super is called even after finish(), so the superclass still sees the Home item; its
        // return value becomes this method's result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sums the six group scores, divides by 6 and writes the result to averageText with at most
     * one decimal. All six groups count, so an unrated group lowers the average: with group1Score
     * 8, group2Score 7 and the rest 0, the sum is 15 and the text shows 2.5. With every group at
     * 10 the sum is 60 and the text shows 10, with no decimal part.
     */
    public final void updateAverage() {
        // The pattern "#.#" prints at most one fractional digit and drops a trailing zero, so 7.0
        // prints as 7 and 6.8333 as 6.8. DecimalFormat rounds half-even by default and uses the
        // default locale's decimal separator, so in a locale that uses a comma, 2.5 prints as 2,5.
        // A new formatter is built on each call.
        Format decimalFormat = new DecimalFormat("#.#");
        // The int 6 is promoted to float, so this is float division. The result ranges from 0,
        // when nothing is selected, to 10, when all six groups score 10. For example, scores 10,
        // 9, 8, 7, 1 and 10 sum to 45 and give 7.5.
        float average = (this.group1Score + this.group2Score + this.group3Score + this.group4Score + this.group5Score + this.group6Score) / 6;
        // The binding is checked only after the average is computed; when it is null, the method
        // throws before any text is set.
        DrawingMangaRatingBinding drawingMangaRatingBinding3 = this.binding;
        if (drawingMangaRatingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Float.valueOf boxes the average so that the general Format.format can take it, and
        // DecimalFormat formats it as a double. So 43/6, held as about 7.1666665 in float, prints
        // as 7.2.
        String format = decimalFormat.format(Float.valueOf(average));
        // averageText is the only view this method changes, and the score fields are only read.
        drawingMangaRatingBinding3.averageText.setText(format);
    }
}
