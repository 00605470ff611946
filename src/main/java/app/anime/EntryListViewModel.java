package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.AdvertisementRecord;
import java.util.ArrayList;

/**
 * liveData stays without a value until something sets it; items starts empty.
 */
public final class EntryListViewModel extends ViewModel {
    public androidx.lifecycle.t<ArrayList<AdvertisementRecord>> liveData = new androidx.lifecycle.t<>();
    public final ArrayList<AdvertisementRecord> items = new ArrayList<>();
}
