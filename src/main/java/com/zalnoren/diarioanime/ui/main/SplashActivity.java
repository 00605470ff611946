/*
 * Starts the Mobile Ads SDK with an AdsInitializationListener, then immediately opens
 * LoginActivity and finishes itself, so the splash screen does not stay on the back stack.
 */
package com.zalnoren.diarioanime.ui.main;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;
import com.zalnoren.diarioanime.ui.login.LoginActivity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;

import splash.AdsInitializationListener;

public final class SplashActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;

    public SplashActivity() {
        super();
        new LinkedHashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inicialización del SDK de anuncios
        AdsInitializationListener listener = new AdsInitializationListener();
        // initialize returns before setup completes and reports to the listener later, so the
        // login screen opens without waiting for ads.
        MobileAds.initialize(this, listener);

        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
