package observers;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.google.gson.GsonBuilder;
import com.zalnoren.diarioanime.ui.ranking.RankingsFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer of the season anime ranking shown by RankingsFragment; kind picks the branch and target
 * must be the class that branch casts it to.
 */
public final class RankingObserver implements Observer {
    public final int kind;
    public final Object target;

    public RankingObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            default:
                RankingsFragment fragment = (RankingsFragment) this.target;
                ArrayList ranking = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The ranking is kept as JSON text; opening the season ranking stores it as the
                // last one seen, and any difference from that copy shows the badge.
                String lastSeenData = fragment.requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
                        .getString("SEASON_RANKING_LAST_DATA", null);
                fragment.cachedTitle = new GsonBuilder().create().toJsonTree(ranking).getAsJsonArray().toString();
                fragment.animeSeasonBadgeVisible = !Intrinsics.areEqual(fragment.cachedTitle, lastSeenData);
                fragment.updateBadges();
                return;
        }
    }
}
