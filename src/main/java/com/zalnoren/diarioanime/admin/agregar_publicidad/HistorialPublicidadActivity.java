/*
 * Lists the advertising history. onCreate sets the layout and action bar, then creates a
 * CommentViewModel. It attaches a Firebase child listener on "Publicidad/Historial" only when the
 * model's liveItems has no value, and lets HistorialPublicidadObserver watch liveItems with this
 * activity as lifecycle owner. The RecyclerView gets a vertical LinearLayoutManager and a fixed
 * size, and the home button goes back.
 */
package com.zalnoren.diarioanime.admin.agregar_publicidad;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;

import app.publicidad.HistorialPublicidadObserver;

import app.anime.CommentChildListener;
import app.anime.CommentViewModel;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.FirebaseDatabase;

public final class HistorialPublicidadActivity extends AppCompatActivity {
	
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listado_historial_publicidad);
        // getSupportActionBar() may return null, so both the back arrow and the title setup are guarded.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar titleActionBar = getSupportActionBar();
        if (titleActionBar != null) {
            titleActionBar.setTitle(getString(R.string.historial_publicidad));
        }
        // A new model is built on every onCreate, so the liveItems check runs against that fresh
        // instance.
        CommentViewModel model = new CommentViewModel();
        if (model.liveItems.getValue() == null) {
            FirebaseDatabase.getInstance().getReference("Publicidad/Historial")
                    .addChildEventListener(new CommentChildListener(model));
        }
        // LiveData observation is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        model.liveItems.observe(this, new HistorialPublicidadObserver(this));
        ((RecyclerView)findCachedViewById(R.id.rvHistorialPublicidad))
                .setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView)findCachedViewById(R.id.rvHistorialPublicidad))
                .setHasFixedSize(true);
    }
	
    /**
     * Resolves rvHistorialPublicidad with findViewById once and keeps it in viewCache under that
     * id's Integer key, so the second lookup in onCreate hits the cache. A null result is not
     * stored.
     */
    public View findCachedViewById(int id) {
        LinkedHashMap cache = viewCache;
        Integer key = Integer.valueOf(R.id.rvHistorialPublicidad);
        View result;
        View view;
        if ((view = (View)cache.get(key)) == null) {
            view = findViewById(R.id.rvHistorialPublicidad);
            if (view == null) {
                result = null;
                return result;
            }

            cache.put(key, view);
            result = view;
        } else {
            result = view;
        }

        return result;
    }
		
    /**
    * Sobrescribe el método onOptionsItemSelected para volver atrás
    * al pulsar el botón de inicio de la barra.
    */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        // The super result is still returned after onBackPressed, for home and for other items
        // alike.
        return super.onOptionsItemSelected(item);
    }
    
    public static final int DEFAULT_VALUE = 0;
}
