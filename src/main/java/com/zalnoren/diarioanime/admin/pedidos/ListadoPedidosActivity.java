/*
 * Admin screen for reviewing orders. onCreate wires the "show added" checkbox to ToggleListener
 * and attaches a swipe ItemTouchHelper built from the user's stored role. It then registers the
 * activity on an ActivityStateNode and loads orders through PedidosViewModel. The static
 * updateItemState changes an order's estado in the shared OrdersAdapter.publicItems, saves it
 * through OrderUploadHelper with the state node, and removes the row in the cases it documents.
 * setLoading switches the progress bar and the list, and onStateChanged3 ends the loading state.
 */
package com.zalnoren.diarioanime.admin.pedidos;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;

import androidx.appcompat.app.AppCompatActivity;

import app.admin.callbacks.UiHelpers;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.model2.OrderRequest;

import app.listeners.ListResultObserver;

import app.orders.ui.OrderSwipeCallback;
import app.orders.ui.OrdersAdapter;
import app.orders.ui.OrdersSavedObserver;
import app.orders.ui.ToggleListener;

import app.packs.OrderUploadHelper;

import app.model.LoginUserInfoFb;

import app.ui.ActivityStateNode;

import app.anime.PedidosViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ListadoPedidosActivity extends AppCompatActivity implements ActivityStateNode.OnActivityStateListener {

    public OrdersAdapter adapter;
	
    public OrderUploadHelper repositorio;
	
    public ActivityStateNode stateListener;
    public LinkedHashMap viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.listado_pedidos);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar titleActionBar = getSupportActionBar();
        if (titleActionBar != null) {
            titleActionBar.setTitle(getString(R.string.revisar_pedidos));
        }
        repositorio = new OrderUploadHelper();
        ((CheckBox)findCachedViewById(R.id.cbShowAdded)).setOnCheckedChangeListener(new ToggleListener(this));

        Paint paint = new Paint();
        // Mode 0 is MODE_PRIVATE. The role falls back to "Básico" when the key is absent and,
        // through the check below, when the stored value is null.
        SharedPreferences prefs = getSharedPreferences("SHARED_USER_INFO", 0);
        String userRol = prefs.getString("USER_ROL", "Básico");
        if (userRol == null) {
            userRol = "Básico";
        }
        // The role, this activity and one shared Paint go to OrderSwipeCallback. The helper is
        // attached to rvListadoGenerico, so swipes on its rows reach that callback.
        OrderSwipeCallback swipeCallback = new OrderSwipeCallback(userRol, this, paint);
        ItemTouchHelper helper = new ItemTouchHelper(swipeCallback);
        helper.attachToRecyclerView((RecyclerView)findCachedViewById(R.id.rvListadoGenerico));
        stateListener = new ActivityStateNode();
        // Stores this activity as the listener on the node from getOrCreateNext; the same
        // stateListener is later handed to saveOrder.
        stateListener.getOrCreateNext().listener = this;
        loadPedidos();
        PedidosViewModel pedidosViewModel = new PedidosViewModel();
        // loadPedidos observes with the checkbox's current state, while this second model is
        // always observed with true through OrdersSavedObserver, whatever the checkbox shows.
        pedidosViewModel.loadPedidos(true).observe(this, new OrdersSavedObserver(this));
    }
	
	/**
     * Actualiza el estado de un ítem y gestiona las notificaciones correspondientes.
     *
     * @param activity La actividad que muestra el listado.
     * @param position La posición del ítem en la lista.
     * @param status       El nuevo estado del ítem.
     *
     * Cuando el nuevo estado es "Completado" y el CheckBox no está marcado,
     * el ítem se elimina de la lista y se notifica al adaptador para actualizar la vista.
     *
     * Si el nuevo estado coincide con el estado actual, el ítem se quita de la lista
     * sin guardar ningún cambio.
     *
     * @see OrdersAdapter#publicItems
     */
    public static final void updateItemState(ListadoPedidosActivity activity, int position, String status) {
        ArrayList publicItems = OrdersAdapter.publicItems;
        if (publicItems == null) {
            // Mirrors a Kotlin lateinit read: an unset publicItems raises
            // UninitializedPropertyAccessException, and the following throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("publicItems");
            throw null; 
        }
        // position must index publicItems, or ArrayList.get throws IndexOutOfBoundsException.
        Object orderObject = publicItems.get(position);
        Intrinsics.checkNotNullExpressionValue(orderObject, "AdaptadorPedidos.publicItems[position]");
        OrderRequest orderObj = (OrderRequest) orderObject;

        RecyclerView.Adapter adapter = null;
        
        if (!Intrinsics.areEqual(orderObj.getEstado(), status)) {
            SharedPreferences sharedPref = activity.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE);
            String userInfo = sharedPref.getString("USER_INFO", "");
            // The stored USER_INFO string is turned into a LoginUserInfoFb by
            // UiHelpers.newInstanceOf; when that gives null, the administrator name is set to
            // null.
            LoginUserInfoFb userFx = (LoginUserInfoFb)UiHelpers.newInstanceOf(LoginUserInfoFb.class, userInfo);
            String name = null;
            if (userFx != null) {
                name = userFx.displayName;
            }
            orderObj.setNombreAdministrador(name);
            orderObj.setEstado(status);
            // Shows the progress bar and disables the list before the save is requested.
            activity.setLoading(false);
            OrderUploadHelper repositorio = activity.repositorio;
            if (repositorio == null) {
                Intrinsics.throwUninitializedPropertyAccessException("repositorio");
                throw null;
            }
            ActivityStateNode listener = activity.stateListener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateListenerClass");
                throw null;
            }
            repositorio.saveOrder(activity, orderObj, listener);
            // Example: an order moved to "Completado" with cbShowAdded unchecked is saved and then
            // removed at position. With the box checked, or with any other new status, it is saved
            // and stays in the list.
            if (Intrinsics.areEqual(status, "Completado") && !((CheckBox)activity.findCachedViewById(R.id.cbShowAdded)).isChecked()) {
                adapter = activity.adapter;
            } else return;
        }
        else adapter = activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        
        ArrayList publicItemsToRemove = OrdersAdapter.publicItems;
        if (publicItemsToRemove == null) {
            Intrinsics.throwUninitializedPropertyAccessException("publicItems");
            throw null;
        }
        // The shared list shrinks before adapter.notifyItemRemoved gets the position. Swapping the two lines would
        // change what the adapter sees at that index.
        publicItemsToRemove.remove(position);
        adapter.notifyItemRemoved(position);
    }

    /**
     * Shows the progress bar and observes a fresh PedidosViewModel with cbShowAdded's current
     * state, adding a new ListResultObserver(1, this) on each call.
     */
    public final void loadPedidos() {
        ((ProgressBar)findCachedViewById(R.id.pbListadoGenerico)).setVisibility(View.VISIBLE);
        PedidosViewModel pedidosViewModel = new PedidosViewModel();
        CheckBox checkBox = (CheckBox)findCachedViewById(R.id.cbShowAdded);
        boolean isChecked = checkBox.isChecked();
        ListResultObserver observer = new ListResultObserver(1, this);
        pedidosViewModel.loadPedidos(isChecked).observe(this, observer);
        ((RecyclerView)findCachedViewById(R.id.rvListadoGenerico)).setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * A hit returns from viewCache; a miss calls findViewById and caches only non-null results, so
     * a missing id is searched again on each call.
     */
    public final View findCachedViewById(int id) {
        LinkedHashMap cache = viewCache;
        View view = (View) cache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public void onStateChanged3() {
        setLoading(true);
    }

    /**
     * true hides pbListadoGenerico and enables rvListadoGenerico. false shows the bar and disables
     * the list, which is how updateItemState uses it before saving.
     */
    public void setLoading(boolean isLoading) {
        ProgressBar pb = (ProgressBar)findCachedViewById(R.id.pbListadoGenerico);
        pb.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        RecyclerView list = (RecyclerView)findCachedViewById(R.id.rvListadoGenerico);
        list.setEnabled(isLoading);
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) onBackPressed();
        // Returns true for every item, so the selection counts as handled whether or not it was
        // home.
        return true;
    }
}
