/*
 * Fans a list of genres out into per-genre reads. For each child that maps to GenreRating, it
 * starts one single-value read of the node named by that genre's getNombre, under the path
 * AppUtils.buildLibraryPath returns for "Animes". Each result goes to an AnimeAddListener bound to
 * the same MangaListViewModel.
 */
package app.anime;

import app.model2.GenreRating;
import app.util.AppUtils;
import app.util.LogHelpers;
import java.util.Iterator;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;

public final class AnimeDetailsLoader implements ValueEventListener {
    public final MangaListViewModel owner;

    public AnimeDetailsLoader(MangaListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        LogHelpers.logCancelled(error, "p0", "ContentValues", "postMessages:onCancelled");
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        try {
            Iterator<DataSnapshot> children = snapshot.getChildren().iterator();
            while (children.hasNext()) {
                DataSnapshot entry = children.next();
                GenreRating genre = entry.getValue(GenreRating.class);
                if (genre != null) {
                    // These reads are asynchronous, so this method returns before any genre's data
                    // reaches owner. An exception stops later genres from being requested, but
                    // reads already started still run.
                    FirebaseDatabase.getInstance()
                            .getReference()
                            .child(AppUtils.buildLibraryPath("Animes", null, null, false))
                            .child(genre.getNombre())
                            .addListenerForSingleValueEvent(new AnimeAddListener(this.owner));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
