package app.anime;

import androidx.lifecycle.ViewModel;
import java.util.ArrayList;

/**
 * items holds AnimeFb, MangaFb and ShortMovie objects side by side, which is why its element type
 * is Object.
 */
public final class MixedListViewModel extends ViewModel {
    public androidx.lifecycle.t<ArrayList<Object>> liveData = new androidx.lifecycle.t();
    public final ArrayList<Object> items = new ArrayList();
}
