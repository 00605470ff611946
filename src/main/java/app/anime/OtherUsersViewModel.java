package app.anime;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import app.model2.UserFbData;

/**
 * The community's users for the user search: OtherUsersListener fills users and publishes them
 * through otherUsersLiveData.
 */
public final class OtherUsersViewModel extends ViewModel {
    public final androidx.lifecycle.t<ArrayList<UserFbData>> otherUsersLiveData = new androidx.lifecycle.t<>();

    public final ArrayList<UserFbData> users = new ArrayList<>();
}
