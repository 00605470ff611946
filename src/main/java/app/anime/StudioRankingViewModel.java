/*
 * Pairs an empty Studio list with a LiveData that has no value until something appends to the list
 * and sets it.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.Studio;
import java.util.ArrayList;

public final class StudioRankingViewModel extends ViewModel {
   public MutableLiveData<ArrayList<Studio>> liveItems;
   public final ArrayList<Studio> items = new ArrayList<>();

   public StudioRankingViewModel() {
      super();
      this.liveItems = new MutableLiveData<>();
   }
}
