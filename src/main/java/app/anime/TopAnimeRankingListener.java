/*
 * Uses only whether the snapshot exists. When data is present it starts a one-time read of the
 * stored query, whose results SeriesRankingListener places into MangaRankingViewModel. When the
 * node is empty it calls notifyListener on the node returned by the stored ActivityStateNode's
 * getOrCreateNext.
 */
package app.anime;

import app.admin.callbacks.StoreHelpers;
import app.admin.callbacks.ValueMappers;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import app.ui.ActivityStateNode;

public final class TopAnimeRankingListener implements ValueEventListener {
   public final MangaRankingViewModel viewModel;
   public final Query query;
   public final ActivityStateNode connection;

   @Override
   public final void onCancelled(DatabaseError error) {
      ValueMappers.logError(error, "p0", "ContentValues", "postMessages:onCancelled");
   }

   @Override
   public final void onDataChange(DataSnapshot snapshot) {
      if (snapshot.exists()) {
         // Only the listener registration sits inside this try, so exceptions thrown later by
         // SeriesRankingListener are not caught here.
         try {
            MangaRankingViewModel viewModel = this.viewModel;
            Query query = this.query;
            // Each call that finds data reads the same query once through SeriesRankingListener.
            query.addListenerForSingleValueEvent(new SeriesRankingListener(viewModel));
         } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            builder = builder.append("Excepción ranking animes: ");
            String message = StoreHelpers.appendExceptionMessage(e, builder);
            System.out.println(message);
         }
      } else {
         // An empty or missing node skips the query entirely.
         ActivityStateNode connection = this.connection;
         connection.getOrCreateNext().notifyListener();
      }

   }

   public TopAnimeRankingListener(MangaRankingViewModel viewModel, Query query, ActivityStateNode connection) {
      this.viewModel = viewModel;
      this.query = query;
      this.connection = connection;
   }
}
