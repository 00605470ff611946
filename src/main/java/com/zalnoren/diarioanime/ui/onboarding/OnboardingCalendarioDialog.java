/*
 * Builds an alert dialog whose content is the onboarding_calendario layout and whose one button,
 * labelled onboarding_entendido, is handled by a CalendarioDialogCancelListener that holds this
 * dialog. r0 returns that dialog, or throws when k() yields no activity. K calls its parent's K
 * and then empties viewCache.
 */
package com.zalnoren.diarioanime.ui.onboarding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.n_2;
import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashMap;

import onboarding.CalendarioDialogCancelListener;

public final class OnboardingCalendarioDialog extends n_2 {
    public static final int INITIAL_VALUE = 0;
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final Dialog r0(Bundle savedInstanceState) {
        FragmentActivity activity = k();
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            // Inflate the custom layout
            LayoutInflater inflater = getLayoutInflater();
            // Inflated with no parent and without attaching, because setView places the view
            // inside the dialog.
            View dialogView = inflater.inflate(com.zalnoren.diarioanime.R.layout.onboarding_calendario, null, false);

            // Set the custom layout
            builder.setView(dialogView);

            // Add dialog listener
            builder.setPositiveButton(com.zalnoren.diarioanime.R.string.onboarding_entendido, new CalendarioDialogCancelListener(this));

            return builder.create();
        } else {
            // Without an activity there is no context for the builder, so this fails at once
            // instead of passing null on.
            throw new IllegalStateException("Activity cannot be null");
        }
    }

    @Override
    public final void K() {
        super.K();
        viewCache.clear();
    }
}
