package com.zalnoren.diarioanime.ui.onboarding;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.n_2;
import androidx.fragment.app.u_2;

import java.util.LinkedHashMap;

import onboarding.ComunidadDialogCancelListener;

public final class OnboardingComunidadDialog extends n_2 {
    public static final int INITIAL_VALUE = 0;
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final Dialog r0(Bundle savedInstanceState) {
        u_2 activity = k();
        if (activity != null) {
            androidx.appcompat.app.d_2.a_2 builder = new androidx.appcompat.app.d_2.a_2(activity);

            // Inflate the custom layout
            LayoutInflater inflater = R;
            if (inflater == null) inflater = Z(null);
            // Inflated with no parent, because the builder holds the view rather than a container.
            View dialogView = inflater.inflate(com.zalnoren.diarioanime.R.layout.onboarding_comunidad, null, false);

            // Set the custom layout
            builder.a.o = dialogView;

            // Add dialog listener
            builder.c(new ComunidadDialogCancelListener(this));

            return builder.a();
        } else {
            throw new IllegalStateException("Activity cannot be null");
        }
    }

    @Override
    public final void K() {
        super.K();
        viewCache.clear();
    }
}
