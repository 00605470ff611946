package app.anime;

import app.admin.callbacks.ValueMappers;
import app.model2.MangaFb;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Maps the whole snapshot to one MangaFb and appends it to MangaRankingViewModel. A null value adds
 * nothing, and mapping exceptions are only printed.
 */
public final class MangaPopularListener implements ValueEventListener {
   public final MangaRankingViewModel viewModel;

   @Override
   public final void onCancelled(DatabaseError error) {
      ValueMappers.logError(error, "p0", "ContentValues", "postMessages:onCancelled");
   }

   @Override
   public final void onDataChange(DataSnapshot snapshot) {
      try {
         MangaFb manga = snapshot.getValue(MangaFb.class);
         if (manga != null) {
            MangaRankingViewModel viewModel = this.viewModel;
            viewModel.items.add(manga);
            viewModel.liveData.setValue(viewModel.items);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public MangaPopularListener(MangaRankingViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
