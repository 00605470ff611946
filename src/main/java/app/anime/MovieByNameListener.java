package app.anime;

import app.model2.ShortMovie;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Maps the whole snapshot to one ShortMovie and appends it. A null value adds nothing, and
 * cancelled reads are silently ignored.
 */
public final class MovieByNameListener implements ValueEventListener {
   public final ShowListViewModel viewModel;

   @Override
   public final void onCancelled(DatabaseError error) {
   }

   @Override
   public final void onDataChange(DataSnapshot dataSnapshot) {
      ShortMovie movie = dataSnapshot.getValue(ShortMovie.class);
      if (movie != null) {
         ShowListViewModel viewModel = this.viewModel;
         viewModel.items.add(movie);
         viewModel.liveData.setValue(viewModel.items);
      }
   }

   public MovieByNameListener(ShowListViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
