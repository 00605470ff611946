package listings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

/**
 * The items of the review queue, the seven kinds in one list: each kind's listener replaces that
 * kind's entries, and the whole list is published again, animes first, then mangas, films, shorts,
 * studios, directors and authors.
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
    private final ArrayList<ArrayList<Object>> porTipo = new ArrayList<>();

    public ListasMarcadasViewModel() {
        for (int i = ANIMES; i <= AUTORES; i++) {
            porTipo.add(new ArrayList<>());
        }
    }

    public final void setItems(int tipo, ArrayList<Object> items) {
        porTipo.set(tipo, items);
        ArrayList<Object> todos = new ArrayList<>();
        for (ArrayList<Object> lista : porTipo) {
            todos.addAll(lista);
        }
        liveData.setValue(todos);
    }
}
