/*
 * Maps each child of a movie node to ShortMovie and turns it into a RankingElement card from the
 * name, cover image, average rating and release date, with a trailing 5. The card is appended to
 * MovieCardViewModel's list and that list is republished. The anime feeds use the same card type
 * with 1, and the manga feed uses it with 2.
 */
package app.anime;

import app.admin.callbacks.ValueMappers;
import app.model2.RankingElement;
import app.model2.ShortMovie;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import java.util.Iterator;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class MovieFeedListener implements ValueEventListener {
   public final MovieCardViewModel viewModel;

   @Override
   public final void onCancelled(DatabaseError error) {
      StringBuilder builder = ValueMappers.newMessageBuilder(error, "p0", "The read failed: ");
      builder = builder.append(error.getMessage());
      String message = builder.toString();
      System.out.println(message);
   }

   @Override
   public final void onDataChange(DataSnapshot snapshot) {
      // The single try spans all children, so the first mapping exception ends the loop after
      // printing its trace; earlier cards are kept.
      try {
         Iterator<DataSnapshot> children = snapshot.getChildren().iterator();

         while (children.hasNext()) {
            DataSnapshot entry = children.next();
            // the child reference is resolved but not used
            Object value = entry.getValue();
            ShortMovie movie = CustomClassMapper.convertToCustomClass(value, ShortMovie.class);
            if (movie != null) {
               MovieCardViewModel viewModel = this.viewModel;
               RankingElement item = new RankingElement(
                       movie.getNombre(),
                       movie.getUriimagenPortada(),
                       movie.getCalificacionPromedio(),
                       movie.getFechaEstreno(),
                       5
               );
               // No clearing happens here, so a second delivery appends the same movies again.
               viewModel.items.add(item);
               viewModel.liveItems.setValue(viewModel.items);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public MovieFeedListener(MovieCardViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
