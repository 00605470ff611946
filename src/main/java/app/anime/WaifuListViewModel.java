/*
 * Holds the waifu list and its LiveData; WaifuDetailListener appends to the list and sets it, and
 * both start empty.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.WaifuRanking;
import java.util.ArrayList;

public final class WaifuListViewModel extends ViewModel {
   public MutableLiveData<ArrayList<WaifuRanking>> liveWaifus;
   public final ArrayList<WaifuRanking> waifus = new ArrayList<>();

   public WaifuListViewModel() {
      super();
      this.liveWaifus = new MutableLiveData<>();
   }
}
