package com.zalnoren.diarioanime.ui.listados.buscar_elemento

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.firebase.database.FirebaseDatabase
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.base_datos.AppBaseDatos

import app.ui.adapter.AnimeInfoListAdapter
import app.ui.adapter.MangaInfoListAdapter
import app.ui.adapter.PersonListAdapter
import app.ui.adapter.ShortFilmInfoListAdapter
import app.ui.adapter.StudioListAdapter
import listados.buscar_elemento.callbacks.BuscarElementoListObserver
import listados.buscar_elemento.callbacks.BuscarElementoQueryListener
import listados.buscar_elemento.callbacks.ListadoBuscarElementoObserver
import listados.buscar_elemento.callbacks.ListadoBuscarObserver
import app.clicks.ClickDispatcher
import app.clicks.ClickHandler
import app.listeners.ActionCallbacks
import app.listeners.ActionClickListener3
import app.listeners.ClickDispatcher2
import app.listeners.ClickRouter
import app.listeners.ListResultObserver
import app.listeners.ListingObserver
import app.model2.DirectorAuthor
import app.util.AppUtils as LibraryPaths
import app.ui.AppUtils
import app.ui.SetVisibilityRunnable
import app.anime.AnimeListViewModel
import app.anime.AuthorsViewModel
import app.anime.FavoritesListener
import app.anime.MangasByEstadoViewModel
import app.anime.MixedListViewModel as MemoriaEntity
import app.anime.ShortsListViewModel
import app.anime.StudyListViewModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.floor

class ListadoBuscarElementoActivity : AppCompatActivity(){

    @JvmField
    var trabajoPrincipal: Job = Job()

    /**
     * Uncaught failures in `ambitoCorrutina` are only printed, so the screen stays as it was.
     */
    val manejadorErrores = CoroutineExceptionHandler { _, exception ->
        GlobalScope.launch {
            println("Caught $exception")
        }
    }

    var ambitoCorrutina: CoroutineScope = CoroutineScope(Dispatchers.Main + trabajoPrincipal + manejadorErrores)
    @JvmField
    var adaptadorListado : PersonListAdapter? = null
    var filtroEstado = 0
    @JvmField
    var adaptadorEstudios: AnimeInfoListAdapter? = null
    @JvmField
    var adaptadorAutores: StudioListAdapter? = null
    @JvmField
    var adaptadorFiltros: MangaInfoListAdapter? = null
    @JvmField
    var adaptadorMemorias: ShortFilmInfoListAdapter? = null

    /**
     * Shared by every instance. `onCreate` reads it through `configurarListado`, so it must be set
     * before this activity starts.
     */
    /** The view with this id in the layout (the name the Java listeners use). */
    fun buscarVista(id: Int): View? = findViewById(id)

    companion object{
        @JvmField
        var listadoTipo: Int = 1
    }

    @JvmField
    var claveNombre = "nombreElemento"
    @JvmField
    var claveImagen = "UriImagen"


