/*
 * Converts every movie under a Firebase value snapshot into a RankingElement and appends it to a
 * MovieCardViewModel, posting the list after each one. A failed read prints its error code.
 */
package app.anime;

import androidx.annotation.NonNull;

import app.admin.callbacks.ValueMappers;
import app.model2.RankingElement;
import app.model2.ShortMovie;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class MoviesListener implements ValueEventListener {

  public final MovieCardViewModel viewModel;

  public MoviesListener(MovieCardViewModel viewModel) {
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

    try {
      for (DataSnapshot child : snapshot.getChildren()) {
        ShortMovie movie = child.getValue(ShortMovie.class);
        if (movie != null) {
          // Name, cover image, average rating and release date come from the movie; the trailing 3
          // is a fixed constant passed for every movie.
          RankingElement element = new RankingElement(
              movie.getNombre(),
              movie.getUriimagenPortada(),
              movie.getCalificacionPromedio(),
              movie.getFechaEstreno(),
              3
          );

          viewModel.items.add(element);
          viewModel.liveItems.setValue(viewModel.items);
        }
      }
    } catch (Exception exception) {
      // An exception stops the loop, and the elements added before it stay in the list.
      exception.printStackTrace();
    }
  }
}
