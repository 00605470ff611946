/*
 * Holds a list of animes and the LiveData that publishes it. The list is filled by a one-shot
 * Firebase read that other listeners in the package also write into.
 */
package app.anime;

import androidx.lifecycle.LiveData;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import app.util.AppUtils;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model2.AnimeFb;

import java.util.ArrayList;

public final class AnimeDbViewModel extends ViewModel {
  /**
   * This is the single list instance that liveItems publishes, and AnimeChildListener appends to
   * it and replaces entries in it directly.
   */
  public final ArrayList<AnimeFb> items;
  public MutableLiveData<ArrayList<AnimeFb>> liveItems;


  {
    this.items = new ArrayList<AnimeFb>();
    this.liveItems = (new MutableLiveData<ArrayList<AnimeFb>>());
  }

  /**
   * The catalogue's Animes for the memory search: all of them for filterType 0, otherwise those
   * whose "estado" equals filterType. The list is read once, replaces items and is published to
   * liveItems.
   */
  public final LiveData<ArrayList<AnimeFb>> getRegistros(int filterType, AppBaseDatos database) {
    Query query = FirebaseDatabase.getInstance().getReference(AppUtils.buildLibraryPath("Animes", null, null, false));
    if (filterType != 0) {
      // The cast picks Firebase's numeric equalTo overload, so a child matches only when its
      // estado is stored as a number equal to filterType.
      query = query.orderByChild("estado").equalTo((double) filterType);
    }
    // A single-value listener fires once and is then removed, so later changes to the catalogue do
    // not reach items.
    query.addListenerForSingleValueEvent(new ValueEventListener() {
      @Override
      public void onDataChange(DataSnapshot snapshot) {
        items.clear();
        for (DataSnapshot child : snapshot.getChildren()) {
          AnimeFb element = child.getValue(AnimeFb.class);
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
    // The LiveData is returned before the read finishes, and callers see the list only once
    // onDataChange posts it.
    return liveItems;
  }
}
