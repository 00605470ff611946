/*
 * LiveData observer shared by two screens, selected by caseId. Case 0 takes the ranking entries
 * for the admin fragment, installs a new WaifuRankingAdapter over them, and updates the
 * empty-state and loading views. Any other id takes the full list for MainActivity and serialises
 * it to JSON with Gson. It compares that text with the copy stored in shared preferences to decide
 * whether the rankings menu item is shown.
 */
package ranking.waifus.ui;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.waifus.PostulatedApprovedWaifusFragment;
import com.zalnoren.diarioanime.ui.main.MainActivity;


import java.util.ArrayList;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

public final class RankingDataObserver implements Observer {
    public final int caseId;
    public final Object capture;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        boolean z = false;
        switch (this.caseId) {
            case 0:
                PostulatedApprovedWaifusFragment fragment = (PostulatedApprovedWaifusFragment) this.capture;
                ArrayList lstRegistros = (ArrayList) obj;
                boolean isProposed = PostulatedApprovedWaifusFragment.isProposed;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(lstRegistros, "lstRegistros");
                RequestManager with = Glide.with(fragment.requireContext());
                Intrinsics.checkNotNullExpressionValue(with, "with(requireContext())");
                // A fresh adapter is built on every emission, with item clicks wired to
                // PostulateWaifuNavigator so that tapping a row opens that entry for editing.
                WaifuRankingAdapter postulatedWaifuAdapter = new WaifuRankingAdapter(lstRegistros, with, new PostulateWaifuNavigator(fragment));
                ((RecyclerView) fragment.findCachedView(R.id.rvPostulatedWaifus)).setAdapter(postulatedWaifuAdapter);
                // The fragment keeps a reference to the same adapter instance the RecyclerView now
                // uses.
                fragment.adapter = postulatedWaifuAdapter;
                // The fragment's coroutine scope is cancelled on each emission, after the new
                // adapter is already in place.
                kotlinx.coroutines.CoroutineScopeKt.cancel(fragment.scope, null);
                ((ConstraintLayout) fragment.findCachedView(R.id.clAlertaPostulatedWaifus)).setVisibility(lstRegistros.isEmpty() ? View.VISIBLE : View.GONE);
                ProgressBar pbListadoPostulatedWaifus = (ProgressBar) fragment.findCachedView(R.id.pbListadoPostulatedWaifus);
                Intrinsics.checkNotNullExpressionValue(pbListadoPostulatedWaifus, "pbListadoPostulatedWaifus");
                pbListadoPostulatedWaifus.setVisibility(View.GONE);
                return;
            default:
                MainActivity activity = (MainActivity) this.capture;
                ArrayList lstRegistrosFull = (ArrayList) obj;
                boolean rankingsFlag = MainActivity.showRankingsYearWaifus;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The list is compared as JSON text, so a change in element order or in any
                // serialised field counts as new data.
                JsonArray rankingJson = new GsonBuilder().create().toJsonTree(lstRegistrosFull).getAsJsonArray();
                // This observer only reads the stored JSON and never writes it. When nothing is
                // stored under WAIFU_ANUAL_RANKING_LAST_DATA the value is null, which never equals
                // the JSON text, so the item is shown.
                String string = activity.getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("WAIFU_ANUAL_RANKING_LAST_DATA", null);
                // Stored text equal to the current JSON hides the item and leaves the flag false.
                // Any difference, or no stored text, shows the item and sets the flag to true.
                if (Intrinsics.areEqual(rankingJson.toString(), string)) {
                    activity.setRankingsItemVisible(false);
                } else {
                    activity.setRankingsItemVisible(true);
                    z = true;
                }
                // showRankingsYearWaifus always matches the visibility that was just set.
                MainActivity.showRankingsYearWaifus = z;
                return;
        }
    }

    public RankingDataObserver(int i, Object obj) {
        this.caseId = i;
        this.capture = obj;
    }
}
