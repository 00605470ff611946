/*
 * Shows one order read-only. onCreate fills the name and type text fields from the static pedido
 * and loads its vertical and horizontal images with Glide, each with a placeholder drawable shown
 * until the image loads. Views are fetched through findCachedViewById, and the home button goes
 * back.
 */
package com.zalnoren.diarioanime.admin.pedidos;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;


import androidx.appcompat.app.ActionBar;
import com.google.android.material.textfield.TextInputEditText;
import com.zalnoren.diarioanime.R;

import androidx.appcompat.app.AppCompatActivity;


import java.util.LinkedHashMap;

import app.model2.OrderRequest;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

public final class DetallePedidoActivity extends AppCompatActivity {

    /**
     * Objeto que representa el pedido en Firebase.
     */
    public static OrderRequest pedido;
	
    public LinkedHashMap viewCache = new LinkedHashMap();
		
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detalle_pedido);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActionBar titleActionBar = getSupportActionBar();
        if (titleActionBar != null) {
            titleActionBar.setTitle(getString(R.string.detalle_pedido));
        }

        // Establece los datos del pedido en los campos correspondientes
        ((TextInputEditText)findCachedViewById(R.id.tietNombre)).setText(pedido.getNombreElemento());
        ((TextInputEditText)findCachedViewById(R.id.tietTipoElemento)).setText(pedido.getTipoElemento());
        // Glide.with(this) ties both loads to this activity's lifecycle, so they are cancelled
        // when it is destroyed.
        Glide.with(this).load(pedido.getUriImagenVertical()).placeholder(R.drawable.default_vertical_image).into((ImageView)findCachedViewById(R.id.ivImagenVertical));
        Glide.with(this).load(pedido.getUriImagenHorizontal()).placeholder(R.drawable.fondo_por_defecto).into((ImageView)findCachedViewById(R.id.ivImagenHorizontal));
    }
	
    /**
     * Returns the view for id from viewCache, or calls findViewById and caches the hit. Misses
     * return null and are not cached, so the search repeats next time.
     */
    public View findCachedViewById(int id) {
        LinkedHashMap cache = viewCache;
        View result;
        View view;
        if ((view = (View)cache.get(id)) == null) {
            view = findViewById(id);
            if (view == null) {
                result = null;
                return result;
            }

            cache.put(id, view);
            result = view;
        } else {
            result = view;
        }

        return result;
    }
	
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        // super's result is returned after going back, for home and for other items.
        return super.onOptionsItemSelected(item);
    }
}
