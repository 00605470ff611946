package app.anime;

import app.admin.callbacks.StoreHelpers;
import app.admin.callbacks.ValueMappers;
import app.model2.GenreRating;

public final class YearRankingListener implements va.t {
    public final YearRankingViewModel viewModel;
    public final String anyo;

    public YearRankingListener(YearRankingViewModel viewModel, String anyo) {
        this.viewModel = viewModel;
        // anyo is passed to queryYearEntry as tipoEntradaCombo. Only the exact value "Película"
        // selects Peliculas.
        this.anyo = anyo;
    }

    // Looks up the entry of every child in the year ranking.
    @Override
    public final void b(va.c_2 p0) {
        try {
            va.b_2 children = p0.b();

            while (children.e.hasNext()) {
                ib.m_2 child = (ib.m_2) children.e.next();

                children.f.b.p(child.a.e);
                GenreRating genre = eb.a_2.b(ib.i_2.i(child.b).e.getValue(), GenreRating.class);
                // Each decoded child starts its own lookup by genre name. An exception ends the
                // loop, so later children start none.
                if (genre != null)
                    YearRankingViewModel.queryYearEntry(viewModel, anyo, genre);
            }
        } catch (Exception e) {
            String message = StoreHelpers.appendExceptionMessage(e, new StringBuilder("Excepción PC por anyo: "));
            System.out.println(message);
        }
    }

    @Override
    public final void a(va.d_2 p0) {
        ValueMappers.logCancelled(p0, "p0", "ContentValues", "postMessages:onCancelled");
    }

}
