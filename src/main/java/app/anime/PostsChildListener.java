/*
 * Mirrors a stream of director or author records into DirectorAuthorRankingViewModel's list and
 * publishes it again through LiveData after each change. Added records are appended, and a changed
 * record replaces the first listed record with the same name. Removed records are deleted by
 * equality, and moves are ignored. Events whose snapshot does not exist or decodes to null leave
 * the list untouched.
 */
package app.anime;

import app.admin.callbacks.ValueMappers;
import app.model2.DirectorAuthor;
import kotlin.collections.CollectionsKt;
import java.util.Iterator;
import java.util.List;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import kotlin.jvm.internal.Intrinsics;

public final class PostsChildListener implements ChildEventListener {
    public final DirectorAuthorRankingViewModel owner;

    public PostsChildListener(DirectorAuthorRankingViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        // Logging of the cancellation is delegated, and the list is left as it was.
        ValueMappers.logCancelled(databaseError, "p0", "ContentValues", "postMessages:onCancelled");
    }

    @Override
    public final void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        if (dataSnapshot.exists()) {
            DirectorAuthor directorAutor = dataSnapshot.getValue(DirectorAuthor.class);
            if (directorAutor != null) {
                List movies = this.owner.items;
                // This is an indexed scan whose index goes negative only through int overflow,
                // which is reported rather than wrapping. The loop stops at the first match, so
                // later records with the same name keep their old values.
                int indexedValue = 0;
                Iterator iterator = movies.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    int i = indexedValue + 1;
                    if (indexedValue < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    DirectorAuthor directorAutor2 = (DirectorAuthor) element;
                    if (Intrinsics.areEqual(directorAutor2.getNombre(), directorAutor.getNombre())) {
                        movies.set(indexedValue, directorAutor);
                        break;
                    }
                    indexedValue = i;
                }
                // Observers are notified even if no name matched. A changed record that was never
                // added is not appended.
                this.owner.liveItems.setValue(this.owner.items);
            }
        }
    }

    @Override
    public final void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        if (dataSnapshot.exists()) {
            DirectorAuthor directorAutor = dataSnapshot.getValue(DirectorAuthor.class);
            if (directorAutor != null) {
                this.owner.items.add(directorAutor);
                this.owner.liveItems.setValue(this.owner.items);
            }
        }
    }

    @Override
    public final void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
    }

    @Override
    public final void onChildRemoved(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "p0");
        if (dataSnapshot.exists()) {
            DirectorAuthor directorAutor = dataSnapshot.getValue(DirectorAuthor.class);
            if (directorAutor != null) {
                // remove compares the freshly decoded object with DirectorAuthor's equals and
                // deletes only the first equal entry. If no entry is equal, the list stays the
                // same but observers are still notified.
                this.owner.items.remove(directorAutor);
                this.owner.liveItems.setValue(this.owner.items);
            }
        }
    }
}
