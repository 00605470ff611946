package app.anime;

import app.model2.RankingElement;
import app.model2.ShortMovie;

/**
 * Fills MovieCardViewModel with ShortMovie rows tagged 3, the same tag the ListingViewModel movie
 * loaders use.
 */
public final class MoviesListener2 implements va.t {
    public final MovieCardViewModel target;

    public MoviesListener2(MovieCardViewModel target) {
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
