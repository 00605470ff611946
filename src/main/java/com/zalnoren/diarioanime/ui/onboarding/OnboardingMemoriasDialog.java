/*
 * Creates an alert dialog showing the onboarding_memorias layout, with one onboarding_entendido
 * button whose clicks go to a MemoriasDialogCancelListener given this dialog. r0 returns the built
 * dialog, or throws when k() returns null. K defers to its parent's K and then empties viewCache.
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

import onboarding.MemoriasDialogCancelListener;

public final class OnboardingMemoriasDialog extends n_2 {
    public static final int INITIAL_VALUE = 0;
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final Dialog r0(Bundle savedInstanceState) {
        FragmentActivity activity = k();
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

            // Inflate the custom layout
            LayoutInflater inflater = getLayoutInflater();
            // The view is inflated detached, with no root, because setView gives it its place
            // inside the dialog.
            View dialogView = inflater.inflate(com.zalnoren.diarioanime.R.layout.onboarding_memorias, null, false);

            // Set the custom layout
            builder.setView(dialogView);

            // Add dialog listener
            builder.setPositiveButton(com.zalnoren.diarioanime.R.string.onboarding_entendido, new MemoriasDialogCancelListener(this));

            return builder.create();
        } else {
            // With no activity the builder cannot be created, so the call stops here with
            // IllegalStateException.
            throw new IllegalStateException("Activity cannot be null");
        }
    }

    @Override
    public final void K() {
        super.K();
        viewCache.clear();
    }
}
