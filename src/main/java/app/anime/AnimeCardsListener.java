/*
 * Turns each child of a database snapshot into a ranking card and appends it to the
 * MovieCardViewModel's list. After every card the list is published again through LiveData.
 * Children that decode to null are skipped, and a cancelled read is only printed.
 */
package app.anime;

import app.model2.RankingElement;
import app.model2.ShortMovie;
import java.util.Iterator;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class AnimeCardsListener implements ValueEventListener {
    public final MovieCardViewModel viewModel;

    public AnimeCardsListener(MovieCardViewModel viewModel) {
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
                    // Each card takes the name, cover URI, average rating and release date from
                    // the decoded short. The last argument here is 3, while MovieCardsListener and
                    // the short-film listeners pass 5.
                    RankingElement item = new RankingElement(shortMovie.getNombre(), shortMovie.getUriimagenPortada(), shortMovie.getCalificacionPromedio(), shortMovie.getFechaEstreno(), 3);
                    viewModel.items.add(item);
                    // The same list instance is set after each add, so observers see it grow one
                    // card at a time. An exception ends the loop, and the cards added before it
                    // stay listed.
                    viewModel.liveItems.setValue(viewModel.items);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
