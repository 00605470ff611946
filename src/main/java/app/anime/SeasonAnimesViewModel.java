/*
 * Holds an AnimeFb list and a MutableLiveData of the same list type; nothing in this class fills
 * either.
 */
package app.anime;

import java.util.ArrayList;

import androidx.lifecycle.MutableLiveData;

import app.model2.AnimeFb;

public final class SeasonAnimesViewModel extends androidx.lifecycle.ViewModel {
    public MutableLiveData<ArrayList<AnimeFb>> liveItems = new MutableLiveData<ArrayList<AnimeFb>>();

    public final ArrayList<AnimeFb> items = new ArrayList<>();
}
