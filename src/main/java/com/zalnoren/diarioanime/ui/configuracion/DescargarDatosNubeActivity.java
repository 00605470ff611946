/*
 * Shows the cloud download screen with a download button and a cancel button, and hides the action
 * bar. The activity registers itself as the listener of an ActivityStateNode, and its
 * onStateChanged3 override enables the download button. Views come from an id-keyed cache filled
 * by findCachedView.
 */
package com.zalnoren.diarioanime.ui.configuracion;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import app.listeners2.SecondaryActionClickListener;
import app.listeners2.BackgroundRatingThreeListener;
import app.ui.ActivityStateNode;

import com.zalnoren.diarioanime.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DescargarDatosNubeActivity extends AppCompatActivity implements ActivityStateNode.OnActivityStateListener {
    public static final int DEFAULT_VALUE = 0;
    public LinkedHashMap viewCache = new LinkedHashMap();
    public ActivityStateNode cloudDownloader;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.descargar_datos_nube);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        this.cloudDownloader = new ActivityStateNode();
        // Sets this activity as the listener on the node returned by getOrCreateNext. The activity
        // implements OnActivityStateListener, whose onStateChanged3 is overridden below.
        this.cloudDownloader.getOrCreateNext().listener = this;
        Button btnDescargar = (Button)this.findCachedView(R.id.btnDescargar);
        btnDescargar.setOnClickListener(new BackgroundRatingThreeListener(7, this));
        Button btnCancelar = (Button)this.findCachedView(R.id.btnCancelar);
        btnCancelar.setOnClickListener(new SecondaryActionClickListener(8, this));
    }

    // Looks up a view by id, caching the result.
    public final View findCachedView(int id) {
        Map cache = (Map)this.viewCache;
        View result = null;
        View cached = (View)cache.get(id);
        // Only views that findViewById finds are cached. A null lookup is retried on the next
        // call.
        if (cached == null) {
            cached = this.findViewById(id);
            if (cached != null) {
                cache.put(id, cached);
                result = cached;
            }
        } else {
            result = cached;
        }

        return result;
    }

    /**
     * Enables btnDescargar whatever state it was left in.
     */
    @Override
    public final void onStateChanged3() {
        ((Button)this.findCachedView(R.id.btnDescargar)).setEnabled(true);
    }
}
