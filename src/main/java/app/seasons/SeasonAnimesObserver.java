/*
 * Observer that turns each emitted anime list into a new SeasonAnimeAdapter on the fragment's grid
 * and then hides the fragment's progress bar.
 */
package app.seasons;

import android.content.Context;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;

import com.bumptech.glide.RequestManager;
import app.adapters.SeasonAnimeAdapter;


import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import com.bumptech.glide.Glide;

public final class SeasonAnimesObserver implements Observer {
    public final SeasonAnimesFragment fragment;

    public SeasonAnimesObserver(SeasonAnimesFragment seasonAnimesFragment) {
        this.fragment = seasonAnimesFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SeasonAnimesFragment seasonAnimesFragment = this.fragment;
        ArrayList registros = (ArrayList) obj;
        int year = SeasonAnimesFragment.currentYear;
        Intrinsics.checkNotNullParameter(seasonAnimesFragment, "this$0");
        Context context = seasonAnimesFragment.g0();
        RequestManager glideRequests = Glide.with(seasonAnimesFragment.g0());
        Intrinsics.checkNotNullExpressionValue(glideRequests, "with(requireContext())");
        Intrinsics.checkNotNullExpressionValue(registros, "it");
        // The list is used as delivered, without sorting, and the adapter gets an
        // AnimeItemClickCallback bound to the same fragment.
        SeasonAnimeAdapter seasonAnimeAdapter = new SeasonAnimeAdapter(context, glideRequests, registros, new AnimeItemClickCallback(seasonAnimesFragment));
        ((RecyclerView) seasonAnimesFragment.findCachedViewById(R.id.rvMemoriasPublicasViewPager)).setAdapter(seasonAnimeAdapter);
        // Progress is hidden only after the adapter is attached; a null emission fails the earlier
        // checkNotNullExpressionValue before any view changes.
        seasonAnimesFragment.hideProgress();
    }
}
