/*
 * Holds admin-history records for a screen: items is a mutable list that callers fill, and
 * liveItems is the LiveData through which that list is published to observers.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model2.AdminHistoryRecord;

import java.util.ArrayList;

public final class AdminHistoryViewModel extends ViewModel {
    public MutableLiveData<ArrayList<AdminHistoryRecord>> liveItems =
            new MutableLiveData<>();

    public final MutableLiveData<ArrayList<AdminHistoryRecord>> getLiveItems() {
        return liveItems;
    }
    public final ArrayList<AdminHistoryRecord> items =
            new ArrayList<>();



    public final ArrayList<AdminHistoryRecord> getItems() {

        return items;
    }
}
