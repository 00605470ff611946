/*
 * Pairs a MemoryItem list with a MutableLiveData for handing that list to observers.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.MemoryItem;
import java.util.ArrayList;

public final class PublicItemListViewModel extends ViewModel {
    public MutableLiveData<ArrayList<MemoryItem>> liveData = new MutableLiveData<>();
    public final ArrayList<MemoryItem> items = new ArrayList<>();
}
