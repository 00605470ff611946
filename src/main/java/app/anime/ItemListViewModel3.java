/*
 * Pairs a list of UserFbData with a MutableLiveData meant to carry that list to observers.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.model2.UserFbData;
import java.util.ArrayList;

public final class ItemListViewModel3 extends ViewModel {
    public MutableLiveData<ArrayList<UserFbData>> liveData = new MutableLiveData<>();
    public final ArrayList<UserFbData> datas = new ArrayList<>();
}
