/*
 * Shows the detail screen for a film or short, whose data comes from a ShortMovie held in static
 * companion fields. Callers set those fields before starting the activity. In mode 1 onCreate
 * renders the stored element right away and loads its top opinions. In any other mode it shows a
 * spinner and reads the element once from Firebase Realtime Database through PeliculaDataListener.
 * Click and layout listener classes receive the activity and call back into its public methods,
 * such as alternarSinopsis, abrirDirector and mostrarPuntuaciones, so those methods act as the
 * screen's API for them.
 */
package com.zalnoren.diarioanime.ui.detalle_elementos

import app.adapters.MemoriasAdapter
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
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import anim.ViewAnimationHelper
import app.admin.callbacks.UiHelpers
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.database.FirebaseDatabase
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.base_datos.AppBaseDatos
import app.detail.listeners.MemoriaMeGustaComparatorSecond
import app.detail.listeners.PeliculaClickListener
import app.detail.listeners.PeliculaDataListener
import app.detail.listeners.PeliculaInformacionLayoutListener
import app.detail.listeners.PeliculaSinopsisLayoutListener
import app.model2.ClassificationDetail
import app.model2.MemoryItem
import app.model2.ShortMovie
import app.model.LoginUserInfoFb
import app.util.AppUtils
import app.anime.OpinionViewModel
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.bumptech.glide.Glide

class DetallePeliculaCortoActivity : AppCompatActivity() {
    /**
     * Static state shared with the launching code. The values outlive the activity instance, so a
     * later launch sees whatever the previous caller left here unless it overwrites them.
     */
    companion object {
        @JvmField
        var elemento: ShortMovie? = null
        @JvmField
        var idElemento: String? = null
        /**
         * Compared against "Película" to choose between the "Peliculas" and "Cortos" branches, and
         * also passed to loadOpinions. It is lateinit, so reading it before a caller assigns it
         * throws.
         */
        lateinit var difPC: String
        /**
         * 1 means elemento already holds the data to show. Any other value makes onCreate fetch
         * the element by idElemento.
         */
        @JvmField
        var modo: Int = 1
    }

    /**
     * Track whether the synopsis and information texts are currently expanded. The toggle methods
     * read them to pick the label and icon before flipping them.
     */
    @JvmField var sinopsisExpandida: Boolean = false
    @JvmField var informacionExpandida: Boolean = false
    private lateinit var adaptadorOpiniones: MemoriasAdapter
    /**
     * Set in onCreate from the AppBaseDatos singleton. It is public so that collaborating listener
     * classes can reach it.
     */
    @JvmField var baseDatos: AppBaseDatos? = null

    /**
     * Loads opinions for the current element, keyed by its name and difPC, and shows at most ten
     * of them. Nothing happens when elemento is null.
     */
    fun cargarOpiniones() {
        if (elemento != null) {
            val datos = OpinionViewModel().loadOpinions(elemento!!.nombre, difPC)
            // The anonymous observer removes itself after its first callback, so only the first
            // emitted list is rendered. Later changes to the LiveData do not refresh the list.
            datos.observe(this, object : Observer<ArrayList<MemoryItem>> {
                override fun onChanged(memorias: ArrayList<MemoryItem>) {
                    val memoriasCopiadas = ArrayList<MemoryItem>()
                    // The list is sorted with MemoriaMeGustaComparatorSecond, and then indices 0
                    // through 9 are copied. The break fires at i = 10, so a list of 25 opinions
                    // yields 10 and a list of 3 yields 3. An empty list still makes the section
                    // visible, with no rows.
                    val ordenadas = memorias.sortedWith(MemoriaMeGustaComparatorSecond<MemoryItem>()).toMutableList()
                    for ((i, memoria) in ordenadas.withIndex()) {
                        if (i > 9) {
                            break
                        }
                        memoriasCopiadas.add(memoria)
                    }

                    // The adapter is rebuilt on each callback. The user info passed in is created
                    // from the USER_INFO string in SHARED_USER_INFO, which is an empty string when
                    // nothing is stored.
                    adaptadorOpiniones = MemoriasAdapter(
                        this@DetallePeliculaCortoActivity, Glide.with(this@DetallePeliculaCortoActivity),
                        memoriasCopiadas, UiHelpers.newInstanceOf(LoginUserInfoFb::class.java, getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString(
                            "USER_INFO", "")),
                        DetallePeliculaCortoMemoriaListener(this@DetallePeliculaCortoActivity)
                    )

                    (findViewById<View>(R.id.clMemoriasElemento) as ConstraintLayout).visibility = View.VISIBLE
                    (findViewById<View>(R.id.rvOpinionesPC) as RecyclerView).adapter = adaptadorOpiniones

                    //Remover observador.
                    datos.removeObserver(this)
                }
            })

            (findViewById<View>(R.id.rvOpinionesPC) as RecyclerView).layoutManager = LinearLayoutManager(this)
        }
    }

