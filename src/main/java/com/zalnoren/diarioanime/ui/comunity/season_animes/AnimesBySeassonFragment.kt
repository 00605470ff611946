/*
 * Hosts a tabbed pager of four `SeasonAnimesFragment` pages (winter, spring, summer, fall) for the
 * year in which this fragment was constructed. B inflates the layout, builds the binding by hand,
 * and throws if either the tabs or the pager view is missing. M runs afterwards: it sets the bar
 * titles, passes the year and `changeImage` to `SeasonAnimesFragment` through its static fields,
 * links the tabs to the pager, and for the current year opens the page held in `savedPageIndex`. D
 * clears the binding again.
 */
package com.zalnoren.diarioanime.ui.comunity.season_animes

import a2.n_2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.B_2
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.zalnoren.diarioanime.R

import i.k_2

import utils.AppUtils

import java.util.Calendar
import java.util.Date

import adapters.SeasonsPagerAdapter

import views.SeasonTabsBinding

import seasons.SeasonAnimesFragment

class AnimesBySeassonFragment : B_2() {

    var binding: SeasonTabsBinding? = null

    override fun B(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // `missingId` starts at the tabs id and changes to the pager id only once the tabs are
        // found, so the exception names the first missing view; for example, a layout with tabs
        // but no pager reports `view_pager`.
        val v: View = inflater.inflate(R.layout.fragment_animes_by_season, container, false)
        var missingId = R.id.tabs
        val tabs = n_2.b(v, R.id.tabs) as TabLayout?
        if (tabs != null) {
            missingId = R.id.view_pager
            val viewPager = n_2.b(v, R.id.view_pager) as ViewPager?
            if (viewPager != null) {
                val constraintLayout = v as ConstraintLayout
                binding = SeasonTabsBinding(constraintLayout, tabs, viewPager)
                return constraintLayout
            }
        }
        throw NullPointerException("Missing required view with ID: ".concat(v.resources.getResourceName(missingId)))
    }

    /**
     * Fixed once at construction from the current time, so an instance that is kept alive past New
     * Year still holds the earlier year.
     */
    val currentYear: Int

    init {
        val c = Calendar.getInstance()
        c.time = Date(System.currentTimeMillis())
        currentYear = c[Calendar.YEAR]
    }

    companion object{
        /**
         * Shared across instances and treated as 1-based, with 0 meaning not yet chosen.
         */
        var savedPageIndex = 0
        var changeImage = false
    }

    override fun D() {
        Y = true
        // Dropping the binding releases the view references; M uses `binding!!`, so it depends on
        // B having run first.
        binding = null
        val actionBar = (h() as k_2).j()
        actionBar?.w("")
    }

    override fun M(view: View, savedInstanceState: Bundle?) {

        var year = currentYear
        val actionBar = (h() as k_2).j()
        actionBar?.x(o(R.string.season_by_, currentYear))

        var season: Int? = null
        (h() as k_2).j()?.w(
            when(season){
                1 -> n(R.string.current_season_fall)
                2 -> n(R.string.current_season_winter)
                3 -> n(R.string.current_season_spring)
                else -> ""
            }
        )

        // This is set before the pages are created, so each new `SeasonAnimesFragment` can see it.
        SeasonAnimesFragment.currentYear = year

        val context = U()
        val pref = context.getSharedPreferences(C0.B_2.a(context), Context.MODE_PRIVATE)
        pref.getBoolean("prefCambiarImagen", false)
        SeasonAnimesFragment.changeImage = changeImage


        // The order of the pages fixes their indexes: winter 0, spring 1, summer 2, fall 3.
        val adapter = SeasonsPagerAdapter(i())
        with(adapter) {
            addFragment(SeasonAnimesFragment(), n(R.string.winter_season))
            addFragment(SeasonAnimesFragment(), n(R.string.spring_season))
            addFragment(SeasonAnimesFragment(), n(R.string.summer_season))
            addFragment(SeasonAnimesFragment(), n(R.string.fall_season))
        }

        (binding!!.pager as ViewPager).adapter = adapter
        (binding!!.tabs as TabLayout).setupWithViewPager(binding!!.pager as ViewPager)

        if(year == AppUtils.getCurrentYear()){

            // Only an unset index is filled in, so a value chosen earlier survives later visits;
            // for example, a saved value of 3 selects page 2, summer.
            if(savedPageIndex == 0){
                savedPageIndex = AppUtils.getCurrentPageIndex()
            }

            (binding!!.pager as ViewPager).setCurrentItem(savedPageIndex - 1)
        }
    }
}
