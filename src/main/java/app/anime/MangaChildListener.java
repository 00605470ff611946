/*
 * Keeps MangaSearchViewModel's manga list in step with a database child stream. An added child is
 * decoded and appended unless the local AppBaseDatos memory table already has a Manga entry with
 * the same name. A changed child replaces the listed entry with the same name. Moves, removals and
 * cancellation leave the list as it is.
 */
package app.anime;

import app.model2.MangaFb;
import kotlin.collections.CollectionsKt;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import java.util.Iterator;
import java.util.List;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import kotlin.jvm.internal.Intrinsics;

public final class MangaChildListener implements ChildEventListener {
    public final AppBaseDatos database;
    public final MangaSearchViewModel owner;

    public MangaChildListener(MangaSearchViewModel owner, AppBaseDatos database) {
        this.owner = owner;
        this.database = database;
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        Intrinsics.checkNotNullParameter(databaseError, "error");
    }

    @Override
    public final void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
        try {
            // A decoding error or a failure of the local lookup is caught below and only printed,
            // so that child is simply not listed.
            MangaFb mangaFb = (MangaFb) dataSnapshot.getValue(MangaFb.class);
            if (mangaFb != null) {
                AppBaseDatos appBaseDatos = this.database;
                MangaSearchViewModel animeListViewModel2 = this.owner;
                // only mangas not yet stored locally are listed
                if (appBaseDatos.memoryDao().findByTypeAndName("Manga", mangaFb.getNombre()) == null) {
                    animeListViewModel2.items.add(mangaFb);
                    animeListViewModel2.liveItems.setValue(animeListViewModel2.items);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
        // Unlike in onChildAdded, this decode is not wrapped in a try, so a decoding exception
        // propagates to the caller.
        MangaFb mangaFb = (MangaFb) dataSnapshot.getValue(MangaFb.class);
        if (mangaFb != null) {
            MangaSearchViewModel animeListViewModel2 = this.owner;
            List list = animeListViewModel2.items;
            // This is a manual indexed scan, and the index goes negative only after int overflow,
            // which is reported instead of wrapping. The first entry with an equal name replaces
            // nothing else; null names compare equal. If nothing matches, for example because the
            // manga was filtered out as already stored, nothing is added.
            int indexedValue = 0;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                int i = indexedValue + 1;
                if (indexedValue < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                if (Intrinsics.areEqual(mangaFb.getNombre(), ((MangaFb) element).getNombre())) {
                    list.set(indexedValue, mangaFb);
                    break;
                }
                indexedValue = i;
            }
            // Observers are notified even when no entry was replaced.
            animeListViewModel2.liveItems.setValue(animeListViewModel2.items);
        }
    }

    @Override
    public final void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
    }

    @Override
    public final void onChildRemoved(DataSnapshot dataSnapshot) {
        Intrinsics.checkNotNullParameter(dataSnapshot, "snapshot");
    }
}
