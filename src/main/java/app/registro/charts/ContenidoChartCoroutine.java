/*
 * Ranks the descriptions in the Contenido string array by a per-user count from the memory DAO,
 * keeps the ten highest, and draws them as a stacked bar chart in the fragment's bcContenido view.
 * The body h does all the work in one pass: it builds the ranking, then runs four more DAO queries
 * for each ranked description, one per media state, and turns the results into one stacked bar.
 * invoke creates a fresh instance through f and runs h at once with Unit. The fragment's database
 * must be set before this runs, or the first query throws.
 */
package app.registro.charts;

import android.content.Context;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.admin.callbacks.UiHelpers;
import app.calificacion.CalificacionDibujoHandler;
import kotlin.ResultKt;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.registro.RegistroFragment;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.memories.MemoryDao;

import app.ui.AppUtils;

import app.model.LoginUserInfoFb;

import app.model.DescriptionCount;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zalnoren.diarioanime.ui.registro.RegistroFragment$prepararGraficoContenido$1", f = "RegistroFragment.kt", l = {}, m = "invokeSuspend")
public final class ContenidoChartCoroutine extends te.g_2 implements Function2 {
    // Fragment whose database, views, resources and user id every step reads; it is set once in
    // the constructor.
    public final RegistroFragment fragment;

