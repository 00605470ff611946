package app.anime;

import app.model2.RankingElement;
import app.model2.ShortMovie;
import java.util.Iterator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Fills MovieCardViewModel with ShortMovie rows tagged 3, the same tag the ListingViewModel movie
 * loaders use.
 */
public final class MoviesListener2 implements ValueEventListener {
    public final MovieCardViewModel target;

    public MoviesListener2(MovieCardViewModel target) {
        this.target = target;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        System.out.println("The read failed: " + error.getCode());
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        try {
            Iterator<DataSnapshot> children = snapshot.getChildren().iterator();
            // An exception stops the loop. Rows added before it stay in target.items.
            while (children.hasNext()) {
                DataSnapshot entry = children.next();
                ShortMovie element = entry.getValue(ShortMovie.class);
                if (element != null) {
                    this.target.items.add(new RankingElement(element.getNombre(), element.getUriimagenPortada(),
                            element.getCalificacionPromedio(), element.getFechaEstreno(), 3));
                    this.target.liveItems.setValue(this.target.items);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
