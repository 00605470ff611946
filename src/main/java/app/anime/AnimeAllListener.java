/*
 * Reads a node whose children are anime records, maps each child to AnimeFb and appends it to the
 * view model's shared list. The list is republished through its LiveData after every addition.
 * Read failures and mapping exceptions are only printed to standard output.
 */
package app.anime;

import app.admin.callbacks.StoreHelpers;
import app.admin.callbacks.ValueMappers;
import app.model2.AnimeFb;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import java.util.Iterator;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class AnimeAllListener implements ValueEventListener {
   public final ObjectListViewModel viewModel;

   @Override
   public final void onCancelled(DatabaseError error) {
      StringBuilder builder = ValueMappers.newMessageBuilder(error, "p0", "The read failed: ");
      builder = builder.append(error.getMessage());
      String message = builder.toString();
      System.out.println(message);
   }

   @Override
   public final void onDataChange(DataSnapshot snapshot) {
      // The try wraps the whole loop, so one child that fails to map ends it: children already
      // added stay in the list and later ones are skipped.
      try {
         Iterator<DataSnapshot> children = snapshot.getChildren().iterator();

         while (children.hasNext()) {
            DataSnapshot entry = children.next();
            // the child reference is resolved but not used
            Object value = entry.getValue();
            AnimeFb anime = CustomClassMapper.convertToCustomClass(value, AnimeFb.class);
            if (anime != null) {
               ObjectListViewModel viewModel = this.viewModel;
               // Nothing here clears items, so each delivered snapshot appends to whatever earlier
               // ones left, and observers receive the same list instance every time.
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
