/*
 * Builds a statistics screen for the signed-in user from the local database: per-type counts and
 * episode sums, a watched total with hours and days derived from it, and seven bar charts.
 * onCreateView checks the inflated layout for every required view and fills `binding`, and
 * onViewCreated then reads `binding`, so the view must exist before any of the setup runs. Each
 * chart is configured on the main thread, and its data comes from a loader object that is given
 * this fragment and started through A_2.q on `dataScope`. User identity comes from
 * SharedPreferences on every call to getUserId, and the role stored there decides whether the ad
 * view is shown. onDestroyView clears `binding`, and onDestroy calls `dataJob.b`.
 */
package com.zalnoren.diarioanime.ui.statistics;

import sorting.ValueComparator;

import handlers.ExceptionHandler;

import D2.a_2;
import D2.h_2;

import J.i_2;

import statistics.ActivityLoader;
import statistics.CategoryLoader;
import statistics.CountComparator;
import statistics.GenreChartLoader;
import statistics.GenreLoader;
import statistics.MonthlyChartLoader;
import statistics.NavigationClickListener;
import statistics.TypeLoader;
import statistics.YearlyChartLoader;

import M0.p_2;
import M0.s;

import M6.U_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import c3.g_2;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.gms.ads.AdView;
import com.zalnoren.diarioanime.R;
import com.zalnoren.diarioanime.database.AppBaseDatos;

import dao.AugmentedSkuDao;

import databinding.StatisticsBinding;

import model.CountEntry;
import model.NamedCount;
import model.UserInfo;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import m7.A_2;
import m7.g0;
import m7.w_2;

import r7.e_2;
import r7.o_2;

import json.JsonUtils;

public class StatisticsFragment extends Fragment {

    /**
     * Set in onCreateView and set to null in onDestroyView, so it is only usable while the
     * fragment has a view. Public so the loader objects, which receive `this`, can reach it.
     */
    public StatisticsBinding binding;
    /**
     * Fetched again at the start of onViewCreated, so it is set there even when onCreateView is
     * not the path that built the view.
     */
    public AppBaseDatos appBD;
    public int tipoId = 3;
    public int PeriodoId = 3;
    public int rangoId = 3;

    /**
     * Passed to the `a` call of the category, type, genre-count and activity charts only.
     * setupMonthlyChart, setupYearlyChart and setupGenreChart do not use it.
     */
    public final int CHART_DURATION_MS = 3000;

    /**
     * dataScope is built from this job, and onDestroy calls its `b(null)`, so both fields share
     * one lifetime.
     */
    public final g0 dataJob = A_2.b();
    /**
     * Every loader in this class is started on this scope through A_2.q with o_2.a, so replacing
     * it changes where all chart data is produced.
     */
    public final e_2 dataScope = A_2.a(a2.n_2.j(o_2.a, dataJob).j(new ExceptionHandler(w_2.a, 5)));

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fetched before inflation so the database handle exists even if a required view is
        // missing and the method throws.
        appBD = AppBaseDatos.Companion.getInstance(requireContext());

        // attachToRoot is false because a fragment returns its view for the framework to attach.
        // Attaching it here as well would add it to the container twice.
        View view = inflater.inflate(2131558572, container, false);
        int id;

