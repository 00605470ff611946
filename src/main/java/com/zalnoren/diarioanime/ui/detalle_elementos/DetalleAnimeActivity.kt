/*
 * Shows the detail screen for one anime and lets the user open related studios, authors and
 * directors, share it, rate it and add memories. The caller sets the companion fields animeId,
 * origen and anime before starting the activity, because onCreate reads them instead of Intent
 * extras. When origen is 2, mostrarDatos fills the views from anime and cargarMemorias loads the
 * top ten memories at once. Otherwise a single Firebase read of the Animes node under animeId is
 * handed to AnimeDataListener along with this activity. The information and synopsis texts
 * collapse and expand through toggle methods that flip shared boolean flags, and a Job-backed
 * coroutine scope is cancelled in onDestroy.
 */
package com.zalnoren.diarioanime.ui.detalle_elementos

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapters.MemoriasAdapter
import app.clicks.ClickDispatcher
import app.detail.listeners.AnimeDataListener
import app.detail.listeners.EllipsisInfoLayoutListener
import app.detail.listeners.LikesComparator
import app.detail.listeners.SinopsisLayoutListener
import app.model.LoginUserInfoFb
import app.model2.AnimeFb
import app.model2.ClassificationDetail
import app.model2.MemoryItem
import app.util.AppUtils.buildLibraryPath
import app.ui.AppUtils.formatDate as formatearFecha
import com.zalnoren.diarioanime.ui.agregar_memorias.MemoriasAnimeActivity as AgregarOpinionActivity
import app.anime.OpinionViewModel
import com.google.android.gms.ads.AdRequest
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.base_datos.AppBaseDatos
import java.text.DecimalFormat
import kotlinx.android.synthetic.main.detalle_anime.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import com.bumptech.glide.Glide

class DetalleAnimeActivity : AppCompatActivity() {
    lateinit var baseDatos: AppBaseDatos
    /**
     * Parent of scope; cancelling it in onDestroy cancels every coroutine launched through scope.
     */
    private val job = Job()
    /**
     * Runs on the main thread; uncaught failures in launched coroutines go to
     * CoroutineErrorHandler instead of the default handler.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.Main + job + CoroutineErrorHandler())
    /**
     * Records whether the information text is expanded; toggleInformacion reads it only to choose
     * the label and icon.
     */
    @JvmField var informacionExpandida = false
    @JvmField var sinopsisExpandida = false
    /**
     * Assigned only when the first memories list arrives, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adaptadorMemorias: MemoriasAdapter
    /**
     * Stays null until mostrarDatos runs; the share button does nothing while it is null.
     */
    @JvmField var animeMostrado: AnimeFb? = null

    /**
     * Static state shared by every instance; values persist after the activity finishes, so each
     * launch depends on what the caller last wrote here.
     */
    companion object {
        @JvmField
        var animeId: String? = null
        @JvmField
        var origen: Int = 1
        @JvmField
        var anime: AnimeFb? = null
        /**
         * Null gives false; an Application context gives true, as does any context below API 17,
         * where isDestroyed does not exist; otherwise the result is false only for a destroyed
         * Activity (FragmentActivity is also an Activity).
         */
        fun isActivityAlive(context: Context?): Boolean {
            return if (context == null) {
                false
            } else if (context !is Application && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                !(context is FragmentActivity && context.isDestroyed || context is Activity && context.isDestroyed)
            } else {
                true
            }
        }
    }

    /**
     * Each call performs a fresh findViewById lookup; the same holds for the two methods below.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    fun findCachedViewById(id: Int): View? = findViewById(id)

    fun buscarVista(id: Int): View? = findViewById(id)

    /**
     * Same as abrirDetalleEstudio, with no extra checks.
     */
    fun mostrarAnimesDelEstudio(nombreEstudio: String) = abrirDetalleEstudio(nombreEstudio)

