/*
 * Shows a ranking screen that reads rated entries from Firebase Realtime Database and lists them
 * in a grid. onCreateView inflates the layout and builds the binding. onViewCreated wires the
 * buttons and the loading dialog, then calls loadRanking. loadRanking builds a database path from
 * rankingType, currentYear and filterValue, orders it by a rating child chosen by sortOrder, caps
 * it at itemLimit, and then either keeps a child listener attached or reads once. Results reach
 * the grid through an observer on the view model's rankingList, and applyFilter and
 * resetLimitAndReload change the fields and reload.
 */
package com.zalnoren.diarioanime.ui.ranking

import A6.ObserverAdapter
import D6.MenuProviderAdapter
import I6.RankingClickListener
import I6.RankingLoadCallback
import J.i_2
import M6.AnimeRankingViewModel
import M6.DirectorRankingViewModel
import M6.MangaRankingViewModel
import M6.RankingChildListener
import M6.RankingEventListener
import M6.ShortRankingViewModel
import M6.StudioRankingViewModel
import W3.MangaHolder
import a2.ViewFinder
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.zalnoren.diarioanime.R
import g6.RankingSnapshotListener
import g6.RankingValueListener
import g6.StateListener
import g6.TypedRankingValueListener
import i6.AddMangaCallback
import i6.AppUtils
import p1.RankingBinding
import q6.DemographyOption
import java.util.Calendar
import java.util.Date

/**
 * Implements AddMangaCallback so that the StateListener built in onCreateView can call back into
 * this fragment; showErrorState is the member it overrides.
 */
class GeneralRankingFragment : Fragment(), AddMangaCallback {

    @Suppress("PropertyName")
    lateinit var dialogLoading: Dialog

    /**
     * Non-null only between a successful onCreateView and onDestroyView. Every use goes through
     * !!, so a call after the view is destroyed throws.
     */
    var binding: RankingBinding? = null
    /**
     * Created in onCreateView with this fragment as host, and passed to the one-shot listeners in
     * loadRanking.
     */
    lateinit var stateListenerClass: StateListener

    /**
     * Sort-direction label placed in the action bar title. onCreateView sets it to the best
     * string, and applyFilter switches it.
     */
    lateinit var nombreOrden: String
    /**
     * Selects the branch in loadRanking and the title text. The handled values are Anime, Manga,
     * Corto, Película, Estudio, Autor and Director; any other value makes loadRanking start no
     * query.
     */
    var rankingType: String = "Anime"
    /**
     * A value of 1 orders by calificacionPromedioNegativo and any other value by
     * calificacionPromedio. applyFilter maps 1 to the best label and everything else to the worst
     * label.
     */
    var sortOrder: Int = 1
    /**
     * Passed to limitToFirst, where 0 means no limit. resetLimitAndReload sets it back to 10.
     */
    var itemLimit: Int = 10
    /**
     * Starts as the current calendar year as text. While it is non-null, loadRanking builds the
     * path with the year and ignores filterValue.
     */
    var currentYear: String? = Calendar.getInstance().apply { time = Date(System.currentTimeMillis()) }.get(Calendar.YEAR).toString()

    var itemCallbackOne: DemographyOption? = null
    var itemCallbackTwo: DemographyOption? = null
    var itemCallbackThree: DemographyOption? = null
    var itemCallbackFour: DemographyOption? = null
    var itemCallbackFive: DemographyOption? = null
    /**
     * Only takes effect when currentYear is null, in which case it becomes the fourth buildPath
     * argument.
     */
    var filterValue: String? = null

    /**
     * The query and child listener currently attached, kept so that detachChildListener can remove
     * exactly that pair. Only one pair is tracked at a time.
     */
    private var activeQuery: Query? = null
    private var activeChildListener: ChildEventListener? = null

    /**
     * Records the pair after attaching it. Attaching while another pair is tracked would overwrite
     * the record, which is why loadRanking detaches first.
     */
    private fun attachChildListener(query: Query, listener: ChildEventListener) {
        query.addChildEventListener(listener)
        activeQuery = query
        activeChildListener = listener
    }

