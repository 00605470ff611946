package app.anime;

import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.ShortMovie;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each snapshot received adds one object to owner.items, typed by the type string, so one listener
 * can fill the mixed list with anime, manga and movie rows.
 */
public final class FavoritesListener implements va.t {
    public final String type;
    public final MixedListViewModel owner;

    public FavoritesListener(String type, MixedListViewModel owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void a(va.d_2 error) {
    }

    @Override
    public final void b(va.c_2 dataSnapshot) {
        Object obj;
        // "Animes" and "Mangas" are matched exactly; any other type, null included, is read as a
        // ShortMovie.
        if (Intrinsics.areEqual(this.type, "Animes")) {
            obj = dataSnapshot.e(AnimeFb.class);
            // A snapshot that yields null adds nothing and leaves the live data untouched.
            if (obj == null) return;
            this.owner.items.add(obj);
            this.owner.liveData.setValue(this.owner.items);
        } else if (Intrinsics.areEqual(this.type, "Mangas")) {
            obj = dataSnapshot.e(MangaFb.class);
            if (obj == null) return;
            this.owner.items.add(obj);
            this.owner.liveData.setValue(this.owner.items);
        } else {
            obj = dataSnapshot.e(ShortMovie.class);
            if (obj == null) return;
            this.owner.items.add(obj);
            this.owner.liveData.setValue(this.owner.items);
        }
    }
}
