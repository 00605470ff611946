/*
 * Holds the AnimeFb list that YearFilterListener appends to and the LiveData through which that
 * list is republished.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;

import app.model2.AnimeFb;

public final class AnimePickerViewModel extends ViewModel {
    public MutableLiveData<ArrayList<AnimeFb>> liveData = new MutableLiveData();
    public final ArrayList<AnimeFb> items = new ArrayList();
}