    /**
     * Removes the tracked listener from its query when both are set, then clears both fields, so a
     * second call does nothing. It runs at the start of every loadRanking and in onDestroyView, so
     * a live child listener stops feeding data once it is replaced or the view is gone.
     */
    private fun detachChildListener() {
        val listener = activeChildListener
        if (listener != null) activeQuery?.removeEventListener(listener)
        activeQuery = null
        activeChildListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Created here, before the view exists, with this fragment set as host for its add-manga
        // callback.
        stateListenerClass = StateListener(14)
        stateListenerClass.callbackAddManga.host = this

        // Default sort label, matching sortOrder 1.
        this.nombreOrden = getString(R.string.best)

        // Inflated without attaching to the container, because the returned view is what the
        // fragment hands back.
        val view = inflater.inflate(2131558564, container, false)
        // Tracks the view that was looked up last, for the error message
        var missingId = 2131362125
        // Each lookup that returns null leaves the labeled block early with missingId set to that
        // view's ID, so the code after the block can report which view was absent.
        run lookup@{
            val errorLayout = ViewFinder.findChildViewById(view, 2131362125) as ConstraintLayout? ?: return@lookup
            val root = view as ConstraintLayout
            missingId = 2131362568
            val scrollView = ViewFinder.findChildViewById(view, 2131362568) as HorizontalScrollView? ?: return@lookup
            missingId = 2131362576
            val backButton = ViewFinder.findChildViewById(view, 2131362576) as ImageButton? ?: return@lookup
            missingId = 2131362696
            val errorImage = ViewFinder.findChildViewById(view, 2131362696) as ImageView? ?: return@lookup
            missingId = 2131363165
            val recyclerView = ViewFinder.findChildViewById(view, 2131363165) as RecyclerView? ?: return@lookup
            missingId = 2131363601
            val errorText = ViewFinder.findChildViewById(view, 2131363601) as TextView? ?: return@lookup
            missingId = 2131363614
            val yearButton = ViewFinder.findChildViewById(view, 2131363614) as TextView? ?: return@lookup
            missingId = 2131363886
            val yearFilterButton = ViewFinder.findChildViewById(view, 2131363886) as TextView? ?: return@lookup
            missingId = 2131364147
            val titleText = ViewFinder.findChildViewById(view, 2131364147) as TextView? ?: return@lookup
            missingId = 2131364161
            val orderButtonFour = ViewFinder.findChildViewById(view, 2131364161) as TextView? ?: return@lookup
            missingId = 2131364163
            val orderButtonOne = ViewFinder.findChildViewById(view, 2131364163) as TextView? ?: return@lookup
            missingId = 2131364165
            val orderButtonTwo = ViewFinder.findChildViewById(view, 2131364165) as TextView? ?: return@lookup
            missingId = 2131364168
            val orderButtonThree = ViewFinder.findChildViewById(view, 2131364168) as TextView? ?: return@lookup
            // The root view is passed twice, in the first and third argument positions.
            binding = RankingBinding(
                root, errorLayout, root, scrollView, backButton, errorImage,
                recyclerView, errorText, yearButton, yearFilterButton, titleText, orderButtonFour, orderButtonOne,
                orderButtonTwo, orderButtonThree
            )
            // Returning here skips the throw below; only a failed lookup reaches it.
            return root
        }
        // Converts the ID to its resource name so the exception message names the absent view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Detaches the tracked child listener before clearing binding. One-shot listeners are not
     * tracked, so they are not removed here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        detachChildListener()
        binding = null
    }

    /**
     * Blanks the action bar title set by updateTitle and dismisses the loading dialog. The cast
     * throws if the host is not an AppCompatActivity.
     */
    override fun onStop() {
        super.onStop()
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.title = ""
        dialogLoading.dismiss()
    }

    /**
     * Restores the title every time the fragment returns to the foreground, since onStop blanked
     * it.
     */
    override fun onResume() {
        super.onResume()
        updateTitle()
    }

