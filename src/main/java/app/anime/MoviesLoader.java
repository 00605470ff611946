package app.anime;

import app.model2.RankingElement;
import app.model2.ShortMovie;
import java.util.Iterator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Builds the same ShortMovie rows as AllMoviesLoader, tagged 3, and appends them to target.items.
 */
public final class MoviesLoader implements ValueEventListener {
    public final ListingViewModel target;

    public MoviesLoader(ListingViewModel target) {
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
                ShortMovie movie = entry.getValue(ShortMovie.class);
                // Null movies are skipped. Each row that is added calls liveItems once.
                if (movie != null) {
                    this.target.items.add(new RankingElement(movie.getNombre(), movie.getUriimagenPortada(),
                            movie.getCalificacionPromedio(), movie.getFechaEstreno(), 3));
                    this.target.liveItems.setValue(this.target.items);
                }
            }
        } catch (Exception e) {
            System.out.println("Excepci\u00f3n peliculas todos: " + e.getMessage());
        }
    }
}
