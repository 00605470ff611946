package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.model2.MangaFb;

/**
 * Holds a live list of MangaFb. The value listeners append to items and publish it through
 * liveData.
 */
public final class MangasViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<MangaFb>> liveData = new MutableLiveData<>();

    public final ArrayList<MangaFb> items = new ArrayList<>();
}
