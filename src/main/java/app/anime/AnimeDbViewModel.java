package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model2.AnimeFb;

import java.util.ArrayList;

/**
 * liveItems publishes the items instance itself and is null until first set.
 */
public final class AnimeDbViewModel extends ViewModel {
  public final ArrayList<AnimeFb> items;
  public MutableLiveData<ArrayList<AnimeFb>> liveItems;


  {
    this.items = new ArrayList<AnimeFb>();
    this.liveItems = (new MutableLiveData<ArrayList<AnimeFb>>());
  }
}
