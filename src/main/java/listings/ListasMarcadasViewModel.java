package listings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * The items of the review queue, the seven kinds in one list that the screen's adapter shows as it
 * is (the same instance): each kind's listener adds the entries not listed yet and publishes the list
 * again; an entry leaves it when its swipe-delete succeeds (DeleteSuccessListener removes that row).
 */
public final class ListasMarcadasViewModel extends ViewModel {
    public static final int ANIMES = 0;
    public static final int MANGAS = 1;
    public static final int PELICULAS = 2;
    public static final int CORTOS = 3;
    public static final int ESTUDIOS = 4;
    public static final int DIRECTORES = 5;
    public static final int AUTORES = 6;

    public final MutableLiveData<ArrayList<Object>> liveData = new MutableLiveData<>();
    private final ArrayList<Object> todos = new ArrayList<>();

    public final void addItems(ArrayList<Object> items) {
        for (Object item : items) {
            if (!todos.contains(item)) {
                todos.add(item);
            }
        }
        liveData.setValue(todos);
    }
}
