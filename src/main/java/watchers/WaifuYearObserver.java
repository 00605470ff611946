package watchers;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.google.gson.GsonBuilder;
import com.zalnoren.diarioanime.ui.ranking.RankingsFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observer of the annual waifu ranking shown by RankingsFragment; kind picks the branch and target
 * must be the class that branch casts it to.
 */
public final class WaifuYearObserver implements Observer {
    public final int kind;
    public final Object target;

    public WaifuYearObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            default:
                RankingsFragment fragment = (RankingsFragment) this.target;
                ArrayList waifus = (ArrayList) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Opening the annual waifu ranking stores cachedFooter as the last one seen; any
                // difference from that copy shows the badge.
                String lastSeenData = fragment.requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
                        .getString("WAIFU_ANUAL_RANKING_LAST_DATA", null);
                fragment.cachedFooter = new GsonBuilder().create().toJsonTree(waifus).getAsJsonArray().toString();
                fragment.waifuAnnualBadgeVisible = !Intrinsics.areEqual(fragment.cachedFooter, lastSeenData);
                fragment.updateBadges();
                return;
        }
    }
}
