/*
 * Reacts to LiveData lists for two screens, and the type number chosen at construction picks which
 * one. For type 0, study ranking elements are sorted by name, wrapped in a RankingTipoAdapter that
 * opens an element's detail screen, and attached to the study activity's list, with an empty-data
 * message toggled. For any other type, the waifu ranking is ordered by points and shown next to
 * the list saved by the previous update. The new list is then saved as JSON in private
 * preferences, where the next update reads it back.
 */
package app.detail.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.ui.detalle_elementos.DetalleEstudioActivity;
import com.zalnoren.diarioanime.ui.ranking.waifus.RankingWaifusFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.adapters.RankingTipoAdapter;
import app.model2.RankingElement;
import app.ranking.waifus.WaifuActionHandler;
import app.ranking.waifus.WaifuRankingListTypeToken;
import app.ranking.waifus.WaifuRankingPointsComparator;
import app.ranking.waifus.WaifuPointsComparatorAlt;
import app.ranking.waifus.WaifuRankingAdapter;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * One class serves two screens, so type and target must match: a mismatched pair makes the cast in
 * onChanged throw ClassCastException.
 */
public final class DataObserver implements Observer {
    public final Object target;
    public final int type;

    public DataObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object variable) {
        // Type 0 handles study ranking elements; every other value falls to the waifu ranking
        // branch.
        switch (this.type) {
            case 0: {
                DetalleEstudioActivity detalleEstudioActivity = (DetalleEstudioActivity) this.target;
                ArrayList<RankingElement> registros = (ArrayList) variable;
                int modoCarga = DetalleEstudioActivity.modoCarga;
                Intrinsics.checkNotNullParameter(detalleEstudioActivity, "this$0");
                RequestManager glideRequests = Glide.with(detalleEstudioActivity);
                Intrinsics.checkNotNullExpressionValue(glideRequests, "with(this@DetalleEstudioActivity)");
                Intrinsics.checkNotNullExpressionValue(registros, "registros");
                // Ascending by element name; compareValues puts a null name before any non-null
                // one.
                List sortedRegistros = CollectionsKt.sortedWith(registros, new NombreComparatorSecondary());
                OpenStudioElementoFunction openStudioFunction = new OpenStudioElementoFunction(detalleEstudioActivity);
                // The adapter is stored on the activity and then read back from that field before
                // it is attached.
                detalleEstudioActivity.viewBinding = new RankingTipoAdapter(detalleEstudioActivity, glideRequests, sortedRegistros, openStudioFunction);
                RecyclerView recyclerView = (RecyclerView) detalleEstudioActivity.findCachedViewById(R.id.rvElementosPorEstudio);
                RankingTipoAdapter rankingTipoAdapter = detalleEstudioActivity.viewBinding;
                if (rankingTipoAdapter != null) {
                    recyclerView.setAdapter(rankingTipoAdapter);
                    TextView textView = (TextView) detalleEstudioActivity.findCachedViewById(R.id.tvNoExistenDatos);
                    // The message shows (0, VISIBLE) only for an empty list and is hidden (8,
                    // GONE) otherwise. The adapter is attached either way, so an empty list still
                    // replaces earlier rows.
                    boolean isEmpty = registros.isEmpty();
                    int visibility = 8;
                    if (isEmpty) {
                        visibility = 0;
                    }
                    textView.setVisibility(visibility);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adaptadorProyectosEstudioDirectorAutor");
                throw null;
            }
            default: {
                RankingWaifusFragment rankingWaifusFragment = (RankingWaifusFragment) this.target;
                ArrayList waifus = (ArrayList) variable;
                int initialIndex = RankingWaifusFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(rankingWaifusFragment, "this$0");
                Gson gson = new Gson();
                // The previous JSON is read before this branch writes the new one at its end;
                // swapping that order would make the saved list equal the current one. A missing
                // key gives null, and Gson returns null for a null string, so the saved list is
                // then null.
                String savedJson = rankingWaifusFragment.g0().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("WAIFU_RANKING_LAST_DATA", null);
                Type type = new WaifuRankingListTypeToken().type;
                List waifusSavedData = (List) gson.fromJson(savedJson, type);
                RequestManager glideRequests = Glide.with(rankingWaifusFragment.g0());
                Intrinsics.checkNotNullExpressionValue(glideRequests, "with(requireContext())");
                Intrinsics.checkNotNullExpressionValue(waifus, "items");
                List sortedWaifus = CollectionsKt.sortedWith(waifus, new WaifuRankingPointsComparator());
                // Sorting with the points comparator and then reversing gives the opposite of that
                // comparator's order.
                List waifuList = CollectionsKt.reversed(sortedWaifus);
                // The saved list is ordered the same way with the other points comparator, or
                // stays null when nothing was saved yet.
                List savedWaifuList = waifusSavedData != null ? CollectionsKt.reversed(CollectionsKt.sortedWith(waifusSavedData, new WaifuPointsComparatorAlt())) : null;
                WaifuActionHandler actionListener = new WaifuActionHandler(rankingWaifusFragment);
                // The adapter receives both the current and the previous ordered lists, plus a
                // handler bound to the fragment.
                WaifuRankingAdapter waifuRankingAdapter = new WaifuRankingAdapter(glideRequests, waifuList, savedWaifuList, actionListener);
                ((RecyclerView) rankingWaifusFragment.findCachedView(R.id.rvRankingWaifus)).setAdapter(waifuRankingAdapter);

                // The incoming items are serialized in their received order, not the sorted copy,
                // so the next update sorts them again.
                String json = new Gson().toJsonTree(waifus).getAsJsonArray().toString();
                Intrinsics.checkNotNullExpressionValue(json, "Gson().toJsonTree(items).asJsonArray.toString()");
                Log.e("updateWaifusSeasonRankingDataPreferences", json);
                // guardar la informacion en las prefencias
                setDataInPreferencesGeneric(rankingWaifusFragment.g0(), "SHARED_USER_INFO", "WAIFU_RANKING_LAST_DATA", json);
            }
        }
    }

    /**
     * Writes one string into the named private preferences file. apply() updates memory at once
     * and writes to disk in the background. Any exception is logged instead of thrown, so a failed
     * save does not interrupt the list update.
     */
    private void setDataInPreferencesGeneric(Context context, String preferences, String field, String value) {

        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(preferences, Context.MODE_PRIVATE).edit();
            editor.putString(field, value);
            editor.apply();
        } catch (Exception e) {
            Log.e("setDataInPreferencesGeneric", String.valueOf(e.getMessage()));
        }
    }
}
