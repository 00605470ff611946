package app.main;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.zalnoren.diarioanime.ui.main.MainActivity;

import java.util.ArrayList;

/**
 * Compares the orders (Pedidos/Registros) with the copy saved when the orders list was last seen
 * (PEDIDOS_LAST_DATA): new or changed orders show the badge of the admin tab.
 */
public final class PedidosObserver implements Observer {
    public final MainActivity activity;

    public PedidosObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        ArrayList pedidos = (ArrayList) value;
        String json = new Gson().toJsonTree(pedidos).getAsJsonArray().toString();
        String lastData = this.activity.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("PEDIDOS_LAST_DATA", null);
        // With no saved copy the orders count as new.
        boolean nuevos = !json.equals(lastData);
        MainActivity.adminFlag = nuevos;
        this.activity.setAdminItemVisible(nuevos);
    }
}
