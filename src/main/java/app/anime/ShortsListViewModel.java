package app.anime;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;
import java.util.Objects;

import app.model2.ShortMovie;
import app.util.AppUtils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Description: ViewModel that holds a live list of short movies
 * or movies, depending on the requested section.
 */
public final class ShortsListViewModel extends ViewModel {
    public MutableLiveData<ArrayList<ShortMovie>> liveData = new MutableLiveData<>();

    public final ArrayList<ShortMovie> items = new ArrayList<>();

    public final LiveData<ArrayList<ShortMovie>> loadShows(int season) {
        // Seasons 11 and 27 read Peliculas. Every other value, including zero and negatives, reads
        // Cortos.
        String child = season == 11 || season == 27 ? "Peliculas" : "Cortos";

        String path = AppUtils.buildLibraryPath(child, null, null, false);

        // Once getValue() is non-null, a call with another season registers nothing and returns the list
        // loaded for the first one.
        if (this.liveData.getValue() == null) {
            ChildEventListener childEventListener = new ChildEventListener() {
                // Adds the received entry.
                @Override
                public final void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                    // Only this handler catches decoding exceptions. The change handler below lets
                    // them propagate out of onChildChanged.
                    try {
                        ShortMovie result = snapshot.getValue(ShortMovie.class);
                        if (result != null) {
                            ShortsListViewModel.this.items.add(result);
                            ShortsListViewModel.this.liveData.setValue(ShortsListViewModel.this.items);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onCancelled(DatabaseError error) {
                }

                // Replaces the stored entry with the same name.
                @Override
                public final void onChildChanged(DataSnapshot snapshot, String previousChildName) {
                    ShortMovie result = snapshot.getValue(ShortMovie.class);
                    if (result != null) {
                        int index = 0;

                        for (Object obj : ShortsListViewModel.this.items) {
                            ShortMovie video = (ShortMovie) obj;
                            // Entries are matched by name only. With duplicates only the first is
                            // replaced. With no match, the list is republished unchanged.
                            if (Objects.equals(result.getNombre(), video.getNombre())) {
                                ShortsListViewModel.this.items.set(index, result);
                                break;
                            }
                            index++;
                        }
                        ShortsListViewModel.this.liveData.setValue(ShortsListViewModel.this.items);
                    }
                }

                @Override
                public final void onChildMoved(DataSnapshot snapshot, String previousChildName) {
                }

                @Override
                public final void onChildRemoved(DataSnapshot snapshot) {
                }
            };
            FirebaseDatabase.getInstance().getReference(path).addChildEventListener(childEventListener);
        }
        return this.liveData;
    }
}
