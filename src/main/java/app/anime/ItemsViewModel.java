/*
 * Loads the full record of one ranked element for a category and collects the results into a list
 * that observers watch through LiveData. fetchItems picks a database folder from the category and
 * starts a one-time read of the element's node by name. On success it copies the element's memory
 * count into the record as its vote count and appends the record. Calls run independently, so
 * several reads in flight append in the order they complete, and nothing here clears items.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.admin.callbacks.StoreHelpers;
import app.model2.AnimeMostVotesFb;
import app.model2.ElementOpinionCount;
import app.model2.MangaFb;
import app.model2.ShortMovie;
import app.util.AppUtils;
import java.util.ArrayList;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsViewModel extends ViewModel {
    /**
     * Each successful read sets this to the items list, so observers get the same growing instance
     * every time.
     */
    public MutableLiveData<ArrayList<Object>> liveItems = new MutableLiveData<>();
    public final ArrayList<Object> items = new ArrayList<>();

    public final void fetchItems(final ElementOpinionCount elementoArana, String tipoElemento) {
        Intrinsics.checkNotNullParameter(tipoElemento, "tipoElemento");
        // The switch compares the string's hash first and then confirms with equals. Any category
        // other than "Anime", "Manga" or "Película", including a hash collision, reads from
        // Cortos.
        String folder;
        switch (tipoElemento.hashCode()) {
            case 63410260:
                if (tipoElemento.equals("Anime")) {
                    folder = "Animes";
                } else {
                    folder = "Cortos";
                }
                break;
            case 74109844:
                if (tipoElemento.equals("Manga")) {
                    folder = "Mangas";
                } else {
                    folder = "Cortos";
                }
                break;
            case 448352573:
                if (tipoElemento.equals("Pel\u00edcula")) {
                    folder = "Peliculas";
                } else {
                    folder = "Cortos";
                }
                break;
            default:
                folder = "Cortos";
                break;
        }
        String path = AppUtils.buildLibraryPath(folder, null, null, false);
        // The element's name becomes the child key under the library path, and the listener runs
        // once with that node's current value.
        FirebaseDatabase.getInstance().getReference().child(path).child(elementoArana.getNombreElemento()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public final void onCancelled(DatabaseError databaseError) {
                Intrinsics.checkNotNullParameter(databaseError, "databaseError");
                System.out.println((Object) ("The read failed: " + databaseError.getMessage()));
            }

            @Override
            public final void onDataChange(DataSnapshot dataSnapshot) {
                Class cl;
                Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
                // An element with no record under the chosen folder is skipped, and observers are
                // not notified.
                if (dataSnapshot.getValue() == null) {
                    return;
                }
                try {
                    // The decode class follows the same category mapping as the folder:
                    // AnimeMostVotesFb for Anime, MangaFb for Manga, ShortMovie for everything
                    // else.
                    String str2 = tipoElemento;
                    switch (str2.hashCode()) {
                        case 63410260:
                            if (str2.equals("Anime")) {
                                cl = AnimeMostVotesFb.class;
                                break;
                            }
                            cl = ShortMovie.class;
                            break;
                        case 74109844:
                            if (str2.equals("Manga")) {
                                cl = MangaFb.class;
                                break;
                            }
                            cl = ShortMovie.class;
                            break;
                        case 448352573:
                            if (str2.equals("Pel\u00edcula")) {
                                cl = ShortMovie.class;
                                break;
                            }
                            cl = ShortMovie.class;
                            break;
                        default:
                            cl = ShortMovie.class;
                            break;
                    }

                    // The decoded value is cast to AnimeMostVotesFb so the vote count can be set
                    // on it. Any exception from decoding or the cast is caught below and only
                    // printed, which leaves that element out of the list.
                    AnimeMostVotesFb animeFb = (AnimeMostVotesFb) dataSnapshot.getValue(cl);
                    if (animeFb != null) {
                        // The vote count comes from the opinion entry passed in, not from the
                        // fetched record; for example, an entry with 12 memories gives an item
                        // whose vote count is 12.
                        animeFb.setCantVotos(elementoArana.getCantidadMemorias());
                        items.add(animeFb);
                        liveItems.setValue(items);
                    }
                } catch (Exception e) {
                    System.out.println((Object) StoreHelpers.appendExceptionMessage(e, new StringBuilder("Excepci\u00f3n Chats: ")));
                }
            }
        });
    }
}
