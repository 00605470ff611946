/*
 * Film or short entries under a database path are loaded into a list that the view model keeps.
 * setData attaches a one-shot Firebase read and returns liveItems at once. The listener later
 * empties items, refills it from the children and sets that same list on liveItems.
 */
package app.anime;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import java.util.ArrayList;

import app.model2.ShortMovie;

/**
 * The catalogue's films or shorts for the memory search: the library node at path is read once,
 * replaces items and is published to liveItems.
 */
public final class MoviesViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<ShortMovie>> liveItems = new MutableLiveData<>();
    public final ArrayList<ShortMovie> items = new ArrayList<>();

    /**
     * The LiveData returned has no value until the read succeeds. A cancelled read publishes
     * nothing, so observers keep whatever value an earlier call left.
     */
    public final LiveData<ArrayList<ShortMovie>> setData(String path, AppBaseDatos database) {
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Clearing first means that a second call to setData replaces the list instead of
                // appending to it.
                items.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    ShortMovie element = child.getValue(ShortMovie.class);
                    if (element != null) {
                        items.add(element);
                    }
                }
                liveItems.setValue(items);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        return liveItems;
    }
}
