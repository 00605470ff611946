/*
 * Fragment page listing animes for one season page. W maps the position argument to a page type,
 * queries the Animes library once from Firebase ordered by fechaPrimerEmision, and observes the
 * view model's live list. SeasonAnimesObserver fills the grid from that list. onStateChanged3,
 * reached through the ActivityStateNode listener that W registers, hides progress and shows the
 * empty layout.
 */
package app.seasons;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalnoren.diarioanime.R;

import app.listeners2.MainActionClickListener;
import app.util.AppUtils;
import app.ui.ActivityStateNode;
import app.anime.SeasonAnimesViewModel;
import app.anime.SeasonEventListener;

import anim.ViewAnimationHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import com.google.firebase.database.FirebaseDatabase;

public final class SeasonAnimesFragment extends o_2 implements ActivityStateNode.OnActivityStateListener {
    /**
     * Shared statically with ActionClickListener, which writes it; W copies its value into the
     * query, so a later change does not alter a query already sent.
     */
    public static int currentYear = 2021;
    public ActivityStateNode stateListener;
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final View I(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.viewpager_content_animes_por_temporada_y_anyo, viewGroup, false);
    }

    @Override
    public final void K() {
        super.K();
        this.viewCache.clear();
    }

    @Override
    public final void W(View view, Bundle bundle) {
        int pageType;
        Intrinsics.checkNotNullParameter(view, "view");
        this.stateListener = new ActivityStateNode();
        // The fragment listens on the node from getOrCreateNext, and the same stateListener is
        // handed to SeasonEventListener below.
        this.stateListener.getOrCreateNext().listener = this;
        ((ConstraintLayout) findCachedViewById(R.id.clEmptyListSeasonAnimes)).setOnClickListener(new MainActionClickListener(15, this));
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // Position 0 maps to page type 1, 1 to 2 and 2 to 3; any other value, such as 3 or 7,
            // maps to 4, and a missing key counts as 0.
            int position = arguments.getInt("argument_position", 0);
            if (position != 0) {
                pageType = position != 1 ? position != 2 ? 4 : 3 : 2;
            } else {
                pageType = 1;
            }
            SeasonAnimesViewModel viewModel = new SeasonAnimesViewModel();
            int year = currentYear;
            ActivityStateNode activityStateNode = this.stateListener;
            if (activityStateNode != null) {
                // The Firebase query is issued only while liveItems holds no value.
                if (viewModel.liveItems.getValue() == null) {
                    FirebaseDatabase.getInstance().getReference(AppUtils.buildLibraryPath("Animes", null, null, false)).orderByChild("fechaPrimerEmision").addListenerForSingleValueEvent(new SeasonEventListener(activityStateNode, viewModel, year, pageType));
                }
                viewModel.liveItems.observe(w(), new SeasonAnimesObserver(this));
                // One column per 160dp of screen width
                ((RecyclerView) findCachedViewById(R.id.rvMemoriasPublicasViewPager)).setLayoutManager(new StaggeredGridLayoutManager((int) Math.floor(((double) Resources.getSystem().getDisplayMetrics().widthPixels) / (((double) (((float) 160) * Resources.getSystem().getDisplayMetrics().density)))), 1));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("stateListenerClass");
            throw null;
        }
        // Without arguments no page type can be chosen, so it throws IllegalStateException naming
        // the fragment.
        StringBuilder sb2 = new StringBuilder();
        sb2.append("Fragment ");
        sb2.append(this);
        sb2.append(" does not have any arguments.");
        throw new IllegalStateException(sb2.toString());
    }

    public final void hideProgress() {
        ProgressBar progressBar = (ProgressBar) findCachedViewById(R.id.pbMemoriasPublicasViewPager);
        Intrinsics.checkNotNullExpressionValue(progressBar, "pbMemoriasPublicasViewPager");
        // Acts only while the bar is not GONE; the bar is forced VISIBLE, and a 200 ms fade to
        // alpha 0 is passed with false to ViewAnimationHelper.animateVisibility.
        if (progressBar.getVisibility() != View.GONE) {
            progressBar.getVisibility();
            progressBar.setVisibility(View.VISIBLE);
            ViewAnimationHelper.animateVisibility(progressBar, false, progressBar.animate().alpha(0.0f).setDuration(200));
        }
    }

    @Override
    public final void onStateChanged3() {
        hideProgress();
        ((ConstraintLayout) findCachedViewById(R.id.clEmptyListSeasonAnimes)).setVisibility(View.VISIBLE);
    }

    /**
     * Returns the cached view for id if present; otherwise it searches M and caches only non-null
     * results, so a miss or a null M returns null and is retried on the next call.
     */
    public final View findCachedViewById(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = this.M;
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    linkedHashMap.put(Integer.valueOf(id), view);
                }
            } else {
                view = null;
            }
        }
        return view;
    }
}
