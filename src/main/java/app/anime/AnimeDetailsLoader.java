package app.anime;

import app.model2.GenreRating;
import app.util.AppUtils;
import app.util.LogHelpers;

/**
 * Each GenreRating child starts its own read under the Animes library path, keyed by the genre
 * name. N children give N separate AnimeAddListener reads into owner.
 */
public final class AnimeDetailsLoader implements va.t {
    public final MangaListViewModel owner;

    public AnimeDetailsLoader(MangaListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void a(va.d_2 error) {
        LogHelpers.logCancelled(error, "p0", "ContentValues", "postMessages:onCancelled");
    }

    @Override
    public final void b(va.c_2 snapshot) {
        try {
            va.b_2 children = snapshot.b();
            while (children.e.hasNext()) {
                ib.m_2 entry = (ib.m_2) children.e.next();
                children.f.b.p(entry.a.e);
                GenreRating genre = eb.a_2.b(ib.i_2.i(entry.b).e.getValue(), GenreRating.class);
                // This try block covers only starting the reads. Whatever happens later inside
                // AnimeAddListener is not caught here.
                if (genre != null) {
                    va.j_2.a()
                            .b()
                            .p(AppUtils.buildLibraryPath("Animes", null, null, false))
                            .p(genre.getNombre())
                            .c(new AnimeAddListener(this.owner));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
