/*
 * Shows the rankings screen. On view creation it starts loads for the current season's anime
 * ranking and the approved waifus, and wires the ranking cards to click listeners. Only while
 * UiHelpers.isWinterBreak() is true does it also query, reveal and label the annual anime and
 * waifu sections. Results reach LiveData observed with viewLifecycleOwner, or listener objects
 * that are handed this fragment. The four public badge flags affect the views only when
 * updateBadges runs, and the one persistent Firebase child listener is kept in fields so
 * onDestroyView can detach it.
 */
package com.zalnoren.diarioanime.ui.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.o_2 as Fragment
import androidx.lifecycle.MutableLiveData
import listados.buscar_elemento.callbacks.RegistrosDispatchObserver
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DatabaseReference
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.ui.main.MainActivity
import app.ranking.listeners.AnimeImageHandler
import display.SeasonWaifuObserver
import app.listeners2.ClickHandler2 as DispatchClickListener
import app.listeners2.SwitchClickListener3 as IndexedClickListener
import app.listeners2.SwitchClickListener2 as SwitchClickListener
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import app.listeners.MenuNavigationClickListener
import app.model2.WaifuRanking
import observers.RankingObserver
import observers.RankingYearObserver
import app.util.AppUtils.buildLibraryPath
import app.ranking.waifus.TopAnimeYearLoader
import app.ranking.waifus.WaifuRankingRepository
import app.ranking.waifus.WaifuRankingValueListener
import app.ranking.waifus.WaifuYearListener
import app.ui.AppUtils as UiHelpers
import app.anime.AnnualAnimeRankingViewModel
import app.anime.RankingViewModel
import watchers.WaifuYearObserver

/**
 * Keeps no view references: each view is looked up by id whenever it is needed.
 */
