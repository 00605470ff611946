/*
 * Downloads the signed-in user's cloud data as soon as the screen opens, and holds the continue
 * button back until that download reports. onCreate shows the progress bar, hides the continue
 * button and reads the stored user record from private preferences. It then hands the uid, the
 * status text, the progress bar and a state node to SyncViewModel.loadOpinions. The activity
 * registers itself as the listener on that node, and onStateChanged3 swaps the progress bar for an
 * enabled continue button.
 */
package com.zalnoren.diarioanime.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import app.listeners2.SwitchClickListener4;
import app.ui.ActivityStateNode;
import app.ui.AppUtils;
import androidx.appcompat.app.AppCompatActivity;
import app.admin.callbacks.UiHelpers;
import app.model.LoginUserInfoFb;
import app.anime.SyncViewModel;

import com.zalnoren.diarioanime.R;

import java.util.LinkedHashMap;

public final class DescargarDatosNubeAutomaticamenteActivity extends AppCompatActivity implements ActivityStateNode.OnActivityStateListener {
    public static final int DEFAULT_STATE = 0;
    /**
     * Passed to loadOpinions; its next entry holds this activity as listener, so state changes
     * reported through it are directed to onStateChanged3.
     */
    public ActivityStateNode stateListener;
    /**
     * Maps a view id to the view found for it; filled lazily by findCachedView and kept for the
     * life of the activity.
     */
    public LinkedHashMap viewCache;

    public DescargarDatosNubeAutomaticamenteActivity() {
        viewCache = new LinkedHashMap<>();
    }

    // Looks up a view once and keeps it for later calls
    public final View findCachedView(int id) {
        LinkedHashMap map = viewCache;
        View view = (View) map.get(id);
        // A miss is not stored, so an id absent from the layout is searched again on every call
        // and yields null each time.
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
        setContentView(R.layout.descargar_datos_nube_automaticamente);
        ActionBar titleBar = getSupportActionBar();
        if (titleBar != null) {
            titleBar.hide();
        }

        this.stateListener = new ActivityStateNode();
        // Set before loadOpinions receives the node, so the listener is already in place for any
        // change it reports.
        stateListener.getOrCreateNext().listener = this;

        ProgressBar progressBar = (ProgressBar) findCachedView(R.id.pbDescargaDatosNube);
        AppUtils.setViewVisibleAnimated(progressBar, true, 200L);
        Button btnContinuar = (Button) findCachedView(R.id.btnContinuar);
        AppUtils.setViewVisibleAnimated(btnContinuar, false, 200L);
        ((Button) findCachedView(R.id.btnContinuar)).setOnClickListener(new SwitchClickListener4(15, this));
        SyncViewModel syncViewModel = new SyncViewModel();

        // A missing USER_INFO entry falls back to an empty string; if no user object comes back,
        // id below is null and is passed on as such.
        LoginUserInfoFb user = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        String id = user != null ? user.uid : null;

        TextView tvEstadoDescarga = (TextView) findCachedView(R.id.tvEstadoDescarga);
        ProgressBar pbDescargaDatosNube = (ProgressBar) findCachedView(R.id.pbDescargaDatosNube);
        // The status text and progress bar passed here are the same cached instances used above,
        // so the view model updates what is on screen.
        syncViewModel.loadOpinions(this, id,
                tvEstadoDescarga,
                pbDescargaDatosNube,
                stateListener
        );
    }

    @Override
    public final void onStateChanged3() {
        ((Button) findCachedView(R.id.btnContinuar)).setEnabled(true);
        ProgressBar progressBar = (ProgressBar) findCachedView(R.id.pbDescargaDatosNube);
        AppUtils.setViewVisibleAnimated(progressBar, false, 200L);
        Button btnContinuar = (Button) findCachedView(R.id.btnContinuar);
        AppUtils.setViewVisibleAnimated(btnContinuar, true, 200L);
    }
}