        // Looks up every required view of the layout, leaving the block at the first missing one
        requiredViews:
        {
            // `id` is written before each lookup so that, after any break, it still holds the id
            // that failed. The error path below depends on this order.
            id = 2131361988;
            AdView adView = (AdView) a2.n_2.b(view, id);
            if (adView == null) break requiredViews;
            id = 2131361991;
            BarChart typeChart = (BarChart) a2.n_2.b(view, id);
            if (typeChart == null) break requiredViews;
            id = 2131361992;
            BarChart monthlyChart = (BarChart) a2.n_2.b(view, id);
            if (monthlyChart == null) break requiredViews;
            id = 2131361993;
            BarChart genreCountChart = (BarChart) a2.n_2.b(view, id);
            if (genreCountChart == null) break requiredViews;
            id = 2131362086;
            // Views that are only null-checked and not kept are still required. Their absence
            // stops creation even though `binding` never receives them.
            if ((CardView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131362090;
            if ((CardView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131362309;
            if ((ConstraintLayout) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131362315;
            if ((ConstraintLayout) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131362316;
            if ((ConstraintLayout) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131362318;
            if ((ConstraintLayout) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131362319;
            if ((ConstraintLayout) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131362320;
            if ((ConstraintLayout) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131362327;
            if ((ConstraintLayout) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131362338;
            if ((ConstraintLayout) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131362339;
            if ((ConstraintLayout) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131362364;
            if ((CardView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131362365;
            if ((CardView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131362366;
            if ((CardView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131362368;
            if ((CardView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131362373;
            if ((CardView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131362374;
            if ((CardView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131362727;
            ImageView firstIcon = (ImageView) a2.n_2.b(view, id);
            if (firstIcon == null) break requiredViews;
            id = 2131362728;
            ImageView secondIcon = (ImageView) a2.n_2.b(view, id);
            if (secondIcon == null) break requiredViews;
            id = 2131362729;
            ImageView thirdIcon = (ImageView) a2.n_2.b(view, id);
            if (thirdIcon == null) break requiredViews;
            id = 2131362741;
            ImageView fourthIcon = (ImageView) a2.n_2.b(view, id);
            if (fourthIcon == null) break requiredViews;
            id = 2131362742;
            ImageView fifthIcon = (ImageView) a2.n_2.b(view, id);
            if (fifthIcon == null) break requiredViews;
            id = 2131362834;
            ImageView sixthIcon = (ImageView) a2.n_2.b(view, id);
            if (sixthIcon == null) break requiredViews;
            id = 2131362835;
            ImageView seventhIcon = (ImageView) a2.n_2.b(view, id);
            if (seventhIcon == null) break requiredViews;
            id = 2131362945;
            BarChart categoryChart = (BarChart) a2.n_2.b(view, id);
            if (categoryChart == null) break requiredViews;
            id = 2131362946;
            BarChart activityChart = (BarChart) a2.n_2.b(view, id);
            if (activityChart == null) break requiredViews;
            id = 2131362947;
            BarChart yearlyChart = (BarChart) a2.n_2.b(view, id);
            if (yearlyChart == null) break requiredViews;
            id = 2131362948;
            BarChart genreChart = (BarChart) a2.n_2.b(view, id);
            if (genreChart == null) break requiredViews;
            id = 2131363332;
            if ((TextView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131363341;
            if ((TextView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131363342;
            if ((TextView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131363343;
            if ((TextView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131363344;
            if ((TextView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131363345;
            if ((TextView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131363346;
            if ((TextView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131363347;
            if ((TextView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131363350;
            if ((TextView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131363358;
            if ((TextView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131363359;
            if ((TextView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131363360;
            if ((TextView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131363361;
            if ((TextView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131363363;
            if ((TextView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131363366;
            if ((TextView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131363369;
            if ((TextView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131363377;
            if ((TextView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131363384;
            if ((TextView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131363403;
            if ((TextView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131363431;
            if ((TextView) a2.n_2.b(view, id) == null) break requiredViews;
            id = 2131363644;
            TextView animeEpisodesText = (TextView) a2.n_2.b(view, id);
            if (animeEpisodesText == null) break requiredViews;
            id = 2131363645;
            TextView shortEpisodesText = (TextView) a2.n_2.b(view, id);
            if (shortEpisodesText == null) break requiredViews;
            id = 2131363646;
            TextView mangaEpisodesText = (TextView) a2.n_2.b(view, id);
            if (mangaEpisodesText == null) break requiredViews;
            id = 2131363647;
            TextView movieEpisodesText = (TextView) a2.n_2.b(view, id);
            if (movieEpisodesText == null) break requiredViews;
            id = 2131363657;
            TextView animeState4Text = (TextView) a2.n_2.b(view, id);
            if (animeState4Text == null) break requiredViews;
            id = 2131363658;
            TextView animeState1Text = (TextView) a2.n_2.b(view, id);
            if (animeState1Text == null) break requiredViews;
            id = 2131363659;
            TextView animeState2Text = (TextView) a2.n_2.b(view, id);
            if (animeState2Text == null) break requiredViews;
            id = 2131363661;
            TextView shortState4Text = (TextView) a2.n_2.b(view, id);
            if (shortState4Text == null) break requiredViews;
            id = 2131363662;
            TextView shortState1Text = (TextView) a2.n_2.b(view, id);
            if (shortState1Text == null) break requiredViews;
            id = 2131363663;
            TextView shortState2Text = (TextView) a2.n_2.b(view, id);
            if (shortState2Text == null) break requiredViews;
            id = 2131363665;
            TextView mangaState4Text = (TextView) a2.n_2.b(view, id);
            if (mangaState4Text == null) break requiredViews;
            id = 2131363666;
            TextView mangaState1Text = (TextView) a2.n_2.b(view, id);
            if (mangaState1Text == null) break requiredViews;
            id = 2131363667;
            TextView mangaState2Text = (TextView) a2.n_2.b(view, id);
            if (mangaState2Text == null) break requiredViews;
            id = 2131363685;
            TextView firstOtherText = (TextView) a2.n_2.b(view, id);
            if (firstOtherText == null) break requiredViews;
            id = 2131363686;
            TextView secondOtherText = (TextView) a2.n_2.b(view, id);
            if (secondOtherText == null) break requiredViews;
            id = 2131363687;
            TextView thirdOtherText = (TextView) a2.n_2.b(view, id);
            if (thirdOtherText == null) break requiredViews;
            id = 2131363688;
            TextView movieState4Text = (TextView) a2.n_2.b(view, id);
            if (movieState4Text == null) break requiredViews;
            id = 2131363689;
            TextView movieState1Text = (TextView) a2.n_2.b(view, id);
            if (movieState1Text == null) break requiredViews;
            id = 2131363690;
            TextView movieState2Text = (TextView) a2.n_2.b(view, id);
            if (movieState2Text == null) break requiredViews;
            id = 2131363744;
            TextView daysText = (TextView) a2.n_2.b(view, id);
            if (daysText == null) break requiredViews;
            id = 2131363813;
            TextView totalWatchedText = (TextView) a2.n_2.b(view, id);
            if (totalWatchedText == null) break requiredViews;
            id = 2131363901;
            TextView hoursText = (TextView) a2.n_2.b(view, id);
            if (hoursText == null) break requiredViews;
            id = 2131363925;
            if ((TextView) a2.n_2.b(view, id) == null) break requiredViews;

            // The layout's root is cast to ConstraintLayout, so a layout whose root is any other
            // type fails here with ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            // Arguments are positional and must match the StatisticsBinding constructor exactly.
            // Swapping two TextViews of the same type compiles but shows numbers in the wrong
            // fields.
            binding = new StatisticsBinding(root,
                    adView, typeChart, monthlyChart, genreCountChart, firstIcon,
                    secondIcon, thirdIcon, fourthIcon, fifthIcon, sixthIcon,
                    seventhIcon, categoryChart, activityChart, yearlyChart, genreChart,
                    animeEpisodesText, shortEpisodesText, mangaEpisodesText, movieEpisodesText, animeState4Text,
                    animeState1Text, animeState2Text, shortState4Text, shortState1Text, shortState2Text,
                    mangaState4Text, mangaState1Text, mangaState2Text, firstOtherText, secondOtherText,
                    thirdOtherText, movieState4Text, movieState1Text, movieState2Text, daysText,
                    totalWatchedText, hoursText);

            return root;
        }

        // Reached only through a break. `id` is the first view that came back null, and its
        // resource name goes into the NullPointerException message. If that id is not a known
        // resource, getResourceName itself throws instead.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this, any code that dereferences `binding`, including code in a loader that is
        // still running, gets a NullPointerException.
        binding = null;
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Reads the same singleton that onCreateView stored. Each statistic below queries through
        // this handle.
        appBD = AppBaseDatos.Companion.getInstance(requireContext());

        // Sets up the Information TextView for Anime/Manga/Pelicula/Corto

        SharedPreferences prefs = requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE);

        // A missing key yields "Básico", so a user with no stored role is treated as Básico and
        // sees an ad.
        String rol = prefs.getString("USER_ROL", "Básico");
        if (rol == null) {
            rol = "Básico";
        }

        // The comparison is exact and case-sensitive. Any other string, including "básico", hides
        // the ad view, and no ad request is made.
        if (!rol.equals("Básico")) {
            binding.adView.setVisibility(View.GONE);
        } else {
            g_2 adRequest = new g_2(new U_2(24));
            binding.adView.a(adRequest);
        }

        // The type strings must match the stored values exactly, including the accent in
        // "Película". The count calls take the state and the type and are limited to the user.
        binding.animeState2Text.setText(String.valueOf(countForUser(2, "Anime")));
        binding.mangaState2Text.setText(String.valueOf(countForUser(2, "Manga")));
        binding.movieState2Text.setText(String.valueOf(countForUser(2, "Película")));
        binding.shortState2Text.setText(String.valueOf(countForUser(2, "Corto")));

        binding.animeState1Text.setText(String.valueOf(countForUser(1, "Anime")));
        binding.mangaState1Text.setText(String.valueOf(countForUser(1, "Manga")));
        binding.movieState1Text.setText(String.valueOf(countForUser(1, "Película")));
        binding.shortState1Text.setText(String.valueOf(countForUser(1, "Corto")));

        binding.animeState4Text.setText(String.valueOf(countForUser(4, "Anime")));
        binding.mangaState4Text.setText(String.valueOf(countForUser(4, "Manga")));
        binding.movieState4Text.setText(String.valueOf(countForUser(4, "Película")));
        binding.shortState4Text.setText(String.valueOf(countForUser(4, "Corto")));

        // "#.##" prints at most two decimals and no grouping: 1500 prints as "1500", and 3.456
        // prints as "3.46". getUserId is read again on each of the four calls.
        Format format = new DecimalFormat("#.##");

        binding.animeEpisodesText.setText(format.format(appBD.augmentedSkuDao().sumEpisodes(getUserId(), "Anime")));
        binding.mangaEpisodesText.setText(format.format(appBD.augmentedSkuDao().sumEpisodes(getUserId(), "Manga")));
        binding.movieEpisodesText.setText(format.format(appBD.augmentedSkuDao().sumEpisodes(getUserId(), "Película")));
        binding.shortEpisodesText.setText(format.format(appBD.augmentedSkuDao().sumEpisodes(getUserId(), "Corto")));

        // Sets up the Information TextView for Visualización

        Format formatterVisualizacion = new DecimalFormat("###,###");

        // The DAO and user id are taken once here and reused for the watched-total query and both
        // countByState calls below.
        AugmentedSkuDao skuDao = appBD.augmentedSkuDao();
        String userId = getUserId();

        // Sum of the episodes of the user's Anime entries in state 2
        s query = s.a(3,
                "SELECT SUM(tm.cantEpisodiosVolumenes) FROM TblMemorias tm WHERE tm.uidUsuario = ? AND tm.tipoElemento = ? AND tm.estado = ?");
        // A null user id, as getUserId returns when no user info parses, takes a different call
        // (`g`) for the first placeholder than a real id does (`e`). countForUser uses the same
        // branch.
        if (userId == null) {
            query.g(1);
        } else {
            query.e(1, userId);
        }
        query.e(2, "Anime");
        query.l(3, 2);
        p_2 db = (p_2) skuDao.db;
        // db.b is called before the cursor is opened through db.l, the same order countForUser
        // uses.
        db.b();
        Cursor cursor = db.l(query, null);
        int sumaEpisodios;
        try {
            // With no first row the sum is 0. Only Anime entries with estado 2 feed this figure,
            // not Manga, Película or Corto.
            sumaEpisodios = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // The cursor is closed and query.d is called even when reading throws, matching
            // countForUser.
            cursor.close();
            query.d();
        }

        // The watched total adds the state-2 Anime episode sum to the countByState results for 1
        // and 4. Example: 90 episodes plus 6 and 4 gives 100.
        int sumaGeneral = sumaEpisodios
                + skuDao.countByState(1, userId)
                + skuDao.countByState(4, userId);

        // Integer arithmetic: multiply by 24, then divide by 60. 100 gives 2400 / 60 = 40, and 7
        // gives 168 / 60 = 2, with the remainder dropped. The product overflows int once
        // sumaGeneral exceeds about 89 million.
        int sumaHoras = sumaGeneral * 24 / 60;

        // Truncating division: 40 hours gives 1 day, and 23 hours gives 0.
        int sumaDias = sumaHoras / 24;

        // "###,###" adds the locale's grouping separator, so 1234567 shows as "1,234,567" in an
        // English locale. daysText uses String.valueOf and has no grouping.
        binding.totalWatchedText.setText(formatterVisualizacion.format(sumaGeneral));
        binding.hoursText.setText(formatterVisualizacion.format(sumaHoras));
        binding.daysText.setText(String.valueOf(sumaDias));

        // Sets up the OnClickListeners of the icons

        binding.fifthIcon.setOnClickListener(new NavigationClickListener(this, 0));
        // The index each icon passes is not in icon order: fifth is 0, third is 1, second is 2,
        // fourth is 3 and first is 4. sixthIcon and seventhIcon get no listener here.
        binding.thirdIcon.setOnClickListener(new NavigationClickListener(this, 1));
        binding.secondIcon.setOnClickListener(new NavigationClickListener(this, 2));
        binding.fourthIcon.setOnClickListener(new NavigationClickListener(this, 3));
        binding.firstIcon.setOnClickListener(new NavigationClickListener(this, 4));

        // The category, type, genre-count and activity charts are configured inline with the same
        // steps. The monthly, yearly and genre charts go through setup methods that differ
        // slightly.
        a_2 yAxisRightAnimes = binding.categoryChart.getAxisRight();
        yAxisRightAnimes.q = false;
        yAxisRightAnimes.s = false;

        h_2 yAxisAnimes = binding.categoryChart.getAxisLeft();
        yAxisAnimes.q = true;
        yAxisAnimes.e();
        yAxisAnimes.E = 20F;
        // The left-axis colour is set here but not in the three setup methods, which set only the
        // x-axis colour.
        yAxisAnimes.e = i_2.getColor(requireContext(), R.color.colorTextoBarChartBlanco);

        D2.g_2 xAxisAnimes = binding.categoryChart.getXAxis();
        xAxisAnimes.E = 2;
        xAxisAnimes.e();
        xAxisAnimes.f();
        xAxisAnimes.D = -45F;
        xAxisAnimes.e = i_2.getColor(requireContext(), R.color.colorTextoBarChartBlanco);

        String sinInformacion = requireContext().getString(R.string.informacion_no_disponible);
        binding.categoryChart.setNoDataText(sinInformacion);

        // Each inline chart receives CHART_DURATION_MS through `a` before its loader starts.
        binding.categoryChart.a(CHART_DURATION_MS);
        binding.categoryChart.setDrawValueAboveBar(false);

        // This second setNoDataText replaces the text set just above, so an empty chart shows
        // grafica_sin_datos rather than informacion_no_disponible.
        sinInformacion = getString(R.string.grafica_sin_datos);
        binding.categoryChart.setNoDataText(sinInformacion);

        // The loader receives this fragment, so it can reach `binding` and the public query
        // methods. Its work is tied to dataScope and does not run in this method.
        A_2.q(dataScope, o_2.a, new CategoryLoader(this, null), 2);

        // Called between the category and type charts. Each setup method starts its own loader, so
        // launch order follows call order here.
        setupGenreChart();

        a_2 yAxisRightGeneros = binding.typeChart.getAxisRight();
        yAxisRightGeneros.q = false;
        yAxisRightGeneros.s = false;

        h_2 yAxisGeneros = binding.typeChart.getAxisLeft();
        yAxisGeneros.q = true;
        yAxisGeneros.e();
        yAxisGeneros.E = 20F;
        yAxisGeneros.e = i_2.getColor(requireContext(), R.color.colorTextoBarChartBlanco);

        D2.g_2 xAxisGeneros = binding.typeChart.getXAxis();
        xAxisGeneros.E = 2;
        xAxisGeneros.e();
        xAxisGeneros.f();
        xAxisGeneros.D = -45F;
        xAxisGeneros.e = i_2.getColor(requireContext(), R.color.colorTextoBarChartBlanco);

        sinInformacion = requireContext().getString(R.string.informacion_no_disponible);
        binding.typeChart.setNoDataText(sinInformacion);

        binding.typeChart.a(CHART_DURATION_MS);
        binding.typeChart.setDrawValueAboveBar(false);

        sinInformacion = getString(R.string.grafica_sin_datos);
        binding.typeChart.setNoDataText(sinInformacion);

        A_2.q(dataScope, o_2.a, new TypeLoader(this, null), 2);

        // The monthly chart is set up after the type chart's loader has already been started.
        setupMonthlyChart();

        a_2 yAxisRightCantidades = binding.genreCountChart.getAxisRight();
        yAxisRightCantidades.q = false;
        yAxisRightCantidades.s = false;

        h_2 yAxisCantidades = binding.genreCountChart.getAxisLeft();
        yAxisCantidades.q = true;
        yAxisCantidades.e();
        yAxisCantidades.E = 20F;
        yAxisCantidades.e = i_2.getColor(requireContext(), R.color.colorTextoBarChartBlanco);

        D2.g_2 xAxisCantidades = binding.genreCountChart.getXAxis();
        xAxisCantidades.E = 2;
        xAxisCantidades.e();
        xAxisCantidades.f();
        xAxisCantidades.D = -45F;
        xAxisCantidades.e = i_2.getColor(requireContext(), R.color.colorTextoBarChartBlanco);

        sinInformacion = requireContext().getString(R.string.informacion_no_disponible);
        binding.genreCountChart.setNoDataText(sinInformacion);

        binding.genreCountChart.a(CHART_DURATION_MS);
        binding.genreCountChart.setDrawValueAboveBar(false);

        sinInformacion = getString(R.string.grafica_sin_datos);
        binding.genreCountChart.setNoDataText(sinInformacion);

        // GenreLoader is started for genreCountChart, and GenreChartLoader is started from
        // setupGenreChart for genreChart. These are two different charts.
        A_2.q(dataScope, o_2.a, new GenreLoader(this, null), 2);

        a_2 yAxisRightEstado = binding.activityChart.getAxisRight();
        yAxisRightEstado.q = false;
        yAxisRightEstado.s = false;

        h_2 yAxisEstado = binding.activityChart.getAxisLeft();
        yAxisEstado.q = true;
        yAxisEstado.e();
        yAxisEstado.E = 20F;
        yAxisEstado.e = i_2.getColor(requireContext(), R.color.colorTextoBarChartBlanco);

        D2.g_2 xAxisEstado = binding.activityChart.getXAxis();
        xAxisEstado.E = 2;
        xAxisEstado.e();
        xAxisEstado.f();
        xAxisEstado.D = -45F;
        xAxisEstado.e = i_2.getColor(requireContext(), R.color.colorTextoBarChartBlanco);

        sinInformacion = requireContext().getString(R.string.informacion_no_disponible);
        binding.activityChart.setNoDataText(sinInformacion);

        binding.activityChart.a(CHART_DURATION_MS);
        binding.activityChart.setDrawValueAboveBar(false);

        sinInformacion = getString(R.string.grafica_sin_datos);
        binding.activityChart.setNoDataText(sinInformacion);

        // ActivityLoader is the last inline loader. setupYearlyChart then starts one more.
        A_2.q(dataScope, o_2.a, new ActivityLoader(this, null), 2);

        setupYearlyChart();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // onDestroyView has already set `binding` to null by the time this runs.
        dataJob.b(null);
    }

    public final String getUserId() {
        // Reads and parses the stored JSON on every call, with "" when the key is missing. The
        // methods here call it once per query, not once per screen.
        UserInfo userInfo = JsonUtils.fromJson(UserInfo.class,
                requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", ""));
        // Returns null when parsing yields null. Callers pass that null into their queries rather
        // than stopping.
        return userInfo != null ? userInfo.userId : null;
    }

    // Counts the user's entries of the given type in the given state
    private int countForUser(int estado, String tipo) {
        // Each call re-reads the user id, so the twelve state counts in onViewCreated parse the
        // preferences twelve times.
        String userId = getUserId();
        s query = s.a(3,
                "SELECT COUNT(*) FROM TblMemorias tm WHERE tm.uidUsuario = ? AND tm.tipoElemento = ? AND tm.estado = ?");
        if (userId == null) {
            query.g(1);
        } else {
            query.e(1, userId);
        }
        query.e(2, tipo);
        query.l(3, estado);
        p_2 db = (p_2) appBD.augmentedSkuDao().db;
        db.b();
        Cursor cursor = db.l(query, null);
        try {
            // With no first row the count is 0. The value is read from column 0 before the finally
            // block closes the cursor.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.d();
        }
    }

    // Merges both count lists by name, sorts and reverses them and keeps the first 10

    public final List<CountEntry> getCategoryTotals() {
        // `data` is modified in place below, so queryCategoryTotals must return a mutable list, or
        // `add` throws UnsupportedOperationException.
        List<CountEntry> data = appBD.augmentedSkuDao().queryCategoryTotals(getUserId());

        List<CountEntry> genreData = appBD.augmentedSkuDao().queryGenreCounts(getUserId());
        // Merge by name. Example: data [A:3, B:1] and genreData [B:2, C:5] give [A:3, B:3, C:5].
        // The nested scan costs data size times genreData size.
        for (CountEntry g : genreData) {
            boolean found = false;
            for (CountEntry d : data) {
                // Objects.equals lets two null names match each other instead of throwing.
                if (Objects.equals(g.name, d.name)) {
                    // Changes the count on the entry object itself. An entry of genreData that was
                    // added earlier is the same object, so a repeated name in genreData adds into
                    // it.
                    d.count += g.count;
                    found = true;
                    break;
                }
            }
            if (!found) {
                // A name not yet present is appended as the same object, not a copy.
                data.add(g);
            }
        }

        // The merged list goes through P6.k_2.V with ValueComparator(29), then U, then W with 10.
        // getGenreCounts uses the same chain with a different comparator.
        return P6.k_2.W(P6.k_2.U(P6.k_2.V(data, new ValueComparator(29))), 10);
    }

    // Counts the user's entries for every genre of the genre array

    public final List<NamedCount> getGenreCounts() {
        List<NamedCount> data = new ArrayList<>();

        // One DAO call is made per entry in generoItems, so the cost of this method grows with the
        // array.
        String[] genres = requireContext().getResources().getStringArray(R.array.generoItems);

        for (String genre : genres) {
            // The genre is wrapped in % on both sides before it is passed. Each genre also
            // re-reads getUserId.
            int count = appBD.augmentedSkuDao().countByGenre(getUserId(), "%" + genre + "%");
            data.add(new NamedCount(genre, count));
        }

        // Every genre in the array gets an entry, including those with a count of 0, before the
        // same V, U and W chain is applied with CountComparator(1).
        return P6.k_2.W(P6.k_2.U(P6.k_2.V(data, new CountComparator(1))), 10);
    }

    /**
     * Unlike the inline charts, this sets yAxis.a to false, leaves the left-axis colour unset and
     * makes no `a(CHART_DURATION_MS)` call.
     */
    public final void setupMonthlyChart() {
        a_2 yAxisRight = binding.monthlyChart.getAxisRight();
        yAxisRight.q = false;
        yAxisRight.s = false;

        h_2 yAxis = binding.monthlyChart.getAxisLeft();
        yAxis.q = true;
        yAxis.a = false;
        yAxis.e();
        yAxis.E = 20F;

        D2.g_2 xAxis = binding.monthlyChart.getXAxis();
        xAxis.E = 2;
        xAxis.e();
        xAxis.f();
        xAxis.D = -45F;
        xAxis.e = i_2.getColor(requireContext(), R.color.colorTextoBarChartBlanco);

        String sinInformacion = requireContext().getString(R.string.informacion_no_disponible);
        binding.monthlyChart.setNoDataText(sinInformacion);

        // As with the inline charts, the later setNoDataText below replaces this text.
        binding.monthlyChart.setDrawValueAboveBar(false);

        sinInformacion = getString(R.string.grafica_sin_datos);
        binding.monthlyChart.setNoDataText(sinInformacion);

        // Called from onViewCreated after the type chart, so `binding` must already be set when
        // this runs.
        A_2.q(dataScope, o_2.a, new MonthlyChartLoader(this, null), 2);
    }

    /**
     * Same steps as setupMonthlyChart, applied to yearlyChart and ending with YearlyChartLoader.
     * This is the last chart onViewCreated sets up.
     */
    public final void setupYearlyChart() {
        a_2 yAxisRight = binding.yearlyChart.getAxisRight();
        yAxisRight.q = false;
        yAxisRight.s = false;

        h_2 yAxis = binding.yearlyChart.getAxisLeft();
        yAxis.q = true;
        yAxis.a = false;
        yAxis.e();
        yAxis.E = 20F;

        D2.g_2 xAxis = binding.yearlyChart.getXAxis();
        xAxis.E = 2;
        xAxis.e();
        xAxis.f();
        xAxis.D = -45F;
        xAxis.e = i_2.getColor(requireContext(), R.color.colorTextoBarChartBlanco);

        String sinInformacion = requireContext().getString(R.string.informacion_no_disponible);
        binding.yearlyChart.setNoDataText(sinInformacion);

        binding.yearlyChart.setDrawValueAboveBar(false);

        sinInformacion = getString(R.string.grafica_sin_datos);
        binding.yearlyChart.setNoDataText(sinInformacion);

        A_2.q(dataScope, o_2.a, new YearlyChartLoader(this, null), 2);
    }

    /**
     * Same steps as setupMonthlyChart, applied to genreChart and ending with GenreChartLoader. It
     * runs between the category and type charts.
     */
    public final void setupGenreChart() {
        a_2 yAxisRight = binding.genreChart.getAxisRight();
        yAxisRight.q = false;
        yAxisRight.s = false;

        h_2 yAxis = binding.genreChart.getAxisLeft();
        yAxis.q = true;
        yAxis.a = false;
        yAxis.e();
        yAxis.E = 20F;

        D2.g_2 xAxis = binding.genreChart.getXAxis();
        xAxis.E = 2;
        xAxis.e();
        xAxis.f();
        xAxis.D = -45F;
        xAxis.e = i_2.getColor(requireContext(), R.color.colorTextoBarChartBlanco);

        String sinInformacion = requireContext().getString(R.string.informacion_no_disponible);
        binding.genreChart.setNoDataText(sinInformacion);

        binding.genreChart.setDrawValueAboveBar(false);

        sinInformacion = getString(R.string.grafica_sin_datos);
        binding.genreChart.setNoDataText(sinInformacion);

        A_2.q(dataScope, o_2.a, new GenreChartLoader(this, null), 2);
    }
}
