package app.anime;

import app.admin.callbacks.StoreHelpers;
import app.admin.callbacks.ValueMappers;
import app.model2.AnimeFb;
import dbmapper.Deserializer;
import dbnode.ChildEntry;
import dbnode.ChildSnapshot;
import realtimedb.ChildIterator;
import realtimedb.DataSnapshot;
import realtimedb.DatabaseError;
import realtimedb.ValueListener;

/**
 * Appends each child that maps to AnimeFb to the ObjectListViewModel list and posts after every
 * element.
 */
public final class AnimeAllListener implements ValueListener {
   public final ObjectListViewModel viewModel;

   @Override
   public final void onCancelled(DatabaseError error) {
      // A failed read is only printed, and the posted list is left as it is.
      StringBuilder builder = ValueMappers.newMessageBuilder(error, "p0", "The read failed: ");
      builder = builder.append(error.message);
      String message = builder.toString();
      System.out.println(message);
   }

   @Override
   public final void onDataChange(DataSnapshot snapshot) {
      // An exception ends the loop and is only printed with its prefix. Elements added earlier
      // stay in the list and stay posted.
      try {
         ChildIterator children = snapshot.children();

         while (children.iterator.hasNext()) {
            ChildEntry entry = (ChildEntry) children.iterator.next();
            // the child reference is resolved but not used
            children.snapshot.reference.child(entry.key.path);
            Object value = ChildSnapshot.of(entry.snapshot).node.getValue();
            AnimeFb anime = Deserializer.deserialize(value, AnimeFb.class);
            if (anime != null) {
               ObjectListViewModel viewModel = this.viewModel;
               viewModel.items.add(anime);
               viewModel.liveData.setValue(viewModel.items);
            }
         }
      } catch (Exception e) {
         StringBuilder builder = new StringBuilder();
         builder = builder.append("Excepción animes todos: ");
         String message = StoreHelpers.appendExceptionMessage(e, builder);
         System.out.println(message);
      }

   }

   public AnimeAllListener(ObjectListViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
