/*
 * Turns each child of a snapshot into a ranking card and appends it to a MovieCardViewModel's
 * list, publishing the list again after each card. Children that decode to null are skipped, and a
 * cancelled read or an exception is only printed.
 */
package app.anime;

import app.model2.RankingElement;
import app.model2.ShortMovie;
import java.util.Iterator;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class MovieCardsListener implements ValueEventListener {
    public final MovieCardViewModel viewModel;

    public MovieCardsListener(MovieCardViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "p0");
        System.out.println((Object) ("The read failed: " + databaseError.getMessage()));
    }

    @Override
    public final void onDataChange(DataSnapshot p02) {
        Intrinsics.checkNotNullParameter(p02, "p0");
        try {
            Iterator<DataSnapshot> children = p02.getChildren().iterator();
            while (children.hasNext()) {
                DataSnapshot next = children.next();
                // resolves the child reference; the result is not used
                ShortMovie shortMovie = next.getValue(ShortMovie.class);
                if (shortMovie != null) {
                    MovieCardViewModel viewModel = this.viewModel;
                    // The card takes the short's name, cover URI, average rating and release date.
                    // Only the last argument differs from AnimeCardsListener, which passes 3.
                    RankingElement item = new RankingElement(shortMovie.getNombre(), shortMovie.getUriimagenPortada(), shortMovie.getCalificacionPromedio(), shortMovie.getFechaEstreno(), 5);
                    viewModel.items.add(item);
                    viewModel.liveItems.setValue(viewModel.items);
                }
            }
        } catch (Exception e) {
            // A failing child ends the loop. Cards already added stay listed, and observers are
            // not notified again.
            e.printStackTrace();
        }
    }
}
