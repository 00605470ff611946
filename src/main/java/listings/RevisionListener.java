package listings;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

/**
 * Listener of one kind's node in the review queue: on every change, that kind's entries are read
 * as modelo and handed to the view model, which adds those not listed yet; an entry that cannot be
 * read is left out.
 */
public abstract class RevisionListener implements ValueEventListener {
    public final ListasMarcadasViewModel viewModel;
    public final int tipo;
    public final Class<?> modelo;

    public RevisionListener(ListasMarcadasViewModel viewModel, int tipo, Class<?> modelo) {
        this.viewModel = viewModel;
        this.tipo = tipo;
        this.modelo = modelo;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        ArrayList<Object> items = new ArrayList<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            try {
                Object item = child.getValue(modelo);
                if (item != null) {
                    items.add(item);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        viewModel.addItems(items);
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        System.out.println("The read failed: " + error.getMessage());
    }
}