    fun configurarListado(){

        val progressBar = findViewById<ProgressBar>(R.id.pbListadoEstandar)

        //Se muestra el progessbar
        mostrarProgreso(progressBar, true)

        // Each branch starts its own load inside `also`, so loading begins before the title is
        // set. Types 9/29 and 10 pass `filtroEstado` to the load and reveal the filter bar. Every
        // type not listed, including the default 1 and 8/16, loads studios.
        val texto = when (listadoTipo) {

            6, 14 -> { getString(R.string.listado_de_directores).also{ cargarAutoresDirectores() } }

            7, 15 -> { getString(R.string.listado_de_autores).also{ cargarAutoresDirectores() } }

            9, 29 -> { getString(R.string.listado_de_animes).also{
                if (!comprobarConexion()) {
                    // Se inicia el temporizador que muestra la alerta si no llegan datos
                    iniciarTemporizadorAlerta()

                    // Se obtienen los animes segun el filtro de estado
                    AnimeListViewModel()
                        .loadAnimes(filtroEstado)
                        .observe(this, ListResultObserver(2, this))
                }
                mostrarFiltros()
            }}

            10 -> { getString(R.string.listado_de_mangas).also{
                if (!comprobarConexion()) {
                    // Se inicia el temporizador que muestra la alerta si no llegan datos
                    iniciarTemporizadorAlerta()

                    // Se obtienen los mangas segun el filtro de estado
                    MangasByEstadoViewModel()
                        .loadMangasByEstado(filtroEstado)
                        .observe(this, ListingObserver(3, this))
                }
                mostrarFiltros()
            }}

            11 -> { getString(R.string.listado_de_peliculas).also{ cargarDatosSecundarios() }}

            13 -> { getString(R.string.listado_cortos).also{ cargarDatosSecundarios() } }

            25 -> { getString(R.string.animes_mis_memorias).also{ cargarDatosPorTipo("Anime") } }

            26 -> { getString(R.string.mangas_mis_memorias).also{ cargarDatosPorTipo("Manga") } }

            27 -> { getString(R.string.peliculas_mis_memorias).also{ cargarDatosPorTipo("Película") } }

            28 -> { getString(R.string.cortos_mis_memorias).also{ cargarDatosPorTipo("Corto") } }

            else -> { getString(R.string.listado_de_estudios).also {
                // Solo si hay conexion a internet se cargan los estudios
                if (!comprobarConexion()) {
                    val estudios = StudyListViewModel().loadStudies()
                    estudios.observe(this, BuscarElementoListObserver(this, estudios))
                }
            }}
        }

        //Se agrega el titulo a la ActionBar
        supportActionBar?.title = texto

        val displayMetrics = Resources.getSystem().displayMetrics

        // Cells are 160dp wide for types 8 and 16 and 120dp otherwise. For example, 1080px wide at
        // density 3 gives 1080 / 360 = 3 columns, or 1080 / 480 = 2.25, floored to 2.
        val ancho = displayMetrics.widthPixels.toDouble() / ((if (listadoTipo == 8 || listadoTipo == 16) 160 else 120) * displayMetrics.density).toDouble()

        //Se calculan las columnas disponibles segun el ancho de la pantalla
        val numeroColumnas = floor(ancho).toInt()

        //Se agrega el LayoutManger al RecyclerView
        findViewById<RecyclerView>(R.id.rvListadoEstandar).layoutManager = GridLayoutManager(this, numeroColumnas)
    }

    /**
     * Stops right away when offline. Otherwise it hides the request message and button before
     * loading the saved memories of `tipo`.
     */
    fun cargarDatosPorTipo(tipo: String){
        if (comprobarConexion()) return

        findViewById<TextView>(R.id.tvMensaje).visibility = View.GONE
        findViewById<Button>(R.id.btnPedir).visibility = View.GONE

        val memorias = MemoriaEntity()

        // The database query and the per-name reads run only while this holder has no value yet.
        // The observer below is attached either way.
        if (memorias.liveData.value == null) {

            // Obtener las memorias guardadas por tipo
            AppBaseDatos.obtenerBaseDatos(this).memoriaDao().obtenerNombresPorTipo(tipo).apply {

                // Se busca el nodo
                val tipoLibreria = when(tipo){
                    "Anime" -> "Animes"
                    "Manga" -> "Mangas"
                    "Película" -> "Peliculas"
                    else -> "Cortos"
                }

                val ruta = FirebaseDatabase.getInstance().reference

                // One single-value read per saved name. Each result is handed to
                // `FavoritesListener`, which fills `memorias`.
                this.forEach{
                    ruta.child(LibraryPaths.buildLibraryPath(tipoLibreria, null, null, false)).child(it).apply {
                        addListenerForSingleValueEvent(FavoritesListener(tipoLibreria, memorias))
                    }
                }
            }
        }

        // Observed after the reads are issued. Results delivered later still reach
        // `ListadoBuscarObserver`.
        memorias.liveData.observe(this, ListadoBuscarObserver(tipo, this))
    }

