/*
 * Applies a child-event stream to MangaListViewModel.items and republishes owner.liveData after
 * each change it applies. Cancellation is silently ignored, so the list just stops updating.
 */
package app.anime;

import app.model2.AnimeFb;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * Keeps owner.items in step with child events: onChildAdded appends, onChildChanged replaces by
 * name, onChildRemoved and onChildMoved ignore their events.
 */
public final class AnimeChangeListener implements ChildEventListener {
    public final MangaListViewModel owner;

    public AnimeChangeListener(MangaListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
    }

    @Override
    public final void onChildRemoved(DataSnapshot snapshot) {
    }

    @Override
    public final void onChildChanged(DataSnapshot snapshot, String previousChildName) {
        AnimeFb element = snapshot.getValue(AnimeFb.class);
        if (element != null) {
            // Only the first stored entry whose getNombre equals the changed one is replaced, and
            // the comparison is null-safe, so two null names match. With names [A, B, C] and a
            // change to B, idx reaches 1 and slot 1 is overwritten.
            int index = 0;
            for (AnimeFb e : this.owner.items) {
                int idx = index++;
                // Replace the stored entry that has the same name
                if (Intrinsics.areEqual(element.getNombre(), e.getNombre())) {
                    // ArrayList.set does not change the list's size, so calling it inside the
                    // for-each is allowed, and break leaves the loop right after.
                    this.owner.items.set(idx, element);
                    break;
                }
            }
            // This runs even when no name matched, in which case the changed entry is dropped
            // rather than appended.
            this.owner.liveData.setValue(this.owner.items);
        }
    }

    @Override
    public final void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public final void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        try {
            AnimeFb anime = snapshot.getValue(AnimeFb.class);
            if (anime != null) {
                this.owner.items.add(anime);
                this.owner.liveData.setValue(this.owner.items);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