    /**
     * Same as abrirDetalleDirector, including its filtering of empty and placeholder names.
     */
    fun searchBy(tipoDirector: String, nombreDirector: String) = abrirDetalleDirector(tipoDirector, nombreDirector)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.detalle_anime)
        val actionBar = supportActionBar
        actionBar?.hide()
        baseDatos = AppBaseDatos.getInstance(this)
        // Order matters: mostrarDatos must run before cargarMemorias only in the sense that both
        // read anime, which the caller has already set.
        if (origen == 2) {
            mostrarDatos()
            cargarMemorias()
        } else {
            // Se bloquea el botón de memorias hasta que lleguen los datos
            scope.launch(Dispatchers.Main) { fabAgregarMemorias.isEnabled = false }
            // With a null animeId the read is skipped and the memories button stays disabled.
            animeId?.let {
                FirebaseDatabase.getInstance().reference.child(
                        buildLibraryPath("Animes", null, null, false))
                        .child(it).addListenerForSingleValueEvent(AnimeDataListener(this@DetalleAnimeActivity))
            }
        }

        val sharedPrefs = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
        // A missing key or null value counts as the basic role, so those users get the banner ad.
        val userRol = sharedPrefs.getString("USER_ROL", "B\u00e1sico")
        if ((userRol ?: "B\u00e1sico") != "B\u00e1sico") bannerView.setVisibility(View.GONE)
        else {
            val adRequest = AdRequest.Builder().build()
            bannerView.loadAd(adRequest)
        }
        //OnClick Listeners
        ivBack.setOnClickListener {
            // Finishes with any shared-element return transition instead of a plain finish.
            ActivityCompat.finishAfterTransition(this)
        }
        ivShare.setOnClickListener {
            // Shares the name and synopsis as plain text only after data has been shown.
            animeMostrado?.let {
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.shareAnimeMessage,
                        it.nombre, it.sinopsis))
                sendIntent.type = "text/plain"
                startActivity(sendIntent)
            }
        }
        tvCalificacion.setOnClickListener(ClickDispatcher(15, this))
        ivCalificacion.setOnClickListener(ClickDispatcher(15, this))
        // Each author or director row passes the text it currently shows as the search name, so a
        // row showing the placeholder text is filtered out in abrirDetalleDirector.
        tvCreador.setOnClickListener { abrirDetalleDirector("Autor", tvCreador.text.toString()) }
        ivVerCreador.setOnClickListener { abrirDetalleDirector("Autor", tvCreador.text.toString()) }
        tvCreador2.setOnClickListener { abrirDetalleDirector("Autor", tvCreador2.text.toString()) }
        ivVerCreador2.setOnClickListener { abrirDetalleDirector("Autor", tvCreador2.text.toString()) }
        tvEstudio.setOnClickListener { abrirDetalleEstudio(tvEstudio.text.toString()) }
        ivVerEstudio.setOnClickListener { abrirDetalleEstudio(tvEstudio.text.toString()) }
        tvEstudio2.setOnClickListener { abrirDetalleEstudio(tvEstudio2.text.toString()) }
        ivVerEstudio2.setOnClickListener { abrirDetalleEstudio(tvEstudio2.text.toString()) }
        tvEstudio3.setOnClickListener { abrirDetalleEstudio(tvEstudio3.text.toString()) }
        ivVerEstudio3.setOnClickListener { abrirDetalleEstudio(tvEstudio3.text.toString()) }
        tvDirector.setOnClickListener { abrirDetalleDirector("Director", tvDirector.text.toString()) }
        ivVerDirector.setOnClickListener { abrirDetalleDirector("Director", tvDirector.text.toString()) }
        tvDirector2.setOnClickListener { abrirDetalleDirector("Director", tvDirector2.text.toString()) }
        ivVerDirector2.setOnClickListener { abrirDetalleDirector("Director", tvDirector2.text.toString()) }
        tvDirector3.setOnClickListener { abrirDetalleDirector("Director", tvDirector3.text.toString()) }
        ivVerDirector3.setOnClickListener { abrirDetalleDirector("Director", tvDirector3.text.toString()) }
        tvDirector4.setOnClickListener { abrirDetalleDirector("Director", tvDirector4.text.toString()) }
        ivVerDirector4.setOnClickListener { abrirDetalleDirector("Director", tvDirector4.text.toString()) }
        tvDirector5.setOnClickListener { abrirDetalleDirector("Director", tvDirector5.text.toString()) }
        ivVerDirector5.setOnClickListener { abrirDetalleDirector("Director", tvDirector5.text.toString()) }
        // The title, the label and the arrow all toggle the same state, which keeps the label and
        // icon in step with the text.
        tvInformacion.setOnClickListener { toggleInformacion() }
        tvMostrarMasInformacion.setOnClickListener { toggleInformacion() }
        ivMostrarMasInformacion.setOnClickListener { toggleInformacion() }
        tvSinopsis.setOnClickListener { toggleSinopsis() }
        tvMostrarMas.setOnClickListener { toggleSinopsis() }
        ivMostrarMas.setOnClickListener { toggleSinopsis() }
        fabAgregarMemorias.setOnClickListener {
            startActivity(Intent(this, AgregarOpinionActivity::class.java))
        }
    }

    /**
     * Passes the name through static fields of the target activity; unlike abrirDetalleDirector it
     * opens even for an empty name.
     */
    fun abrirDetalleEstudio(nombreEstudio: String) {
        DetalleEstudioActivity.modoCarga = 2
        DetalleEstudioActivity.nombreEstudio = nombreEstudio
        startActivity(Intent(this, DetalleEstudioActivity::class.java))
    }

    fun abrirDetalleDirector(tipoDirector: String, nombreDirector: String) {
        // Skips empty names and the localized "no information" string, so rows without real data
        // do not open a screen.
        if (nombreDirector.isNotEmpty() && nombreDirector != getString(R.string.sin_informacion)) {
            DetalleDirectorAutorActivity.modoCarga = 2
            DetalleDirectorAutorActivity.tipoDetalle = tipoDirector
            DetalleDirectorAutorActivity.nombreDirector = nombreDirector
            startActivity(Intent(this, DetalleDirectorAutorActivity::class.java))
        }
    }

    /**
     * Copies anime into animeMostrado and fills every view; optional names, creators, studios and
     * directors are made visible only when non-null, and nothing here hides them again.
     */
    fun mostrarDatos() {
        anime?.let {
            animeMostrado = it
            tvNombre.setText(it.nombre)
            // Skips image loading once the activity is destroyed, since Glide.with rejects a
            // destroyed Activity.
            if (isActivityAlive(this)) Glide.with(this).load(it.uriimagenVertical)
                    .placeholder(R.drawable.default_vertical_image).into(ivPerfilPortada)
            if (isActivityAlive(this)) Glide.with(this).load(it.uriimagenHorizontal)
                    .placeholder(R.drawable.fondo_por_defecto).into(ivHorizontalImage)
            if (it.nombreAlternativo1 != null) {
                tvLabelNombresAlternativos.setVisibility(View.VISIBLE)
                tvNombreAlternativo1.setVisibility(View.VISIBLE)
                tvNombreAlternativo1.setText(it.nombreAlternativo1)
            }
            if (it.nombreAlternativo2 != null) {
                tvLabelNombresAlternativos.setVisibility(View.VISIBLE)
                tvNombreAlternativo2.setVisibility(View.VISIBLE)
                tvNombreAlternativo2.setText(it.nombreAlternativo2)
                // The second alternative name is paired with one flag icon and the third name with
                // the other.
                ivFlagEs.setVisibility(View.VISIBLE)
            }
            if (it.nombreAlternativo3 != null) {
                tvLabelNombresAlternativos.setVisibility(View.VISIBLE)
                tvNombreAlternativo3.setVisibility(View.VISIBLE)
                tvNombreAlternativo3.setText(it.nombreAlternativo3)
                ivFlagUs.setVisibility(View.VISIBLE)
            }
            tvCreador.setText(it.creador)
            if (it.creador2 != null) {
                tvCreador2.setVisibility(View.VISIBLE)
                ivVerCreador2.setVisibility(View.VISIBLE)
                tvCreador2.setText(it.creador2)
            }
            tvEstudio.setText(it.estudio)
            if (it.estudio2 != null) {
                tvEstudio2.setVisibility(View.VISIBLE)
                ivVerEstudio2.setVisibility(View.VISIBLE)
                tvEstudio2.setText(it.estudio2)
            }
            if (it.estudio3 != null) {
                tvEstudio3.setVisibility(View.VISIBLE)
                ivVerEstudio3.setVisibility(View.VISIBLE)
                tvEstudio3.setText(it.estudio3)
            }
            tvDirector.setText(it.director)
            if (it.director2 != null) {
                tvDirector2.setVisibility(View.VISIBLE)
                ivVerDirector2.setVisibility(View.VISIBLE)
                tvDirector2.setText(it.director2)
            }
            if (it.director3 != null) {
                tvDirector3.setVisibility(View.VISIBLE)
                ivVerDirector3.setVisibility(View.VISIBLE)
                tvDirector3.setText(it.director3)
            }
            if (it.director4 != null) {
                tvDirector4.setVisibility(View.VISIBLE)
                ivVerDirector4.setVisibility(View.VISIBLE)
                tvDirector4.setText(it.director4)
            }
            if (it.director5 != null) {
                tvDirector5.setVisibility(View.VISIBLE)
                ivVerDirector5.setVisibility(View.VISIBLE)
                tvDirector5.setText(it.director5)
            }
            // A null episode count shows the "to be determined" text.
            tvCantEps.setText(if (it.cantEps == null)
                getString(R.string.por_determinar)
            else it.cantEps.toString())
            // Estado 1 is airing and 2 is finished; any other value depends on the first air date,
            // e.g. a date one day in the future shows "coming soon", a past date shows "airing".
            tvEstado.setText(when (it.estado) {
                1 -> getString(R.string.estadoEmisionEmision)
                2 -> getString(R.string.estadoEmisionFinalizado)
                else -> if (it.fechaPrimerEmision > System.currentTimeMillis())
                    getString(R.string.estadoEmisionProximamente)
                else getString(R.string.estadoEmisionEmision)
            })
            // Same three-way choice as the status text, so the indicator colour always agrees with
            // the label.
            indicadorEstado.background = when (it.estado) {
                1 -> {
                    ContextCompat.getDrawable(this,
                            R.drawable.indicador_estado_emision)
                }
                2 -> {
                    ContextCompat.getDrawable(this,
                            R.drawable.indicador_estado_finalizado)
                }
                else -> {
                    if (it.fechaPrimerEmision > System.currentTimeMillis())
                        ContextCompat.getDrawable(this,
                                R.drawable.indicador_estado_proximamente)
                    else ContextCompat.getDrawable(this,
                            R.drawable.indicador_estado_emision)
                }
            }
            // Uses demografia as an index into the Demografias array; a value outside it throws
            // ArrayIndexOutOfBoundsException.
            tvDemografia.setText(resources.getStringArray(
                    R.array.Demografias)[it.demografia])
            tvFechaInicio.setText(formatearFecha(it.fechaPrimerEmision))
            // Without a last air date the end field keeps its layout text.
            it.fechaUltimaEmision?.let { fechaFin ->
                tvFechaFin.setText(formatearFecha(fechaFin))
            }
            // Doubles the average and shows at most one decimal, e.g. 3.75 gives "7.5" and 4.0
            // gives "8".
            tvCalificacion.setText(DecimalFormat("#.#").format(
                    it.calificacionPromedio * 2))
            // Picks the singular or plural vote string from contadorVotos and inserts the same
            // number.
            tvVotos.setText(resources.getQuantityString(R.plurals.cantidad_votos,
                    it.contadorVotos, it.contadorVotos))
            tvGeneros.setText(it.genero)
            tvContenido.setText(it.contenido)
            it.informacion?.let { info ->
                clInformacion.setVisibility(View.VISIBLE)
                tvInformacion.setText(info)
            }
            tvSinopsis.setText(it.sinopsis)
            tvColaborador.setText(getString(R.string.cadenaMasEspacio, it.colaborador))
            // Registers layout listeners that receive this activity each time mostrarDatos runs.
            tvInformacion.getViewTreeObserver().addOnGlobalLayoutListener(
                    EllipsisInfoLayoutListener(this))
            tvSinopsis.getViewTreeObserver().addOnGlobalLayoutListener(
                    SinopsisLayoutListener(this))
            // Re-enables the memories button disabled in onCreate.
            fabAgregarMemorias.setEnabled(true)
        }
    }

    fun cargarMemorias() {
        anime?.let {
            // Creates the view model directly, so it is not retained across configuration changes.
            val viewModel = OpinionViewModel()
            val opiniones = viewModel.loadOpinions(it.nombre, "Anime")
            opiniones.observe(this,
                    object : Observer<ArrayList<MemoryItem>> {
                        override fun onChanged(registros: ArrayList<MemoryItem>) {
                            val listaElementos = ArrayList<MemoryItem>()
                            // Sorts by LikesComparator, reverses and keeps indices 0 to 9, e.g. 25
                            // memories become the last ten in comparator order, reversed; the loop
                            // breaks at index 10.
                            for ((index, opinion) in registros
                                    .sortedWith(LikesComparator<MemoryItem>())
                                    .reversed().withIndex()) if (index in 0..9)
                                listaElementos.add(opinion) else break

                            // The adapter gets the logged-in user info parsed with Gson from the
                            // stored USER_INFO string.
                            adaptadorMemorias = MemoriasAdapter(this@DetalleAnimeActivity,
                                    Glide.with(this@DetalleAnimeActivity),
                                    listaElementos,
                                    Gson().fromJson(getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
                                            .getString("USER_INFO", ""), LoginUserInfoFb::class.java),
                                    DetalleAnimeMemoriaListener(this@DetalleAnimeActivity))
                            // The section becomes visible only once data arrives, even when the
                            // list is empty.
                            clMemoriasElemento.setVisibility(View.VISIBLE)
                            rvOpinionesAnime.setAdapter(adaptadorMemorias)
                            //No observo más
                            opiniones.removeObserver(this)
                        }
                    })
            // The layout manager is set at once, before any data arrives, so the list is ready
            // when the adapter is attached.
            rvOpinionesAnime.setLayoutManager(LinearLayoutManager(this,
                    LinearLayoutManager.VERTICAL, false))
        }
    }

    /**
     * Shows a title-less, cancelable dialog with the average and the five category ratings of one
     * classification.
     */
    fun mostrarDialogoCalificacion(clasificacionRepository: ClassificationDetail) {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.detalle_puntuacion_promedio)
        // Without a user name both the name and its label are hidden.
        if (clasificacionRepository.nombreUsuario == null) {
            dialog.findViewById<TextView>(R.id.tvNombreUsuario)
                    .setVisibility(View.GONE)
            dialog.findViewById<TextView>(R.id.labelAutor)
                    .setVisibility(View.GONE)
        } else dialog.findViewById<TextView>(R.id.tvNombreUsuario)
                .setText(clasificacionRepository.nombreUsuario)
        dialog.findViewById<TextView>(R.id.tvNombreElemento)
                .setText(clasificacionRepository.nombreElemento)
        dialog.findViewById<TextView>(R.id.tvCalifPromedio)
                .setText(DecimalFormat("#.#").format(clasificacionRepository.calificacionPromedio * 2))
        dialog.findViewById<RatingBar>(R.id.rbHistoria).setRating(clasificacionRepository.califHistoria)
        dialog.findViewById<RatingBar>(R.id.rbPersonajes).setRating(clasificacionRepository.califPersonajes)
        // Animation and soundtrack ratings fall back to 1 when null; the other three are passed
        // through.
        dialog.findViewById<RatingBar>(R.id.rbAnimacion).setRating(clasificacionRepository.califAnimacion ?: 1f)
        dialog.findViewById<RatingBar>(R.id.rbDibujo).setRating(clasificacionRepository.califDibujo)
        dialog.findViewById<RatingBar>(R.id.rbBandaSonora).setRating(clasificacionRepository.califBandaSonora ?: 1f)
        dialog.show()
    }

    /**
     * The label follows the flag while the line limit follows the current maxLines, so both flip
     * together only while they start in agreement; collapsed means five lines with an end
     * ellipsis.
     */
    fun toggleInformacion() {
        if (informacionExpandida) {
            tvMostrarMasInformacion.setText(getString(R.string.mostrar_mas))
            ivMostrarMasInformacion.setImageDrawable(AppCompatResources.getDrawable(this,
                    R.drawable.ic_down_selecting))
        } else {
            tvMostrarMasInformacion.setText(getString(R.string.mostrar_menos))
            ivMostrarMasInformacion.setImageDrawable(AppCompatResources.getDrawable(this,
                    R.drawable.ic_up_selecting))
        }
        // Int.MAX_VALUE marks the expanded state; any other limit is treated as collapsed and
        // expands.
        if (tvInformacion.getMaxLines() != Int.MAX_VALUE) {
            tvInformacion.setEllipsize(null)
            tvInformacion.setMaxLines(Int.MAX_VALUE)
        } else {
            tvInformacion.setEllipsize(TextUtils.TruncateAt.END)
            tvInformacion.setMaxLines(5)
        }
        informacionExpandida = !informacionExpandida
    }

    /**
     * Same scheme as toggleInformacion, but the collapsed synopsis keeps seven lines.
     */
    fun toggleSinopsis() {
        if (sinopsisExpandida) {
            tvMostrarMas.setText(getString(R.string.mostrar_mas))
            ivMostrarMas.setImageDrawable(AppCompatResources.getDrawable(this,
                    R.drawable.ic_down_selecting))
        } else {
            tvMostrarMas.setText(getString(R.string.mostrar_menos))
            ivMostrarMas.setImageDrawable(AppCompatResources.getDrawable(this,
                    R.drawable.ic_up_selecting))
        }
        if (tvSinopsis.getMaxLines() != Int.MAX_VALUE) {
            tvSinopsis.setEllipsize(null)
            tvSinopsis.setMaxLines(Int.MAX_VALUE)
        } else {
            tvSinopsis.setEllipsize(TextUtils.TruncateAt.END)
            tvSinopsis.setMaxLines(7)
        }
        sinopsisExpandida = !sinopsisExpandida
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops coroutines still running in scope after the views are gone.
        job.cancel()
    }

    /**
     * Only the home item acts, going back, yet true is returned for every item, so none falls
     * through to other handlers.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return true
    }

    /**
     * Registered under the CoroutineExceptionHandler key, so it receives uncaught exceptions from
     * scope and prints them from a GlobalScope coroutine.
     */
    private class CoroutineErrorHandler : AbstractCoroutineContextElement(
            CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            GlobalScope.launch { println("Caught $exception") }
        }
    }
}
