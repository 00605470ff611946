/*
 * Shows the e-mail and password sign-in screen. onCreate hides the action bar and obtains the
 * FirebaseAuth instance. It then attaches click listeners to the sign-in, register and
 * password-recovery buttons and to the back arrow. All further work happens in those listeners,
 * each of which receives this activity.
 */
package com.zalnoren.diarioanime.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import app.listeners2.ActivityClickListener;
import app.listeners2.SwitchClickListener5;
import app.listeners2.BackgroundRatingThreeListener;
import androidx.appcompat.app.AppCompatActivity;
import app.listeners.DispatchClickListener;

import com.google.firebase.auth.FirebaseAuth;
import com.zalnoren.diarioanime.R;

import java.util.LinkedHashMap;

public final class InicioSesionEmailPasswordActivity extends AppCompatActivity {
    public static final int DEFAULT_ID = 0;
    /**
     * Set in onCreate and null before it runs.
     */
    public FirebaseAuth firebaseAuth;
    /**
     * Maps a view id to its view, filled lazily by findCachedView; misses are not stored.
     */
    public LinkedHashMap viewCache;

    public InicioSesionEmailPasswordActivity() {
        viewCache = new LinkedHashMap<>();
    }

    // Looks up a view once and keeps it for later calls
    public final View findCachedView(int id) {
        LinkedHashMap map = viewCache;
        View view = (View) map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_email_password_activity);
        ActionBar titleBar = getSupportActionBar();
        if (titleBar != null) {
            titleBar.hide();
        }

        // Obtained before the listeners are attached, so it is already set whenever any of them
        // runs.
        firebaseAuth = FirebaseAuth.getInstance();

        ( (Button)this.findCachedView(R.id.btnIniciarSesion) ).setOnClickListener(new DispatchClickListener(14, this));
        ( (Button)this.findCachedView(R.id.btnRegistrar)).setOnClickListener(new SwitchClickListener5(13, this));
        ( (Button)this.findCachedView(R.id.btnRecuperarContrasena)).setOnClickListener(new ActivityClickListener(12, this));
        ( (ImageView)this.findCachedView(R.id.ivBackArrow) ).setOnClickListener(new BackgroundRatingThreeListener(12, this));
    }
}
