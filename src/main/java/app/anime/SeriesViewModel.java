/*
 * Holds the FrequentData list that SeriesListener appends to and the LiveData it posts the list
 * through; the list starts empty and the LiveData has no value.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model2.FrequentData;

import java.util.ArrayList;

public final class SeriesViewModel extends ViewModel {
  public final ArrayList<FrequentData> items;
  public MutableLiveData<ArrayList<FrequentData>> liveItems;


  {
    this.items = new ArrayList<FrequentData>();
    this.liveItems = (new MutableLiveData<ArrayList<FrequentData>>());
  }
}
