/*
 * Statistics screen for the signed-in user. When its view is created it fills per-type counters
 * and average ratings from the memory DAO. It also marks the calendar with an icon for the content
 * types seen on each day, and builds several MPAndroidChart bar charts: genres, content,
 * demographics, studios, and recent-memory variants of genres, content and studios. Every query is
 * scoped to the uid parsed from the SHARED_USER_INFO preferences. Views are reached through
 * getCachedView, whose cache onDestroyView empties. Chart coroutines run on the main dispatcher in
 * a scope whose SupervisorJob is cancelled in onDestroy. The bottom-sheet dialog edits how many
 * recent memories feed each recent chart.
 */
package com.zalnoren.diarioanime.ui.registro;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.u_2;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;

import app.listeners.ActionCallbacks;

import app.registro.charts.ByCountComparator;
import app.registro.charts.ByCountComparatorSecond;
import app.registro.charts.ByCountComparatorThird;
import app.registro.charts.ByGeneroCountComparator;
import app.registro.charts.ContenidoChartCoroutine;
import app.registro.charts.CountInputClickListener;
import app.registro.charts.GenerosChartCoroutine;
import app.registro.charts.SignedValueFormatter;
import app.registro.charts.SignedValueFormatterCopy;
import app.registro.charts.SignedValueFormatterSecond;
import app.registro.charts.ZeroHidingValueFormatter;
import app.registro.charts.ZeroHidingValueFormatterThird;

import app.listeners2.ActivityResultHandler;
import app.listeners2.ClickDispatcher;
import app.listeners2.ClickHandler;
import app.listeners2.ClickHandler2;
import app.listeners2.DispatchClickListener2;
import app.listeners2.MultiActionClickListener;
import app.listeners2.SwitchClickListener3;
import app.listeners2.ViewClickDispatcher;

import com.applandeo.materialcalendarview.CalendarView;
import com.applandeo.materialcalendarview.EventDay;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.base_datos.AppBaseDatos;

import app.memories.MemoryDao;
import app.memories.UserProfile;

import app.ui.listeners.DialogDismissListener;
import app.ui.listeners.EditTextStepperListener;

import app.admin.callbacks.UiHelpers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;



import app.model.DescriptionCount;
import app.model.LoginUserInfoFb;
import app.model.StudioCount;

import paging.ForwardPageChangeListener;

import app.util.AppUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;

public class RegistroFragment extends Fragment {
    public static final int modoPorDefecto = 0;
    /**
     * These mode codes are passed to mostrarDialogoIngresoAnyo to choose which recent-count field
     * prefills the dialog; any other value falls through to the studios count.
     */
    public final int modoContenidoRecientes = 2;
    public final int modoEstudiosRecientes = 3;
    public final int modoGenerosRecientes = 1;
    /**
     * This supervisor job is the parent of every coroutine launched in scope, so a failure in one
     * chart coroutine does not cancel the others. It is cancelled in onDestroy.
     */
    public final Job job;
    /**
     * Main-dispatcher scope that combines job with the logging error handler; every launch in this
     * class goes through it.
     */
    public final CoroutineScope scope;
    /**
     * Set in onCreateView and again in onViewCreated. Every stats query reads it, so the chart and
     * count methods must run only after the view has been created.
     */
    public AppBaseDatos database;
    /**
     * Number of most recent memories read by the recent-content, recent-studios and recent-genres
     * charts, in that order for these three fields; each starts at 3 and is what the dialog
     * prefills.
     */
    public int cantidadContenidoRecientes = 3;
    public int cantidadEstudiosRecientes = 3;
    public int cantidadGenerosRecientes = 3;
    /**
     * Maps a view id to the View found for it; getCachedView fills it, and onDestroyView clears it
     * so a new view hierarchy never gets views from an old one.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    /**
     * The scope is built once, at construction, and never rebuilt. After onDestroy cancels job,
     * any later launch in scope is cancelled at once and does not run.
     */
    public RegistroFragment() {
        super();
        // The job is created first because the scope's context is composed from it.
        this.job = SupervisorKt.SupervisorJob(null);
        // Uncaught exceptions from chart coroutines reach CoroutineErrorHandler, which only logs
        // them.
        scope = CoroutineScopeKt.CoroutineScope(
                Dispatchers.getMain()
                        .plus(job)
                        .plus(new CoroutineErrorHandler())
        );
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancelling the parent cancels every chart coroutine still pending in scope. This happens
        // in onDestroy, not onDestroyView, so a coroutine started for one view can run after that
        // view is gone; the recent-content coroutine checks getView for that case.
        job.cancel((CancellationException) null);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the cached views so that lookups after the view is recreated search the new
        // hierarchy.
        viewCache.clear();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fetched here so the field is set before onViewCreated uses it.
        this.database = AppBaseDatos.getInstance(requireContext());
        View inflate = inflater.inflate(R.layout.registro, container, false);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        database = AppBaseDatos.getInstance(requireContext());

        Context requireContext = requireContext();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext);
        // On first start (preference absent or 0) the flag is stored as 1 before navigating, so
        // the calendar onboarding screen opens only once.
        if (Integer.valueOf(sharedPreferences.getInt("prefPrimerInicioCalendario", 0)).equals(0)) {
            sharedPreferences.edit().putInt("prefPrimerInicioCalendario", 1).apply();
            // findNavController only needs a view inside the navigation host; the calendar card
            // serves for that.
            CardView cvCalendario = (CardView) getCachedView(R.id.cvCalendario);
            Navigation.findNavController(cvCalendario).navigate(R.id.onboardingCalendario_dest, (Bundle) null, (NavOptions) null);
        }
        Context requireContext2 = requireContext();
        SharedPreferences sharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(requireContext2);
        // Defaults prefMostrarGraficos to 1 when it is absent or 0.
        if (sharedPreferences2.getInt("prefMostrarGraficos", 0) == 0) {
            sharedPreferences2.edit().putInt("prefMostrarGraficos", 1).apply();
        }
        // The role falls back to "Básico" when it is missing or null. Only that role gets a banner
        // ad request; every other role has the banner hidden.
        String string = requireContext().getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico");
        if (Intrinsics.areEqual(string == null ? "Básico" : string, "Básico")) {
            AdRequest build = new AdRequest.Builder().build();
            ((AdView) getCachedView(R.id.bannerView)).loadAd(build);
        } else {
            ((AdView) getCachedView(R.id.bannerView)).setVisibility(View.GONE);
        }
        // Marks the calendar for the month its current page shows.
        loadCalendarEvents();
        TextView textView = (TextView) getCachedView(R.id.tvCantAnimesVistos);
        // Status 2 fills the "Vistos" row, 1 the "Viendo" row and 4 the "Abandonados" row. Like
        // the averages below, these counts take the user id.
        textView.setText(String.valueOf(database.memoryDao().countByType(2, getUserId(), "Anime")));
        TextView textView2 = (TextView) getCachedView(R.id.tvCantMangasVistos);
        textView2.setText(String.valueOf(database.memoryDao().countByType(2, getUserId(), "Manga")));
        TextView textView3 = (TextView) getCachedView(R.id.tvCantPeliculasVistos);
        textView3.setText(String.valueOf(database.memoryDao().countByType(2, getUserId(), "Película")));
        TextView textView4 = (TextView) getCachedView(R.id.tvCantCortosVistos);
        textView4.setText(String.valueOf(database.memoryDao().countByType(2, getUserId(), "Corto")));
        TextView textView5 = (TextView) getCachedView(R.id.tvCantAnimesViendo);
        textView5.setText(String.valueOf(database.memoryDao().countByType(1, getUserId(), "Anime")));
        TextView textView6 = (TextView) getCachedView(R.id.tvCantMangasViendo);
        textView6.setText(String.valueOf(database.memoryDao().countByType(1, getUserId(), "Manga")));
        TextView textView7 = (TextView) getCachedView(R.id.tvCantPeliculasViendo);
        textView7.setText(String.valueOf(database.memoryDao().countByType(1, getUserId(), "Película")));
        TextView textView8 = (TextView) getCachedView(R.id.tvCantCortosViendo);
        textView8.setText(String.valueOf(database.memoryDao().countByType(1, getUserId(), "Corto")));
        TextView textView9 = (TextView) getCachedView(R.id.tvCantAnimesAbandonados);
        textView9.setText(String.valueOf(database.memoryDao().countByType(4, getUserId(), "Anime")));
        TextView textView10 = (TextView) getCachedView(R.id.tvCantMangasAbandonados);
        textView10.setText(String.valueOf(database.memoryDao().countByType(4, getUserId(), "Manga")));
        TextView textView11 = (TextView) getCachedView(R.id.tvCantPeliculasAbandonados);
        textView11.setText(String.valueOf(database.memoryDao().countByType(4, getUserId(), "Película")));
        TextView textView12 = (TextView) getCachedView(R.id.tvCantCortosAbandonados);
        textView12.setText(String.valueOf(database.memoryDao().countByType(4, getUserId(), "Corto")));
        // Averages show up to two decimals without trailing zeros, for example 7.5 stays 7.5 and
        // 8.333 becomes 8.33. A null average, returned when nothing qualifies, is shown as 0.
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        TextView textView13 = (TextView) getCachedView(R.id.tvCalifPromAnimes);
        Number b = database.memoryDao().averageRating(getUserId(), "Anime");
        if (b == null) {
            b = 0;
        }
        textView13.setText(decimalFormat.format(b).toString());
        TextView textView14 = (TextView) getCachedView(R.id.tvCalifPromMangas);
        Number b2 = database.memoryDao().averageRating(getUserId(), "Manga");
        if (b2 == null) {
            b2 = 0;
        }
        textView14.setText(decimalFormat.format(b2).toString());
        TextView textView15 = (TextView) getCachedView(R.id.tvCalifPromPeliculas);
        Number b3 = database.memoryDao().averageRating(getUserId(), "Película");
        if (b3 == null) {
            b3 = 0;
        }
        textView15.setText(decimalFormat.format(b3).toString());
        TextView textView16 = (TextView) getCachedView(R.id.tvCalifPromCortos);
        Number b4 = database.memoryDao().averageRating(getUserId(), "Corto");
        if (b4 == null) {
            b4 = 0;
        }
        textView16.setText(decimalFormat.format(b4).toString());
        // Groups thousands with separators, for example 12345 becomes 12,345 in an English locale.
        DecimalFormat decimalFormat2 = new DecimalFormat("###,###");
        int E = database.memoryDao().countEpisodes(getUserId());
        // 24 minutes per episode
        int i = (E * 24) / 60;
        // Hours come from integer division, so leftover minutes are dropped, and days divide those
        // whole hours by 24. For example, 100 episodes give 2400 minutes, which is 40 hours and 1
        // day.
        int i2 = i / 24;

