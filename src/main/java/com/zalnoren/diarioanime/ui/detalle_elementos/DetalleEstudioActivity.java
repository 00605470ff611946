/*
 * Shows the detail page of a studio kept in static fields: logo, founding year, description,
 * doubled average rating, votes, contributor, and a grid of the works that name the studio. With
 * modoCarga 1 the record is already in estudio and is drawn at once. Otherwise the spinner shows
 * and the record is read by nombreEstudio under the Estudios path, with a one-shot listener given
 * the registered state node. onStateChanged3 then draws the record, starts the reads for the works
 * and hides the spinner.
 */
package com.zalnoren.diarioanime.ui.detalle_elementos;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anim.ViewAnimationHelper;

import app.listeners2.ClickHandler2;
import app.listeners2.SwitchClickListener2;

import com.google.android.gms.ads.AdView;
import com.zalnoren.diarioanime.R;


import app.util.AppUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;

import app.model2.Studio;

import app.anime.AnimesEstudio2Listener;
import app.anime.AnimesEstudioListener;
import app.anime.CortosEstudio2Listener;
import app.anime.CortosEstudioListener;
import app.anime.ListingViewModel;
import app.anime.PeliculasEstudio2Listener;
import app.anime.PeliculasEstudioListener;

import app.ui.ActivityStateNode;

import app.adapters.RankingTipoAdapter;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;

import app.detail.listeners.DataObserver;
import app.detail.listeners.StudioDataListener;
import com.bumptech.glide.Glide;

public final class DetalleEstudioActivity extends AppCompatActivity implements ActivityStateNode.OnActivityStateListener {

    // 1: los datos ya están en estudio; otro valor: se leen de la base de datos por nombre
    public static int modoCarga = 1;
    /**
     * These statics are read in onCreate and the methods below, so they must be set before the
     * activity is created, and they are shared by all instances.
     */
    public static Studio estudio;
    public static String nombreEstudio;
    public RankingTipoAdapter viewBinding;
    public ActivityStateNode stateListenerClass;

    /**
     * Maps each view id to the view already found for it and is filled by findCachedViewById.
     */
    public LinkedHashMap viewCache = new LinkedHashMap<>();

    /**
     * The layout must be set before any view lookup. This activity must be the state node's
     * listener before the read that receives that node starts.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.detalle_estudio);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        stateListenerClass = new ActivityStateNode();
        stateListenerClass.getOrCreateNext().listener = this;
        if (modoCarga == 1) {
            mostrarDatos();
            cargarElementos();
        } else {
            mostrarCarga(true);
            ActivityStateNode activityStateNode = stateListenerClass;
            DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
            String nombreEstudio = DetalleEstudioActivity.nombreEstudio;
            // When nombreEstudio is null, no read is started.
            if (nombreEstudio != null) {
                reference.child(
                AppUtils.buildLibraryPath("Estudios", null, null, false)).child(nombreEstudio).addListenerForSingleValueEvent(new StudioDataListener(activityStateNode));
            }
        }
        // Any role other than "Básico" hides the banner. A missing or null role counts as "Básico"
        // and loads an ad.
        String string = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
        if (!(string != null ? string : "Básico").equals("Básico")) {
            ((AdView) findCachedViewById(R.id.bannerView)).setVisibility(View.GONE);
        } else {
            AdRequest.Builder builder = new AdRequest.Builder();
            ((AdView) findCachedViewById(R.id.bannerView)).loadAd(builder.build());
        }
        DetalleEstudioActivity detalleEstudioActivity = this;
        ((ImageView) findCachedViewById(R.id.ivBack)).setOnClickListener(new SwitchClickListener2(15, detalleEstudioActivity));
        ((TextView) findCachedViewById(R.id.tvInformacion)).setOnClickListener(new ClickHandler2(13, detalleEstudioActivity));
    }

    /**
     * Needs both estudio and its name, and does nothing if either is null. Otherwise six
     * single-value reads (estudio and estudio2 on Animes, Peliculas and Cortos) all feed one
     * ListingViewModel, whose liveItems a DataObserver watches.
     */
    public final void cargarElementos() {
        Studio datos = estudio;
        if (datos != null) {
            String nombreEstudio = datos.getNombre();
            if (nombreEstudio != null) {
                ListingViewModel listingViewModel = new ListingViewModel();
                // Solo se consulta la base de datos si aún no hay elementos cargados
                if (listingViewModel.liveItems.getValue() == null) {
                    FirebaseDatabase database = FirebaseDatabase.getInstance();
                    androidx.activity.u_2.d("Animes", null, null, false, database, "estudio", nombreEstudio).addListenerForSingleValueEvent(new AnimesEstudioListener(listingViewModel));
                    androidx.activity.u_2.d("Animes", null, null, false, database, "estudio2", nombreEstudio).addListenerForSingleValueEvent(new AnimesEstudio2Listener(listingViewModel));
                    androidx.activity.u_2.d("Peliculas", null, null, false, database, "estudio", nombreEstudio).addListenerForSingleValueEvent(new PeliculasEstudioListener(listingViewModel));
                    androidx.activity.u_2.d("Peliculas", null, null, false, database, "estudio2", nombreEstudio).addListenerForSingleValueEvent(new PeliculasEstudio2Listener(listingViewModel));
                    androidx.activity.u_2.d("Cortos", null, null, false, database, "estudio", nombreEstudio).addListenerForSingleValueEvent(new CortosEstudioListener(listingViewModel));
                    androidx.activity.u_2.d("Cortos", null, null, false, database, "estudio2", nombreEstudio).addListenerForSingleValueEvent(new CortosEstudio2Listener(listingViewModel));
                }
                // The observation is tied to this activity's lifecycle, so updates arrive only
                // while the activity is started.
                listingViewModel.liveItems.observe(this, new DataObserver(0, this));
                RecyclerView recyclerView = (RecyclerView) findCachedViewById(
                R.id.rvElementosPorEstudio);
                // Una columna por cada 120dp del ancho de la pantalla
                double ancho = Resources.getSystem().getDisplayMetrics().widthPixels;
                double anchoColumna = 120 * Resources.getSystem().getDisplayMetrics().density;
                // Example: 1440 px at density 3.5 gives 1440 / 420 = 3.43, floored to 3 columns.
                int columnas = (int) Math.floor(ancho / anchoColumna);
                recyclerView.setLayoutManager(new GridLayoutManager(this, columnas));
            }
        }
    }

