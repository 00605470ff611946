/*
 * Shows the title and description of the ReportOption chosen on the list screen, together with a
 * text field and a button. onCreate checks that all five required views exist, builds the binding,
 * reads the static selectedOption set by ReportActivity, and creates a CreditsRepository and a
 * StateListener whose handler stores this activity as its callback. Button clicks go to a
 * ClickAction built with this activity. When onRequestFinished is called, the text field and
 * button are enabled again and the screen closes, returning to the list that started it.
 */
package com.zalnoren.diarioanime.ui.reportes;

import C6.ClickAction;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.zalnoren.diarioanime.R;

import g6.StateListener;

import i.ActionBar;
import i.BaseActivity;

import i6.AddMangaCallback;

import j6.ReportOption;

import k6.MediaElement;

import m6.CreditsRepository;

import p1.ReportImageBinding;

public final class ReportImageActivity extends BaseActivity implements AddMangaCallback {
    public static MediaElement sharedTarget;
    /**
     * Written by ReportActivity just before this activity starts; when it is null, onCreate passes
     * null to both the title and description views, leaving them empty.
     */
    public static ReportOption selectedOption;
    /**
     * Created anew in each onCreate, so every instance has its own repository rather than sharing
     * one.
     */
    public CreditsRepository service;
    public StateListener controller;
    public ReportImageBinding binding;

    @Override
    public final void onRequestFinished() {
        setControlsEnabled(true);
        finish();
    }

    /**
     * Toggles the text field and the button together; calling it before onCreate has created the
     * binding throws UninitializedPropertyAccessException.
     */
    public final void setControlsEnabled(boolean enabled) {
        ReportImageBinding reportImageBinding = this.binding;
        if (reportImageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((EditText) reportImageBinding.editText).setEnabled(enabled);
        ReportImageBinding reportImageBinding2 = this.binding;
        if (reportImageBinding2 != null) {
            ((Button) reportImageBinding2.button).setEnabled(enabled);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View reviewSectionView = getLayoutInflater().inflate(2131558476, null, false);
        // selectedColor holds the id of the view being looked up, so the exception at the end
        // names the first view not found; for example, if the button exists but the edit text does
        // not, the message names editText.
        int selectedColor = R.id.button;
        Button boarding = (Button) ViewBindings.findChildViewById(reviewSectionView, R.id.button);
        if (boarding != null) {
            selectedColor = R.id.editText;
            EditText viewBinder = (EditText) ViewBindings.findChildViewById(reviewSectionView, R.id.editText);
            if (viewBinder != null) {
                selectedColor = R.id.root;
                // This view has to exist for setup to continue, but it is not passed to the
                // binding.
                if ((TextView) ViewBindings.findChildViewById(reviewSectionView, R.id.root) != null) {
                    selectedColor = R.id.titleView;
                    TextView passengerBinderHolder = (TextView) ViewBindings.findChildViewById(reviewSectionView, R.id.titleView);
                    if (passengerBinderHolder != null) {
                        selectedColor = R.id.descriptinView;
                        TextView passengerIndex = (TextView) ViewBindings.findChildViewById(reviewSectionView, R.id.descriptinView);
                        if (passengerIndex != null) {
                            ConstraintLayout specialBooking = (ConstraintLayout) reviewSectionView;
                            this.binding = new ReportImageBinding(specialBooking, boarding, viewBinder, passengerBinderHolder, passengerIndex);
                            setContentView(specialBooking);
                            ActionBar supportActionBar = getSupportActionBar();
                            if (supportActionBar != null) {
                                supportActionBar.setDisplayHomeAsUpEnabled(true);
                            }
                            ActionBar supportActionBar2 = getSupportActionBar();
                            if (supportActionBar2 != null) {
                                supportActionBar2.setTitle(getString(2132018455));
                            }
                            // A new repository and controller for this instance; once the
                            // handler's callback is set, the controller holds a reference to this
                            // activity.
                            this.service = new CreditsRepository();
                            this.controller = new StateListener(14);
                            StateListener stateListener = this.controller;
                            // Register this activity to receive the request result
                            stateListener.getHandler().callback = this;
                            ReportImageBinding reportImageBinding = this.binding;
                            if (reportImageBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // description stays null when no option was chosen, and the
                            // description view is then given null text.
                            String description = null;
                            ReportOption reportOption = selectedOption;
                            ((TextView) reportImageBinding.titleView).setText(reportOption != null ? reportOption.title : null);
                            ReportImageBinding reportImageBinding2 = this.binding;
                            if (reportImageBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ReportOption currentOption = selectedOption;
                            if (currentOption != null) {
                                description = currentOption.description;
                            }
                            ((TextView) reportImageBinding2.descriptionView).setText(description);
                            ReportImageBinding reportImageBinding3 = this.binding;
                            if (reportImageBinding3 != null) {
                                ((Button) reportImageBinding3.button).setOnClickListener(new ClickAction(this, 4));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the five required views is missing; the message uses the resource
        // name of the last id tried.
        String missingId = "Missing required view with ID: ";
        throw new NullPointerException(missingId.concat(reviewSectionView.getResources().getResourceName(selectedColor)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the item with id 16908332 closes the screen; true is returned for every item and
        // super is never called, so each item counts as handled.
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return true;
    }

}
