package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;

import app.model2.WaifuRanking;

/**
 * Description: ViewModel that holds a live list of waifu ranking entries.
 */
public final class WaifuRankingViewModel extends ViewModel {
    /**
     * This class only holds the list. Code outside it fills items and publishes liveData.
     */
    public MutableLiveData<ArrayList<WaifuRanking>> liveData = new MutableLiveData<>();

    public final ArrayList<WaifuRanking> items = new ArrayList<>();
}
