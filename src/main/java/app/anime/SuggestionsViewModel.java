/*
 * Keeps a list of AnimeRankingAnnualFb and a LiveData to publish it; the list starts empty and the
 * LiveData starts without a value.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model.AnimeRankingAnnualFb;
import java.util.ArrayList;

public final class SuggestionsViewModel extends ViewModel {
   public MutableLiveData<ArrayList<AnimeRankingAnnualFb>> liveItems;
   public final ArrayList<AnimeRankingAnnualFb> items = new ArrayList<>();

   public SuggestionsViewModel() {
      super();
      this.liveItems = new MutableLiveData<>();
   }
}
