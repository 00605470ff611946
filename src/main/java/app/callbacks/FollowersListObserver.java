/*
 * LiveData observer that rebuilds the followers list on every emission. It builds a new
 * FollowListAdapter from the activity's user info, a Glide request manager, the emitted user list,
 * the activity's static mode and a row click action. It then stores the adapter in the activity
 * and attaches it to the generic RecyclerView.
 */
package app.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.ListadoSiguiendoSeguidoresActivity;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

import app.adapters.FollowListAdapter;
import app.model.LoginUserInfoFb;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;

public final class FollowersListObserver implements Observer {
    public final ListadoSiguiendoSeguidoresActivity activity;

    public FollowersListObserver(ListadoSiguiendoSeguidoresActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        ListadoSiguiendoSeguidoresActivity activity = this.activity;
        ArrayList usersFollowers = (ArrayList) value;
        int mode = ListadoSiguiendoSeguidoresActivity.mode;
        LoginUserInfoFb user = activity.getUserInfo();
        // Glide.with(activity) ties image loads to the activity's lifecycle.
        RequestManager glide = Glide.with(activity);
        // A new adapter replaces the previous one on every emission instead of updating its data.
        activity.adapter = new FollowListAdapter(activity, user, glide, usersFollowers, ListadoSiguiendoSeguidoresActivity.mode, new FollowersUserClickAction(activity));
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rvListadoGenerico);
        list.setAdapter(activity.adapter);
    }
}