    /**
     * Copies every field of elemento into the layout, and does nothing if elemento is null.
     * Optional rows (alternative names, second creator, extra studios and directors 2 to 8,
     * information) become visible only when their value is non-null. Nothing here hides them
     * again, so repeated calls can only reveal more.
     */
    fun mostrarDatos() {
        if (elemento == null) {
            return
        }

        (findViewById<View>(R.id.tvNombre) as TextView).text = elemento!!.nombre
        // Both images fall back to the same vertical placeholder while loading and when the URI
        // does not load.
        Glide.with(this).load(elemento!!.uriimagenPortada).placeholder(R.drawable.default_vertical_image).into(findViewById<View>(R.id
            .ivPerfilPortada) as ImageView)
        Glide.with(this).load(elemento!!.uriimagenHorizontal).placeholder(R.drawable.default_vertical_image).into(findViewById<View>(R.id
            .ivHorizontalImage) as ShapeableImageView)

        val nombreAlternativo1 = elemento!!.nombreAlternativo1
        val nombreAlternativo2 = elemento!!.nombreAlternativo2
        val nombreAlternativo3 = elemento!!.nombreAlternativo3
        // The shared "alternative names" label is made visible by whichever of the three names is
        // present. The second and third names also reveal a flag icon each.
        if (nombreAlternativo1 != null) {
            (findViewById<View>(R.id.tvLabelNombresAlternativos) as TextView).visibility = View.VISIBLE
            (findViewById<View>(R.id.tvNombreAlternativo1) as TextView).visibility = View.VISIBLE
            (findViewById<View>(R.id.tvNombreAlternativo1) as TextView).text = getString(R.string.puntoMedioMasTexto, nombreAlternativo1)
        }

        if (nombreAlternativo2 != null) {
            (findViewById<View>(R.id.tvLabelNombresAlternativos) as TextView).visibility = View.VISIBLE
            (findViewById<View>(R.id.tvNombreAlternativo2) as TextView).visibility = View.VISIBLE
            (findViewById<View>(R.id.tvNombreAlternativo2) as TextView).text = getString(R.string.puntoMedioMasTexto, nombreAlternativo2)
            (findViewById<View>(R.id.ivFlagEs) as ImageView).visibility = View.VISIBLE
        }
        if (nombreAlternativo3 != null) {
            (findViewById<View>(R.id.tvLabelNombresAlternativos) as TextView).visibility = View.VISIBLE
            (findViewById<View>(R.id.tvNombreAlternativo3) as TextView).visibility = View.VISIBLE
            (findViewById<View>(R.id.tvNombreAlternativo3) as TextView).text = getString(R.string.puntoMedioMasTexto, nombreAlternativo3)
            (findViewById<View>(R.id.ivFlagUs) as ImageView).visibility = View.VISIBLE
        }

        (findViewById<View>(R.id.tvCreador) as TextView).text = if (elemento!!.creador != null) elemento!!.creador else getString(R.string.sin_informacion)
        // The main creator falls back to the sin_informacion string. abrirDirector and
        // abrirEstudio treat that exact text as "nothing to open".
        if (elemento!!.creador2 != null) {
            (findViewById<View>(R.id.tvCreador2) as TextView).visibility = View.VISIBLE
            (findViewById<View>(R.id.ivVerCreador2) as ImageView).visibility = View.VISIBLE
            (findViewById<View>(R.id.tvCreador2) as TextView).text = elemento!!.creador2
        }

        (findViewById<View>(R.id.tvEstudio) as TextView).text = elemento!!.estudio
        if (elemento!!.estudio2 != null) {
            (findViewById<View>(R.id.tvEstudio2) as TextView).visibility = View.VISIBLE
            (findViewById<View>(R.id.ivVerEstudio2) as ImageView).visibility = View.VISIBLE
            (findViewById<View>(R.id.tvEstudio2) as TextView).text = elemento!!.estudio2
        }

        (findViewById<View>(R.id.tvDirector) as TextView).text = elemento!!.director
        if (elemento!!.director2 != null) {
            (findViewById<View>(R.id.tvDirector2) as TextView).visibility = View.VISIBLE
            (findViewById<View>(R.id.ivVerDirector2) as ImageView).visibility = View.VISIBLE
            (findViewById<View>(R.id.tvDirector2) as TextView).text = elemento!!.director2
        }
        if (elemento!!.director3 != null) {
            (findViewById<View>(R.id.tvDirector3) as TextView).visibility = View.VISIBLE
            (findViewById<View>(R.id.ivVerDirector3) as ImageView).visibility = View.VISIBLE
            (findViewById<View>(R.id.tvDirector3) as TextView).text = elemento!!.director3
        }
        if (elemento!!.director4 != null) {
            (findViewById<View>(R.id.tvDirector4) as TextView).visibility = View.VISIBLE
            (findViewById<View>(R.id.ivVerDirector4) as ImageView).visibility = View.VISIBLE
            (findViewById<View>(R.id.tvDirector4) as TextView).text = elemento!!.director4
        }
        if (elemento!!.director5 != null) {
            (findViewById<View>(R.id.tvDirector5) as TextView).visibility = View.VISIBLE
            (findViewById<View>(R.id.ivVerDirector5) as ImageView).visibility = View.VISIBLE
            (findViewById<View>(R.id.tvDirector5) as TextView).text = elemento!!.director5
        }
        if (elemento!!.director6 != null) {
            (findViewById<View>(R.id.tvDirector6) as TextView).visibility = View.VISIBLE
            (findViewById<View>(R.id.ivVerDirector6) as ImageView).visibility = View.VISIBLE
            (findViewById<View>(R.id.tvDirector6) as TextView).text = elemento!!.director6
        }
        if (elemento!!.director7 != null) {
            (findViewById<View>(R.id.tvDirector7) as TextView).visibility = View.VISIBLE
            (findViewById<View>(R.id.ivVerDirector7) as ImageView).visibility = View.VISIBLE
            (findViewById<View>(R.id.tvDirector7) as TextView).text = elemento!!.director7
        }
        if (elemento!!.director8 != null) {
            (findViewById<View>(R.id.tvDirector8) as TextView).visibility = View.VISIBLE
            (findViewById<View>(R.id.ivVerDirector8) as ImageView).visibility = View.VISIBLE
            (findViewById<View>(R.id.tvDirector8) as TextView).text = elemento!!.director8
        }
        (findViewById<View>(R.id.tvFechaEstreno) as TextView).text = if (elemento!!.fechaEstreno == null
            || elemento!!.fechaEstreno == 0L) getString(R
            .string.por_determinar) else SimpleDateFormat(" dd/MM/yyyy", Locale.US).format(Date(elemento!!.fechaEstreno ?: 0L))

        // The stored average is doubled before display, and the "#.#" pattern drops a trailing
        // zero. For example, 3.75 shows as 7.5 and 4.0 shows as 8. A null or zero fechaEstreno
        // above shows por_determinar; otherwise the epoch-millisecond value is formatted as
        // dd/MM/yyyy with a leading space.
        val decimalFormat = DecimalFormat("#.#")
        (findViewById<View>(R.id.tvCalificacion) as TextView).text = decimalFormat.format((elemento!!.calificacionPromedio * 2).toDouble())
        (findViewById<View>(R.id.tvVotos) as TextView).text = resources.getQuantityString(R.plurals.cantidad_votos, elemento!!.contadorVotos, elemento!!
            .contadorVotos)
        (findViewById<View>(R.id.tvGeneros) as TextView).text = elemento!!.genero
        if (elemento!!.informacion != null) {
            (findViewById<View>(R.id.clInformacion) as ConstraintLayout).visibility = View.VISIBLE
            (findViewById<View>(R.id.tvInformacion) as TextView).text = elemento!!.informacion
        }

        (findViewById<View>(R.id.tvSinopsis) as TextView).text = elemento!!.sinopsis
        (findViewById<View>(R.id.tvColaborador) as TextView).text = getString(R.string.cadenaMasEspacio, elemento!!.colaborador)

        // Registers OnGlobalLayoutListeners on the information and synopsis views. These run on
        // later layout passes of the view tree, after the texts set above are laid out. Each call
        // adds another pair of listeners.
        val vto = (findViewById<View>(R.id.tvInformacion) as TextView).viewTreeObserver
        vto.addOnGlobalLayoutListener(PeliculaInformacionLayoutListener(this))

        val vto2 = (findViewById<View>(R.id.tvSinopsis) as TextView).viewTreeObserver
        vto2.addOnGlobalLayoutListener(PeliculaSinopsisLayoutListener(this))

        (findViewById<View>(R.id.fabAgregarMemorias) as ExtendedFloatingActionButton).isEnabled = true
    }

