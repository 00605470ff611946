/*
 * Maps one snapshot itself, not its children, into a model chosen by type, appends it to
 * MixedListViewModel.items and republishes the list. A null mapping adds nothing, and cancellation
 * is ignored.
 */
package app.anime;

import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.ShortMovie;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

public final class FavoritesListener implements ValueEventListener {
    public final String type;
    public final MixedListViewModel owner;

    public FavoritesListener(String type, MixedListViewModel owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        Object obj;
        // The comparison is null-safe: "Animes" picks AnimeFb, "Mangas" picks MangaFb, and any
        // other value, including null, falls through to ShortMovie. A misspelled type therefore
        // also reads the snapshot as ShortMovie.
        if (Intrinsics.areEqual(this.type, "Animes")) {
            obj = dataSnapshot.getValue(AnimeFb.class);
            if (obj == null) return;
            this.owner.items.add(obj);
            this.owner.liveData.setValue(this.owner.items);
        } else if (Intrinsics.areEqual(this.type, "Mangas")) {
            obj = dataSnapshot.getValue(MangaFb.class);
            if (obj == null) return;
            this.owner.items.add(obj);
            this.owner.liveData.setValue(this.owner.items);
        } else {
            obj = dataSnapshot.getValue(ShortMovie.class);
            if (obj == null) return;
            this.owner.items.add(obj);
            this.owner.liveData.setValue(this.owner.items);
        }
    }
}
