/*
 * Shows the password reset screen. onCreate creates the profile manager, the FirebaseAuth instance
 * and a state node with this activity as its listener. It then attaches listeners to the reset and
 * cancel buttons and to the back arrow. setLoading switches between a busy state and an idle one,
 * and onStateChanged3 returns the screen to idle.
 */
package com.zalnoren.diarioanime.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import app.listeners2.MultiScreenClickListener;
import app.listeners.ClickDispatcher2;
import app.ui.ActivityStateNode;
import androidx.appcompat.app.AppCompatActivity;
import app.listeners.ActionClickListener3;
import app.callbacks2.UserProfileManager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.zalnoren.diarioanime.R;

import java.util.LinkedHashMap;

public final class RecuperarContrasenaActivity extends AppCompatActivity implements ActivityStateNode.OnActivityStateListener {
    public static final int DEFAULT_ID = 0;
    public UserProfileManager repository;
    public FirebaseAuth firebaseAuth;
    /**
     * Its next entry holds this activity, so this activity is the listener for state changes
     * reported through the node.
     */
    public ActivityStateNode stateListener;
    /**
     * Maps a view id to its view, filled lazily by findCachedView; misses are not stored.
     */
    public LinkedHashMap viewCache;

    public RecuperarContrasenaActivity() {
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
        this.setContentView(R.layout.recuperar_email_password_activity);
        ActionBar titleBar = getSupportActionBar();
        if (titleBar != null) {
            titleBar.hide();
        }
        this.repository = new UserProfileManager();
        this.firebaseAuth = FirebaseAuth.getInstance();
        this.stateListener = new ActivityStateNode();
        stateListener.getOrCreateNext().listener = this;
        ( (Button)this.findCachedView(R.id.btnRestablecerContrasena)).setOnClickListener(new ClickDispatcher2(19, this));
        ( (Button)this.findCachedView(R.id.btnCancelar) ).
                setOnClickListener(new ActionClickListener3(16, this));

        ( (ImageView)this.findCachedView(R.id.ivBackArrow) ).
                setOnClickListener(new MultiScreenClickListener(this, 16));
    }

    /**
     * true means idle: the progress bar is GONE and the e-mail field, reset button and back arrow
     * are enabled. false shows the bar and disables them. The switch is immediate, with no fade.
     */
    public final void setLoading(boolean enabled) {
        ((ProgressBar)this.findCachedView(R.id.progressBar)).setVisibility(enabled ? View.GONE : View.VISIBLE);
        ((TextInputLayout)this.findCachedView(R.id.tilEmail)).setEnabled(enabled);
        ((Button)this.findCachedView(R.id.btnRestablecerContrasena)).setEnabled(enabled);
        ((ImageView)this.findCachedView(R.id.ivBackArrow)).setEnabled(enabled);
    }

    @Override
    public final void onStateChanged3() {
        // Puts the screen back in the idle state once the node reports a change.
        this.setLoading(true);
    }
}
