/*
 * Keeps an AnimeDbViewModel's list in step with child events from a Firebase anime query. An added
 * anime is appended only when the local database has no memory of type "Anime" with that name. A
 * changed anime replaces the list entry with the same name. Removals, moves and cancellations do
 * nothing beyond the null check. Every change that touches the list is posted through liveItems.
 */
package app.anime;

import androidx.annotation.NonNull;

import app.model2.AnimeFb;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class AnimeChildListener implements ChildEventListener {

  public final AnimeDbViewModel viewModel;
  public final AppBaseDatos database;

  public AnimeChildListener(AnimeDbViewModel viewModel, AppBaseDatos database) {
    this.viewModel = viewModel;
    this.database = database;
  }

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
      AnimeDbViewModel viewModel = this.viewModel;

      // The position is counted by hand because ArrayList.set needs the index of the match.
      int index = 0;
      Iterator<AnimeFb> iterator = viewModel.items.iterator();

      while (iterator.hasNext()) {
        Object item = iterator.next();
        int nextIndex = index + 1;
        // The index turns negative only after int overflow, which the Kotlin helper reports by
        // throwing.
        if (index < 0) {
          CollectionsKt.throwIndexOverflow();
        }
        AnimeFb current = (AnimeFb) item;
        // Animes are matched by name alone and only the first match is replaced; if none matches,
        // the list is unchanged but still posted.
        if (Intrinsics.areEqual(changed.getNombre(), current.getNombre())) {
          viewModel.items.set(index, changed);
          break;
        }

        index = nextIndex;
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
      // A snapshot that fails to map throws into the catch below, which only prints the stack
      // trace.
      AnimeFb anime = snapshot.getValue(AnimeFb.class);
      if (anime != null) {
        AnimeDbViewModel vModel = viewModel;

        // Only list animes that are not already stored locally
        if (database.memoryDao().findByTypeAndName("Anime", anime.getNombre()) == null) {
          vModel.items.add(anime);
          vModel.liveItems.setValue(vModel.items);
        }
      }
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }
}
