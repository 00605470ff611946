/*
 * Orders stored under Pedidos/Registros are loaded into the view model's items list and exposed
 * through liveData. loadPedidos starts a one-shot read only when liveData has no value. The
 * callback empties items, refills it with the orders that pass the mostrarAgregados filter and
 * publishes it.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import app.model2.OrderRequest;

/**
 * The users' orders (Pedidos/Registros), read once per view model.
 */
public final class PedidosViewModel extends ViewModel {
    public MutableLiveData<ArrayList<OrderRequest>> liveData = new MutableLiveData<>();
    public final ArrayList<OrderRequest> items = new ArrayList<>();

    /**
     * With mostrarAgregados false the orders already added ("Completado") are left out. The read
     * starts only while liveData holds no value.
     */
    public final MutableLiveData<ArrayList<OrderRequest>> loadPedidos(final boolean mostrarAgregados) {
        // The guard only checks liveData, so the first successful filter sticks. A call with true
        // after one with false still returns the list without the Completado orders. Two calls
        // made before the first result arrives both start reads, and the later callback wins.
        if (liveData.getValue() == null) {
            FirebaseDatabase.getInstance().getReference("Pedidos/Registros").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    items.clear();
                    for (DataSnapshot child : snapshot.getChildren()) {
                        OrderRequest pedido = child.getValue(OrderRequest.class);
                        // The constant is compared first, so an order with a null estado is kept
                        // even when mostrarAgregados is false.
                        if (pedido != null && (mostrarAgregados || !"Completado".equals(pedido.getEstado()))) {
                            items.add(pedido);
                        }
                    }
                    liveData.setValue(items);
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    // A failed read publishes nothing, so liveData stays null and the next call
                    // reads again.
                    System.out.println("The read failed: " + error.getCode());
                }
            });
        }
        return liveData;
    }
}
