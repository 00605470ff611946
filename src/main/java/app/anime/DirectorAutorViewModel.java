package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.model2.RankingElement;

/**
 * The works of a director or author: the queries' listeners fill items and publish them through
 * elementos.
 */
public final class DirectorAutorViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<RankingElement>> elementos = new MutableLiveData<>();

    public final ArrayList<RankingElement> items = new ArrayList<>();
}
