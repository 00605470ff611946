/*
 * Shows a screen of five rating rows, keeps one score per row in five float fields, and displays
 * their average. onCreate inflates the layout and checks that each needed view exists, then builds
 * the binding. It also sets up the action bar, loads or hides an ad based on a stored role,
 * attaches listeners to cells, info buttons, the top button and the check box, and applies night
 * backgrounds. onRatingClick finds the clicked cell, clears its row, highlights the cell, stores
 * its value and then calls updateAverage. showInfoDialog maps an info button to a title and text.
 * Everything reads binding, which only onCreate assigns.
 */
package com.zalnoren.diarioanime.ui.my_memories.add_memorie.rating_calculation;

import F6.ActionClickListener2;

import J.ContextHelper;

import M6.AdRequestConfig;

import a2.ViewFinder;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdView;

import h6.DrawingMangaRatingBinding;

import i.ActionBar;
import i.BaseActivity;

import i6.InfoDialog;

import java.text.DecimalFormat;

/**
 * Holds the rating state of one screen. The five score fields start at 0f, so a row not yet
 * clicked counts as zero in the average. Rows do not feed the fields in row order: row five feeds
 * categoryScoreOne, row three feeds categoryScoreTwo, row one feeds categoryScoreThree, row two
 * feeds categoryScoreFour and row four feeds categoryScoreFive. Keep this mapping in mind when
 * changing the check box rule in updateAverage. That rule drops categoryScoreFour, which is row
 * two.
 */
public final class HistoryRatingActivity extends BaseActivity {

    // Action bar title; a default string is used when it is not set
    public static String title;
    /**
     * View binding built in onCreate from the inflated layout, null until then. Each method here
     * reads it through a check that throws UninitializedPropertyAccessException naming binding. So
     * calling a clearRow method, onRatingClick, updateAverage or showInfoDialog before onCreate
     * fails with that exception rather than a plain NullPointerException. The field is public and
     * non-final, so anything that replaces it also changes which views the identity comparisons in
     * onRatingClick and showInfoDialog match against.
     */
    public DrawingMangaRatingBinding binding;
    /**
     * Score of the first category, written only by the row five branches of onRatingClick with the
     * clicked cell's number, 1 through 10. It is 0f until a row five cell is clicked. It enters
     * both formulas in updateAverage, so it counts whatever the check box state.
     */
    public float categoryScoreOne;

    /**
     * Score written by the row three branches, 1 through 10 once a cell there is clicked and 0f
     * before. Like every score it is only overwritten, never cleared. The clearRow methods restyle
     * views and leave the stored numbers alone.
     */
    public float categoryScoreTwo;

    /**
     * Score written by the row one branches with the clicked cell's number from 1 to 10. Only
     * another click in row one changes it. Clicking the same cell twice writes the same value
     * again, so the average does not move.
     */
    public float categoryScoreThree;

    /**
     * Score written by the row two branches. It is the one score that updateAverage leaves out
     * while the check box is ticked, and the divisor then drops from 5 to 4. Its stored value is
     * kept, so unticking brings it back into the next computed average without a new click on row
     * two.
     */
    public float categoryScoreFour;

    /**
     * Score written by the row four branches. Row four has only two cells: the first stores 1f and
     * the second stores 10f, so this field is always 0f, 1f or 10f. A 10 here adds 2 to the
     * five-way average (10 / 5) or 2.5 to the four-way one (10 / 4).
     */
    public float categoryScoreFive;

