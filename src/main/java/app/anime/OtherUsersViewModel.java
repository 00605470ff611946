package app.anime;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.model2.UserFbData;

/**
 * The community's users for the user search: OtherUsersListener fills users and publishes them
 * through otherUsersLiveData.
 */
public final class OtherUsersViewModel extends ViewModel {
    public final MutableLiveData<ArrayList<UserFbData>> otherUsersLiveData = new MutableLiveData<>();

    public final ArrayList<UserFbData> users = new ArrayList<>();
}
