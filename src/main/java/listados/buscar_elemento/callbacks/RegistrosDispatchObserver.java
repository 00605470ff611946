/*
 * One Observer class serves two screens, picked by the kind given at construction, and target is
 * cast to the matching owner. For kind 0 the target is ListadoBuscarElementoMiRankingActivity: the
 * records are sorted by name, wrapped in a MangaListAdapter with a MangaSelectionCallback, and
 * shown in the RecyclerView, and then the activity's onRefreshDone runs. Any other kind treats the
 * target as RankingsFragment. There the delivered list is serialised to JSON and compared with the
 * last value saved in shared preferences to decide whether a badge shows.
 */
package listados.buscar_elemento.callbacks;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.MangaListAdapter;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMiRankingActivity;
import com.zalnoren.diarioanime.ui.ranking.RankingsFragment;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

public final class RegistrosDispatchObserver implements Observer {
    public final Object target;
    /**
     * kind must match the type of target: 0 needs the activity and any other value needs the
     * fragment. Otherwise the cast in onChanged throws ClassCastException.
     */
    public final int kind;

    public RegistrosDispatchObserver(int kind2, Object target2) {
        this.kind = kind2;
        this.target = target2;
    }

    // kind 0 fills the ranking search list; any other kind updates the rankings badge.
    @Override
    public final void onChanged(Object obj) {
        final ListadoBuscarElementoMiRankingActivity activity;
        final ArrayList list;
        final RankingsFragment fragment;
        ArrayList type;
        switch (this.kind) {
            default:
                fragment = (RankingsFragment) this.target;
                type = (ArrayList) obj;
                int defaultValue = RankingsFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // When nothing has been saved under this key, the read returns null. A JSON string
                // never equals null, so the first delivery always shows the badge.
                String lastSeenData = fragment.requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
                        .getString("WAIFU_RANKING_LAST_DATA", null);
                // Gson turns the list into a JSON array, and that array's text is kept on the
                // fragment. Any change in a record's content, or in the order of records, gives a
                // different string.
                fragment.cachedSubtitle = new Gson().toJsonTree(type).getAsJsonArray().toString();
                // The badge shows exactly when the new JSON text differs from the text last saved.
                // Identical text hides it.
                fragment.waifuSeasonBadgeVisible = !Intrinsics.areEqual(fragment.cachedSubtitle, lastSeenData);
                fragment.updateBadges();
                return;

            case 0:
                activity = (ListadoBuscarElementoMiRankingActivity) this.target;
                list = (ArrayList) obj;
                int listType = ListadoBuscarElementoMiRankingActivity.listType;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RequestManager with = Glide.with(activity);
                Intrinsics.checkNotNullExpressionValue(with, "with(this@ListadoBuscarElementoMiRankingActivity)");
                Intrinsics.checkNotNullExpressionValue(list, "registros");
                // This is a sorted copy by name; the delivered list itself is left unchanged.
                List ordered = CollectionsKt.sortedWith(list, new RankingMangaNameComparator<>());
                activity.listAdapter = new MangaListAdapter(activity, with, ordered, new MangaSelectionCallback(activity));
                ((RecyclerView) activity.findCachedView(R.id.rvListadoEstandar)).setAdapter(activity.listAdapter);
                // This branch never removes the observer, so each new value rebuilds the adapter
                // and calls onRefreshDone again.
                activity.onRefreshDone();
                return;
        }
    }
}
