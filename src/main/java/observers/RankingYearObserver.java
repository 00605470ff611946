package observers;

import androidx.lifecycle.Observer;

import com.google.gson.GsonBuilder;
import com.zalnoren.diarioanime.ui.ranking.RankingsFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer of the annual anime ranking shown by RankingsFragment; kind picks the branch and target
 * must be the class that branch casts it to.
 */
public final class RankingYearObserver implements Observer {
    public final int kind;
    public final Object target;

    public RankingYearObserver(int kind, Object target) {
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
                // Same rule as MainActivity's annual check: the badge shows while the ranking
                // differs, as JSON text, from the last one stored.
                String lastSeenData = fragment.requireContext().getSharedPreferences("SHARED_USER_INFO", 0)
                        .getString("ANUAL_RANKING_LAST_DATA", null);
                String rankingData = new GsonBuilder().create().toJsonTree(ranking).getAsJsonArray().toString();
                fragment.animeAnnualBadgeVisible = !Intrinsics.areEqual(rankingData, lastSeenData);
                fragment.updateBadges();
                return;
        }
    }
}
