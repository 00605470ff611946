package com.zalnoren.diarioanime.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.activity.p_2;

import com.zalnoren.diarioanime.ui.login.LoginActivity;

import app.core.h_2;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import o6.k0_2;

import app.ads.gr1;
import app.ads.h0_2;
import app.ads.is1;
import app.ads.ji;
import app.ads.k9_2;
import app.ads.q9_2;
import app.ads.v7_2;
import app.ads.vp1;
import app.ads.w7_2;
import app.ads.y;

import splash.AdsInitializationListener;

public final class SplashActivity extends h_2 {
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
        is1 manager = is1.e();
        // Lock on manager.b so checking and setting d happens as one step: only the first caller
        // runs the setup below, and while d is set, later listeners are only added to a.
        synchronized (manager.b) {
            if (manager.d) {
                is1.e().a.add(listener);
            } else if (manager.e) {
                manager.a();
            } else {
                manager.d = true;
                is1.e().a.add(listener);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (k0_2.f == null) {
                        k0_2.f = new k0_2(0);
                    }
                    k0_2 initializer = k0_2.f;
                    // compareAndSet lets the k9_2 thread start at most once per k0_2.f instance,
                    // even when this activity is created again.
                    if (((AtomicBoolean) initializer.e).compareAndSet(false, true)) {
                        new Thread(new k9_2(initializer, this, null, 0)).start();
                    }
                    manager.d(this);
                    manager.c.f2(manager.new a_2());
                    manager.c.R6(new q9_2());
                    manager.c.T();
                    gr1 settingManagerService = manager.c;
                    v7_2 callback = new v7_2(manager, 3, this);
                    settingManagerService.N1(new o7.b_2<>(callback), null);
                    h0_2.a(this);
                    y flag = h0_2.R2;
                    // When the flag is off and b() does not end in "0", the listener is still
                    // notified, through a post to ji.b.
                    if (!vp1.i.f.a(flag).booleanValue() && !manager.b().endsWith("0")) {
                        p_2.I("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        manager.h = new w7_2(manager);
                        ji.b.post(new e7.h0_2(manager, 2, listener));
                    }
                } catch (RemoteException e) {
                    p_2.C("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // Login opens right away without waiting for the listener, and finish() takes the splash
        // off the back stack.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
