/*
 * Handles each new ranking list. It reads the list saved by the previous update, sorts both lists,
 * binds them to the fragment's RecyclerView through AnnualWaifuRankingAdapter, and then stores the
 * new list as the next saved list. The saved list is JSON in the SHARED_USER_INFO preferences
 * under WAIFU_ANUAL_RANKING_LAST_DATA, so the read must come before the write or the list would be
 * compared with itself. On the first run nothing is stored, Gson returns null, and the adapter
 * gets a null previous list.
 */
package app.ranking.waifus;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.ranking.waifus.RankingWaifusFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import kotlin.collections.CollectionsKt;

public final class RankingWaifusObserver implements Observer {
  public final RankingWaifusFragment fragment;

  public RankingWaifusObserver(RankingWaifusFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    final RankingWaifusFragment fragment = this.fragment;
    // The value must be an ArrayList; any other type throws ClassCastException here.
    ArrayList items = (ArrayList) value;
    int defaultIndex = RankingWaifusFragment.DEFAULT_INDEX;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    SharedPreferences preferences = fragment.requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE);
    String lastData = preferences.getString("WAIFU_ANUAL_RANKING_LAST_DATA", null);
    Type listType = (new WaifuListTypeToken()).getType();
    List lastItems = (List) (new Gson()).fromJson(lastData, listType);
    RequestManager glideRequests = Glide.with(fragment.requireContext());
    Intrinsics.checkNotNullExpressionValue(glideRequests, "with(requireContext())");
    Intrinsics.checkNotNullExpressionValue(items, "items");
    // Sorted with WaifuPointsComparator and then reversed, so the order is the opposite of that
    // comparator's.
    List sortedItems = CollectionsKt.reversed(CollectionsKt.sortedWith(items, new WaifuPointsComparator()));
    List sortedLastItems;
    if (lastItems != null) {
      // The previous list uses a different comparator, WaifuRankComparator, and is also reversed;
      // a null list stays null.
      sortedLastItems = CollectionsKt.reversed(CollectionsKt.sortedWith(lastItems, new WaifuRankComparator()));
    } else {
      sortedLastItems = null;
    }

    WaifuSelectionHandler selectionHandler = new WaifuSelectionHandler(fragment);
    ((RecyclerView) fragment.findCachedView(R.id.rvRankingWaifus)).setAdapter(new AnnualWaifuRankingAdapter(glideRequests, sortedItems, sortedLastItems, selectionHandler));
    Context context = fragment.requireContext();
    // The list is serialized as received, not the sorted copy.
    String json = (new GsonBuilder()).create().toJsonTree(items).getAsJsonArray().toString();
    Intrinsics.checkNotNullExpressionValue(json, "GsonBuilder().create().t\u2026s).asJsonArray.toString()");
    String prefsName = "SHARED_USER_INFO";

    // A failed write is only logged; the adapter has already been set, so the screen still shows
    // the data.
    try {
      SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
      editor.putString("WAIFU_ANUAL_RANKING_LAST_DATA", json);
      // apply commits to disk asynchronously and does not report failure to this code.
      editor.apply();
    } catch (Exception e) {
      Log.e("setDataInPreferencesGeneric", String.valueOf(e.getMessage()));
    }

  }
}