    @Override
    public final Object h(Object result) {
        ResultKt.throwOnFailure(result);
        RegistroFragment fragment = this.fragment;
        int modoPorDefecto = RegistroFragment.modoPorDefecto;
        fragment.getClass();
        ArrayList list = new ArrayList<>();
        // One DescriptionCount is added per array entry, in array order, before any sorting.
        String[] stringArray = fragment.requireContext().getResources().getStringArray(R.array.Contenido);
        Intrinsics.checkNotNullExpressionValue(stringArray, "requireContext().resourc\u2026gArray(R.array.Contenido)");
        int length = stringArray.length;
        int index = 0;
        while (true) {
            // uid is reset on every pass, so when newInstanceOf returns null the query gets a null
            // uid rather than the uid of the previous description.
            String uid = null;
            if (index >= length) {
                break;
            }
            String description = stringArray[index];
            AppBaseDatos appBD = fragment.database;
            if (appBD == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appBD");
                throw null;
            }
            MemoryDao memoryDao = appBD.memoryDao();
            // User info is read again from the SHARED_USER_INFO preferences, key USER_INFO with an
            // empty default, and rebuilt through UiHelpers.newInstanceOf on each pass of the loop.
            LoginUserInfoFb userInfo = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class,
                    fragment.requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
            if (userInfo != null) {
                uid = userInfo.uid;
            }
            // The int returned for this uid and the description wrapped in % becomes the ranking
            // count; this query takes the preference uid, while the per-state queries below take
            // fragment.getUserId().
            int count = memoryDao.deleteByUserAndElement(uid, "%" + description + "%");
            Intrinsics.checkNotNullExpressionValue(description, "descripcion");
            list.add(new DescriptionCount(description, count));
            index++;
        }
        // An ascending sort, then a reverse, then the first ten gives the ten largest counts,
        // highest first: counts 3, 7, 1 become 1, 3, 7 and then 7, 3, 1. The sort is stable, so
        // the reverse also flips the order of equal counts. Every array entry is added, so
        // topItems is empty only when the Contenido array is empty.
        List topItems = CollectionsKt.take(CollectionsKt.reversed(CollectionsKt.sortedWith(list, new ByCountComparatorCopy<>())), 10);
        // With no items, the share icon is hidden and the chart keeps whatever it
        // showed before.
        if (topItems.isEmpty()) {
            ((ImageView) fragment.getCachedView(R.id.ivShareContenido)).setVisibility(android.view.View.GONE);
        } else {
            ((BarChart) fragment.getCachedView(R.id.bcContenido)).getDescription().a = false;
            ((BarChart) fragment.getCachedView(R.id.bcContenido)).getLegend().g = 2;
            BarChart chart = (BarChart) fragment.getCachedView(R.id.bcContenido);
            ArrayList values = new ArrayList<>();
            ArrayList labels = new ArrayList<>();
            // Index 0 stays blank because the bars start at x = 1.0, and IndexAxisValueFormatter
            // picks a label by x index, so the third item's bar at x = 3 shows labels.get(3).
            labels.add("");
            Iterator iterator = topItems.iterator();
            Integer zero = 0;
            int position = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int next = position + 1;
                // This guard throws only if the counter wraps past Integer.MAX_VALUE, which at
                // most ten items cannot reach.
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                DescriptionCount entry = (DescriptionCount) item;
                // Under a Spanish default locale the stored description is shown as it is;
                // otherwise it goes through AppUtils.getLocalizedContent.
                labels.add(!Intrinsics.areEqual(Locale.getDefault().getLanguage(), "es") ? AppUtils.getLocalizedContent(fragment.requireContext(), entry.description) : entry.description);
                // Categories 1 to 4 select the states Anime, Película, Manga and Corto. All four
                // run for every item, so ten items cost forty queries here. Each count starts at
                // zero and is replaced by its query result.
                Iterator categoryIterator = CollectionsKt.listOf(new Integer[]{1, 2, 3, 4}).iterator();
                Integer animeCount = zero;
                Integer movieCount = animeCount;
                Integer mangaCount = movieCount;
                Integer shortCount = mangaCount;
                while (categoryIterator.hasNext()) {
                    int category = ((Number) categoryIterator.next()).intValue();
                    // Each state query takes fragment.getUserId(), the pattern built from '%', the
                    // description and '%', and the state name.
                    if (category != 1) {
                        if (category != 2) {
                            if (category != 3) {
                                AppBaseDatos appBD = fragment.database;
                                if (appBD == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appBD");
                                    throw null;
                                }
                                shortCount = appBD.memoryDao().countByUserElementState(fragment.getUserId(), CalificacionDibujoHandler.appendToString(UiHelpers.charToBuilder('%'), entry.description, '%'), "Corto");
                            } else {
                                AppBaseDatos appBD = fragment.database;
                                if (appBD == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appBD");
                                    throw null;
                                }
                                mangaCount = appBD.memoryDao().countByUserElementState(fragment.getUserId(), CalificacionDibujoHandler.appendToString(UiHelpers.charToBuilder('%'), entry.description, '%'), "Manga");
                            }
                        } else {
                            AppBaseDatos appBD = fragment.database;
                            if (appBD == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appBD");
                                throw null;
                            }
                            movieCount = appBD.memoryDao().countByUserElementState(fragment.getUserId(), CalificacionDibujoHandler.appendToString(UiHelpers.charToBuilder('%'), entry.description, '%'), "Pel\u00edcula");
                        }
                    } else {
                        AppBaseDatos appBD = fragment.database;
                        if (appBD == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appBD");
                            throw null;
                        }
                        animeCount = appBD.memoryDao().countByUserElementState(fragment.getUserId(), CalificacionDibujoHandler.appendToString(UiHelpers.charToBuilder('%'), entry.description, '%'), "Anime");
                    }
                }
                // The stacks go anime, movie, manga, short, which is the order of the labels and
                // colors set below; counts 2, 0, 1, 0 give a bar of total height 3 at x = position
                // + 1.
                float[] counts = {animeCount.intValue(), movieCount.intValue(), mangaCount.intValue(), shortCount.intValue()};
                values.add(new BarEntry(position + 1.0F, counts));
                position = next;
            }
            ((BarChart) fragment.getCachedView(R.id.bcContenido)).getXAxis().f = new IndexAxisValueFormatter(labels);
            BarDataSet dataSet = new BarDataSet(values);
            // These four labels must stay in the same order as the counts array above.
            dataSet.y = new String[]{fragment.getString(R.string.animes),
                    fragment.getString(R.string.peliculas),
                    fragment.getString(R.string.mangas),
                    fragment.getString(R.string.cortos)};
            dataSet.T(ContextCompat.getColor(fragment.requireContext(), R.color.white));
            // The colors are passed in the same anime, movie, manga, short order.
            dataSet.S(ContextCompat.getColor(fragment.requireContext(), R.color.graph1),
                    ContextCompat.getColor(fragment.requireContext(), R.color.graph2),
                    ContextCompat.getColor(fragment.requireContext(), R.color.graph3),
                    ContextCompat.getColor(fragment.requireContext(), R.color.graph4));
            dataSet.k = false;
            // ZeroHidingValueFormatterCopy turns zero and negative values into empty text.
            dataSet.K(new ZeroHidingValueFormatterCopy());
            IBarDataSet[] dataSets = {dataSet};
            BarData barData = new BarData(dataSets);
            barData.j = 0.9F;
            barData.i();
            // The data must be attached first, because the x-axis call right after reads
            // getData().
            chart.setData(barData);
            ((BarChart) fragment.getCachedView(R.id.bcContenido)).getXAxis()
                    .e(((BarChart) fragment.getCachedView(R.id.bcContenido)).getData().c + 1.0F);
            ((BarChart) fragment.getCachedView(R.id.bcContenido)).invalidate();
            if (((BarChart) fragment.getCachedView(R.id.bcContenido)).getData() != null) {
                ((BarChart) fragment.getCachedView(R.id.bcContenido)).getData().h();
            }
        }
        return Unit.INSTANCE;
    }

    // completion goes to the base class; fragment is the only state the body uses.
    public ContenidoChartCoroutine(RegistroFragment fragment, Continuation<? super ContenidoChartCoroutine> completion) {
        super(completion);
        this.fragment = fragment;
    }

    // Each call builds a new instance through f and runs its body at once with Unit as the
    // previous result, so no state carries over between launches.
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ContenidoChartCoroutine) (Object) f((CoroutineScope) scope, (Continuation) completion)).h(Unit.INSTANCE);
    }

    // scope is not used; only the fragment and the completion pass into the new instance.
    @Override
    public final Continuation<Unit> f(Object scope, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ContenidoChartCoroutine(fragment, (Continuation) completion);
    }
}
