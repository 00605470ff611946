/*
 * Shows a screen of three groups of tappable marks and displays the mean of the chosen values.
 * Groups one and two offer the values 1 to 10, and group three offers only 1, 3, 5, 7 and 10.
 * Tapping a mark restores every mark in its group to the plain look, highlights the tapped one,
 * stores its value in that group's field and rewrites the average text. Other buttons open an
 * InfoDialog with a pair of strings chosen per button, and the stored user role decides whether
 * the ad view is kept or hidden. Every method after onCreate reads binding, so onCreate must run
 * first.
 */
package com.zalnoren.diarioanime.ui.my_memories.add_memorie.rating_calculation;

import J.i_2;

import M6.U_2;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import c3.g_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdView;

import listener.RatingClickListener5;

import databinding.DrawingRatingBinding;

import i.L_2;
import i.k_2;

import dialog.InfoDialog;

import java.text.DecimalFormat;

/**
 * Holds one view binding and three mark fields shared by the click, reset and average methods.
 * Each rating value lives only in these fields, and the highlighted mark on screen is the only
 * other record of the choice.
 */
public final class DrawingRatingActivity extends k_2 {

    /**
     * Static, so one value is shared by every instance of the screen. onCreate reads it once, and
     * a null value falls back to a string resource; changing it later does not relabel an open
     * screen.
     */
    public static String title = null;

    /**
     * Assigned only in onCreate. Every other method dereferences it without a null check.
     */
    public DrawingRatingBinding binding;

    /**
     * A value of 0 means no mark has been chosen in that group yet, and it still counts as 0 in
     * the average. A group's field only ever takes one of that group's own mark values.
     */
    public float mark_1 = 0, mark_2 = 0, mark_3 = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The binding must be inflated before setContentView so the same view tree is shown and
        // later read by the click handlers.
        binding = DrawingRatingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // j() is called again for each step and each result is null-checked, so if it returns null
        // the matching step is skipped and onCreate continues.
        L_2 supportActionBar = j();
        if (supportActionBar != null) {
            supportActionBar.u(true);
        }

        L_2 supportActionBar2 = j();
        if (supportActionBar2 != null) {
            String str = title;
            // The fallback string is used only when no title was set, so a non-null title always
            // wins.
            if (title == null) {
                str = getString(2132017281);
            }
            supportActionBar2.x(str);
        }


        L_2 supportActionBar3 = j();
        if (supportActionBar3 != null) {
            supportActionBar3.w(getString(2132017339));
        }


        // Ads are only shown to users with the basic role
        String userRole = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
        // Guards the equals call below, which would throw on null. The missing-key case already
        // falls back to "Básico" through the getString default.
        if (userRole == null) {
            userRole = "Básico";
        }
        if(userRole.equals("Básico")) {

            // The request objects are built only for the "Básico" role. Any other role, including
            // an unknown string, sets the ad view to GONE so it takes no layout space.
            U_2 aBuilder = new U_2(24);
            g_2 adRequest = new g_2(aBuilder);
            ((AdView) binding.adView).a(adRequest);
        }else{
            ((AdView) binding.adView).setVisibility(View.GONE);
        }

