/*
 * Fills one of two fragments' lists from a LiveData emission, chosen by kind. Kind 0 builds a
 * HomeFeedAdapter for the hidden memories list, and any other kind builds an AnimeRankingAdapter
 * for the general ranking. Each emission creates and attaches a new adapter and only then updates
 * the surrounding views, so those views change once the data to show is already in place.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.admin.callbacks.UiHelpers;
import app.adapters.HomeFeedAdapter;
import app.callbacks.RankingClickListener;
import app.model.LoginUserInfoFb;
import com.bumptech.glide.RequestManager;
import app.ui.list.AnimeRankingAdapter;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.admin.ListadoMemoriasOcultasFragment;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

public final class ListingObserver2 implements Observer {
    public final int kind;
    public final Fragment fragment;

    /**
     * The fragment is cast per kind in onChanged, so it must be a ListadoMemoriasOcultasFragment
     * for kind 0 and a RankingGeneralFragment otherwise.
     */
    public ListingObserver2(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ListadoMemoriasOcultasFragment listadoMemoriasOcultasFragment = (ListadoMemoriasOcultasFragment) this.fragment;
                ArrayList arrayList = (ArrayList) obj;
                int defaultIndex = ListadoMemoriasOcultasFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(listadoMemoriasOcultasFragment, "this$0");
                Context context = listadoMemoriasOcultasFragment.requireContext();
                RequestManager glideRequests = Glide.with(listadoMemoriasOcultasFragment.requireContext());
                Intrinsics.checkNotNullExpressionValue(glideRequests, "with(requireContext())");
                Intrinsics.checkNotNullExpressionValue(arrayList, "it");
                // The stored USER_INFO string is read from private preferences on every emission,
                // with an empty string when it is absent, and handed to UiHelpers.newInstanceOf,
                // whose result is cast to LoginUserInfoFb; a value saved between emissions is used
                // by the next one.
                LoginUserInfoFb userInfo = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, listadoMemoriasOcultasFragment.requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                listadoMemoriasOcultasFragment.adapter = new HomeFeedAdapter(context, glideRequests, arrayList, userInfo, listadoMemoriasOcultasFragment.imageChangeEnabled, new HiddenItemActionHandler(listadoMemoriasOcultasFragment));
                ((RecyclerView) listadoMemoriasOcultasFragment.findCachedView(R.id.rvListadoGenerico)).setAdapter(listadoMemoriasOcultasFragment.adapter);
                // The fragment's job is cancelled once the list is attached, before the alert and
                // the progress bar are hidden.
                listadoMemoriasOcultasFragment.job.cancel(null);
                ((ConstraintLayout) listadoMemoriasOcultasFragment.findCachedView(R.id.clAlerta)).setVisibility(View.GONE);
                // The alert is hidden even for an empty list, with the progress bar hidden after
                // it.
                ProgressBar progressBar = (ProgressBar) listadoMemoriasOcultasFragment.findCachedView(R.id.pbListadoGenerico);
                Intrinsics.checkNotNullExpressionValue(progressBar, "pbListadoGenerico");
                progressBar.setVisibility(View.GONE);
                return;
            default:
                // Any kind other than 0 lands here.
                RankingGeneralFragment rankingGeneralFragment = (RankingGeneralFragment) this.fragment;
                ArrayList arrayList2 = (ArrayList) obj;
                int stateNone = RankingGeneralFragment.STATE_NONE;
                Intrinsics.checkNotNullParameter(rankingGeneralFragment, "this$0");
                Context context2 = rankingGeneralFragment.requireContext();
                RequestManager glideRequests2 = Glide.with(rankingGeneralFragment.requireContext());
                Intrinsics.checkNotNullExpressionValue(glideRequests2, "with(requireContext())");
                Intrinsics.checkNotNullExpressionValue(arrayList2, "registros");
                rankingGeneralFragment.animeAdapter = new AnimeRankingAdapter(context2, glideRequests2, arrayList2, new RankingClickListener(rankingGeneralFragment));
                ((RecyclerView) rankingGeneralFragment.findCachedView(R.id.rvListadoRanking)).setAdapter(rankingGeneralFragment.animeAdapter);
                // showResults is called only after the new adapter is attached to
                // rvListadoRanking.
                rankingGeneralFragment.showResults();
                return;
        }
    }
}
