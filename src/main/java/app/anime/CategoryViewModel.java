/*
 * Keeps a list of CreditsFb entries alongside a LiveData for publishing it; the getter for
 * liveItems has package access, while the field itself is public.
 */
package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model2.CreditsFb;

import java.util.ArrayList;

public final class CategoryViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<CreditsFb>> liveItems =
            new MutableLiveData<>();

     MutableLiveData<ArrayList<CreditsFb>> getLiveItems() {
        return liveItems;
    }

    public final ArrayList<CreditsFb> items =
            new ArrayList<>();

    public final ArrayList<CreditsFb> getItems() {
        return items;
    }
}
