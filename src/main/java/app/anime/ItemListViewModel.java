/*
 * Holds a list of PurchaseHistoryRecord items and a LiveData for publishing it; the list starts
 * empty, the LiveData has no value, and the class never posts one.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model2.PurchaseHistoryRecord;

import java.util.ArrayList;

public final class ItemListViewModel extends ViewModel {
  public final ArrayList<PurchaseHistoryRecord> items;
  public MutableLiveData<ArrayList<PurchaseHistoryRecord>> liveItems;


  {
    this.items = new ArrayList<PurchaseHistoryRecord>();
    this.liveItems = (new MutableLiveData<ArrayList<PurchaseHistoryRecord>>());
  }
}
