package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.model2.AnimeFb;

/**
 * Holds a live list of AnimeFb. The value listeners append to items and publish it through
 * liveData.
 */
public final class AnimeViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<AnimeFb>> liveData = new MutableLiveData<>();

    public final ArrayList<AnimeFb> items = new ArrayList<>();
}