        ((TextView) getCachedView(R.id.tvEpsStatsAnime)).setText(decimalFormat2.format(Integer.valueOf(E)));
        ((TextView) getCachedView(R.id.tvHourStatsAnime)).setText(decimalFormat2.format(Integer.valueOf(i)));
        ((TextView) getCachedView(R.id.tvDayStatsAnime)).setText(String.valueOf(i2));

        ((CalendarView) getCachedView(R.id.calendarView)).setOnDayClickListener(new ActivityResultHandler(2, this));
        ((CalendarView) getCachedView(R.id.calendarView)).setOnPreviousPageChangeListener(new ActionCallbacks(4, this));
        ((CalendarView) getCachedView(R.id.calendarView)).setOnForwardPageChangeListener(new ForwardPageChangeListener(this));

        ((ImageView) getCachedView(R.id.ivCompartirGeneros)).setOnClickListener(new ClickDispatcher(18, this));
        ((ImageView) getCachedView(R.id.ivCantMemGenerosRecientes)).setOnClickListener(new DispatchClickListener2(17, this));
        ((ImageView) getCachedView(R.id.ivCantMemContenidoRecientes)).setOnClickListener(new MultiActionClickListener(17, this));
        ((ImageView) getCachedView(R.id.ivCompartirEstudios)).setOnClickListener(new ClickHandler(23, this));
        ((ImageView) getCachedView(R.id.ivCantEstudiosRecientes)).setOnClickListener(new ViewClickDispatcher(20, this));

        ((BarChart) getCachedView(R.id.miBarchart)).setNoDataText(requireContext().getString(R.string.no_existen_datos_para_mostrar));
        ((BarChart) getCachedView(R.id.miBarchart)).f();
        ((BarChart) getCachedView(R.id.miBarchart)).setDrawValueAboveBar(false);
        ((BarChart) getCachedView(R.id.miBarchart)).setNoDataText(getString(R.string.mensaje_grafico_sin_datos));
        // The same axis setup is repeated, field for field, for each bar chart below.
        YAxis axisRight = ((BarChart) getCachedView(R.id.miBarchart)).getAxisRight();
        axisRight.q = false;
        axisRight.s = false;
        YAxis axisLeft = ((BarChart) getCachedView(R.id.miBarchart)).getAxisLeft();
        axisLeft.q = true;
        axisLeft.f();
        axisLeft.E = 20.0f;
        axisLeft.e = ContextCompat.getColor(requireContext(), R.color.oilTransparent70Percent);
        XAxis xAxis = ((BarChart) getCachedView(R.id.miBarchart)).getXAxis();
        xAxis.E = 2;
        xAxis.f();
        xAxis.g();
        xAxis.D = -45.0f;
        xAxis.e = ContextCompat.getColor(requireContext(), R.color.oilTransparent70Percent);
        // Genre chart data is filled by GenerosChartCoroutine. With the main dispatcher and
        // CoroutineStart.DEFAULT the launch is queued rather than run inline, so it runs after
        // this method returns.
        BuildersKt.launch(this.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new GenerosChartCoroutine(this, null));
        // Recent-genres chart; it queues its own coroutine on the main dispatcher.
        prepararGraficoGenerosRecientes();
        ((BarChart) getCachedView(R.id.bcContenido)).setNoDataText(requireContext().getString(R.string.no_existen_datos_para_mostrar));
        ((BarChart) getCachedView(R.id.bcContenido)).f();
        ((BarChart) getCachedView(R.id.bcContenido)).setDrawValueAboveBar(false);
        ((BarChart) getCachedView(R.id.bcContenido)).setNoDataText(getString(R.string.mensaje_grafico_sin_datos));
        YAxis axisRight2 = ((BarChart) getCachedView(R.id.bcContenido)).getAxisRight();
        axisRight2.q = false;
        axisRight2.s = false;
        YAxis axisLeft2 = ((BarChart) getCachedView(R.id.bcContenido)).getAxisLeft();
        axisLeft2.q = true;
        axisLeft2.f();
        axisLeft2.E = 20.0f;
        axisLeft2.e = ContextCompat.getColor(requireContext(), R.color.oilTransparent70Percent);
        XAxis xAxis2 = ((BarChart) getCachedView(R.id.bcContenido)).getXAxis();
        xAxis2.E = 2;
        xAxis2.f();
        xAxis2.g();
        xAxis2.D = -45.0f;
        xAxis2.e = ContextCompat.getColor(requireContext(), R.color.oilTransparent70Percent);
        // The content chart is filled the same way as the genre chart, from a queued coroutine.
        BuildersKt.launch(this.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ContenidoChartCoroutine(this, null));

