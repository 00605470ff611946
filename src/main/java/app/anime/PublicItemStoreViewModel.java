/*
 * Holds the MemoryItem list that PublicItemValueListener appends to and publishes through
 * liveData.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.MemoryItem;
import java.util.ArrayList;

public final class PublicItemStoreViewModel extends ViewModel {
    public MutableLiveData<ArrayList<MemoryItem>> liveData = new MutableLiveData<>();
    public final ArrayList<MemoryItem> items = new ArrayList<>();
}
