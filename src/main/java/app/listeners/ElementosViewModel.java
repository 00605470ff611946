package app.listeners;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;

import app.model2.AnimeFb;

/**
 * Holds the animes of the admin search list. SnapshotHandler adds and replaces entries in elementos
 * and publishes the whole list through elementosLiveData after each change.
 */
public final class ElementosViewModel extends ViewModel {
    public final ArrayList<AnimeFb> elementos = new ArrayList<>();
    public final MutableLiveData<ArrayList<AnimeFb>> elementosLiveData = new MutableLiveData<>();
}
