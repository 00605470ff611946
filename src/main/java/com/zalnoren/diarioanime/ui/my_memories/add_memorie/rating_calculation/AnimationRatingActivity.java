/*
 * Runs a screen where the user picks one score in each of five groups of choice views and sees the
 * mean of the five scores. onCreate inflates the layout and looks up every required child view
 * into the binding, failing with the name of the first missing one. It then sets up the titles,
 * shows or hides a banner depending on a stored role, attaches a ButtonClickListener to each
 * choice and info view, and in night mode replaces seven section backgrounds. Given a choice view,
 * onRatingSelected resets that view's group, highlights the view, stores its value in one of five
 * float fields, and calls updateAverageRating to rewrite the average text. Given an info view,
 * showInfoDialog picks a title and description pair. Every method reads the binding field, so none
 * of them may run before onCreate has assigned it.
 */
package com.zalnoren.diarioanime.ui.my_memories.add_memorie.rating_calculation;

import listeners.ButtonClickListener;

import androidx.core.content.ContextCompat;

import M6.U_2;

import androidx.viewbinding.ViewBindings;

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

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdView;

import databinding.ActivityAnimationRatingBinding;

import i.L_2;
import i.k_2;

import dialogs.InfoDialog;

import java.text.DecimalFormat;

/**
 * Keeps the screen's state in instance fields: the binding and five float scores, one per group of
 * choice views. The groups are independent of each other. Within one group the latest choice wins,
 * because the group's reset runs before the new highlight. A new instance starts every score at
 * 0.0f, the Java default for float fields, so the average starts at 0.
 */
public final class AnimationRatingActivity extends k_2 {

    /**
     * Static, so one value is shared by every instance in the process and stays until something
     * assigns it again. onCreate reads it once when it builds the title, and a null value falls
     * back to a string resource. Nothing else here reads it, so assigning it after onCreate has
     * run does not change the screen that is already showing.
     */
    public static String customTitle;
    /**
     * Assigned only in onCreate, and only after every required child view was found. Each method
     * here checks it and calls Intrinsics.throwUninitializedPropertyAccessException while it is
     * still null. So calling updateAverageRating, showInfoDialog, a reset method or
     * onRatingSelected before onCreate throws rather than doing nothing.
     */
    public ActivityAnimationRatingBinding binding;
    /**
     * Score chosen in the first group. Only onRatingSelected writes it, from the firstScore views:
     * 1, 3, 5, 7 or 10. It stays 0.0f until a choice is made, and that zero still counts in the
     * average.
     */
    public float ratingFirst;
    /**
     * Second group's score, set from the secondScore views to 1, 3, 5, 7 or 10; it is 0.0f until
     * one is chosen.
     */
    public float ratingSecond;
    /**
     * Third group's score. Its views offer 1, 4, 7 or 10, so 3 and 5 never appear here; it is 0.0f
     * until one is chosen.
     */
    public float ratingThird;
    /**
     * Fourth group's score, from the fourthScore views: 1, 4, 7 or 10, or 0.0f before any choice.
     */
    public float ratingFourth;
    /**
     * Fifth group's score, from the fifthScore views: 1, 3, 5, 7 or 10, or 0.0f before any choice.
     * Together the five fields give a sum from 0 to 50 and an average from 0 to 10.
     */
    public float ratingFifth;

    /**
     * Recomputes the mean of all five score fields and writes it into averageScore. It always
     * divides by five, not by the number of groups chosen so far, so an unchosen group pulls the
     * mean down: with only ratingFirst at 10, the text reads 2. onRatingSelected calls it after
     * each accepted choice. It keeps no state of its own, so calling it again with the same fields
     * gives the same text.
     */
    public final void updateAverageRating() {
        // The pattern allows at most one fraction digit and drops a trailing zero, so 5.0 prints
        // as 5 and 7.8 prints as 7.8. Each score is a whole number, so the sum is whole and the
        // sum divided by 5 is always a whole number of tenths; one digit is therefore enough.
        // DecimalFormat built from a pattern uses the default locale's symbols, so the decimal
        // separator may be a comma.
        DecimalFormat formatter = new DecimalFormat("#.#");
        // Float division by the int 5. Example: scores 10, 10, 7, 7 and 5 sum to 39 and give 7.8.
        // Scores 1, 3, 4, 4 and 3 sum to 15 and give 3.0, which shows as 3. All five groups at 1
        // gives 1, and no choices at all gives 0.
        float average = (this.ratingFirst + this.ratingSecond + this.ratingThird + this.ratingFourth + this.ratingFifth) / 5;
        ActivityAnimationRatingBinding b = this.binding;
        // This null guard comes before every binding read in the class. The helper throws
        // UninitializedPropertyAccessException naming binding, so the statement after it is never
        // reached.
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Float.valueOf boxes the average for the Object form of format. The text is replaced each
        // time, not appended to.
        b.averageScore.setText(formatter.format(Float.valueOf(average)));
    }

