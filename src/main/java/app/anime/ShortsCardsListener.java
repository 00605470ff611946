/*
 * Fills ListingViewModel's list with ranking cards built from each child of a snapshot and
 * publishes the list again after every card. One try covers the whole loop, so the first child
 * that fails to decode ends processing. Cards added before that child stay, and the error is only
 * printed.
 */
package app.anime;

import app.admin.callbacks.StoreHelpers;
import app.model2.RankingElement;
import app.model2.ShortMovie;
import java.util.Iterator;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class ShortsCardsListener implements ValueEventListener {
    public final ListingViewModel viewModel;

    public ShortsCardsListener(ListingViewModel viewModel) {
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
                    ListingViewModel viewModel = this.viewModel;
                    // The fields come from the short, and the last argument is 5, as in
                    // ShortFilmCardsListener and MovieCardsListener.
                    RankingElement item = new RankingElement(shortMovie.getNombre(), shortMovie.getUriimagenPortada(), shortMovie.getCalificacionPromedio(), shortMovie.getFechaEstreno(), 5);
                    viewModel.items.add(item);
                    // Because observers are notified after each add, three valid children give
                    // three updates of the same list instance.
                    viewModel.liveItems.setValue(viewModel.items);
                }
            }
        } catch (Exception e) {
            System.out.println((Object) StoreHelpers.appendExceptionMessage(e, new StringBuilder("Excepción cortos todos: ")));
        }
    }
}
