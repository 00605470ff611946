/*
 * Appends one anime, read from a Firebase value event, to the shared list of a MangaListViewModel
 * and posts that same list through its LiveData; a cancelled read is only logged.
 */
package app.anime;

import androidx.annotation.NonNull;

import app.admin.callbacks.ValueMappers;
import app.model2.AnimeFb;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class AnimeAddListener implements ValueEventListener {
  
  public final MangaListViewModel viewModel;

  public AnimeAddListener(MangaListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onCancelled(@NonNull DatabaseError error) {
    ValueMappers.logError(error, "p0", "ContentValues", "postMessages:onCancelled");
  }

  @Override
  public void onDataChange(@NonNull DataSnapshot snapshot) {
    Intrinsics.checkNotNullParameter(snapshot, "p0");
    try {
      AnimeFb anime = snapshot.getValue(AnimeFb.class);
      if (anime != null) {
        MangaListViewModel viewModel = this.viewModel;
        // Appends with no duplicate check, and posts the list instance itself, so observers and
        // the view model hold the same object.
        viewModel.items.add(anime);
        viewModel.liveData.setValue(viewModel.items);
      }
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }
}