        // Recent-content chart; it counts tags in a queued coroutine.
        prepararGraficoContenidoRecientes();
        ((BarChart) getCachedView(R.id.bcDemographies)).setNoDataText(requireContext().getString(R.string.no_existen_datos_para_mostrar));
        ((BarChart) getCachedView(R.id.bcDemographies)).f();
        ((BarChart) getCachedView(R.id.bcDemographies)).setDrawValueAboveBar(false);
        ((BarChart) getCachedView(R.id.bcDemographies)).setNoDataText(getString(R.string.mensaje_grafico_sin_datos));
        YAxis axisRight3 = ((BarChart) getCachedView(R.id.bcDemographies)).getAxisRight();
        axisRight3.q = false;
        axisRight3.s = false;
        YAxis axisLeft3 = ((BarChart) getCachedView(R.id.bcDemographies)).getAxisLeft();
        axisLeft3.q = true;
        axisLeft3.f();
        axisLeft3.E = 20.0f;
        axisLeft3.e = ContextCompat.getColor(requireContext(), R.color.oilTransparent70Percent);
        XAxis xAxis3 = ((BarChart) getCachedView(R.id.bcDemographies)).getXAxis();
        xAxis3.E = 2;
        xAxis3.f();
        xAxis3.g();
        xAxis3.D = -45.0f;
        xAxis3.e = ContextCompat.getColor(requireContext(), R.color.oilTransparent70Percent);

        // Demographic counts are computed here on the main thread. Each name in the Demografias
        // resource is mapped to a code, and the DAO gets a pattern that wraps that code in % on
        // both sides, for example code 3 becomes "%3%".
        ArrayList arrayList = new ArrayList();
        for (String it : requireContext().getResources().getStringArray(R.array.Demografias)) {
            int demographicCode = AppUtils.getDemographicCode(it);
            MemoryDao memoryDao = database.memoryDao();
            // User info is converted again for each demographic; when that yields no user, a null
            // uid is passed to the DAO.
            LoginUserInfoFb user = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
            arrayList.add(new DescriptionCount(it, memoryDao.countByDemographic(user != null ? user.uid : null, "%" + demographicCode + "%")));
        }
        // Reversing the sorted list and taking ten keeps at most ten entries, taken from the end
        // of ByCountComparator's order.
        List take = CollectionsKt.take(CollectionsKt.reversed(CollectionsKt.sortedWith(arrayList, new ByCountComparator())), 10);
        // Every demographic is added even with a zero count, so take is empty only when the
        // resource array is empty. In that case the share icon is hidden and the chart gets no
        // data.
        if (take.isEmpty()) {
            ((ImageView) getCachedView(R.id.ivShateDemographies)).setVisibility(View.GONE);
        } else {
            ((BarChart) getCachedView(R.id.bcDemographies)).getDescription().a = false;
            ((BarChart) getCachedView(R.id.bcDemographies)).getLegend().g = 2;
            ((BarChart) getCachedView(R.id.bcDemographies)).getLegend().a = false;
            BarChart barChart = (BarChart) getCachedView(R.id.bcDemographies);
            // arrayList2 collects the bar entries and arrayList3 the axis labels.
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            // A blank first label makes label index i match the bar at x = i, since bars start at
            // x = 1; for example the second demographic sits at x = 2 with label index 2.
            arrayList3.add("");
            Iterator it2 = take.iterator();
            int index = 0;
            while (it2.hasNext()) {
                DescriptionCount descriptionCount = (DescriptionCount) it2.next();
                arrayList3.add(descriptionCount.description);
                arrayList2.add(new BarEntry(index + 1.0f, descriptionCount.count, 0));
                index++;
            }
            ((BarChart) getCachedView(R.id.bcDemographies)).getXAxis().f = new IndexAxisValueFormatter(arrayList3);

            BarDataSet barDataSet = new BarDataSet(arrayList2);
            barDataSet.T(ContextCompat.getColor(requireContext(), R.color.white));
            barDataSet.setColors(ContextCompat.getColor(requireContext(), R.color.graph1), ContextCompat.getColor(requireContext(), R.color.graph2), ContextCompat.getColor(requireContext(), R.color.graph3), ContextCompat.getColor(requireContext(), R.color.graph4), ContextCompat.getColor(requireContext(), R.color.graph5));
            barDataSet.k = false;
            barDataSet.K(new ZeroHidingValueFormatterThird());
            BarData barData = new BarData(barDataSet);
            barData.j = 0.9f;
            barData.i();
            // setData must come before the next line, which reads the axis bound from the chart's
            // data; invalidate then redraws the chart with it.
            barChart.setData(barData);
            ((BarChart) getCachedView(R.id.bcDemographies)).getXAxis().e(((BarData) ((BarChart) getCachedView(R.id.bcDemographies)).getData()).c + 1.0f);
            ((BarChart) getCachedView(R.id.bcDemographies)).invalidate();
            if (((BarChart) getCachedView(R.id.bcDemographies)).getData() != null) {
                ((BarData) ((BarChart) getCachedView(R.id.bcDemographies)).getData()).h();
            }
        }
        ((BarChart) getCachedView(R.id.miBarchartEstudios)).setNoDataText(requireContext().getString(R.string.no_existen_datos_para_mostrar));
        ((BarChart) getCachedView(R.id.miBarchartEstudios)).f();
        ((BarChart) getCachedView(R.id.miBarchartEstudios)).setDrawValueAboveBar(false);
        ((BarChart) getCachedView(R.id.miBarchartEstudios)).setNoDataText(getString(R.string.mensaje_grafico_sin_datos));
        YAxis axisRight4 = ((BarChart) getCachedView(R.id.miBarchartEstudios)).getAxisRight();
        axisRight4.q = false;
        axisRight4.s = false;
        YAxis axisLeft4 = ((BarChart) getCachedView(R.id.miBarchartEstudios)).getAxisLeft();
        axisLeft4.q = true;
        axisLeft4.f();
        axisLeft4.E = 20.0f;
        axisLeft4.e = ContextCompat.getColor(requireContext(), R.color.oilTransparent70Percent);
        XAxis xAxis4 = ((BarChart) getCachedView(R.id.miBarchartEstudios)).getXAxis();
        xAxis4.E = 2;
        xAxis4.f();
        xAxis4.g();
        xAxis4.D = -45.0f;
        xAxis4.e = ContextCompat.getColor(requireContext(), R.color.oilTransparent70Percent);

