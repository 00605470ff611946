/*
 * Shows one year's anime in four tabs, one SeasonAnimesFragment per season, in a ViewPager linked
 * to a TabLayout, with the year in the host's action bar title. The year is taken from the
 * calendar when the fragment is constructed. onViewCreated sets the title and copies the year into
 * SeasonAnimesFragment's static currentYear before any page exists. It then gives the change
 * button a ContextClickDispatcher and builds the tabs. For the current year, the pager opens on
 * the current season's tab.
 */
package com.zalnoren.diarioanime.ui.listados.animes_por_temporada

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.viewpager.widget.ViewPager

import app.adapters.TabsPagerAdapter

import app.listeners.ContextClickDispatcher

import app.seasons.SeasonAnimesFragment

import app.ui.AppUtils

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayout

import com.zalnoren.diarioanime.R

import java.util.Calendar
import java.util.Date

class ListadosAnimesPorTemporadaFragment : androidx.fragment.app.o_2() {
    companion object {
        /** Kept as the year sheet's listeners read them (their first value: no year picked yet). */
        @JvmField var defaultValue = 0
        /**
         * Companion field, shared by every instance and never reset by this fragment.
         */
        @JvmField var modoTemporada = 0
    }


    /**
     * Set once in init; setupTabs compares it with AppUtils.getCurrentYear.
     */
    @JvmField var currentYear: Int

    init {
        val calendar = Calendar.getInstance()
        calendar.time = Date(System.currentTimeMillis())
        currentYear = calendar.get(Calendar.YEAR)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.listado_animes_por_temporada_y_anyo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setYearTitle(currentYear)
        // Season pages read the year from this shared static field, so it must be assigned before
        // setupTabs creates them.
        SeasonAnimesFragment.currentYear = currentYear
        requireView().findViewById<ExtendedFloatingActionButton>(R.id.fabCambiar).setOnClickListener(
            ContextClickDispatcher(
                this, 14
            )
        )
        PreferenceManager.getDefaultSharedPreferences(requireContext())
            .getBoolean("prefCambiarImagen", false)

        setupTabs()
    }

    /**
     * The cast throws if the host is not an AppCompatActivity; the title string is formatted with
     * the given year.
     */
    fun setYearTitle(year: Int) {
        (activity as AppCompatActivity).supportActionBar?.title =
            this.getString(
                R.string.anyo_emision_mas_anyo, year
            )
    }

    /**
     * Tabs are added as winter, spring, summer and autumn, giving pager indices 0 to 3.
     */
    fun setupTabs() {
        // The child fragment manager makes the season pages belong to this fragment.
        val tabsPagerAdapter = TabsPagerAdapter(childFragmentManager)
        val winterFragment = SeasonAnimesFragment()
        val winterTitle = getString(R.string.invierno)
        tabsPagerAdapter.addFragment(winterFragment, winterTitle)

        val springFragment = SeasonAnimesFragment()
        val springTitle = getString(R.string.primavera)
        tabsPagerAdapter.addFragment(springFragment, springTitle)

        val summerFragment = SeasonAnimesFragment()
        val summerTitle = getString(R.string.verano)
        tabsPagerAdapter.addFragment(summerFragment, summerTitle)

        val autumnFragment = SeasonAnimesFragment()
        val autumnTitle = getString(R.string.otono)
        tabsPagerAdapter.addFragment(autumnFragment, autumnTitle)

        requireView().findViewById<ViewPager>(R.id.vpAnimesPorTemporada).adapter =
            tabsPagerAdapter

        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter must be set
        // first.
        requireView().findViewById<TabLayout>(R.id.tlAnimesPorTemporada)
            .setupWithViewPager(requireView().findViewById(R.id.vpAnimesPorTemporada))
        // Other years open on the first tab. The index is currentSeason - 1, so a season value of
        // 1 selects winter and 4 selects autumn.
        if (currentYear == AppUtils.getCurrentYear()) {
            val currentSeason = AppUtils.getCurrentSeason()
            requireView().findViewById<ViewPager>(R.id.vpAnimesPorTemporada)
                .setCurrentItem(currentSeason - 1)
        }
    }

}
