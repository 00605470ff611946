/*
 * Holds the WaifuRanking list that NamedItemChildListener edits in place and republishes through
 * liveData.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.WaifuRanking;
import java.util.ArrayList;

public final class NamedItemListViewModel extends ViewModel {
    public MutableLiveData<ArrayList<WaifuRanking>> liveData = new MutableLiveData<>();
    public final ArrayList<WaifuRanking> items = new ArrayList<>();
}
