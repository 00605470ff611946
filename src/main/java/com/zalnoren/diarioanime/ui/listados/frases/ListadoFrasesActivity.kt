/*
 * Lists the signed-in user's phrases from the local AppBaseDatos in a two-column staggered grid.
 * Three filter chips pick the sort mode handed to phraseDao, and a count shows the user's total. A
 * search box filters the adapter, and "Básico" users see a banner ad. onResume reloads the list
 * and the count each time the screen returns. Every card event goes through one listener: type 1
 * opens an edit/delete sheet, and any other type flips the phrase's sortOrder and saves it.
 */
package com.zalnoren.diarioanime.ui.listados.frases

import app.adapters.FraseAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.base_datos.AppBaseDatos
import app.frases.ui.DeleteFraseClickListener
import app.frases.ui.FabScrollListener
import com.google.android.gms.ads.AdView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.memories.FormState
import app.model.LoginUserInfoFb
import app.ui.ActivityStateNode
import app.admin.callbacks.UiHelpers
import app.callbacks2.OpinionSaver

class ListadoFrasesActivity : AppCompatActivity(), ActivityStateNode.OnActivityStateListener {

    /**
     * Set in onCreate, and every read and write goes through its phraseDao. cargarFrases asserts
     * the DAO's result is non-null, so it must not run before onCreate.
     */
    @JvmField
    var database: AppBaseDatos? = null
    lateinit var presenter: ActivityStateNode
    // Phrases' remote side, which the delete action hands to its listeners.
    @JvmField
    var repositorio: OpinionSaver? = OpinionSaver()
    /**
     * Replaced on every non-empty load. The search box and the sortOrder toggle act on whichever
     * adapter it currently holds.
     */
    @JvmField
    var adapter: FraseAdapter? = null
    // 1 = fecha, 2 = personaje, 3 = origen
    private var modoFiltro = 1
    /**
     * Rebuilt from the stored USER_INFO string through UiHelpers.newInstanceOf on every access,
     * and yields its uid. If newInstanceOf returns null, the DAO queries get a null user id.
     */
    private val idUsuario: String?
        get() {
            val preferencias =
                getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
            val informacionUsuario = preferencias.getString("USER_INFO", "")

            val infoUsuario =
                UiHelpers.newInstanceOf(LoginUserInfoFb::class.java, informacionUsuario)

            return infoUsuario?.uid
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.listado_frases)

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = getString(R.string.titulo_listado_frases)

        presenter = ActivityStateNode()
        presenter.getOrCreateNext().listener = this

        database = AppBaseDatos.getInstance(this)

        // Overrides the field's initial 1, so the first load, from onResume, uses mode 3.
        modoFiltro = 3

        val rol = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
            .getString("USER_ROL", "Básico") ?: "Básico"
        // Any stored role other than "Básico" hides the banner. A missing role counts as "Básico",
        // so the ad is requested.
        if (rol != "Básico") {
            bannerView.visibility = View.GONE
        } else {
            val adRequest = AdRequest.Builder().build()
            bannerView.loadAd(adRequest)
        }

