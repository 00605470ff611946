package app.anime;

import app.model2.RankingElement;
import app.model2.ShortMovie;

/**
 * Builds the same ShortMovie rows as AllMoviesLoader, tagged 3, and appends them to target.items.
 */
public final class MoviesLoader implements va.t {
    public final ListingViewModel target;

    public MoviesLoader(ListingViewModel target) {
        this.target = target;
    }

    @Override
    public final void a(va.d_2 error) {
        System.out.println("The read failed: " + error.a);
    }

    @Override
    public final void b(va.c_2 snapshot) {
        try {
            va.b_2 children = snapshot.b();
            while (children.e.hasNext()) {
                ib.m_2 entry = (ib.m_2) children.e.next();
                children.f.b.p(entry.a.e);
                ShortMovie movie = eb.a_2.b(ib.i_2.i(entry.b).e.getValue(), ShortMovie.class);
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
