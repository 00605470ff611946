package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;

/**
 * Description: Generic ViewModel for storing a list of arbitrary objects.
 */
public final class ObjectListViewModel extends ViewModel {
    /**
     * Only code outside this class fills items and publishes liveData.
     */
    public MutableLiveData<ArrayList<Object>> liveData = new MutableLiveData<>();

    public final ArrayList<Object> items = new ArrayList<>();

}
