/*
 * Pull-to-refresh handler of the community list that reloads whichever tab is open.
 */
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnoren.diarioanime.ui.listados.comunidad.ComunidadFragment;

/**
 * Pull to refresh on the community list: loads the open tab again.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final ComunidadFragment fragment;

    public RefreshListener(ComunidadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Any currentTab value other than tabPublic falls through to the following list, so only
        // the public tab gets its own loader here.
        if (this.fragment.currentTab == this.fragment.tabPublic) {
            this.fragment.loadPublicList();
        } else {
            this.fragment.loadFollowingList();
        }
    }
}
