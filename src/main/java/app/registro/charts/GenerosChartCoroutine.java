/*
 * Draws the genre statistics from fragment.getGenerosStats() as a stacked bar chart in the
 * miBarchart view, one bar per entry, each split into anime, movie, manga and short stacks. Unlike
 * the content chart, the list is not sorted or cut down here. For each entry the body h runs four
 * DAO queries, one per state, and builds one stacked entry and one axis label. invoke creates a
 * fresh instance through f and runs h at once. The fragment's database must be set, or the first
 * query throws.
 */
package app.registro.charts;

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
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;
import com.zalnoren.diarioanime.ui.registro.RegistroFragment;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.ui.AppUtils;

import app.model.DescriptionCount;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zalnoren.diarioanime.ui.registro.RegistroFragment$prepararGraficoGeneros$1", f = "RegistroFragment.kt", l = {}, m = "invokeSuspend")
public final class GenerosChartCoroutine extends te.g_2 implements Function2 {
    // Fragment that supplies the stats, database, user id, resources and chart views; it is set
    // once in the constructor.
    public final RegistroFragment fragment;

    @Override
    public final Object h(Object result) {
        ResultKt.throwOnFailure(result);
        RegistroFragment fragment = this.fragment;
        int modoPorDefecto = RegistroFragment.modoPorDefecto;
        // Every entry becomes one bar, so the list's length sets the number of bars and its order
        // sets their order from left to right.
        List<DescriptionCount> list = fragment.getGenerosStats();
        // Empty stats hide the genre share icon and leave the chart as it was.
        if (list.isEmpty()) {
            ((ImageView) fragment.getCachedView(R.id.ivCompartirGeneros)).setVisibility(android.view.View.GONE);
        } else {
            ((BarChart) fragment.getCachedView(R.id.miBarchart)).getDescription().a = false;
            ((BarChart) fragment.getCachedView(R.id.miBarchart)).getLegend().g = 2;
            BarChart chart = (BarChart) fragment.getCachedView(R.id.miBarchart);
            ArrayList values = new ArrayList<>();
            ArrayList labels = new ArrayList<>();
            // Index 0 stays blank because the bars start at x = 1.0, so the second entry's bar at
            // x = 2 takes labels.get(2).
            labels.add("");
            Iterator<DescriptionCount> iterator = list.iterator();
            Integer zero = 0;
            int position = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int next = position + 1;
                // This guard throws only if the counter wraps past Integer.MAX_VALUE.
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                DescriptionCount entry = (DescriptionCount) item;
                // Under a Spanish default locale the genre is shown as stored; otherwise it goes
                // through AppUtils.getLocalizedGenre.
                labels.add(!Intrinsics.areEqual(Locale.getDefault().getLanguage(), "es") ? AppUtils.getLocalizedGenre(fragment.requireContext(), entry.description) : entry.description);
                // Categories 1 to 4 select the states Anime, Película, Manga and Corto. Every pass
                // runs all four queries, so n entries cost 4n DAO calls.
                Iterator categoryIterator = CollectionsKt.listOf(new Integer[]{1, 2, 3, 4}).iterator();
                Integer animeCount = zero;
                Integer movieCount = animeCount;
                Integer mangaCount = movieCount;
                Integer shortCount = mangaCount;
                while (categoryIterator.hasNext()) {
                    int category = ((Number) categoryIterator.next()).intValue();
                    // Each query takes fragment.getUserId(), the pattern built from '%', the genre
                    // and '%', and the state. The Integer that findLatestByUser returns is used
                    // directly as that stack's count.
                    if (category != 1) {
                        if (category != 2) {
                            if (category != 3) {
                                AppBaseDatos appBD = fragment.database;
                                if (appBD == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appBD");
                                    throw null;
                                }
                                shortCount = appBD.memoryDao().findLatestByUser(fragment.getUserId(), CalificacionDibujoHandler.appendToString(UiHelpers.charToBuilder('%'), entry.description, '%'), "Corto");
                            } else {
                                AppBaseDatos appBD = fragment.database;
                                if (appBD == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("appBD");
                                    throw null;
                                }
                                mangaCount = appBD.memoryDao().findLatestByUser(fragment.getUserId(), CalificacionDibujoHandler.appendToString(UiHelpers.charToBuilder('%'), entry.description, '%'), "Manga");
                            }
                        } else {
                            AppBaseDatos appBD = fragment.database;
                            if (appBD == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("appBD");
                                throw null;
                            }
                            movieCount = appBD.memoryDao().findLatestByUser(fragment.getUserId(), CalificacionDibujoHandler.appendToString(UiHelpers.charToBuilder('%'), entry.description, '%'), "Pel\u00edcula");
                        }
                    } else {
                        AppBaseDatos appBD = fragment.database;
                        if (appBD == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("appBD");
                            throw null;
                        }
                        animeCount = appBD.memoryDao().findLatestByUser(fragment.getUserId(), CalificacionDibujoHandler.appendToString(UiHelpers.charToBuilder('%'), entry.description, '%'), "Anime");
                    }
                }
                // The stacks go anime, movie, manga, short, the order of the labels below; counts
                // 1, 3, 0, 2 give a bar of total height 6 at x = position + 1.
                values.add(new BarEntry(position + 1.0F,
                        new float[]{animeCount.intValue(), movieCount.intValue(), mangaCount.intValue(), shortCount.intValue()}));
                position = next;
            }
            ((BarChart) fragment.getCachedView(R.id.miBarchart)).getXAxis().f = new IndexAxisValueFormatter(labels);
            BarDataSet dataSet = new BarDataSet(values);
            // Keep this order in step with the float array above.
            dataSet.y = new String[]{fragment.getString(R.string.animes),
                    fragment.getString(R.string.peliculas),
                    fragment.getString(R.string.mangas),
                    fragment.getString(R.string.cortos)};
            dataSet.T(ContextCompat.getColor(fragment.requireContext(), R.color.white));
            // The colors follow the same four-state order.
            dataSet.S(ContextCompat.getColor(fragment.requireContext(), R.color.graph1),
                    ContextCompat.getColor(fragment.requireContext(), R.color.graph2),
                    ContextCompat.getColor(fragment.requireContext(), R.color.graph3),
                    ContextCompat.getColor(fragment.requireContext(), R.color.graph4));
            dataSet.k = false;
            // ZeroHidingValueFormatterSecond renders zero and negative values as empty text.
            dataSet.K(new ZeroHidingValueFormatterSecond());
            BarData barData = new BarData(dataSet);
            barData.j = 0.9F;
            barData.i();
            // The data must be attached first, because the axis call below reads getData().
            chart.setData(barData);
            ((BarChart) fragment.getCachedView(R.id.miBarchart)).getXAxis()
                    .e(((BarChart) fragment.getCachedView(R.id.miBarchart)).getData().c + 1.0F);
            ((BarChart) fragment.getCachedView(R.id.miBarchart)).invalidate();
            if (((BarChart) fragment.getCachedView(R.id.miBarchart)).getData() != null) {
                ((BarChart) fragment.getCachedView(R.id.miBarchart)).getData().h();
            }
        }
        return Unit.INSTANCE;
    }

    // completion goes to the base class; fragment is the only state the body reads.
    public GenerosChartCoroutine(RegistroFragment fragment, Continuation<? super GenerosChartCoroutine> completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((GenerosChartCoroutine) (Object) f((CoroutineScope) scope, (Continuation) completion)).h(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> f(Object scope, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GenerosChartCoroutine(fragment, (Continuation) completion);
    }
}
