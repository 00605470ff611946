package app.anime;

import app.model2.AnimeFb;
import app.model2.RankingElement;

/**
 * Turns every anime child into a RankingElement tagged 1, the tag this loader uses for anime rows.
 */
public final class AllAnimesLoader implements va.t {
    public final ListingViewModel target;

    public AllAnimesLoader(ListingViewModel target) {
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
            // Any exception ends the loop, but rows already added stay in target.items and are not
            // rolled back.
            while (children.e.hasNext()) {
                ib.m_2 entry = (ib.m_2) children.e.next();
                children.f.b.p(entry.a.e);
                AnimeFb element = eb.a_2.b(ib.i_2.i(entry.b).e.getValue(), AnimeFb.class);
                // Children that read as null are skipped without calling liveItems.
                if (element != null) {
                    this.target.items.add(new RankingElement(element.getNombre(), element.getUriimagenVertical(),
                            element.getCalificacionPromedio(), element.getFechaPrimerEmision(), 1));
                    this.target.liveItems.setValue(this.target.items);
                }
            }
        } catch (Exception e) {
            System.out.println("Excepci\u00f3n animes todos: " + e.getMessage());
        }
    }
}
