/*
 * Shows admin history entries from the Firebase Realtime Database path Biblioteca/Historial in a
 * list that the search box can filter. When the view is created and the network check passes, it
 * shows a progress bar and starts showListAfterDelay on the fragment's scope. It then attaches a
 * child listener that feeds a view model and observes that view model's items to build the
 * adapter. The observer cancels the scope's pending coroutines once items arrive. The listener
 * lives as long as the view, while the scope's job lives as long as the fragment.
 */
package com.zalnoren.diarioanime.admin.historial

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
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.zalnoren.diarioanime.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import app.anime.CollaborationChildListener
import app.anime.AdminHistoryViewModel
import app.ui.AppUtils
import app.frases.orden.HistorialAdminAdapter
import app.frases.orden.showListAfterDelay
import kotlinx.coroutines.cancelChildren
import com.bumptech.glide.Glide

class ListadoHistorialAdministradoresFragment : Fragment() {

    /**
     * Built only inside the live-data observer and replaced by a new instance on every emission,
     * so the search code checks isInitialized before touching it.
     */
    lateinit var adapter: HistorialAdminAdapter

    // The current view's listener on Biblioteca/Historial, removed in onDestroyView
    private var historialQuery: Query? = null
    private var historialListener: ChildEventListener? = null

    /**
     * Parent of every coroutine launched on scope; cancelChildren stops those children but leaves
     * this job active, so the scope can still launch later.
     */
    private val job = Job()
    /**
     * Coroutines run on the main thread, and an uncaught failure in any of them goes to the
     * handler instead of crashing the app.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.Main + job + HistorialExceptionHandler())

    companion object {
        // Starting value of the error counter in onViewCreated; each failed check increments it,
        // and the list loads only while it still equals this value.
        const val NO_ERROR = 0
    }

    // Only logs failures of the coroutines started by this fragment
    private class HistorialExceptionHandler: AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Printing runs in a GlobalScope coroutine, which is not a child of this fragment's
            // job and so is not cancelled with it.
            GlobalScope.launch { println("Caught $exception") }
        }
    }

    // The name the list's data observer (ListDispatchObserver) uses for a look-up in the fragment's view
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.listado_generico, container, false)

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removal follows the view lifetime, matching the observer bound to viewLifecycleOwner;
        // nulling the field turns a second call into a no-op until onViewCreated registers a new
        // listener.
        historialListener?.let { historialQuery?.removeEventListener(it) }
        historialListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        requireView().findViewById<AdView>(R.id.bannerView).visibility = View.GONE
        var error = NO_ERROR
        // When offline, the alert block shows the no-connection icon and text, the progress bar is
        // hidden, and no query or observer is set up for this view.
        if (!AppUtils.isNetworkAvailable(requireContext())) {
            error++
            requireView().findViewById<ImageView>(R.id.ivAlerta).setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_sin_conexion))
            requireView().findViewById<TextView>(R.id.tvAlerta).text = getString(R.string.conexion_inactiva_internet)
            requireView().findViewById<ConstraintLayout>(R.id.clAlerta).visibility = View.VISIBLE
            AppUtils.setProgressVisible(false, requireView().findViewById<ProgressBar>(R.id.pbListadoGenerico))
        }
        if (error == NO_ERROR) {
            AppUtils.setProgressVisible(true, requireView().findViewById<ProgressBar>(R.id.pbListadoGenerico))
            // This coroutine stays pending until the observer cancels the scope's children, so
            // arriving data cuts it short.
            scope.launch (Dispatchers.Main) { this@ListadoHistorialAdministradoresFragment.showListAfterDelay() }
            val viewModel = AdminHistoryViewModel()
            // A Firebase query and listener are created only when the view model holds no items
            // yet.
            if (viewModel.liveItems.value == null) {
                // Returns the 50 entries with the lowest fecha values, in ascending order. The
                // listener stays registered until the view is destroyed and fires again on every
                // change under Biblioteca/Historial.
                historialQuery = FirebaseDatabase.getInstance().reference.child("Biblioteca/Historial").orderByChild("fecha").limitToFirst(50)
                historialListener = historialQuery?.addChildEventListener(CollaborationChildListener(viewModel))
            }
            // Bound to viewLifecycleOwner, so emissions stop after the view is destroyed; LiveData
            // delivers only once that lifecycle is started, which is after this method has set the
            // layout manager.
            viewModel.liveItems.observe(viewLifecycleOwner) { items ->
                adapter = HistorialAdminAdapter(requireContext(), Glide.with(this), items)
                // Data arrived, so the pending empty-data timer is cancelled.
                scope.coroutineContext.cancelChildren()
                requireView().findViewById<RecyclerView>(R.id.rvListadoGenerico).adapter = adapter
                AppUtils.setProgressVisible(false, requireView().findViewById<ProgressBar>(R.id.pbListadoGenerico))
            }
            requireView().findViewById<RecyclerView>(R.id.rvListadoGenerico).layoutManager = LinearLayoutManager(context)
            // The RecyclerView's own size is not recomputed when items change.
            requireView().findViewById<RecyclerView>(R.id.rvListadoGenerico).setHasFixedSize(true)
        }
    }

    /**
     * Runs because setHasOptionsMenu(true) is called in onViewCreated.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) { menuInflater.inflate(R.menu.search_menu, menu) }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        (menu.findItem(R.id.miSearch)?.actionView as SearchView).apply {
            // Submitting is consumed and does nothing more; filtering happens on every keystroke
            // in onQueryTextChange.
            imeOptions = EditorInfo.IME_ACTION_DONE
            setOnQueryTextListener(object : SearchView.OnQueryTextListener{
                override fun onQueryTextSubmit(query: String): Boolean = true
                override fun onQueryTextChange(newText: String): Boolean {
                    // Text typed before the first data arrives is ignored, because no adapter
                    // exists yet.
                    if (this@ListadoHistorialAdministradoresFragment::adapter.isInitialized) adapter.filter.filter(newText)
                    return true
                }

            })
        }
    }
}
