/*
 * Shows the detail page of a director or author kept in static fields: photo, birth date, doubled
 * average rating, vote count and contributor, plus a grid of the works that name that person. When
 * modoCarga is 1 the record is already in directorAutor, so onCreate draws it and starts the reads
 * for the works at once. Otherwise it shows the spinner and reads the record by nombreDirector
 * with a one-shot listener that is handed the state node this activity registered with.
 * onStateChanged3 later runs the same two steps and hides the spinner. tipoDetalle picks the
 * database branch and the fields that works are matched on.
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

import app.listeners2.AcceptClickListener;

import com.google.android.gms.ads.AdView;
import com.zalnoren.diarioanime.R;


import app.util.AppUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;

import app.model2.DirectorAuthor;

import app.anime.AnimesCreador2Listener;
import app.anime.AnimesCreadorListener;
import app.anime.AnimesDirector2Listener;
import app.anime.AnimesDirector3Listener;
import app.anime.AnimesDirectorListener;
import app.anime.CortosCreador2Listener;
import app.anime.CortosCreadorListener;
import app.anime.CortosDirector2Listener;
import app.anime.CortosDirector3Listener;
import app.anime.CortosDirectorListener;
import app.anime.DirectorAutorViewModel;
import app.anime.MangasAutor2Listener;
import app.anime.MangasAutorListener;
import app.anime.PeliculasCreador2Listener;
import app.anime.PeliculasCreadorListener;
import app.anime.PeliculasDirector2Listener;
import app.anime.PeliculasDirector3Listener;
import app.anime.PeliculasDirector4Listener;
import app.anime.PeliculasDirector5Listener;
import app.anime.PeliculasDirector6Listener;
import app.anime.PeliculasDirector7Listener;
import app.anime.PeliculasDirector8Listener;
import app.anime.PeliculasDirectorListener;

import app.ui.ActivityStateNode;

import app.adapters.RankingTipoAdapter;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import app.chat.listeners.RegistrosObserver;

import app.detail.listeners.DirectorDataListener;
import com.bumptech.glide.Glide;

public final class DetalleDirectorAutorActivity extends AppCompatActivity implements ActivityStateNode.OnActivityStateListener {

    // 1: los datos ya están en directorAutor; otro valor: se leen de la base de datos por nombre
    public static int modoCarga = 1;
    /**
     * "Director" selects the Directores branch and the director fields; any other value, null
     * included, selects Autores and the creador and autor fields.
     */
    public static String tipoDetalle = "Director";
    /**
     * These statics are read in onCreate and the methods below, so they must be set before the
     * activity is created. Being static, they are shared by every instance and keep the last value
     * set.
     */
    public static DirectorAuthor directorAutor;
    public static String nombreDirector;
    public RankingTipoAdapter adaptadorDirectorAutor;
    public ActivityStateNode stateListenerClass;
    /**
     * Maps each view id to the view already found for it and is filled by findCachedViewById. The
     * map is a raw type, so keys are boxed Integer ids.
     */
    public LinkedHashMap viewCache = new LinkedHashMap<>();

    /**
     * Starts true and follows the window callbacks below; mostrarDatos only starts the Glide photo
     * load while it is true.
     */
    public boolean attachedToWindow = true;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attachedToWindow = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.attachedToWindow = false;
    }

    /**
     * The layout must be set before any findCachedViewById call. This activity must be the state
     * node's listener before the remote read starts, because that read's listener receives the
     * node.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.detalle_director_autor);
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
            FirebaseDatabase database = FirebaseDatabase.getInstance();
            String str = tipoDetalle;
            // Example: "Director" reads under the path built for "Directores" and "Autor" under
            // the one for "Autores", then the child named nombreDirector.
            String strD = "Director".equals(str) ? "Directores" : "Autores";
            database.getReference().child(AppUtils.buildLibraryPath(strD, null, null, false)).child(nombreDirector).addListenerForSingleValueEvent(new DirectorDataListener(activityStateNode));
        }
        // Any stored role other than "Básico" hides the banner. A missing key or a null value
        // counts as "Básico" and loads an ad.
        String string = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
        if (!(string != null ? string : "Básico").equals("Básico")) {
            ((AdView) findCachedViewById(R.id.bannerView)).setVisibility(View.GONE);
        } else {
            AdRequest.Builder builder = new AdRequest.Builder();
            ((AdView) findCachedViewById(R.id.bannerView)).loadAd(builder.build());
        }
        DetalleDirectorAutorActivity detalleDirectorAutorActivity = this;
        ((ImageView) findCachedViewById(R.id.ivBack)).setOnClickListener(new AcceptClickListener(15, detalleDirectorAutorActivity));
    }

    /**
     * Does nothing when directorAutor is null. Otherwise it attaches one single-value listener per
     * matched field, all feeding the same view model, then observes elementos and sizes the grid.
     */
    public final void cargarElementos() {
        DirectorAuthor datos = directorAutor;
        if (datos != null) {
            DirectorAutorViewModel viewModel = new DirectorAutorViewModel();
            String nombreDirectorAutor = datos.getNombre();
            String diff = tipoDetalle;
            // Solo se consulta la base de datos si aún no hay elementos cargados
            if (viewModel.elementos.getValue() == null) {
                FirebaseDatabase database = FirebaseDatabase.getInstance();
                Query query;
                ValueEventListener listener;
                // The director branch makes 14 reads: director to director3 on Animes, director to
                // director8 on Peliculas, and director to director3 on Cortos.
                if ("Director".equals(diff)) {
                    androidx.activity.u_2.d("Animes", null, null, false, database, "director", nombreDirectorAutor).addListenerForSingleValueEvent(new AnimesDirectorListener(viewModel));
                    androidx.activity.u_2.d("Animes", null, null, false, database, "director2", nombreDirectorAutor).addListenerForSingleValueEvent(new AnimesDirector2Listener(viewModel));
                    androidx.activity.u_2.d("Animes", null, null, false, database, "director3", nombreDirectorAutor).addListenerForSingleValueEvent(new AnimesDirector3Listener(viewModel));
                    androidx.activity.u_2.d("Peliculas", null, null, false, database, "director", nombreDirectorAutor).addListenerForSingleValueEvent(new PeliculasDirectorListener(viewModel));
                    androidx.activity.u_2.d("Peliculas", null, null, false, database, "director2", nombreDirectorAutor).addListenerForSingleValueEvent(new PeliculasDirector2Listener(viewModel));
                    androidx.activity.u_2.d("Peliculas", null, null, false, database, "director3", nombreDirectorAutor).addListenerForSingleValueEvent(new PeliculasDirector3Listener(viewModel));
                    androidx.activity.u_2.d("Peliculas", null, null, false, database, "director4", nombreDirectorAutor).addListenerForSingleValueEvent(new PeliculasDirector4Listener(viewModel));
                    androidx.activity.u_2.d("Peliculas", null, null, false, database, "director5", nombreDirectorAutor).addListenerForSingleValueEvent(new PeliculasDirector5Listener(viewModel));
                    androidx.activity.u_2.d("Peliculas", null, null, false, database, "director6", nombreDirectorAutor).addListenerForSingleValueEvent(new PeliculasDirector6Listener(viewModel));
                    androidx.activity.u_2.d("Peliculas", null, null, false, database, "director7", nombreDirectorAutor).addListenerForSingleValueEvent(new PeliculasDirector7Listener(viewModel));
                    androidx.activity.u_2.d("Peliculas", null, null, false, database, "director8", nombreDirectorAutor).addListenerForSingleValueEvent(new PeliculasDirector8Listener(viewModel));
                    androidx.activity.u_2.d("Cortos", null, null, false, database, "director", nombreDirectorAutor).addListenerForSingleValueEvent(new CortosDirectorListener(viewModel));
                    androidx.activity.u_2.d("Cortos", null, null, false, database, "director2", nombreDirectorAutor).addListenerForSingleValueEvent(new CortosDirector2Listener(viewModel));
                    query = androidx.activity.u_2.d("Cortos", null, null, false, database, "director3", nombreDirectorAutor);
                    listener = new CortosDirector3Listener(viewModel);
                } else {
                    // The other branch makes 8 reads: creador and creador2 on Animes, Peliculas
                    // and Cortos, plus autor and autor2 on Mangas.
                    androidx.activity.u_2.d("Animes", null, null, false, database, "creador", nombreDirectorAutor).addListenerForSingleValueEvent(new AnimesCreadorListener(viewModel));
                    androidx.activity.u_2.d("Animes", null, null, false, database, "creador2", nombreDirectorAutor).addListenerForSingleValueEvent(new AnimesCreador2Listener(viewModel));
                    androidx.activity.u_2.d("Mangas", null, null, false, database, "autor", nombreDirectorAutor).addListenerForSingleValueEvent(new MangasAutorListener(viewModel));
                    androidx.activity.u_2.d("Mangas", null, null, false, database, "autor2", nombreDirectorAutor).addListenerForSingleValueEvent(new MangasAutor2Listener(viewModel));
                    androidx.activity.u_2.d("Peliculas", null, null, false, database, "creador", nombreDirectorAutor).addListenerForSingleValueEvent(new PeliculasCreadorListener(viewModel));
                    androidx.activity.u_2.d("Peliculas", null, null, false, database, "creador2", nombreDirectorAutor).addListenerForSingleValueEvent(new PeliculasCreador2Listener(viewModel));
                    androidx.activity.u_2.d("Cortos", null, null, false, database, "creador", nombreDirectorAutor).addListenerForSingleValueEvent(new CortosCreadorListener(viewModel));
                    query = androidx.activity.u_2.d("Cortos", null, null, false, database, "creador2", nombreDirectorAutor);
                    listener = new CortosCreador2Listener(viewModel);
                }
                // Each branch keeps its last read in query and listener, so this single call
                // attaches it for both branches.
                query.addListenerForSingleValueEvent(listener);
            }
            // The observation is tied to this activity's lifecycle, so updates arrive only while
            // the activity is started and the observer is dropped on destroy.
            viewModel.elementos.observe(this, new RegistrosObserver(this, 1));
            RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.rvDetalleDirectorAutor);
            // Una columna por cada 120dp del ancho de la pantalla
            double ancho = Resources.getSystem().getDisplayMetrics().widthPixels;
            double anchoColumna = 120 * Resources.getSystem().getDisplayMetrics().density;
            // Example: 1080 px wide at density 3.0 gives 1080 / 360 = 3 columns; the floor drops
            // any leftover width.
            int columnas = (int) Math.floor(ancho / anchoColumna);
            recyclerView.setLayoutManager(new GridLayoutManager(this, columnas));
        }
    }

    /**
     * Fills the header views from directorAutor and does nothing when it is null. It runs at
     * create time in mode 1 and again from onStateChanged3.
     */
    public final void mostrarDatos() {
        DirectorAuthor datos = directorAutor;
        if (datos != null) {
            ((TextView) findCachedViewById(R.id.tvNombre)).setText(datos.getNombre());
            if (this.attachedToWindow) {
                Glide.with(this).load(datos.getUriimagen()).placeholder(R.drawable.default_vertical_image).into((ImageView) findCachedViewById(R.id.ivPerfilPortada));
            }
            TextView textView = (TextView) findCachedViewById(R.id.tvFechaNacimiento);
            String string;
            if (datos.getFechaNacimiento() == null) {
                string = getString(R.string.sin_informacion);
            } else {
                Long fechaNacimiento = datos.getFechaNacimiento();
                // fechaNacimiento holds epoch milliseconds and is formatted in the default time
                // zone. The pattern keeps a leading space, so 0 shows as " 01/01/1970" in UTC.
                Date date = new Date(fechaNacimiento != null ? fechaNacimiento.longValue() : 0L);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" dd/MM/yyyy", Locale.US);
                string = simpleDateFormat.format(date);
            }
            textView.setText(string);
            // The stored average is doubled and "#.#" keeps at most one decimal, so 3.75 shows as
            // "7.5" and 4.0 as "8". The vote text uses the plural form chosen by the count.
            DecimalFormat decimalFormat = new DecimalFormat("#.#");
            ((TextView) findCachedViewById(R.id.tvCalificacion)).setText(decimalFormat.format(datos.getCalificacionPromedio() * 2.0f));
            ((TextView) findCachedViewById(R.id.tvVotos)).setText(getResources().getQuantityString(R.plurals.cantidad_votos, datos.getContadorVotos(), datos.getContadorVotos()));
            ((TextView) findCachedViewById(R.id.tvColaborador)).setText(getString(R.string.cadenaMasEspacio, datos.getColaborador()));
        }
    }

    /**
     * Looks each id up once and caches the view. A missing view is not cached, so later calls for
     * that id search the layout again and return null.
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
     * directorAutor, so it must be filled before this is called.
     */
    @Override
    public final void onStateChanged3() {
        mostrarDatos();
        cargarElementos();
        mostrarCarga(false);
    }

    /**
     * true fades the spinner in and false fades it out over 200 ms. The call is skipped when the
     * bar is already GONE and hiding is asked, or already VISIBLE and showing is asked; an
     * INVISIBLE bar always animates.
     */
    public final void mostrarCarga(boolean z) {
        ProgressBar progressBar = (ProgressBar) findCachedViewById(R.id.pbDetalleDirectorAutor);
        // No se anima si la barra ya está en el estado pedido
        if ((progressBar.getVisibility() != View.GONE || z) && (progressBar.getVisibility() != View.VISIBLE || !z)) {
            if (z) {
                // Showing starts from transparent so the fade runs from 0 to 1. The bar is made
                // VISIBLE in both cases so a hide fade can be seen, and ViewAnimationHelper
                // receives the target state along with the animation.
                progressBar.setAlpha(0.0f);
            }
            progressBar.setVisibility(View.VISIBLE);
            float f = z ? 1.0f : 0.0f;
            ViewAnimationHelper.animateVisibility(progressBar, z, progressBar.animate().alpha(f).setDuration(200L));
        }
    }
}
