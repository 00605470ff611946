/*
 * Handles the top-ten opinion counts that OpinionsViewModel.getMonthlyOpinions queries, passing
 * each child, as an ElementOpinionCount, back to loadElements with the element type given at
 * construction. loadElements then fetches the element itself, so this listener only fans out reads
 * and adds nothing to the list directly. Because it is registered with addValueEventListener,
 * every later change to the queried node runs it again.
 */
package app.anime;

import app.admin.callbacks.StoreHelpers;
import app.admin.callbacks.ValueMappers;
import app.model2.ElementOpinionCount;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import java.util.Iterator;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class ElementDetailListener implements ValueEventListener {
   public final OpinionsViewModel viewModel;
   public final String elementType;

   @Override
   public final void onCancelled(DatabaseError error) {
      StringBuilder builder = ValueMappers.newMessageBuilder(error, "p0", "The read failed: ");
      builder = builder.append(error.getMessage());
      String message = builder.toString();
      System.out.println(message);
   }

   @Override
   public final void onDataChange(DataSnapshot snapshot) {
      // A null value means the month and type hold no counts, so nothing is requested.
      if (snapshot.getValue() == null) {
         return;
      }

      try {
         Iterator<DataSnapshot> children = snapshot.getChildren().iterator();

         while (children.hasNext()) {
            DataSnapshot entry = children.next();
            // the child reference is resolved but not used
            try {
               Object value = entry.getValue();
               // Snapshot children follow the query's order, ascending cantidadMemorias, so the
               // smallest of the ten counts is handed on first.
               ElementOpinionCount count = CustomClassMapper.convertToCustomClass(value, ElementOpinionCount.class);
               if (count != null) {
                  // A null elementType makes loadElements throw on hashCode. That is printed
                  // here, and the remaining children are still processed.
                  viewModel.loadElements(count, elementType);
               }
            } catch (Exception ex) {
               System.out.println("Excepción animes todos: " + ex.getMessage());
            }
         }
      } catch (Exception e) {
         // The outer catch only sees failures from getting or stepping the iterator. Its inner try
         // covers a failure while building the message, which is then printed with a different
         // prefix.
         try {
            StringBuilder builder = new StringBuilder();
            builder = builder.append("Excepción animes todos: ");
            builder = builder.append(e.getMessage());
            String message = builder.toString();
            System.out.println(message);
         } catch (Exception e1) {
            StringBuilder builder = new StringBuilder();
            builder = builder.append("Excepción Chats: ");
            String message = StoreHelpers.appendExceptionMessage(e1, builder);
            System.out.println(message);
         }
      }

   }

   public ElementDetailListener(OpinionsViewModel viewModel, String elementType) {
      this.viewModel = viewModel;
      this.elementType = elementType;
   }
}
