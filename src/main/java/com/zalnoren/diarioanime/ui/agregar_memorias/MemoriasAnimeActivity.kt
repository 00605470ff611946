/*
 * Runs the add-or-edit form for one anime diary entry. modoEdicion in the companion picks the
 * source: onCreate fills the form from memoriaActual when it is 1 (add) and from
 * tblMemoriasActualizar when it is 2 (edit). Rating bars, episode fields, dates, a watch-state
 * sheet and the public/private switches feed calcularPromedio and, on save, guardarMemoria, which
 * builds a MemoryItem, validates it and hands it to OpinionSaver. In add mode a Básico user's save
 * first goes through enviarCreditos, whose one-shot Firebase read in CreditosListener either saves
 * or shows a prompt instead. Leaving asks for confirmation until onStateChanged3 sets
 * salidaConfirmada, and views are read through extension getters that call findViewById each time.
 */
package com.zalnoren.diarioanime.ui.agregar_memorias

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import app.adapters.ClickActionListener
import app.adapters.ClickListenerAdapter
import app.admin.callbacks.MemoriasResultHandler
import app.admin.callbacks.UiHelpers
import anim.ViewAnimationHelper as AnimacionFundido
import app.callbacks2.OpinionSaver
import app.callbacks2.SocialActions
import app.clicks.ClickHandler
import com.bumptech.glide.Glide
import app.listeners.ActionClickListener2
import app.listeners.ActionClickListener4
import app.listeners.ClickDispatcher3
import app.listeners.ClickRouter2
import app.listeners.ContextClickDispatcher
import app.listeners.DialogActionClickListener
import app.listeners.DispatchClickListener
import app.listeners.SheetActionClickListener
import app.listeners2.AcceptClickListener
import app.listeners2.ActionClickListener
import app.listeners2.ActivityClickListener
import app.listeners2.ClickDispatcher2
import app.listeners2.ClickHandler2
import app.listeners2.DatePickerListener2
import app.listeners2.DispatchClickListener3
import app.listeners2.MultiActionClickListener
import app.listeners2.SecondaryActionClickListener
import app.listeners2.SwitchClickListener2
import app.listeners2.SwitchClickListener3
import app.listeners2.SwitchClickListener4
import app.listeners2.SwitchClickListener5
import app.listeners2.ViewClickDispatcher
import app.listeners2.ViewClickDispatcher2
import app.listeners2.getTextLength
import app.listeners2.getTrimmedText
import app.memories.UserProfile as MemoriaEntity
import app.memorias.callbacks.AnimacionRatingListener
import app.memorias.callbacks.AnimeRewardedAdHandler
import app.memorias.callbacks.AnimeRewardedAdLoadCallback
import app.memorias.callbacks.BandaSonoraRatingListener
import app.memorias.callbacks.DialogDismissListener
import app.memorias.callbacks.DibujoRatingListener
import app.memorias.callbacks.HistoriaRatingListener
import app.memorias.callbacks.MemoriasRatingListener
import app.memorias.callbacks.PersonajesRatingListener
import app.model.LoginUserInfoFb
import app.model2.AnimeFb
import app.model2.MemoryItem
import app.permisos.PermisoLecturaCallback
import app.ui.ActivityStateNode
import app.ui.DatePickerFragment
import app.ui.UserSessionKt.getUserName
import app.ui.UserSessionKt.getUserProvider
import app.ui.UserSessionKt.getUserRole
import app.ui.AppUtils.isNetworkAvailable
import app.ui.AppUtils.isNonBasicUser
import app.ui.AppUtils.showCustomToast
import com.google.android.gms.ads.AdRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalnoren.diarioanime.R
import com.google.android.gms.ads.rewarded.RewardedAd as d0_2
import com.google.android.gms.ads.AdView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import com.google.android.material.switchmaterial.SwitchMaterial
import app.ads.ModalDialogAdapter as g0_2
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class MemoriasAnimeActivity : AppCompatActivity(), ActivityStateNode.OnActivityStateListener {
    /**
     * Static state that onCreate and guardarMemoria read. modoEdicion 1 takes the add paths and 2
     * the edit paths throughout the class. tblMemoriasActualizar is lateinit, so any edit-path
     * read before it is assigned throws UninitializedPropertyAccessException. memoriaActual is the
     * anime picked for add mode, and in mode 1 guardarMemoria builds nothing while it is null.
     * Because these live in the companion, they outlive one activity and the next instance sees
     * them unchanged.
     */
    companion object {
        @JvmField
        var modoEdicion = 1
        lateinit var tblMemoriasActualizar: MemoriaEntity
        @JvmField
        var memoriaActual: AnimeFb? = null
        private const val PREF_SUGERENCIA_FECHAS_SIN_RECORDAR = "prefSugerenciaFechasSinRecordar"
    }

    val CODIGO_ACCION_UNO = 1
    /**
     * abrirSelectorImagen stores this in ultimaAccion just before launching the chooser, so
     * ultimaAccion holds the image code while the picker is open.
     */
    val CODIGO_SELECCIONAR_IMAGEN = 2
    val CODIGO_ACCION_TRES = 3
    val CODIGO_ACCION_CUATRO = 4
    val CODIGO_ACCION_CINCO = 5
    val CODIGO_ACCION_SEIS = 6
    val CODIGO_ACCION_SIETE = 7
    var ultimaAccion = 1

    /**
     * Non-null means a custom image is attached. validarFormulario then requires a valid URL in
     * etURLImagenPersonalizada, and guardarMemoria saves it as uriimagenPersonalizada.
     * cargarAnimeSeleccionado resets it to null in add mode.
     */
    var urlImagenPersonalizada: String? = null
    /**
     * The empty string tells guardarMemoria to take the selected anime's horizontal image.
     * onCreate and cargarAnimeSeleccionado overwrite it with the loaded image. If null ends up
     * here, it becomes an empty uriimagenHorizontal that validation rejects.
     */
    var uriImagenHorizontal: String? = ""
    /**
     * Holds the custom image as it was at edit load. validarYGuardar compares
     * urlImagenPersonalizada with it to tell addItem whether the image changed. In add mode it
     * stays null, so any non-null custom image counts as a change.
     */
    var urlOriginal: String? = null

    /**
     * Created near the end of onCreate. The credit check started earlier in onCreate never saves,
     * so nothing uses these before they are set.
     */
    lateinit var repositorio: OpinionSaver
    lateinit var opinionRepositorioAux: SocialActions
    /**
     * Chained to this activity in onCreate and passed to addItem. A call back into onStateChanged3
     * marks the exit as confirmed and closes the screen.
     */
    lateinit var stateListenerClass: ActivityStateNode

    /**
     * A non-null value is a stored edit-mode score, and it wins over the bar in both
     * calcularPromedio and guardarMemoria. Null lets the bar's current rating count.
     * mostrarSugerenciaFechasRating resets the matching field to null.
     */
    var calHistoria: Float? = null
    var calPersonajes: Float? = null
    var calAnimacion: Float? = null
    var calDibujo: Float? = null
    var calBandaSonora: Float? = null

    /**
     * The last average from calcularPromedio, saved unrounded as calificacionPromedio even though
     * rbPromedio shows it rounded down to a half star.
     */
    var promedio = 0f

    /**
     * Gate for finish. False shows the exit prompt and true lets the activity close; only
     * onStateChanged3 sets it in this class.
     */
    var salidaConfirmada = false

    /**
     * Built in onCreate with AnimeRewardedAdHandler. The exit prompt in finish and the no-credit
     * prompt in CreditosListener both use it, passing 6 and 1 as the first argument to showModal.
     */
    lateinit var modalGenericoConAcciones: g0_2

    @JvmField
    var anuncioRecompensado: d0_2? = null

    val TAG = "MemoriasAnime"
    /**
     * Request kinds for enviarCreditos and CreditosListener: CREDITOS_INICIO is the check made as
     * the form opens, and CREDITOS_FIN is the check that comes right before saving.
     */
    val CREDITOS_INICIO = 1
    val CREDITOS_FIN = 2

    /**
     * Both launchers are registered as property initializers, during construction, because
     * registerForActivityResult must be called before the activity reaches STARTED.
     * permisoLauncher asks for storage read access for verificarPermisoImagen. imagenLauncher runs
     * the chooser from abrirSelectorImagen and hands its result to MemoriasResultHandler.
     */
    val permisoLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        PermisoLecturaCallback(3, this)
    )
    val imagenLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        MemoriasResultHandler(this)
    )

    /**
     * Reads the user's credit count once from Opiniones/Opiniones/CreditosMemorias/<uid> and lets
     * CreditosListener act on it. Without network, or when isNonBasicUser is true, nothing is
     * requested, so a CREDITOS_FIN call then neither saves nor shows the loader. For CREDITOS_FIN
     * the listener unlocks the form itself when credits are out or the read is cancelled;
     * otherwise guardarMemoria decides what happens next.
     */
    fun enviarCreditos(accion: Int) {
        if (isNetworkAvailable(this) && !isNonBasicUser(this)) {
            if (accion == CREDITOS_FIN) {
                // mostrarCargando(false) shows the loader and disables the inputs while the read
                // is in flight.
                mostrarCargando(false)
            }

            val ref = FirebaseDatabase.getInstance().getReference("Opiniones/Opiniones/CreditosMemorias/${obtenerUidUsuario()}")

            val listener = CreditosListener(accion, this)
            ref.addListenerForSingleValueEvent(listener)
        }
    }

    /**
     * An anime name is required first. If READ_EXTERNAL_STORAGE is already granted the picker
     * opens at once; otherwise the request goes through permisoLauncher and PermisoLecturaCallback
     * handles the reply.
     */
    fun verificarPermisoImagen() {
        if (etNombreAnime.getTextLength() == 0) {
            val mensaje = getString(R.string.error_anime_sin_seleccionar)
            showCustomToast(this, 1, mensaje, Gravity.BOTTOM, 0)
        } else if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            abrirSelectorImagen()
        } else {
            permisoLauncher.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * The flag is the form's enabled state, the reverse of the loader. False fades the progress
     * bar in and disables the inputs; true fades it out and re-enables them. For example,
     * enviarCreditos(CREDITOS_FIN) passes false, and a failed validation in validarYGuardar passes
     * true.
     */
    fun mostrarCargando(visible: Boolean) {
        val loading = pbOpinion

        // Skips the fade when the bar already matches the request: GONE while hiding (visible
        // true) or VISIBLE while showing (visible false). Every other case animates, including a
        // bar that is VISIBLE while hiding.
        if ((loading.visibility != View.GONE || visible.not()) && (loading.visibility != View.VISIBLE || visible.not().not())) {
            if (visible.not()) {
                // When showing, alpha starts at 0 so the 200 ms animation fades in from
                // transparent instead of jumping.
                loading.alpha = 0f
            }
            // Set VISIBLE in both directions so a fade-out can actually be seen. Alpha ends at 1
            // when showing and at 0 when hiding.
            loading.visibility = View.VISIBLE
            AnimacionFundido.animateVisibility(
                loading,
                visible.not(),
                loading.animate().alpha(if (visible.not()) 1f else 0f).setDuration(200L)
            )
        }

        // The text fields, date controls, switches and the five category bars all follow the flag,
        // so none of them can be edited while a save request is pending.
        etNombreAnime.isEnabled = visible
        ibtnBuscarAnime.isEnabled = visible
        clEditarImagen.isEnabled = visible
        etURLImagenPersonalizada.isEnabled = visible
        etOpinionGeneral.isEnabled = visible

        etHistoria.isEnabled = visible
        etPersonajes.isEnabled = visible
        etAnimacion.isEnabled = visible
        etDibujo.isEnabled = visible
        etBandaSonora.isEnabled = visible
        etNotasPersonales.isEnabled = visible

        etFechaInicio.isEnabled = visible
        ivClearFechaInicio.isEnabled = visible
        etFechaFinalizacion.isEnabled = visible
        ivClearFechaFin.isEnabled = visible

        swPrivado.isEnabled = visible
        swPublico.isEnabled = visible

        rbHistoria.isEnabled = visible
        rbPersonajes.isEnabled = visible
        rbAnimacion.isEnabled = visible
        rbDibujo.isEnabled = visible
        rbBandaSonora.isEnabled = visible

        etEpActual.isEnabled = visible
        etEstado.isEnabled = visible
    }

    /**
     * Builds a MemoryItem from the form plus either memoriaActual (add) or tblMemoriasActualizar
     * (edit), then passes it, or null, to validarYGuardar. Values the form does not show come from
     * the source record: in add mode from the selected anime, and in edit mode carried over from
     * the stored memory under that entity's own field names.
     */
    fun guardarMemoria() {
        val memoriaAnime = memoriaActual
        var memoria: MemoryItem? = null

        // memoria stays null when the name is empty or, in add mode, when no anime has been
        // chosen; validarFormulario then marks etNombreAnime.
        if (etNombreAnime.text.isNotEmpty() && (memoriaAnime != null || modoEdicion != 1)) {
            // In edit mode the original publication time is kept and the current time becomes the
            // edit time. In add mode the current time is the publication time and the edit time is
            // null.
            val tiempoVista = if (modoEdicion == 2) tblMemoriasActualizar.watchedSeconds else System.currentTimeMillis()
            val fechaVisto = if (modoEdicion == 2) System.currentTimeMillis() else null
            val nombre = etNombreAnime.text.toString()
            val fecha = if (modoEdicion == 1) memoriaAnime!!.fechaPrimerEmision else tblMemoriasActualizar.timestamp
            val urlVertical = if (modoEdicion == 1) {
                memoriaAnime!!.uriimagenVertical
            } else {
                tblMemoriasActualizar.nickname
            }
            // An empty uriImagenHorizontal falls back to the selected anime's image. If it holds
            // null instead, urlHorizontal.orEmpty() turns it into an empty string, and
            // validarFormulario rejects that with error_uri_imagen.
            val urlHorizontal = if (uriImagenHorizontal == "") {
                memoriaAnime!!.uriimagenHorizontal
            } else {
                uriImagenHorizontal
            }
            val urlActualizar = urlImagenPersonalizada
            val tipo = "Anime"
            val generos = if (modoEdicion == 1) {
                memoriaAnime!!.genero
            } else {
                tblMemoriasActualizar.tags
            }
            val tags = if (modoEdicion == 1) memoriaAnime!!.contenido else tblMemoriasActualizar.language
            // When the selected anime has no demographic, 5 is used.
            val demografia = if (modoEdicion == 1) memoriaAnime?.demografia ?: 5 else tblMemoriasActualizar.priority
            val calificacion = promedio
            // Each written section is saved trimmed, or null when its field is empty. Each
            // category score is the held edit-mode score when set, otherwise the bar's current
            // rating.
            val history = if (etOpinionGeneral.getTextLength() == 0) null else etOpinionGeneral.getTrimmedText()
            val type = if (etHistoria.getTextLength() == 0) null else etHistoria.getTrimmedText()
            val histCalif = calHistoria ?: rbHistoria.rating
            val slug = if (etPersonajes.getTextLength() == 0) null else etPersonajes.getTrimmedText()
            val persCalif = calPersonajes ?: rbPersonajes.rating
            val source = if (etAnimacion.getTextLength() == 0) null else etAnimacion.getTrimmedText()
            val animCalif = calAnimacion ?: rbAnimacion.rating
            val platform = if (etDibujo.getTextLength() == 0) null else etDibujo.getTrimmedText()
            val drawCalif = calDibujo ?: rbDibujo.rating
            val region = if (etBandaSonora.getTextLength() == 0) null else etBandaSonora.getTrimmedText()
            val sndCalif = calBandaSonora ?: rbBandaSonora.rating
            val notasTexto = etNotasPersonales.text.toString()
            // Personal notes are saved exactly as typed, without trimming; only an empty field
            // becomes null.
            val notas = if (notasTexto.isEmpty()) null else notasTexto
            // The pendiente placeholder parses to null, so a date that was not entered is stored
            // as absent.
            val inicio = parsearFecha(etFechaInicio.text.toString())
            val fin = parsearFecha(etFechaFinalizacion.text.toString())
            // A missing name or uid becomes the empty string, and validarFormulario rejects that
            // with error_uid_usuario before anything is sent.
            val nombreUsuario = getUserName(this).orEmpty()
            val rol = getUserRole(this)
            val uidUsuario = obtenerUidUsuario() ?: ""
            val provider = getUserProvider(this).toString()

            val estadoActual = etEstado.text.toString()
            // Maps the shown state text back to its code, the reverse of configurarEstado: viewing
            // is 1, finished 2, abandoned 4, and any other text, the pending one included, is 3.
            val estado = when (estadoActual) {
                getString(R.string.estadoViendo) -> 1
                getString(R.string.estadoEmisionFinalizado) -> 2
                getString(R.string.estadoAbandonado) -> 4
                else -> 3
            }
            // Negated publication time, so 1000 becomes -1000; an ascending sort on this field
            // therefore lists the newest first.
            val changeFav = tiempoVista * -1
            // New memories start these three counters at 0, while edits carry the stored values
            // forward.
            val season = if (modoEdicion == 1) 0 else tblMemoriasActualizar.season
            val year = if (modoEdicion == 1) 0 else tblMemoriasActualizar.releaseYear
            val format = if (modoEdicion == 1) 0 else tblMemoriasActualizar.rating
            // Written as Publico or Privado. onCreate tests for the same Publico text when it
            // loads an edit.
            val transmision = if (swPublico.isChecked) "Publico" else "Privado"
            // A blank total counts as 0 episodes, and an empty current-episode field likewise
            // gives 0.
            val cantidadEpisodios = if (etTotalEpisodios.text.toString().trim().isEmpty()) 0 else etTotalEpisodios.text.toString().toInt()
            val episodiosVistos = if (etEpActual.getTextLength() == 0) 0 else etEpActual.text.toString().toInt()
            val estudio = if (modoEdicion == 1) memoriaAnime!!.estudio else tblMemoriasActualizar.studio
            val studio2 = if (modoEdicion == 1) memoriaAnime!!.estudio2 else tblMemoriasActualizar.director
            val studio3 = if (modoEdicion == 1) memoriaAnime!!.estudio3 else tblMemoriasActualizar.producer
            val director = if (modoEdicion == 1) memoriaAnime!!.director else tblMemoriasActualizar.coDirector
            val director2 = if (modoEdicion == 1) memoriaAnime!!.director2 else tblMemoriasActualizar.composer
            val director3 =
                if (modoEdicion == 1) memoriaAnime!!.director3 else tblMemoriasActualizar.origin
            val director4 =
                if (modoEdicion == 1) memoriaAnime!!.director4 else tblMemoriasActualizar.cover
            val director5 =
                if (modoEdicion == 1) memoriaAnime!!.director5 else tblMemoriasActualizar.banner
            val pais = if (modoEdicion == 1) memoriaAnime!!.creador else tblMemoriasActualizar.discord
            val pais2 = if (modoEdicion == 1) memoriaAnime!!.creador2 else tblMemoriasActualizar.alias
            val urlAux = if (modoEdicion == 1) {
                memoriaAnime!!.urlimagenHorizontal
            } else {
                tblMemoriasActualizar.notes
            }

            // An empty URL field saves null; otherwise the trimmed text is saved.
            val urlPer = if (etURLImagenPersonalizada.text.isEmpty()) {
                null
            } else {
                etURLImagenPersonalizada.text.toString().trim()
            }

            memoria = MemoryItem(
                nombreElemento = nombre,
                genero = generos,
                contenido = tags,
                demografia = demografia,
                fechaEstreno = fecha,
                uriimagenVertical = urlVertical,
                uriimagenHorizontal = urlHorizontal.orEmpty(),
                uriimagenPersonalizada = urlActualizar,
                tipoElemento = tipo,
                calificacionPromedio = calificacion,
                opinionGeneral = history,
                historia = type,
                califHistoria = histCalif,
                personajes = slug,
                califPersonajes = persCalif,
                animacion = source,
                califAnimacion = animCalif,
                dibujo = platform,
                califDibujo = drawCalif,
                bandaSonora = region,
                califBandaSonora = sndCalif,
                notasPersonales = notas,
                fechaInicio = inicio,
                fechaFinalizacion = fin,
                nombreUsuario = nombreUsuario,
                rangoUsuario = rol,
                uidusuario = uidUsuario,
                urifotoUsuario = provider,
                estado = estado,
                fechaPublicacion = tiempoVista,
                fechaPublicacionNegativa = changeFav,
                fechaEdicion = fechaVisto,
                meGusta = season,
                cantComentarios = year,
                visitas = format,
                visibilidad = transmision,
                cantEpisodiosVolumenes = cantidadEpisodios,
                episodioActual = episodiosVistos,
                nombreEstudio = estudio,
                nombreEstudio2 = studio2,
                nombreEstudio3 = studio3,
                nombreDirector = director,
                nombreDirector2 = director2,
                nombreDirector3 = director3,
                nombreDirector4 = director4,
                nombreDirector5 = director5,
                nombreCreador = pais,
                nombreCreador2 = pais2,
                urlimagenHorizontal = urlAux,
                urlimagenHorizontalUsuario = urlPer
            )
        }

        // Also called with null, so the missing-anime case is reported by the same validation as
        // every other error.
        validarYGuardar(memoria)
    }

    /**
     * A failed validation re-enables the form with mostrarCargando(true), undoing the lock a
     * credit-checked save put on it. With a valid item and network, the form is locked and the
     * item goes to addItem, with the stored kind when editing (null when adding) and whether the
     * custom image differs from urlOriginal; updateFrequentStats follows. With a valid item but no
     * network, nothing happens here.
     */
    private fun validarYGuardar(info: MemoryItem?) {
        if (!validarFormulario(info)) {
            mostrarCargando(true)
        } else if (isNetworkAvailable(this)) {
            mostrarCargando(false)
            info?.let {
                try {
                    repositorio
                        .addItem(this, info, if (modoEdicion == 1) null else tblMemoriasActualizar.kind, urlImagenPersonalizada != urlOriginal, stateListenerClass)
                    repositorio.updateFrequentStats(this)
                } catch (e: Exception) {
                    // A thrown exception is only printed, and the form stays locked with the
                    // loader showing.
                    println(e.message)
                }
            }
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which sets a field error or shows
     * a toast and returns false. The order is: anime chosen, horizontal image present, user uid
     * and name present, custom image URL filled and valid, watch state chosen, then whatever dates
     * that state needs.
     */
    private fun validarFormulario(info: MemoryItem?): Boolean {
        if (etNombreAnime.text.isEmpty() || info == null) {
            etNombreAnime.error = getString(R.string.seleccione_anime)
        } else if (info.uriimagenHorizontal == "") {
            val mensaje = getString(R.string.error_uri_imagen)
            showCustomToast(this, 1, mensaje, Gravity.BOTTOM, 1)
        } else if (info.uidusuario == "" || info.nombreUsuario == "") {
            val mensaje = getString(R.string.error_uid_usuario)
            showCustomToast(this, 1, mensaje, Gravity.BOTTOM, 1)
        } else if (urlImagenPersonalizada != null && etURLImagenPersonalizada.text.isEmpty()) {
            val mensaje = getString(R.string.alerta_urlimagenpersonalizada_vacio)
            showCustomToast(this, 1, mensaje, Gravity.BOTTOM, 1)
            etURLImagenPersonalizada.error = getString(R.string.campo_no_puede_estar_vacio)
        } else if (urlImagenPersonalizada != null &&
            etURLImagenPersonalizada.text.isNotEmpty() &&
            URLUtil.isValidUrl(etURLImagenPersonalizada.text.toString()).not()
        ) {
            val mensaje = getString(R.string.ingresar_direccion_web_valida)
            showCustomToast(this, 1, mensaje, Gravity.BOTTOM, 1)
            etURLImagenPersonalizada.error = getString(R.string.ingresar_direccion_web_valida)
        } else if (etEstado.getTextLength() == 0) {
            val mensaje = getString(R.string.selecciona_estado_visualizacion_anime)
            showCustomToast(this, 1, mensaje, Gravity.BOTTOM, 1)
            etEstado.error = getString(R.string.selecciona_estado_visualizacion_anime)
        } else if (etEstado.getTextLength() > 0) {
            val estado = etEstado.text.toString()
            val viendo = estado == getString(R.string.estadoViendo)

            // Viewing needs only a start date; for this state configurarEstado has already set the
            // end date to pendiente.
            if (viendo) {
                if (etFechaInicio.text.toString() == getString(R.string.pendiente)) {
                    val mensaje = getString(R.string.fecha_inicio_vacio)
                    showCustomToast(this, 1, mensaje, Gravity.BOTTOM, 1)
                    etFechaInicio.error = getString(R.string.fecha_inicio_vacio)
                } else {
                    return true
                }
            } else {
                val finalizado = estado == getString(R.string.estadoEmisionFinalizado)
                val abandonado = estado == getString(R.string.estadoAbandonado)

                // Finished and abandoned need both dates, with the start date checked first. The
                // pending state reaches the last else below and needs none.
                if (finalizado || abandonado) {
                    if (etFechaInicio.text.toString() == getString(R.string.pendiente)) {
                        val mensaje = getString(R.string.fecha_inicio_vacio)
                        showCustomToast(this, 1, mensaje, Gravity.BOTTOM, 1)
                        etFechaInicio.error = getString(R.string.fecha_inicio_vacio)
                    } else if (etFechaFinalizacion.text.toString() == getString(R.string.pendiente)) {
                        val mensaje = getString(R.string.fecha_finalizacion_vacio)
                        showCustomToast(this, 1, mensaje, Gravity.BOTTOM, 1)
                        etFechaFinalizacion.error = getString(R.string.fecha_finalizacion_vacio)
                    } else {
                        return true
                    }
                } else {
                    return true
                }
            }
        } else {
            return true
        }
        // Every error branch above falls through to this line.
        return false
    }

    /**
     * Turns dd/MM/yyyy text into epoch milliseconds at the start of that day in the device's time
     * zone, or returns null for the pendiente placeholder. Locale.US makes digits and separators
     * parse the same in any device language.
     */
    fun parsearFecha(fecha: String): Long? =
        if (fecha != getString(R.string.pendiente)) {
            val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            lateinit var date: Date
            try {
                date = formatter.parse(fecha)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            date.time
        } else {
            null
        }

    /**
     * Reads the saved login as JSON from SHARED_USER_INFO under USER_INFO and returns its uid, or
     * null when UiHelpers yields no object.
     */
    fun obtenerUidUsuario(): String? {
        val sharedPref = this.getSharedPreferences("SHARED_USER_INFO", MODE_PRIVATE)
        val userJson = sharedPref.getString("USER_INFO", "")
        return UiHelpers.newInstanceOf(LoginUserInfoFb::class.java, userJson)?.uid
    }

    fun abrirSelectorImagen() {
        if (etNombreAnime.getTextLength() == 0) {
            val mensaje = getString(R.string.error_anime_sin_seleccionar)
            showCustomToast(this, 1, mensaje, Gravity.BOTTOM, 0)
        } else {
            val intent: Intent
            if (Build.VERSION.SDK_INT < 19) { //ACTION_OPEN_DOCUMENT is not available pre API 19
                intent = Intent()
                intent.action = Intent.ACTION_GET_CONTENT
            } else { //ACTION_OPEN_DOCUMENT is supported API 19 and above
                intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
            }

            intent.type = "image/*"
            ultimaAccion = CODIGO_SELECCIONAR_IMAGEN
            imagenLauncher.launch(Intent.createChooser(intent, getString(R.string.seleccione_imagen)))
        }
    }

    /**
     * Opens a DatePickerFragment that cannot be cancelled. It starts at the date already in
     * editText, or has no initial date when the field is empty or shows pendiente.
     * DatePickerListener2 is built with the same editText, which ties the chosen date to the field
     * that opened the picker.
     */
    fun mostrarDatePicker(editText: EditText) {
        val style = DatePickerFragment.DEFAULT_THEME
        val dateSetListener = DatePickerListener2(editText, this, 1)
        val fecha = if (editText.getTextLength() == 0 || editText.text.toString() == getString(R.string.pendiente)) {
            null
        } else {
            val texto = editText.text.toString()
            val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            lateinit var date: Date
            try {
                date = formatter.parse(texto)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            date.time
        }
        DatePickerFragment().run {
            initialDate = fecha
            this.dateSetListener = dateSetListener
            isCancelable = false
            show(supportFragmentManager, "datePicker")
        }
    }

    /**
     * Sets up ads by role, starts the credit check, wires every control, then fills the form from
     * the stored memory (edit) or the selected anime (add). The repositories and the state
     * listener are created before onCreate returns, so they exist before any save can run.
     * calcularPromedio comes last so the average reflects the ratings that were just loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.agregar_memorias_anime)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val sharedPref = this.getSharedPreferences("SHARED_USER_INFO", MODE_PRIVATE)
        val rol = sharedPref.getString("USER_ROL", "Básico") ?: "Básico"

        // The Básico and Plus roles load a rewarded ad through AnimeRewardedAdLoadCallback; only
        // Básico also gets the banner further down.
        if (rol == "Básico" || rol == "Plus") {
            val builder = AdRequest.Builder()
            builder.addTestDevice("YOUR_TEST_DEVICE_ID")
            val adRequest = builder.build()

            val adId = getString(R.string.video_id)
            val loadCallback = AnimeRewardedAdLoadCallback(this)
            if (adId == null) {
                throw NullPointerException("AdUnitId cannot be null.")
            }
            try {
                d0_2.load(this, adId, adRequest, loadCallback)
            } catch (e: RemoteException) {
                Log.w(TAG, "#007 Could not call remote method.", e)
            }
        }

        modalGenericoConAcciones = g0_2(AnimeRewardedAdHandler(this))

        //Creditos Memorias
        enviarCreditos(CREDITOS_INICIO)

        etNombreAnime.setOnClickListener(ClickHandler(6, this))
        ibtnBuscarAnime.setOnClickListener(ClickHandler2(4, this))

        clEditarImagen.setOnClickListener(ClickDispatcher2(1, this))
        clBorrarImagen.setOnClickListener(ClickDispatcher3(3, this))
        etFechaInicio.setOnClickListener(ContextClickDispatcher(this, 3))
        etFechaFinalizacion.setOnClickListener(DispatchClickListener(2, this))
        ivClearFechaInicio.setOnClickListener(SwitchClickListener5(1, this))
        ivClearFechaFin.setOnClickListener(ActivityClickListener(1, this))

        swPrivado.setOnClickListener(ViewClickDispatcher2(1, this))
        swPublico.setOnClickListener(SecondaryActionClickListener(1, this))

        //Listeners de Rating Bars
        rbHistoria.onRatingBarChangeListener = HistoriaRatingListener(this, 0)
        rbPersonajes.onRatingBarChangeListener = PersonajesRatingListener(this, 0)
        rbAnimacion.onRatingBarChangeListener = AnimacionRatingListener(this, 0)
        rbDibujo.onRatingBarChangeListener = DibujoRatingListener(this, 0)
        rbBandaSonora.onRatingBarChangeListener = BandaSonoraRatingListener(this, 0)
        rbPromedio.onRatingBarChangeListener = MemoriasRatingListener(this, 0)

        ivEpActualUp.setOnClickListener(MultiActionClickListener(4, this))
        ivEpActualDown.setOnClickListener(AcceptClickListener(5, this))

        ibtnInfoTotalEpisodios.setOnClickListener(ViewClickDispatcher(5, this))
        ivTotalEpisodiosUp.setOnClickListener(SwitchClickListener2(5, this))
        ivTotalEpisodiosDown.setOnClickListener(SwitchClickListener3(5, this))

        ivCalifHistoria.setOnClickListener(SwitchClickListener4(4, this))
        ivCalifPersonajes.setOnClickListener(ActionClickListener2(5, this))
        ivCalifAnimacion.setOnClickListener(ClickRouter2(3, this))
        ivCalifDibujo.setOnClickListener(ActionClickListener(3, this))
        ivCalifBandaSonora.setOnClickListener(DispatchClickListener3(2, this))

        //BotomSheetDialog Estado Visualziación
        val bottomSheetDialog = BottomSheetDialog(this)
        // One sheet instance is built here and reused. etEstado opens it, and each of the four
        // state rows and the cancel icon receive this same dialog.
        bottomSheetDialog.setContentView(R.layout.bsd_estado_visualizacion)

        val tvViendo: TextView? = bottomSheetDialog.findViewById(R.id.tvViendo)
        val tvFinalizado: TextView? = bottomSheetDialog.findViewById(R.id.tvFinalizado)
        val tvEnCola: TextView? = bottomSheetDialog.findViewById(R.id.tvEnCola)
        val tvAbandonado: TextView? = bottomSheetDialog.findViewById(R.id.tvAbandonado)
        val ivCancelarEstado: ImageView? = bottomSheetDialog.findViewById(R.id.ivCancelarEstadoVisualizacion)

        tvViendo?.setOnClickListener(DialogActionClickListener(this, 5, bottomSheetDialog))
        tvFinalizado?.setOnClickListener(SheetActionClickListener(this, 4, bottomSheetDialog))
        tvEnCola?.setOnClickListener(ClickListenerAdapter(this, 1, bottomSheetDialog))
        tvAbandonado?.setOnClickListener(ClickActionListener(this, 2, bottomSheetDialog))
        ivCancelarEstado?.setOnClickListener(DialogDismissListener(0, bottomSheetDialog))

        etEstado.setOnClickListener(ActionClickListener4(this, 6, bottomSheetDialog))

        // In edit mode the anime is fixed, so the name field and search button are hidden. The
        // stored memory's fields are copied into the form under their own names: avatar is the
        // horizontal image, status the custom image, and url the general opinion.
        if (modoEdicion == 2) {
            //Título de actividad actualizar opinión
            supportActionBar?.title = tblMemoriasActualizar.name
            supportActionBar?.subtitle = getString(R.string.modificar_memorias)

            etNombreAnime.visibility = View.GONE
            ibtnBuscarAnime.visibility = View.GONE

            val item = tblMemoriasActualizar

            etNombreAnime.setText(item.name)
            uriImagenHorizontal = item.avatar
            urlImagenPersonalizada = item.status
            // urlOriginal keeps the custom image as loaded, so validarYGuardar can tell whether it
            // was changed.
            urlOriginal = item.status

            // A stored custom image reveals the URL row, filled from description when present, and
            // the delete-image control.
            if (urlImagenPersonalizada != null) {
                val urlTexto = item.description

                if (urlTexto != null) {
                    etURLImagenPersonalizada.setText(urlTexto)
                }

                mostrarUrlPersonalizada(true)
                mostrarBorrarImagen(true)
            }
            // Shows the custom image when there is one, otherwise the stored horizontal image, in
            // ivVertical.
            Glide.with(this).load(urlImagenPersonalizada ?: item.avatar)
                .into(ivVertical)

            val opinion = item.url
            if (opinion != null) {
                etOpinionGeneral.setText(opinion)
            }

            val historia = item.imageUrl
            if (historia != null) {
                etHistoria.setText(historia)
            }

            val personajes = item.type
            if (personajes != null) {
                etPersonajes.setText(personajes)
            }

            val animacion = item.slug
            if (animacion != null) {
                etAnimacion.setText(animacion)
            }

            val dibujo = item.source
            if (dibujo != null) {
                etDibujo.setText(dibujo)
            }

            val bandasonora = item.platform
            if (bandasonora != null) {
                etBandaSonora.setText(bandasonora)
            }

            val notas = item.region
            if (notas != null) {
                etNotasPersonales.setText(notas)
            }

            // averageScore and maxScore may be null and then show as 1; the other three scores are
            // set exactly as stored.
            rbHistoria.rating = item.popularity
            rbPersonajes.rating = item.progress
            rbAnimacion.rating = item.averageScore ?: 1f
            rbDibujo.rating = item.weight
            rbBandaSonora.rating = item.maxScore ?: 1f

            // A stored score of exactly 1 also updates that category's legend through
            // mostrarSugerenciaFechasRating, which clears the held score and recomputes the
            // average. The assignments after this block run later and set every held score back to
            // its stored value.
            if (item.popularity == 1f) {
                mostrarSugerenciaFechasRating(rbHistoria, 1f)
            }
            if (item.progress == 1f) {
                mostrarSugerenciaFechasRating(rbPersonajes, 1f)
            }
            if (item.averageScore == 1f) {
                mostrarSugerenciaFechasRating(rbAnimacion, 1f)
            }
            if (item.weight == 1f) {
                mostrarSugerenciaFechasRating(rbDibujo, 1f)
            }
            if (item.maxScore == 1f) {
                mostrarSugerenciaFechasRating(rbBandaSonora, 1f)
            }
            // The bars hold half stars; the stored scores are kept until the user moves their bar.
            calHistoria = item.popularity
            calPersonajes = item.progress
            calAnimacion = item.averageScore
            calDibujo = item.weight
            calBandaSonora = item.maxScore

            // Stored start and end times are epoch milliseconds, shown in the date fields through
            // SimpleDateFormat.
            if (item.createdAt != null) {
                val fechaInicioMemoria = item.createdAt!!.toLong()
                etFechaInicio.setText(SimpleDateFormat(" dd/MM/yyyy", Locale.US).format(Date(fechaInicioMemoria)))
            }

            if (item.updatedAt != null) {
                val fechaFinMemoria = item.updatedAt!!.toLong()
                etFechaFinalizacion.setText(SimpleDateFormat(" dd/MM/yyyy", Locale.US).format(Date(fechaFinMemoria)))
            }

            // level fills the current episode and rank the total; a null value leaves its field
            // empty.
            etEpActual.text = if (item.level != null) SpannableStringBuilder(item.level.toString()) else SpannableStringBuilder("")

            etTotalEpisodios.text = if (item.rank != null) SpannableStringBuilder(item.rank.toString()) else SpannableStringBuilder("")

            // episodes holds the watch-state code 1 to 4 that configurarEstado expects. That call
            // sets the state text, the date rows and the episode fields.
            configurarEstado(item.episodes)

            // Any privacy value other than Publico loads as private. Both switches are set on each
            // path so that exactly one is on. The message comes from the later call, so
            // marcarPrivado(false) leaves the public text showing.
            if (item.privacy == "Publico") {
                marcarPublico(true)
                marcarPrivado(false)
            } else {
                marcarPublico(false)
                marcarPrivado(true)
            }

            // The loaded texts go through resaltarHashtags so their tags are colored from the
            // start.
            resaltarHashtags(etOpinionGeneral)
            resaltarHashtags(etHistoria)
            resaltarHashtags(etAnimacion)
            resaltarHashtags(etDibujo)
            resaltarHashtags(etBandaSonora)

            etOpinionGeneral.requestFocus()
        } else {
            supportActionBar?.title = getString(R.string.agregar_memorias)
            cargarAnimeSeleccionado()
        }

        // Only Básico shows the banner. Every other role hides it, Plus included, even though Plus
        // loads the rewarded ad above.
        if (rol != "Básico") {
            bannerView.visibility = View.GONE
        } else {
            val adRequest = AdRequest.Builder().build()
            bannerView.loadAd(adRequest)
        }

        repositorio = OpinionSaver()
        opinionRepositorioAux = SocialActions()
        stateListenerClass = ActivityStateNode()
        // Makes this activity the listener of the next state node, so a callback from the save
        // flow reaches onStateChanged3.
        stateListenerClass.getOrCreateNext().listener = this

        // Runs after the edit-mode load; applied only when adding, so an edited memory keeps its
        // stored visibility.
        if (modoEdicion != 2 && PreferenceManager.getDefaultSharedPreferences(this).getBoolean("prefPrivadoDefecto", false)) {
            marcarPublico(false)
            marcarPrivado(true)
        }

        calcularPromedio()
    }

    /**
     * Home goes through onBackPressed, which ends in the overridden finish and its exit prompt.
     * Save takes the credit path only for a Básico user adding a memory; edits and all other roles
     * save at once.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.miGuardar -> {
                val sharedPref = getSharedPreferences("SHARED_USER_INFO", MODE_PRIVATE)
                val rol = sharedPref.getString("USER_ROL", "Básico") ?: "Básico"

                if (rol == "Básico" && modoEdicion != 2) {
                    enviarCreditos(CREDITOS_FIN)
                } else {
                    guardarMemoria()
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * The add-mode fill from memoriaActual, which does nothing while it is null. Any custom image
     * is dropped and its URL row hidden, and the horizontal image is shown in ivVertical with a
     * placeholder while it loads. A null episode count leaves the total empty.
     */
    fun cargarAnimeSeleccionado() {
        memoriaActual?.let { anime ->
            etNombreAnime.setText(anime.nombre)
            uriImagenHorizontal = anime.uriimagenHorizontal
            urlImagenPersonalizada = null
            mostrarUrlPersonalizada(false)

            val ui = anime.uriimagenHorizontal
            Glide.with(this).load(ui).placeholder(R.drawable.fondo_por_defecto)
                .into(ivVertical)

            etTotalEpisodios.text = if (anime.cantEps != null) SpannableStringBuilder(anime.cantEps.toString()) else SpannableStringBuilder("")
        }
    }

    /**
     * While prefSugerenciaFechasSinRecordar is true, which is its default, a date field first
     * shows a suggestion modal built with SinRecordarSugerenciaFechas. That object turns the
     * preference off and then opens the picker. Once the preference is false, the picker opens
     * directly.
     */
    fun mostrarSugerenciaFechas(fecha: EditText) {
        val pref = PreferenceManager.getDefaultSharedPreferences(this)
        val sugerir = pref.getBoolean("prefSugerenciaFechasSinRecordar", true)

        if (sugerir) {
            val listenerSinRecordarSugerenciaFechas = SinRecordarSugerenciaFechas(pref, this, fecha)
            val modalDialogAdapter = g0_2(listenerSinRecordarSugerenciaFechas)
            val titulo = getString(R.string.titulo_sugerencia_fechas_sin_recordar)
            val mensaje = getString(R.string.mensaje_fechas_sin_recordar)

            modalDialogAdapter.showModal(17, this, titulo, mensaje)
        } else {
            mostrarDatePicker(fecha)
        }
    }

    /**
     * Overridden so every route that calls finish, back and home included, first shows the exit
     * prompt. The real finish runs only after salidaConfirmada is set.
     */
    override fun finish() {
        if (salidaConfirmada.not()) {
            val titulo = getString(R.string.titulo_salir_memorias)
            val mensaje = getString(R.string.mensaje_salir_memorias)
            modalGenericoConAcciones.showModal(6, this, titulo, mensaje)
        } else {
            super.finish()
        }
    }

    /**
     * Tints the whole save title with colorAccent by wrapping it in a span that covers its full
     * length.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.guardar_menu, menu)

        if (menu != null) {
            menu.findItem(R.id.miGuardar).apply {
                val spanString = SpannableString(this.title)
                val end = spanString.length
                val colorMenuItem = ContextCompat.getColor(this@MemoriasAnimeActivity, R.color.colorAccent)
                spanString.setSpan(ForegroundColorSpan(colorMenuItem), 0, end, 0)
                this.title = spanString
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Callback from stateListenerClass. It marks the exit as confirmed, so the finish call below
     * closes the screen without prompting.
     */
    override fun onStateChanged3() {
        salidaConfirmada = true
        finish()
    }

    /**
     * Averages the five category scores, each being the held edit score or the bar's rating.
     * rbPromedio shows the average rounded down to the nearest half star, and
     * tvCalificacionPromedio shows it doubled on a ten-point scale. Example: 4, 3.5, 3, 4.5 and 2
     * sum to 17 for an average of 3.4; the fraction 0.4 is under 0.5, so the bar shows 3 and the
     * text reads 6.8. An average of 3.7 would show 3.5 and 7.4.
     */
    fun calcularPromedio() {
        val hist = calHistoria ?: rbHistoria.rating
        val pers = calPersonajes ?: rbPersonajes.rating
        val anim = calAnimacion ?: rbAnimacion.rating
        val dibu = calDibujo ?: rbDibujo.rating
        val band = calBandaSonora ?: rbBandaSonora.rating

        promedio = (hist + pers + anim + dibu + band) / 5

        //Se redondea el promedio y se define si tendrá decimales por 0.5 o no
        val decimales = BigDecimal((promedio % 1).toString())
        val mSum = BigDecimal(promedio.toInt().toString())

        val mDecimales =
            if (decimales >= BigDecimal(0.5.toString())) 0.5f else 0f

        rbPromedio.rating = mSum.toFloat() + mDecimales
        // #.# keeps at most one decimal and drops a trailing zero, so 8.0 shows as 8.
        val df = DecimalFormat("#.#")
        tvCalificacionPromedio.text = df.format(promedio * 2)
    }

    /**
     * Maps a rating in half steps to an index from 0 to 10 (0 gives 0, 0.5 gives 1, up to 4.5
     * giving 9); every other value, 5 included, gives 10. The TextView selects which category's
     * eleven strings to use, with any unlisted view getting the average strings, and the same
     * index selects the color. Example: 3.5 on tvLeyendaPuntajeHistoria shows historia_35 in color
     * _35.
     */
    fun mostrarLeyendaPuntaje(tv: TextView, rating: Float) {
        val r0 = 0
        val r1 = 1
        val r2 = 2
        val r3 = 3
        val r4 = 4
        val r5 = 5
        val r6 = 6
        val r7 = 7
        val r8 = 8
        val r9 = 9
        val r10 = 10
        val index = when (rating) {
            0f -> r0
            0.5f -> r1
            1f -> r2
            1.5f -> r3
            2f -> r4
            2.5f -> r5
            3f -> r6
            3.5f -> r7
            4f -> r8
            4.5f -> r9
            else -> r10
        }

        // The when compares views by equality. Each getter returns the view found in the current
        // layout, so passing tvLeyendaPuntajeHistoria matches its own branch.
        val array = when (tv) {
            tvLeyendaPuntajeHistoria -> intArrayOf(
                R.string.historia_0,
                R.string.historia_05,
                R.string.historia_1,
                R.string.historia_15,
                R.string.historia_2,
                R.string.historia_25,
                R.string.historia_3,
                R.string.historia_35,
                R.string.historia_4,
                R.string.historia_45,
                R.string.historia_5
            )
            tvLeyendaPuntajePersonajes -> intArrayOf(
                R.string.personajes_0,
                R.string.personajes_05,
                R.string.personajes_1,
                R.string.personajes_15,
                R.string.personajes_2,
                R.string.personajes_25,
                R.string.personajes_3,
                R.string.personajes_35,
                R.string.personajes_4,
                R.string.personajes_45,
                R.string.personajes_5
            )
            tvLeyendaPuntajeAnimacion -> intArrayOf(
                R.string.animacion_0,
                R.string.animacion_05,
                R.string.animacion_1,
                R.string.animacion_15,
                R.string.animacion_2,
                R.string.animacion_25,
                R.string.animacion_3,
                R.string.animacion_35,
                R.string.animacion_4,
                R.string.animacion_45,
                R.string.animacion_5
            )
            tvLeyendaPuntajeDibujo -> intArrayOf(
                R.string.dibujo_0,
                R.string.dibujo_05,
                R.string.dibujo_1,
                R.string.dibujo_15,
                R.string.dibujo_2,
                R.string.dibujo_25,
                R.string.dibujo_3,
                R.string.dibujo_35,
                R.string.dibujo_4,
                R.string.dibujo_45,
                R.string.dibujo_5
            )
            tvLeyendaPuntajeSonido -> intArrayOf(
                R.string.sonido_0,
                R.string.sonido_05,
                R.string.sonido_1,
                R.string.sonido_15,
                R.string.sonido_2,
                R.string.sonido_25,
                R.string.sonido_3,
                R.string.sonido_35,
                R.string.sonido_4,
                R.string.sonido_45,
                R.string.sonido_5
            )
            else -> intArrayOf(
                R.string.promedio_0,
                R.string.promedio_05,
                R.string.promedio_1,
                R.string.promedio_15,
                R.string.promedio_2,
                R.string.promedio_25,
                R.string.promedio_3,
                R.string.promedio_35,
                R.string.promedio_4,
                R.string.promedio_45,
                R.string.promedio_5
            )
        }

        val color = intArrayOf(
            R.color._0,
            R.color._05,
            R.color._1,
            R.color._15,
            R.color._2,
            R.color._25,
            R.color._3,
            R.color._35,
            R.color._4,
            R.color._45,
            R.color._5
        )

        tv.text = getString(array[index])
        tv.setTextColor(ContextCompat.getColor(this, color[index]))
    }

    /**
     * Rebuilds the field's text and colors each # followed by ASCII letters, digits, underscores
     * or hyphens with colorAccent; in "gran #final_2!" only #final_2 is colored. Any spans already
     * in the field are discarded, because only its plain string is copied.
     */
    fun resaltarHashtags(editText: EditText) {
        val workingText = SpannableStringBuilder(editText.text.toString())
        val regex = "#([A-Za-z0-9_-]+)"
        val input: Pattern = Pattern.compile(regex)
        val matcher = input.matcher(workingText)
        while (matcher.find()) {
            val colorTag = ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent))
            workingText.setSpan(colorTag, matcher.start(), matcher.end(), 0)
        }

        editText.setText(workingText)
    }

    fun mostrarBorrarImagen(mostrar: Boolean) {
        clBorrarImagen.visibility = if (mostrar) View.VISIBLE else View.GONE
    }

    fun mostrarUrlPersonalizada(mostrar: Boolean) {
        clURLImagenPersonalizada.visibility = if (mostrar) View.VISIBLE else View.GONE
    }

    /**
     * Applies a watch-state code. 1 (viewing) shows only the start date plus the episode fields; 2
     * (finished) shows both dates without episodes; 3 (pending) hides both dates; 4 (abandoned)
     * shows both dates and the episodes. Hidden dates are reset to pendiente, so parsearFecha
     * saves them as null and validation does not ask for them. Codes outside 1 to 4 change
     * nothing.
     */
    fun configurarEstado(estado: Int) {
        when (estado) {
            1 -> {
                etEstado.setText(getString(R.string.estadoViendo))

                clFechaInicio.visibility = View.VISIBLE

                clFechaFinalizacion.visibility = View.GONE
                etFechaFinalizacion.setText(getString(R.string.pendiente))

                mostrarCamposEpisodios(true)
            }
            2 -> {
                etEstado.setText(getString(R.string.estadoEmisionFinalizado))

                // The end-date label reads as a finish date here and as an abandon date for state
                // 4.
                tvLabelFinVisualizacion.text = getString(R.string.fecha_finalizacion_anime)

                clFechaInicio.visibility = View.VISIBLE
                clFechaFinalizacion.visibility = View.VISIBLE

                mostrarCamposEpisodios(false)
            }
            3 -> {
                etEstado.setText(getString(R.string.estadoPendiente))

                clFechaInicio.visibility = View.GONE
                etFechaInicio.setText(getString(R.string.pendiente))
                clFechaFinalizacion.visibility = View.GONE
                etFechaFinalizacion.setText(getString(R.string.pendiente))

                mostrarCamposEpisodios(false)
            }
            4 -> {
                etEstado.setText(getString(R.string.estadoAbandonado))

                tvLabelFinVisualizacion.text = getString(R.string.fecha_abandonaste_anime)

                clFechaInicio.visibility = View.VISIBLE
                clFechaFinalizacion.visibility = View.VISIBLE

                mostrarCamposEpisodios(true)
            }
        }
    }

    /**
     * Shows or hides the current-episode and total-episode rows together.
     */
    fun mostrarCamposEpisodios(mostrar: Boolean) {
        if (mostrar) {
            tvLabelEpisodioActual.visibility = View.VISIBLE
            etEpActual.visibility = View.VISIBLE
            ivEpActualDown.visibility = View.VISIBLE
            ivEpActualUp.visibility = View.VISIBLE

            tvLabelTotalEpisodios.visibility = View.VISIBLE
            ibtnInfoTotalEpisodios.visibility = View.VISIBLE
            etTotalEpisodios.visibility = View.VISIBLE
            ivTotalEpisodiosUp.visibility = View.VISIBLE
            ivTotalEpisodiosDown.visibility = View.VISIBLE
        } else {
            tvLabelTotalEpisodios.visibility = View.GONE
            etEpActual.visibility = View.GONE
            ivEpActualDown.visibility = View.GONE
            ivEpActualUp.visibility = View.GONE

            tvLabelEpisodioActual.visibility = View.GONE
            ibtnInfoTotalEpisodios.visibility = View.GONE
            etTotalEpisodios.visibility = View.GONE
            ivTotalEpisodiosUp.visibility = View.GONE
            ivTotalEpisodiosDown.visibility = View.GONE
        }
    }

    /**
     * For a category bar, clears its held score so the bar's own value counts from now on, focuses
     * that category's text field, and updates its legend for valor. For rbPromedio only the
     * average legend changes. The average is recomputed in every case.
     */
    fun mostrarSugerenciaFechasRating(ratingBar: RatingBar, valor: Float) {
        when (ratingBar) {
            rbHistoria -> {
                calHistoria = null
                etHistoria.requestFocus()
                mostrarLeyendaPuntaje(tvLeyendaPuntajeHistoria, valor)
            }
            rbPersonajes -> {
                calPersonajes = null
                etPersonajes.requestFocus()
                mostrarLeyendaPuntaje(tvLeyendaPuntajePersonajes, valor)
            }
            rbAnimacion -> {
                calAnimacion = null
                etAnimacion.requestFocus()
                mostrarLeyendaPuntaje(tvLeyendaPuntajeAnimacion, valor)
            }
            rbDibujo -> {
                calDibujo = null
                etDibujo.requestFocus()
                mostrarLeyendaPuntaje(tvLeyendaPuntajeDibujo, valor)
            }
            rbBandaSonora -> {
                calBandaSonora = null
                etBandaSonora.requestFocus()
                mostrarLeyendaPuntaje(tvLeyendaPuntajeSonido, valor)
            }
            rbPromedio -> mostrarLeyendaPuntaje(tvLeyendaPromedio, valor)
        }

        calcularPromedio()
    }

    /**
     * Sets only the private switch, so callers pair it with marcarPublico to keep the two
     * opposite. The message follows this switch's state, so whichever of the two runs last decides
     * the text.
     */
    fun marcarPrivado(mostrarState: Boolean) {
        swPrivado.isChecked = mostrarState
        val mensaje =
            if (mostrarState) R.string.menaje_tipo_visibilidad_privado else R.string.menaje_tipo_visibilidad_publico
        tvMensajeTipoVisibilidad.text = getString(mensaje)
    }

    // The view cache the Java helpers look views up through, as Kotlin's synthetic views kept it.
    fun obtenerVista(id: Int): View? = findViewById(id)

    /**
     * Same lookup as obtenerVista; each call searches the view tree again.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    fun marcarPublico(mostrarState: Boolean) {
        swPublico.isChecked = mostrarState
        val mensaje =
            if (mostrarState) R.string.menaje_tipo_visibilidad_publico else R.string.menaje_tipo_visibilidad_privado
        tvMensajeTipoVisibilidad.text = getString(mensaje)
    }

    /**
     * Handles the single credit read started by enviarCreditos, and solicitud tells whether it was
     * the opening check or the one before saving. A count below 1, such as 0, shows the no-credit
     * prompt and unlocks the form. A count of 1 or more, or no stored count, leads to a save only
     * for CREDITOS_FIN.
     */
    class CreditosListener(
        private val solicitud: Int,
        private val activity: MemoriasAnimeActivity
    ) : ValueEventListener {
        override fun onDataChange(snapshot: DataSnapshot) {
            // When exists() is false the count is null, and a null count is treated as having credits,
            // so the memory still gets saved.
            val creditos = if (snapshot.exists()) snapshot.value as Long else null

            if (creditos != null && creditos < 1) {
                // Si no tienes créditos, te mostramos la opción de publicidad
                activity.modalGenericoConAcciones.showModal(
                    1,
                    activity,
                    activity.getString(R.string.titulo_sugerencia_ver_publicidad),
                    activity.getString(R.string.mensaje_sugerencia_ver_publicidad, 2L)
                )
                // Unlocks the form, which a CREDITOS_FIN request locked before reading.
                activity.mostrarCargando(true)
            } else {
                // Only the reply to the save request (CREDITOS_FIN) saves; the check made when the
                // form opens does nothing more.
                if (solicitud == activity.CREDITOS_FIN) {
                    // Solo la solicitud de guardar
                    activity.guardarMemoria()
                }
            }
        }

        /**
         * A cancelled read unlocks the form only for the save request, the only kind that locked
         * it.
         */
        override fun onCancelled(error: DatabaseError) {
            if (solicitud == activity.CREDITOS_FIN) {
                activity.mostrarCargando(true)
            }
        }
    }

    /**
     * An (Int) -> Unit handed to the date-suggestion modal, and it ignores the int it gets. It
     * stores false under PREF_SUGERENCIA_FECHAS_SIN_RECORDAR, the same key mostrarSugerenciaFechas
     * reads, so the suggestion is not shown again. It then opens the picker for the field that
     * asked.
     */
    class SinRecordarSugerenciaFechas(
        private val preferences: SharedPreferences,
        private val activity: MemoriasAnimeActivity,
        private val text: EditText
    ) : (Int) -> Unit {
        override fun invoke(which: Int) {
            // apply writes to disk asynchronously but updates the in-memory value at once, so the
            // next read already sees false.
            preferences.edit().putBoolean(
                MemoriasAnimeActivity.PREF_SUGERENCIA_FECHAS_SIN_RECORDAR,
                false
            ).apply()
            activity.mostrarDatePicker(text)
        }
    }
}

// Views of layout agregar_memorias_anime, looked up by id (the Gradle build made these from kotlinx.android.synthetic)
private val MemoriasAnimeActivity.bannerView: AdView get() = findViewById(R.id.bannerView)
/**
 * Each of these getters calls findViewById on every read instead of holding the view, and the
 * result is cast to the declared property type.
 */
private val MemoriasAnimeActivity.clBorrarImagen: ConstraintLayout get() = findViewById(R.id.clBorrarImagen)
private val MemoriasAnimeActivity.clEditarImagen: ConstraintLayout get() = findViewById(R.id.clEditarImagen)
private val MemoriasAnimeActivity.clFechaFinalizacion: ConstraintLayout get() = findViewById(R.id.clFechaFinalizacion)
private val MemoriasAnimeActivity.clFechaInicio: ConstraintLayout get() = findViewById(R.id.clFechaInicio)
private val MemoriasAnimeActivity.clURLImagenPersonalizada: ConstraintLayout get() = findViewById(R.id.clURLImagenPersonalizada)
private val MemoriasAnimeActivity.etAnimacion: EditText get() = findViewById(R.id.etAnimacion)
private val MemoriasAnimeActivity.etBandaSonora: EditText get() = findViewById(R.id.etBandaSonora)
private val MemoriasAnimeActivity.etDibujo: EditText get() = findViewById(R.id.etDibujo)
private val MemoriasAnimeActivity.etEpActual: EditText get() = findViewById(R.id.etEpActual)
private val MemoriasAnimeActivity.etEstado: EditText get() = findViewById(R.id.etEstado)
private val MemoriasAnimeActivity.etFechaFinalizacion: EditText get() = findViewById(R.id.etFechaFinalizacion)
private val MemoriasAnimeActivity.etFechaInicio: EditText get() = findViewById(R.id.etFechaInicio)
private val MemoriasAnimeActivity.etHistoria: EditText get() = findViewById(R.id.etHistoria)
private val MemoriasAnimeActivity.etNombreAnime: EditText get() = findViewById(R.id.etNombreAnime)
private val MemoriasAnimeActivity.etNotasPersonales: EditText get() = findViewById(R.id.etNotasPersonales)
private val MemoriasAnimeActivity.etOpinionGeneral: EditText get() = findViewById(R.id.etOpinionGeneral)
private val MemoriasAnimeActivity.etPersonajes: EditText get() = findViewById(R.id.etPersonajes)
private val MemoriasAnimeActivity.etTotalEpisodios: EditText get() = findViewById(R.id.etTotalEpisodios)
private val MemoriasAnimeActivity.etURLImagenPersonalizada: EditText get() = findViewById(R.id.etURLImagenPersonalizada)
private val MemoriasAnimeActivity.ibtnBuscarAnime: ImageButton get() = findViewById(R.id.ibtnBuscarAnime)
private val MemoriasAnimeActivity.ibtnInfoTotalEpisodios: ImageButton get() = findViewById(R.id.ibtnInfoTotalEpisodios)
private val MemoriasAnimeActivity.ivCalifAnimacion: ImageView get() = findViewById(R.id.ivCalifAnimacion)
private val MemoriasAnimeActivity.ivCalifBandaSonora: ImageView get() = findViewById(R.id.ivCalifBandaSonora)
private val MemoriasAnimeActivity.ivCalifDibujo: ImageView get() = findViewById(R.id.ivCalifDibujo)
private val MemoriasAnimeActivity.ivCalifHistoria: ImageView get() = findViewById(R.id.ivCalifHistoria)
private val MemoriasAnimeActivity.ivCalifPersonajes: ImageView get() = findViewById(R.id.ivCalifPersonajes)
private val MemoriasAnimeActivity.ivClearFechaFin: ImageView get() = findViewById(R.id.ivClearFechaFin)
private val MemoriasAnimeActivity.ivClearFechaInicio: ImageView get() = findViewById(R.id.ivClearFechaInicio)
private val MemoriasAnimeActivity.ivEpActualDown: ImageView get() = findViewById(R.id.ivEpActualDown)
private val MemoriasAnimeActivity.ivEpActualUp: ImageView get() = findViewById(R.id.ivEpActualUp)
private val MemoriasAnimeActivity.ivTotalEpisodiosDown: ImageView get() = findViewById(R.id.ivTotalEpisodiosDown)
private val MemoriasAnimeActivity.ivTotalEpisodiosUp: ImageView get() = findViewById(R.id.ivTotalEpisodiosUp)
private val MemoriasAnimeActivity.ivVertical: ImageView get() = findViewById(R.id.ivVertical)
private val MemoriasAnimeActivity.pbOpinion: ProgressBar get() = findViewById(R.id.pbOpinion)
private val MemoriasAnimeActivity.rbAnimacion: RatingBar get() = findViewById(R.id.rbAnimacion)
private val MemoriasAnimeActivity.rbBandaSonora: RatingBar get() = findViewById(R.id.rbBandaSonora)
private val MemoriasAnimeActivity.rbDibujo: RatingBar get() = findViewById(R.id.rbDibujo)
private val MemoriasAnimeActivity.rbHistoria: RatingBar get() = findViewById(R.id.rbHistoria)
private val MemoriasAnimeActivity.rbPersonajes: RatingBar get() = findViewById(R.id.rbPersonajes)
private val MemoriasAnimeActivity.rbPromedio: RatingBar get() = findViewById(R.id.rbPromedio)
private val MemoriasAnimeActivity.swPrivado: SwitchMaterial get() = findViewById(R.id.swPrivado)
private val MemoriasAnimeActivity.swPublico: SwitchMaterial get() = findViewById(R.id.swPublico)
private val MemoriasAnimeActivity.tvCalificacionPromedio: TextView get() = findViewById(R.id.tvCalificacionPromedio)
private val MemoriasAnimeActivity.tvLabelEpisodioActual: TextView get() = findViewById(R.id.tvLabelEpisodioActual)
private val MemoriasAnimeActivity.tvLabelFinVisualizacion: TextView get() = findViewById(R.id.tvLabelFinVisualizacion)
private val MemoriasAnimeActivity.tvLabelTotalEpisodios: TextView get() = findViewById(R.id.tvLabelTotalEpisodios)
private val MemoriasAnimeActivity.tvLeyendaPromedio: TextView get() = findViewById(R.id.tvLeyendaPromedio)
private val MemoriasAnimeActivity.tvLeyendaPuntajeAnimacion: TextView get() = findViewById(R.id.tvLeyendaPuntajeAnimacion)
private val MemoriasAnimeActivity.tvLeyendaPuntajeDibujo: TextView get() = findViewById(R.id.tvLeyendaPuntajeDibujo)
private val MemoriasAnimeActivity.tvLeyendaPuntajeHistoria: TextView get() = findViewById(R.id.tvLeyendaPuntajeHistoria)
private val MemoriasAnimeActivity.tvLeyendaPuntajePersonajes: TextView get() = findViewById(R.id.tvLeyendaPuntajePersonajes)
private val MemoriasAnimeActivity.tvLeyendaPuntajeSonido: TextView get() = findViewById(R.id.tvLeyendaPuntajeSonido)
private val MemoriasAnimeActivity.tvMensajeTipoVisibilidad: TextView get() = findViewById(R.id.tvMensajeTipoVisibilidad)