    /**
     * Opens the director/author detail screen by writing its static fields (load mode 2, detail
     * type and name) before starting it, so the target reads them on creation. Empty names and the
     * sin_informacion placeholder are ignored.
     */
    fun abrirDirector(tipo: String, nombre: String) {
        if (nombre.isNotEmpty() && nombre != getString(R.string.sin_informacion)) {
            DetalleDirectorAutorActivity.modoCarga = 2
            DetalleDirectorAutorActivity.tipoDetalle = tipo
            DetalleDirectorAutorActivity.nombreDirector = nombre
            startActivity(Intent(this, DetalleDirectorAutorActivity::class.java))
        }
    }

    /**
     * Plain wrappers over findViewById. Each call performs a fresh lookup, and none of them stores
     * results.
     */
    fun buscarVista(id: Int): View = findViewById(id)

    fun findCachedViewById(id: Int): View? = findViewById(id)

    fun findViewCached(id: Int): View? = findViewById(id)

    /**
     * Starts the memories screen with a bare intent that carries no extras.
     */
    fun abrirMemorias() = startActivity(Intent(this, com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasPCActivity::class.java))

    /**
     * Same pattern as abrirDirector: it sets DetalleEstudioActivity's static load mode 2 and
     * studio name, then starts it. Empty and placeholder names are skipped.
     */
    fun abrirEstudio(nombre: String) {
        if (!nombre.isEmpty() && nombre != getString(R.string.sin_informacion)) {
            DetalleEstudioActivity.modoCarga = 2
            DetalleEstudioActivity.nombreEstudio = nombre
            startActivity(Intent(this, DetalleEstudioActivity::class.java))
        }
    }

