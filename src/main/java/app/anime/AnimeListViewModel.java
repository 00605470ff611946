/*
 * Loads animes from the library's Animes path, either all of them or those with a given estado. A
 * Firebase child listener then keeps the list current. onChildAdded appends and onChildChanged
 * replaces by name, and both post the shared list; removals and moves leave it untouched.
 * loadAnimes attaches the listener only while the LiveData has never held a value.
 */
package app.anime;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model2.AnimeFb;
import app.util.AppUtils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AnimeListViewModel extends ViewModel {
  public final ArrayList<AnimeFb> items;
  public MutableLiveData<ArrayList<AnimeFb>> liveItems;


  {
    this.items = new ArrayList<AnimeFb>();
    this.liveItems = (new MutableLiveData<ArrayList<AnimeFb>>());
  }

  public final LiveData<ArrayList<AnimeFb>> loadAnimes(int filterType) {
    MutableLiveData<ArrayList<AnimeFb>> liveData = this.liveItems;
    // The guard checks the LiveData's value, which is set only by a child event. A later call with
    // a different filterType therefore returns the earlier results unchanged.
    if (liveData.getValue() == null) {
      Query query;
      // filterType 0 means no filter; any other value is compared with each anime's estado.
      if (filterType == 0) {
        String path = AppUtils.buildLibraryPath("Animes", null, null, false);
        query = FirebaseDatabase.getInstance().getReference(path);
      } else {
        String path = AppUtils.buildLibraryPath("Animes", null, null, false);
        // The cast to double selects the numeric equalTo overload, so estado must be stored as a
        // number to match.
        query = FirebaseDatabase.getInstance().getReference(path).orderByChild("estado").equalTo((double) filterType);
      }

      query.addChildEventListener(new ChildEventListener() {

        @Override
        public void onCancelled(@NonNull DatabaseError error) {
          Intrinsics.checkNotNullParameter(error, "error");
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot snapshot) {
          Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildName) {
          Intrinsics.checkNotNullParameter(snapshot, "snapshot");
          AnimeFb changed = snapshot.getValue(AnimeFb.class);
          if (changed != null) {
            AnimeListViewModel viewModel = AnimeListViewModel.this;
            ArrayList<AnimeFb> animesList = viewModel.items;
            int index = 0;

            // index runs one ahead of current, so current is the position of the item being
            // tested.
            for (Object item : animesList) {
              int current = index;
              ++index;
              if (current < 0) {
                CollectionsKt.throwIndexOverflow();
              }

              AnimeFb anime = (AnimeFb) item;
              // Only the first anime with the same name is replaced; if none matches, nothing is
              // added and the unchanged list is still posted.
              if (Intrinsics.areEqual(changed.getNombre(), anime.getNombre())) {
                viewModel.items.set(current, changed);
                break;
              }
            }

            viewModel.liveItems.setValue(viewModel.items);
          }
        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot snapshot, String previousChildName) {
          Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        }

        @Override
        public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildName) {
          Intrinsics.checkNotNullParameter(snapshot, "snapshot");

          try {
            AnimeFb anime = snapshot.getValue(AnimeFb.class);
            if (anime != null) {
              AnimeListViewModel viewModel = AnimeListViewModel.this;
              // Firebase delivers each existing child here once when the listener attaches, and
              // then each new one, so this append builds the initial list as well as handling
              // later additions.
              viewModel.items.add(anime);
              viewModel.liveItems.setValue(viewModel.items);
            }
          } catch (Exception exception) {
            // A mapping failure skips only that child, and the listener stays attached.
            exception.printStackTrace();
          }
        }
      });
    }

    return this.liveItems;
  }
}
