package app.anime;

import app.admin.callbacks.ValueMappers;
import app.model2.AnimeFb;
import app.model2.RankingElement;
import dbmapper.Deserializer;
import dbnode.ChildEntry;
import dbnode.ChildSnapshot;
import realtimedb.ChildIterator;
import realtimedb.DataSnapshot;
import realtimedb.DatabaseError;
import realtimedb.ValueListener;

/**
 * Maps each AnimeFb child to a RankingElement using the vertical image and first-air date, with
 * trailing constant 1. This is the same mapping as RecentAnimeFeedListener.
 */
public final class AnimeFeedListener implements ValueListener {
   public final MovieCardViewModel viewModel;

   @Override
   public final void onCancelled(DatabaseError error) {
      StringBuilder builder = ValueMappers.newMessageBuilder(error, "p0", "The read failed: ");
      builder = builder.append(error.message);
      String message = builder.toString();
      System.out.println(message);
   }

   @Override
   public final void onDataChange(DataSnapshot snapshot) {
      // An exception ends the loop, but elements added before it stay in items and have already
      // been posted.
      try {
         ChildIterator children = snapshot.children();

         while (children.iterator.hasNext()) {
            ChildEntry entry = (ChildEntry) children.iterator.next();
            // the child reference is resolved but not used
            children.snapshot.reference.child(entry.key.path);
            Object value = ChildSnapshot.of(entry.snapshot).node.getValue();
            AnimeFb animeFb = Deserializer.deserialize(value, AnimeFb.class);
            if (animeFb != null) {
               MovieCardViewModel viewModel = this.viewModel;
               RankingElement item = new RankingElement(
                       animeFb.getNombre(),
                       animeFb.getUriimagenVertical(),
                       animeFb.getCalificacionPromedio(),
                       animeFb.getFechaPrimerEmision(),
                       1
               );
               viewModel.items.add(item);
               // This posts after each element, and observers always receive the same mutable list
               // instance.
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
