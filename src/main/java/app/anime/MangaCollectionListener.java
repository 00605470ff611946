/*
 * Maps the snapshot as a whole to a MangaFb and, if the node held data, appends it to
 * MangasViewModel's list and sets that list on its LiveData again. A cancelled read is ignored.
 */
package app.anime;

import app.model2.MangaFb;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class MangaCollectionListener implements ValueEventListener {
   public final MangasViewModel viewModel;

   @Override
   public final void onCancelled(DatabaseError error) {
   }

   @Override
   public final void onDataChange(DataSnapshot dataSnapshot) {
      MangaFb manga = dataSnapshot.getValue(MangaFb.class);
      if (manga != null) {
         MangasViewModel viewModel = this.viewModel;
         viewModel.items.add(manga);
         viewModel.liveData.setValue(viewModel.items);
      }
   }

   public MangaCollectionListener(MangasViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