    /**
     * Must run before any reload, because it creates dialogLoading and loadRanking shows that
     * dialog first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.subtitle = getString(R.string.filterInfo)
        // The menu provider is tied to the view lifecycle and is only active while the view is at
        // least RESUMED.
        requireActivity().addMenuProvider(MenuProviderAdapter(this, 1), viewLifecycleOwner, Lifecycle.State.RESUMED)

        // Non-cancelable and drawn on a transparent window, so the user cannot close it while a
        // query runs. It is hidden by showContent, by showErrorState or by the offline path.
        dialogLoading = Dialog(view.context).apply {
            window?.decorView?.setBackgroundResource(android.R.color.transparent)
            setCancelable(false)
            setContentView(R.layout.loading)
        }

        // Each button gets its own RankingClickListener built with this fragment and a distinct
        // index from 0 to 7.
        binding!!.backButton.setOnClickListener(RankingClickListener(this, 0))
        binding!!.titleText.setOnClickListener(RankingClickListener(this, 1))
        binding!!.yearButton.setOnClickListener(RankingClickListener(this, 2))
        binding!!.orderButtonOne.setOnClickListener(RankingClickListener(this, 3))
        binding!!.orderButtonTwo.setOnClickListener(RankingClickListener(this, 4))
        binding!!.orderButtonThree.setOnClickListener(RankingClickListener(this, 5))
        binding!!.orderButtonFour.setOnClickListener(RankingClickListener(this, 6))
        binding!!.yearFilterButton.setOnClickListener(RankingClickListener(this, 7))

        // A local year value, separate from the currentYear field. The button label shows this
        // value even if currentYear has been changed or cleared.
        val currentYear = Calendar.getInstance().apply {
            time = Date(System.currentTimeMillis())
        }.get(Calendar.YEAR).toString()
        binding!!.yearButton.text = getString(R.string.yearButton, currentYear)

        // The first load uses the field defaults: Anime, sortOrder 1, itemLimit 10 and the current
        // year.
        loadRanking()
    }

    /**
     * Gives the first order button the dashboard background and primary text color, and gives the
     * other three their own backgrounds with accent text. It then reloads with the default limit
     * of 10.
     */
    fun resetLimitAndReload() {
        binding!!.orderButtonOne.setBackgroundResource(R.drawable.button_background_dashboard)
        binding!!.orderButtonTwo.setBackgroundResource(2131230933)
        binding!!.orderButtonThree.setBackgroundResource(2131230935)
        binding!!.orderButtonFour.setBackgroundResource(2131230938)
        binding!!.orderButtonOne.setTextColor(i_2.getColor(requireContext(), R.color.colorPrimaryText))
        binding!!.orderButtonTwo.setTextColor(i_2.getColor(requireContext(), R.color.colorAccent))
        binding!!.orderButtonThree.setTextColor(i_2.getColor(requireContext(), R.color.colorAccent))
        binding!!.orderButtonFour.setTextColor(i_2.getColor(requireContext(), R.color.colorAccent))
        itemLimit = 10
        loadRanking()
    }