    // Muestra u oculta el ProgressBar con una animacion de alpha
    fun mostrarProgreso(view: ProgressBar, show: Boolean) {
        // Does nothing if the bar is already in the requested state. This avoids restarting the
        // fade.
        if ((view.visibility == View.GONE && !show) || (view.visibility == View.VISIBLE && show)) return

        val animationDuration = 200L

        // Si se va a mostrar se establece su alpha en 0, para que al aparecer tenga una transicion mediante una animacion de alpha de forma fluida
        if (show) view.alpha = 0F

        // Se establece su visibilidad como visible
        view.visibility = View.VISIBLE

        // Se anima su alpha y al terminar se fija la visibilidad final
        val alpha = if (show) 1F else 0F
        view.animate().alpha(alpha).setDuration(animationDuration).withEndAction(SetVisibilityRunnable(view, show))
    }

    /**
     * A launch in a scope whose job was cancelled never runs. The job and scope are rebuilt here
     * after `onDestroy` or any other cancel of `trabajoPrincipal`.
     */
    fun iniciarTemporizadorAlerta(){

        // Se crea el ambito de la corrutina
        if (trabajoPrincipal.isCancelled){
            trabajoPrincipal = Job()
            ambitoCorrutina = CoroutineScope(Dispatchers.Main + trabajoPrincipal + manejadorErrores)
        }

        // Tras 10 segundos se oculta el progreso y se muestra la alerta
        ambitoCorrutina.launch {
            // After 10 seconds this hides the progress bar and shows the alert. It only stops
            // early if `trabajoPrincipal` is cancelled before then.
            delay(10_000L)
            findViewById<ProgressBar>(R.id.pbListadoEstandar).also { progressBar->
                mostrarProgreso(progressBar, false)
            }

            findViewById<ConstraintLayout>(R.id.clAlerta).also { alerta->
                animarVisibilidad(alerta, true)
            }
        }
    }

