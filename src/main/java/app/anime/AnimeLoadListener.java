/*
 * Turns a one-time read of movie children into ranking rows. onDataChange walks every child of the
 * snapshot and converts each non-null ShortMovie into a RankingElement with a fixed last argument
 * of 3. Each row is appended to the view model's items list, and that same list is pushed through
 * liveItems.
 */
package app.anime;

import app.model2.RankingElement;
import app.model2.ShortMovie;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class AnimeLoadListener implements ValueEventListener {

    public final MovieCardViewModel viewModel;

    public AnimeLoadListener(MovieCardViewModel viewModel) {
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
                    // The list is republished after each child, so observers can see it grow one
                    // row at a time. Nothing clears items first, so a further onDataChange appends
                    // after the rows already there.
                    viewModel.liveItems.setValue(viewModel.items);
                }
            }
        } catch (Exception e) {
            // An exception, for example from a failed conversion, ends the loop; rows added before
            // it stay in the list and remain published.
            e.printStackTrace();
        }
    }
}
