package app.anime;

import androidx.lifecycle.ViewModel;
import java.util.ArrayList;

/**
 * Description: Generic ViewModel for storing a list of arbitrary objects.
 */
public final class ObjectListViewModel extends ViewModel {
    /**
     * Only code outside this class fills items and publishes liveData.
     */
    public androidx.lifecycle.t<ArrayList<Object>> liveData = new androidx.lifecycle.t<>();

    public final ArrayList<Object> items = new ArrayList<>();

}