    override fun finish() {
        // The keyboard is hidden after `super.finish()` has run.
        super.finish()

        // Falls back to a new unattached View when nothing has focus. Its window token is passed
        // as is.
        val vista = this.currentFocus ?: View(this)
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(vista.windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.listado_buscar_elemento)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // A missing role counts as "Básico". Only that role sees the banner; any other role hides
        // it without loading an ad.
        val usuarioRol = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_ROL", "Básico") ?: "Básico"
        if (usuarioRol != "Básico"){
            findViewById<AdView>(R.id.bannerView).visibility = View.GONE
        }else{
            // Carga el anuncio del banner
            findViewById<AdView>(R.id.bannerView).loadAd(AdRequest.Builder().build())
        }

        // Se establecen los listener a los botones principales, los cuales seran el de pedir un elemento, cancelar filtros y los filtros por emision, finalizado y proximamente
        findViewById<Button>(R.id.btnPedir).setOnClickListener(ClickRouter(16, this))

        findViewById<ImageButton>(R.id.ibtnCancelarFiltros).setOnClickListener(ClickDispatcher(19, this))

        findViewById<TextView>(R.id.tvFiltroEmision).setOnClickListener(ClickHandler(20, this))

        findViewById<TextView>(R.id.tvFiltroFinalizado).setOnClickListener(ClickDispatcher2(15, this))

        findViewById<TextView>(R.id.tvFiltroProximamente).setOnClickListener(ActionClickListener3(14, this))

        // Se agrega el listener al SwipeRefreshLayout
        findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(ActionCallbacks(3, this))

        // Se configura el listado
        configurarListado()

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.search_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val searchView = menu?.findItem(R.id.miSearch)?.actionView as SearchView

        // Types 9, 11 and 13 share one hint and type 10 has its own. All others use the default.
        val hint: Int = when(listadoTipo){
            9, 11, 13 -> R.string.hint_search_view
            10 -> R.string.hint_search_view_manga
            else ->  R.string.hint_searh_view_default
        }
        searchView.queryHint = getString(hint)
        // DONE as the IME action. Query handling is left to `BuscarElementoQueryListener`.
        searchView.imeOptions = EditorInfo.IME_ACTION_DONE
        searchView.setOnQueryTextListener(BuscarElementoQueryListener(this))
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigates back. Returning true marks every item as handled, including ones not
        // checked here.
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    /**
     * Cancelling the job stops a pending alert timer from touching views after the activity is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        trabajoPrincipal.cancel()
    }

    /**
     * The cancel button and the three filter chips are always enabled or disabled together.
     */
    fun habilitarFiltros(habilitar : Boolean){
        findViewById<ImageButton>(R.id.ibtnCancelarFiltros).isEnabled = habilitar
        findViewById<TextView>(R.id.tvFiltroEmision).isEnabled = habilitar
        findViewById<TextView>(R.id.tvFiltroFinalizado).isEnabled = habilitar
        findViewById<TextView>(R.id.tvFiltroProximamente).isEnabled = habilitar
    }

    fun cargarAutoresDirectores(){
        if (comprobarConexion()) return

        // Types 6 and 14 label entries "Director". All other types reaching here label them
        // "Autor".
        val titulo = if (listadoTipo == 6 || listadoTipo == 14) "Director" else "Autor"
        // Se obtienen todos los directores o autores
        val autores = AuthorsViewModel().loadAuthors(listadoTipo)
        autores.observe(this, object : Observer<ArrayList<DirectorAuthor>> {
                override fun onChanged(registros: ArrayList<DirectorAuthor>) {
                    adaptadorListado = PersonListAdapter(this@ListadoBuscarElementoActivity, Glide.with(this@ListadoBuscarElementoActivity), registros, titulo, BuscarElementoSeleccionCallback(this@ListadoBuscarElementoActivity) as (DirectorAuthor) -> Unit)

                    // Se agrega el adaptador al RecyclerView
                    findViewById<RecyclerView>(R.id.rvListadoEstandar).adapter = adaptadorListado

                    // Se oculta el ProgressBar
                    mostrarProgreso(findViewById(R.id.pbListadoEstandar), false)

                    // Se establece la ejecucion del Swipe en falso
                    findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false

                    // Detaches after the first delivery. Later updates then don't rebuild the
                    // adapter, and a refresh must call this method again.
                    autores.removeObserver(this)
                }
            })
    }

    /**
     * Movies (11) and shorts (13) share this loader. `listadoTipo` decides which list is fetched.
     */
    fun cargarDatosSecundarios() {
        if (comprobarConexion()) return

        // Se obtienen los datos
        ShortsListViewModel()
                .loadShows(listadoTipo)
                .observe(this, ListadoBuscarElementoObserver(this))
    }

    /**
     * Returns true when there is no network, not when there is one. Callers therefore load only on
     * `!comprobarConexion()`. When offline it also swaps the alert to the no-connection icon and
     * text, shows it, hides the progress bar and stops the refresh indicator. When online it hides the alert.
     */
    fun comprobarConexion() : Boolean{

        if (!AppUtils.isNetworkAvailable(this)){

            findViewById<ImageView>(R.id.ivAlerta).also{
                it.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.ic_sin_conexion))
            }

            // Se muestra un mensaje que indique la falta de conexion
            findViewById<TextView>(R.id.tvAlerta).also{
                it.text = getString(R.string.conexion_inactiva_internet)
            }

            // Se muestra el mensaje
            findViewById<ConstraintLayout>(R.id.clAlerta).also{ alerta->
                animarVisibilidad(alerta, true)
            }

            // Se obtiene el ProgressBar, para desactivarlo
            findViewById<ProgressBar>(R.id.pbListadoEstandar).also { progressBar->
                mostrarProgreso(progressBar, false)
            }

            // A pull to refresh made offline ends here too
            findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            return true
        }else{
            findViewById<ConstraintLayout>(R.id.clAlerta).also{ alerta->
                animarVisibilidad(alerta, false)
            }
        }
        return false
    }

    // Escuchador para determinar que filtro se eligio
    fun seleccionarFiltro(view: View){

        // Se quita el adaptador del RV
        findViewById<RecyclerView>(R.id.rvListadoEstandar).adapter = null

        val tvEmision = findViewById<TextView>(R.id.tvFiltroEmision)
        val tvFinalizado = findViewById<TextView>(R.id.tvFiltroFinalizado)
        val tvProximamente = findViewById<TextView>(R.id.tvFiltroProximamente)

        // Emisión, Finalizado and Próximamente map to 1, 2 and 3. Any other view, such as the
        // cancel button, resets to 0. Only the chosen chip gets the accent background and white
        // text.
        filtroEstado = when (view.id){
            R.id.tvFiltroEmision -> {
                tvEmision.setBackgroundResource(R.drawable.bg_tv_rounded_accent_selected)
                tvFinalizado.setBackgroundResource(R.drawable.bg_tv_rounded)
                tvProximamente.setBackgroundResource(R.drawable.bg_tv_rounded)

                // Se establece el color de texto
                tvEmision.setTextColor(ContextCompat.getColor(this, R.color.white))
                tvFinalizado.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))
                tvProximamente.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))

                1
            }
            R.id.tvFiltroFinalizado -> {
                tvEmision.setBackgroundResource(R.drawable.bg_tv_rounded)
                tvFinalizado.setBackgroundResource(R.drawable.bg_tv_rounded_accent_selected)
                tvProximamente.setBackgroundResource(R.drawable.bg_tv_rounded)

                // Se establece el color de texto
                tvEmision.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))
                tvFinalizado.setTextColor(ContextCompat.getColor(this, R.color.white))
                tvProximamente.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))

                2
            }
            R.id.tvFiltroProximamente -> {
                tvEmision.setBackgroundResource(R.drawable.bg_tv_rounded)
                tvFinalizado.setBackgroundResource(R.drawable.bg_tv_rounded)
                tvProximamente.setBackgroundResource(R.drawable.bg_tv_rounded_accent_selected)

                // Se establece el color de texto
                tvEmision.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))
                tvFinalizado.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))
                tvProximamente.setTextColor(ContextCompat.getColor(this, R.color.white))

                3
            }
            else ->{
                tvEmision.setBackgroundResource(R.drawable.bg_tv_rounded)
                tvFinalizado.setBackgroundResource(R.drawable.bg_tv_rounded)
                tvProximamente.setBackgroundResource(R.drawable.bg_tv_rounded)

                // Se establece el color de texto
                tvEmision.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))
                tvFinalizado.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))
                tvProximamente.setTextColor(ContextCompat.getColor(this, R.color.defaultTextColor))

                0
            }
        }

        // Reloads with the new `filtroEstado`, which also sets the title and column count again.
        configurarListado()
    }

    fun animarVisibilidad(view: ConstraintLayout, show: Boolean){

        // Same guard as `mostrarProgreso`. A view already in the requested state is left alone.
        if ((view.visibility == View.GONE && !show) || (view.visibility == View.VISIBLE && show)) return
        val animationDuration = 200L

        // Si se va a mostrar se establece su alpha en 0, para que al aparecer tenga una transicion mediante una animacion de alpha de forma fluida
        if (show) view.alpha = 0F

        // Se establece su visibilidad como visible
        view.visibility = View.VISIBLE

        // Se anima su alpha
        val alpha = if (show) 1F else 0F
        view.animate().alpha(alpha).duration = animationDuration

        // Al terminar la animacion se fija la visibilidad final
        view.animate().setDuration(200L).withEndAction(SetVisibilityRunnable(view, show))
    }


    /**
     * Only ever shows the filter bar. Nothing in this class hides it again.
     */
    fun mostrarFiltros(){
        // Se obtienen los filtros
        findViewById<HorizontalScrollView>(R.id.hsvLookForItemsFilter).also { filtros->
            // Se establece como visible
            filtros.visibility = View.VISIBLE
        }
    }




}
