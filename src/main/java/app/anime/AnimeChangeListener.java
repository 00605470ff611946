package app.anime;

import app.model2.AnimeFb;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps owner.items in step with child events: e() appends, c() replaces by name, b() and d()
 * ignore their events.
 */
public final class AnimeChangeListener implements va.a_2 {
    public final MangaListViewModel owner;

    public AnimeChangeListener(MangaListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void a(va.d_2 error) {
    }

    @Override
    public final void b(va.c_2 snapshot) {
    }

    @Override
    public final void c(va.c_2 snapshot) {
        AnimeFb element = snapshot.e(AnimeFb.class);
        if (element != null) {
            int index = 0;
            // Calling set inside the for-each loop is fine because set only replaces an element
            // and does not change the size. The break stops at the first name match.
            for (AnimeFb e : this.owner.items) {
                int idx = index++;
                // Replace the stored entry that has the same name
                if (Intrinsics.areEqual(element.getNombre(), e.getNombre())) {
                    this.owner.items.set(idx, element);
                    break;
                }
            }
            // This runs even when no stored entry matched, in which case the list is unchanged.
            this.owner.liveData.setValue(this.owner.items);
        }
    }

    @Override
    public final void d(va.c_2 snapshot) {
    }

    @Override
    public final void e(va.c_2 snapshot) {
        try {
            AnimeFb anime = snapshot.e(AnimeFb.class);
            if (anime != null) {
                this.owner.items.add(anime);
                this.owner.liveData.setValue(this.owner.items);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
