package app.anime;

import androidx.annotation.NonNull;
import app.model2.RankingAnimeSeasonFb;
import java.util.ArrayList;
import java.util.Objects;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Mirrors ranking children into viewModel.items and republishes the same list after each event.
 */
public final class RankingChildListener implements ChildEventListener {

    public final RankingViewModel viewModel;

    public RankingChildListener(RankingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCancelled(@NonNull DatabaseError error) {
        // Only prints the failure; the list and the LiveData keep their state.
        System.out.println("The read failed: " + error.getDetails());
    }

    @Override
    public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildName) {
        // A child that maps to null is skipped entirely.
        RankingAnimeSeasonFb updatedItem = snapshot.getValue(RankingAnimeSeasonFb.class);
        if (updatedItem != null) {
            ArrayList<RankingAnimeSeasonFb> items = viewModel.items; // Obtenemos la lista actual
            // Entries are matched by getNombre and only the first match is replaced; with no match
            // the list is republished unchanged.
            for (int i = 0; i < items.size(); i++) {
                RankingAnimeSeasonFb item = items.get(i);
                if (Objects.equals(item.getNombre(), updatedItem.getNombre())) {
                    items.set(i, updatedItem); // Actualizamos el elemento si el nombre coincide
                    break;
                }
            }
            // Actualizamos el MutableLiveData con la lista modificada
            viewModel.liveData.setValue(items);
        }
    }

    @Override
    public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildName) {
        RankingAnimeSeasonFb addedItem = snapshot.getValue(RankingAnimeSeasonFb.class);
        if (addedItem != null) {
            ArrayList<RankingAnimeSeasonFb> items = viewModel.items; // Obtenemos la lista actual
            // Appends in arrival order; there is no duplicate check by name.
            items.add(addedItem); // Añadimos el elemento a la lista
            // Actualizamos el MutableLiveData con la lista modificada
            viewModel.liveData.setValue(items);
        }
    }

    @Override
    public void onChildRemoved(@NonNull DataSnapshot snapshot) {
        RankingAnimeSeasonFb removedItem = snapshot.getValue(RankingAnimeSeasonFb.class);
        if (removedItem != null) {
            ArrayList<RankingAnimeSeasonFb> items = viewModel.items; // Obtenemos la lista actual
            // Uses RankingAnimeSeasonFb.equals and removes only the first equal entry.
            items.remove(removedItem); // Removemos el elemento de la lista
            // Actualizamos el MutableLiveData con la lista modificada
            viewModel.liveData.setValue(items);
        }
    }

    /**
     * Moves are ignored, so reordering by "puntos" on the source is not reflected in the list.
     */
    @Override
    public void onChildMoved(@NonNull DataSnapshot snapshot, String previousChildName) {
        // Opcional: Implementación para reordenar, mantén vacío si no es necesario
    }
}
