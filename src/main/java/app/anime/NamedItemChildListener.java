package app.anime;

import app.model2.WaifuRanking;
import java.util.ArrayList;
import java.util.Objects;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Mirrors child events into viewModel.items and republishes that same list instance through
 * viewModel.liveData after every change.
 */
public final class NamedItemChildListener implements ChildEventListener {

    public final NamedItemListViewModel viewModel;

    public NamedItemChildListener(NamedItemListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // Only prints the failure; items keeps whatever it held and nothing is published.
        System.out.println("The read failed: " + databaseError.getDetails());
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        // A snapshot that maps to null is ignored, so the list and the LiveData stay as they were.
        WaifuRanking updatedItem = snapshot.getValue(WaifuRanking.class);
        if (updatedItem != null) {
            ArrayList<WaifuRanking> items = viewModel.items; // Obtenemos la lista actual
            // Items are matched by name, and only the first match is replaced; if no name matches,
            // the list is unchanged but still republished.
            for (int i = 0; i < items.size(); i++) {
                WaifuRanking item = items.get(i);
                if (Objects.equals(item.getName(), updatedItem.getName())) {
                    items.set(i, updatedItem); // Actualizamos el elemento si el nombre coincide
                    break;
                }
            }
            // Actualizamos el MutableLiveData con la lista modificada
            viewModel.liveData.setValue(items);
        }
    }

    /**
     * Appends without checking for an existing item with the same name.
     */
    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        WaifuRanking addedItem = snapshot.getValue(WaifuRanking.class);
        if (addedItem != null) {
            ArrayList<WaifuRanking> items = viewModel.items; // Obtenemos la lista actual
            items.add(addedItem); // Añadimos el elemento a la lista
            // Actualizamos el MutableLiveData con la lista modificada
            viewModel.liveData.setValue(items);
        }
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
        WaifuRanking removedItem = snapshot.getValue(WaifuRanking.class);
        if (removedItem != null) {
            ArrayList<WaifuRanking> items = viewModel.items; // Obtenemos la lista actual
            // remove() uses WaifuRanking.equals and drops only the first equal element; if none is
            // equal, the list is unchanged.
            items.remove(removedItem); // Removemos el elemento de la lista
            // Actualizamos el MutableLiveData con la lista modificada
            viewModel.liveData.setValue(items);
        }
    }

    /**
     * Moves are ignored, so the list stays in arrival order.
     */
    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
        // Opcional, puedes mantenerlo vacío si no se usa
    }
}
