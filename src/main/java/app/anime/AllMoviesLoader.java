package app.anime;

import app.model2.RankingElement;
import app.model2.ShortMovie;

/**
 * Movie rows are tagged 3, while AllAnimesLoader tags anime rows 1.
 */
public final class AllMoviesLoader implements va.t {
    public final ListingViewModel target;

    public AllMoviesLoader(ListingViewModel target) {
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
            // An exception stops the loop. Rows added before it stay in target.items.
            while (children.e.hasNext()) {
                ib.m_2 entry = (ib.m_2) children.e.next();
                children.f.b.p(entry.a.e);
                ShortMovie element = eb.a_2.b(ib.i_2.i(entry.b).e.getValue(), ShortMovie.class);
                // Children that read as null are skipped without calling liveItems.
                if (element != null) {
                    this.target.items.add(new RankingElement(element.getNombre(), element.getUriimagenPortada(),
                            element.getCalificacionPromedio(), element.getFechaEstreno(), 3));
                    this.target.liveItems.setValue(this.target.items);
                }
            }
        } catch (Exception e) {
            System.out.println("Excepci\u00f3n peliculas todos: " + e.getMessage());
        }
    }
}
