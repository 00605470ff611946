package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;

import app.model2.ShortMovie;

/**
 * Description: ViewModel that holds a live list of ShortMovie entries.
 */
public final class ShowListViewModel extends ViewModel {
    /**
     * This class only holds the list. Filling items and publishing liveData happen in other code.
     */
    public MutableLiveData<ArrayList<ShortMovie>> liveData = new MutableLiveData<>();

    public final ArrayList<ShortMovie> items = new ArrayList<>();

}
