/*
 * Shows the detail screen for one manga: its names, images, author, volumes, status, dates, score,
 * genres, information, synopsis and contributor, plus a list of user memories about it. The
 * companion fields are static inputs that the caller must set before starting the activity.
 * onCreate either renders mangaSeleccionado at once (modoCarga 1) or shows a spinner and
 * subscribes to the manga's Firebase node by idMangaRemoto. The information and synopsis blocks
 * collapse and expand through the two alternar methods, whose expanded flags and maxLines values
 * must stay in step. Clicks on the views go to listener objects built with this activity and an
 * integer.
 */
package com.zalnoren.diarioanime.ui.detalle_elementos

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.admin.callbacks.UiHelpers
import com.google.android.gms.ads.AdRequest
import anim.ViewAnimationHelper
import app.anime.OpinionViewModel
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.database.FirebaseDatabase
import app.detail.listeners.MangaDataListener
import app.detail.listeners.MangaInformacionLayoutListener
import app.detail.listeners.MangaSinopsisLayoutListener
import app.detail.listeners.MemoriaMeGustaComparator
import app.util.CollectionsUtils
import app.util.AppUtils as PathUtils
import app.listeners.ActionClickListener2
import app.listeners.ClickDispatcher3
import app.listeners.ClickRouter2
import app.listeners.ContextClickDispatcher
import app.listeners.DispatchClickListener
import app.listeners2.ActionClickListener
import app.listeners2.ActivityClickListener
import app.listeners2.ClickDispatcher2
import app.listeners2.DispatchClickListener3
import app.listeners2.FragmentClickListener
import app.listeners2.SecondaryActionClickListener
import app.listeners2.SwitchClickListener5
import app.listeners2.ViewClickDispatcher2
import app.model.LoginUserInfoFb
import app.model2.ClassificationDetail
import app.model2.MangaFb
import app.model2.MemoryItem
import app.adapters.MemoriasAdapter
import app.ui.AppUtils
import com.google.android.gms.ads.AdView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.base_datos.AppBaseDatos
import java.text.DecimalFormat
import com.bumptech.glide.Glide

// Archivo: DetalleMangaActivity.kt
class DetalleMangaActivity : AppCompatActivity() {

    /**
     * Static state shared by every instance and kept after the screen closes, so a caller must
     * overwrite these before each launch or the previous manga's values will be used.
     */
    companion object {
        /**
         * Read by mostrarDatos, cargarMemorias and mostrarDialogoPuntuacion; when it is null, the
         * first two do nothing.
         */
        @JvmField
        var mangaSeleccionado: MangaFb? = null

        /**
         * Key of the manga's child under the "Mangas" library path; it is read only when modoCarga
         * is not 1.
         */
        @JvmField
        var idMangaRemoto: String? = null

        /**
         * 1 means mangaSeleccionado is already filled and is drawn at once; any other value
         * triggers the remote load.
         */
        @JvmField
        var modoCarga: Int = 1
    }

    private lateinit var adaptadorMemorias: MemoriasAdapter
    /**
     * Drives only the synopsis label text and arrow icon; the line limit is decided separately
     * from tvSinopsis.maxLines. alternarSinopsis flips this flag at its end.
     */
    @JvmField var sinopsisExpandida = false
    /**
     * Same role as sinopsisExpandida, for the information block.
     */
    @JvmField var informacionExpandida = false
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var baseDatos: AppBaseDatos

    /**
     * Opens the author detail screen by writing that activity's static fields before starting it.
     * The fields are set in this order so they are ready when its onCreate runs.
     */
    fun abrirDetalleAutor(autor: String) {
        // Both an empty name and the localized "no information" placeholder leave the user on this
        // screen.
        if (autor.isNotEmpty() && autor != getString(R.string.sin_informacion)) {
            DetalleDirectorAutorActivity.modoCarga = 2
            DetalleDirectorAutorActivity.tipoDetalle = "Autor"
            DetalleDirectorAutorActivity.nombreDirector = autor
            startActivity(
                Intent(this, DetalleDirectorAutorActivity::class.java)
            )
        }
    }

    /**
     * There is no cache: each call performs a new findViewById lookup, exactly like
     * findViewCached.
     */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    fun findViewCached(id: Int): View? = findViewById(id)

    /**
     * Alias that does exactly what alternarInformacion does.
     */
    fun toggleInformacion() = alternarInformacion()