        // Top ten studios with counts merged from two DAO queries. An empty list hides the studio
        // share icon, and the chart gets no data.
        List<StudioCount> sortedResult = getEstudiosStats();
        if (sortedResult.isEmpty()) {
            ((ImageView) getCachedView(R.id.ivCompartirEstudios)).setVisibility(View.GONE);
        } else {
            ((BarChart) getCachedView(R.id.miBarchartEstudios)).getDescription().a = false;
            ((BarChart) getCachedView(R.id.miBarchartEstudios)).getLegend().g = 2;
            // Same layout as the demographic chart: arrayList4 holds the bar entries and
            // arrayList5 the labels, starting with a blank so label index matches bar x.
            BarChart barChart = (BarChart) getCachedView(R.id.miBarchartEstudios);
            ArrayList arrayList4 = new ArrayList();
            ArrayList arrayList5 = new ArrayList();
            arrayList5.add("");
            Iterator<StudioCount> iterator1 = sortedResult.iterator();
            int index = 0;
            while (iterator1.hasNext()) {
                StudioCount next = iterator1.next();

                arrayList5.add(next.studio);

                // Stacked values: anime, movies and shorts of this studio
                Integer num = 0;
                Integer num2 = 0;
                Integer num3 = 0;
                // One query per type, keyed by 1 for anime, 2 for movies and 3 for shorts. A query
                // that does not run leaves its count at 0.
                Iterator<Integer> iterator2 = CollectionsKt.listOf(new Integer[]{1, 2, 3}).iterator();
                while (iterator2.hasNext()) {
                    int intValue = ((Number) iterator2.next()).intValue();
                    if (intValue != 1) {
                        if (intValue != 2) {
                            if (intValue == 3) {
                                MemoryDao memoryDao = database.memoryDao();
                                num3 = memoryDao.countByStudioAndType(getUserId(), "%" + next.studio + '%', "Corto");
                            }
                        } else {
                            MemoryDao memoryDao2 = database.memoryDao();
                            num2 = memoryDao2.countByStudioAndType(getUserId(), "%" + next.studio + '%', "Película");
                        }
                    } else {
                        MemoryDao memoryDao3 = database.memoryDao();
                        num = memoryDao3.countByStudioAndType(getUserId(), "%" + next.studio + '%', "Anime");
                    }
                }
                // The stacked entry's segments are in the order anime, movies, shorts. That order
                // must match the three strings and the three colours set on the dataset below.
                arrayList4.add(new BarEntry(index + 1.0f, new float[]{num.intValue(), num2.intValue(), num3.intValue()}));
                index++;
            }
            ((BarChart) getCachedView(R.id.miBarchartEstudios)).getXAxis().f = new IndexAxisValueFormatter(arrayList5);
            BarDataSet barDataSet2 = new BarDataSet(arrayList4);
            barDataSet2.y = new String[]{getString(R.string.animes), getString(R.string.peliculas), getString(R.string.cortos)};
            barDataSet2.T(ContextCompat.getColor(requireContext(), R.color.white));
            barDataSet2.setColors(ContextCompat.getColor(requireContext(), R.color.graph1), ContextCompat.getColor(requireContext(), R.color.graph2), ContextCompat.getColor(requireContext(), R.color.graph3));
            barDataSet2.k = false;
            barDataSet2.K(new ZeroHidingValueFormatter());
            BarData barData2 = new BarData(barDataSet2);
            barData2.j = 0.9f;
            barData2.i();
            // setData comes before the axis bound is read from the chart's data on the next line.
            barChart.setData(barData2);
            ((BarChart) getCachedView(R.id.miBarchartEstudios)).getXAxis().e(((BarData) ((BarChart) getCachedView(R.id.miBarchartEstudios)).getData()).c + 1.0f);
            ((BarChart) getCachedView(R.id.miBarchartEstudios)).invalidate();
            if (((BarChart) getCachedView(R.id.miBarchartEstudios)).getData() != null) {
                ((BarData) ((BarChart) getCachedView(R.id.miBarchartEstudios)).getData()).h();
            }
        }
        // The recent-studios chart is built right away on this thread, unlike the recent-genres
        // and recent-content charts.
        prepararGraficoEstudiosRecientes();
    }

    /**
     * Returns the view with this id from the cache, or finds it in the fragment's current view and
     * caches it. It returns null while the fragment has no view. An id that is not found is not
     * cached, so it is searched again on every call.
     */
    public final View getCachedView(int nView) {
        View view = (View) this.viewCache.get(nView);
        if (view == null) {
            View parentView = getView();
            if (parentView != null) {
                view = parentView.findViewById(nView);
                if (view != null) {
                    viewCache.put(nView, view);
                }
            } else {
                view = null;
            }
        }
        return view;
    }

    // Groups the memories of the shown month by day and marks each day with an icon for the content types seen
    public final void loadCalendarEvents() {
        // Any failure, including a ParseException from the end-date parse, is rethrown unchecked
        // through rethrow.
        try {
            List list;
            ArrayList<EventDay> arrayList = new ArrayList<>();
            Context requireContext = requireContext();
            AppBaseDatos companion = AppBaseDatos.getInstance(requireContext);

            // The range starts at the current page's date as the calendar reports it.
            Date fechaInicioDate = ((CalendarView) getCachedView(R.id.calendarView)).getCurrentPageDate().getTime();

            Date fechaFinDate = null;
            int ultimoDia = ((CalendarView) getCachedView(R.id.calendarView)).getCurrentPageDate().getActualMaximum(Calendar.DAY_OF_MONTH);
            // The end bound is the last day of the page's month at 23:59:59, built as
            // day/month/year. Calendar.MONTH counts from 0, hence the +1; for example a 30-day
            // month with MONTH 3 gives "30/4/<year> 23:59:59".
            String str = ultimoDia + "/" + (((CalendarView) getCachedView(R.id.calendarView)).getCurrentPageDate().get(Calendar.MONTH) + 1) + "/" + ((CalendarView) getCachedView(R.id.calendarView)).getCurrentPageDate().get(Calendar.YEAR) + " 23:59:59";
            // Locale.ENGLISH is used for the parse; as with any SimpleDateFormat without a set
            // zone, the device time zone applies.
            Date parse = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH).parse(str);
            fechaFinDate = parse;

            // Grouping below treats consecutive memories with equal updatedAt as one day: a group
            // closes as soon as a different value appears. The memories must therefore arrive with
            // equal timestamps adjacent.
            ArrayList memorias = companion.memoryDao().getMemoriesBetween(fechaInicioDate, fechaFinDate);
            // For an empty month, list stays null and setEvents is skipped, so the calendar keeps
            // whatever events it already had.
            if (!memorias.isEmpty()) {
                // The type combinations are checked from three types down to one, and the first
                // match picks the icon. For example, a group holding anime, manga and a movie gets
                // the three-type icon, not the anime-manga one.
                List respuesta = CollectionsKt.listOf(new String[]{"Anime", "Manga"});
                List respuesta2 = CollectionsKt.listOf(new String[]{"Anime", "Película"});
                List respuesta3 = CollectionsKt.listOf(new String[]{"Anime", "Manga", "Película"});
                List respuesta4 = CollectionsKt.listOf(new String[]{"Anime", "Corto"});
                List respuesta5 = CollectionsKt.listOf(new String[]{"Anime", "Manga", "Corto"});
                List respuesta6 = CollectionsKt.listOf(new String[]{"Anime", "Película", "Corto"});
                List respuesta7 = CollectionsKt.listOf(new String[]{"Manga", "Película"});
                List respuesta8 = CollectionsKt.listOf(new String[]{"Manga", "Corto"});
                List respuesta9 = CollectionsKt.listOf(new String[]{"Manga", "Película", "Corto"});
                List respuesta10 = CollectionsKt.listOf(new String[]{"Película", "Corto"});
                ArrayList arrayList2 = new ArrayList();

                Iterator it = memorias.iterator();
                // Timestamp of the open group; it stays 0 until the first memory with an
                // updatedAt.
                long updatedAt = 0;
                // True until the first memory with an updatedAt, which opens the first group
                // without emitting anything.
                boolean isPrimero = true;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    UserProfile next = (UserProfile) it.next();
                    Number updatedAt2 = next.updatedAt;
                    // Memories with a null updatedAt are skipped entirely.
                    if (updatedAt2 != null) {
                        long goalScore = updatedAt2.longValue();
                        if (isPrimero) {
                            isPrimero = false;
                            String contenido = next.bio;
                            // Only the four known types are added when the first group opens; any
                            // other bio leaves that group empty.
                            switch (contenido) {
                                case "Anime":
                                    arrayList2.add("Anime");
                                    break;
                                case "Corto":
                                    arrayList2.add("Corto");
                                    break;
                                case "Manga":
                                    arrayList2.add("Manga");
                                    break;
                                case "Película":
                                    arrayList2.add("Película");
                                    break;
                            }
                            updatedAt = goalScore;
                        } else {
                            // Same timestamp as the open group, so the memory's type is added
                            // once.
                            if (updatedAt == goalScore) {
                                if (!arrayList2.contains(next.bio)) {
                                    arrayList2.add(next.bio);
                                }
                            } else {
                                // A new timestamp closes the open group. Four or more distinct
                                // entries get the mixed icon; otherwise the combination chain
                                // picks one, and a group holding none of the four types emits
                                // nothing.
                                if (arrayList2.size() >= 4) {
                                    arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_varios));
                                } else if (arrayList2.containsAll(respuesta3)) {
                                    arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_anime_manga_pelicula));
                                } else if (arrayList2.containsAll(respuesta5)) {
                                    arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_anime_manga_corto));
                                } else if (arrayList2.containsAll(respuesta6)) {
                                    arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_anime_pelicula_corto));
                                } else if (arrayList2.containsAll(respuesta9)) {
                                    arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_manga_pelicula_corto));
                                } else if (arrayList2.containsAll(respuesta)) {
                                    arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_anime_manga));
                                } else if (arrayList2.containsAll(respuesta2)) {
                                    arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_anime_pelicula));
                                } else if (arrayList2.containsAll(respuesta7)) {
                                    arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_manga_pelicula));
                                } else if (arrayList2.containsAll(respuesta4)) {
                                    arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_anime_corto));
                                } else if (arrayList2.containsAll(respuesta8)) {
                                    arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_manga_corto));
                                } else if (arrayList2.containsAll(respuesta10)) {
                                    arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_pelicula_corto));
                                } else if (arrayList2.contains("Anime")) {
                                    arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_anime));
                                } else if (arrayList2.contains("Manga")) {
                                    arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_manga));
                                } else if (arrayList2.contains("Película")) {
                                    arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_pelicula));
                                } else if (arrayList2.contains("Corto")) {
                                    arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_corto));
                                }
                                // The current memory's type then opens the next group under its
                                // own timestamp.
                                arrayList2.clear();
                                arrayList2.add(next.bio);
                                updatedAt = goalScore;
                            }
                        }
                    }
                }
                // The loop never emits the last open group, so it is flushed here. With a single
                // memory that has an updatedAt, the icon is chosen by type alone; without one, the
                // group is empty and nothing is added.
                if (memorias.size() <= 1) {
                    if (memorias.size() == 1) {
                        if (arrayList2.contains("Anime")) {
                            arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_anime));
                        } else {
                            if (arrayList2.contains("Manga")) {
                                arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_manga));
                            } else {
                                if (arrayList2.contains("Película")) {
                                    arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_pelicula));
                                } else {
                                    if (arrayList2.contains("Corto")) {
                                        arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_corto));
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // With more than one memory, the last memory's type is added to the open group
                    // unless it is already there, and the group's icon is then chosen.
                    Number updatedAt3 = ((UserProfile) CollectionsKt.last((List) memorias)).updatedAt;
                    // If the last memory has no updatedAt, the open group is not emitted.
                    if (updatedAt3 != null) {
                        long goalScore2 = updatedAt3.longValue();
                        if (!arrayList2.contains(((UserProfile) CollectionsKt.last((List) memorias)).bio)) {
                            arrayList2.add(((UserProfile) CollectionsKt.last((List) memorias)).bio);
                        }
                        if (arrayList2.size() >= 4) {
                            arrayList.add(new EventDay(u_2.c(goalScore2), R.drawable.evento_varios));
                        } else if (arrayList2.containsAll(respuesta3)) {
                            arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_anime_manga_pelicula));
                        } else if (arrayList2.containsAll(respuesta5)) {
                            arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_anime_manga_corto));
                        } else if (arrayList2.containsAll(respuesta6)) {
                            arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_anime_pelicula_corto));
                        } else if (arrayList2.containsAll(respuesta9)) {
                            arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_manga_pelicula_corto));
                        } else if (arrayList2.containsAll(respuesta)) {
                            arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_anime_manga));
                        } else if (arrayList2.containsAll(respuesta2)) {
                            arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_anime_pelicula));
                        } else if (arrayList2.containsAll(respuesta7)) {
                            arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_manga_pelicula));
                        } else if (arrayList2.containsAll(respuesta4)) {
                            arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_anime_corto));
                        } else if (arrayList2.containsAll(respuesta8)) {
                            arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_manga_corto));
                        } else if (arrayList2.containsAll(respuesta10)) {
                            arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_pelicula_corto));
                        } else if (arrayList2.contains("Anime")) {
                            arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_anime));
                        } else if (arrayList2.contains("Manga")) {
                            arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_manga));
                        } else if (arrayList2.contains("Película")) {
                            arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_pelicula));
                        } else {
                            arrayList.add(new EventDay(u_2.c(updatedAt), R.drawable.evento_corto));
                        }
                    }
                }
                list = arrayList;
            } else {
                list = null;
            }
            if (list != null) {
                ((CalendarView) getCachedView(R.id.calendarView)).setEvents(list);
            }
        } catch (Throwable throwable) {
            // rethrow is declared to return RuntimeException only so this throw statement
            // compiles; the call itself throws first.
            throw rethrow(throwable);
        }
    }

    /**
     * Merges the two studio lists. Each entry from getOtherStudioCounts adds its count to the
     * entry with the same name from getStudioCounts, or is appended when there is none; the counts
     * are added into the objects the DAO returned. The result is sorted ascending, reversed and
     * cut to ten. Example: [A:3, B:1] merged with [B:2, C:4] gives [A:3, B:3, C:4], then C, B, A,
     * because the stable sort keeps A before B and the reversal flips them.
     */
    public final List<StudioCount> getEstudiosStats() {
        MemoryDao memoryDao = database.memoryDao();
        ArrayList protagonistas = memoryDao.getStudioCounts(getUserId());
        MemoryDao memoryDao2 = database.memoryDao();
        ArrayList estudios = memoryDao2.getOtherStudioCounts(getUserId());
        Iterator it = estudios.iterator();
        while (it.hasNext()) {
            StudioCount estudio = (StudioCount) it.next();
            Iterator it2 = protagonistas.iterator();
            while (true) {
                if (it2.hasNext()) {
                    StudioCount protagonista = (StudioCount) it2.next();
                    if (Intrinsics.areEqual(estudio.studio, protagonista.studio)) {
                        protagonista.count = protagonista.count + estudio.count;
                        // The break stops the scan at the first match, so a studio repeated in the
                        // second list adds into the same entry, including one appended earlier.
                        break;
                    }
                } else {
                    protagonistas.add(estudio);
                    break;
                }
            }
        }

        List take = CollectionsKt.take(CollectionsKt.reversed(CollectionsKt.sortedWith(protagonistas, new ContenidoCountComparator())), 10);
        return take;
    }

    /**
     * One genre query per name in the Generos resource, using a pattern with % around the genre.
     * Every genre is kept even at zero, so fewer than ten come back only when the resource lists
     * fewer. The list is sorted ascending by count, reversed and cut to ten, so equal counts end
     * in reverse resource order.
     */
    public final List<DescriptionCount> getGenerosStats() {
        ArrayList filteredStudios = new ArrayList();
        for (String str : requireContext().getResources().getStringArray(R.array.Generos)) {
            MemoryDao memoryDao = database.memoryDao();
            LoginUserInfoFb user = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
            filteredStudios.add(new DescriptionCount(str, memoryDao.countByGenre(user != null ? user.uid : null, "%" + str + "%")));
        }
        List take = CollectionsKt.take(CollectionsKt.reversed(CollectionsKt.sortedWith(filteredStudios, new GeneroCountComparator())), 10);
        return take;
    }

    /**
     * Reads USER_INFO from preferences, with an empty string when it is absent, and converts it
     * through UiHelpers.newInstanceOf. Returns the uid, or null when no user results. The
     * conversion is redone on each call, and onViewCreated calls this once for every counter and
     * average.
     */
    public final String getUserId() {
        LoginUserInfoFb user = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        return user != null ? user.uid : null;
    }

    /**
     * Configures the recent-content chart right away, then fills it from a coroutine on the main
     * dispatcher. That coroutine tallies the tags in the language field of the
     * cantidadContenidoRecientes most recent memories and charts the eight most frequent.
     */
    public final void prepararGraficoContenidoRecientes() {
        ((BarChart) getCachedView(R.id.bcContenidoRecientes)).setNoDataText(requireContext().getString(R.string.no_existen_datos_para_mostrar));
        ((BarChart) getCachedView(R.id.bcContenidoRecientes)).setDrawValueAboveBar(false);
        ((BarChart) getCachedView(R.id.bcContenidoRecientes)).setNoDataText(getString(R.string.mensaje_grafico_sin_datos));
        YAxis axisRight = ((BarChart) getCachedView(R.id.bcContenidoRecientes)).getAxisRight();
        axisRight.q = false;
        axisRight.s = false;
        YAxis axisLeft = ((BarChart) getCachedView(R.id.bcContenidoRecientes)).getAxisLeft();
        axisLeft.q = true;
        axisLeft.a = false;
        axisLeft.f();
        axisLeft.E = 20.0f;
        XAxis xAxis = ((BarChart) getCachedView(R.id.bcContenidoRecientes)).getXAxis();
        xAxis.E = 2;
        xAxis.f();
        xAxis.g();
        xAxis.D = -45.0f;
        xAxis.e = ContextCompat.getColor(requireContext(), R.color.oilTransparent70Percent);

        // Local coroutine body that captures the fragment. The runtime calls create to get a fresh
        // instance bound to its continuation, and invoke then runs it.
        @DebugMetadata(c = "com.zalnoren.diarioanime.ui.registro.RegistroFragment$prepararGraficoContenidoRecientes$1", f = "RegistroFragment.kt", l = {}, m = "invokeSuspend")
        final class ContenidoRecientesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                RegistroFragment registroFragment = RegistroFragment.this;
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                MemoryDao memoryDao = registroFragment.database.memoryDao();
                LoginUserInfoFb user = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class,
                        registroFragment.requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                Iterator it = memoryDao.getRecentMemories(user != null ? user.uid : null, registroFragment.cantidadContenidoRecientes).iterator();
                while (it.hasNext()) {
                    String contents = ((UserProfile) it.next()).language;
                    if (contents != null) {
                        // Each memory lists its content tags separated by a middle dot
                        Iterator it2 = StringsKt.split(contents, new String[]{"·"}, false, 0).iterator();
                        while (it2.hasNext()) {
                            String tag = StringsKt.trim((CharSequence) it2.next()).toString();
                            // arrayList records names already seen and arrayList2 their counts in
                            // first-seen order; a repeat adds 1 and a new name starts at 1. For
                            // example "A · B" then "B" gives A:1, B:2. An empty string yields an
                            // empty tag, which is counted as well.
                            if (arrayList.contains(tag)) {
                                for (DescriptionCount descriptionCount : (ArrayList<DescriptionCount>) arrayList2) {
                                    if (Intrinsics.areEqual(descriptionCount.description, tag)) {
                                        descriptionCount.count++;
                                    }
                                }
                                continue;
                            }
                            arrayList.add(tag);
                            arrayList2.add(new DescriptionCount(tag, 1));
                        }
                    }
                }
                // Reverses the comparator's order and keeps at most eight entries.
                List take = CollectionsKt.take(CollectionsKt.reversed(CollectionsKt.sortedWith(arrayList2, new ByCountComparatorSecond())), 8);
                // The coroutine can run after the view is destroyed. getCachedView would then
                // return null for every id, so the method returns before touching any view.
                if (registroFragment.getView() == null) {
                    return Unit.INSTANCE;
                }
                if (take.isEmpty()) {
                    ((ImageView) registroFragment.getCachedView(R.id.ivShareContenido)).setVisibility(View.GONE);
                } else {
                    ((BarChart) registroFragment.getCachedView(R.id.bcContenidoRecientes)).getDescription().a = false;
                    ((BarChart) registroFragment.getCachedView(R.id.bcContenidoRecientes)).getLegend().g = 2;
                    ((BarChart) registroFragment.getCachedView(R.id.bcContenidoRecientes)).getLegend().a = false;
                    BarChart barChart = (BarChart) registroFragment.getCachedView(R.id.bcContenidoRecientes);
                    ArrayList arrayList3 = new ArrayList();
                    ArrayList arrayList4 = new ArrayList();
                    arrayList4.add("");
                    Iterator it3 = take.iterator();
                    int index = 0;
                    while (it3.hasNext()) {
                        DescriptionCount descriptionCount = (DescriptionCount) it3.next();
                        // Outside a Spanish locale the label goes through getLocalizedContent;
                        // counting always uses the stored text.
                        arrayList4.add(!Intrinsics.areEqual(Locale.getDefault().getLanguage(), "es") ? app.ui.AppUtils.getLocalizedContent(registroFragment.requireContext(), descriptionCount.description) : descriptionCount.description);
                        arrayList3.add(new BarEntry(index + 1.0f, descriptionCount.count));
                        index++;
                    }
                    ((BarChart) registroFragment.getCachedView(R.id.bcContenidoRecientes)).getXAxis().f = new IndexAxisValueFormatter(arrayList4);
                    BarDataSet barDataSet = new BarDataSet(arrayList3);
                    barDataSet.setColors(ContextCompat.getColor(registroFragment.requireContext(), R.color.verde));
                    barDataSet.T(ContextCompat.getColor(registroFragment.requireContext(), R.color.white));
                    barDataSet.K(new SignedValueFormatter());
                    BarData barData = new BarData(barDataSet);
                    barData.j = 0.9f;
                    barData.i();
                    // setData comes before the axis bound is read from the chart's data on the
                    // next line.
                    barChart.setData(barData);
                    ((BarChart) registroFragment.getCachedView(R.id.bcContenidoRecientes)).getXAxis().e(((BarData) ((BarChart) registroFragment.getCachedView(R.id.bcContenidoRecientes)).getData()).c + 1.0f);
                    ((BarChart) registroFragment.getCachedView(R.id.bcContenidoRecientes)).invalidate();
                    if (((BarChart) registroFragment.getCachedView(R.id.bcContenidoRecientes)).getData() != null) {
                        ((BarData) ((BarChart) registroFragment.getCachedView(R.id.bcContenidoRecientes)).getData()).h();
                    }
                }
                return Unit.INSTANCE;
            }

            public ContenidoRecientesCoroutine(Continuation<? super ContenidoRecientesCoroutine> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invoke(Object p1, Object p2) {
                return ((ContenidoRecientesCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                return (Continuation) new ContenidoRecientesCoroutine((Continuation) completion);
            }
        }

        // Starts with a null completion; the runtime calls create to bind the real one.
        BuildersKt.launch(this.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ContenidoRecientesCoroutine(null));
    }

    /**
     * Runs entirely on the calling thread. It counts studio and director names from the
     * cantidadEstudiosRecientes most recent memories into one tally and charts the eight most
     * frequent.
     */
    public final void prepararGraficoEstudiosRecientes() {
        ((BarChart) getCachedView(R.id.miBarchartEstudiosRecientes)).setNoDataText(requireContext().getString(R.string.no_existen_datos_para_mostrar));
        ((BarChart) getCachedView(R.id.miBarchartEstudiosRecientes)).setDrawValueAboveBar(false);
        ((BarChart) getCachedView(R.id.miBarchartEstudiosRecientes)).setNoDataText(getString(R.string.mensaje_grafico_sin_datos));
        YAxis axisRight = ((BarChart) getCachedView(R.id.miBarchartEstudiosRecientes)).getAxisRight();
        axisRight.q = false;
        axisRight.s = false;
        YAxis axisLeft = ((BarChart) getCachedView(R.id.miBarchartEstudiosRecientes)).getAxisLeft();
        axisLeft.q = true;
        axisLeft.a = false;
        axisLeft.f();
        axisLeft.E = 20.0f;
        XAxis xAxis = ((BarChart) getCachedView(R.id.miBarchartEstudiosRecientes)).getXAxis();
        xAxis.E = 2;
        xAxis.f();
        xAxis.g();
        xAxis.D = -45.0f;
        xAxis.e = ContextCompat.getColor(requireContext(), R.color.oilTransparent70Percent);

        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        MemoryDao memoryDao = database.memoryDao();
        LoginUserInfoFb user = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class, requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        // The user is resolved from preferences inline, which gives the same uid getUserId would
        // return.
        ArrayList recientes = memoryDao.getRecentMemories(user != null ? user.uid : null, cantidadEstudiosRecientes);
        Iterator it = recientes.iterator();
        while (it.hasNext()) {
            UserProfile memoria = (UserProfile) it.next();
            String str = memoria.studio;
            // Null names are skipped; an empty one is trimmed and counted like any other name.
            if (str != null) {
                String obj = StringsKt.trim((CharSequence) str).toString();
                if (arrayList.contains(obj)) {
                    for (StudioCount studioCount : (ArrayList<StudioCount>) arrayList2) {
                        if (Intrinsics.areEqual(studioCount.studio, obj)) {
                            studioCount.count++;
                        }
                    }
                } else {
                    arrayList.add(obj);
                    arrayList2.add(new StudioCount(obj, 1));
                }
            }
            // Directors share the tally with studios, so one name given as both studio and
            // director of the same memory counts 2.
            String str2 = memoria.director;
            if (str2 != null) {
                String obj2 = StringsKt.trim((CharSequence) str2).toString();
                if (arrayList.contains(obj2)) {
                    for (StudioCount studioCount2 : (ArrayList<StudioCount>) arrayList2) {
                        if (Intrinsics.areEqual(studioCount2.studio, obj2)) {
                            studioCount2.count++;
                        }
                    }
                } else {
                    arrayList.add(obj2);
                    arrayList2.add(new StudioCount(obj2, 1));
                }
            }
        }
        // Reverses the comparator's order and keeps at most eight entries.
        List take = CollectionsKt.take(CollectionsKt.reversed(CollectionsKt.sortedWith(arrayList2, new ByGeneroCountComparator())), 8);
        // With nothing to chart, the method returns with the chart configured but without data,
        // and no share icon is hidden.
        if (take.isEmpty()) {
            return;
        }
        ((BarChart) getCachedView(R.id.miBarchartEstudiosRecientes)).getDescription().a = false;
        ((BarChart) getCachedView(R.id.miBarchartEstudiosRecientes)).getLegend().g = 2;
        ((BarChart) getCachedView(R.id.miBarchartEstudiosRecientes)).getLegend().a = false;
        // Labels start with a blank so that label index matches bar x, with bars from x = 1.
        BarChart barChart = (BarChart) getCachedView(R.id.miBarchartEstudiosRecientes);
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        arrayList4.add("");
        Iterator it2 = take.iterator();
        int index = 0;
        while (it2.hasNext()) {
            StudioCount studioCount = (StudioCount) it2.next();
            arrayList4.add(studioCount.studio);
            arrayList3.add(new BarEntry(index + 1.0f, studioCount.count));
            index++;
        }
        ((BarChart) getCachedView(R.id.miBarchartEstudiosRecientes)).getXAxis().f = new IndexAxisValueFormatter(arrayList4);
        BarDataSet barDataSet = new BarDataSet(arrayList3);
        barDataSet.setColors(ContextCompat.getColor(requireContext(), R.color.verde));
        barDataSet.T(ContextCompat.getColor(requireContext(), R.color.white));
        barDataSet.K(new SignedValueFormatterCopy());
        BarData barData = new BarData(barDataSet);
        barData.j = 0.9f;
        barData.i();
        // setData comes before the axis bound is read from the chart's data on the next line.
        barChart.setData(barData);
        ((BarChart) getCachedView(R.id.miBarchartEstudiosRecientes)).getXAxis().e(((BarData) ((BarChart) getCachedView(R.id.miBarchartEstudiosRecientes)).getData()).c + 1.0f);
        ((BarChart) getCachedView(R.id.miBarchartEstudiosRecientes)).invalidate();
        if (((BarChart) getCachedView(R.id.miBarchartEstudiosRecientes)).getData() != null) {
            ((BarData) ((BarChart) getCachedView(R.id.miBarchartEstudiosRecientes)).getData()).h();
        }
    }

    /**
     * Configures the recent-genres chart right away, then fills it from a coroutine on the main
     * dispatcher. The coroutine splits the tags of the cantidadGenerosRecientes most recent
     * memories on the middle dot, tallies them in first-seen order and charts the eight most
     * frequent.
     */
    public final void prepararGraficoGenerosRecientes() {
        ((BarChart) getCachedView(R.id.miBarchartRecientes)).setNoDataText(requireContext().getString(R.string.no_existen_datos_para_mostrar));
        ((BarChart) getCachedView(R.id.miBarchartRecientes)).setDrawValueAboveBar(false);
        ((BarChart) getCachedView(R.id.miBarchartRecientes)).setNoDataText(getString(R.string.mensaje_grafico_sin_datos));
        YAxis axisRight = ((BarChart) getCachedView(R.id.miBarchartRecientes)).getAxisRight();
        axisRight.q = false;
        axisRight.s = false;
        YAxis axisLeft = ((BarChart) getCachedView(R.id.miBarchartRecientes)).getAxisLeft();
        axisLeft.q = true;
        axisLeft.a = false;
        axisLeft.f();
        axisLeft.E = 20.0f;
        XAxis xAxis = ((BarChart) getCachedView(R.id.miBarchartRecientes)).getXAxis();
        xAxis.E = 2;
        xAxis.f();
        xAxis.g();
        xAxis.D = -45.0f;
        xAxis.e = ContextCompat.getColor(requireContext(), R.color.oilTransparent70Percent);

        @DebugMetadata(c = "com.zalnoren.diarioanime.ui.registro.RegistroFragment$prepararGraficoGenerosRecientes$1", f = "RegistroFragment.kt", l = {}, m = "invokeSuspend")
        final class GenerosRecientesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object obj) {
                ResultKt.throwOnFailure(obj);
                RegistroFragment registroFragment = RegistroFragment.this;
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                MemoryDao memoryDao = registroFragment.database.memoryDao();
                LoginUserInfoFb user = (LoginUserInfoFb) UiHelpers.newInstanceOf(LoginUserInfoFb.class,
                        registroFragment.requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
                Iterator it = memoryDao.getRecentMemories(user != null ? user.uid : null, registroFragment.cantidadGenerosRecientes).iterator();
                while (it.hasNext()) {
                    String genres = ((UserProfile) it.next()).tags;
                    if (genres != null) {
                        // Each memory lists its genres separated by a middle dot
                        Iterator it2 = StringsKt.split(genres, new String[]{"·"}, false, 0).iterator();
                        while (it2.hasNext()) {
                            String genero = StringsKt.trim((CharSequence) it2.next()).toString();
                            // A repeated genre adds 1 to its entry and a new one starts at 1. For
                            // example "Acción · Drama" followed by "Drama" gives Acción:1,
                            // Drama:2.
                            if (arrayList.contains(genero)) {
                                for (DescriptionCount descriptionCount : (ArrayList<DescriptionCount>) arrayList2) {
                                    if (Intrinsics.areEqual(descriptionCount.description, genero)) {
                                        descriptionCount.count++;
                                    }
                                }
                                continue;
                            }
                            arrayList.add(genero);
                            arrayList2.add(new DescriptionCount(genero, 1));
                        }
                    }
                }
                // Reverses the comparator's order and keeps at most eight entries.
                List take = CollectionsKt.take(CollectionsKt.reversed(CollectionsKt.sortedWith(arrayList2, new ByCountComparatorThird())), 8);
                // With no genres, the share icon for genres is hidden and the chart gets no data.
                if (take.isEmpty()) {
                    ((ImageView) registroFragment.getCachedView(R.id.ivCompartirGeneros)).setVisibility(View.GONE);
                } else {
                    ((BarChart) registroFragment.getCachedView(R.id.miBarchartRecientes)).getDescription().a = false;
                    ((BarChart) registroFragment.getCachedView(R.id.miBarchartRecientes)).getLegend().g = 2;
                    ((BarChart) registroFragment.getCachedView(R.id.miBarchartRecientes)).getLegend().a = false;
                    BarChart barChart = (BarChart) registroFragment.getCachedView(R.id.miBarchartRecientes);
                    ArrayList arrayList3 = new ArrayList();
                    ArrayList arrayList4 = new ArrayList();
                    arrayList4.add("");
                    Iterator it3 = take.iterator();
                    int index = 0;
                    while (it3.hasNext()) {
                        DescriptionCount descriptionCount = (DescriptionCount) it3.next();
                        // Outside a Spanish locale the label goes through getLocalizedGenre;
                        // counting always uses the stored text.
                        arrayList4.add(!Intrinsics.areEqual(Locale.getDefault().getLanguage(), "es") ? app.ui.AppUtils.getLocalizedGenre(registroFragment.requireContext(), descriptionCount.description) : descriptionCount.description);
                        arrayList3.add(new BarEntry(index + 1.0f, descriptionCount.count));
                        index++;
                    }
                    ((BarChart) registroFragment.getCachedView(R.id.miBarchartRecientes)).getXAxis().f = new IndexAxisValueFormatter(arrayList4);
                    BarDataSet barDataSet = new BarDataSet(arrayList3);
                    barDataSet.setColors(ContextCompat.getColor(registroFragment.requireContext(), R.color.verde));
                    barDataSet.T(ContextCompat.getColor(registroFragment.requireContext(), R.color.white));
                    barDataSet.K(new SignedValueFormatterSecond());
                    BarData barData = new BarData(barDataSet);
                    barData.j = 0.9f;
                    barData.i();
                    // setData comes before the axis bound is read from the chart's data on the
                    // next line.
                    barChart.setData(barData);
                    ((BarChart) registroFragment.getCachedView(R.id.miBarchartRecientes)).getXAxis().e(((BarData) ((BarChart) registroFragment.getCachedView(R.id.miBarchartRecientes)).getData()).c + 1.0f);
                    ((BarChart) registroFragment.getCachedView(R.id.miBarchartRecientes)).invalidate();
                    if (((BarChart) registroFragment.getCachedView(R.id.miBarchartRecientes)).getData() != null) {
                        ((BarData) ((BarChart) registroFragment.getCachedView(R.id.miBarchartRecientes)).getData()).h();
                    }
                }
                return Unit.INSTANCE;
            }

            public GenerosRecientesCoroutine(Continuation<? super GenerosRecientesCoroutine> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Object invoke(Object p1, Object p2) {
                return ((GenerosRecientesCoroutine) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
                return (Continuation) new GenerosRecientesCoroutine((Continuation) completion);
            }
        }

        BuildersKt.launch(this.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new GenerosRecientesCoroutine(null));
    }

    /**
     * Shows a bottom sheet for editing how many recent memories one chart reads. modo picks the
     * prefill: 1 uses the genres count, 2 the content count, and any other value the studios
     * count. The remaining buttons get listeners bound to the text field or to the dialog.
     * Accepting passes the fragment, the mode, the field and the dialog to
     * CountInputClickListener.
     */
    public final void mostrarDialogoIngresoAnyo(final int modo) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext());
        bottomSheetDialog.setContentView(R.layout.bsd_ingreso_anyo);
        // Each lookup returns null when the layout lacks that id, so every use below is guarded.
        TextView textView = bottomSheetDialog.findViewById(R.id.tvTituloFlexbox);
        ImageView ivCerrarDialogo = bottomSheetDialog.findViewById(R.id.ivCerrarIngresoAnyo);
        final EditText etAnyo = bottomSheetDialog.findViewById(R.id.etAnyoRanking);
        ImageView ivAnyoSiguiente = bottomSheetDialog.findViewById(R.id.ivAnyoSiguiente);
        ImageView ivAnyoAnterior = bottomSheetDialog.findViewById(R.id.ivAnyoAnterior);
        ImageView ivSinAnyo = bottomSheetDialog.findViewById(R.id.ivSinAnyo);
        ImageView ivAceptar = bottomSheetDialog.findViewById(R.id.ivAceptar);
        if (textView != null) {
            textView.setText(getString(R.string.cantidad_memorias_recientes));
        }
        if (modo == this.modoGenerosRecientes) {
            if (etAnyo != null) {
                etAnyo.setText(String.valueOf(this.cantidadGenerosRecientes));
            }
        } else if (modo == this.modoContenidoRecientes) {
            if (etAnyo != null) {
                etAnyo.setText(String.valueOf(this.cantidadContenidoRecientes));
            }
        } else if (etAnyo != null) {
            etAnyo.setText(String.valueOf(this.cantidadEstudiosRecientes));
        }
        if (ivAnyoAnterior != null) {
            ivAnyoAnterior.setOnClickListener(new EditTextStepperListener(etAnyo, 1));
        }
        if (ivAnyoSiguiente != null) {
            ivAnyoSiguiente.setOnClickListener(new ClickHandler2(20, etAnyo));
        }
        if (ivSinAnyo != null) {
            ivSinAnyo.setOnClickListener(new SwitchClickListener3(17, etAnyo));
        }
        if (ivCerrarDialogo != null) {
            ivCerrarDialogo.setOnClickListener(new DialogDismissListener(1, bottomSheetDialog));
        }
        if (ivAceptar != null) {
            ivAceptar.setOnClickListener(new CountInputClickListener(this, modo, etAnyo, bottomSheetDialog));
        }
        // The dialog was created just above and is not showing yet, so this always takes the show
        // branch.
        if (bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        } else {
            bottomSheetDialog.show();
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through unchanged, checked
        // ones included.
        throw (T) thrown;
    }
}
