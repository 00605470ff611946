package app.anime;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

import app.model2.MangaFb;

/**
 * Starts with an empty items list and a LiveData with no value set.
 */
public final class ElementListViewModel2 extends androidx.lifecycle.ViewModel {
    public MutableLiveData<ArrayList<MangaFb>> liveItems = new MutableLiveData<ArrayList<MangaFb>>();

    public final ArrayList<MangaFb> items = new ArrayList<MangaFb>();
}
