/*
 * Checks a Firebase location once and branches on whether it exists. When it is missing, the next
 * node of the sync callback chain is notified. When it exists, the stored loader query is read
 * once with an AnimeDetailsLoader built over the MangaListViewModel. A cancellation is only
 * logged.
 */
package app.anime;

import androidx.annotation.NonNull;

import app.admin.callbacks.ValueMappers;
import app.ui.ActivityStateNode;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionalReloadListener implements ValueEventListener {

  public final MangaListViewModel repository;
  public final Query loader;
  public final ActivityStateNode syncCallback;

  public ConditionalReloadListener(MangaListViewModel repository, Query loader, ActivityStateNode syncCallback) {
    this.repository = repository;
    this.loader = loader;
    this.syncCallback = syncCallback;
  }

  @Override
  public void onCancelled(@NonNull DatabaseError error) {
    ValueMappers.logError(error, "p0", "ContentValues", "postMessages:onCancelled");
  }

  @Override
  public void onDataChange(@NonNull DataSnapshot snapshot) {
    Intrinsics.checkNotNullParameter(snapshot, "p0");
    if (!snapshot.exists()) {
      // Nothing is loaded on this path, so the chain moves on at once.
      var next = syncCallback.getOrCreateNext();
      next.notifyListener();
    } else {
      try {
        MangaListViewModel viewModel = repository;
        Query reference = loader;
        
        AnimeDetailsLoader listener = new AnimeDetailsLoader(viewModel);
        // The loader is a separate query from the one that triggered this callback, and its read
        // is single-shot; an exception while starting it is printed and the chain is not notified.
        reference.addListenerForSingleValueEvent(listener);
      } catch (Exception e) {
        //noinspection CallToPrintStackTrace
        e.printStackTrace();
      }
    }
  }
}
