/*
 * Loads Mangas from Firebase into a list that is exposed as LiveData. getRegistros builds the
 * catalogue path with AppUtils.buildLibraryPath and optionally narrows it with a query on
 * "estado". It then registers a one-time read whose callback refills items and publishes them.
 */
package app.anime;

import java.util.ArrayList;

import androidx.lifecycle.LiveData;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import app.util.AppUtils;
import androidx.lifecycle.MutableLiveData;

import app.model2.MangaFb;

public final class MangaSearchViewModel extends androidx.lifecycle.ViewModel {
    public MutableLiveData<ArrayList<MangaFb>> liveItems = new MutableLiveData<ArrayList<MangaFb>>();

    public final ArrayList<MangaFb> items = new ArrayList<MangaFb>();

    /**
     * The catalogue's Mangas for the memory search: all of them for filterType 0, otherwise those
     * whose "estado" equals filterType. The list is read once, replaces items and is published to
     * liveItems.
     */
    public final LiveData<ArrayList<MangaFb>> getRegistros(int filterType, AppBaseDatos database) {
      Query query = FirebaseDatabase.getInstance().getReference(AppUtils.buildLibraryPath("Mangas", null, null, false));
      if (filterType != 0) {
        // The filter is compared as a number, so filterType 2 matches children whose estado is
        // stored as the number 2.
        query = query.orderByChild("estado").equalTo((double) filterType);
      }
      query.addListenerForSingleValueEvent(new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot snapshot) {
          // Clearing first makes each search replace the previous results instead of extending
          // them.
          items.clear();
          for (DataSnapshot child : snapshot.getChildren()) {
            MangaFb element = child.getValue(MangaFb.class);
            if (element != null) {
              items.add(element);
            }
          }
          liveItems.setValue(items);
        }

        // A cancelled read leaves items and liveItems as they were.
        @Override
        public void onCancelled(DatabaseError error) {
        }
      });
      // This returns before the read finishes, so observers may first see the previous list or no
      // value at all.
      return liveItems;
    }

    public final MutableLiveData<ArrayList<MangaFb>> getLiveItems() {
        return liveItems;
    }
}
