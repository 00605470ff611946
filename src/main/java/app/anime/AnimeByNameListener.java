/*
 * Maps the whole snapshot, not its children, to one AnimeFb and appends it to AnimeViewModel's
 * list, then republishes the list. A node without data maps to null and adds nothing, and
 * cancellation is ignored.
 */
package app.anime;

import app.model2.AnimeFb;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class AnimeByNameListener implements ValueEventListener {
   public final AnimeViewModel viewModel;

   @Override
   public final void onCancelled(DatabaseError error) {
   }

   @Override
   public final void onDataChange(DataSnapshot dataSnapshot) {
      AnimeFb anime = dataSnapshot.getValue(AnimeFb.class);
      if (anime != null) {
         AnimeViewModel viewModel = this.viewModel;
         viewModel.items.add(anime);
         viewModel.liveData.setValue(viewModel.items);
      }
   }

   public AnimeByNameListener(AnimeViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