        // Each tappable view gets its own listener built with this activity and an integer code.
        // The 29 views use the codes 0 to 28, each exactly once, so a new view needs a code that
        // is not already taken.
        binding.firstMark1.setOnClickListener(new RatingClickListener5(this, 0));
        binding.firstMark2.setOnClickListener(new RatingClickListener5(this, 2));
        binding.firstMark3.setOnClickListener(new RatingClickListener5(this, 13));
        binding.firstMark4.setOnClickListener(new RatingClickListener5(this, 14));
        binding.firstMark5.setOnClickListener(new RatingClickListener5(this, 15));
        ((TextView) binding.firstMark6).setOnClickListener(new RatingClickListener5(this, 16));
        ((TextView) binding.firstMark7).setOnClickListener(new RatingClickListener5(this, 17));
        ((TextView) binding.firstMark8).setOnClickListener(new RatingClickListener5(this, 18));
        ((TextView) binding.firstMark9).setOnClickListener(new RatingClickListener5(this, 19));
        binding.firstMark10.setOnClickListener(new RatingClickListener5(this, 20));
        ((TextView) binding.secondMark1).setOnClickListener(new RatingClickListener5(this, 11));
        ((TextView) binding.secondMark2).setOnClickListener(new RatingClickListener5(this, 21));
        ((TextView) binding.secondMark3).setOnClickListener(new RatingClickListener5(this, 22));
        ((TextView) binding.secondMark4).setOnClickListener(new RatingClickListener5(this, 23));
        ((TextView) binding.secondMark5).setOnClickListener(new RatingClickListener5(this, 24));
        ((TextView) binding.secondMark6).setOnClickListener(new RatingClickListener5(this, 25));
        ((TextView) binding.secondMark7).setOnClickListener(new RatingClickListener5(this, 26));
        ((TextView) binding.secondMark8).setOnClickListener(new RatingClickListener5(this, 27));
        ((TextView) binding.secondMark9).setOnClickListener(new RatingClickListener5(this, 28));
        ((TextView) binding.secondMark10).setOnClickListener(new RatingClickListener5(this, 1));
        ((TextView) binding.thirdMark1).setOnClickListener(new RatingClickListener5(this, 3));
        ((TextView) binding.thirdMark3).setOnClickListener(new RatingClickListener5(this, 4));
        ((TextView) binding.thirdMark5).setOnClickListener(new RatingClickListener5(this, 5));
        ((TextView) binding.thirdMark7).setOnClickListener(new RatingClickListener5(this, 6));
        ((TextView) binding.thirdMark10).setOnClickListener(new RatingClickListener5(this, 7));
        // The three info buttons and the action button are wired the same way as the marks, with
        // codes 8, 9, 10 and 12.
        binding.firstInfoButton.setOnClickListener(new RatingClickListener5(this, 8));
        binding.secondInfoButton.setOnClickListener(new RatingClickListener5(this, 9));
        ((ImageButton) binding.thirdInfoButton).setOnClickListener(new RatingClickListener5(this, 10));
        binding.actionButton.setOnClickListener(new RatingClickListener5(this, 12));



