package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.model2.UserFbData;

/**
 * The newest users of the community feed: UserProfileListener fills items and publishes them
 * through liveData.
 */
public final class RankViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<UserFbData>> liveData = new MutableLiveData<>();

    public final ArrayList<UserFbData> items = new ArrayList<>();
}