    /**
     * Fades the loading spinner in or out over 200 ms, and skips the fade when the spinner is
     * already in the requested state.
     */
    fun mostrarCargando(mostrar: Boolean) {
        val progressBar = findViewById<ProgressBar>(R.id.pbDetalleManga)
        
        // Hiding a spinner that is already GONE, or showing one that is already VISIBLE, returns
        // before any animation is started.
        if (progressBar.visibility == View.GONE && !mostrar) return
        if (progressBar.visibility == View.VISIBLE && mostrar) return
        
        // When showing, the alpha starts at 0 so the animation runs from 0 to 1. When hiding, the
        // alpha is left alone and the animation runs from its current value down to 0.
        if (mostrar) progressBar.alpha = 0f
        progressBar.visibility = View.VISIBLE
        ViewAnimationHelper.animateVisibility(progressBar, mostrar, progressBar.animate().alpha(
            if (mostrar) 1f else 0f
        ).setDuration(200L))
    }

    /**
     * Toggles the information block between 5 lines with an end ellipsis and unlimited lines, and
     * updates the label and arrow to match.
     */
    fun alternarInformacion() {
        val ivFlecha: ImageView
        // The label and arrow follow the flag, while the line limit follows maxLines. Starting
        // collapsed (flag false, maxLines 5), one call shows "show less" with the up arrow, sets
        // maxLines to Int.MAX_VALUE and sets the flag to true.
        if (informacionExpandida) {
            findViewById<TextView>(R.id.tvMostrarMasInformacion).text = getString(R.string.mostrar_mas)
            ivFlecha = findViewById(R.id.ivMostrarMasInformacion)
            ivFlecha.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_down_selecting))
        } else {
            findViewById<TextView>(R.id.tvMostrarMasInformacion).text = getString(R.string.mostrar_menos)
            ivFlecha = findViewById(R.id.ivMostrarMasInformacion)
            ivFlecha.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_up_selecting))
        }
        
        // Any limit other than Int.MAX_VALUE counts as collapsed, so a text view that starts with
        // a layout-defined limit is expanded on the first call.
        if (findViewById<TextView>(R.id.tvInformacion).maxLines != Int.MAX_VALUE) {
            findViewById<TextView>(R.id.tvInformacion).ellipsize = null
            findViewById<TextView>(R.id.tvInformacion).maxLines = Int.MAX_VALUE
        } else {
            findViewById<TextView>(R.id.tvInformacion).ellipsize = TextUtils.TruncateAt.END
            findViewById<TextView>(R.id.tvInformacion).maxLines = 5
        }
        informacionExpandida = !informacionExpandida
    }

    /**
     * Works the same way as alternarInformacion on the synopsis views, except that the collapsed
     * limit is 7 lines.
     */
    fun alternarSinopsis() {
        val ivFlecha: ImageView
        if (sinopsisExpandida) {
            findViewById<TextView>(R.id.tvMostrarMas).text = getString(R.string.mostrar_mas)
            ivFlecha = findViewById(R.id.ivMostrarMas)
            ivFlecha.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_down_selecting))
        } else {
            findViewById<TextView>(R.id.tvMostrarMas).text = getString(R.string.mostrar_menos)
            ivFlecha = findViewById(R.id.ivMostrarMas)
            ivFlecha.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_up_selecting))
        }
        
        if (findViewById<TextView>(R.id.tvSinopsis).maxLines != Int.MAX_VALUE) {
            findViewById<TextView>(R.id.tvSinopsis).ellipsize = null
            findViewById<TextView>(R.id.tvSinopsis).maxLines = Int.MAX_VALUE
        } else {
            findViewById<TextView>(R.id.tvSinopsis).ellipsize = TextUtils.TruncateAt.END
            findViewById<TextView>(R.id.tvSinopsis).maxLines = 7
        }
        sinopsisExpandida = !sinopsisExpandida
    }

    /**
     * Loads the user memories for this manga, of type "Manga", and fills the memories list once.
     */
    fun cargarMemorias() {
        if (mangaSeleccionado != null) {
            val viewModel = OpinionViewModel()
            val opinionesLiveData = viewModel.loadOpinions(mangaSeleccionado!!.nombre, "Manga")
            // An anonymous observer, rather than a lambda, is used so that onChanged can pass
            // itself to removeObserver.
            opinionesLiveData.observe(this, object : Observer<ArrayList<MemoryItem>> {
                override fun onChanged(registros: ArrayList<MemoryItem>) {
                    val opinionesLimitadas = ArrayList<MemoryItem>()
                    // Sorts the records with MemoriaMeGustaComparator before they are handed to
                    // the adapter.
                    val opinionesFiltradas = registros.sortedWith(
                        MemoriaMeGustaComparator<MemoryItem>()
                    ).toList()
                    
                    var i = 0
                    for (opinion in opinionesFiltradas) {
                        if (i < 0) CollectionsUtils.throwIndexOverflow()
                        if (i > 9) break
                        opinionesLimitadas.add(opinion)
                        i++
                    }
                    
                    // The adapter receives the signed-in user's info, parsed from the "USER_INFO"
                    // entry in SHARED_USER_INFO (an empty string when it is missing) and cast to
                    // LoginUserInfoFb. A listener bound to this activity is also passed.
                    adaptadorMemorias = MemoriasAdapter(
                        this@DetalleMangaActivity,
                        Glide.with(this@DetalleMangaActivity),
                        opinionesFiltradas,
                        UiHelpers.newInstanceOf(
                            LoginUserInfoFb::class.java,
                            getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
                                .getString("USER_INFO", "")
                        ) as LoginUserInfoFb,
                        DetalleMangaMemoriaListener(this@DetalleMangaActivity)
                    )
                    
                    // The memories section stays hidden until the first batch arrives.
                    findViewById<ConstraintLayout>(R.id.clMemoriasElemento).visibility = View.VISIBLE
                    val rvOpiniones = findViewById<RecyclerView>(R.id.rvOpinionesManga)
                    rvOpiniones.adapter = adaptadorMemorias
                    // Unregistering after the first delivery makes this a one-shot load: later
                    // changes to the LiveData do not rebuild the list.
                    opinionesLiveData.removeObserver(this)
                }
            })
            // Runs right after observe is registered, outside the callback, so the layout manager
            // is set even if no data is ever delivered.
            findViewById<RecyclerView>(R.id.rvOpinionesManga).layoutManager = LinearLayoutManager(
                this, RecyclerView.VERTICAL, false
            )
        }
    }

    /**
     * Copies every field of mangaSeleccionado into the views. It does nothing when
     * mangaSeleccionado is null.
     */
    fun mostrarDatos() {
        if (mangaSeleccionado != null) {
            findViewById<TextView>(R.id.tvNombre).text = mangaSeleccionado!!.nombre
            
            Glide.with(this)
                    .load(mangaSeleccionado!!.uriimagenPortada)
                .placeholder(R.drawable.default_vertical_image).into(findViewById<ImageView>(R.id.ivPerfilPortada))
            
            Glide.with(this)
                    .load(mangaSeleccionado!!.uriimagenHorizontal)
                .placeholder(R.drawable.default_vertical_image).into(findViewById<ShapeableImageView>(R.id.ivHorizontalImage))
            
            // Each non-null alternative name shows the shared "alternative names" label and its
            // own row. Names 2 and 3 also show the ES and US flag icons.
            if (mangaSeleccionado!!.nombreAlternativo1 != null) {
                findViewById<TextView>(R.id.tvLabelNombresAlternativos).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvNombreAlternativo1).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvNombreAlternativo1).text = mangaSeleccionado!!.nombreAlternativo1
            }
            if (mangaSeleccionado!!.nombreAlternativo2 != null) {
                findViewById<TextView>(R.id.tvLabelNombresAlternativos).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvNombreAlternativo2).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvNombreAlternativo2).text = mangaSeleccionado!!.nombreAlternativo2
                findViewById<ImageView>(R.id.ivFlagEs).visibility = View.VISIBLE
            }
            if (mangaSeleccionado!!.nombreAlternativo3 != null) {
                findViewById<TextView>(R.id.tvLabelNombresAlternativos).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvNombreAlternativo3).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvNombreAlternativo3).text = mangaSeleccionado!!.nombreAlternativo3
                findViewById<ImageView>(R.id.ivFlagUs).visibility = View.VISIBLE
            }
            
            findViewById<TextView>(R.id.tvAutor).text = mangaSeleccionado!!.autor
            
            // A null volume count shows the "to be determined" text instead of a number.
            findViewById<TextView>(R.id.tvVolumenes).text = if (mangaSeleccionado!!.volumenes != null) {
                mangaSeleccionado!!.volumenes.toString()
            } else {
                getString(R.string.por_determinar)
            }
            
            // Status 1 maps to publishing and 2 to finished; every other value, including
            // unexpected ones, falls back to "coming soon". The indicator drawable below uses the
            // same mapping.
            findViewById<TextView>(R.id.tvEstado).text = getString(
                when (mangaSeleccionado!!.estado) {
                    1 -> R.string.estadoEmisionMangaPublicacion
                    2 -> R.string.estadoEmisionFinalizado
                    else -> R.string.estadoEmisionProximamente
                }
            )
            
            findViewById<View>(R.id.indicadorEstado).background = ContextCompat.getDrawable(
                this,
                when (mangaSeleccionado!!.estado) {
                    1 -> R.drawable.indicador_estado_emision
                    2 -> R.drawable.indicador_estado_finalizado
                    else -> R.drawable.indicador_estado_proximamente
                }
            )
            
            findViewById<TextView>(R.id.tvFechaInicio).text = AppUtils.formatDate(mangaSeleccionado!!.fechaPublicacion)
            // Without an end date, tvFechaFin keeps whatever text the layout gives it.
            mangaSeleccionado!!.fechaUltimaPublicacion?.let { fecha ->
                findViewById<TextView>(R.id.tvFechaFin).text = AppUtils.formatDate(fecha)
            }
            
            // The stored average is doubled, turning a 0–5 value into a 0–10 display. The "#.#"
            // pattern keeps at most one decimal and drops a trailing zero, so 4.35 gives "8.7" and
            // 4.0 gives "8".
            val formatoDecimal = DecimalFormat("#.#")
            findViewById<TextView>(R.id.tvCalificacion).text = formatoDecimal.format(mangaSeleccionado!!.calificacionPromedio * 2)
            // The vote count is passed twice: once to choose the plural form and once as the
            // number that is formatted.
            findViewById<TextView>(R.id.tvVotos).text = resources.getQuantityString(
                R.plurals.cantidad_votos,
                mangaSeleccionado!!.contadorVotos,
                mangaSeleccionado!!.contadorVotos
            )
            findViewById<TextView>(R.id.tvGeneros).text = mangaSeleccionado!!.genero
            
            // The information section is shown only when the manga has information text.
            mangaSeleccionado!!.informacion?.let { info ->
                findViewById<ConstraintLayout>(R.id.clInformacion).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvInformacion).text = info
            }
            
            findViewById<TextView>(R.id.tvSinopsis).text = mangaSeleccionado!!.sinopsis
            findViewById<TextView>(R.id.tvColaborador).text = getString(
                R.string.cadenaMasEspacio,
                mangaSeleccionado!!.colaborador
            )
            
            // Registers global layout listeners on the information and synopsis text views; each
            // listener is built with this activity.
            var observador = findViewById<TextView>(R.id.tvInformacion).viewTreeObserver
            observador.addOnGlobalLayoutListener(MangaInformacionLayoutListener(this))
            
            observador = findViewById<TextView>(R.id.tvSinopsis).viewTreeObserver
            observador.addOnGlobalLayoutListener(MangaSinopsisLayoutListener(this))
            
            // Enabled only here, after the data has been drawn, so memories cannot be added on a
            // screen that is still empty.
            findViewById<ExtendedFloatingActionButton>(R.id.fabAgregarMemorias).isEnabled = true
        }
    }

    /**
     * Shows a dialog with the averaged score and only the story, characters and drawing ratings.
     * The user name, the author label, and the animation and soundtrack rows are hidden.
     */
    fun mostrarDialogoPuntuacion(detallePuntuacion: ClassificationDetail) {
        val dialogo = Dialog(this)
        dialogo.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogo.setCancelable(true)
        dialogo.setContentView(R.layout.detalle_puntuacion_promedio)
        
        val formatoDecimal = DecimalFormat("#.#")
        dialogo.findViewById<TextView>(R.id.tvNombreUsuario).visibility = View.GONE
        dialogo.findViewById<TextView>(R.id.labelAutor).visibility = View.GONE
        dialogo.findViewById<TextView>(R.id.labelAnimacion).visibility = View.GONE
        dialogo.findViewById<TextView>(R.id.labelBandaSonora).visibility = View.GONE
        dialogo.findViewById<TextView>(R.id.labelAnimacion).visibility = View.GONE
        dialogo.findViewById<TextView>(R.id.labelBandaSonora).visibility = View.GONE
        
        dialogo.findViewById<TextView>(R.id.tvNombreElemento).text = detallePuntuacion.nombreElemento
        // Doubled and formatted the same way as the main score, so the dialog and tvCalificacion
        // show the same number.
        dialogo.findViewById<TextView>(R.id.tvCalifPromedio).text = formatoDecimal.format(detallePuntuacion.calificacionPromedio * 2)
        dialogo.findViewById<RatingBar>(R.id.rbHistoria).rating = detallePuntuacion.califHistoria
        dialogo.findViewById<RatingBar>(R.id.rbPersonajes).rating = detallePuntuacion.califPersonajes
        dialogo.findViewById<RatingBar>(R.id.rbDibujo).rating = detallePuntuacion.califDibujo
        
        val rbAnimacion = dialogo.findViewById<RatingBar>(R.id.rbAnimacion)
        val rbBandaSonora = dialogo.findViewById<RatingBar>(R.id.rbBandaSonora)
        rbAnimacion.visibility = View.GONE
        rbBandaSonora.visibility = View.GONE
        
        dialogo.show()
    }

    /**
     * setContentView has to come before every findViewById below, and also before mostrarDatos and
     * cargarMemorias.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.detalle_manga)
        
        supportActionBar?.hide()
        baseDatos = AppBaseDatos.getInstance(this)
        
        // In remote mode the spinner is shown first. If idMangaRemoto is null, no load starts and
        // the spinner stays visible.
        if (modoCarga == 1) {
            mostrarDatos()
            cargarMemorias()
        } else {
            mostrarCargando(true)
            idMangaRemoto?.let { id ->
                val basePath = PathUtils.buildLibraryPath("Mangas", null, null, false)
                // addValueEventListener stays subscribed, so MangaDataListener is called once for
                // the first snapshot and again on every later change to that manga node.
                FirebaseDatabase.getInstance()
                    .getReference()
                    .child(basePath)
                    .child(id)
                    .addValueEventListener(MangaDataListener(this))
            }
        }
        
        val preferences = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
        // A missing role is treated as "Básico". Every other role hides the banner, while basic
        // users get an ad request.
        val userRol = preferences.getString("USER_ROL", "Básico") ?: "Básico"
        if (userRol != "Básico") {
            findViewById<AdView>(R.id.bannerView).visibility = View.GONE
        } else {
            val adRequest = AdRequest.Builder().build()
            findViewById<AdView>(R.id.bannerView).a(adRequest)
        }
        
        // Configurar listeners
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(
            ActionClickListener2(14, this)
        )
        // Each clickable view gets its own listener, constructed with this activity and an integer
        // argument.
        findViewById<ImageButton>(R.id.ivShare).setOnClickListener(
            FragmentClickListener(7, this)
        )
        findViewById<TextView>(R.id.tvCalificacion).setOnClickListener(
            ClickDispatcher2(7, this)
        )
        findViewById<ImageView>(R.id.ivCalificacion).setOnClickListener(
            ClickDispatcher3(9, this)
        )
        findViewById<TextView>(R.id.tvAutor).setOnClickListener(
            ContextClickDispatcher(this, 11)
        )
        findViewById<ImageView>(R.id.ivVerAutor).setOnClickListener(
            DispatchClickListener(9, this)
        )
        findViewById<TextView>(R.id.tvInformacion).setOnClickListener(
            SwitchClickListener5(9, this)
        )
        findViewById<TextView>(R.id.tvMostrarMasInformacion).setOnClickListener(
            ActivityClickListener(9, this)
        )
        findViewById<ImageView>(R.id.ivMostrarMasInformacion).setOnClickListener(
            ViewClickDispatcher2(9, this)
        )
        findViewById<TextView>(R.id.tvSinopsis).setOnClickListener(
            SecondaryActionClickListener(10, this)
        )
        findViewById<TextView>(R.id.tvMostrarMas).setOnClickListener(
            ClickRouter2(12, this)
        )
        findViewById<ImageView>(R.id.ivMostrarMas).setOnClickListener(
            ActionClickListener(13, this)
        )
        findViewById<ExtendedFloatingActionButton>(R.id.fabAgregarMemorias).setOnClickListener(
            DispatchClickListener3(9, this)
        )
    }

    /**
     * Home navigates back. Every item returns true, so no menu event is passed on to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> true
        }
    }
}
