/*
 * Turns a database value snapshot into ranking cards: each child that maps to ShortMovie becomes a
 * RankingElement appended to the shared MovieCardViewModel list, which is then republished through
 * its LiveData. The list is never cleared here, so every data delivery adds its children after
 * those of earlier deliveries.
 */
package app.anime;

import app.admin.callbacks.ValueMappers;
import app.model2.RankingElement;
import app.model2.ShortMovie;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;
import com.google.firebase.database.ValueEventListener;

public final class FeaturedAnimeListener implements ValueEventListener {
    @Override
    public final void onCancelled(DatabaseError databaseError) {
        System.out.println(ValueMappers.newMessageBuilder(databaseError, "p0", "The read failed: ")
                .append(databaseError.getCode()).toString());
    }
    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        try {
            // Children are visited in the snapshot's order; any exception while mapping stops the
            // loop through the catch below, leaving entries added so far in place.
            Iterator<DataSnapshot> children = dataSnapshot.getChildren().iterator();
            while (children.hasNext()) {
                DataSnapshot child = children.next();
                ShortMovie itemMedia = child.getValue(ShortMovie.class);
                if(itemMedia!=null){
                    viewModel.getItems().add(new RankingElement(itemMedia.getNombre(),
                            itemMedia.getUriimagenPortada(),
                            itemMedia.getCalificacionPromedio(),
                            itemMedia.getFechaEstreno(),
                            3
                    ));
                    // Each added child republishes the same list object, and setValue must run on
                    // the main thread.
                    viewModel.getLiveItems().setValue(viewModel.getItems());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final MovieCardViewModel viewModel;

    public FeaturedAnimeListener(MovieCardViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
