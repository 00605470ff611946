/*
 * Converts each child of an anime node into a RankingElement card and appends it to
 * MovieCardViewModel's list, republishing the list after each card. A card takes the name,
 * vertical image, average rating and first-airing date, plus a trailing 1. MangaFeedListener
 * passes 2 and MovieFeedListener passes 5 into the same list type.
 */
package app.anime;

import app.admin.callbacks.ValueMappers;
import app.model2.AnimeFb;
import app.model2.RankingElement;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import java.util.Iterator;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class AnimeFeedListener implements ValueEventListener {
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
      // A mapping exception on any child stops the loop and is printed with its stack trace; cards
      // added before it stay in the list.
      try {
         Iterator<DataSnapshot> children = snapshot.getChildren().iterator();

         while (children.hasNext()) {
            DataSnapshot entry = children.next();
            // the child reference is resolved but not used
            Object value = entry.getValue();
            AnimeFb animeFb = CustomClassMapper.convertToCustomClass(value, AnimeFb.class);
            if (animeFb != null) {
               MovieCardViewModel viewModel = this.viewModel;
               RankingElement item = new RankingElement(
                       animeFb.getNombre(),
                       animeFb.getUriimagenVertical(),
                       animeFb.getCalificacionPromedio(),
                       animeFb.getFechaPrimerEmision(),
                       1
               );
               // Items is never reset here, so a repeated delivery adds the same cards again.
               viewModel.items.add(item);
               viewModel.liveItems.setValue(viewModel.items);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public AnimeFeedListener(MovieCardViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
