/*
 * Holds a DirectorAuthor list and a MutableLiveData of the same list type; nothing in this class
 * fills either.
 */
package app.anime;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

import app.model2.DirectorAuthor;

public final class DirectorAuthorRankingViewModel extends androidx.lifecycle.ViewModel {
    public MutableLiveData<ArrayList<DirectorAuthor>> liveItems = new MutableLiveData<>();

    public final ArrayList<DirectorAuthor> items = new ArrayList<>();
}
