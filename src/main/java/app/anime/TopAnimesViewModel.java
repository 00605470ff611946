package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.model.AnimeRankingAnnualFb;

/**
 * The previous year's top three of the community feed, each with its anime's details: TopAnimeListener
 * fills items and publishes them through liveData.
 */
public final class TopAnimesViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<AnimeRankingAnnualFb>> liveData = new MutableLiveData<>();

    public final ArrayList<AnimeRankingAnnualFb> items = new ArrayList<>();
}
