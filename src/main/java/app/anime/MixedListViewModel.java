/*
 * Holds an Object list that FavoritesListener fills with AnimeFb, MangaFb or ShortMovie values,
 * plus its LiveData.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;

public final class MixedListViewModel extends ViewModel {
    public MutableLiveData<ArrayList<Object>> liveData = new MutableLiveData();
    public final ArrayList<Object> items = new ArrayList();
}