    /**
     * Order matters here. The previous child listener is detached first so the old query stops
     * delivering, then the dialog is shown, then the network check can end the call early.
     */
    fun loadRanking() {
        detachChildListener()
        dialogLoading.show()

        // When offline, the error layout is shown and the dialog hidden. The old adapter stays in
        // place because the return happens before it is cleared.
        if (!AppUtils.isNetworkAvailable(requireContext())) {
            binding!!.errorLayout.visibility = View.VISIBLE
            dialogLoading.hide()
            return
        } else {
            binding!!.errorLayout.visibility = View.GONE
        }
        // Clears the grid so rows from the previous query are not shown while the new one loads.
        binding!!.recyclerView.adapter = null

        // Each branch only starts a query when its view model holds no data yet
        when (rankingType) {
            "Anime" -> {
                // A new view model is built by its constructor on every call.
                val viewModel = AnimeRankingViewModel()
                val year = currentYear
                val filter = filterValue
                val order = sortOrder
                val limit = itemLimit
                val listener = stateListenerClass
                val rankingList = viewModel.rankingList
                if (rankingList.value == null) {
                    // A year takes precedence over a filter, and the filter is used only when
                    // there is no year. For example, with the default year set, filterValue is
                    // ignored and the year path is used.
                    val path = if (year == null) {
                        if (filter == null) {
                            AppUtils.buildPath("Animes", false, null, null)
                        } else {
                            AppUtils.buildPath("Animes", false, null, filter)
                        }
                    } else {
                        AppUtils.buildPath("Animes", false, year, null)
                    }
                    var query: Query
                    // limitToFirst keeps the first itemLimit children in the chosen order. With
                    // itemLimit 10 and sortOrder 1, that is the ten lowest
                    // calificacionPromedioNegativo values.
                    if (order == 1) {
                        query = FirebaseDatabase.getInstance().getReference(path)
                            .orderByChild("calificacionPromedioNegativo")
                        if (limit != 0) {
                            query = query.limitToFirst(limit)
                        }
                    } else {
                        query = FirebaseDatabase.getInstance().getReference(path)
                            .orderByChild("calificacionPromedio")
                        if (limit != 0) {
                            query = query.limitToFirst(limit)
                        }
                    }
                    // Only the case with neither a year nor a filter keeps a live child listener,
                    // tracked so it can be detached later. The other cases read once with a value
                    // listener that also receives the query and stateListenerClass.
                    if (year == null && filter == null) {
                        attachChildListener(query, RankingEventListener(viewModel, 9))
                    } else {
                        query.addListenerForSingleValueEvent(RankingValueListener(viewModel, query, listener, 7))
                    }
                }
                // Observed with the view lifecycle owner, so the observer is dropped when the view
                // is destroyed. The callback index differs per branch.
                rankingList.observe(viewLifecycleOwner, ObserverAdapter(7, RankingLoadCallback(this, 10)))
            }
            "Manga" -> {
                val viewModel = MangaRankingViewModel()
                val year = currentYear
                val filter = filterValue
                val order = sortOrder
                val limit = itemLimit
                val listener = stateListenerClass
                val rankingList = viewModel.rankingList
                if (rankingList.value == null) {
                    val path = if (year == null) {
                        if (filter == null) {
                            AppUtils.buildPath("Mangas", false, null, null)
                        } else {
                            AppUtils.buildPath("Mangas", false, null, filter)
                        }
                    } else {
                        AppUtils.buildPath("Mangas", false, year, null)
                    }
                    val reference: Query = FirebaseDatabase.getInstance().getReference(path)
                    var query: Query
                    if (order == 1) {
                        query = reference.orderByChild("calificacionPromedioNegativo")
                        if (limit != 0) {
                            query = query.limitToFirst(limit)
                        }
                    } else {
                        query = reference.orderByChild("calificacionPromedio")
                        if (limit != 0) {
                            query = query.limitToFirst(limit)
                        }
                    }
                    // Unlike the Anime branch, this checks only the year, so Manga with a filter
                    // but no year still keeps a live child listener.
                    if (year == null) {
                        attachChildListener(query, RankingChildListener(viewModel, 7))
                    } else {
                        // A one-shot read that is not tracked, so detachChildListener cannot
                        // remove it.
                        query.addListenerForSingleValueEvent(RankingSnapshotListener(viewModel, query, listener, 8, false))
                    }
                }
                rankingList.observe(viewLifecycleOwner, ObserverAdapter(7, RankingLoadCallback(this, 11)))
            }
            "Corto", "Película" -> {
                val viewModel = ShortRankingViewModel()
                val type = rankingType
                val year = currentYear
                val filter = filterValue
                val order = sortOrder
                val limit = itemLimit
                val listener = stateListenerClass
                // Película reads from the Peliculas node. Corto, the only other value that reaches
                // this branch, reads from Cortos.
                val node = if (type == "Película") "Peliculas" else "Cortos"
                // Built before the rankingList check, unlike in the Anime and Manga branches, but
                // it follows the same year-over-filter rule.
                val path = if (year == null) {
                    if (filter == null) {
                        AppUtils.buildPath(node, false, null, null)
                    } else {
                        AppUtils.buildPath(node, false, null, filter)
                    }
                } else {
                    AppUtils.buildPath(node, false, year, null)
                }
                val rankingList = viewModel.rankingList
                if (rankingList.value == null) {
                    var query: Query
                    if (order == 1) {
                        query = FirebaseDatabase.getInstance().getReference(path)
                            .orderByChild("calificacionPromedioNegativo")
                        if (limit != 0) {
                            query = query.limitToFirst(limit)
                        }
                    } else {
                        query = FirebaseDatabase.getInstance().getReference(path).orderByChild("calificacionPromedio")
                        if (limit != 0) {
                            query = query.limitToFirst(limit)
                        }
                    }
                    // Both cases read once and neither is tracked, so for these types
                    // detachChildListener has nothing to remove.
                    if (year == null && filter == null) {
                        query.addListenerForSingleValueEvent(RankingEventListener(viewModel, 11))
                    } else {
                        // The type is passed along, so the listener receives either Corto or
                        // Película.
                        query.addListenerForSingleValueEvent(TypedRankingValueListener(viewModel, type, query, listener, 2))
                    }
                }
                rankingList.observe(viewLifecycleOwner, ObserverAdapter(7, RankingLoadCallback(this, 1)))
            }
            "Estudio" -> {
                // Studios use neither year nor filter; the path is always the plain Estudios node.
                val viewModel = StudioRankingViewModel()
                val order = sortOrder
                val limit = itemLimit
                val rankingList = viewModel.rankingList
                if (rankingList.value == null) {
                    val query: Query
                    if (order == 1) {
                        val database = FirebaseDatabase.getInstance()
                        // Applies the same limit rule as the other branches, written as two
                        // expressions: 0 leaves the query unbounded.
                        query = if (limit == 0) {
                            database.getReference(AppUtils.buildPath("Estudios", false, null, null))
                                .orderByChild("calificacionPromedioNegativo")
                        } else {
                            database.getReference(AppUtils.buildPath("Estudios", false, null, null))
                                .orderByChild("calificacionPromedioNegativo").limitToFirst(limit)
                        }
                    } else {
                        val database = FirebaseDatabase.getInstance()
                        query = if (limit == 0) {
                            database.getReference(AppUtils.buildPath("Estudios", false, null, null))
                                .orderByChild("calificacionPromedio")
                        } else {
                            database.getReference(AppUtils.buildPath("Estudios", false, null, null))
                                .orderByChild("calificacionPromedio").limitToFirst(limit)
                        }
                    }
                    // A live listener, tracked so the next loadRanking or onDestroyView removes
                    // it.
                    attachChildListener(query, RankingChildListener(viewModel, 6))
                }
                rankingList.observe(viewLifecycleOwner, ObserverAdapter(7, RankingLoadCallback(this, 0)))
            }
            "Autor", "Director" -> {
                val viewModel = DirectorRankingViewModel()
                val type = rankingType
                val order = sortOrder
                val limit = itemLimit
                // Director reads Directores and Autor reads Autores, with no year or filter
                // applied.
                val typePath = AppUtils.buildPath(if (type == "Director") "Directores" else "Autores", false, null, null)
                val rankingList = viewModel.rankingList
                if (rankingList.value == null) {
                    var query: Query
                    if (order == 1) {
                        query = FirebaseDatabase.getInstance().getReference(typePath).orderByChild("calificacionPromedioNegativo")
                        if (limit != 0) {
                            query = query.limitToFirst(limit)
                        }
                    } else {
                        query = FirebaseDatabase.getInstance().getReference(typePath).orderByChild("calificacionPromedio")
                        if (limit != 0) {
                            query = query.limitToFirst(limit)
                        }
                    }
                    // A live listener, tracked in the same way as in the Estudio branch.
                    attachChildListener(query, RankingEventListener(viewModel, 10))
                }
                rankingList.observe(viewLifecycleOwner, ObserverAdapter(7, RankingLoadCallback(this, 2)))
            }
        }

        // Set after the query starts. The span count comes from AppUtils.dpToPx, with 160 for
        // Estudio and 120 for every other type.
        binding!!.recyclerView.layoutManager = when(rankingType) {
            "Estudio" -> GridLayoutManager(requireContext(), AppUtils.dpToPx(160))
            else -> {GridLayoutManager(requireContext(), AppUtils.dpToPx(120))}
        }
    }

