/*
 * Shows the about screen: it hides the action bar, fills a version label from the installed
 * package's version name, and attaches click listeners to the back arrow and to the credits,
 * privacy policy and licenses buttons. Views are fetched through findCachedView, which keeps each
 * found view in viewCache so that later lookups of the same id skip findViewById.
 */
package com.zalnoren.diarioanime.ui.configuracion;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import app.listeners.ContextClickDispatcher;
import app.listeners.DispatchClickListener;
import app.listeners2.ActivityClickListener;
import app.listeners2.SwitchClickListener5;

import com.zalnoren.diarioanime.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AcercaDeFragment extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    public static final int modoVista = 0;
    /**
     * Raw map from boxed view ids to views. Lookups cast each entry back to View.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.acerca_de);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        ((ImageView)this.findCachedView(R.id.ivBackArrow)).setOnClickListener(new ContextClickDispatcher(this, 9));
        TextView tvVersion = (TextView)this.findCachedView(R.id.tvVersion);
        String versionName;

        try {
            // Asking for this app's own package with flags 0 returns its PackageInfo. If the name
            // is not found, the version falls back to "0" so the label is still formatted.
            versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "0";
        }

        // The version_app string takes a single format argument, the version name.
        Object[] formatArgs = new Object[1];
        formatArgs[0] = versionName;
        tvVersion.setText(this.getString(R.string.version_app, formatArgs));

        Button btnCreditos = (Button)this.findCachedView(R.id.btnCreditos);
        btnCreditos.setOnClickListener(new DispatchClickListener(7, this));
        Button btnPoliticaPrivacidad = (Button)this.findCachedView(R.id.btnPoliticaPrivacidad);
        btnPoliticaPrivacidad.setOnClickListener(new SwitchClickListener5(7, this));
        Button btnLicencias = (Button)this.findCachedView(R.id.btnLicencias);
        btnLicencias.setOnClickListener(new ActivityClickListener(7, this));
    }

    // Looks up a view by id, caching the result.
    public final View findCachedView(int id) {
        Map cache = (Map)this.viewCache;
        View result = null;
        View cached = (View)cache.get(id);
        // A view that findViewById cannot find is not stored and leaves result null, so a missing
        // id is searched again on every call. Only non-null views enter the cache.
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
}