    // Resets every cell of the row to the unselected background and text color
    public final void clearRowOne() {

        // Row One
        DrawingMangaRatingBinding binding1 = this.binding;
        // Each access re-reads the field and checks it, because binding is assigned only in
        // onCreate. Intrinsics.throwUninitializedPropertyAccessException always throws, so the
        // throw null after it never runs. It only tells Java that this branch ends, which lets
        // binding1 be used below without a null case.
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Ten background resets, one per cell, all with the drawable resource that onRatingClick
        // swaps for another on the chosen cell. Resetting every cell, rather than remembering the
        // previous choice, keeps the row right even when the same cell is clicked twice: the cell
        // is cleared and then highlighted again.
        binding1.rowOneCell1.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding2.rowOneCell2.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding3.rowOneCell3.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding4.rowOneCell4.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Cell five of ten; the row has no loop, so a cell added to row one in the layout would
        // need its own line here, or its highlight would survive a later choice.
        binding5.rowOneCell5.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding6.rowOneCell6.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding7.rowOneCell7.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding8.rowOneCell8.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding9.rowOneCell9.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // After this line all ten backgrounds of row one match. Text colors are still as they were
        // until the second block runs.
        binding10.rowOneCell10.setBackgroundResource(2131230940);

        // Row One Text Color
        DrawingMangaRatingBinding binding11 = this.binding;
        // Text color is reset apart from the background. The chosen cell gets another color
        // resource in onRatingClick, so leaving out this half would keep the old choice's text
        // colored on a plain background.
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding11.rowOneCell1.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding12.rowOneCell2.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding13.rowOneCell3.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding14.rowOneCell4.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding15.rowOneCell5.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding16 = this.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding16.rowOneCell6.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding17 = this.binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding17.rowOneCell7.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding18 = this.binding;
        if (binding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding18.rowOneCell8.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding19 = this.binding;
        if (binding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding19.rowOneCell9.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding20 = this.binding;
        if (binding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Last of the ten text resets. Row one now shows no choice, but categoryScoreThree still
        // holds its old value until onRatingClick writes the new one right after this method
        // returns.
        binding20.rowOneCell10.setTextColor(ContextHelper.getColor(this, 2131099755));
    }

    // Resets every cell of the row to the unselected background and text color
    public final void clearRowTwo() {

        // Row Two
        DrawingMangaRatingBinding binding1 = this.binding;
        // Same reset as clearRowOne, applied to row two's ten cells. onRatingClick calls it only
        // from the rowTwoCell branches, which then write categoryScoreFour.
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Background reset for row two, using the same resource as every other clearRow method.
        // The look of an unchosen cell is therefore shared across all five rows.
        binding1.rowTwoCell1.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding2.rowTwoCell2.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding3.rowTwoCell3.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding4.rowTwoCell4.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding5.rowTwoCell5.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding6.rowTwoCell6.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding7.rowTwoCell7.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding8.rowTwoCell8.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding9.rowTwoCell9.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding10.rowTwoCell10.setBackgroundResource(2131230940);

        // Row Two Text Color
        DrawingMangaRatingBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Text colors of row two go back to the shared unchosen color, cell by cell, in the same
        // order as the backgrounds above.
        binding11.rowTwoCell1.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding12.rowTwoCell2.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding13.rowTwoCell3.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding14.rowTwoCell4.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding15.rowTwoCell5.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding16 = this.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding16.rowTwoCell6.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding17 = this.binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding17.rowTwoCell7.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding18 = this.binding;
        if (binding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding18.rowTwoCell8.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding19 = this.binding;
        if (binding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding19.rowTwoCell9.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding20 = this.binding;
        if (binding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // When this returns no row two cell looks chosen. Nothing else is touched, so the
        // highlights in rows one, three, four and five stay as they were.
        binding20.rowTwoCell10.setTextColor(ContextHelper.getColor(this, 2131099755));
    }

    // Resets every cell of the row to the unselected background and text color
    public final void clearRowThree() {

        // Row Three
        DrawingMangaRatingBinding binding1 = this.binding;
        // Reset for row three, whose choice lands in categoryScoreTwo. onRatingClick calls it from
        // the ten rowThreeCell branches only.
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // First of ten identical background resets. The order does not matter, since all cells get
        // the same resource and nothing reads them in between.
        binding1.rowThreeCell1.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding2.rowThreeCell2.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding3.rowThreeCell3.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding4.rowThreeCell4.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding5.rowThreeCell5.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding6.rowThreeCell6.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding7.rowThreeCell7.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding8.rowThreeCell8.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding9.rowThreeCell9.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding10.rowThreeCell10.setBackgroundResource(2131230940);

        // Row Three Text Color
        DrawingMangaRatingBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Text reset for row three. Between this method returning and the chosen cell's restyle,
        // the whole row briefly has the unchosen style, within one call on the UI thread.
        binding11.rowThreeCell1.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding12.rowThreeCell2.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding13.rowThreeCell3.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding14.rowThreeCell4.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding15.rowThreeCell5.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding16 = this.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding16.rowThreeCell6.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding17 = this.binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding17.rowThreeCell7.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding18 = this.binding;
        if (binding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding18.rowThreeCell8.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding19 = this.binding;
        if (binding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding19.rowThreeCell9.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding20 = this.binding;
        if (binding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Last reset in row three. categoryScoreTwo is not changed here; the calling branch writes
        // it after restyling the chosen cell.
        binding20.rowThreeCell10.setTextColor(ContextHelper.getColor(this, 2131099755));
    }

    // Resets both cells of the row to the unselected background and text color
    public final void clearRowFour() {
        // Row four has only two cells, so this reset is four calls instead of twenty. A third cell
        // added to row four in the layout would need a line here and a branch in onRatingClick;
        // otherwise its highlight would never clear.
        DrawingMangaRatingBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Background of row four cell one back to the shared unchosen resource.
        binding1.rowFourCell1.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding2.rowFourCell2.setBackgroundResource(2131230940);

        // Row Four Text Color
        DrawingMangaRatingBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Text colors of both row four cells back to the unchosen color. Afterwards neither the 1
        // nor the 10 cell looks chosen, though categoryScoreFive keeps its value.
        binding3.rowFourCell1.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.rowFourCell2.setTextColor(ContextHelper.getColor(this, 2131099755));
    }

    // Resets every cell of the row to the unselected background and text color
    public final void clearRowFive() {

        // Row Five
        DrawingMangaRatingBinding binding1 = this.binding;
        // Reset for row five, whose choice feeds categoryScoreOne. onRatingClick tests row five
        // first, so this is the first clear method reached when scanning for a clicked cell.
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Ten background resets for row five in cell order. They use the same resource as the
        // other rows.
        binding1.rowFiveCell1.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding2.rowFiveCell2.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding3.rowFiveCell3.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding4.rowFiveCell4.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding5.rowFiveCell5.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding6.rowFiveCell6.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding7.rowFiveCell7.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding8.rowFiveCell8.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding9.rowFiveCell9.setBackgroundResource(2131230940);

        DrawingMangaRatingBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding10.rowFiveCell10.setBackgroundResource(2131230940);

        // Row Five Text Color
        DrawingMangaRatingBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Text colors of row five back to the unchosen color. The chosen cell's color is then set
        // again by the calling branch.
        binding11.rowFiveCell1.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding12.rowFiveCell2.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding13.rowFiveCell3.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding14.rowFiveCell4.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding15.rowFiveCell5.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding16 = this.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding16.rowFiveCell6.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding17 = this.binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding17.rowFiveCell7.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding18 = this.binding;
        if (binding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding18.rowFiveCell8.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding19 = this.binding;
        if (binding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding19.rowFiveCell9.setTextColor(ContextHelper.getColor(this, 2131099755));

        DrawingMangaRatingBinding binding20 = this.binding;
        if (binding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // End of the row five reset. categoryScoreOne is left for the caller to overwrite.
        binding20.rowFiveCell10.setTextColor(ContextHelper.getColor(this, 2131099755));
    }

    /**
     * Order matters here. super.onCreate runs first, then inflation and building the binding, then
     * setContentView. Only after that come the action bar, the ad, the listeners and the night
     * backgrounds, and each of those reads the binding field assigned partway through.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with a null parent and attachToRoot false. The root has no parent until
        // setContentView attaches it. The layout resource id is fixed in code.
        View root = getLayoutInflater().inflate(2131558452, null, false);
        // Each findRequiredView call both looks up and checks a view. The first absent one stops
        // onCreate with a NullPointerException that carries its resource name, before the binding
        // exists. A view of the wrong type fails here instead, with a ClassCastException from the
        // cast.
        AdView adView = (AdView) findRequiredView(root, 2131361988);
        CheckBox checkBox = (CheckBox) findRequiredView(root, 2131362097);
        ConstraintLayout layout1 = (ConstraintLayout) findRequiredView(root, 2131362143);
        ConstraintLayout layout2 = (ConstraintLayout) findRequiredView(root, 2131362151);
        ConstraintLayout layout3 = (ConstraintLayout) findRequiredView(root, 2131362158);
        ConstraintLayout layout4 = (ConstraintLayout) findRequiredView(root, 2131362161);
        ConstraintLayout layout5 = (ConstraintLayout) findRequiredView(root, 2131362208);
        ConstraintLayout layout6 = (ConstraintLayout) findRequiredView(root, 2131362251);
        ConstraintLayout layout7 = (ConstraintLayout) findRequiredView(root, 2131362254);
        // Required by the layout but not kept in the binding
        findRequiredView(root, 2131362554);
        // Five image buttons are fetched here. Their place in the constructor call below decides
        // which binding field each becomes.
        ImageButton button1 = (ImageButton) findRequiredView(root, 2131362580);
        ImageButton button2 = (ImageButton) findRequiredView(root, 2131362585);
        ImageButton button3 = (ImageButton) findRequiredView(root, 2131362588);
        ImageButton button4 = (ImageButton) findRequiredView(root, 2131362591);
        ImageButton button5 = (ImageButton) findRequiredView(root, 2131362603);
        // Required by the layout but not kept in the binding
        findRequiredView(root, 2131362643);
        // A single image view is kept for the binding. Its role on screen is not used anywhere in
        // this class.
        ImageView imageView = (ImageView) findRequiredView(root, 2131362686);
        // Required by the layout but not kept in the binding
        findRequiredView(root, 2131363330);
        // These ids are looked up only so that a layout without them fails at once. The returned
        // views are thrown away, and the binding has no field for them.
        findRequiredView(root, 2131363367);
        findRequiredView(root, 2131363378);
        findRequiredView(root, 2131363381);
        findRequiredView(root, 2131363389);
        findRequiredView(root, 2131363400);
        // Forty-four text views are fetched in id order. Their position in the constructor call
        // below is what ties each one to a binding field. Reordering these lines without
        // reordering the arguments would bind cells to the wrong views, and onRatingClick would
        // then store scores for the wrong cell.
        TextView textView1 = (TextView) findRequiredView(root, 2131363705);
        TextView textView2 = (TextView) findRequiredView(root, 2131363706);
        TextView textView3 = (TextView) findRequiredView(root, 2131363707);
        TextView textView4 = (TextView) findRequiredView(root, 2131363708);
        TextView textView5 = (TextView) findRequiredView(root, 2131363709);
        TextView textView6 = (TextView) findRequiredView(root, 2131363710);
        TextView textView7 = (TextView) findRequiredView(root, 2131363711);
        TextView textView8 = (TextView) findRequiredView(root, 2131363712);
        TextView textView9 = (TextView) findRequiredView(root, 2131363713);
        TextView textView10 = (TextView) findRequiredView(root, 2131363714);
        TextView textView11 = (TextView) findRequiredView(root, 2131363720);
        TextView textView12 = (TextView) findRequiredView(root, 2131363721);
        TextView textView13 = (TextView) findRequiredView(root, 2131363722);
        TextView textView14 = (TextView) findRequiredView(root, 2131363723);
        TextView textView15 = (TextView) findRequiredView(root, 2131363724);
        TextView textView16 = (TextView) findRequiredView(root, 2131363725);
        TextView textView17 = (TextView) findRequiredView(root, 2131363726);
        TextView textView18 = (TextView) findRequiredView(root, 2131363727);
        TextView textView19 = (TextView) findRequiredView(root, 2131363728);
        TextView textView20 = (TextView) findRequiredView(root, 2131363729);
        TextView textView21 = (TextView) findRequiredView(root, 2131363741);
        TextView textView22 = (TextView) findRequiredView(root, 2131363746);
        TextView textView23 = (TextView) findRequiredView(root, 2131363747);
        TextView textView24 = (TextView) findRequiredView(root, 2131363748);
        TextView textView25 = (TextView) findRequiredView(root, 2131363749);
        TextView textView26 = (TextView) findRequiredView(root, 2131363750);
        TextView textView27 = (TextView) findRequiredView(root, 2131363751);
        TextView textView28 = (TextView) findRequiredView(root, 2131363752);
        TextView textView29 = (TextView) findRequiredView(root, 2131363753);
        TextView textView30 = (TextView) findRequiredView(root, 2131363754);
        TextView textView31 = (TextView) findRequiredView(root, 2131363755);
        TextView textView32 = (TextView) findRequiredView(root, 2131363968);
        TextView textView33 = (TextView) findRequiredView(root, 2131363969);
        TextView textView34 = (TextView) findRequiredView(root, 2131364089);
        TextView textView35 = (TextView) findRequiredView(root, 2131364090);
        TextView textView36 = (TextView) findRequiredView(root, 2131364091);
        TextView textView37 = (TextView) findRequiredView(root, 2131364092);
        TextView textView38 = (TextView) findRequiredView(root, 2131364093);
        TextView textView39 = (TextView) findRequiredView(root, 2131364094);
        TextView textView40 = (TextView) findRequiredView(root, 2131364095);
        TextView textView41 = (TextView) findRequiredView(root, 2131364096);
        TextView textView42 = (TextView) findRequiredView(root, 2131364097);
        TextView textView43 = (TextView) findRequiredView(root, 2131364098);
        // Last text view fetched. The count of text views must match what the binding constructor
        // expects, or this call will not build.
        TextView textView44 = (TextView) findRequiredView(root, 2131364111);

        // The root view is cast to ConstraintLayout, so the layout's top element must be one; any
        // other root type throws ClassCastException here. Argument order must match the binding
        // constructor exactly.
        this.binding = new DrawingMangaRatingBinding((ConstraintLayout) root, adView, checkBox,
                layout1, layout2, layout3, layout4, layout5, layout6, layout7,
                button1, button2, button3, button4, button5, imageView,
                textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8,
                textView9, textView10, textView11, textView12, textView13, textView14, textView15,
                textView16, textView17, textView18, textView19, textView20, textView21, textView22,
                textView23, textView24, textView25, textView26, textView27, textView28, textView29,
                textView30, textView31, textView32, textView33, textView34, textView35, textView36,
                textView37, textView38, textView39, textView40, textView41, textView42, textView43,
                textView44);

        // First read of the freshly set field. It cannot be null here unless the constructor above
        // threw, and then this line is never reached.
        DrawingMangaRatingBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // setContentView uses the binding's rootView, the same inflated tree the views above came
        // from. Later taps therefore reach the exact objects that onRatingClick and showInfoDialog
        // compare against.
        setContentView(binding1.rootView);

        // obtainActionBar can return null, as each use below checks. It is called three times
        // rather than kept in one local.
        ActionBar topAppBar = obtainActionBar();

        if (topAppBar != null) {
            // Shows the up arrow. Its press arrives as android.R.id.home in onOptionsItemSelected,
            // which finishes the activity.
            topAppBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar topAppBar1 = obtainActionBar();

        if (topAppBar1 != null) {
            // The static title, when set, wins over the string resource. Being static, it is
            // shared by every instance in the process, so a value set before this activity starts,
            // even for an earlier use, stays until something changes it.
            String titleText = title;
            if (titleText == null) {
                // Fallback title from a fixed string resource. checkNotNullExpressionValue on the
                // next line throws if getString ever returns null, so setTitle never gets null
                // from this path.
                titleText = getString(2132017281);
                Intrinsics.checkNotNullExpressionValue(titleText, "getString(...)");
            }
            topAppBar1.setTitle(titleText);
        }

        ActionBar topAppBar2 = obtainActionBar();
        if (topAppBar2 != null) {
            // The subtitle always comes from one fixed string resource, unlike the title, which
            // can be set from outside.
            topAppBar2.setSubtitle(getString(2132017340));
        }

        // Reads the role from the private SHARED_USER_INFO preferences. When no value is stored
        // under USER_ROL, getString returns the default Básico.
        SharedPreferences prefs = getSharedPreferences("SHARED_USER_INFO", MODE_PRIVATE);
        String stringUserRol = prefs.getString("USER_ROL", "Básico");
        // A stored null is mapped to Básico as well, so an absent role and a null role both lead
        // to the ad branch.
        if (stringUserRol == null) {
            stringUserRol = "Básico";
        }
        // The comparison is exact and case-sensitive. Only the string Básico loads an ad; any
        // other role, even one differing only in case or accent, hides the ad view.
        if (stringUserRol.equals("Básico")) {
            // The request is built anew each time the activity is created. The AdRequestConfig
            // argument is passed as given.
            AdRequestConfig config = new AdRequestConfig(24);
            c3.AdRequest adRequest = new c3.AdRequest(config);
            DrawingMangaRatingBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // loadAd is called only on this branch. On the other branch the ad view never gets a
            // request, and is hidden instead.
            binding2.adView.loadAd(adRequest);
        } else {
            DrawingMangaRatingBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // GONE, not INVISIBLE, takes the ad view out of layout, so the constraint layout lays
            // out its other children as if the view were absent.
            binding2.adView.setVisibility(View.GONE);
        }

        DrawingMangaRatingBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Listeners are created in a fixed order. Each is a new instance holding this activity and
        // an integer. The integers given to cells follow neither row nor cell order, so look them
        // up in these lines rather than assuming a pattern.
        binding3.topButton.setOnClickListener(new F6.RatingClickListener6(this, 0));

        // Row Five
        DrawingMangaRatingBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Row five: cells one to three and ten use RatingClickListener6, and cells four to nine
        // use ActionClickListener2. onRatingClick itself does not use these integers; it decides
        // from the view it is given.
        binding4.rowFiveCell1.setOnClickListener(new F6.RatingClickListener6(this, 2));

        DrawingMangaRatingBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Cell two of row five takes code 14 and cell three code 26, far from cell one's 2.
        binding5.rowFiveCell2.setOnClickListener(new F6.RatingClickListener6(this, 14));

        DrawingMangaRatingBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding6.rowFiveCell3.setOnClickListener(new F6.RatingClickListener6(this, 26));

        DrawingMangaRatingBinding binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Cell four switches to ActionClickListener2 with code 7. Codes 7 to 12 of that class then
        // cover cells four to nine in order.
        binding7.rowFiveCell4.setOnClickListener(new ActionClickListener2(this, 7));

        DrawingMangaRatingBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding8.rowFiveCell5.setOnClickListener(new ActionClickListener2(this, 8));

        DrawingMangaRatingBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding9.rowFiveCell6.setOnClickListener(new ActionClickListener2(this, 9));

        DrawingMangaRatingBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding10.rowFiveCell7.setOnClickListener(new ActionClickListener2(this, 10));

        DrawingMangaRatingBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding11.rowFiveCell8.setOnClickListener(new ActionClickListener2(this, 11));

        DrawingMangaRatingBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding12.rowFiveCell9.setOnClickListener(new ActionClickListener2(this, 12));

        DrawingMangaRatingBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Cell ten goes back to RatingClickListener6, with code 11.
        binding13.rowFiveCell10.setOnClickListener(new F6.RatingClickListener6(this, 11));

        // Row Three
        DrawingMangaRatingBinding binding14 = this.binding;
        if (binding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Row three mixes the two classes too. Cell one uses RatingClickListener6 code 22, cells
        // two to eight use ActionClickListener2 codes 2 and 13 to 18, and cells nine and ten use
        // RatingClickListener6 codes 1 and 3.
        binding14.rowThreeCell1.setOnClickListener(new F6.RatingClickListener6(this, 22));

        DrawingMangaRatingBinding binding15 = this.binding;
        if (binding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding15.rowThreeCell2.setOnClickListener(new ActionClickListener2(this, 2));

        DrawingMangaRatingBinding binding16 = this.binding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding16.rowThreeCell3.setOnClickListener(new ActionClickListener2(this, 13));

        DrawingMangaRatingBinding binding17 = this.binding;
        if (binding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding17.rowThreeCell4.setOnClickListener(new ActionClickListener2(this, 14));

        DrawingMangaRatingBinding binding18 = this.binding;
        if (binding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding18.rowThreeCell5.setOnClickListener(new ActionClickListener2(this, 15));

        DrawingMangaRatingBinding binding19 = this.binding;
        if (binding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding19.rowThreeCell6.setOnClickListener(new ActionClickListener2(this, 16));

        DrawingMangaRatingBinding binding20 = this.binding;
        if (binding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding20.rowThreeCell7.setOnClickListener(new ActionClickListener2(this, 17));

        DrawingMangaRatingBinding binding21 = this.binding;
        if (binding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding21.rowThreeCell8.setOnClickListener(new ActionClickListener2(this, 18));

        DrawingMangaRatingBinding binding22 = this.binding;
        if (binding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding22.rowThreeCell9.setOnClickListener(new F6.RatingClickListener6(this, 1));

        DrawingMangaRatingBinding binding23 = this.binding;
        if (binding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding23.rowThreeCell10.setOnClickListener(new F6.RatingClickListener6(this, 3));

        // Row One
        DrawingMangaRatingBinding binding24 = this.binding;
        if (binding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Row one uses RatingClickListener6 throughout, with codes 4 to 10 and then 12, 13 and 15.
        // Code 11 went to row five cell ten and code 14 to row five cell two.
        binding24.rowOneCell1.setOnClickListener(new F6.RatingClickListener6(this, 4));

        DrawingMangaRatingBinding binding25 = this.binding;
        if (binding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding25.rowOneCell2.setOnClickListener(new F6.RatingClickListener6(this, 5));

        DrawingMangaRatingBinding binding26 = this.binding;
        if (binding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding26.rowOneCell3.setOnClickListener(new F6.RatingClickListener6(this, 6));

        DrawingMangaRatingBinding binding27 = this.binding;
        if (binding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding27.rowOneCell4.setOnClickListener(new F6.RatingClickListener6(this, 7));

        DrawingMangaRatingBinding binding28 = this.binding;
        if (binding28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding28.rowOneCell5.setOnClickListener(new F6.RatingClickListener6(this, 8));

        DrawingMangaRatingBinding binding29 = this.binding;
        if (binding29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding29.rowOneCell6.setOnClickListener(new F6.RatingClickListener6(this, 9));

        DrawingMangaRatingBinding binding30 = this.binding;
        if (binding30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding30.rowOneCell7.setOnClickListener(new F6.RatingClickListener6(this, 10));

        DrawingMangaRatingBinding binding31 = this.binding;
        if (binding31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding31.rowOneCell8.setOnClickListener(new F6.RatingClickListener6(this, 12));

        DrawingMangaRatingBinding binding32 = this.binding;
        if (binding32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding32.rowOneCell9.setOnClickListener(new F6.RatingClickListener6(this, 13));

        DrawingMangaRatingBinding binding33 = this.binding;
        if (binding33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding33.rowOneCell10.setOnClickListener(new F6.RatingClickListener6(this, 15));

        // Row Two
        DrawingMangaRatingBinding binding34 = this.binding;
        if (binding34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Row two also uses RatingClickListener6 only, with codes 16 to 21 and then 23, 24, 25 and
        // 27. Codes 22 and 26 went to row three cell one and row five cell three.
        binding34.rowTwoCell1.setOnClickListener(new F6.RatingClickListener6(this, 16));

        DrawingMangaRatingBinding binding35 = this.binding;
        if (binding35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding35.rowTwoCell2.setOnClickListener(new F6.RatingClickListener6(this, 17));

        DrawingMangaRatingBinding binding36 = this.binding;
        if (binding36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding36.rowTwoCell3.setOnClickListener(new F6.RatingClickListener6(this, 18));

        DrawingMangaRatingBinding binding37 = this.binding;
        if (binding37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding37.rowTwoCell4.setOnClickListener(new F6.RatingClickListener6(this, 19));

        DrawingMangaRatingBinding binding38 = this.binding;
        if (binding38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding38.rowTwoCell5.setOnClickListener(new F6.RatingClickListener6(this, 20));

        DrawingMangaRatingBinding binding39 = this.binding;
        if (binding39 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding39.rowTwoCell6.setOnClickListener(new F6.RatingClickListener6(this, 21));

        DrawingMangaRatingBinding binding40 = this.binding;
        if (binding40 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding40.rowTwoCell7.setOnClickListener(new F6.RatingClickListener6(this, 23));

        DrawingMangaRatingBinding binding41 = this.binding;
        if (binding41 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding41.rowTwoCell8.setOnClickListener(new F6.RatingClickListener6(this, 24));

        DrawingMangaRatingBinding binding42 = this.binding;
        if (binding42 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding42.rowTwoCell9.setOnClickListener(new F6.RatingClickListener6(this, 25));

        DrawingMangaRatingBinding binding43 = this.binding;
        if (binding43 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding43.rowTwoCell10.setOnClickListener(new F6.RatingClickListener6(this, 27));

        DrawingMangaRatingBinding binding44 = this.binding;
        // The check box listener is attached before any score exists. Ticking the box changes
        // which formula updateAverage uses the next time it runs, and updateAverage is reached
        // from onRatingClick after a cell match.
        if (binding44 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((CheckBox) binding44.checkBox).setOnCheckedChangeListener(new F6.RatingCheckListener(this, 0));

        // Row Four
        DrawingMangaRatingBinding binding45 = this.binding;
        if (binding45 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Row four's two cells take codes 28 and 29, the highest RatingClickListener6 codes given
        // out in this method.
        binding45.rowFourCell1.setOnClickListener(new F6.RatingClickListener6(this, 28));

        DrawingMangaRatingBinding binding46 = this.binding;
        if (binding46 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding46.rowFourCell2.setOnClickListener(new F6.RatingClickListener6(this, 29));

        DrawingMangaRatingBinding binding47 = this.binding;
        if (binding47 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Info buttons one to six use ActionClickListener2 codes 0, 1, 3, 4, 5 and 6. Code 2 of
        // that class belongs to row three cell two.
        binding47.infoButtonOne.setOnClickListener(new ActionClickListener2(this, 0));

        DrawingMangaRatingBinding binding48 = this.binding;
        if (binding48 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding48.infoButtonTwo.setOnClickListener(new ActionClickListener2(this, 1));

        DrawingMangaRatingBinding binding49 = this.binding;
        if (binding49 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding49.infoButtonThree.setOnClickListener(new ActionClickListener2(this, 3));

        DrawingMangaRatingBinding binding50 = this.binding;
        if (binding50 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding50.infoButtonFour.setOnClickListener(new ActionClickListener2(this, 4));

        DrawingMangaRatingBinding binding51 = this.binding;
        if (binding51 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding51.infoButtonFive.setOnClickListener(new ActionClickListener2(this, 5));

        DrawingMangaRatingBinding binding52 = this.binding;
        if (binding52 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding52.infoButtonSix.setOnClickListener(new ActionClickListener2(this, 6));

        // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits. Only UI_MODE_NIGHT_YES
        // swaps backgrounds; NIGHT_NO and NIGHT_UNDEFINED keep whatever the layout set.
        int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
            DrawingMangaRatingBinding binding53 = this.binding;
            if (binding53 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Seven background views get three drawable resources. The first and seventh each have
            // their own, while views two to six share one resource, each with its own getDrawable
            // call.
            Drawable drawable = ContextHelper.getDrawable(this, 2131230885);
            binding53.backgroundViewOne.setBackground(drawable);

            DrawingMangaRatingBinding binding54 = this.binding;
            if (binding54 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            Drawable drawable1 = ContextHelper.getDrawable(this, 2131230882);
            binding54.backgroundViewTwo.setBackground(drawable1);

            DrawingMangaRatingBinding binding55 = this.binding;
            if (binding55 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Views three to six repeat the drawable resource given to view two, each with a
            // separate lookup instead of the local drawable1.
            binding55.backgroundViewThree.setBackground(ContextHelper.getDrawable(this, 2131230882));

            DrawingMangaRatingBinding binding56 = this.binding;
            if (binding56 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding56.backgroundViewFour.setBackground(ContextHelper.getDrawable(this, 2131230882));

            DrawingMangaRatingBinding binding57 = this.binding;
            if (binding57 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding57.backgroundViewFive.setBackground(ContextHelper.getDrawable(this, 2131230882));

            DrawingMangaRatingBinding binding58 = this.binding;
            if (binding58 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding58.backgroundViewSix.setBackground(ContextHelper.getDrawable(this, 2131230882));

            DrawingMangaRatingBinding binding59 = this.binding;
            if (binding59 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Drawable drawable2 = ContextHelper.getDrawable(this, 2131230886);
            // This block runs only from onCreate. A night mode change reaches these backgrounds
            // only when the activity is created again and this code runs anew.
            binding59.backgroundViewSeven.setBackground(drawable2);

        }

    }

    // Looks up a view the layout must contain and fails with its resource name when it is missing
    private static View findRequiredView(View root, int id) {
        // A null from ViewFinder.findChildViewById is the only failure this method detects. The
        // view is returned as a plain View and cast by the caller, so a wrong type shows up as a
        // ClassCastException in onCreate, not here.
        View view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the id into its full resource name for the message. If the id
            // were unknown to the resources it would throw Resources.NotFoundException, and that
            // exception would replace the intended NullPointerException.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    /**
     * Finds the clicked cell by comparing v with each cell in a fixed order: row five, row three,
     * row one, row two, row four, each from cell one up. On a match it clears that row, restyles
     * the cell as chosen, stores the cell's number in that row's score field and falls through to
     * updateAverage. A view matching no cell leaves at the last check. Other rows keep their
     * highlights.
     */
    public final void onRatingClick(View v) {

        DrawingMangaRatingBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // Intrinsics.areEqual compares with equals, and View does not override it. This is
        // therefore an identity test against the exact cell object held in the binding.
        if (Intrinsics.areEqual(v, binding.rowFiveCell1)) {
            // Clear this row first
            clearRowFive();

            // cell board
            DrawingMangaRatingBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The chosen-cell background differs from the one clearRowFive just applied. Clearing
            // first is what takes the highlight off the cell chosen before in this row.
            binding1.rowFiveCell1.setBackgroundResource(2131230941);

            // cell text
            DrawingMangaRatingBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Chosen text color. clearRowFive reset this cell's color a moment ago, so without
            // this line the cell would be marked only by its background.
            binding2.rowFiveCell1.setTextColor(ContextHelper.getColor(this, 2131100541));

            // Save Click Value
            categoryScoreOne = 1f;

        } else {

            // Each else branch re-reads binding before its next comparison. Nothing in this method
            // assigns the field, so once onCreate has run these checks never throw.
            DrawingMangaRatingBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Reached only when v is not row five cell one. Choosing cell two stores 2. With no
            // other row clicked yet the average is 2 / 5 = 0.4, which the #.# pattern shows as .4,
            // with no leading zero.
            if (Intrinsics.areEqual(v, binding2.rowFiveCell2)) {
                // Clear this row first
                clearRowFive();

                // cell board
                DrawingMangaRatingBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding3.rowFiveCell2.setBackgroundResource(2131230941);

                // cell text
                DrawingMangaRatingBinding binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                binding4.rowFiveCell2.setTextColor(ContextHelper.getColor(this, 2131100541));

                // Save Click Value
                categoryScoreOne = 2f;

            } else {

                DrawingMangaRatingBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Cell three stores 3. With rows three, one, two and four at 7, 8, 6 and 10 the
                // five-way sum is 34 and the average shows 6.8.
                if (Intrinsics.areEqual(v, binding3.rowFiveCell3)) {
                    // Clear this row first
                    clearRowFive();

                    // cell board
                    DrawingMangaRatingBinding binding5 = this.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding5.rowFiveCell3.setBackgroundResource(2131230941);

                    // cell text
                    DrawingMangaRatingBinding binding6 = this.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding6.rowFiveCell3.setTextColor(ContextHelper.getColor(this, 2131100541));

                    // Save Click Value
                    categoryScoreOne = 3f;

                } else {

                    DrawingMangaRatingBinding binding4 = this.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // Storing 4 replaces whatever row five held. If it was 9, the five-way average
                    // drops by (9 - 4) / 5 = 1, for example from 8 to 7.
                    if (Intrinsics.areEqual(v, binding4.rowFiveCell4)) {
                        // Clear this row first
                        clearRowFive();

                        // cell board
                        DrawingMangaRatingBinding binding7 = this.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding7.rowFiveCell4.setBackgroundResource(2131230941);

                        // cell text
                        DrawingMangaRatingBinding binding8 = this.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        binding8.rowFiveCell4.setTextColor(ContextHelper.getColor(this, 2131100541));

                        // Save Click Value
                        categoryScoreOne = 4f;

                    } else {

                        DrawingMangaRatingBinding binding5 = this.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // Cell five stores 5. With every other category at 5 too, the sum is 25
                        // and the average shows as 5 with no decimal, because #.# drops a zero
                        // fraction.
                        if (Intrinsics.areEqual(v, binding5.rowFiveCell5)) {
                            // Clear this row first
                            clearRowFive();

                            // cell board
                            DrawingMangaRatingBinding binding9 = this.binding;
                            if (binding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            binding9.rowFiveCell5.setBackgroundResource(2131230941);

                            // cell text
                            DrawingMangaRatingBinding binding10 = this.binding;
                            if (binding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            binding10.rowFiveCell5.setTextColor(ContextHelper.getColor(this, 2131100541));

                            // Save Click Value
                            categoryScoreOne = 5f;

                        } else {

                            DrawingMangaRatingBinding binding6 = this.binding;
                            if (binding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            // Cell six stores 6. With the box ticked and rows three, one and four
                            // at 6, 6 and 10, the average is (6 + 6 + 6 + 10) / 4 = 7, shown as 7.
                            // Row two's value plays no part.
                            if (Intrinsics.areEqual(v, binding6.rowFiveCell6)) {
                                // Clear this row first
                                clearRowFive();

                                // cell board
                                DrawingMangaRatingBinding binding11 = this.binding;
                                if (binding11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                binding11.rowFiveCell6.setBackgroundResource(2131230941);

                                // cell text
                                DrawingMangaRatingBinding binding12 = this.binding;
                                if (binding12 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                binding12.rowFiveCell6.setTextColor(ContextHelper.getColor(this, 2131100541));

                                // Save Click Value
                                categoryScoreOne = 6f;

                            } else {

                                DrawingMangaRatingBinding binding7 = this.binding;
                                if (binding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                // Cell seven stores 7. With the other four at 0 the average is 7 /
                                // 5 = 1.4; unclicked rows count as zeros, not as absent.
                                if (Intrinsics.areEqual(v, binding7.rowFiveCell7)) {
                                    // Clear this row first
                                    clearRowFive();

                                    // cell board
                                    DrawingMangaRatingBinding binding13 = this.binding;
                                    if (binding13 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    binding13.rowFiveCell7.setBackgroundResource(2131230941);

                                    // cell text
                                    DrawingMangaRatingBinding binding14 = this.binding;
                                    if (binding14 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    binding14.rowFiveCell7.setTextColor(ContextHelper.getColor(this, 2131100541));

                                    // Save Click Value
                                    categoryScoreOne = 7f;

                                } else {

                                    DrawingMangaRatingBinding binding8 = this.binding;
                                    if (binding8 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    // Cell eight stores 8. With rows three, one, two and four at
                                    // 8, 9, 7 and 1 the sum is 33 and the average 6.6.
                                    if (Intrinsics.areEqual(v, binding8.rowFiveCell8)) {
                                        // Clear this row first
                                        clearRowFive();

                                        // cell board
                                        DrawingMangaRatingBinding binding15 = this.binding;
                                        if (binding15 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        binding15.rowFiveCell8.setBackgroundResource(2131230941);

                                        // cell text
                                        DrawingMangaRatingBinding binding16 = this.binding;
                                        if (binding16 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        binding16.rowFiveCell8.setTextColor(ContextHelper.getColor(this, 2131100541));

                                        // Save Click Value
                                        categoryScoreOne = 8f;

                                    } else {

                                        DrawingMangaRatingBinding binding9 = this.binding;
                                        if (binding9 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        // Cell nine stores 9. With the box ticked and rows three,
                                        // one and four at 9, 9 and 10 the sum is 37, and 37 / 4 =
                                        // 9.25. Half-even rounding keeps the even digit and shows
                                        // 9.2.
                                        if (Intrinsics.areEqual(v, binding9.rowFiveCell9)) {
                                            // Clear this row first
                                            clearRowFive();

                                            // cell board
                                            DrawingMangaRatingBinding binding17 = this.binding;
                                            if (binding17 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            binding17.rowFiveCell9.setBackgroundResource(2131230941);

                                            // cell text
                                            DrawingMangaRatingBinding binding18 = this.binding;
                                            if (binding18 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            binding18.rowFiveCell9.setTextColor(ContextHelper.getColor(this, 2131100541));

                                            // Save Click Value
                                            categoryScoreOne = 9f;

                                        } else {

                                            DrawingMangaRatingBinding binding10 = this.binding;
                                            if (binding10 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            // Last row five check; 10 is the top value. With all
                                            // five categories at 10 the sum is 50 and the average
                                            // shows 10.
                                            if (Intrinsics.areEqual(v, binding10.rowFiveCell10)) {
                                                // Clear this row first
                                                clearRowFive();

                                                // cell board
                                                DrawingMangaRatingBinding binding19 = this.binding;
                                                if (binding19 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                                binding19.rowFiveCell10.setBackgroundResource(2131230941);

                                                // cell text
                                                DrawingMangaRatingBinding binding20 = this.binding;
                                                if (binding20 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                                binding20.rowFiveCell10.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                // Save Click Value
                                                categoryScoreOne = 10f;
                                            } else {

                                                DrawingMangaRatingBinding binding11 = this.binding;
                                                if (binding11 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }

                                                // Reached after all ten row five checks fail. Row
                                                // three's choice goes to categoryScoreTwo. Cell one
                                                // stores 1, so with row five at 10 and the rest at 0
                                                // the average is 11 / 5 = 2.2.
                                                if (Intrinsics.areEqual(v, binding11.rowThreeCell1)) {
                                                    // Clear this row first
                                                    clearRowThree();

                                                    // cell board
                                                    DrawingMangaRatingBinding binding21 = this.binding;
                                                    if (binding21 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }

                                                    // Same chosen background as in row five. All rows
                                                    // share one pair of chosen resources and one pair of
                                                    // unchosen ones.
                                                    binding21.rowThreeCell1.setBackgroundResource(2131230941);

                                                    // cell text
                                                    DrawingMangaRatingBinding binding22 = this.binding;
                                                    if (binding22 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }

                                                    // clearRowThree already reset this cell's text, so
                                                    // this is the only line that gives it the chosen
                                                    // color.
                                                    binding22.rowThreeCell1.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                    // Save Click Value
                                                    categoryScoreTwo = 1f;

                                                } else {
                                                    DrawingMangaRatingBinding binding12 = this.binding;
                                                    if (binding12 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }

                                                    // Cell two stores 2 in category two. With category
                                                    // one at 10 and the rest at 0 the sum is 12 and the
                                                    // average 2.4.
                                                    if (Intrinsics.areEqual(v, binding12.rowThreeCell2)) {
                                                        // Clear this row first
                                                        clearRowThree();

                                                        // cell board
                                                        DrawingMangaRatingBinding binding23 = this.binding;
                                                        if (binding23 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        binding23.rowThreeCell2.setBackgroundResource(2131230941);

                                                        // cell text
                                                        DrawingMangaRatingBinding binding24 = this.binding;
                                                        if (binding24 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        binding24.rowThreeCell2.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                        // Save Click Value
                                                        categoryScoreTwo = 2f;

                                                    } else {
                                                        DrawingMangaRatingBinding binding13 = this.binding;
                                                        if (binding13 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }

                                                        // Cell three stores 3. With rows five, one, two and
                                                        // four at 4, 4, 4 and 1 the sum is 16 and the
                                                        // average 3.2.
                                                        if (Intrinsics.areEqual(v, binding13.rowThreeCell3)) {
                                                            // Clear this row first
                                                            clearRowThree();

                                                            // cell board
                                                            DrawingMangaRatingBinding binding25 = this.binding;
                                                            if (binding25 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }

                                                            binding25.rowThreeCell3.setBackgroundResource(2131230941);

                                                            // cell text
                                                            DrawingMangaRatingBinding binding26 = this.binding;
                                                            if (binding26 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }

                                                            binding26.rowThreeCell3.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                            // Save Click Value
                                                            categoryScoreTwo = 3f;

                                                        } else {
                                                            DrawingMangaRatingBinding binding14 = this.binding;
                                                            if (binding14 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }

                                                            // Cell four stores 4. With the box ticked and rows
                                                            // five, one and four at 4, 4 and 10 the sum is 22
                                                            // and the average 5.5.
                                                            if (Intrinsics.areEqual(v, binding14.rowThreeCell4)) {
                                                                // Clear this row first
                                                                clearRowThree();

                                                                // cell board
                                                                DrawingMangaRatingBinding binding27 = this.binding;
                                                                if (binding27 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                binding27.rowThreeCell4.setBackgroundResource(2131230941);

                                                                // cell text
                                                                DrawingMangaRatingBinding binding28 = this.binding;
                                                                if (binding28 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                binding28.rowThreeCell4.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                // Save Click Value
                                                                categoryScoreTwo = 4f;

                                                            } else {
                                                                DrawingMangaRatingBinding binding15 = this.binding;
                                                                if (binding15 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }

                                                                // Cell five stores 5. Going from 10 to 5 in this row
                                                                // lowers a five-way average by exactly 1, and a
                                                                // four-way one by 1.25.
                                                                if (Intrinsics.areEqual(v, binding15.rowThreeCell5)) {
                                                                    // Clear this row first
                                                                    clearRowThree();

                                                                    // cell board
                                                                    DrawingMangaRatingBinding binding29 = this.binding;
                                                                    if (binding29 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    binding29.rowThreeCell5.setBackgroundResource(2131230941);

                                                                    // cell text
                                                                    DrawingMangaRatingBinding binding30 = this.binding;
                                                                    if (binding30 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    binding30.rowThreeCell5.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                    // Save Click Value
                                                                    categoryScoreTwo = 5f;

                                                                } else {
                                                                    DrawingMangaRatingBinding binding16 = this.binding;
                                                                    if (binding16 == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }

                                                                    // Cell six stores 6. With the box ticked, moving
                                                                    // this row from 8 to 6 lowers the shown average by 2
                                                                    // / 4 = 0.5.
                                                                    if (Intrinsics.areEqual(v, binding16.rowThreeCell6)) {
                                                                        // Clear this row first
                                                                        clearRowThree();

                                                                        // cell board
                                                                        DrawingMangaRatingBinding binding31 = this.binding;
                                                                        if (binding31 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }

                                                                        binding31.rowThreeCell6.setBackgroundResource(2131230941);

                                                                        // cell text
                                                                        DrawingMangaRatingBinding binding32 = this.binding;
                                                                        if (binding32 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }

                                                                        binding32.rowThreeCell6.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                        // Save Click Value
                                                                        categoryScoreTwo = 6f;

                                                                    } else {
                                                                        DrawingMangaRatingBinding binding17 = this.binding;
                                                                        if (binding17 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }

                                                                        // Cell seven stores 7. With rows five, one and two
                                                                        // at 7 and row four at 10 the sum is 38 and the
                                                                        // average 7.6.
                                                                        if (Intrinsics.areEqual(v, binding17.rowThreeCell7)) {
                                                                            // Clear this row first
                                                                            clearRowThree();

                                                                            // cell board
                                                                            DrawingMangaRatingBinding binding33 = this.binding;
                                                                            if (binding33 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }

                                                                            binding33.rowThreeCell7.setBackgroundResource(2131230941);

                                                                            // cell text
                                                                            DrawingMangaRatingBinding binding34 = this.binding;
                                                                            if (binding34 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }

                                                                            binding34.rowThreeCell7.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                            // Save Click Value
                                                                            categoryScoreTwo = 7f;

                                                                        } else {
                                                                            DrawingMangaRatingBinding binding18 = this.binding;
                                                                            if (binding18 == null) {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }

                                                                            // Cell eight stores 8. With no other row clicked the
                                                                            // average is 8 / 5 = 1.6.
                                                                            if (Intrinsics.areEqual(v, binding18.rowThreeCell8)) {
                                                                                // Clear this row first
                                                                                clearRowThree();

                                                                                // cell board
                                                                                DrawingMangaRatingBinding binding35 = this.binding;
                                                                                if (binding35 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }

                                                                                binding35.rowThreeCell8.setBackgroundResource(2131230941);

                                                                                // cell text
                                                                                DrawingMangaRatingBinding binding36 = this.binding;
                                                                                if (binding36 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }

                                                                                binding36.rowThreeCell8.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                // Save Click Value
                                                                                categoryScoreTwo = 8f;

                                                                            } else {
                                                                                DrawingMangaRatingBinding binding19 = this.binding;
                                                                                if (binding19 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }

                                                                                // Cell nine stores 9. With rows five, one and two at
                                                                                // 9 and row four at its low value 1 the sum is 37
                                                                                // and the average 7.4.
                                                                                if (Intrinsics.areEqual(v, binding19.rowThreeCell9)) {
                                                                                    // Clear this row first
                                                                                    clearRowThree();

                                                                                    // cell board
                                                                                    DrawingMangaRatingBinding binding37 = this.binding;
                                                                                    if (binding37 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }

                                                                                    binding37.rowThreeCell9.setBackgroundResource(2131230941);

                                                                                    // cell text
                                                                                    DrawingMangaRatingBinding binding38 = this.binding;
                                                                                    if (binding38 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }

                                                                                    binding38.rowThreeCell9.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                    // Save Click Value
                                                                                    categoryScoreTwo = 9f;

                                                                                } else {

                                                                                    DrawingMangaRatingBinding binding20 = this.binding;
                                                                                    if (binding20 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }

                                                                                    // Last row three check. Cell ten stores 10; with the
                                                                                    // box ticked and rows five, one and four also at 10
                                                                                    // the average is 40 / 4 = 10.
                                                                                    if (Intrinsics.areEqual(v, binding20.rowThreeCell10)) {
                                                                                        // Clear this row first
                                                                                        clearRowThree();

                                                                                        // cell board
                                                                                        DrawingMangaRatingBinding binding39 = this.binding;
                                                                                        if (binding39 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }

                                                                                        binding39.rowThreeCell10.setBackgroundResource(2131230941);

                                                                                        // cell text
                                                                                        DrawingMangaRatingBinding binding40 = this.binding;
                                                                                        if (binding40 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }

                                                                                        binding40.rowThreeCell10.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                        // Save Click Value
                                                                                        categoryScoreTwo = 10f;

                                                                                    } else {
                                                                                        DrawingMangaRatingBinding binding21 = this.binding;
                                                                                        if (binding21 == null) {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }

                                                                                        // Reached after row five and row three found no
                                                                                        // match. Row one's choice goes to
                                                                                        // categoryScoreThree, and cell one stores 1. If this
                                                                                        // is the only click, the average is 1 / 5 = 0.2,
                                                                                        // shown as .2.
                                                                                        if (Intrinsics.areEqual(v, binding21.rowOneCell1)) {

                                                                                            // Clear this row first
                                                                                            clearRowOne();

                                                                                            // cell board
                                                                                            DrawingMangaRatingBinding binding41 = this.binding;
                                                                                            if (binding41 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }

                                                                                            // clearRowOne has just run, so this cell is now the
                                                                                            // only one in row one with the chosen background.
                                                                                            binding41.rowOneCell1.setBackgroundResource(2131230941);

                                                                                            // cell text
                                                                                            DrawingMangaRatingBinding binding42 = this.binding;
                                                                                            if (binding42 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }

                                                                                            // Gives cell one the chosen text color, which
                                                                                            // clearRowOne reset a moment ago.
                                                                                            binding42.rowOneCell1.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                            // Save Click Value
                                                                                            categoryScoreThree = 1f;

                                                                                        } else {

                                                                                            DrawingMangaRatingBinding binding22 = this.binding;
                                                                                            if (binding22 == null) {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }

                                                                                            // Cell two stores 2. With rows five, three and two
                                                                                            // at 2 and row four at 1 the sum is 9 and the
                                                                                            // average 1.8.
                                                                                            if (Intrinsics.areEqual(v, binding22.rowOneCell2)) {
                                                                                                // Clear this row first
                                                                                                clearRowOne();

                                                                                                // cell board
                                                                                                DrawingMangaRatingBinding binding43 = this.binding;
                                                                                                if (binding43 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                binding43.rowOneCell2.setBackgroundResource(2131230941);

                                                                                                // cell text
                                                                                                DrawingMangaRatingBinding binding44 = this.binding;
                                                                                                if (binding44 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                binding44.rowOneCell2.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                                // Save Click Value
                                                                                                categoryScoreThree = 2f;

                                                                                            } else {

                                                                                                DrawingMangaRatingBinding binding23 = this.binding;
                                                                                                if (binding23 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }

                                                                                                // Cell three stores 3. With the box ticked and rows
                                                                                                // five, three and four at 3, 3 and 1 the sum is 10
                                                                                                // and the average 2.5.
                                                                                                if (Intrinsics.areEqual(v, binding23.rowOneCell3)) {
                                                                                                    // Clear this row first
                                                                                                    clearRowOne();

                                                                                                    // cell board
                                                                                                    DrawingMangaRatingBinding binding45 = this.binding;
                                                                                                    if (binding45 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }

                                                                                                    binding45.rowOneCell3.setBackgroundResource(2131230941);

                                                                                                    // cell text
                                                                                                    DrawingMangaRatingBinding binding46 = this.binding;
                                                                                                    if (binding46 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }

                                                                                                    binding46.rowOneCell3.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                                    // Save Click Value
                                                                                                    categoryScoreThree = 3f;

                                                                                                } else {

                                                                                                    DrawingMangaRatingBinding binding24 = this.binding;
                                                                                                    if (binding24 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }

                                                                                                    // Cell four stores 4. As the only click it gives 4 /
                                                                                                    // 5 = 0.8, shown as .8.
                                                                                                    if (Intrinsics.areEqual(v, binding24.rowOneCell4)) {
                                                                                                        // Clear this row first
                                                                                                        clearRowOne();

                                                                                                        // cell board
                                                                                                        DrawingMangaRatingBinding binding47 = this.binding;
                                                                                                        if (binding47 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }

                                                                                                        binding47.rowOneCell4.setBackgroundResource(2131230941);

                                                                                                        // cell text
                                                                                                        DrawingMangaRatingBinding binding48 = this.binding;
                                                                                                        if (binding48 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }

                                                                                                        binding48.rowOneCell4.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                                        // Save Click Value
                                                                                                        categoryScoreThree = 4f;

                                                                                                    } else {

                                                                                                        DrawingMangaRatingBinding binding25 = this.binding;
                                                                                                        if (binding25 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }

                                                                                                        // Cell five stores 5. With rows five, three, two and
                                                                                                        // four at 6, 7, 8 and 10 the sum is 36 and the
                                                                                                        // average 7.2.
                                                                                                        if (Intrinsics.areEqual(v, binding25.rowOneCell5)) {
                                                                                                            // Clear this row first
                                                                                                            clearRowOne();

                                                                                                            // cell board
                                                                                                            DrawingMangaRatingBinding binding49 = this.binding;
                                                                                                            if (binding49 == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }

                                                                                                            binding49.rowOneCell5.setBackgroundResource(2131230941);

                                                                                                            // cell text
                                                                                                            DrawingMangaRatingBinding binding50 = this.binding;
                                                                                                            if (binding50 == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }

                                                                                                            binding50.rowOneCell5.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                                            // Save Click Value
                                                                                                            categoryScoreThree = 5f;

                                                                                                        } else {

                                                                                                            DrawingMangaRatingBinding binding26 = this.binding;
                                                                                                            if (binding26 == null) {
                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                throw null;
                                                                                                            }

                                                                                                            // Cell six stores 6. With the box ticked and rows
                                                                                                            // five, three and four at 5, 5 and 1 the sum is 17,
                                                                                                            // and 17 / 4 = 4.25 shows as 4.2 under half-even
                                                                                                            // rounding.
                                                                                                            if (Intrinsics.areEqual(v, binding26.rowOneCell6)) {
                                                                                                                // Clear this row first
                                                                                                                clearRowOne();

                                                                                                                // cell board
                                                                                                                DrawingMangaRatingBinding binding51 = this.binding;
                                                                                                                if (binding51 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }

                                                                                                                binding51.rowOneCell6.setBackgroundResource(2131230941);

                                                                                                                // cell text
                                                                                                                DrawingMangaRatingBinding binding52 = this.binding;
                                                                                                                if (binding52 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }

                                                                                                                binding52.rowOneCell6.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                                                // Save Click Value
                                                                                                                categoryScoreThree = 6f;

                                                                                                            } else {

                                                                                                                DrawingMangaRatingBinding binding27 = this.binding;
                                                                                                                if (binding27 == null) {
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
                                                                                                                }

                                                                                                                // Cell seven stores 7. With rows five, three, two
                                                                                                                // and four at 3, 4, 5 and 1 the sum is 20 and the
                                                                                                                // average a whole 4, shown without a decimal.
                                                                                                                if (Intrinsics.areEqual(v, binding27.rowOneCell7)) {
                                                                                                                    // Clear this row first
                                                                                                                    clearRowOne();

                                                                                                                    // cell board
                                                                                                                    DrawingMangaRatingBinding binding53 = this.binding;
                                                                                                                    if (binding53 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }

                                                                                                                    binding53.rowOneCell7.setBackgroundResource(2131230941);

                                                                                                                    // cell text
                                                                                                                    DrawingMangaRatingBinding binding54 = this.binding;
                                                                                                                    if (binding54 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }

                                                                                                                    binding54.rowOneCell7.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                                                    // Save Click Value
                                                                                                                    categoryScoreThree = 7f;

                                                                                                                } else {

                                                                                                                    DrawingMangaRatingBinding binding28 = this.binding;
                                                                                                                    if (binding28 == null) {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }

                                                                                                                    // Cell eight stores 8. With rows five, three and two
                                                                                                                    // at 8 and row four at 10 the sum is 42 and the
                                                                                                                    // average 8.4.
                                                                                                                    if (Intrinsics.areEqual(v, binding28.rowOneCell8)) {
                                                                                                                        // Clear this row first
                                                                                                                        clearRowOne();

                                                                                                                        // cell board
                                                                                                                        DrawingMangaRatingBinding binding55 = this.binding;
                                                                                                                        if (binding55 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }

                                                                                                                        binding55.rowOneCell8.setBackgroundResource(2131230941);

                                                                                                                        // cell text
                                                                                                                        DrawingMangaRatingBinding binding56 = this.binding;
                                                                                                                        if (binding56 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }

                                                                                                                        binding56.rowOneCell8.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                                                        // Save Click Value
                                                                                                                        categoryScoreThree = 8f;

                                                                                                                    } else {

                                                                                                                        DrawingMangaRatingBinding binding29 = this.binding;
                                                                                                                        if (binding29 == null) {
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }

                                                                                                                        // Cell nine stores 9. With the box ticked and rows
                                                                                                                        // five, three and four at 9, 8 and 10 the sum is 36
                                                                                                                        // and the average 9.
                                                                                                                        if (Intrinsics.areEqual(v, binding29.rowOneCell9)) {
                                                                                                                            // Clear this row first
                                                                                                                            clearRowOne();

                                                                                                                            // cell board
                                                                                                                            DrawingMangaRatingBinding binding57 = this.binding;
                                                                                                                            if (binding57 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }

                                                                                                                            binding57.rowOneCell9.setBackgroundResource(2131230941);

                                                                                                                            // cell text
                                                                                                                            DrawingMangaRatingBinding binding58 = this.binding;
                                                                                                                            if (binding58 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }

                                                                                                                            binding58.rowOneCell9.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                                                            // Save Click Value
                                                                                                                            categoryScoreThree = 9f;

                                                                                                                        } else {

                                                                                                                            DrawingMangaRatingBinding binding30 = this.binding;
                                                                                                                            if (binding30 == null) {
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }

                                                                                                                            // Last row one check. Cell ten stores 10; as the
                                                                                                                            // only click it gives 10 / 5 = 2.
                                                                                                                            if (Intrinsics.areEqual(v, binding30.rowOneCell10)) {
                                                                                                                                // Clear this row first
                                                                                                                                clearRowOne();

                                                                                                                                // cell board
                                                                                                                                DrawingMangaRatingBinding binding59 = this.binding;
                                                                                                                                if (binding59 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                }

                                                                                                                                binding59.rowOneCell10.setBackgroundResource(2131230941);

                                                                                                                                // cell text
                                                                                                                                DrawingMangaRatingBinding binding60 = this.binding;
                                                                                                                                if (binding60 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                }

                                                                                                                                binding60.rowOneCell10.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                                                                // Save Click Value
                                                                                                                                categoryScoreThree = 10f;
                                                                                                                            } else {

                                                                                                                                DrawingMangaRatingBinding binding31 = this.binding;
                                                                                                                                if (binding31 == null) {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                }

                                                                                                                                // Row two comes fourth in the scan, and its choice
                                                                                                                                // goes to categoryScoreFour. Cell one stores 1.
                                                                                                                                // While the box is ticked this value has no effect
                                                                                                                                // on the shown average, though it is still stored.
                                                                                                                                if (Intrinsics.areEqual(v, binding31.rowTwoCell1)) {
                                                                                                                                    // Clear this row first
                                                                                                                                    clearRowTwo();

                                                                                                                                    // cell board
                                                                                                                                    DrawingMangaRatingBinding binding61 = this.binding;
                                                                                                                                    if (binding61 == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }

                                                                                                                                    // Chosen background for row two cell one, set right
                                                                                                                                    // after clearRowTwo reset the whole row.
                                                                                                                                    binding61.rowTwoCell1.setBackgroundResource(2131230941);

                                                                                                                                    // cell text
                                                                                                                                    DrawingMangaRatingBinding binding62 = this.binding;
                                                                                                                                    if (binding62 == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }

                                                                                                                                    // Chosen text color for the same cell. Row two's
                                                                                                                                    // look changes the same way whether or not the box
                                                                                                                                    // excludes its score.
                                                                                                                                    binding62.rowTwoCell1.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                                                                    // Save Click Value
                                                                                                                                    categoryScoreFour = 1f;

                                                                                                                                } else {

                                                                                                                                    DrawingMangaRatingBinding binding32 = this.binding;
                                                                                                                                    if (binding32 == null) {
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }

                                                                                                                                    // Cell two stores 2. With rows five, three and one
                                                                                                                                    // at 8 and row four at 10, the average is 36 / 5 =
                                                                                                                                    // 7.2 unticked and 34 / 4 = 8.5 ticked.
                                                                                                                                    if (Intrinsics.areEqual(v, binding32.rowTwoCell2)) {
                                                                                                                                        // Clear this row first
                                                                                                                                        clearRowTwo();

                                                                                                                                        // cell board
                                                                                                                                        DrawingMangaRatingBinding binding63 = this.binding;
                                                                                                                                        if (binding63 == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        binding63.rowTwoCell2.setBackgroundResource(2131230941);

                                                                                                                                        // cell text
                                                                                                                                        DrawingMangaRatingBinding binding64 = this.binding;
                                                                                                                                        if (binding64 == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        binding64.rowTwoCell2.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                                                                        // Save Click Value
                                                                                                                                        categoryScoreFour = 2f;

                                                                                                                                    } else {

                                                                                                                                        DrawingMangaRatingBinding binding33 = this.binding;
                                                                                                                                        if (binding33 == null) {
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        // Cell three stores 3. As the only click it gives 3
                                                                                                                                        // / 5 = 0.6, shown as .6, and 0 with the box ticked.
                                                                                                                                        if (Intrinsics.areEqual(v, binding33.rowTwoCell3)) {
                                                                                                                                            // Clear this row first
                                                                                                                                            clearRowTwo();

                                                                                                                                            // cell board
                                                                                                                                            DrawingMangaRatingBinding binding65 = this.binding;
                                                                                                                                            if (binding65 == null) {
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                throw null;
                                                                                                                                            }

                                                                                                                                            binding65.rowTwoCell3.setBackgroundResource(2131230941);

                                                                                                                                            // cell text
                                                                                                                                            DrawingMangaRatingBinding binding66 = this.binding;
                                                                                                                                            if (binding66 == null) {
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                throw null;
                                                                                                                                            }

                                                                                                                                            binding66.rowTwoCell3.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                                                                            // Save Click Value
                                                                                                                                            categoryScoreFour = 3f;

                                                                                                                                        } else {

                                                                                                                                            DrawingMangaRatingBinding binding34 = this.binding;
                                                                                                                                            if (binding34 == null) {
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                throw null;
                                                                                                                                            }

                                                                                                                                            // Cell four stores 4. With rows five, three and one
                                                                                                                                            // at 6 and row four at 1 the sum is 23 and the
                                                                                                                                            // average 4.6.
                                                                                                                                            if (Intrinsics.areEqual(v, binding34.rowTwoCell4)) {
                                                                                                                                                // Clear this row first
                                                                                                                                                clearRowTwo();

                                                                                                                                                // cell board
                                                                                                                                                DrawingMangaRatingBinding binding67 = this.binding;
                                                                                                                                                if (binding67 == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }

                                                                                                                                                binding67.rowTwoCell4.setBackgroundResource(2131230941);

                                                                                                                                                // cell text
                                                                                                                                                DrawingMangaRatingBinding binding68 = this.binding;
                                                                                                                                                if (binding68 == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }

                                                                                                                                                binding68.rowTwoCell4.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                                                                                // Save Click Value
                                                                                                                                                categoryScoreFour = 4f;

                                                                                                                                            } else {

                                                                                                                                                DrawingMangaRatingBinding binding35 = this.binding;
                                                                                                                                                if (binding35 == null) {
                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                    throw null;
                                                                                                                                                }

                                                                                                                                                // Cell five stores 5. With rows five, three and one
                                                                                                                                                // at 5 and row four at 1 the sum is 21 and the
                                                                                                                                                // average 4.2.
                                                                                                                                                if (Intrinsics.areEqual(v, binding35.rowTwoCell5)) {
                                                                                                                                                    // Clear this row first
                                                                                                                                                    clearRowTwo();

                                                                                                                                                    // cell board
                                                                                                                                                    DrawingMangaRatingBinding binding69 = this.binding;
                                                                                                                                                    if (binding69 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }

                                                                                                                                                    binding69.rowTwoCell5.setBackgroundResource(2131230941);

                                                                                                                                                    // cell text
                                                                                                                                                    DrawingMangaRatingBinding binding70 = this.binding;
                                                                                                                                                    if (binding70 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }

                                                                                                                                                    binding70.rowTwoCell5.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                                                                                    // Save Click Value
                                                                                                                                                    categoryScoreFour = 5f;

                                                                                                                                                } else {

                                                                                                                                                    DrawingMangaRatingBinding binding36 = this.binding;
                                                                                                                                                    if (binding36 == null) {
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                        throw null;
                                                                                                                                                    }

                                                                                                                                                    // Cell six stores 6. With rows five, three and one
                                                                                                                                                    // at 7 and row four at 10 the average is 37 / 5 =
                                                                                                                                                    // 7.4; ticking the box gives 31 / 4 = 7.75, shown as
                                                                                                                                                    // 7.8.
                                                                                                                                                    if (Intrinsics.areEqual(v, binding36.rowTwoCell6)) {
                                                                                                                                                        // Clear this row first
                                                                                                                                                        clearRowTwo();

                                                                                                                                                        // cell board
                                                                                                                                                        DrawingMangaRatingBinding binding71 = this.binding;
                                                                                                                                                        if (binding71 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }

                                                                                                                                                        binding71.rowTwoCell6.setBackgroundResource(2131230941);

                                                                                                                                                        // cell text
                                                                                                                                                        DrawingMangaRatingBinding binding72 = this.binding;
                                                                                                                                                        if (binding72 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }

                                                                                                                                                        binding72.rowTwoCell6.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                                                                                        // Save Click Value
                                                                                                                                                        categoryScoreFour = 6f;

                                                                                                                                                    } else {

                                                                                                                                                        DrawingMangaRatingBinding binding37 = this.binding;
                                                                                                                                                        if (binding37 == null) {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                        }

                                                                                                                                                        // Cell seven stores 7. As the only click it gives 7
                                                                                                                                                        // / 5 = 1.4.
                                                                                                                                                        if (Intrinsics.areEqual(v, binding37.rowTwoCell7)) {
                                                                                                                                                            // Clear this row first
                                                                                                                                                            clearRowTwo();

                                                                                                                                                            // cell board
                                                                                                                                                            DrawingMangaRatingBinding binding73 = this.binding;
                                                                                                                                                            if (binding73 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }

                                                                                                                                                            binding73.rowTwoCell7.setBackgroundResource(2131230941);

                                                                                                                                                            // cell text
                                                                                                                                                            DrawingMangaRatingBinding binding74 = this.binding;
                                                                                                                                                            if (binding74 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }

                                                                                                                                                            binding74.rowTwoCell7.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                                                                                            // Save Click Value
                                                                                                                                                            categoryScoreFour = 7f;

                                                                                                                                                        } else {

                                                                                                                                                            DrawingMangaRatingBinding binding38 = this.binding;
                                                                                                                                                            if (binding38 == null) {
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                throw null;
                                                                                                                                                            }

                                                                                                                                                            // Cell eight stores 8. With rows five, three and one
                                                                                                                                                            // at 9 and row four at 10 the sum is 45 and the
                                                                                                                                                            // average a whole 9.
                                                                                                                                                            if (Intrinsics.areEqual(v, binding38.rowTwoCell8)) {
                                                                                                                                                                // Clear this row first
                                                                                                                                                                clearRowTwo();

                                                                                                                                                                // cell board
                                                                                                                                                                DrawingMangaRatingBinding binding75 = this.binding;
                                                                                                                                                                if (binding75 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }

                                                                                                                                                                binding75.rowTwoCell8.setBackgroundResource(2131230941);

                                                                                                                                                                // cell text
                                                                                                                                                                DrawingMangaRatingBinding binding76 = this.binding;
                                                                                                                                                                if (binding76 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }

                                                                                                                                                                binding76.rowTwoCell8.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                                                                                                // Save Click Value
                                                                                                                                                                categoryScoreFour = 8f;

                                                                                                                                                            } else {

                                                                                                                                                                DrawingMangaRatingBinding binding39 = this.binding;
                                                                                                                                                                if (binding39 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }

                                                                                                                                                                // Cell nine stores 9. With rows five, three, one and
                                                                                                                                                                // four at 2, 3, 4 and 1 the sum is 19 and the
                                                                                                                                                                // average 3.8.
                                                                                                                                                                if (Intrinsics.areEqual(v, binding39.rowTwoCell9)) {
                                                                                                                                                                    // Clear this row first
                                                                                                                                                                    clearRowTwo();

                                                                                                                                                                    // cell board
                                                                                                                                                                    DrawingMangaRatingBinding binding77 = this.binding;
                                                                                                                                                                    if (binding77 == null) {
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }

                                                                                                                                                                    binding77.rowTwoCell9.setBackgroundResource(2131230941);

                                                                                                                                                                    // cell text
                                                                                                                                                                    DrawingMangaRatingBinding binding78 = this.binding;
                                                                                                                                                                    if (binding78 == null) {
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }

                                                                                                                                                                    binding78.rowTwoCell9.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                                                                                                    // Save Click Value
                                                                                                                                                                    categoryScoreFour = 9f;

                                                                                                                                                                } else {

                                                                                                                                                                    DrawingMangaRatingBinding binding40 = this.binding;
                                                                                                                                                                    if (binding40 == null) {
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }

                                                                                                                                                                    // Last row two check. Cell ten stores 10. If the box
                                                                                                                                                                    // is ticked the shown number stays the same after
                                                                                                                                                                    // updateAverage, since this field is left out.
                                                                                                                                                                    if (Intrinsics.areEqual(v, binding40.rowTwoCell10)) {
                                                                                                                                                                        // Clear this row first
                                                                                                                                                                        clearRowTwo();

                                                                                                                                                                        // cell board
                                                                                                                                                                        DrawingMangaRatingBinding binding79 = this.binding;
                                                                                                                                                                        if (binding79 == null) {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }

                                                                                                                                                                        binding79.rowTwoCell10.setBackgroundResource(2131230941);

                                                                                                                                                                        // cell text
                                                                                                                                                                        DrawingMangaRatingBinding binding80 = this.binding;
                                                                                                                                                                        if (binding80 == null) {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }

                                                                                                                                                                        binding80.rowTwoCell10.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                                                                                                        // Save Click Value
                                                                                                                                                                        categoryScoreFour = 10f;

                                                                                                                                                                    } else {

                                                                                                                                                                        DrawingMangaRatingBinding binding41 = this.binding;
                                                                                                                                                                        if (binding41 == null) {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }

                                                                                                                                                                        // Row four is scanned last and has two cells. Cell
                                                                                                                                                                        // one stores 1 into categoryScoreFive, adding 0.2 to
                                                                                                                                                                        // the five-way average and 0.25 to the four-way one.
                                                                                                                                                                        if (Intrinsics.areEqual(v, binding41.rowFourCell1)) {
                                                                                                                                                                            // Clear this row first
                                                                                                                                                                            clearRowFour();

                                                                                                                                                                            // cell board
                                                                                                                                                                            DrawingMangaRatingBinding binding81 = this.binding;
                                                                                                                                                                            if (binding81 == null) {
                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                throw null;
                                                                                                                                                                            }

                                                                                                                                                                            // Chosen background for row four cell one after
                                                                                                                                                                            // clearRowFour reset both cells.
                                                                                                                                                                            binding81.rowFourCell1.setBackgroundResource(2131230941);

                                                                                                                                                                            // cell text
                                                                                                                                                                            DrawingMangaRatingBinding binding82 = this.binding;
                                                                                                                                                                            if (binding82 == null) {
                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                throw null;
                                                                                                                                                                            }

                                                                                                                                                                            // Chosen text color for the same cell.
                                                                                                                                                                            binding82.rowFourCell1.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                                                                                                            // Save Click Value
                                                                                                                                                                            categoryScoreFive = 1f;

                                                                                                                                                                        } else {

                                                                                                                                                                            DrawingMangaRatingBinding binding42 = this.binding;
                                                                                                                                                                            // Row four cell two is the last candidate, so its
                                                                                                                                                                            // negated check also serves as the exit for views
                                                                                                                                                                            // that are not cells. Returning there skips
                                                                                                                                                                            // updateAverage and leaves the shown text as it was.
                                                                                                                                                                            if (binding42 == null) {
                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                throw null;
                                                                                                                                                                            }

                                                                                                                                                                            // A click on any other view leaves the average untouched
                                                                                                                                                                            if (!Intrinsics.areEqual(v, binding42.rowFourCell2)) {
                                                                                                                                                                                return;
                                                                                                                                                                            }

                                                                                                                                                                            // Clear this row first
                                                                                                                                                                            clearRowFour();

                                                                                                                                                                            // cell board
                                                                                                                                                                            DrawingMangaRatingBinding binding83 = this.binding;
                                                                                                                                                                            if (binding83 == null) {
                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                throw null;
                                                                                                                                                                            }

                                                                                                                                                                            // Cell two of row four, though second in its row,
                                                                                                                                                                            // stores 10 rather than 2. The row offers only the
                                                                                                                                                                            // values 1 and 10. With every other category at 10
                                                                                                                                                                            // this makes the average 10.
                                                                                                                                                                            binding83.rowFourCell2.setBackgroundResource(2131230941);

                                                                                                                                                                            // cell text
                                                                                                                                                                            DrawingMangaRatingBinding binding84 = this.binding;
                                                                                                                                                                            if (binding84 == null) {
                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                throw null;
                                                                                                                                                                            }

                                                                                                                                                                            // Chosen text color for row four cell two, after
                                                                                                                                                                            // clearRowFour reset it.
                                                                                                                                                                            binding84.rowFourCell2.setTextColor(ContextHelper.getColor(this, 2131100541));

                                                                                                                                                                            // Save Click Value
                                                                                                                                                                            categoryScoreFive = 10f;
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
        // Reached after every match, so the shown average follows the latest click. Only the path
        // for a non-matching view returns before this line.
        updateAverage();
    }

    /**
     * Recomputes the average from the five stored fields and writes it to averageText. It reads
     * the check box at call time, so after the box is toggled the shown text can be out of date
     * until this runs again.
     */
    public final void updateAverage() {

        // A new formatter on each call. The #.# pattern keeps at most one decimal, drops a zero
        // fraction and needs no integer digit, so 0.4 shows as .4 while 0 shows as 0. Rounding is
        // DecimalFormat's default, HALF_EVEN. Separators follow the default locale, so a comma may
        // appear instead of a point.
        DecimalFormat format = new DecimalFormat("#.#");

        DrawingMangaRatingBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        float points;

        // While the check box is ticked the fourth category is left out of the average
        if (((CheckBox) binding1.checkBox).isChecked()) {
            // Four-way sum that leaves out categoryScoreFour, which is row two. For example, 8 + 6
            // + 7 + 10 = 31.
            points = categoryScoreOne + categoryScoreTwo + categoryScoreThree + categoryScoreFive;
            // 31 / 4 = 7.75, which is exact in binary. HALF_EVEN rounds it to 7.8 because the kept
            // digit 7 is odd, while 29 / 4 = 7.25 becomes 7.2.
            points = points / 4;
        } else {
            // Five-way sum that includes row two. With nothing clicked all fields are 0f and the
            // result is 0.
            points = categoryScoreOne + categoryScoreTwo + categoryScoreThree + categoryScoreFour + categoryScoreFive;
            // Always divides by 5, however many rows were clicked, so one click of 7 gives 1.4.
            // Float results such as 7.2f are slightly off in binary, but one decimal place hides
            // the difference.
            points = points / 5;
        }

        DrawingMangaRatingBinding binding2 = this.binding;

        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // averageText is cast to TextView here, as checkBox is cast to CheckBox above. The
        // binding's field types must allow both casts, or they throw ClassCastException at this
        // point.
        TextView averageText = (TextView) binding2.averageText;
        // format receives the float widened to double, and setText replaces the previous average
        // entirely.
        averageText.setText(format.format(points));
    }

    /**
     * Chooses a title and an info text by comparing view with info buttons one to four. Any other
     * view, including info buttons five and six, gets the last pair. The title is looked up in
     * each branch, the info text only after the branch by its id, and both go to a new InfoDialog.
     */
    public final void showInfoDialog(View view) {
        String category;
        int infoId;

        DrawingMangaRatingBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Identity comparisons again, as in onRatingClick. Only the four buttons tested here get
        // their own strings.
        if (Intrinsics.areEqual(view, binding.infoButtonOne)) {
            category = getString(2132018383);
            infoId = 2132018394;
        } else if (Intrinsics.areEqual(view, binding.infoButtonTwo)) {
            category = getString(2132017519);
            infoId = 2132017530;
        } else if (Intrinsics.areEqual(view, binding.infoButtonThree)) {
            category = getString(2132017386);
            infoId = 2132017397;
        } else if (Intrinsics.areEqual(view, binding.infoButtonFour)) {
            category = getString(2132017449);
            infoId = 2132017460;
        } else {
            // The default branch has no check of its own, so it also serves a view that is not an
            // info button at all.
            category = getString(2132018030);
            infoId = 2132018033;
        }

        // Looked up once after the branch, so each case only has to set an id.
        String info = getString(infoId);
        // A new dialog object on each call. The last argument is passed unchanged.
        new InfoDialog().show(this, category, info, 14);
    }

    /**
     * Handles the up arrow enabled in onCreate. Other menu items go straight to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // finish() runs for the up arrow, but the method still returns whatever the superclass
        // returns. The item therefore also reaches the default handling, not only this one.
        return super.onOptionsItemSelected(item);
    }
}
