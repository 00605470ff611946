/*
 * Converts every child of a Firebase movie list into a RankingElement and appends it to the
 * MovieCardViewModel's items. Each element is built from the ShortMovie's name, cover URI, average
 * rating and release date, with the constant 5 as the last argument. Items are only added and
 * never cleared, so a second delivery of the same data appends duplicates.
 */
package app.anime;

import app.admin.callbacks.ValueMappers;
import java.util.Iterator;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.ValueEventListener;
import app.model2.RankingElement;
import app.model2.ShortMovie;
import kotlin.jvm.internal.Intrinsics;

public final class ListingListener implements ValueEventListener {
    public final MovieCardViewModel viewModel;

    @Override
    public final void onDataChange(DataSnapshot p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        try {
            Iterator<DataSnapshot> it = p0.getChildren().iterator();

            while (it.hasNext()) {
                DataSnapshot next = it.next();

                ShortMovie movie = next.getValue(ShortMovie.class);
                if (movie != null) {
                    RankingElement pojo = new RankingElement(
                            movie.getNombre(),
                            movie.getUriimagenPortada(),
                            movie.getCalificacionPromedio(),
                            movie.getFechaEstreno(),
                            5
                    );

                    viewModel.items.add(pojo);
                    // Publishing inside the loop notifies observers once per converted child
                    // rather than once per snapshot.
                    viewModel.liveItems.setValue(viewModel.items);
                }
            }
        }
        catch (Exception e) {
            // An exception stops the walk but keeps the elements already added before it.
            e.printStackTrace();
        }
    }

    @Override
    public final void onCancelled(DatabaseError p0) {
        System.out.println(ValueMappers.newMessageBuilder(p0, "p0", "The read failed: ").append(p0.getMessage()));
    }

    public ListingListener(MovieCardViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