    /**
     * Opens an InfoDialog for the info view passed in. The view is compared against four info
     * buttons in turn with Intrinsics.areEqual, which falls back to equals and so to identity for
     * views. Each match picks a title string and a description resource id. Any view that matches
     * none, including firstInfoButton and infoImage, reaches the last branch and gets the fallback
     * pair. A null view matches nothing and also gets the fallback pair.
     */
    public final void showInfoDialog(View view) {
        ActivityAnimationRatingBinding activityAnimationRatingBinding = this.binding;
        String title;
        int descriptionResId;
        if (activityAnimationRatingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // fifthInfoButton is checked first and gets its own title and description pair. The title
        // text is fetched now, while only the description id is kept, so one getString call after
        // the chain serves every branch.
        if (Intrinsics.areEqual(view, activityAnimationRatingBinding.fifthInfoButton)) {
            title = getString(2132017325);
            descriptionResId = 2132017332;
        } else {
            ActivityAnimationRatingBinding activityAnimationRatingBinding2 = this.binding;
            if (activityAnimationRatingBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // secondInfoButton gets the second pair. The order of these checks does not change the
            // outcome, because the buttons were looked up by different ids and at most one
            // comparison can match.
            if (Intrinsics.areEqual(view, activityAnimationRatingBinding2.secondInfoButton)) {
                title = getString(2132017466);
                descriptionResId = 2132017473;
            } else {
                ActivityAnimationRatingBinding activityAnimationRatingBinding3 = this.binding;
                if (activityAnimationRatingBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // thirdInfoButton gets the third pair. Every branch assigns both title and
                // descriptionResId, which Java requires before they are read below.
                if (Intrinsics.areEqual(view, activityAnimationRatingBinding3.thirdInfoButton)) {
                    title = getString(2132017691);
                    descriptionResId = 2132017697;
                } else {
                    ActivityAnimationRatingBinding activityAnimationRatingBinding4 = this.binding;
                    if (activityAnimationRatingBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // fourthInfoButton gets the fourth pair.
                    if (Intrinsics.areEqual(view, activityAnimationRatingBinding4.fourthInfoButton)) {
                        title = getString(2132018101);
                        descriptionResId = 2132018106;
                    } else {
                        // Fallback pair for every other view. A newly added info button shows this
                        // pair until it gets a branch above this else.
                        title = getString(2132017367);
                        descriptionResId = 2132017373;
                    }
                }
            }
        }
        // Resolved once here, whichever branch ran. getString throws Resources.NotFoundException
        // if the id is not among the app's resources.
        String description = getString(descriptionResId);
        InfoDialog infoDialog = new InfoDialog();
        // A new dialog object is made on each call. The activity, the resolved title and
        // description strings, and the integer 14 are passed to show; what show does with them is
        // up to InfoDialog.
        infoDialog.show(this, title, description, 14);
    }

    /**
     * Returns all five fifthScore views to the unselected look: background resource 2131230940 and
     * text color resource 2131099755. onRatingSelected calls it before highlighting a fifthScore
     * view, which keeps at most one view of that group highlighted. It changes no score field and
     * does not refresh the average, so on its own it changes only how the views look.
     */
    public final void resetVRatingButtons() {
        ActivityAnimationRatingBinding activityAnimationRatingBinding = this.binding;
        if (activityAnimationRatingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Backgrounds are set first and colors second. The two passes are independent, so their
        // order has no visible effect.
        activityAnimationRatingBinding.fifthScoreOne.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding2 = this.binding;
        if (activityAnimationRatingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding2.fifthScoreThree.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding3 = this.binding;
        if (activityAnimationRatingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding3.fifthScoreFive.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding4 = this.binding;
        if (activityAnimationRatingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding4.fifthScoreSeven.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding5 = this.binding;
        if (activityAnimationRatingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding5.fifthScoreTen.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding6 = this.binding;
        if (activityAnimationRatingBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Resolved once and reused for all five views. ContextCompat.getColor applies the current
        // theme on platforms that support it, and throws if the resource is missing.
        int themeColor = ContextCompat.getColor(this, 2131099755);
        activityAnimationRatingBinding6.fifthScoreOne.setTextColor(themeColor);
        ActivityAnimationRatingBinding activityAnimationRatingBinding7 = this.binding;
        if (activityAnimationRatingBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding7.fifthScoreThree.setTextColor(themeColor);
        ActivityAnimationRatingBinding activityAnimationRatingBinding8 = this.binding;
        if (activityAnimationRatingBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding8.fifthScoreFive.setTextColor(themeColor);
        ActivityAnimationRatingBinding activityAnimationRatingBinding9 = this.binding;
        if (activityAnimationRatingBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding9.fifthScoreSeven.setTextColor(themeColor);
        ActivityAnimationRatingBinding activityAnimationRatingBinding10 = this.binding;
        if (activityAnimationRatingBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding10.fifthScoreTen.setTextColor(themeColor);
    }

    /**
     * Builds the binding by hand from the inflated layout, then sets up, in this order: titles,
     * the banner, click listeners and night-mode backgrounds. The required child views are looked
     * up in a fixed nested chain. The first one that is missing skips everything else and reaches
     * the NullPointerException at the end, which names that view's resource. binding is assigned
     * only when every lookup succeeds, so all later steps can rely on it.
     */
    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        // Activity requires this super call and throws if onCreate returns without it. The saved
        // state is passed on unchanged.
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the inflater does not apply the root
        // element's layout parameters. setContentView below then gives the root match-parent
        // sizing. The root is later cast to ConstraintLayout, so the layout's top element must be
        // one.
        View rootView = getLayoutInflater().inflate(2131558434, null, false);
        // id always holds the resource id of the view being looked up. When a lookup returns null,
        // control falls out of the nested ifs with id still naming that view, and the final throw
        // turns it into a readable resource name.
        int id = 2131361988;
        // ViewBindings.findChildViewById searches the root's descendants for the id and returns
        // null when none has it. If a view with the id exists but has another type, the cast
        // throws ClassCastException instead.
        AdView adView = (AdView) ViewBindings.findChildViewById(rootView, 2131361988);
        if (adView != null) {
            id = 2131362135;
            // Seven ConstraintLayout sections follow: character, difficult, fifth, fourth, fun,
            // music and original. They are kept in the binding so that the night-mode step can
            // change their backgrounds.
            ConstraintLayout characterRating = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362135);
            if (characterRating != null) {
                id = 2131362136;
                ConstraintLayout difficultRating = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362136);
                if (difficultRating != null) {
                    id = 2131362152;
                    ConstraintLayout fifthRating = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362152);
                    if (fifthRating != null) {
                        id = 2131362158;
                        ConstraintLayout fourthRating = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362158);
                        if (fourthRating != null) {
                            id = 2131362180;
                            ConstraintLayout funRating = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362180);
                            if (funRating != null) {
                                id = 2131362229;
                                ConstraintLayout musicRating = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362229);
                                if (musicRating != null) {
                                    id = 2131362254;
                                    ConstraintLayout originalRating = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362254);
                                    if (originalRating != null) {
                                        id = 2131362554;
                                        // The Guideline is only checked for presence and is not
                                        // kept. A layout without it still fails here with its
                                        // name, although no later code uses it.
                                        if (((Guideline) ViewBindings.findChildViewById(rootView, 2131362554)) != null) {
                                            id = 2131362579;
                                            ImageButton firstInfoButton = (ImageButton) ViewBindings.findChildViewById(rootView, 2131362579);
                                            if (firstInfoButton != null) {
                                                id = 2131362581;
                                                ImageButton secondInfoButton = (ImageButton) ViewBindings.findChildViewById(rootView, 2131362581);
                                                if (secondInfoButton != null) {
                                                    id = 2131362582;
                                                    ImageButton thirdInfoButton = (ImageButton) ViewBindings.findChildViewById(rootView, 2131362582);
                                                    if (thirdInfoButton != null) {
                                                        id = 2131362586;
                                                        ImageButton fourthInfoButton = (ImageButton) ViewBindings.findChildViewById(rootView, 2131362586);
                                                        if (fourthInfoButton != null) {
                                                            id = 2131362587;
                                                            ImageButton fifthInfoButton = (ImageButton) ViewBindings.findChildViewById(rootView, 2131362587);
                                                            if (fifthInfoButton != null) {
                                                                id = 2131362643;
                                                                // Another view that is only checked for presence.
                                                                // Unlike infoImage just below, it is not passed to
                                                                // the binding.
                                                                if (((ImageView) ViewBindings.findChildViewById(rootView, 2131362643)) != null) {
                                                                    id = 2131362686;
                                                                    ImageView infoImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131362686);
                                                                    if (infoImage != null) {
                                                                        id = 2131363378;
                                                                        // These five TextViews are checked for presence and
                                                                        // then dropped, as is one more after
                                                                        // secondScoreSeven. The screen does not open without
                                                                        // them, but nothing in this class changes them.
                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, 2131363378)) != null) {
                                                                            id = 2131363389;
                                                                            if (((TextView) ViewBindings.findChildViewById(rootView, 2131363389)) != null) {
                                                                                id = 2131363400;
                                                                                if (((TextView) ViewBindings.findChildViewById(rootView, 2131363400)) != null) {
                                                                                    id = 2131363411;
                                                                                    if (((TextView) ViewBindings.findChildViewById(rootView, 2131363411)) != null) {
                                                                                        id = 2131363422;
                                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, 2131363422)) != null) {
                                                                                            id = 2131363631;
                                                                                            // Within each group the lookups follow ascending
                                                                                            // ids, not score values: here One, Ten, Three, Five,
                                                                                            // Seven. The order only decides which missing view
                                                                                            // is reported first.
                                                                                            TextView fifthScoreOne = (TextView) ViewBindings.findChildViewById(rootView, 2131363631);
                                                                                            if (fifthScoreOne != null) {
                                                                                                id = 2131363632;
                                                                                                TextView fifthScoreTen = (TextView) ViewBindings.findChildViewById(rootView, 2131363632);
                                                                                                if (fifthScoreTen != null) {
                                                                                                    id = 2131363633;
                                                                                                    TextView fifthScoreThree = (TextView) ViewBindings.findChildViewById(rootView, 2131363633);
                                                                                                    if (fifthScoreThree != null) {
                                                                                                        id = 2131363634;
                                                                                                        TextView fifthScoreFive = (TextView) ViewBindings.findChildViewById(rootView, 2131363634);
                                                                                                        if (fifthScoreFive != null) {
                                                                                                            id = 2131363635;
                                                                                                            TextView fifthScoreSeven = (TextView) ViewBindings.findChildViewById(rootView, 2131363635);
                                                                                                            if (fifthScoreSeven != null) {
                                                                                                                id = 2131363639;
                                                                                                                TextView firstScoreOne = (TextView) ViewBindings.findChildViewById(rootView, 2131363639);
                                                                                                                if (firstScoreOne != null) {
                                                                                                                    id = 2131363640;
                                                                                                                    TextView firstScoreTen = (TextView) ViewBindings.findChildViewById(rootView, 2131363640);
                                                                                                                    if (firstScoreTen != null) {
                                                                                                                        id = 2131363641;
                                                                                                                        TextView firstScoreThree = (TextView) ViewBindings.findChildViewById(rootView, 2131363641);
                                                                                                                        if (firstScoreThree != null) {
                                                                                                                            id = 2131363642;
                                                                                                                            TextView firstScoreFive = (TextView) ViewBindings.findChildViewById(rootView, 2131363642);
                                                                                                                            if (firstScoreFive != null) {
                                                                                                                                id = 2131363643;
                                                                                                                                TextView firstScoreSeven = (TextView) ViewBindings.findChildViewById(rootView, 2131363643);
                                                                                                                                if (firstScoreSeven != null) {
                                                                                                                                    id = 2131363730;
                                                                                                                                    TextView secondScoreOne = (TextView) ViewBindings.findChildViewById(rootView, 2131363730);
                                                                                                                                    if (secondScoreOne != null) {
                                                                                                                                        id = 2131363731;
                                                                                                                                        TextView secondScoreTen = (TextView) ViewBindings.findChildViewById(rootView, 2131363731);
                                                                                                                                        if (secondScoreTen != null) {
                                                                                                                                            id = 2131363732;
                                                                                                                                            TextView secondScoreThree = (TextView) ViewBindings.findChildViewById(rootView, 2131363732);
                                                                                                                                            if (secondScoreThree != null) {
                                                                                                                                                id = 2131363733;
                                                                                                                                                TextView secondScoreFive = (TextView) ViewBindings.findChildViewById(rootView, 2131363733);
                                                                                                                                                if (secondScoreFive != null) {
                                                                                                                                                    id = 2131363734;
                                                                                                                                                    TextView secondScoreSeven = (TextView) ViewBindings.findChildViewById(rootView, 2131363734);
                                                                                                                                                    if (secondScoreSeven != null) {
                                                                                                                                                        id = 2131363741;
                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(rootView, 2131363741)) != null) {
                                                                                                                                                            id = 2131363822;
                                                                                                                                                            TextView thirdScoreOne = (TextView) ViewBindings.findChildViewById(rootView, 2131363822);
                                                                                                                                                            if (thirdScoreOne != null) {
                                                                                                                                                                id = 2131363823;
                                                                                                                                                                TextView thirdScoreTen = (TextView) ViewBindings.findChildViewById(rootView, 2131363823);
                                                                                                                                                                if (thirdScoreTen != null) {
                                                                                                                                                                    id = 2131363824;
                                                                                                                                                                    // The third and fourth groups have a Four view in
                                                                                                                                                                    // place of Three and Five, so they have four choices
                                                                                                                                                                    // each. Their reset methods and their branches in
                                                                                                                                                                    // onRatingSelected match this.
                                                                                                                                                                    TextView thirdScoreFour = (TextView) ViewBindings.findChildViewById(rootView, 2131363824);
                                                                                                                                                                    if (thirdScoreFour != null) {
                                                                                                                                                                        id = 2131363825;
                                                                                                                                                                        TextView thirdScoreSeven = (TextView) ViewBindings.findChildViewById(rootView, 2131363825);
                                                                                                                                                                        if (thirdScoreSeven != null) {
                                                                                                                                                                            id = 2131363985;
                                                                                                                                                                            TextView fourthScoreOne = (TextView) ViewBindings.findChildViewById(rootView, 2131363985);
                                                                                                                                                                            if (fourthScoreOne != null) {
                                                                                                                                                                                id = 2131363986;
                                                                                                                                                                                TextView fourthScoreTen = (TextView) ViewBindings.findChildViewById(rootView, 2131363986);
                                                                                                                                                                                if (fourthScoreTen != null) {
                                                                                                                                                                                    id = 2131363987;
                                                                                                                                                                                    TextView fourthScoreFour = (TextView) ViewBindings.findChildViewById(rootView, 2131363987);
                                                                                                                                                                                    if (fourthScoreFour != null) {
                                                                                                                                                                                        id = 2131363988;
                                                                                                                                                                                        TextView fourthScoreSeven = (TextView) ViewBindings.findChildViewById(rootView, 2131363988);
                                                                                                                                                                                        if (fourthScoreSeven != null) {
                                                                                                                                                                                            id = 2131364111;
                                                                                                                                                                                            // averageScore is the last lookup and the only view
                                                                                                                                                                                            // that updateAverageRating writes.
                                                                                                                                                                                            TextView averageScore = (TextView) ViewBindings.findChildViewById(rootView, 2131364111);
                                                                                                                                                                                            if (averageScore != null) {
                                                                                                                                                                                                // The arguments are positional, so their order must
                                                                                                                                                                                                // match the constructor's parameter order. Swapping
                                                                                                                                                                                                // two views of the same type would still compile but
                                                                                                                                                                                                // bind the wrong view to a name. The root cast needs
                                                                                                                                                                                                // the layout's top element to be a ConstraintLayout.
                                                                                                                                                                                                this.binding = new ActivityAnimationRatingBinding((ConstraintLayout) rootView, adView, characterRating, difficultRating, fifthRating, fourthRating, funRating, musicRating, originalRating, firstInfoButton, secondInfoButton, thirdInfoButton, fourthInfoButton, fifthInfoButton, infoImage, fifthScoreOne, fifthScoreTen, fifthScoreThree, fifthScoreFive, fifthScoreSeven, firstScoreOne, firstScoreTen, firstScoreThree, firstScoreFive, firstScoreSeven, secondScoreOne, secondScoreTen, secondScoreThree, secondScoreFive, secondScoreSeven, thirdScoreOne, thirdScoreTen, thirdScoreFour, thirdScoreSeven, fourthScoreOne, fourthScoreTen, fourthScoreFour, fourthScoreSeven, averageScore);
                                                                                                                                                                                                // Installs the root that was already inflated, so
                                                                                                                                                                                                // the binding's views are the ones on screen.
                                                                                                                                                                                                // Inflating again would make a second tree that is
                                                                                                                                                                                                // not shown.
                                                                                                                                                                                                setContentView(rootView);
                                                                                                                                                                                                // j() is called again before each of the three steps
                                                                                                                                                                                                // rather than kept in a variable. Each result is
                                                                                                                                                                                                // checked for null; when it is null that step is
                                                                                                                                                                                                // skipped and onCreate carries on.
                                                                                                                                                                                                L_2 sAb = j();
                                                                                                                                                                                                if (sAb != null) {
                                                                                                                                                                                                    sAb.u(true);
                                                                                                                                                                                                }
                                                                                                                                                                                                L_2 sAb2 = j();
                                                                                                                                                                                                if (sAb2 != null) {
                                                                                                                                                                                                    // customTitle is used when set; otherwise a string
                                                                                                                                                                                                    // resource is fetched in its place.
                                                                                                                                                                                                    String str = customTitle;
                                                                                                                                                                                                    if (str == null) {
                                                                                                                                                                                                        str = getString(2132017281);
                                                                                                                                                                                                        // getString with a valid id does not return null.
                                                                                                                                                                                                        // The check keeps Kotlin's non-null contract for str
                                                                                                                                                                                                        // and would throw if that contract were broken.
                                                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // The chosen title text is passed to x. This step
                                                                                                                                                                                                    // checks its own j() result for null, separately
                                                                                                                                                                                                    // from the steps around it.
                                                                                                                                                                                                    sAb2.x(str);
                                                                                                                                                                                                }
                                                                                                                                                                                                L_2 sAb3 = j();
                                                                                                                                                                                                if (sAb3 != null) {
                                                                                                                                                                                                    // A third string resource is passed to w, again only
                                                                                                                                                                                                    // when j() returns non-null.
                                                                                                                                                                                                    sAb3.w(getString(2132017338));
                                                                                                                                                                                                }
                                                                                                                                                                                                // The banner ad is only loaded for users with the basic role
                                                                                                                                                                                                String sharedUserRol = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
                                                                                                                                                                                                // A null from getString is replaced by the same
                                                                                                                                                                                                // default used for a missing key, so the equals call
                                                                                                                                                                                                // below always has a non-null receiver. The
                                                                                                                                                                                                // comparison is exact and case sensitive: any stored
                                                                                                                                                                                                // value that is not exactly this string counts as
                                                                                                                                                                                                // another role.
                                                                                                                                                                                                String str2 = sharedUserRol == null ? "Básico" : sharedUserRol;
                                                                                                                                                                                                // Any role other than the default takes this branch.
                                                                                                                                                                                                // Both branches read the binding, which was assigned
                                                                                                                                                                                                // above, so their null guards do not fire during
                                                                                                                                                                                                // onCreate.
                                                                                                                                                                                                if (!str2.equals("Básico")) {
                                                                                                                                                                                                    ActivityAnimationRatingBinding activityAnimationRatingBinding = this.binding;
                                                                                                                                                                                                    if (activityAnimationRatingBinding == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // The hidden banner also gives up
                                                                                                                                                                                                    // its layout space rather than leaving an empty
                                                                                                                                                                                                    // strip.
                                                                                                                                                                                                    activityAnimationRatingBinding.adView.setVisibility(View.GONE);
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    // A new request object is built on each onCreate,
                                                                                                                                                                                                    // from a U_2 made with 24 and wrapped in g_2, and is
                                                                                                                                                                                                    // handed to the AdView's a method. The class does
                                                                                                                                                                                                    // not keep or reuse it after that.
                                                                                                                                                                                                    U_2 adRequestConfig = new U_2(24);
                                                                                                                                                                                                    g_2 adRequest = new g_2(adRequestConfig);
                                                                                                                                                                                                    ActivityAnimationRatingBinding activityAnimationRatingBinding2 = this.binding;
                                                                                                                                                                                                    if (activityAnimationRatingBinding2 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    activityAnimationRatingBinding2.adView.a(adRequest);
                                                                                                                                                                                                }
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding3 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding3 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                // Each clickable view gets its own
                                                                                                                                                                                                // ButtonClickListener, built from this activity and
                                                                                                                                                                                                // an integer. Across the 29 listeners below, each
                                                                                                                                                                                                // integer from 0 to 28 appears exactly once, so the
                                                                                                                                                                                                // integer is the only thing that tells the listeners
                                                                                                                                                                                                // apart. When adding a view, choose an integer that
                                                                                                                                                                                                // is not already used here.
                                                                                                                                                                                                ButtonClickListener onClickListener = new ButtonClickListener(this, 0);
                                                                                                                                                                                                activityAnimationRatingBinding3.firstScoreOne.setOnClickListener(onClickListener);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding4 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding4 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                // The integers do not follow the view order:
                                                                                                                                                                                                // firstScoreThree gets 2, while firstScoreFive and
                                                                                                                                                                                                // firstScoreSeven get 13 and 14.
                                                                                                                                                                                                ButtonClickListener onClickListener2 = new ButtonClickListener(this, 2);
                                                                                                                                                                                                activityAnimationRatingBinding4.firstScoreThree.setOnClickListener(onClickListener2);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding5 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding5 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener3 = new ButtonClickListener(this, 13);
                                                                                                                                                                                                activityAnimationRatingBinding5.firstScoreFive.setOnClickListener(onClickListener3);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding6 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding6 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener4 = new ButtonClickListener(this, 14);
                                                                                                                                                                                                activityAnimationRatingBinding6.firstScoreSeven.setOnClickListener(onClickListener4);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding7 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding7 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener5 = new ButtonClickListener(this, 15);
                                                                                                                                                                                                activityAnimationRatingBinding7.firstScoreTen.setOnClickListener(onClickListener5);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding8 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding8 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener6 = new ButtonClickListener(this, 16);
                                                                                                                                                                                                // The second group takes the consecutive run 16 to
                                                                                                                                                                                                // 20, from One to Ten.
                                                                                                                                                                                                activityAnimationRatingBinding8.secondScoreOne.setOnClickListener(onClickListener6);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding9 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding9 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener7 = new ButtonClickListener(this, 17);
                                                                                                                                                                                                activityAnimationRatingBinding9.secondScoreThree.setOnClickListener(onClickListener7);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding10 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding10 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener8 = new ButtonClickListener(this, 18);
                                                                                                                                                                                                activityAnimationRatingBinding10.secondScoreFive.setOnClickListener(onClickListener8);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding11 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding11 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener9 = new ButtonClickListener(this, 19);
                                                                                                                                                                                                activityAnimationRatingBinding11.secondScoreSeven.setOnClickListener(onClickListener9);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding12 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding12 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener10 = new ButtonClickListener(this, 20);
                                                                                                                                                                                                activityAnimationRatingBinding12.secondScoreTen.setOnClickListener(onClickListener10);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding13 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding13 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener11 = new ButtonClickListener(this, 11);
                                                                                                                                                                                                // thirdScoreOne gets 11, outside the run around it.
                                                                                                                                                                                                // thirdScoreFour then carries on from the second
                                                                                                                                                                                                // group with 21, and the fourth group continues up
                                                                                                                                                                                                // to 27.
                                                                                                                                                                                                activityAnimationRatingBinding13.thirdScoreOne.setOnClickListener(onClickListener11);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding14 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding14 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener12 = new ButtonClickListener(this, 21);
                                                                                                                                                                                                activityAnimationRatingBinding14.thirdScoreFour.setOnClickListener(onClickListener12);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding15 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding15 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener13 = new ButtonClickListener(this, 22);
                                                                                                                                                                                                activityAnimationRatingBinding15.thirdScoreSeven.setOnClickListener(onClickListener13);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding16 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding16 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener14 = new ButtonClickListener(this, 23);
                                                                                                                                                                                                activityAnimationRatingBinding16.thirdScoreTen.setOnClickListener(onClickListener14);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding17 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding17 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener15 = new ButtonClickListener(this, 24);
                                                                                                                                                                                                activityAnimationRatingBinding17.fourthScoreOne.setOnClickListener(onClickListener15);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding18 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding18 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener16 = new ButtonClickListener(this, 25);
                                                                                                                                                                                                activityAnimationRatingBinding18.fourthScoreFour.setOnClickListener(onClickListener16);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding19 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding19 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener17 = new ButtonClickListener(this, 26);
                                                                                                                                                                                                activityAnimationRatingBinding19.fourthScoreSeven.setOnClickListener(onClickListener17);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding20 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding20 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener18 = new ButtonClickListener(this, 27);
                                                                                                                                                                                                activityAnimationRatingBinding20.fourthScoreTen.setOnClickListener(onClickListener18);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding21 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding21 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener19 = new ButtonClickListener(this, 28);
                                                                                                                                                                                                // fifthScoreOne ends that run with 28. The rest of
                                                                                                                                                                                                // the fifth group uses 1, 3, 4 and 5, and the info
                                                                                                                                                                                                // buttons use 6 to 10.
                                                                                                                                                                                                activityAnimationRatingBinding21.fifthScoreOne.setOnClickListener(onClickListener19);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding22 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding22 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener20 = new ButtonClickListener(this, 1);
                                                                                                                                                                                                activityAnimationRatingBinding22.fifthScoreThree.setOnClickListener(onClickListener20);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding23 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding23 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener21 = new ButtonClickListener(this, 3);
                                                                                                                                                                                                activityAnimationRatingBinding23.fifthScoreFive.setOnClickListener(onClickListener21);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding24 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding24 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener22 = new ButtonClickListener(this, 4);
                                                                                                                                                                                                activityAnimationRatingBinding24.fifthScoreSeven.setOnClickListener(onClickListener22);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding25 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding25 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener23 = new ButtonClickListener(this, 5);
                                                                                                                                                                                                activityAnimationRatingBinding25.fifthScoreTen.setOnClickListener(onClickListener23);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding26 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding26 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener24 = new ButtonClickListener(this, 6);
                                                                                                                                                                                                // Info buttons are attached in the order fifth,
                                                                                                                                                                                                // second, third, fourth, first. This order has no
                                                                                                                                                                                                // effect, because a view keeps only the last
                                                                                                                                                                                                // listener set on it.
                                                                                                                                                                                                activityAnimationRatingBinding26.fifthInfoButton.setOnClickListener(onClickListener24);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding27 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding27 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener25 = new ButtonClickListener(this, 7);
                                                                                                                                                                                                activityAnimationRatingBinding27.secondInfoButton.setOnClickListener(onClickListener25);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding28 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding28 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener26 = new ButtonClickListener(this, 8);
                                                                                                                                                                                                activityAnimationRatingBinding28.thirdInfoButton.setOnClickListener(onClickListener26);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding29 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding29 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener27 = new ButtonClickListener(this, 9);
                                                                                                                                                                                                activityAnimationRatingBinding29.fourthInfoButton.setOnClickListener(onClickListener27);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding30 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding30 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener28 = new ButtonClickListener(this, 10);
                                                                                                                                                                                                activityAnimationRatingBinding30.firstInfoButton.setOnClickListener(onClickListener28);
                                                                                                                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding31 = this.binding;
                                                                                                                                                                                                if (activityAnimationRatingBinding31 == null) {
                                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                    throw null;
                                                                                                                                                                                                }
                                                                                                                                                                                                ButtonClickListener onClickListener29 = new ButtonClickListener(this, 12);
                                                                                                                                                                                                // infoImage also gets a listener, with 12. If that
                                                                                                                                                                                                // click leads to showInfoDialog, it takes the
                                                                                                                                                                                                // fallback branch there, as firstInfoButton does.
                                                                                                                                                                                                activityAnimationRatingBinding31.infoImage.setOnClickListener(onClickListener29);
                                                                                                                                                                                                // Night mode: swap the section backgrounds for their dark variants
                                                                                                                                                                                                if ((getResources().getConfiguration().uiMode & 48) == 32) {
                                                                                                                                                                                                    // This block runs only when uiMode masked with 48,
                                                                                                                                                                                                    // which keeps the night bits, equals 32, the
                                                                                                                                                                                                    // night-yes value. In day mode the layout's own
                                                                                                                                                                                                    // backgrounds stay as they are.
                                                                                                                                                                                                    ActivityAnimationRatingBinding activityAnimationRatingBinding32 = this.binding;
                                                                                                                                                                                                    if (activityAnimationRatingBinding32 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    // fourthRating gets drawable 2131230885, five other
                                                                                                                                                                                                    // sections get 2131230882, and originalRating gets
                                                                                                                                                                                                    // 2131230886. Each section gets the result of its
                                                                                                                                                                                                    // own getDrawable call, and getDrawable throws if
                                                                                                                                                                                                    // the resource is missing.
                                                                                                                                                                                                    Drawable icStarFilledDark = ContextCompat.getDrawable(this, 2131230885);
                                                                                                                                                                                                    activityAnimationRatingBinding32.fourthRating.setBackground(icStarFilledDark);
                                                                                                                                                                                                    ActivityAnimationRatingBinding activityAnimationRatingBinding33 = this.binding;
                                                                                                                                                                                                    if (activityAnimationRatingBinding33 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    Drawable icStarUnfilledDark = ContextCompat.getDrawable(this, 2131230882);
                                                                                                                                                                                                    activityAnimationRatingBinding33.difficultRating.setBackground(icStarUnfilledDark);
                                                                                                                                                                                                    ActivityAnimationRatingBinding activityAnimationRatingBinding34 = this.binding;
                                                                                                                                                                                                    if (activityAnimationRatingBinding34 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    activityAnimationRatingBinding34.fifthRating.setBackground(ContextCompat.getDrawable(this, 2131230882));
                                                                                                                                                                                                    ActivityAnimationRatingBinding activityAnimationRatingBinding35 = this.binding;
                                                                                                                                                                                                    if (activityAnimationRatingBinding35 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    activityAnimationRatingBinding35.funRating.setBackground(ContextCompat.getDrawable(this, 2131230882));
                                                                                                                                                                                                    ActivityAnimationRatingBinding activityAnimationRatingBinding36 = this.binding;
                                                                                                                                                                                                    if (activityAnimationRatingBinding36 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    activityAnimationRatingBinding36.musicRating.setBackground(ContextCompat.getDrawable(this, 2131230882));
                                                                                                                                                                                                    ActivityAnimationRatingBinding activityAnimationRatingBinding37 = this.binding;
                                                                                                                                                                                                    if (activityAnimationRatingBinding37 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    activityAnimationRatingBinding37.characterRating.setBackground(ContextCompat.getDrawable(this, 2131230882));
                                                                                                                                                                                                    ActivityAnimationRatingBinding activityAnimationRatingBinding38 = this.binding;
                                                                                                                                                                                                    if (activityAnimationRatingBinding38 == null) {
                                                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                                        throw null;
                                                                                                                                                                                                    }
                                                                                                                                                                                                    Drawable icStarFilled = ContextCompat.getDrawable(this, 2131230886);
                                                                                                                                                                                                    activityAnimationRatingBinding38.originalRating.setBackground(icStarFilled);
                                                                                                                                                                                                    return;
                                                                                                                                                                                                }
                                                                                                                                                                                                // Both the night and day paths return, so the
                                                                                                                                                                                                // exception below is reached only through a failed
                                                                                                                                                                                                // lookup.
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
        // Reached only when some lookup returned null, and then binding stays null.
        // getResourceName turns id into its package:type/name form, which names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns every firstScore view to the unselected background 2131230940 and color 2131099755,
     * the same pair the other reset methods use. onRatingSelected calls it before highlighting a
     * firstScore view. All five firstScore views are covered, so whichever one was highlighted
     * before is cleared.
     */
    public final void resetBRatingButtons() {
        ActivityAnimationRatingBinding activityAnimationRatingBinding = this.binding;
        if (activityAnimationRatingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding.firstScoreOne.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding2 = this.binding;
        if (activityAnimationRatingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding2.firstScoreThree.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding3 = this.binding;
        if (activityAnimationRatingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding3.firstScoreThree.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding4 = this.binding;
        if (activityAnimationRatingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding4.firstScoreFive.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding5 = this.binding;
        if (activityAnimationRatingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding5.firstScoreSeven.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding6 = this.binding;
        if (activityAnimationRatingBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding6.firstScoreTen.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding7 = this.binding;
        if (activityAnimationRatingBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The color is resolved once per call. Between this reset and the highlight in
        // onRatingSelected the views briefly have the plain look. Both steps run in the same
        // UI-thread callback, though, so only the final state is drawn.
        int themeColor = ContextCompat.getColor(this, 2131099755);
        activityAnimationRatingBinding7.firstScoreOne.setTextColor(themeColor);
        ActivityAnimationRatingBinding activityAnimationRatingBinding8 = this.binding;
        if (activityAnimationRatingBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding8.firstScoreThree.setTextColor(themeColor);
        ActivityAnimationRatingBinding activityAnimationRatingBinding9 = this.binding;
        if (activityAnimationRatingBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding9.firstScoreThree.setTextColor(themeColor);
        ActivityAnimationRatingBinding activityAnimationRatingBinding10 = this.binding;
        if (activityAnimationRatingBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding10.firstScoreFive.setTextColor(themeColor);
        ActivityAnimationRatingBinding activityAnimationRatingBinding11 = this.binding;
        if (activityAnimationRatingBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding11.firstScoreSeven.setTextColor(themeColor);
        ActivityAnimationRatingBinding activityAnimationRatingBinding12 = this.binding;
        if (activityAnimationRatingBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding12.firstScoreTen.setTextColor(themeColor);
    }

    /**
     * The same reset for the five secondScore views. onRatingSelected uses it for the second group
     * only, and the other four groups keep their highlights.
     */
    public final void resetCRatingButtons() {
        ActivityAnimationRatingBinding activityAnimationRatingBinding = this.binding;
        if (activityAnimationRatingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding.secondScoreOne.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding2 = this.binding;
        if (activityAnimationRatingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding2.secondScoreThree.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding3 = this.binding;
        if (activityAnimationRatingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding3.secondScoreFive.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding4 = this.binding;
        if (activityAnimationRatingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding4.secondScoreSeven.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding5 = this.binding;
        if (activityAnimationRatingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding5.secondScoreTen.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding6 = this.binding;
        if (activityAnimationRatingBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int themeColor = ContextCompat.getColor(this, 2131099755);
        activityAnimationRatingBinding6.secondScoreOne.setTextColor(themeColor);
        ActivityAnimationRatingBinding activityAnimationRatingBinding7 = this.binding;
        if (activityAnimationRatingBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding7.secondScoreThree.setTextColor(themeColor);
        ActivityAnimationRatingBinding activityAnimationRatingBinding8 = this.binding;
        if (activityAnimationRatingBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding8.secondScoreFive.setTextColor(themeColor);
        ActivityAnimationRatingBinding activityAnimationRatingBinding9 = this.binding;
        if (activityAnimationRatingBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding9.secondScoreSeven.setTextColor(themeColor);
        ActivityAnimationRatingBinding activityAnimationRatingBinding10 = this.binding;
        if (activityAnimationRatingBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding10.secondScoreTen.setTextColor(themeColor);
    }

    /**
     * Resets the four thirdScore views, One, Four, Seven and Ten, which are all the views this
     * group has in the binding.
     */
    public final void resetDRatingButtons() {
        ActivityAnimationRatingBinding activityAnimationRatingBinding = this.binding;
        if (activityAnimationRatingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding.thirdScoreOne.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding2 = this.binding;
        if (activityAnimationRatingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding2.thirdScoreFour.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding3 = this.binding;
        if (activityAnimationRatingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding3.thirdScoreSeven.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding4 = this.binding;
        if (activityAnimationRatingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding4.thirdScoreTen.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding5 = this.binding;
        if (activityAnimationRatingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int themeColor = ContextCompat.getColor(this, 2131099755);
        activityAnimationRatingBinding5.thirdScoreOne.setTextColor(themeColor);
        ActivityAnimationRatingBinding activityAnimationRatingBinding6 = this.binding;
        if (activityAnimationRatingBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding6.thirdScoreFour.setTextColor(themeColor);
        ActivityAnimationRatingBinding activityAnimationRatingBinding7 = this.binding;
        if (activityAnimationRatingBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding7.thirdScoreSeven.setTextColor(themeColor);
        ActivityAnimationRatingBinding activityAnimationRatingBinding8 = this.binding;
        if (activityAnimationRatingBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding8.thirdScoreTen.setTextColor(themeColor);
    }

    /**
     * Resets the four fourthScore views in the same way. The fourth group mirrors the third, with
     * values 1, 4, 7 and 10.
     */
    public final void resetERatingButtons() {
        ActivityAnimationRatingBinding activityAnimationRatingBinding = this.binding;
        if (activityAnimationRatingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding.fourthScoreOne.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding2 = this.binding;
        if (activityAnimationRatingBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding2.fourthScoreFour.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding3 = this.binding;
        if (activityAnimationRatingBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding3.fourthScoreSeven.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding4 = this.binding;
        if (activityAnimationRatingBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding4.fourthScoreTen.setBackgroundResource(2131230940);
        ActivityAnimationRatingBinding activityAnimationRatingBinding5 = this.binding;
        if (activityAnimationRatingBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int themeColor = ContextCompat.getColor(this, 2131099755);
        activityAnimationRatingBinding5.fourthScoreOne.setTextColor(themeColor);
        ActivityAnimationRatingBinding activityAnimationRatingBinding6 = this.binding;
        if (activityAnimationRatingBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding6.fourthScoreFour.setTextColor(themeColor);
        ActivityAnimationRatingBinding activityAnimationRatingBinding7 = this.binding;
        if (activityAnimationRatingBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding7.fourthScoreSeven.setTextColor(themeColor);
        ActivityAnimationRatingBinding activityAnimationRatingBinding8 = this.binding;
        if (activityAnimationRatingBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityAnimationRatingBinding8.fourthScoreTen.setTextColor(themeColor);
    }

    /**
     * Maps a choice view to its group and value. For a match it resets that group's look, gives
     * the chosen view background 2131230941 and text color 2131100541, stores the value in the
     * group's field, and after the chain calls updateAverageRating. The view is tested in a fixed
     * order against all 23 choice views. A view that matches none returns early, before the
     * average is recomputed, so nothing changes.
     */
    public final void onRatingSelected(View view) {
        ActivityAnimationRatingBinding activityAnimationRatingBinding = this.binding;
        if (activityAnimationRatingBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // First group checks begin here. Choosing the same view again repeats the same steps and
        // ends in the same state, so repeated clicks change nothing.
        if (Intrinsics.areEqual(view, activityAnimationRatingBinding.firstScoreOne)) {
            // The reset must come before the highlight. In the other order the reset would undo
            // the new highlight at once, and without the reset the old choice would stay
            // highlighted next to the new one.
            resetBRatingButtons();
            ActivityAnimationRatingBinding activityAnimationRatingBinding2 = this.binding;
            if (activityAnimationRatingBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityAnimationRatingBinding2.firstScoreOne.setBackgroundResource(2131230941);
            ActivityAnimationRatingBinding activityAnimationRatingBinding3 = this.binding;
            if (activityAnimationRatingBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The color resource is resolved again in each branch rather than once; every branch
            // uses the same resource.
            activityAnimationRatingBinding3.firstScoreOne.setTextColor(ContextCompat.getColor(this, 2131100541));
            // With every other group still at 0, this gives an average of 1 / 5 = 0.2, shown as
            // 0.2.
            this.ratingFirst = 1.0f;
        } else {
            ActivityAnimationRatingBinding activityAnimationRatingBinding4 = this.binding;
            if (activityAnimationRatingBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (Intrinsics.areEqual(view, activityAnimationRatingBinding4.firstScoreThree)) {
                resetBRatingButtons();
                ActivityAnimationRatingBinding activityAnimationRatingBinding5 = this.binding;
                if (activityAnimationRatingBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityAnimationRatingBinding5.firstScoreThree.setBackgroundResource(2131230941);
                ActivityAnimationRatingBinding activityAnimationRatingBinding6 = this.binding;
                if (activityAnimationRatingBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityAnimationRatingBinding6.firstScoreThree.setTextColor(ContextCompat.getColor(this, 2131100541));
                // A 3 here, with ratingSecond at 10 and the rest at 0, gives 13 / 5 = 2.6.
                this.ratingFirst = 3.0f;
            } else {
                ActivityAnimationRatingBinding activityAnimationRatingBinding7 = this.binding;
                if (activityAnimationRatingBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Intrinsics.areEqual(view, activityAnimationRatingBinding7.firstScoreFive)) {
                    resetBRatingButtons();
                    ActivityAnimationRatingBinding activityAnimationRatingBinding8 = this.binding;
                    if (activityAnimationRatingBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityAnimationRatingBinding8.firstScoreFive.setBackgroundResource(2131230941);
                    ActivityAnimationRatingBinding activityAnimationRatingBinding9 = this.binding;
                    if (activityAnimationRatingBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityAnimationRatingBinding9.firstScoreFive.setTextColor(ContextCompat.getColor(this, 2131100541));
                    // A 5 here, with every other group also at 5, gives 25 / 5 = 5, shown as 5
                    // with no fraction digit.
                    this.ratingFirst = 5.0f;
                } else {
                    ActivityAnimationRatingBinding activityAnimationRatingBinding10 = this.binding;
                    if (activityAnimationRatingBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (Intrinsics.areEqual(view, activityAnimationRatingBinding10.firstScoreSeven)) {
                        resetBRatingButtons();
                        ActivityAnimationRatingBinding activityAnimationRatingBinding11 = this.binding;
                        if (activityAnimationRatingBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityAnimationRatingBinding11.firstScoreSeven.setBackgroundResource(2131230941);
                        ActivityAnimationRatingBinding activityAnimationRatingBinding12 = this.binding;
                        if (activityAnimationRatingBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityAnimationRatingBinding12.firstScoreSeven.setTextColor(ContextCompat.getColor(this, 2131100541));
                        // A 7 here, with every other group at 0, gives 1.4.
                        this.ratingFirst = 7.0f;
                    } else {
                        ActivityAnimationRatingBinding activityAnimationRatingBinding13 = this.binding;
                        if (activityAnimationRatingBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (Intrinsics.areEqual(view, activityAnimationRatingBinding13.firstScoreTen)) {
                            resetBRatingButtons();
                            ActivityAnimationRatingBinding activityAnimationRatingBinding14 = this.binding;
                            if (activityAnimationRatingBinding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activityAnimationRatingBinding14.firstScoreTen.setBackgroundResource(2131230941);
                            ActivityAnimationRatingBinding activityAnimationRatingBinding15 = this.binding;
                            if (activityAnimationRatingBinding15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            activityAnimationRatingBinding15.firstScoreTen.setTextColor(ContextCompat.getColor(this, 2131100541));
                            // 10 is the group's top value. With every group at 10 the sum is 50
                            // and the average is 10.
                            this.ratingFirst = 10.0f;
                        } else {
                            ActivityAnimationRatingBinding activityAnimationRatingBinding16 = this.binding;
                            if (activityAnimationRatingBinding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Second group: the same steps, using resetCRatingButtons. That method
                            // leaves the first group's highlight alone, so each group keeps its
                            // own selected view.
                            if (Intrinsics.areEqual(view, activityAnimationRatingBinding16.secondScoreOne)) {
                                resetCRatingButtons();
                                ActivityAnimationRatingBinding activityAnimationRatingBinding17 = this.binding;
                                if (activityAnimationRatingBinding17 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activityAnimationRatingBinding17.secondScoreOne.setBackgroundResource(2131230941);
                                ActivityAnimationRatingBinding activityAnimationRatingBinding18 = this.binding;
                                if (activityAnimationRatingBinding18 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                activityAnimationRatingBinding18.secondScoreOne.setTextColor(ContextCompat.getColor(this, 2131100541));
                                // ratingSecond at 1 with ratingFirst at 10 gives 11 / 5 = 2.2.
                                this.ratingSecond = 1.0f;
                            } else {
                                ActivityAnimationRatingBinding activityAnimationRatingBinding19 = this.binding;
                                if (activityAnimationRatingBinding19 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                if (Intrinsics.areEqual(view, activityAnimationRatingBinding19.secondScoreThree)) {
                                    resetCRatingButtons();
                                    ActivityAnimationRatingBinding activityAnimationRatingBinding20 = this.binding;
                                    if (activityAnimationRatingBinding20 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    activityAnimationRatingBinding20.secondScoreThree.setBackgroundResource(2131230941);
                                    ActivityAnimationRatingBinding activityAnimationRatingBinding21 = this.binding;
                                    if (activityAnimationRatingBinding21 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    activityAnimationRatingBinding21.secondScoreThree.setTextColor(ContextCompat.getColor(this, 2131100541));
                                    // A 3 here with the first group at 3 gives 6 / 5 = 1.2.
                                    this.ratingSecond = 3.0f;
                                } else {
                                    ActivityAnimationRatingBinding activityAnimationRatingBinding22 = this.binding;
                                    if (activityAnimationRatingBinding22 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    if (Intrinsics.areEqual(view, activityAnimationRatingBinding22.secondScoreFive)) {
                                        resetCRatingButtons();
                                        ActivityAnimationRatingBinding activityAnimationRatingBinding23 = this.binding;
                                        if (activityAnimationRatingBinding23 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        activityAnimationRatingBinding23.secondScoreFive.setBackgroundResource(2131230941);
                                        ActivityAnimationRatingBinding activityAnimationRatingBinding24 = this.binding;
                                        if (activityAnimationRatingBinding24 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        activityAnimationRatingBinding24.secondScoreFive.setTextColor(ContextCompat.getColor(this, 2131100541));
                                        // A 5 here with the first group at 10 gives 15 / 5 = 3.
                                        this.ratingSecond = 5.0f;
                                    } else {
                                        ActivityAnimationRatingBinding activityAnimationRatingBinding25 = this.binding;
                                        if (activityAnimationRatingBinding25 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        if (Intrinsics.areEqual(view, activityAnimationRatingBinding25.secondScoreSeven)) {
                                            resetCRatingButtons();
                                            ActivityAnimationRatingBinding activityAnimationRatingBinding26 = this.binding;
                                            if (activityAnimationRatingBinding26 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            activityAnimationRatingBinding26.secondScoreSeven.setBackgroundResource(2131230941);
                                            ActivityAnimationRatingBinding activityAnimationRatingBinding27 = this.binding;
                                            if (activityAnimationRatingBinding27 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            activityAnimationRatingBinding27.secondScoreSeven.setTextColor(ContextCompat.getColor(this, 2131100541));
                                            // A 7 here with the first group at 7 and the rest at 0
                                            // gives 2.8.
                                            this.ratingSecond = 7.0f;
                                        } else {
                                            ActivityAnimationRatingBinding activityAnimationRatingBinding28 = this.binding;
                                            if (activityAnimationRatingBinding28 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            if (Intrinsics.areEqual(view, activityAnimationRatingBinding28.secondScoreTen)) {
                                                resetCRatingButtons();
                                                ActivityAnimationRatingBinding activityAnimationRatingBinding29 = this.binding;
                                                if (activityAnimationRatingBinding29 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                activityAnimationRatingBinding29.secondScoreTen.setBackgroundResource(2131230941);
                                                ActivityAnimationRatingBinding activityAnimationRatingBinding30 = this.binding;
                                                if (activityAnimationRatingBinding30 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                activityAnimationRatingBinding30.secondScoreTen.setTextColor(ContextCompat.getColor(this, 2131100541));
                                                // Replaces any earlier second-group value. Going
                                                // from 3 to 10 with the first group at 5 moves the
                                                // average from 1.6 to 3.
                                                this.ratingSecond = 10.0f;
                                            } else {
                                                ActivityAnimationRatingBinding activityAnimationRatingBinding31 = this.binding;
                                                if (activityAnimationRatingBinding31 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                // Third group, whose views are One, Four, Seven and
                                                // Ten, using resetDRatingButtons.
                                                if (Intrinsics.areEqual(view, activityAnimationRatingBinding31.thirdScoreOne)) {
                                                    resetDRatingButtons();
                                                    ActivityAnimationRatingBinding activityAnimationRatingBinding32 = this.binding;
                                                    if (activityAnimationRatingBinding32 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    activityAnimationRatingBinding32.thirdScoreOne.setBackgroundResource(2131230941);
                                                    ActivityAnimationRatingBinding activityAnimationRatingBinding33 = this.binding;
                                                    if (activityAnimationRatingBinding33 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    activityAnimationRatingBinding33.thirdScoreOne.setTextColor(ContextCompat.getColor(this, 2131100541));
                                                    // A 1 here with the first and second groups at 10
                                                    // gives 21 / 5 = 4.2.
                                                    this.ratingThird = 1.0f;
                                                } else {
                                                    ActivityAnimationRatingBinding activityAnimationRatingBinding34 = this.binding;
                                                    if (activityAnimationRatingBinding34 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    if (Intrinsics.areEqual(view, activityAnimationRatingBinding34.thirdScoreFour)) {
                                                        resetDRatingButtons();
                                                        ActivityAnimationRatingBinding activityAnimationRatingBinding35 = this.binding;
                                                        if (activityAnimationRatingBinding35 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        activityAnimationRatingBinding35.thirdScoreFour.setBackgroundResource(2131230941);
                                                        ActivityAnimationRatingBinding activityAnimationRatingBinding36 = this.binding;
                                                        if (activityAnimationRatingBinding36 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        activityAnimationRatingBinding36.thirdScoreFour.setTextColor(ContextCompat.getColor(this, 2131100541));
                                                        // 4 is this group's value for thirdScoreFour. With
                                                        // the other four groups also at 4, the average is 20
                                                        // / 5 = 4.
                                                        this.ratingThird = 4.0f;
                                                    } else {
                                                        ActivityAnimationRatingBinding activityAnimationRatingBinding37 = this.binding;
                                                        if (activityAnimationRatingBinding37 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        if (Intrinsics.areEqual(view, activityAnimationRatingBinding37.thirdScoreSeven)) {
                                                            resetDRatingButtons();
                                                            ActivityAnimationRatingBinding activityAnimationRatingBinding38 = this.binding;
                                                            if (activityAnimationRatingBinding38 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            activityAnimationRatingBinding38.thirdScoreSeven.setBackgroundResource(2131230941);
                                                            ActivityAnimationRatingBinding activityAnimationRatingBinding39 = this.binding;
                                                            if (activityAnimationRatingBinding39 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            activityAnimationRatingBinding39.thirdScoreSeven.setTextColor(ContextCompat.getColor(this, 2131100541));
                                                            // A 7 here with the second group at 3 and the rest
                                                            // at 0 gives 10 / 5 = 2.
                                                            this.ratingThird = 7.0f;
                                                        } else {
                                                            ActivityAnimationRatingBinding activityAnimationRatingBinding40 = this.binding;
                                                            if (activityAnimationRatingBinding40 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            if (Intrinsics.areEqual(view, activityAnimationRatingBinding40.thirdScoreTen)) {
                                                                resetDRatingButtons();
                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding41 = this.binding;
                                                                if (activityAnimationRatingBinding41 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                activityAnimationRatingBinding41.thirdScoreTen.setBackgroundResource(2131230941);
                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding42 = this.binding;
                                                                if (activityAnimationRatingBinding42 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                activityAnimationRatingBinding42.thirdScoreTen.setTextColor(ContextCompat.getColor(this, 2131100541));
                                                                // A 10 here with every other group at 0 gives 2.
                                                                this.ratingThird = 10.0f;
                                                            } else {
                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding43 = this.binding;
                                                                if (activityAnimationRatingBinding43 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                // Fourth group: it uses resetERatingButtons and the
                                                                // same four values as the third group.
                                                                if (Intrinsics.areEqual(view, activityAnimationRatingBinding43.fourthScoreOne)) {
                                                                    resetERatingButtons();
                                                                    ActivityAnimationRatingBinding activityAnimationRatingBinding44 = this.binding;
                                                                    if (activityAnimationRatingBinding44 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    activityAnimationRatingBinding44.fourthScoreOne.setBackgroundResource(2131230941);
                                                                    ActivityAnimationRatingBinding activityAnimationRatingBinding45 = this.binding;
                                                                    if (activityAnimationRatingBinding45 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    activityAnimationRatingBinding45.fourthScoreOne.setTextColor(ContextCompat.getColor(this, 2131100541));
                                                                    // A 1 here with the other four groups at 10 gives 41
                                                                    // / 5 = 8.2.
                                                                    this.ratingFourth = 1.0f;
                                                                } else {
                                                                    ActivityAnimationRatingBinding activityAnimationRatingBinding46 = this.binding;
                                                                    if (activityAnimationRatingBinding46 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    if (Intrinsics.areEqual(view, activityAnimationRatingBinding46.fourthScoreFour)) {
                                                                        resetERatingButtons();
                                                                        ActivityAnimationRatingBinding activityAnimationRatingBinding47 = this.binding;
                                                                        if (activityAnimationRatingBinding47 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        activityAnimationRatingBinding47.fourthScoreFour.setBackgroundResource(2131230941);
                                                                        ActivityAnimationRatingBinding activityAnimationRatingBinding48 = this.binding;
                                                                        if (activityAnimationRatingBinding48 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        activityAnimationRatingBinding48.fourthScoreFour.setTextColor(ContextCompat.getColor(this, 2131100541));
                                                                        // A 4 here with the third group at 4 and the rest at
                                                                        // 0 gives 1.6.
                                                                        this.ratingFourth = 4.0f;
                                                                    } else {
                                                                        ActivityAnimationRatingBinding activityAnimationRatingBinding49 = this.binding;
                                                                        if (activityAnimationRatingBinding49 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        if (Intrinsics.areEqual(view, activityAnimationRatingBinding49.fourthScoreSeven)) {
                                                                            resetERatingButtons();
                                                                            ActivityAnimationRatingBinding activityAnimationRatingBinding50 = this.binding;
                                                                            if (activityAnimationRatingBinding50 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            activityAnimationRatingBinding50.fourthScoreSeven.setBackgroundResource(2131230941);
                                                                            ActivityAnimationRatingBinding activityAnimationRatingBinding51 = this.binding;
                                                                            if (activityAnimationRatingBinding51 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            activityAnimationRatingBinding51.fourthScoreSeven.setTextColor(ContextCompat.getColor(this, 2131100541));
                                                                            // A 7 here with every other group at 7 gives 7.
                                                                            this.ratingFourth = 7.0f;
                                                                        } else {
                                                                            ActivityAnimationRatingBinding activityAnimationRatingBinding52 = this.binding;
                                                                            if (activityAnimationRatingBinding52 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                            if (Intrinsics.areEqual(view, activityAnimationRatingBinding52.fourthScoreTen)) {
                                                                                resetERatingButtons();
                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding53 = this.binding;
                                                                                if (activityAnimationRatingBinding53 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                activityAnimationRatingBinding53.fourthScoreTen.setBackgroundResource(2131230941);
                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding54 = this.binding;
                                                                                if (activityAnimationRatingBinding54 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                activityAnimationRatingBinding54.fourthScoreTen.setTextColor(ContextCompat.getColor(this, 2131100541));
                                                                                // A 10 here with the third group at 7 gives 17 / 5 =
                                                                                // 3.4.
                                                                                this.ratingFourth = 10.0f;
                                                                            } else {
                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding55 = this.binding;
                                                                                if (activityAnimationRatingBinding55 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                // Fifth group: resetVRatingButtons covers exactly
                                                                                // the five fifthScore views.
                                                                                if (Intrinsics.areEqual(view, activityAnimationRatingBinding55.fifthScoreOne)) {
                                                                                    resetVRatingButtons();
                                                                                    ActivityAnimationRatingBinding activityAnimationRatingBinding56 = this.binding;
                                                                                    if (activityAnimationRatingBinding56 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    activityAnimationRatingBinding56.fifthScoreOne.setBackgroundResource(2131230941);
                                                                                    ActivityAnimationRatingBinding activityAnimationRatingBinding57 = this.binding;
                                                                                    if (activityAnimationRatingBinding57 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    activityAnimationRatingBinding57.fifthScoreOne.setTextColor(ContextCompat.getColor(this, 2131100541));
                                                                                    // A 1 here with the other four groups at 1 gives 1,
                                                                                    // the lowest average once every group has a choice.
                                                                                    this.ratingFifth = 1.0f;
                                                                                } else {
                                                                                    ActivityAnimationRatingBinding activityAnimationRatingBinding58 = this.binding;
                                                                                    if (activityAnimationRatingBinding58 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    if (Intrinsics.areEqual(view, activityAnimationRatingBinding58.fifthScoreThree)) {
                                                                                        resetVRatingButtons();
                                                                                        ActivityAnimationRatingBinding activityAnimationRatingBinding59 = this.binding;
                                                                                        if (activityAnimationRatingBinding59 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        activityAnimationRatingBinding59.fifthScoreThree.setBackgroundResource(2131230941);
                                                                                        ActivityAnimationRatingBinding activityAnimationRatingBinding60 = this.binding;
                                                                                        if (activityAnimationRatingBinding60 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        activityAnimationRatingBinding60.fifthScoreThree.setTextColor(ContextCompat.getColor(this, 2131100541));
                                                                                        // A 3 here with the others at 10, 10, 7 and 7 gives
                                                                                        // 37 / 5 = 7.4.
                                                                                        this.ratingFifth = 3.0f;
                                                                                    } else {
                                                                                        ActivityAnimationRatingBinding activityAnimationRatingBinding61 = this.binding;
                                                                                        if (activityAnimationRatingBinding61 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                        if (Intrinsics.areEqual(view, activityAnimationRatingBinding61.fifthScoreFive)) {
                                                                                            resetVRatingButtons();
                                                                                            ActivityAnimationRatingBinding activityAnimationRatingBinding62 = this.binding;
                                                                                            if (activityAnimationRatingBinding62 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            activityAnimationRatingBinding62.fifthScoreFive.setBackgroundResource(2131230941);
                                                                                            ActivityAnimationRatingBinding activityAnimationRatingBinding63 = this.binding;
                                                                                            if (activityAnimationRatingBinding63 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            activityAnimationRatingBinding63.fifthScoreFive.setTextColor(ContextCompat.getColor(this, 2131100541));
                                                                                            // A 5 here with the others at 1, 3, 4 and 4 gives 17
                                                                                            // / 5 = 3.4.
                                                                                            this.ratingFifth = 5.0f;
                                                                                        } else {
                                                                                            ActivityAnimationRatingBinding activityAnimationRatingBinding64 = this.binding;
                                                                                            if (activityAnimationRatingBinding64 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                            if (Intrinsics.areEqual(view, activityAnimationRatingBinding64.fifthScoreSeven)) {
                                                                                                resetVRatingButtons();
                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding65 = this.binding;
                                                                                                if (activityAnimationRatingBinding65 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                activityAnimationRatingBinding65.fifthScoreSeven.setBackgroundResource(2131230941);
                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding66 = this.binding;
                                                                                                if (activityAnimationRatingBinding66 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                activityAnimationRatingBinding66.fifthScoreSeven.setTextColor(ContextCompat.getColor(this, 2131100541));
                                                                                                // A 7 here with the others at 10, 7, 4 and 4 gives
                                                                                                // 32 / 5 = 6.4.
                                                                                                this.ratingFifth = 7.0f;
                                                                                            } else {
                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding67 = this.binding;
                                                                                                if (activityAnimationRatingBinding67 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // Last candidate. Any other view, including null and
                                                                                                // every info view, returns here without touching a
                                                                                                // field or the average text.
                                                                                                if (!Intrinsics.areEqual(view, activityAnimationRatingBinding67.fifthScoreTen)) {
                                                                                                    return;
                                                                                                }
                                                                                                resetVRatingButtons();
                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding68 = this.binding;
                                                                                                if (activityAnimationRatingBinding68 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                activityAnimationRatingBinding68.fifthScoreTen.setBackgroundResource(2131230941);
                                                                                                ActivityAnimationRatingBinding activityAnimationRatingBinding69 = this.binding;
                                                                                                if (activityAnimationRatingBinding69 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                                activityAnimationRatingBinding69.fifthScoreTen.setTextColor(ContextCompat.getColor(this, 2131100541));
                                                                                                // A 10 here with every other group at 10 gives the
                                                                                                // top average of 10.
                                                                                                this.ratingFifth = 10.0f;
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
        // Runs after every accepted choice, so averageScore always reflects the current five
        // fields. It reads all five fields, not only the one just changed.
        updateAverageRating();
    }

    /**
     * Handles the home item by finishing the activity. Every item, home included, is then passed
     * to the superclass, and that call's result is returned.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Throws if a null item is passed, before anything else runs.
        Intrinsics.checkNotNullParameter(item, "item");
        // 16908332 is android.R.id.home, the id of the home or up button.
        if (item.getItemId() == 16908332) {
            finish();
        }
        // finish() only asks for the activity to close, so this call still runs. Its return value,
        // not a fixed true, reports whether the item was handled.
        return super.onOptionsItemSelected(item);
    }
}
