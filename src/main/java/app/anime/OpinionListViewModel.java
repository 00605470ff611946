/*
 * Holds a list of PrivateChatMessage items and a LiveData for publishing it. The list starts empty
 * and the LiveData has no value. The getters return the same instances, so a caller that changes
 * the list changes this one.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.chat.PrivateChatMessage;

import java.util.ArrayList;

public final class OpinionListViewModel extends ViewModel {
  public final ArrayList<PrivateChatMessage> items;
  public MutableLiveData<ArrayList<PrivateChatMessage>> liveItems;


  {
    this.items = new ArrayList<PrivateChatMessage>();
    this.liveItems = (new MutableLiveData<ArrayList<PrivateChatMessage>>());
  }

  public final ArrayList<PrivateChatMessage> getItems() {
    return this.items;
  }

  public final MutableLiveData<ArrayList<PrivateChatMessage>> getLiveItems() {
    return this.liveItems;
  }
}