    /**
     * Fades the progress bar in or out over 200 ms. If the bar is already GONE and hiding is
     * asked, or already VISIBLE and showing is asked, it returns without animating.
     */
    fun mostrarProgreso(mostrar: Boolean) {
        val progressBar = findViewById<View>(R.id.pbDetallePC) as ProgressBar
        if (progressBar.visibility == View.GONE && !mostrar || progressBar.visibility == View.VISIBLE && mostrar) {
            return
        }

        if (mostrar) {
            // Starting from alpha 0 makes a show request fade in from transparent rather than jump
            // to full opacity.
            progressBar.alpha = 0.0f
        }
        // The view is made VISIBLE in both directions, so a hide request still has a visible view
        // to fade from 1 to 0. The final visibility is left to
        // ViewAnimationHelper.animateVisibility.
        progressBar.visibility = View.VISIBLE

        ViewAnimationHelper.animateVisibility(progressBar, mostrar, progressBar.animate().alpha(if (mostrar) 1.0f else 0.0f).setDuration(200L))
    }

    /**
     * The layout must be set before any findViewById call below. Listeners are attached to every
     * row, including the optional ones that mostrarDatos may leave hidden.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.detalle_pc)

        supportActionBar?.hide()

        //Base de datos.
        baseDatos = AppBaseDatos.getInstance(this)

        // Mode 1 renders synchronously from elemento. Otherwise the read goes to
        // buildLibraryPath("Peliculas" or "Cortos"), then to the child idElemento, as a
        // single-value event handled by PeliculaDataListener. No request is made when idElemento
        // is null.
        if (modo == 1) {
            mostrarDatos()
            cargarOpiniones()
        } else {
            mostrarProgreso(true)
            val idObjetivoFinal = idElemento
            if (idObjetivoFinal != null) {
                FirebaseDatabase.getInstance().reference.child(AppUtils.buildLibraryPath(if (difPC == "Película") "Peliculas" else "Cortos",
                    null, null, false)).child(idObjetivoFinal).addListenerForSingleValueEvent(PeliculaDataListener(this))
            }
        }

        //Mostrar anuncio.
        val rolUsuario = getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico")
        // The role defaults to "Básico" when missing. Only that role loads a banner ad; any other
        // role hides the AdView without requesting one.
        if ((rolUsuario ?: "Básico") != "Básico") {
            (findViewById<View>(R.id.bannerView) as AdView).visibility = View.GONE
        } else {
            val adRequest = AdRequest.Builder().build()
            (findViewById<View>(R.id.bannerView) as AdView).loadAd(adRequest)
        }

        //Listeners.
        (findViewById<View>(R.id.ivBack) as ImageView).setOnClickListener(PeliculaClickListener(this, 0))

        (findViewById<View>(R.id.ivShare) as ImageButton).setOnClickListener(ivShare_Click(this))

        (findViewById<View>(R.id.tvCalificacion) as TextView).setOnClickListener(tvCalificacion_Click(this))
        (findViewById<View>(R.id.ivCalificacion) as ImageView).setOnClickListener(ivCalificacion_Click(this))

        (findViewById<View>(R.id.tvCreador) as TextView).setOnClickListener(tvCreador_Click(this))
        (findViewById<View>(R.id.ivVerCreador) as ImageView).setOnClickListener(ivVerCreador_Click(this))

        (findViewById<View>(R.id.tvCreador2) as TextView).setOnClickListener(tvCreador2_Click(this))
        (findViewById<View>(R.id.ivVerCreador2) as ImageView).setOnClickListener(ivVerCreador2_Click(this))

        (findViewById<View>(R.id.tvEstudio) as TextView).setOnClickListener(tvEstudio_Click(this))
        (findViewById<View>(R.id.ivVerEstudio) as ImageView).setOnClickListener(PeliculaClickListener(this, 1))

        (findViewById<View>(R.id.tvEstudio2) as TextView).setOnClickListener(tvEstudio2_Click(this))
        (findViewById<View>(R.id.ivVerEstudio2) as ImageView).setOnClickListener(ivVerEstudio2_Click(this))

        (findViewById<View>(R.id.tvDirector) as TextView).setOnClickListener(tvDirector_Click(this))
        (findViewById<View>(R.id.ivVerDirector) as ImageView).setOnClickListener(ivVerDirector_Click(this))

        (findViewById<View>(R.id.tvDirector2) as TextView).setOnClickListener(tvDirector2_Click(this))
        (findViewById<View>(R.id.ivVerDirector2) as ImageView).setOnClickListener(ivVerDirector2_Click(this))

        (findViewById<View>(R.id.tvDirector3) as TextView).setOnClickListener(tvDirector3_Click(this))
        (findViewById<View>(R.id.ivVerDirector3) as ImageView).setOnClickListener(ivVerDirector3_Click(this))

        (findViewById<View>(R.id.tvDirector4) as TextView).setOnClickListener(tvDirector4_Click(this))
        (findViewById<View>(R.id.ivVerDirector4) as ImageView).setOnClickListener(ivVerDirector4_Click(this))

        (findViewById<View>(R.id.tvDirector5) as TextView).setOnClickListener(tvDirector5_Click(this))
        (findViewById<View>(R.id.ivVerDirector5) as ImageView).setOnClickListener(ivVerDirector5_Click(this))

        (findViewById<View>(R.id.tvDirector6) as TextView).setOnClickListener(tvDirector6_Click(this))
        (findViewById<View>(R.id.ivVerDirector6) as ImageView).setOnClickListener(ivVerDirector6_Click(this))

        (findViewById<View>(R.id.tvDirector7) as TextView).setOnClickListener(tvDirector7_Click(this))
        (findViewById<View>(R.id.ivVerDirector7) as ImageView).setOnClickListener(ivVerDirector7_Click(this))

        (findViewById<View>(R.id.tvDirector8) as TextView).setOnClickListener(tvDirector8_Click(this))
        (findViewById<View>(R.id.ivVerDirector8) as ImageView).setOnClickListener(ivVerDirector8_Click(this))

        (findViewById<View>(R.id.tvInformacion) as TextView).setOnClickListener(tvInformacion_Click(this))

        (findViewById<View>(R.id.tvMostrarMasInformacion) as TextView).setOnClickListener(tvMostrarMasInformacion_Click(this))
        (findViewById<View>(R.id.ivMostrarMasInformacion) as ImageView).setOnClickListener(ivMostrarMasInformacion_Click(this))

        (findViewById<View>(R.id.tvSinopsis) as TextView).setOnClickListener(tvSinopsis_Click(this))
        (findViewById<View>(R.id.tvMostrarMas) as TextView).setOnClickListener(tvMostrarMas_Click(this))
        (findViewById<View>(R.id.ivMostrarMas) as ImageView).setOnClickListener(ivMostrarMas_Click(this))

        (findViewById<View>(R.id.fabAgregarMemorias) as ExtendedFloatingActionButton).setOnClickListener(fabAgregarMemorias_Click(this))

        //Opciones por defecto.
        PreferenceManager.getDefaultSharedPreferences(this).getBoolean("prefCambiarImagen", false)
    }

    /**
     * Toggles the information text between full height and 5 ellipsized lines. The label and icon
     * are chosen from the flag before it flips: while collapsed, it sets mostrar_menos and the up
     * arrow for the expanded state it is entering.
     */
    fun alternarInformacion() {
        findViewById<View>(R.id.tvMostrarMasInformacion).let {
            (it as TextView).text = getString(if (informacionExpandida) R.string.mostrar_mas else R.string.mostrar_menos)
        }

        (findViewById<View>(R.id.ivMostrarMasInformacion) as ImageView).setImageDrawable(AppCompatResources.getDrawable(
            this,
            if (informacionExpandida) R.drawable.ic_down_selecting else R.drawable.ic_up_selecting
        ))

        // The branch is chosen from the view's current maxLines, not from informacionExpandida. So
        // whatever maxLines the view starts with, the first call expands it, and the flag only
        // drives the label and icon.
        if ((findViewById<View>(R.id.tvInformacion) as TextView).maxLines != Int.MAX_VALUE) {
            (findViewById<View>(R.id.tvInformacion) as TextView).ellipsize = null
            (findViewById<View>(R.id.tvInformacion) as TextView).maxLines = Int.MAX_VALUE
        } else {
            (findViewById<View>(R.id.tvInformacion) as TextView).ellipsize = TextUtils.TruncateAt.END
            (findViewById<View>(R.id.tvInformacion) as TextView).maxLines = 5
        }
        informacionExpandida = !informacionExpandida
    }

