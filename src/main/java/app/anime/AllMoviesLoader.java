/*
 * Turns a list read into ranking rows for a ListingViewModel: each child that maps to ShortMovie
 * becomes a RankingElement built from four of its getters plus the fixed last argument 3. Children
 * that map to null are skipped, and a cancelled read only prints its error code.
 */
package app.anime;

import app.model2.RankingElement;
import app.model2.ShortMovie;
import java.util.Iterator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class AllMoviesLoader implements ValueEventListener {
    public final ListingViewModel target;

    public AllMoviesLoader(ListingViewModel target) {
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
            while (children.hasNext()) {
                DataSnapshot entry = children.next();
                ShortMovie element = entry.getValue(ShortMovie.class);
                if (element != null) {
                    // Nothing here clears target.items, so each delivery appends to whatever
                    // earlier deliveries left.
                    this.target.items.add(new RankingElement(element.getNombre(), element.getUriimagenPortada(),
                            element.getCalificacionPromedio(), element.getFechaEstreno(), 3));
                    // The same list object is republished after every append. An exception stops
                    // the loop but keeps the rows added so far.
                    this.target.liveItems.setValue(this.target.items);
                }
            }
        } catch (Exception e) {
            System.out.println("Excepci\u00f3n peliculas todos: " + e.getMessage());
        }
    }
}
