/*
 * Links the swipe-to-refresh gesture on ListadoBuscarElementoMiRankingActivity to its loadList
 * method. Every pull calls loadList again.
 */
package listados.buscar_elemento.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMiRankingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MiRankingRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ListadoBuscarElementoMiRankingActivity activity;

    public MiRankingRefreshListener(ListadoBuscarElementoMiRankingActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onRefresh() {
        ListadoBuscarElementoMiRankingActivity activity2 = this.activity;
        int listType = ListadoBuscarElementoMiRankingActivity.listType;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        // This callback only starts the reload. It does not stop the refresh spinner itself.
        activity2.loadList();
    }
}
