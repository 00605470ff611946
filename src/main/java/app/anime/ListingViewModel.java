/*
 * Holds a RankingElement list and a MutableLiveData of the same list type; nothing in this class
 * fills either.
 */
package app.anime;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

import app.model2.RankingElement;

public final class ListingViewModel extends androidx.lifecycle.ViewModel {
    public MutableLiveData<ArrayList<RankingElement>> liveItems = new MutableLiveData<>();

    public final ArrayList<RankingElement> items = new ArrayList<>();
}
