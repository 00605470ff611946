/*
 * Holds the UserReport list that PostChildListener edits in place and the LiveData it republishes
 * that list through after each child event.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model2.UserReport;

import java.util.ArrayList;

public final class PostViewModel extends ViewModel {
    public MutableLiveData<ArrayList<UserReport>> liveItems = new MutableLiveData<>();

    public final MutableLiveData<ArrayList<UserReport>> getLiveItems() {
        return liveItems;
    }

    public final ArrayList<UserReport> items = new ArrayList<>();

    public final ArrayList<UserReport> getItems() {
        return items;
    }
}
