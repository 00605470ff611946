package com.zalnoren.diarioanime.ui.onboarding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;

import com.zalnoren.diarioanime.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;

public final class OnboardingPage1Activity extends AppCompatActivity {

    public static final int INITIAL_VALUE = 0;
    public LinkedHashMap viewCache = new LinkedHashMap();
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate view
        setContentView(R.layout.onboarding_page1);

        // getSupportActionBar() can return null, so hide() is only called when there is an action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // OnClickListeners
        ((TextView) findCachedView(R.id.tvAutorFanArt)).setOnClickListener(new ClickDispatcher(20, this));
        ((Button) findCachedView(R.id.btnEmpezar)).setOnClickListener(new ActionClickListener(20, this));

    }

    /**
     * Caches by view id, and only non-null results are stored. A missing id is looked up again on
     * each call and returns null. The ids used in onCreate must exist in onboarding_page1, because
     * the result is cast and used without a check.
     */
    public final View findCachedView(int id) {
        // Consulta la caché primero
        LinkedHashMap cache = viewCache;
        View view = (View) cache.get(id);

        if (view == null) {
            // Si no está en la caché, búscalo y colócalo en la caché
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }

        return view;
    }

}
