package app.anime;

import java.util.ArrayList;

import app.model2.AnimeFb;

/**
 * items holds AnimeFb objects and is changed in place by AnimeChangeListener and AnimeAddListener.
 */
public final class MangaListViewModel extends androidx.lifecycle.j0_2 {
    public androidx.lifecycle.t<ArrayList<AnimeFb>> liveData = new androidx.lifecycle.t();
    public final ArrayList<AnimeFb> items = new ArrayList();
}