        tvFecha.setOnClickListener { seleccionarFiltro(it) }
        tvPersonaje.setOnClickListener { seleccionarFiltro(it) }
        tvOrigen.setOnClickListener { seleccionarFiltro(it) }
        // Cancel reloads the list and count but leaves modoFiltro and the chip styles as they are,
        // so the current filter still applies.
        ibtnCancelarFiltros.setOnClickListener { recargarLista() }
        fabAgregarFrase.setOnClickListener {
            startActivity(Intent(this, AgregarFraseActivity::class.java))
        }
        rvListadoFrases.addOnScrollListener(FabScrollListener(this))
    }

    /**
     * setLoading(true) enables the list and hides the progress bar. cargarFrases then shows the
     * bar again and hides it when the load ends.
     */
    override fun onStateChanged3() {
        setLoading(true)
        cargarFrases()
    }

    private fun recargarLista() {
        cargarFrases()
        actualizarCantidad()
    }

    /**
     * onResume follows onCreate and every return to this screen, so the list and count are re-read
     * from the database each time.
     */
    override fun onResume() {
        super.onResume()
        recargarLista()
    }

    /**
     * true enables the RecyclerView and hides the progress bar. false disables it and shows the
     * bar.
     */
    fun setLoading(esLoading: Boolean) {
        rvListadoFrases.isEnabled = esLoading
        mostrarProgreso(!esLoading)
    }

    /**
     * Queries the user's phrases in modoFiltro order and builds a new adapter on each call. An
     * empty result shows clAlerta and detaches the grid's adapter instead. The progress bar stays
     * visible only for the length of this call.
     */
    private fun cargarFrases() {
        mostrarProgreso(true)
        val listado = database?.phraseDao()?.getPhrasesSorted(idUsuario, modoFiltro)!!
        if (listado.isNotEmpty()) {
            val requestManager = Glide.with(this)
            // tipoEvento 1 abre el menú de opciones; cualquier otro valor alterna el estado de la frase
            val eventosListener: (FormState, Int, Int) -> Unit = { data, index, tipoEvento ->
                val contextLambda = this

                if (tipoEvento == 1) {
                    val bottomSheetDialog = BottomSheetDialog(contextLambda)
                    bottomSheetDialog.setContentView(R.layout.bsd_opciones_frases)

                    bottomSheetDialog.findViewById<TextView>(R.id.tvEditarFrase)?.setOnClickListener {
                        // The phrase is passed through AgregarFraseActivity's static fraseEditando
                        // field, which is set before the activity starts.
                        AgregarFraseActivity.fraseEditando = data
                        contextLambda.startActivity(
                            Intent(contextLambda, AgregarFraseActivity::class.java)
                        )
                        bottomSheetDialog.dismiss()
                    }

                    // Deletion is delegated with the activity, the phrase, its adapter position
                    // and the sheet, so the listener can also dismiss the sheet.
                    bottomSheetDialog.findViewById<TextView>(R.id.tvEliminarFrase)
                        ?.setOnClickListener(
                            DeleteFraseClickListener(
                                contextLambda,
                                data,
                                index,
                                bottomSheetDialog
                            )
                        )

                    bottomSheetDialog.findViewById<ImageView>(R.id.ivCancelarOpcionesFrase)
                        ?.setOnClickListener({ bottomSheetDialog.dismiss() })

                    if (bottomSheetDialog.isShowing) {
                        bottomSheetDialog.dismiss()
                    } else {
                        bottomSheetDialog.show()
                    }
                } else {
                    // Flips sortOrder between 0 and 1: 0 becomes 1, and any non-zero value, for
                    // example 1 or 5, becomes 0. The phrase is then written back with
                    // insertPhrase, and only its card is redrawn.
                    data.sortOrder = if (data.sortOrder != 0) 0 else 1
                    contextLambda.database?.phraseDao()?.insertPhrase(data)
                    contextLambda.adapter?.notifyItemChanged(index)
                }
            }
            // Each load builds a new adapter from the Glide request manager, the rows cast to
            // FormState, and the event listener above.
            adapter = FraseAdapter(
                this,
                requestManager,
                listado as List<FormState>,
                eventosListener
            )
            rvListadoFrases.adapter = adapter
            rvListadoFrases.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

            clAlerta.visibility = View.GONE
        } else {
            // With no rows the alert shows and the grid is emptied, while the adapter field keeps
            // its previous value.
            clAlerta.visibility = View.VISIBLE
            rvListadoFrases.adapter = null
        }
        mostrarProgreso(false)
    }

    /**
     * The count ignores modoFiltro, so a filter change reloads only the list and not this number.
     */
    fun actualizarCantidad() {
        val tv = tvCantidad
        tv.text = database?.phraseDao()?.countPhrasesForUser(idUsuario).toString()
    }

    private fun mostrarProgreso(mostrar: Boolean) {
        pbListadoFrases.visibility = if (mostrar) View.VISIBLE else View.GONE
    }

    /**
     * Fills the tapped chip (accent background, white text) and resets the other two to the
     * outlined accent style. It then scrolls the chip row back to its left edge, sets modoFiltro
     * to 1, 2 or 3 and reloads. A view that is none of the three returns without reloading.
     */
    fun seleccionarFiltro(v: View) {
        when (v) {
            tvFecha -> {
                tvFecha.setBackgroundResource(R.drawable.bg_tv_rounded_accent_selected)
                tvPersonaje.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent)
                tvOrigen.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent)
                tvFecha.setTextColor(ContextCompat.getColor(this, R.color.white))
                tvPersonaje.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                tvOrigen.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                hsvFiltros.fullScroll(HorizontalScrollView.FOCUS_LEFT)
                modoFiltro = 1
            }
            tvPersonaje -> {
                tvFecha.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent)
                tvPersonaje.setBackgroundResource(R.drawable.bg_tv_rounded_accent_selected)
                tvOrigen.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent)
                tvFecha.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                tvPersonaje.setTextColor(ContextCompat.getColor(this, R.color.white))
                tvOrigen.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                hsvFiltros.fullScroll(HorizontalScrollView.FOCUS_LEFT)
                modoFiltro = 2
            }
            tvOrigen -> {
                tvFecha.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent)
                tvPersonaje.setBackgroundResource(R.drawable.bg_tv_rounded_border_accent)
                tvOrigen.setBackgroundResource(R.drawable.bg_tv_rounded_accent_selected)
                tvFecha.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                tvPersonaje.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                tvOrigen.setTextColor(ContextCompat.getColor(this, R.color.white))
                hsvFiltros.fullScroll(HorizontalScrollView.FOCUS_LEFT)
                modoFiltro = 3
            }
            else -> return
        }

        cargarFrases()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.search_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Only the home arrow acts, by going back, yet every item is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * Runs each time the menu is prepared, so the query listener is installed again each time. The
     * cast expects miSearch to carry a SearchView.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        val searchItem = menu?.findItem(R.id.miSearch)
        val searchView = searchItem?.actionView as SearchView
        searchView.imeOptions = EditorInfo.IME_ACTION_DONE

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            // Every keystroke filters the current adapter. Returning false leaves the SearchView's
            // default handling in place.
            override fun onQueryTextChange(newText: String): Boolean {
                adapter?.filter?.filter(newText)
                return false
            }
        })
        return super.onPrepareOptionsMenu(menu)
    }

    /** The view with this id in the layout (the name the Java listeners use). */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    companion object {
        const val CERO = 0
    }
}

