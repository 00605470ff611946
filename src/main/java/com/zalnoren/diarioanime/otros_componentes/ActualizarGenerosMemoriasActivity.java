/*
 * Runs a one-off sync screen: on creation it shows a progress bar, reads the stored user profile
 * to get the user's uid, and asks Firebase once for the public opinions written by that uid. The
 * resulting snapshot goes to a MemoriesSyncListener together with a view model, the local database
 * helper, this activity and the root reference. The activity is registered as a listener on the
 * state node chain it also hands to that sync listener. Its onStateChanged3 then hides the
 * progress bar, reports completion and enables the accept button.
 */
package com.zalnoren.diarioanime.otros_componentes;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.admin.callbacks.UiHelpers;

import app.listeners.ContextClickDispatcher;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;

import app.model.LoginUserInfoFb;

import app.anime.MemoriesSyncListener;
import app.anime.SyncViewModel;

import app.ui.ActivityStateNode;
import app.ui.AppUtils;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;

import kotlin.jvm.internal.Intrinsics;

public final class ActualizarGenerosMemoriasActivity extends AppCompatActivity implements ActivityStateNode.OnActivityStateListener {
    /**
     * Views looked up by resource id and filled lazily by getCachedView; it is created in the
     * constructor, so it exists before onCreate runs.
     */
    public LinkedHashMap viewCache;
    public ActivityStateNode stateListener;
    /**
     * Zero serves here as View.VISIBLE, as Context.MODE_PRIVATE for the preferences file, and as
     * the second toast argument.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.actualizar_generos_memorias);

        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        (this.stateListener = new ActivityStateNode()).getOrCreateNext().listener = this;
        Button btnAceptar = (Button)this.getCachedView(R.id.btnAceptar);
        btnAceptar.setOnClickListener(new ContextClickDispatcher(this, 2));
        ProgressBar pbActualizarGeneros = (ProgressBar)this.getCachedView(R.id.pbActualizarGeneros);
        // Stays visible while the Firebase query is pending; onStateChanged3 sets it to GONE.
        pbActualizarGeneros.setVisibility(DEFAULT_VALUE);
        SyncViewModel syncViewModel = new SyncViewModel();
        SharedPreferences sharedPrefs = this.getSharedPreferences("SHARED_USER_INFO", DEFAULT_VALUE);

        String json = sharedPrefs.getString("USER_INFO", "");
        LoginUserInfoFb userInfo = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, json);
        // If newInstanceOf returns null for the stored text, uidUsuario is null and the query
        // below filters on null.
        String uidUsuario = userInfo != null ? userInfo.uid : null;

        ActivityStateNode stateNode = this.stateListener;
        // stateListener was assigned earlier in onCreate, so this check does not trip here.
        if (stateNode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateListener");
            throw null;
        }

        AppBaseDatos databaseHelper = AppBaseDatos.getInstance(this);
        DatabaseReference dbRef = FirebaseDatabase.getInstance().getReference();
        // Public opinions written by the current user
        Query query = dbRef.child("Opiniones/Opiniones/Publicas").orderByChild("uidusuario").equalTo(uidUsuario);

        MemoriesSyncListener syncListener = new MemoriesSyncListener(syncViewModel, stateNode, databaseHelper, this, dbRef);

        // As a single value event, the listener receives one snapshot of the matching opinions and
        // is then detached, so later server changes are not delivered.
        query.addListenerForSingleValueEvent(syncListener);
    }

    /**
     * Returns the cached view for id, or else finds it in the current layout and caches it; a view
     * that is not found returns null and is not cached, so the next call searches again.
     */
    public final View getCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View)cache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view == null) {
                return null;
            }
            cache.put(id, view);
        }
        return view;
    }

    public ActualizarGenerosMemoriasActivity() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    /**
     * Completion handler: hides the progress bar, shows the finished message both as a toast and
     * in the label, then enables the accept button.
     */
    @Override
    public final void onStateChanged3() {
        ProgressBar pbActualizarGeneros = (ProgressBar)this.getCachedView(R.id.pbActualizarGeneros);
        pbActualizarGeneros.setVisibility(View.GONE);
        String actualizacionGenerosFinalizada = this.getString(R.string.actualizacion_generos_finalizada);
        // Throws if getString returned null, before the text reaches the toast.
        Intrinsics.checkNotNullExpressionValue(actualizacionGenerosFinalizada, "getString(R.string.actua\u2026acion_generos_finalizada)");
        AppUtils.showCustomToast(this, DEFAULT_VALUE, actualizacionGenerosFinalizada, 80, 1);
        TextView tvLabelFinalizacion = (TextView)this.getCachedView(R.id.tvLabelFinalizacion);
        tvLabelFinalizacion.setText(this.getString(R.string.actualizacion_generos_finalizada));
        // This second lookup hits the cache and returns the same TextView.
        tvLabelFinalizacion = (TextView)this.getCachedView(R.id.tvLabelFinalizacion);
        tvLabelFinalizacion.setVisibility(DEFAULT_VALUE);
        Button btnAceptar = (Button)this.getCachedView(R.id.btnAceptar);
        btnAceptar.setEnabled(true);
    }
}
