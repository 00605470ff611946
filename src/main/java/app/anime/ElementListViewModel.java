/*
 * Holds a list of RankingEntry items and a LiveData for publishing it; the class itself never
 * fills the list or posts a value.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model2.RankingEntry;

import java.util.ArrayList;

public final class ElementListViewModel extends ViewModel {
  public final ArrayList<RankingEntry> items;
  public MutableLiveData<ArrayList<RankingEntry>> liveItems;


  {
    this.items = new ArrayList<RankingEntry>();
    this.liveItems = (new MutableLiveData<ArrayList<RankingEntry>>());
  }
}
