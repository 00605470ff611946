/*
 * Lists the events stored for a single date. It reads the static fechaEventos, titles the action
 * bar with that date, and shows or hides an ad banner depending on the user role saved in shared
 * preferences. It then fills a RecyclerView with the events the database returns for that date.
 * fechaEventos must be assigned before the activity starts, and every view lookup goes through
 * findViewCached, which keeps found views in viewCache.
 */
package com.zalnoren.diarioanime.ui.registro;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import adapters.EventosCalendarioAdapter;
import app.registro.charts.EventoDetailOpener;
import app.ui.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

public final class ListadoEventosCalendarioActivity extends AppCompatActivity {
    /**
     * Date whose events are listed; callers must assign it before launching, because onCreate
     * formats it and queries with it directly.
     */
    public static Date fechaEventos;
    /**
     * Views keyed by resource id, filled lazily by findViewCached so each id is searched in the
     * layout only once.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listado_eventos_calendario);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            Object[] objArr = new Object[1];
            Date fecha = fechaEventos;
            Locale locale = Locale.US;
            DateFormat simpleDateFormat = new SimpleDateFormat("dd ", locale);
            DateFormat simpleDateFormat1 = new SimpleDateFormat(" yyyy", locale);
            // The "dd " pattern ends with a space and " yyyy" begins with one, so the month
            // abbreviation from AppUtils sits between day and year with single spaces.
            objArr[0] = simpleDateFormat.format(fecha) + AppUtils.getMonthAbbrev(this, fecha) + simpleDateFormat1.format(fecha);
            supportActionBar2.setTitle(getString(R.string.titulo_eventos_calendario_seleccionado, objArr));
        }
        // Mode 0 is MODE_PRIVATE; a missing role falls back to "Básico", which means the ad branch
        // below runs.
        String tipoUsuario = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
        // Ads are only shown to basic users
        if (!Intrinsics.areEqual(tipoUsuario == null ? "Básico" : tipoUsuario, "Básico")) {
            ((AdView) findViewCached(R.id.bannerView)).setVisibility(View.GONE);
        } else {
            // A default request with no extra targeting is built and loaded into the banner.
            AdRequest.Builder baseRequest = new AdRequest.Builder();
            AdRequest socketRequest = baseRequest.build();
            ((AdView) findViewCached(R.id.bannerView)).loadAd(socketRequest);
        }
        AppBaseDatos bd = AppBaseDatos.getInstance(this);
        Date fecha = fechaEventos;
        // The DAO returns the events matching fecha; the list is handed straight to the adapter.
        ArrayList bdaoEventos = bd.eventoDao().findByDate(fecha);
        RequestManager with = Glide.with(this);
        EventoDetailOpener opener = new EventoDetailOpener(this);
        EventosCalendarioAdapter adapter = new EventosCalendarioAdapter(this, with, bdaoEventos, opener);
        ((RecyclerView) findViewCached(R.id.rvEventosCalendario)).setAdapter(adapter);
        ((RecyclerView) findViewCached(R.id.rvEventosCalendario)).setLayoutManager(new LinearLayoutManager(this));
        // 0 and 8 are View.VISIBLE and View.GONE, so the "no data" text appears only when the
        // adapter has no events.
        int visibility = adapter.getItemCount() == 0 ? 0 : 8;
        ((TextView) findViewCached(R.id.tvNoExistenDatos)).setVisibility(visibility);
    }

    /**
     * Returns the cached view for id, or looks it up and caches it; a null lookup is not stored,
     * so a later call searches again.
     */
    public final View findViewCached(int id) {
        LinkedHashMap mutableMap = viewCache;
        View returnId = (View) mutableMap.get(id);
        if (returnId == null) {
            returnId = findViewById(id);
            if (returnId != null) {
                mutableMap.put(id, returnId);
            } else {
                returnId = null;
            }
        }
        return returnId;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up button behaves like back; true is returned for every item, so all menu selections
        // count as handled here.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