        // Night mode uses dedicated card backgrounds
        if ((getResources().getConfiguration().uiMode & 48) == 32) {
            // These backgrounds are set only when the masked uiMode bits equal 32. Otherwise the
            // backgrounds defined in the layout stay in place.
            binding.headerLayout.setBackground(i_2.getDrawable(this, 2131230885));
            binding.firstCardLayout.setBackground(i_2.getDrawable(this, 2131230882));
            binding.secondCardLayout.setBackground(i_2.getDrawable(this, 2131230882));
            binding.thirdCardLayout.setBackground(i_2.getDrawable(this, 2131230882));
            binding.averageLayout.setBackground(i_2.getDrawable(this, 2131230886));
        }
    }

    /**
     * Divides the sum of the three fields by 3 even when some groups are unset. For example, 7 + 8
     * + 0 gives 5 and shows "5", and 7 + 8 + 10 gives 8.333… and shows "8.3".
     */
    public final void updateAverage() {

        String str;

        // The pattern "#.#" keeps at most one decimal and drops a trailing zero, so 9.0 shows as
        // "9". The decimal separator follows the default locale, so it may show as "8,3".
        DecimalFormat df = new DecimalFormat("#.#");
        // Float addition of values no greater than 10 cannot overflow. 1 + 1 + 3 = 5, and 5 / 3 ≈
        // 1.667, which is formatted as "1.7".
        float average = (mark_1 + mark_2 +mark_3)/3;

        str = df.format(average);

        ((TextView) binding.averageText).setText(str);
    }

    /**
     * Gives all ten group-one marks the unselected background and text color. onRatingClick calls
     * it before highlighting, which keeps at most one group-one mark highlighted.
     */
    public final void resetGroupOne() {
        binding.firstMark1.setBackgroundResource(2131230940);
        binding.firstMark2.setBackgroundResource(2131230940);
        binding.firstMark3.setBackgroundResource(2131230940);
        binding.firstMark4.setBackgroundResource(2131230940);
        binding.firstMark5.setBackgroundResource(2131230940);
        ((TextView) binding.firstMark6).setBackgroundResource(2131230940);
        ((TextView) binding.firstMark7).setBackgroundResource(2131230940);
        ((TextView) binding.firstMark8).setBackgroundResource(2131230940);
        ((TextView) binding.firstMark9).setBackgroundResource(2131230940);
        binding.firstMark10.setBackgroundResource(2131230940);

        // The text color must be reset along with the background, or a previously chosen mark
        // would keep the highlight text color on a plain background.
        binding.firstMark1.setTextColor(i_2.getColor(this, 2131099755));
        binding.firstMark2.setTextColor(i_2.getColor(this, 2131099755));
        binding.firstMark3.setTextColor(i_2.getColor(this, 2131099755));
        binding.firstMark4.setTextColor(i_2.getColor(this, 2131099755));
        binding.firstMark5.setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.firstMark6).setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.firstMark7).setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.firstMark8).setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.firstMark9).setTextColor(i_2.getColor(this, 2131099755));
        binding.firstMark10.setTextColor(i_2.getColor(this, 2131099755));
    }

    /**
     * Does the same job as resetGroupOne for the ten group-two marks. It touches neither mark_2
     * nor the average, because the caller overwrites mark_2 right after.
     */
    public final void resetGroupTwo() {
        ((TextView) binding.secondMark1).setBackgroundResource(2131230940);
        ((TextView) binding.secondMark2).setBackgroundResource(2131230940);
        ((TextView) binding.secondMark3).setBackgroundResource(2131230940);
        ((TextView) binding.secondMark4).setBackgroundResource(2131230940);
        ((TextView) binding.secondMark5).setBackgroundResource(2131230940);
        ((TextView) binding.secondMark6).setBackgroundResource(2131230940);
        ((TextView) binding.secondMark7).setBackgroundResource(2131230940);
        ((TextView) binding.secondMark8).setBackgroundResource(2131230940);
        ((TextView) binding.secondMark9).setBackgroundResource(2131230940);
        ((TextView) binding.secondMark10).setBackgroundResource(2131230940);

        ((TextView) binding.secondMark1).setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.secondMark2).setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.secondMark3).setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.secondMark4).setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.secondMark5).setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.secondMark6).setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.secondMark7).setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.secondMark8).setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.secondMark9).setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.secondMark10).setTextColor(i_2.getColor(this, 2131099755));
    }

    /**
     * Covers only the five marks that group three has. A mark added to that group must be added
     * here too, or it would stay highlighted after another mark is chosen.
     */
    public final void resetGroupThree() {
        ((TextView) binding.thirdMark1).setBackgroundResource(2131230940);
        ((TextView) binding.thirdMark3).setBackgroundResource(2131230940);
        ((TextView) binding.thirdMark5).setBackgroundResource(2131230940);
        ((TextView) binding.thirdMark7).setBackgroundResource(2131230940);
        ((TextView) binding.thirdMark10).setBackgroundResource(2131230940);

        ((TextView) binding.thirdMark1).setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.thirdMark3).setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.thirdMark5).setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.thirdMark7).setTextColor(i_2.getColor(this, 2131099755));
        ((TextView) binding.thirdMark10).setTextColor(i_2.getColor(this, 2131099755));
    }

    /**
     * Compares the given view against each mark in turn. The first match resets that group,
     * highlights the mark, stores its value and then refreshes the average; the other two groups'
     * fields and highlights stay as they are.
     */
    public final void onRatingClick(View v) {

        // Intrinsics.areEqual is a null-safe equality test, so a null view matches nothing and
        // reaches the early return.
        if (Intrinsics.areEqual(v, binding.firstMark1)) {
            resetGroupOne();
            binding.firstMark1.setBackgroundResource(2131230941);
            binding.firstMark1.setTextColor(i_2.getColor(this, 2131100541));
            mark_1 = 1;
        } else if (Intrinsics.areEqual(v, binding.firstMark2)) {
            resetGroupOne();
            binding.firstMark2.setBackgroundResource(2131230941);
            binding.firstMark2.setTextColor(i_2.getColor(this, 2131100541));
            mark_1 = 2;
        } else if (Intrinsics.areEqual(v, binding.firstMark3)) {
            resetGroupOne();
            binding.firstMark3.setBackgroundResource(2131230941);
            binding.firstMark3.setTextColor(i_2.getColor(this, 2131100541));
            mark_1 = 3;
        } else if (Intrinsics.areEqual(v, binding.firstMark4)) {
            resetGroupOne();
            binding.firstMark4.setBackgroundResource(2131230941);
            binding.firstMark4.setTextColor(i_2.getColor(this, 2131100541));
            mark_1 = 4;
        } else if (Intrinsics.areEqual(v, binding.firstMark5)) {
            resetGroupOne();
            binding.firstMark5.setBackgroundResource(2131230941);
            binding.firstMark5.setTextColor(i_2.getColor(this, 2131100541));
            mark_1 = 5;
        } else if (Intrinsics.areEqual(v, binding.firstMark6)) {
            resetGroupOne();
            ((TextView) binding.firstMark6).setBackgroundResource(2131230941);
            ((TextView) binding.firstMark6).setTextColor(i_2.getColor(this, 2131100541));
            mark_1 = 6;
        } else if (Intrinsics.areEqual(v, binding.firstMark7)) {
            resetGroupOne();
            ((TextView) binding.firstMark7).setBackgroundResource(2131230941);
            ((TextView) binding.firstMark7).setTextColor(i_2.getColor(this, 2131100541));
            mark_1 = 7;
        } else if (Intrinsics.areEqual(v, binding.firstMark8)) {
            resetGroupOne();
            ((TextView) binding.firstMark8).setBackgroundResource(2131230941);
            ((TextView) binding.firstMark8).setTextColor(i_2.getColor(this, 2131100541));
            mark_1 = 8;
        } else if (Intrinsics.areEqual(v, binding.firstMark9)) {
            resetGroupOne();
            ((TextView) binding.firstMark9).setBackgroundResource(2131230941);
            ((TextView) binding.firstMark9).setTextColor(i_2.getColor(this, 2131100541));
            mark_1 = 9;
        } else if (Intrinsics.areEqual(v, binding.firstMark10)) {
            resetGroupOne();
            binding.firstMark10.setBackgroundResource(2131230941);
            binding.firstMark10.setTextColor(i_2.getColor(this, 2131100541));
            mark_1 = 10;
        } else if (Intrinsics.areEqual(v, binding.secondMark1)) {
            resetGroupTwo();
            ((TextView) binding.secondMark1).setBackgroundResource(2131230941);
            ((TextView) binding.secondMark1).setTextColor(i_2.getColor(this, 2131100541));
            mark_2 = 1;
        } else if (Intrinsics.areEqual(v, binding.secondMark2)) {
            resetGroupTwo();
            ((TextView) binding.secondMark2).setBackgroundResource(2131230941);
            ((TextView) binding.secondMark2).setTextColor(i_2.getColor(this, 2131100541));
            mark_2 = 2;
        } else if (Intrinsics.areEqual(v, binding.secondMark3)) {
            resetGroupTwo();
            ((TextView) binding.secondMark3).setBackgroundResource(2131230941);
            ((TextView) binding.secondMark3).setTextColor(i_2.getColor(this, 2131100541));
            mark_2 = 3;
        } else if (Intrinsics.areEqual(v, binding.secondMark4)) {
            resetGroupTwo();
            ((TextView) binding.secondMark4).setBackgroundResource(2131230941);
            ((TextView) binding.secondMark4).setTextColor(i_2.getColor(this, 2131100541));
            mark_2 = 4;
        } else if (Intrinsics.areEqual(v, binding.secondMark5)) {
            resetGroupTwo();
            ((TextView) binding.secondMark5).setBackgroundResource(2131230941);
            ((TextView) binding.secondMark5).setTextColor(i_2.getColor(this, 2131100541));
            mark_2 = 5;
        } else if (Intrinsics.areEqual(v, binding.secondMark6)) {
            resetGroupTwo();
            ((TextView) binding.secondMark6).setBackgroundResource(2131230941);
            ((TextView) binding.secondMark6).setTextColor(i_2.getColor(this, 2131100541));
            mark_2 = 6;
        } else if (Intrinsics.areEqual(v, binding.secondMark7)) {
            resetGroupTwo();
            ((TextView) binding.secondMark7).setBackgroundResource(2131230941);
            ((TextView) binding.secondMark7).setTextColor(i_2.getColor(this, 2131100541));
            mark_2 = 7;
        } else if (Intrinsics.areEqual(v, binding.secondMark8)) {
            resetGroupTwo();
            ((TextView) binding.secondMark8).setBackgroundResource(2131230941);
            ((TextView) binding.secondMark8).setTextColor(i_2.getColor(this, 2131100541));
            mark_2 = 8;
        } else if (Intrinsics.areEqual(v, binding.secondMark9)) {
            resetGroupTwo();
            ((TextView) binding.secondMark9).setBackgroundResource(2131230941);
            ((TextView) binding.secondMark9).setTextColor(i_2.getColor(this, 2131100541));
            mark_2 = 9;
        } else if (Intrinsics.areEqual(v, binding.secondMark10)) {
            resetGroupTwo();
            ((TextView) binding.secondMark10).setBackgroundResource(2131230941);
            ((TextView) binding.secondMark10).setTextColor(i_2.getColor(this, 2131100541));
            mark_2 = 10;
        } else if (Intrinsics.areEqual(v, binding.thirdMark1)) {
            resetGroupThree();
            ((TextView) binding.thirdMark1).setBackgroundResource(2131230941);
            ((TextView) binding.thirdMark1).setTextColor(i_2.getColor(this, 2131100541));
            // Group three has no 2, 4, 6, 8 or 9 mark, so mark_3 is always 0 or one of 1, 3, 5, 7
            // and 10. For example, choosing 10, 10 and 7 gives 27 / 3 = 9, shown as "9".
            mark_3 = 1;
        } else if (Intrinsics.areEqual(v, binding.thirdMark3)) {
            resetGroupThree();
            ((TextView) binding.thirdMark3).setBackgroundResource(2131230941);
            ((TextView) binding.thirdMark3).setTextColor(i_2.getColor(this, 2131100541));
            mark_3 = 3;
        } else if (Intrinsics.areEqual(v, binding.thirdMark5)) {
            resetGroupThree();
            ((TextView) binding.thirdMark5).setBackgroundResource(2131230941);
            ((TextView) binding.thirdMark5).setTextColor(i_2.getColor(this, 2131100541));
            mark_3 = 5;
        } else if (Intrinsics.areEqual(v, binding.thirdMark7)) {
            resetGroupThree();
            ((TextView) binding.thirdMark7).setBackgroundResource(2131230941);
            ((TextView) binding.thirdMark7).setTextColor(i_2.getColor(this, 2131100541));
            mark_3 = 7;
        } else if (Intrinsics.areEqual(v, binding.thirdMark10)) {
            resetGroupThree();
            ((TextView) binding.thirdMark10).setBackgroundResource(2131230941);
            ((TextView) binding.thirdMark10).setTextColor(i_2.getColor(this, 2131100541));
            mark_3 = 10;
        } else {
            // A view that is not one of the 25 marks changes nothing, and the early return also
            // skips the average refresh.
            return;
        }

        // Runs after every accepted tap, including a repeat tap on the mark already chosen, which
        // recomputes the same value.
        updateAverage();
    }

    /**
     * Picks a pair of string resources by comparing the view with the first and second info
     * buttons, then shows them in a new InfoDialog.
     */
    public final void showInfo(View v) {

        String str, str2;
        if(Intrinsics.areEqual(v,binding.firstInfoButton)) {
            str = getString(2132017575);
            str2 = getString(2132017585);
        }else if(Intrinsics.areEqual(v,binding.secondInfoButton)) {
            str = getString(2132017742);
            str2 = getString(2132017753);
        }else{
            // Every view that is neither of the first two info buttons lands here, so it gets the
            // third button's strings and no null or unknown view is rejected.
            str = getString(2132018287);
            str2 = getString(2132018293);
        }

        // A new dialog object is built on each call, so repeated taps create separate dialogs
        // rather than reusing one.
        InfoDialog dialogInfo = new InfoDialog();
        dialogInfo.show(this, str, str2, 14);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only one menu item id closes the screen. finish() does not return early, so super still
        // runs for that item.
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        // Returns the superclass result for every item, including the one that triggered finish().
        return super.onOptionsItemSelected(menuItem);
    }
}
