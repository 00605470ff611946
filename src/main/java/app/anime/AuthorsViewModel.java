/*
 * Keeps a live list of authors or directors in a ViewModel. The library type picks the folder, and
 * Firebase child events are mirrored onto the list. Additions append, changes replace the entry
 * with the same name and removals delete the equal entry, each followed by posting the list. The
 * listener is attached only while the LiveData has never held a value, so later calls return the
 * existing stream.
 */
package app.anime;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.admin.callbacks.ValueMappers;
import app.model2.DirectorAuthor;
import app.util.AppUtils;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AuthorsViewModel extends ViewModel {
  public MutableLiveData<ArrayList<DirectorAuthor>> liveItems;
  public final ArrayList<DirectorAuthor> items;


  {
    this.items = new ArrayList<DirectorAuthor>();
    this.liveItems = (new MutableLiveData<ArrayList<DirectorAuthor>>());
  }

  public final LiveData<ArrayList<DirectorAuthor>> loadAuthors(int libraryType) {
    MutableLiveData<ArrayList<DirectorAuthor>> liveData = this.liveItems;
    if (liveData.getValue() == null) {
      String folder;
      // Library types 6 and 14 read the Directores folder; every other value, for example 3, reads
      // Autores.
      if (libraryType != 6 && libraryType != 14) {
        folder = "Autores";
      } else {
        folder = "Directores";
      }

      String path = AppUtils.buildLibraryPath(folder, null, null, false);
      FirebaseDatabase database = FirebaseDatabase.getInstance();
      database.getReference(path).addChildEventListener((ChildEventListener) (new ChildEventListener() {
        @Override
        public void onCancelled(@NonNull DatabaseError error) {
          ValueMappers.logError(error, "p0", "ContentValues", "postMessages:onCancelled");
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot snapshot) {
          Intrinsics.checkNotNullParameter(snapshot, "p0");
          // A snapshot that does not exist is ignored here and in the change and add handlers.
          if (!snapshot.exists()) {
            return;
          }

          DirectorAuthor removed = snapshot.getValue(DirectorAuthor.class);
          if (removed != null) {
            AuthorsViewModel viewModel = AuthorsViewModel.this;
            // ArrayList.remove relies on DirectorAuthor's equals, so the entry goes only if the
            // mapped object compares equal to one in the list; otherwise the list is still posted
            // unchanged.
            viewModel.items.remove(removed);
            viewModel.liveItems.setValue(viewModel.items);
          }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot snapshot, String previousChildName) {
          Intrinsics.checkNotNullParameter(snapshot, "p0");
          if (!snapshot.exists()) {
            return;
          }

          DirectorAuthor changed = snapshot.getValue(DirectorAuthor.class);
          if (changed != null) {
            AuthorsViewModel viewModel = AuthorsViewModel.this;

            int index = 0;

            for (DirectorAuthor director : viewModel.items) {
              int current = index;
              ++index;

              // The index turns negative only after int overflow, which the Kotlin helper reports
              // by throwing.
              if (current < 0) {
                CollectionsKt.throwIndexOverflow();
              }

              // Entries are matched by name alone, and only the first match is replaced.
              if (Intrinsics.areEqual(changed.getNombre(), director.getNombre())) {
                viewModel.items.set(current, changed);
                break;
              }
            }

            viewModel.liveItems.setValue(viewModel.items);
          }
        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot snapshot, String previousChildName) {
          Intrinsics.checkNotNullParameter(snapshot, "p0");
        }

        @Override
        public void onChildAdded(@NonNull DataSnapshot snapshot, String previousChildName) {
          Intrinsics.checkNotNullParameter(snapshot, "p0");
          if (!snapshot.exists()) {
            return;
          }

          DirectorAuthor added = snapshot.getValue(DirectorAuthor.class);
          if (added != null) {
            AuthorsViewModel viewModel = AuthorsViewModel.this;
            // Existing children also arrive here once when the listener attaches, so this append
            // builds the initial list.
            viewModel.items.add(added);
            viewModel.liveItems.setValue(viewModel.items);
          }
        }
      }));
    }

    return this.liveItems;
  }
}
