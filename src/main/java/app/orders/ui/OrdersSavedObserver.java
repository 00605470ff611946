/*
 * Writes each list of orders delivered to this observer into the activity's private shared
 * preferences as one JSON array string. Each delivery overwrites the previous value under the same
 * key. Errors from opening or editing the preferences are logged and swallowed. Gson serialisation
 * runs before the try block, so its exceptions propagate to the caller.
 */
package app.orders.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.google.gson.GsonBuilder;
import com.zalnoren.diarioanime.admin.pedidos.ListadoPedidosActivity;

import java.util.ArrayList;

import app.model2.OrderRequest;

public final class    OrdersSavedObserver implements Observer
{

    @Override
    public final void onChanged(final Object o) {
        final ListadoPedidosActivity listActivity = activity;
        // This is an unchecked cast, so the observed value must be an ArrayList of orders.
        final ArrayList<OrderRequest> items = (ArrayList<OrderRequest>) o;
        OrdersSavedObserver.saveToPreferences(listActivity, items);
    }

    // Stores the received orders as a JSON array in the shared preferences
    private static void saveToPreferences(ListadoPedidosActivity listActivity, ArrayList<OrderRequest> items) {
        // Serialises through a JSON tree and takes it as an array, so the value must serialise to
        // a JSON array.
        final String string = new GsonBuilder().create().toJsonTree(items).getAsJsonArray().toString();

        try {
            final Context context;
            context = listActivity;

            final SharedPreferences.Editor editor;
            editor = context.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).edit();
            editor.putString("PEDIDOS_LAST_DATA", string);
            // apply writes in the background, so a failed disk write is not reported to this catch
            // block.
            editor.apply();
        } catch (Exception exception) {
            Log.e("setDataInPreferencesGeneric", String.valueOf(exception.getMessage()));
        }
    }

    public final ListadoPedidosActivity activity;

    public OrdersSavedObserver(final ListadoPedidosActivity activity) {
        this.activity = activity;
    }
}
