/*
 * Observer shared by two screens, with caseIndex choosing how the value is read. Index 0 treats it
 * as a list of memory items for the favourites fragment; any other index treats it as ranking
 * records for the ranking fragment. Each branch builds a new adapter with a Glide request manager
 * and a click callback, stores it on the fragment and attaches it to that fragment's RecyclerView.
 * The owner must be the fragment type that matches caseIndex, or the cast throws
 * ClassCastException.
 */
package app.callbacks;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.listados.ListadoFavoritosFragment;
import com.zalnoren.diarioanime.ui.listados.RankingGeneralFragment;

import java.util.ArrayList;

import app.adapters.PublicItemsAdapter;
import app.admin.callbacks.UiHelpers;
import kotlin.collections.CollectionsKt;
import app.model.LoginUserInfoFb;
import app.model2.MemoryItem;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.RequestManager;
import app.ui.list.DirectorRankingAdapter;
import com.bumptech.glide.Glide;

public final class ListObserver implements Observer {

    /**
     * 0 selects the favourites branch. Every other value, negative ones included, goes to the
     * default ranking branch.
     */
    public final int caseIndex;
    public final Fragment owner;

    public ListObserver(int caseIndex, Fragment owner) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object it) {
        switch (caseIndex) {
            case 0:

                ListadoFavoritosFragment fragment = (ListadoFavoritosFragment) owner;
                ArrayList<MemoryItem> memorias = (ArrayList<MemoryItem>) it;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Holds the list handed to the adapter. When there is more than one item, it is
                // replaced by a sorted copy.
                ArrayList<MemoryItem> listWithoutDuplicates = new ArrayList<>();
                // ordenamos las memorias por fecha de servidor
                if (memorias.size() > 1) {
                    // Sorts a new list by server date through FechaComparator, so items dated 3,
                    // 1, 2 come out 1, 2, 3; the observed list itself is left in its order.
                    listWithoutDuplicates = (ArrayList<MemoryItem>) CollectionsKt.toList(
                            CollectionsKt.sortedWith(memorias, new FechaComparator()));
                } else {
                    // A single item is copied as is. An empty list makes get(0) throw
                    // IndexOutOfBoundsException.
                    listWithoutDuplicates.add(memorias.get(0));
                }
                Context context = fragment.requireContext();
                RequestManager glide = Glide.with(fragment);
                Intrinsics.checkNotNullExpressionValue(glide, "with(this)");

                // Rebuilds the current user with UiHelpers.newInstanceOf from the USER_INFO entry
                // of the private SHARED_USER_INFO preferences, using an empty string when the key
                // is absent.
                LoginUserInfoFb userInfo = (LoginUserInfoFb) UiHelpers.newInstanceOf(
                        LoginUserInfoFb.class,
                        fragment.requireContext().getSharedPreferences("SHARED_USER_INFO",
                                Context.MODE_PRIVATE)
                                .getString("USER_INFO", "")
                );
                boolean changeImage = fragment.changeImage;

                MemoriaClickHandler memoriaClickHandler = new MemoriaClickHandler(fragment);

                fragment.adapter = new PublicItemsAdapter(context, glide, listWithoutDuplicates, userInfo, changeImage,
                        memoriaClickHandler);

                // The progress indicator is hidden once data has arrived, just before the list
                // gets its new adapter.
                fragment.setProgressVisible(false);

                ((RecyclerView) fragment.findCachedView(R.id.rvListadoGenerico)).setAdapter(
                        fragment.adapter);

                break;

            default:
                RankingGeneralFragment fragment2 = (RankingGeneralFragment) owner;
                // Ranking records go to the adapter in the order they arrive; unlike case 0, they
                // are not sorted.
                ArrayList registros = (ArrayList) it;

                Intrinsics.checkNotNullParameter(fragment2, "this$0");

                Context context2 = fragment2.requireContext();
                // Here Glide is bound to the context instead of the fragment, so requests follow
                // the context's lifecycle rather than the fragment's.
                RequestManager glide2 = Glide.with(fragment2.requireContext());
                Intrinsics.checkNotNullExpressionValue(glide2, "with(requireContext())");
                Intrinsics.checkNotNullExpressionValue(registros, "registros");
                RankingAdapterListener rankingAdapterListener = new RankingAdapterListener(fragment2);
                fragment2.authorAdapter = new DirectorRankingAdapter(context2, glide2, registros,
                        rankingAdapterListener);

                ((RecyclerView)fragment2.findCachedView(R.id.rvListadoRanking))
                        .setAdapter(fragment2.authorAdapter);
                // Called only after the new adapter is attached to the ranking list.
                fragment2.showResults();
        }
    }
}
