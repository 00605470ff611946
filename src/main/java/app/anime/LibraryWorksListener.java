/*
 * Subclasses pick only the target list pair and the type code; all mapping, duplicate checks and
 * publishing happen here. Every query for one studio or person writes to the same items list, so a
 * work that matches two fields, such as director and creador, appears once.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;

import java.util.ArrayList;

import app.model2.AnimeFb;
import app.model2.MangaFb;
import app.model2.RankingElement;
import app.model2.ShortMovie;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * One query of the works of a studio, director or author (the library elements of one type whose
 * given field names them): each element read becomes a RankingElement of its type (1 anime, 2 manga,
 * 3 film, 4 short) in the shared list, once, and the list is published. Several such queries fill
 * the same list.
 */
public abstract class LibraryWorksListener implements ValueEventListener {
    public final MutableLiveData<ArrayList<RankingElement>> liveItems;
    public final ArrayList<RankingElement> items;
    public final int tipo;

    /**
     * tipo decides which model class each child is read as and is also stored as the element's
     * type.
     */
    protected LibraryWorksListener(MutableLiveData<ArrayList<RankingElement>> liveItems, ArrayList<RankingElement> items, int tipo) {
        this.liveItems = liveItems;
        this.items = items;
        this.tipo = tipo;
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        // A failure is only printed, and items is left unchanged.
        System.out.println("The read failed: " + error.getMessage());
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        // Nothing is cleared first, so each snapshot adds to what earlier queries or earlier calls
        // left. A query that fires again depends on contains to avoid doubles.
        for (DataSnapshot child : snapshot.getChildren()) {
            RankingElement element = null;
            if (tipo == 1) {
                AnimeFb anime = child.getValue(AnimeFb.class);
                if (anime != null) {
                    element = new RankingElement(anime.getNombre(), anime.getUriimagenVertical(), anime.getCalificacionPromedio(), anime.getFechaPrimerEmision(), tipo);
                }
            } else if (tipo == 2) {
                MangaFb manga = child.getValue(MangaFb.class);
                if (manga != null) {
                    element = new RankingElement(manga.getNombre(), manga.getUriimagenPortada(), manga.getCalificacionPromedio(), manga.getFechaPublicacion(), tipo);
                }
            } else {
                ShortMovie movie = child.getValue(ShortMovie.class);
                if (movie != null) {
                    element = new RankingElement(movie.getNombre(), movie.getUriimagenPortada(), movie.getCalificacionPromedio(), movie.getFechaEstreno(), tipo);
                }
            }
            // The duplicate check is a linear scan, so adding n elements costs about n squared
            // comparisons.
            if (element != null && !contains(element)) {
                items.add(element);
            }
        }
        // Publishes even when this snapshot added nothing, and always the same list instance.
        liveItems.setValue(items);
    }

    private boolean contains(RankingElement element) {
        for (RankingElement item : items) {
            // Type and name must both match, so an anime and a manga with the same name are both
            // kept.
            if (item.getTipoElemento() == element.getTipoElemento() && item.getNombreElemento().equals(element.getNombreElemento())) {
                return true;
            }
        }
        return false;
    }
}