    /**
     * Maps rankingType to its label, and any unlisted value, including Autor, falls through to the
     * auctor string. It also sets the action bar title from nombreOrden and invalidates the
     * options menu so it is rebuilt.
     */
    fun updateTitle() {
        binding!!.titleText.text = when(rankingType) {
            "Anime" -> getString(R.string.type, getString(R.string.anime))
            "Corto" -> getString(R.string.type, getString(R.string.short_anime))
            "Manga" -> getString(R.string.type, getString(R.string.manga))
            "Estudio" -> getString(R.string.type, getString(R.string.studio))
            "Director" -> getString(R.string.type, getString(R.string.director))
            "Película" -> getString(R.string.type, getString(R.string.película))
            else -> getString(R.string.type, getString(R.string.auctor))
        }

        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.title_ranking, nombreOrden)
        activity?.invalidateOptionsMenu()
    }

    /**
     * Makes the grid visible and hides the dialog. Hiding instead of dismissing keeps the same
     * dialog usable for the next loadRanking.
     */
    fun showContent() {
        binding!!.recyclerView.visibility = View.VISIBLE
        dialogLoading.hide()
    }

    /**
     * Sets the generic error image and text, then swaps the grid for the error layout. The offline
     * path in loadRanking shows the same layout without changing its image or text.
     */
    override fun showErrorState() {
        dialogLoading.hide()
        binding!!.errorImage.setImageDrawable(MangaHolder.getDrawable(requireContext(), R.drawable.error_nsfw))
        binding!!.errorText.text = getString(R.string.error_title)
        binding!!.errorLayout.visibility = View.VISIBLE
        binding!!.recyclerView.visibility = View.GONE
    }

    /**
     * Sets the type and sort before building the label and title, since both read these fields.
     * For example, applyFilter(2, "Manga") gives the worst label and a Manga title, then reloads.
     * itemLimit, currentYear and filterValue stay unchanged.
     */
    fun applyFilter(sort: Int, type: String) {
        rankingType = type
        sortOrder = sort
        nombreOrden = getString(when (sortOrder) {
            1 -> R.string.best
            else -> R.string.worst
        })
        updateTitle()
        loadRanking()
    }

    /**
     * Shows or removes both year controls together, and GONE also frees the space they take in the
     * layout.
     */
    fun setButtonsVisible(visible: Boolean) {
        binding!!.yearButton.visibility = if (visible) View.VISIBLE else View.GONE
        binding!!.yearFilterButton.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
