/*
 * Holds a list of RankingElement items and the LiveData that publishes it; MoviesListener appends
 * to the list and posts it, and the getters return the same instances rather than copies.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model2.RankingElement;

import java.util.ArrayList;

public final class MovieCardViewModel extends ViewModel {
  public final ArrayList<RankingElement> items;
  public MutableLiveData<ArrayList<RankingElement>> liveItems;


  {
    this.items = new ArrayList<RankingElement>();
    this.liveItems = (new MutableLiveData<ArrayList<RankingElement>>());
  }

  public final ArrayList<RankingElement> getItems() {
    return this.items;
  }

  public final MutableLiveData<ArrayList<RankingElement>> getLiveItems() {
    return this.liveItems;
  }
}
