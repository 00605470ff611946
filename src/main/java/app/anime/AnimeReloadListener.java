/*
 * Maps a value snapshot of movie children to ranking rows. Each child that deserializes to a
 * non-null ShortMovie is copied into a RankingElement whose last argument is always 3. The row is
 * added to MovieCardViewModel.items, and liveItems is set again to that same list.
 */
package app.anime;

import app.model2.RankingElement;
import app.model2.ShortMovie;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class AnimeReloadListener implements ValueEventListener {

    public final MovieCardViewModel viewModel;

    public AnimeReloadListener(MovieCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCancelled(DatabaseError p0) {
        System.out.println("The read failed: " + p0.getDetails());
    }

    @Override
    public void onDataChange(DataSnapshot p0) {
        try {
            for (DataSnapshot snapshot : p0.getChildren()) {
                ShortMovie shortMovie = snapshot.getValue(ShortMovie.class);
                if (shortMovie != null) {
                    RankingElement rankingElement = new RankingElement(
                            shortMovie.getNombre(),
                            shortMovie.getUriimagenPortada(),
                            shortMovie.getCalificacionPromedio(),
                            shortMovie.getFechaEstreno(),
                            3
                    );

                    viewModel.items.add(rankingElement);
                    // Publishing happens per child rather than once at the end. items is never
                    // emptied here, so a later call extends the list rather than rebuilding it.
                    viewModel.liveItems.setValue(viewModel.items);
                }
            }
        } catch (Exception e) {
            // An exception ends the loop early; rows added up to that point remain in items and
            // have already been published.
            e.printStackTrace();
        }
    }
}