    /**
     * Fills the header views from estudio and does nothing when it is null. Glide is given the
     * application context, so the image load is tied to the application's lifecycle rather than
     * this activity's.
     */
    public final void mostrarDatos() {
        Studio datos = estudio;
        if (datos != null) {
            ((TextView) findCachedViewById(R.id.tvNombre)).setText(datos.getNombre());
            Glide.with(getApplicationContext()).load(datos.getUriimagen()).placeholder(R.drawable.ic_default_studio_image).into((ImageView) findCachedViewById(R.id.ivPerfilPortada));
            TextView textView = (TextView) findCachedViewById(R.id.tvFundacion);
            String str;
            // A null or zero founding year shows sin_informacion; 1985 shows as "1985".
            if (datos.getFundacion() != null) {
                Integer fundacion = datos.getFundacion();
                if (fundacion == null || fundacion.intValue() != 0) {
                    str = String.valueOf(datos.getFundacion());
                } else {
                    str = getString(R.string.sin_informacion);
                }
            } else {
                str = getString(R.string.sin_informacion);
            }
            textView.setText(str);
            ((TextView) findCachedViewById(R.id.tvInformacion)).setText(datos.getInformacion() == null ? getString(R.string.sin_informacion) : datos.getInformacion());
            // The average is doubled and shown with at most one decimal: 4.25 becomes "8.5" and
            // 3.0 becomes "6".
            DecimalFormat decimalFormat = new DecimalFormat("#.#");
            ((TextView) findCachedViewById(R.id.tvCalificacion)).setText(decimalFormat.format(datos.getCalificacionPromedio() * 2.0f));
            ((TextView) findCachedViewById(R.id.tvVotos)).setText(getResources().getQuantityString(R.plurals.cantidad_votos, datos.getContadorVotos(), datos.getContadorVotos()));
            ((TextView) findCachedViewById(R.id.tvColaborador)).setText(getString(R.string.cadenaMasEspacio, datos.getColaborador()));
        }
    }

    /**
     * Delegates to findCachedViewById and returns the same view.
     */
    public final View findViewCached(int i) {
        return findCachedViewById(i);
    }

    /**
     * Caches each view found per id. Misses are not cached, so a missing id is searched again on
     * every call and returns null.
     */
    public final View findCachedViewById(int i) {
        LinkedHashMap map = viewCache;
        View view = (View) map.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                map.put(i, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Runs the same two steps as mode 1 in onCreate, then fades the spinner out. Both steps read
     * estudio, so it must be filled first.
     */
    @Override
    public final void onStateChanged3() {
        mostrarDatos();
        cargarElementos();
        mostrarCarga(false);
    }

    /**
     * true fades the spinner in and false fades it out over 200 ms. The call is skipped when the
     * bar is already GONE and hiding is asked, or already VISIBLE and showing is asked.
     */
    public final void mostrarCarga(boolean z) {
        ProgressBar progressBar = (ProgressBar) findCachedViewById(R.id.pbDetalleEstudio);
        // No se anima si la barra ya está en el estado pedido
        if ((progressBar.getVisibility() != View.GONE || z) && (progressBar.getVisibility() != View.VISIBLE || !z)) {
            if (z) {
                // Showing starts from transparent so alpha rises from 0 to 1. The bar is made
                // VISIBLE in both cases so a hide fade is visible.
                progressBar.setAlpha(0.0f);
            }
            progressBar.setVisibility(View.VISIBLE);
            float f = z ? 1.0f : 0.0f;
            ViewAnimationHelper.animateVisibility(progressBar, z, progressBar.animate().alpha(f).setDuration(200L));
        }
    }
}
