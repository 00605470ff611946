package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.model2.MangaFb;

/**
 * The manga of the community ranking. items is only appended to; liveData is handed the same list
 * after each change and holds null until the first one.
 */
public final class MangaRankingViewModel extends ViewModel {
    public MutableLiveData<ArrayList<MangaFb>> liveData = new MutableLiveData<>();
    public final ArrayList<MangaFb> items = new ArrayList<>();
}
