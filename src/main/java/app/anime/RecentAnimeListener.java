/*
 * Reads a value snapshot of ShortMovie children and appends one RankingElement per mapped child to
 * the MovieCardViewModel list, passing the getNombre, getUriimagenPortada, getCalificacionPromedio
 * and getFechaEstreno values and the constant 3, then republishes the list through its LiveData.
 * Nothing clears the list first, so a second delivery of the same three children leaves six
 * entries.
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

public final class RecentAnimeListener implements ValueEventListener {
    @Override
    public final void onCancelled(DatabaseError databaseError) {
        System.out.println(ValueMappers.newMessageBuilder(databaseError, "p0", "The read failed: ")
                .append(databaseError.getCode()).toString());
    }
    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        try {
           // An exception while mapping any child abandons the remaining children through the
           // catch below; entries already appended stay.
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
                    // The list is republished after each appended element, not once per snapshot.
                    viewModel.getLiveItems().setValue(viewModel.getItems());
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final MovieCardViewModel viewModel;

    public RecentAnimeListener(MovieCardViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
