/*
 * Loads and shows purchase data in one of two modes: by date, from Compras/Historial ordered by
 * fechaServidor, or by rank, from Usuarios/Datos filtered on rango. establecerAdaptador is the
 * single load path. It shows the progress bar, cancels the previous timeout, clears the list
 * adapter, checks the network, starts a new timeout, runs a one-time Firebase read into a view
 * model, and observes that view model with an observer that receives this fragment. The search box
 * filters through the adapter of the current mode. aplicarRango switches to rank mode. The
 * coroutine scope lives until onDestroy.
 */
package com.zalnoren.diarioanime.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Filter
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.HistorialComprasAdapter
import app.adapters.PurchaseUserAdapter
import app.anime.ItemListListener
import app.anime.ItemListViewModel
import app.anime.ItemListViewModel3
import app.anime.SeriesListListener as RankedListener
import app.anime.SeriesListListener
import app.anime.SeriesRefreshListener
import app.listeners.HistorialObserver
import app.listeners.ListDispatchObserver as HistorialRangoObserver
import app.listeners.DispatchClickListener
import app.model.LoginUserInfoFb
import app.ui.AppUtils
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.base_datos.AppBaseDatos
import com.zalnoren.diarioanime.ui.detalle_elementos.DetallePerfilPublicoUsuarioActivity
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.Query
import com.google.firebase.database.FirebaseDatabase

class HistorialComprasFragment : Fragment() {

    companion object {
        const val MODO_NINGUNO = 0

        // The purchase rows' callbacks open the profile under this name.
        @JvmStatic
        fun onUserSelected(fragment: HistorialComprasFragment, uid: String) = openPerfilPublico(fragment, uid)
        /**
         * Reads the stored login JSON from SHARED_USER_INFO and compares its uid with the chosen
         * one, so that users never open their own public profile. If nothing parses, the safe call
         * yields null, null != uid holds, and the profile opens.
         */
        fun openPerfilPublico(fragment: HistorialComprasFragment, uid: String) {
            //NO abre un perfil si este pertenece al propio usuario
            val mComentario = Gson().fromJson(
                fragment.requireContext().getSharedPreferences(
                    "SHARED_USER_INFO",
                    Context.MODE_PRIVATE
                ).getString("USER_INFO", ""),
                LoginUserInfoFb::class.java
            ) as LoginUserInfoFb?
            if (mComentario?.uid != uid) {
                // The target uid goes through a static field, so it must be set before
                // startActivity for the new activity to find it.
                DetallePerfilPublicoUsuarioActivity.perfilUid = uid

                fragment.startActivity(
                    Intent(
                        fragment.requireContext(),
                        DetallePerfilPublicoUsuarioActivity::class.java
                    )
                )
            }
        }
    }

    /**
     * modoActual holds either modoFecha or modoRango. It picks which query establecerAdaptador
     * runs and which adapter's filter the search box uses.
     */
    @JvmField val modoFecha: Int = 1
    private val modoRango: Int = 2

    @JvmField var modoActual: Int = modoFecha

    /**
     * This class never assigns these adapters; it only reads them to filter. Until they are set,
     * typing in the search box is ignored.
     */
    @JvmField var adaptadorFecha: HistorialComprasAdapter? = null
    @JvmField var adaptadorRango: PurchaseUserAdapter? = null

    //Esta es la "caja" donde opera la Coroutine, se cancela en onDestroy
    private val contextoCorrutina = SupervisorJob()

    /**
     * Only prints the failure. Because the scope uses a SupervisorJob, a failed timer does not
     * cancel the other coroutines in the scope.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->

        GlobalScope.launch {

            println("Caught $exception")

        }

    }

    /**
     * Runs on Main so the timeout can touch views directly. Cancelling contextoCorrutina in
     * onDestroy ends every coroutine launched here.
     */
    private val alcanceCorrutina = CoroutineScope(Dispatchers.Main + contextoCorrutina + coroutineExceptionHandler)

