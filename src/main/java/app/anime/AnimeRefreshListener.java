/*
 * Builds ranking rows from a value read of movie children. Every child that converts to a non-null
 * ShortMovie becomes a RankingElement with a fixed last argument of 3. The row is appended to the
 * shared items list of MovieCardViewModel, and that list instance is then pushed to liveItems.
 */
package app.anime;

import app.model2.RankingElement;
import app.model2.ShortMovie;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class AnimeRefreshListener implements ValueEventListener {

    public final MovieCardViewModel viewModel;

    public AnimeRefreshListener(MovieCardViewModel viewModel) {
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
                    // Each child triggers its own setValue. Earlier contents of items are kept, so
                    // another delivery adds rows after the existing ones and does not replace
                    // them.
                    viewModel.liveItems.setValue(viewModel.items);
                }
            }
        } catch (Exception e) {
            // Any exception stops the remaining children from being processed; whatever was
            // appended before it stays in the list.
            e.printStackTrace();
        }
    }
}
