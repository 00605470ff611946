/*
 * Lists season waifu entries, either proposed or approved depending on the shared flag isProposed,
 * with search, swipe actions and a button to create an entry. onViewCreated sets the action bar
 * title from the flag, looks up the NavController for the button and attaches swipe handling
 * chosen by the stored user role. onStart checks the network, shows a progress bar and launches
 * loadWaifusList on the fragment's scope. It then adds a value listener on the chosen database
 * path that feeds a view model, and observes that view model to build the adapter. onStop removes
 * the listener and onDestroy cancels the scope's job, so each start and stop pair adds and removes
 * exactly one listener.
 */
package com.zalnoren.diarioanime.admin.waifus

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.o_2 as Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.zalnoren.diarioanime.R
import ranking.waifus.ui.WaifuRankingAdapter
import ranking.waifus.ui.WaifuSwipeCallback
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import app.anime.SeasonWaifusListener
import com.bumptech.glide.Glide
import ranking.waifus.ui.PostulateWaifuNavigator
import app.anime.WaifuRankingViewModel
import app.ui.AppUtils

class PostulatedApprovedWaifusFragment: Fragment() {

    lateinit var adapter: WaifuRankingAdapter

    @JvmField var selectedWaifusId: Int? = null

    private var waifusRef: DatabaseReference? = null

    private var waifusListener: SeasonWaifusListener? = null

    /**
     * Set in onViewCreated; the floating button's click uses it with !!, which holds because that
     * button only exists once the view has been created.
     */
    var binding: NavController? = null

    private val job = Job()

    /**
     * Main-thread scope whose coroutines are all cancelled by job.cancel() in onDestroy; uncaught
     * failures go to WaifusExceptionHandler.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.Main + job + WaifusExceptionHandler())

    companion object {
        // Shared by every instance of this fragment and read in both onStart and onViewCreated, so
        // it must be set before the fragment is shown; true selects the proposed list.
        @JvmField var isProposed = true
    }

    /**
     * Loading runs here rather than in onViewCreated, so it repeats each time the fragment becomes
     * visible again, creating a new view model and observer each time.
     */
    override fun onStart() {
        super.onStart()
        // Zero means every check passed; the offline branch raises it to 1 and skips loading.
        var error = 0
        if (!AppUtils.isNetworkAvailable(requireContext())) {
            error++
            requireView().findViewById<ImageView>(R.id.ivAlertaPostulatedWaifus).setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_sin_conexion))
            requireView().findViewById<TextView>(R.id.tvAlertaPostulatedWaifus).text = getString(R.string.conexion_inactiva_internet)
            requireView().findViewById<ConstraintLayout>(R.id.clAlertaPostulatedWaifus).visibility = View.VISIBLE
            AppUtils.setProgressVisible(false, requireView().findViewById<ProgressBar>(R.id.pbListadoPostulatedWaifus))
        }
        if (error == 0) {
            AppUtils.setProgressVisible(true, requireView().findViewById<ProgressBar>(R.id.pbListadoPostulatedWaifus))
            // Runs on the main thread and is cancelled only by job.cancel() in onDestroy.
            scope.launch (Dispatchers.Main) { loadWaifusList(this@PostulatedApprovedWaifusFragment) }
            val viewModel = WaifuRankingViewModel()
            if (viewModel.liveData.value == null) {
                // With isProposed true this is "RankingWaifus/Temporada/Propuestas", otherwise
                // "RankingWaifus/Temporada/Aprobadas".
                val ref = if (isProposed) "RankingWaifus/Temporada/Propuestas" else "RankingWaifus/Temporada/Aprobadas"
                // The listener stays registered until stop and delivers the whole node again on every change.
                val dbRef = FirebaseDatabase.getInstance().reference.child(ref)
                val listener = SeasonWaifusListener(viewModel)
                dbRef.addValueEventListener(listener)
                // Kept so onStop removes exactly this listener from exactly this reference.
                waifusRef = dbRef
                waifusListener = listener
            }
            // Each emission builds a new adapter with the current list and a click handler, then
            // hides the progress bar.
            viewModel.liveData.observe(viewLifecycleOwner) { waifus ->
                adapter = WaifuRankingAdapter(waifus, Glide.with(this), PostulateWaifuNavigator(this) as (app.model2.WaifuRanking) -> Unit)
                requireView().findViewById<RecyclerView>(R.id.rvPostulatedWaifus).adapter = adapter
                AppUtils.setProgressVisible(false, requireView().findViewById<ProgressBar>(R.id.pbListadoPostulatedWaifus))
            }
            requireView().findViewById<RecyclerView>(R.id.rvPostulatedWaifus).layoutManager = LinearLayoutManager(requireContext())
        }
    }

    // Only logs failures of the coroutines started by this fragment
    private class WaifusExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            GlobalScope.launch { println("Caught $exception") }
        }
    }

    // The name the list's data observer (RankingDataObserver) uses for a look-up in the fragment's view
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Needed so that onCreateOptionsMenu and onPrepareOptionsMenu are called for this
        // fragment.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.listado_postulated_waifus, container, false)
    }

    override fun onStop() {
        super.onStop()
        // Both fields are cleared, so a later onStop with no new registration does nothing.
        waifusListener?.let { waifusRef?.removeEventListener(it) }
        waifusListener = null
        waifusRef = null
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws IllegalStateException if the view is not inside a navigation host.
        binding = Navigation.findNavController(view)
        val activity = this.activity as AppCompatActivity
        // The title follows the same flag that selects the database path, so title and data match.
        if (!isProposed) {
            activity.supportActionBar?.title = getString(R.string.aprobbed_waifus)
        }else {
            activity.supportActionBar?.title = getString(R.string.postulated_waifus)
        }
        requireView().findViewById<ExtendedFloatingActionButton>(R.id.fabListPostulatedWaifus).setOnClickListener {
            // Opens the create or edit screen, passing the fixed argument 1.
            binding!!.navigate(PostulatedApprovedWaifusFragmentDirections.actionWaifusListToCreateEditWaifu(1))
        }
        // One Paint per view creation, handed to the swipe callback.
        val p = Paint()
        // The swipe actions on the list depend on the stored user role
        val callback = WaifuSwipeCallback(requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_ROL", "Básico") ?: "Básico", this, p)
        // Attached in onViewCreated, so a recreated view gets its own helper.
        ItemTouchHelper(callback).attachToRecyclerView(requireView().findViewById(R.id.rvPostulatedWaifus))
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) { menuInflater.inflate(R.menu.search_menu, menu) }

    /**
     * Requires the menu to hold miSearch with a SearchView action view; a null item or action view
     * makes the cast below throw.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (menu.findItem(R.id.miSearch).actionView as SearchView).apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setOnQueryTextListener(object : SearchView.OnQueryTextListener{
                override fun onQueryTextSubmit(query: String): Boolean = true
                override fun onQueryTextChange(newText: String): Boolean {
                    // Typing before the first list arrives does nothing, because the adapter is
                    // not yet built.
                    if (this@PostulatedApprovedWaifusFragment::adapter.isInitialized) adapter.filter.filter(newText)
                    return true
                }

            })
        }
    }
}