    /**
     * Same toggle as alternarInformacion, applied to the synopsis, whose collapsed limit is 7
     * lines instead of 5.
     */
    fun alternarSinopsis() {
        (findViewById<View>(R.id.tvMostrarMas) as TextView).text = getString(if (sinopsisExpandida) R.string.mostrar_mas else R.string.mostrar_menos)
        (findViewById<View>(R.id.ivMostrarMas) as ImageView).setImageDrawable(AppCompatResources.getDrawable(
            this,
            if (sinopsisExpandida) R.drawable.ic_down_selecting else R.drawable.ic_up_selecting
        ))

        if ((findViewById<View>(R.id.tvSinopsis) as TextView).maxLines != Int.MAX_VALUE) {
            (findViewById<View>(R.id.tvSinopsis) as TextView).ellipsize = null
            (findViewById<View>(R.id.tvSinopsis) as TextView).maxLines = Int.MAX_VALUE
        } else {
            (findViewById<View>(R.id.tvSinopsis) as TextView).ellipsize = TextUtils.TruncateAt.END
            (findViewById<View>(R.id.tvSinopsis) as TextView).maxLines = 7
        }
        sinopsisExpandida = !sinopsisExpandida
    }

    /**
     * Shows a cancelable, untitled dialog with the average score and the per-category ratings for
     * one classification. The user-name and author fields are hidden. The average is doubled and
     * formatted like the main score, so 4.25 becomes 8.5. Null animation or soundtrack ratings are
     * shown as 1.0 stars.
     */
    fun mostrarPuntuaciones(valoracion: ClassificationDetail) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.detalle_puntuacion_promedio)

        (dialog.findViewById<View>(R.id.tvNombreUsuario) as TextView).visibility = View.GONE
        (dialog.findViewById<View>(R.id.labelAutor) as TextView).visibility = View.GONE
        (dialog.findViewById<View>(R.id.tvNombreElemento) as TextView).text = valoracion.nombreElemento
        (dialog.findViewById<View>(R.id.tvCalifPromedio) as TextView).text = DecimalFormat("#.#").format((valoracion.calificacionPromedio * 2).toDouble())

        (dialog.findViewById<View>(R.id.rbHistoria) as RatingBar).rating = valoracion.califHistoria
        (dialog.findViewById<View>(R.id.rbPersonajes) as RatingBar).rating = valoracion.califPersonajes
        (dialog.findViewById<View>(R.id.rbAnimacion) as RatingBar).rating = if (valoracion.califAnimacion == null) 1.0f else valoracion.califAnimacion!!
        (dialog.findViewById<View>(R.id.rbDibujo) as RatingBar).rating = valoracion.califDibujo
        (dialog.findViewById<View>(R.id.rbBandaSonora) as RatingBar).rating = if (valoracion.califBandaSonora == null) 1.0f else valoracion.califBandaSonora!!

        dialog.show()
    }

    /**
     * Only the home/up item triggers a back action. The method returns true for every item, so no
     * item selection is passed on to other handlers.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }
}
