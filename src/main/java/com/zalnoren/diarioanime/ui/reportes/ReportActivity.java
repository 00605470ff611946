/*
 * Shows a list of three report choices and, when a row is tapped, hands the chosen ReportOption
 * and the shared MediaElement to ReportImageActivity through that class's static fields before
 * starting it. onCreate inflates the layout, builds the binding and fills the options list in a
 * fixed order. It then attaches an AdRequestFactory adapter over that same list and registers this
 * activity as the item click listener. onItemClick relies on that order and on the list holding
 * three entries, and sharedTarget must already be set by the caller before a tap for the next
 * screen to receive it.
 */
package com.zalnoren.diarioanime.ui.reportes;

import androidx.viewbinding.ViewBindings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import c1.ReportActivityBinding;

import kotlin.jvm.internal.Intrinsics;

import com.zalnoren.diarioanime.R;

import i.ActionBar;
import i.AdRequestFactory;
import i.BaseActivity;

import j6.ReportOption;

import java.util.ArrayList;

import k6.MediaElement;

public final class ReportActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Static, so it outlives any single instance; it is read only on a click and copied as is,
     * null included, into ReportImageActivity.sharedTarget.
     */
    public static MediaElement sharedTarget;
    public ReportActivityBinding binding;
    /**
     * Filled in onCreate with three entries in display order; the adapter and onItemClick both use
     * this same list, so adding or reordering entries changes which option each row position
     * selects.
     */
    public final ArrayList options = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View busStopWidget = getLayoutInflater().inflate(2131558475, null, false);
        int viewId = R.id.listView;
        // Returns null if the inflated layout lacks the list, which skips the whole setup and
        // reaches the exception at the end of the method.
        ListView travelTimeText = (ListView) ViewBindings.findChildViewById(busStopWidget, R.id.listView);
        if (travelTimeText != null) {
            ConstraintLayout rideActivity = (ConstraintLayout) busStopWidget;
            this.binding = new ReportActivityBinding(rideActivity, travelTimeText);
            setContentView(rideActivity);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayHomeAsUpEnabled(true);
            }
            ActionBar supportActionBar2 = getSupportActionBar();
            if (supportActionBar2 != null) {
                supportActionBar2.setTitle(getString(2132018455));
            }
            // Each option pairs a title string with a description string, and the order of these
            // three additions fixes which option sits at row positions 0, 1 and 2.
            ArrayList options = this.options;
            String firstTitle = getString(2132018458);
            Intrinsics.checkNotNullExpressionValue(firstTitle, "getString(...)");
            String firstDescription = getString(2132018460);
            Intrinsics.checkNotNullExpressionValue(firstDescription, "getString(...)");
            ReportOption reportOption = new ReportOption();
            reportOption.title = firstTitle;
            reportOption.description = firstDescription;
            options.add(reportOption);
            ArrayList options2 = this.options;
            String secondTitle = getString(2132018462);
            Intrinsics.checkNotNullExpressionValue(secondTitle, "getString(...)");
            String secondDescription = getString(2132018461);
            Intrinsics.checkNotNullExpressionValue(secondDescription, "getString(...)");
            ReportOption reportOption2 = new ReportOption();
            reportOption2.title = secondTitle;
            reportOption2.description = secondDescription;
            options2.add(reportOption2);
            ArrayList options3 = this.options;
            String thirdTitle = getString(2132018457);
            Intrinsics.checkNotNullExpressionValue(thirdTitle, "getString(...)");
            String thirdDescription = getString(2132018459);
            Intrinsics.checkNotNullExpressionValue(thirdDescription, "getString(...)");
            ReportOption reportOption3 = new ReportOption();
            reportOption3.title = thirdTitle;
            reportOption3.description = thirdDescription;
            options3.add(reportOption3);
            // The adapter is given the options list itself, so the rows shown are exactly the
            // three entries just added.
            AdRequestFactory typeFaceButton = new AdRequestFactory(this, 0, this.options);
            ReportActivityBinding reportActivityBinding = this.binding;
            // Mirrors a Kotlin lateinit read: a null binding throws
            // UninitializedPropertyAccessException, though binding was assigned earlier in this
            // method.
            if (reportActivityBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ListView) reportActivityBinding.listView).setAdapter(typeFaceButton);
            ReportActivityBinding reportActivityBinding2 = this.binding;
            if (reportActivityBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ListView) reportActivityBinding2.listView).setOnItemClickListener(this);
            return;
        }
        // Reached only when the list view is missing; the message is built from the resource name
        // of viewId.
        String missingId = "Missing required view with ID: ";
        throw new NullPointerException(missingId.concat(busStopWidget.getResources().getResourceName(viewId)));
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Either parameter being null throws before any option is chosen.
        Intrinsics.checkNotNullParameter(adapterView, "av");
        Intrinsics.checkNotNullParameter(view, "v");
        ArrayList options = this.options;
        ReportOption option;
        int number;
        // Positions past the last entry fall back to the last option
        if (position != 0) {
            number = 1;
            if (position != 1) {
                number = 2;
            }
        } else {
            number = 0;
        }
        option = (ReportOption) options.get(number);

        // Static hand-off: ReportImageActivity reads selectedOption in its onCreate, so both
        // fields must be written before startActivity.
        ReportImageActivity.selectedOption = option;
        ReportImageActivity.sharedTarget = sharedTarget;
        startActivity(new Intent(this, ReportImageActivity.class));
    }
}
