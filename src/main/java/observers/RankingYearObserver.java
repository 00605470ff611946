package observers;

import androidx.lifecycle.Observer;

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
                // Same rule as MainActivity's annual check: no screen keeps a seen copy of this
                // ranking, so the badge shows while it has entries.
                fragment.animeAnnualBadgeVisible = !ranking.isEmpty();
                fragment.updateBadges();
                return;
        }
    }
}
