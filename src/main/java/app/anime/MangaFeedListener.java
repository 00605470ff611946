/*
 * Builds a RankingElement card from each manga child, using its name, cover image, average rating
 * and publication date with a trailing 2. Cards are appended to MovieCardViewModel's list, which
 * is published after every addition. The same list type is filled with 1 by the anime feeds and
 * with 5 by MovieFeedListener.
 */
package app.anime;

import app.admin.callbacks.ValueMappers;
import app.model2.MangaFb;
import app.model2.RankingElement;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import java.util.Iterator;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class MangaFeedListener implements ValueEventListener {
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
      // Because the try encloses the loop, a child that throws while mapping halts the rest; the
      // trace is printed and earlier cards remain.
      try {
         Iterator<DataSnapshot> children = snapshot.getChildren().iterator();

         while (children.hasNext()) {
            DataSnapshot entry = children.next();
            // the child reference is resolved but not used
            Object value = entry.getValue();
            MangaFb mangaFb = CustomClassMapper.convertToCustomClass(value, MangaFb.class);
            if (mangaFb != null) {
               MovieCardViewModel viewModel = this.viewModel;
               RankingElement item = new RankingElement(
                       mangaFb.getNombre(),
                       mangaFb.getUriimagenPortada(),
                       mangaFb.getCalificacionPromedio(),
                       mangaFb.getFechaPublicacion(),
                       2
               );
               viewModel.items.add(item);
               // Observers get the same list instance each time, now one card longer.
               viewModel.liveItems.setValue(viewModel.items);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public MangaFeedListener(MovieCardViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