class RankingsFragment : Fragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var animeSeasonBadgeVisible = false
    @JvmField
    var waifuSeasonBadgeVisible = false
    @JvmField
    var animeAnnualBadgeVisible = false
    @JvmField
    var waifuAnnualBadgeVisible = false

    @JvmField
    var cachedTitle: String? = null
    @JvmField
    var cachedSubtitle: String? = null
    @JvmField
    var cachedFooter: String? = null

    /**
     * These two are set together only in the winter-break branch of onViewCreated. Otherwise both
     * stay null and the removal in onDestroyView does nothing.
     */
    private var waifuYearRef: DatabaseReference? = null
    private var waifuYearListener: ChildEventListener? = null

    /** Cleared when the season ranking is opened from its card. */
    @JvmField
    var isFirstLoad = true

    /**
     * Without this removal the child listener would stay registered on that path and keep
     * receiving events after the view is gone. Both fields are nulled so that a later view starts
     * fresh.
     */
    override fun onDestroyView() {
        waifuYearListener?.let { waifuYearRef?.removeEventListener(it) }
        waifuYearListener = null
        waifuYearRef = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Only when all four flags are false does it clear MainActivity's four static flags and
        // hide the rankings item. The cast throws ClassCastException if the host is not a
        // MainActivity.
        if (!animeSeasonBadgeVisible &&
            !waifuSeasonBadgeVisible &&
            !animeAnnualBadgeVisible &&
            !waifuAnnualBadgeVisible
        ) {
            MainActivity.showRankingsSeason = false
            MainActivity.showRankingsSeasonWaifus = false
            MainActivity.showRankingsYear = false
            MainActivity.showRankingsYearWaifus = false
            (activity as MainActivity).setRankingsItemVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val year = UiHelpers.getCurrentYear()
        val season = UiHelpers.getCurrentSeason()

        // A new RankingViewModel is constructed on every call rather than taken from a provider.
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed.
        val rankingVisitantesVM = RankingViewModel()
        rankingVisitantesVM.loadRanking(year, season, 0).observe(viewLifecycleOwner, RankingObserver(1, this))

        val waifuRankingViewModel = WaifuRankingRepository.loadApprovedWaifus()
        waifuRankingViewModel.observe(viewLifecycleOwner, RegistrosDispatchObserver(1, this))

        requireView().findViewById<CardView>(R.id.cvGeneralRanking)
            .setOnClickListener(MenuNavigationClickListener(1))

        requireView().findViewById<CardView>(R.id.cvSeasonRanking).setOnClickListener(SwitchClickListener(21, this))

        requireView().findViewById<CardView>(R.id.cvWaifusSeasonRanking)
            .setOnClickListener(DispatchClickListener(19, this))

        requireView().findViewById<CardView>(R.id.cvWaifusAnualRanking)
            .setOnClickListener(IndexedClickListener(16, this))

        // No annual queries run outside this branch, and the annual sections then keep the
        // visibility the layout gives them.
        if(UiHelpers.isWinterBreak()){
            val rankingGlobalVM = AnnualAnimeRankingViewModel()
            rankingGlobalVM.loadRanking(year, 0).observe(viewLifecycleOwner, RankingYearObserver(1, this))

            val globalWaifuRankingLiveData = MutableLiveData<ArrayList<WaifuRanking>>()
            val listaWaifus = ArrayList<WaifuRanking>()

            if (globalWaifuRankingLiveData.value == null) {

                val month: Int = UiHelpers.getCurrentMonth()
                var currentYear: Int = UiHelpers.getCurrentYear()
                // In January the previous year is used
                if (month == 0) currentYear--

                val yearRef = FirebaseDatabase.getInstance()
                    .getReference("RankingWaifus/Anyo/Aprobadas/$currentYear")
                // addChildEventListener returns the listener it was given, so the stored value is
                // the exact registration that onDestroyView removes.
                waifuYearRef = yearRef
                waifuYearListener = yearRef
                    .addChildEventListener(WaifuYearListener(listaWaifus, globalWaifuRankingLiveData, currentYear))
            }

            globalWaifuRankingLiveData.observe(viewLifecycleOwner, WaifuYearObserver(3, this))

            requireView().findViewById<ConstraintLayout>(R.id.clAnimesAnualRanking).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.clWaifusAnualRanking).visibility = View.VISIBLE

            val animeListener = AnimeImageHandler(this)

            val animeList = ArrayList<WaifuRanking>()
            val animeReference = FirebaseDatabase.getInstance().reference
            val monthAnime = UiHelpers.getCurrentMonth()
            val yearAnime = UiHelpers.getCurrentYear()

            // This is the same month-0 rule, written inline: with current year Y, the path uses Y
            // - 1 when the month is 0 and Y otherwise.
            val formattedYearAnime =
                (if (monthAnime == 0) yearAnime - 1 else yearAnime).toString()

            // A mutable int box that starts at 0. TopAnimeYearLoader receives the box itself, so
            // any change it makes is seen by everything holding the box.
            val loadedCount = Ref.IntRef()

            val animeLibraryPath = buildLibraryPath(
                "Animes",
                formattedYearAnime,
                null,
                false
            )

            val animeRef = animeReference.child(animeLibraryPath)
            // orderByChild with limitToLast(10) returns the 10 children with the highest
            // calificacionPromedio, in ascending order. A single-value listener reads them once
            // and detaches, so there is nothing to remove later.
            val animeQuery = animeRef.orderByChild("calificacionPromedio").limitToLast(10)
            animeQuery.addListenerForSingleValueEvent(
                TopAnimeYearLoader(
                    animeReference,
                    loadedCount,
                    animeListener,
                    animeList
                )
            )

            val animeSeasonLiveData = MutableLiveData<ArrayList<WaifuRanking>>()
            val animeSeasonRankingList = ArrayList<WaifuRanking>()

            if (animeSeasonLiveData.value == null) {

                val month: Int = UiHelpers.getCurrentMonth()
                val animeSeasonYear: Int =
                    if (month == 0) UiHelpers.getCurrentYear() - 1 else UiHelpers.getCurrentYear()

                val animeSeason = animeSeasonYear.toString()

                // The upper bound of nextInt is exclusive, so the season child is "1", "2" or "3".
                // A new one is drawn each time the view is created.
                val waifuSeasonId = Random.nextInt(1, 4).toString()

                // Reads the top 5 by points for that year and season id, once. They arrive in
                // ascending order, so the highest is last.
                FirebaseDatabase.getInstance()
                    .getReference("RankingWaifus/Temporada/Aprobadas")
                    .child(animeSeason)
                    .child(waifuSeasonId)
                    .orderByChild("points")
                    .limitToLast(5)
                    .addListenerForSingleValueEvent(
                        WaifuRankingValueListener(animeSeasonRankingList, animeSeasonLiveData)
                    )
            }

            animeSeasonLiveData.observe(viewLifecycleOwner, SeasonWaifuObserver(this))

            // Both time-limit views get the same string. Its two placeholders are filled with "30
            // " plus the abbreviation for month index 11, and "16 " plus the abbreviation for
            // index 1.
            val startTimeLimit = "30 ${UiHelpers.getMonthAbbrevByIndex(requireContext(), 11)}"
            val endTimeLimit = "16 ${UiHelpers.getMonthAbbrevByIndex(requireContext(), 1)}"

            val limitText = getString(R.string.anual_ranking_time_limit, startTimeLimit, endTimeLimit)

            requireView().findViewById<TextView>(R.id.tvAnimesTimeLimit).text = limitText
            requireView().findViewById<TextView>(R.id.tvWaifusTimeLimit).text = limitText
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.rankings, container, false)
    }

    /** The view with that id in this fragment's layout, as the listeners reach it. */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * Must run while the fragment has a view, because requireView() throws IllegalStateException
     * otherwise. GONE removes a hidden badge from the layout, and the flags themselves are left
     * unchanged.
     */
    fun updateBadges() {
        requireView().findViewById<View>(R.id.vAnimeSeasonBadge).visibility =
            if (animeSeasonBadgeVisible) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.vWaifusSeasonBadge).visibility =
            if (waifuSeasonBadgeVisible) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.vAnimesAnualBadge).visibility =
            if (animeAnnualBadgeVisible) View.VISIBLE else View.GONE
        requireView().findViewById<View>(R.id.vWaifuAnualBadge).visibility =
            if (waifuAnnualBadgeVisible) View.VISIBLE else View.GONE

    }

}
