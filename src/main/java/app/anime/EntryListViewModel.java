/*
 * Pairs a list of AdvertisementRecord with a MutableLiveData for publishing it, the same
 * list-plus-live-data arrangement the listeners here fill in place.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.AdvertisementRecord;
import java.util.ArrayList;

public final class EntryListViewModel extends ViewModel {
    public MutableLiveData<ArrayList<AdvertisementRecord>> liveData = new MutableLiveData<>();
    public final ArrayList<AdvertisementRecord> items = new ArrayList<>();
}