    /**
     * Keeps the latest timeout job so the next load can cancel it before starting its own.
     */
    private var trabajoEspera: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireView().findViewById<ImageButton>(R.id.ibtnCancelarFiltros)
            .setOnClickListener {

                requireActivity().onBackPressed()

            }

        requireView().findViewById<TextView>(R.id.tvHistorialFiltro)
            .setOnClickListener {

                modoActual = modoFecha

                establecerAdaptador()

            }


        requireView().findViewById<TextView>(R.id.tvRangoFiltro)
            .setOnClickListener {

                // Rank selection is handed to DispatchClickListener with 0 and this fragment; this
                // fragment only switches to rank mode once aplicarRango is called.
                DispatchClickListener(0, this).onClick(it)

            }

        // The first load happens here and not in onCreateView, because establecerAdaptador uses
        // requireView(), which only succeeds after onCreateView has returned the view.
        establecerAdaptador()

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        inflater.inflate(R.menu.search_menu, menu)

    }

    override fun onPrepareOptionsMenu(menu: Menu) {

        // The listener is attached every time the menu is prepared, and the keyboard action is set
        // to Done.
        val searchView: SearchView = menu.findItem(R.id.miSearch).actionView as SearchView
        searchView.imeOptions = EditorInfo.IME_ACTION_DONE

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String): Boolean = false

            // Filters only the adapter of the active mode. Returning false in both callbacks
            // leaves the SearchView's default handling in place.
            override fun onQueryTextChange(newText: String): Boolean {

                val mFiltro: Filter = (if (modoActual == modoFecha) {

                    adaptadorFecha?.filter

                } else {

                    adaptadorRango?.filter

                }) ?: return false

                mFiltro.filter(newText)

                return false

            }

        })

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Without this call the menu callbacks above are never invoked for this fragment.
        setHasOptionsMenu(true)

        AppBaseDatos.getDatabase(requireContext())

        return inflater.inflate(R.layout.historial_compras, container, false)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Returns true for every item, so even items other than home count as handled.
        if (item.itemId == android.R.id.home) requireActivity().onBackPressed()

        return true

    }

    override fun onDestroy() {

        super.onDestroy()

        contextoCorrutina.cancel()

    }

    /**
     * Public way to reload with whatever mode and rank are current.
     */
    fun cargarDatos() = establecerAdaptador()

    /**
     * Returns null when the fragment has no view yet or any more.
     */
    fun findViewCachedById(id: Int): View? = view?.findViewById(id)

    private fun establecerAdaptador() {

        // Each call resets the screen to a loading state before choosing a query.
        val mPdCompras = requireView().findViewById<ProgressBar>(R.id.pbHistorialCompras)

        AppUtils.setProgressVisible(true, mPdCompras)

        val mClAlerta = requireView().findViewById<ConstraintLayout>(R.id.clAlerta)

        if (mClAlerta.visibility == View.VISIBLE) AppUtils.setViewVisibleAnimated(
            mClAlerta,
            false,
            resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        )

        // The old timer is cancelled before the adapter is cleared, so a timer from an earlier
        // load cannot judge the new one.
        trabajoEspera?.cancel()

        // A null adapter is the signal the timeout reads: the load counts as successful once
        // something sets a new adapter.
        requireView().findViewById<RecyclerView>(R.id.rvHistorialCompras).adapter = null

        // When offline, the screen shows the no-connection icon and text at once, hides the
        // progress bar, and returns before any timer or query is started.
        if (!AppUtils.isNetworkAvailable(requireContext())) {

            requireView().findViewById<ImageView>(R.id.ivAlerta).setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_sin_conexion
                )
            )

            requireView().findViewById<TextView>(R.id.tvAlerta).text =
                getString(R.string.conexion_inactiva_internet)

            mClAlerta.visibility = View.VISIBLE

            AppUtils.setProgressVisible(false, mPdCompras)

            return

        }

        // Every call starts its own 6-second timer, and the earlier timer is cancelled. The timer
        // checks the adapter when its delay ends.
        trabajoEspera = alcanceCorrutina.launch(Dispatchers.Main) {

            //tiempo espera maximo
            delay(6000)

            // For example, if an adapter is set 2 s into the load, this check at 6000 ms finds it
            // and does nothing. If none has been set, the progress bar is hidden and the alert
            // fades in.
            if (requireView().findViewById<RecyclerView>(R.id.rvHistorialCompras).adapter == null) {
                AppUtils.setProgressVisible(false, mPdCompras)

                AppUtils.setViewVisibleAnimated(
                    mClAlerta,
                    true,
                    resources.getInteger(android.R.integer.config_longAnimTime).toLong()
                )
            }

        }

        if (modoActual == modoFecha) {

            // Date mode reads the whole history once, ordered by fechaServidor. The results reach
            // the screen through the view model and HistorialObserver.
            val mDatosViewModel = ItemListViewModel()

            if (mDatosViewModel.liveItems.value == null) {

                val mFValueEventListener = ItemListListener(mDatosViewModel)

                FirebaseDatabase.getInstance().getReference("Compras/Historial")

                    .orderByChild("fechaServidor")

                    .addListenerForSingleValueEvent(mFValueEventListener)

            }

            // Observing with viewLifecycleOwner stops updates once the view is destroyed.
            mDatosViewModel.liveItems.observe(viewLifecycleOwner, HistorialObserver(this))

        } else {

            val mDatosViewModel = ItemListViewModel3()
            // The rank comes from the filter label's text, which aplicarRango writes before it
            // reloads.
            val mNombreRango: String = requireView().findViewById<TextView>(R.id.tvRangoFiltro).text.toString()

            if (mDatosViewModel.liveData.value == null) {

                val mBaseDatos = FirebaseDatabase.getInstance()

                val mConsulta: Query

                val mFValueEventListener: ValueEventListener

                if (mNombreRango == null) {

                    mBaseDatos.getReference("Usuarios/Datos").orderByChild("rango").equalTo("Premium")
                        .addListenerForSingleValueEvent(RankedListener(mDatosViewModel))

                    mConsulta = mBaseDatos.getReference("Usuarios/Datos").orderByChild("rango").equalTo("Plus")

                    mFValueEventListener = SeriesListListener(mDatosViewModel)

                } else {

                    // Matches users whose rango equals the label text. For example, "Plus" runs
                    // equalTo("Plus").
                    mConsulta = mBaseDatos.getReference("Usuarios/Datos").orderByChild("rango").equalTo(mNombreRango)

                    mFValueEventListener = SeriesRefreshListener(mDatosViewModel)

                }

                // A single-value read fetches the data once and does not keep listening for later
                // changes.
                mConsulta.addListenerForSingleValueEvent(mFValueEventListener)

            }

            //Se obtiene la información del objeto desde el VM y se pone a la escucha la IU para datos nuevos
            mDatosViewModel.liveData.observe(viewLifecycleOwner, HistorialRangoObserver(0, this))

        }

        with(requireView().findViewById<RecyclerView>(R.id.rvHistorialCompras)){

            // A new LinearLayoutManager is set on every load.
            layoutManager = LinearLayoutManager(
                requireContext()
            )

        }

    }

    /**
     * Alias that forwards to aplicarRango.
     */
    fun seleccionarTipoCompra(rango: String, dialog: com.google.android.material.bottomsheet.BottomSheetDialog) = aplicarRango(rango, dialog)

    /**
     * The order matters. The label must hold the rank, and modoActual must be modoRango, before
     * establecerAdaptador runs, because it reads both to build the query.
     */
    fun aplicarRango(rango: String, dialog: com.google.android.material.bottomsheet.BottomSheetDialog){

        dialog.dismiss()

        modoActual = modoRango

        requireView().findViewById<TextView>(R.id.tvRangoFiltro).text = rango

        establecerAdaptador()
    }

}