// Views of layout listado_frases, looked up by id (the Gradle build made these from kotlinx.android.synthetic)
private val ListadoFrasesActivity.bannerView: AdView get() = findViewById(R.id.bannerView)
/**
 * Each property calls findViewById on every access. Nothing is cached, and the view comes from the
 * activity's current content layout.
 */
private val ListadoFrasesActivity.clAlerta: ConstraintLayout get() = findViewById(R.id.clAlerta)
private val ListadoFrasesActivity.fabAgregarFrase: ExtendedFloatingActionButton get() = findViewById(R.id.fabAgregarFrase)
private val ListadoFrasesActivity.hsvFiltros: HorizontalScrollView get() = findViewById(R.id.hsvFiltros)
private val ListadoFrasesActivity.ibtnCancelarFiltros: ImageButton get() = findViewById(R.id.ibtnCancelarFiltros)
private val ListadoFrasesActivity.pbListadoFrases: ProgressBar get() = findViewById(R.id.pbListadoFrases)
private val ListadoFrasesActivity.rvListadoFrases: RecyclerView get() = findViewById(R.id.rvListadoFrases)
private val ListadoFrasesActivity.tvCantidad: TextView get() = findViewById(R.id.tvCantidad)
private val ListadoFrasesActivity.tvFecha: TextView get() = findViewById(R.id.tvFecha)
private val ListadoFrasesActivity.tvOrigen: TextView get() = findViewById(R.id.tvOrigen)
private val ListadoFrasesActivity.tvPersonaje: TextView get() = findViewById(R.id.tvPersonaje)
