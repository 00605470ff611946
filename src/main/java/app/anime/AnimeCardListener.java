/*
 * Turns every anime under a Firebase value snapshot into a RankingElement and appends it to the
 * ListingViewModel's list, posting the list after each element. A failed read prints its error
 * code, and an exception while converting prints a message and stops the loop.
 */
package app.anime;

import androidx.annotation.NonNull;

import app.admin.callbacks.StoreHelpers;
import app.admin.callbacks.ValueMappers;
import app.model2.AnimeFb;
import app.model2.RankingElement;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class AnimeCardListener implements ValueEventListener {

  public final ListingViewModel viewModel;

  public AnimeCardListener(ListingViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onCancelled(@NonNull DatabaseError error) {
    String message = ValueMappers.newMessageBuilder(error, "p0", "The read failed: ").append(error.getCode()).toString();
    System.out.println(message);
  }

  @Override
  public void onDataChange(@NonNull DataSnapshot snapshot) {
    Intrinsics.checkNotNullParameter(snapshot, "p0");

    String message;
    try {
      for (DataSnapshot child : snapshot.getChildren()) {
        AnimeFb anime = child.getValue(AnimeFb.class);
        if (anime != null) {
          // Name, vertical image, average rating and first-air date are copied from the anime; the
          // trailing 1 is a fixed constant passed for every anime.
          RankingElement element = new RankingElement(
              anime.getNombre(),
              anime.getUriimagenVertical(),
              anime.getCalificacionPromedio(),
              anime.getFechaPrimerEmision(),
              1
          );

          viewModel.items.add(element);
          // Posting inside the loop means observers see the list grow one element at a time.
          viewModel.liveItems.setValue(viewModel.items);
        }
      }
    } catch (Exception exception) {
      // An exception ends the loop, so elements added before it stay in the list and later
      // children are skipped.
      message = StoreHelpers.appendExceptionMessage(exception, new StringBuilder("Excepción animes todos: "));
      System.out.println(message);
    }

  }
}
