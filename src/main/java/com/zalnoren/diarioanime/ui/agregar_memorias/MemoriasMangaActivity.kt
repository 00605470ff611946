/*
 * Creates or updates a user's record of a manga (category opinions, half-star scores and their
 * average, reading state and dates, volume counters, a custom image with its web URL, and
 * visibility) and hands it to OpinionSaver.addItem. Companion fields set the mode before onCreate
 * runs: when modoFormulario is 2 the form is filled from tblMemoriasActualizar, otherwise
 * cargarDatosMemoria copies memoriaCargada. The save menu item calls guardarMemoria either
 * directly or through the one-shot Firebase credit read in verificarCreditosAccion. guardarMemoria
 * builds a MemoryItem, checks it in a fixed order, locks the form and publishes. The overridden
 * finish asks for confirmation until onStateChanged3 sets salidaConfirmada.
 */
package com.zalnoren.diarioanime.ui.agregar_memorias

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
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
import app.ads.ModalDialogAdapter
import app.callbacks2.OpinionSaver
import app.callbacks2.SocialActions
import app.memories.UserProfile
import app.model.LoginUserInfoFb
import app.model2.MangaFb
import app.model2.MemoryItem
import app.ui.ActivityStateNode
import app.ui.AppUtils
import app.ui.DatePickerFragment
import app.ui.UserSessionKt.getUserName
import app.ui.UserSessionKt.getUserProvider
import app.ui.UserSessionKt.getUserRole
import app.admin.callbacks.UiHelpers.newInstanceOf
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import app.listeners.ActionClickListener2
import app.listeners.ClickRouter2
import app.listeners2.ActionClickListener
import app.listeners2.ActivityResultHandler
import app.listeners2.ClickHandler
import app.listeners2.ClickHandler2
import app.listeners2.MultiScreenClickListener
import app.listeners2.SwitchClickListener2
import app.listeners2.SwitchClickListener3
import app.listeners2.SwitchClickListener4
import app.listeners2.ViewClickDispatcher
import app.memorias.callbacks.MangaDatePickerListener
import app.memorias.callbacks.MangaRewardedAdHandler as MemoriasMangaRewardedAdHandler
import app.memorias.callbacks.MangaRewardedAdLoadCallback as MemoriasMangaAdLoadCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.zalnoren.diarioanime.R
import com.google.android.gms.ads.AdView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import com.google.android.material.switchmaterial.SwitchMaterial
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * Activity para agregar o modificar las memorias de un manga.
 */
class MemoriasMangaActivity : AppCompatActivity(), ActivityStateNode.OnActivityStateListener {

    // --- REFERENCIAS A SERVICIOS EXTERNOS (Dependency Injection manual) ---

    /** Repositorio con la lógica para comunicarse con Firebase Realtime Database. */
    lateinit var repositorio: OpinionSaver
    /**
     * Created in onCreate together with repositorio. Both are lateinit, so reading either before
     * onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var repositorioAlterno: SocialActions

    /** Modales mostrados antes de ejecutar alguna acción importante */
    lateinit var modalGenericoConAcciones: ModalDialogAdapter

    /** Listener que se usa para saber el estado de esta Activity */
    lateinit var stateListenerClass: ActivityStateNode

    /**
     * Holds the picked image as a Uri string, or in update mode the stored status value. Null
     * means no custom image. At save it is compared with uriImagenPersonalizadaOriginal to tell
     * addItem whether the image changed.
     */
    var uriImagenPersonalizada: String? = null
    /**
     * This snapshot is taken only in update mode. In add mode it stays null, so any picked image
     * counts as a change and no pick counts as none.
     */
    var uriImagenPersonalizadaOriginal: String? = null
    /**
     * Holds the base horizontal image, taken from the catalog entry or the stored avatar.
     * guardarMemoria stores it with orEmpty(), and an empty result fails validation with
     * error_uri_imagen, so a form that never received a base image cannot be saved.
     */
    var uriImagenHorizontal: String? = ""

    /** Calificaciones que reemplazan el valor de la RatingBar correspondiente si no son nulas. */
    var calificacionHistoria: Float? = null
    /**
     * The stored character and drawing scores follow the same rule as calificacionHistoria: they
     * are set in update mode and cleared by onCalificacionCambiada once the user moves the
     * matching bar.
     */
    var calificacionPersonajes: Float? = null
    var calificacionDibujo: Float? = null
    /**
     * Holds the unrounded mean of the three category scores on the 0–5 scale.
     * actualizarCalificacionPromedio writes it, and guardarMemoria saves it as is.
     */
    var calificacionPromedio = 0f
    /**
     * Guards the overridden finish(): while false, finishing shows the exit modal instead of
     * closing. Only onStateChanged3 sets it to true.
     */
    var salidaConfirmada = false

    /** Códigos de la solicitud de imagen. */
    val codigoEstadoInicial = 1
    /**
     * The value 2 doubles as the update-mode marker: guardarMemoria and onCreate compare
     * modoFormulario against this constant.
     */
    val codigoSeleccionImagen = 2
    /**
     * abrirSelectorImagen never uses the codes 3 to 5. Any value other than 2 in
     * ultimaSolicitudImagen, including the initial 1, sends the result to ActivityResultHandler.
     */
    val codigoEstadoPendiente = 3
    val codigoEstadoAbandonado = 4
    val codigoEstadoFinalizado = 5

    /**
     * Must be written before imagenLauncher is launched, because the shared callback chooses its
     * branch from this value. It is not reset after a result, so it keeps its last value until the
     * next writer changes it.
     */
    var ultimaSolicitudImagen = codigoEstadoInicial

    val etiquetaLog = "MemoriasManga"

    /** The loaded rewarded ad, shown from the no-credits modal (MangaRewardedAdHandler). */
    @JvmField
    var dialogoPendiente: RewardedAd? = null
    /**
     * Passed to verificarCreditosAccion. accionInicial only checks credits and may show the
     * no-credits modal. accionGuardar also locks the form and calls guardarMemoria when credits
     * suffice.
     */
    val accionInicial = 1
    val accionGuardar = 2

    // --- LAUNCHERS PARA PERMISOS Y SELECCIÓN DE ARCHIVOS ---

    /**
     * Callbacks de resultado con estructura declarativa.
     */
    val permisoLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { concedido ->
        // Si se concedió el permiso, se abre el selector de imágenes.
        if (concedido) abrirSelectorImagen()
    }

    /**
     * Results are acted on only when the user picked something; ultimaSolicitudImagen tells the
     * image selection from the rating helpers.
     */
    val imagenLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // Code 2 means the image picker answered. Every other code is handed to
            // ActivityResultHandler.
            when (ultimaSolicitudImagen) {
                codigoSeleccionImagen -> {
                    // The new value differs from uriImagenPersonalizadaOriginal, so a later save
                    // reports the custom image as changed.
                    uriImagenPersonalizada = result.data?.data.toString()
                    // The preview switches to the picked image at once. On load failure Glide
                    // shows fondo_por_defecto.
                    Glide.with(this)
                        .load(uriImagenPersonalizada)
                        .error(R.drawable.fondo_por_defecto)
                        .into(ivImagenHorizontal)
                    // Conservar la URL original siempre que sea "http://" o "https://"
                    val urlOriginal = uriImagenHorizontal
                    if (!urlOriginal.isNullOrBlank() &&
                        (urlOriginal.startsWith("http://") ||
                                urlOriginal.startsWith("https://")) &&
                        !urlOriginal.startsWith("content")) {

                        // Poner en el campo el valor original
                        etURLImagenPersonalizada.setText(urlOriginal)

                        // Hacer visible el campo de texto personalizado
                        setUrlImagenPersonalizadaVisible(true)

                        // Poner el cursor al inicio
                        etURLImagenPersonalizada.setSelection(0)

                    } else {
                        // With a custom image set and this field empty, guardarMemoria rejects the
                        // save with campo_no_puede_estar_vacio until a URL is typed.
                        etURLImagenPersonalizada.text.clear()
                    }
                    // Shows the delete control, so clBorrarImagen can undo this pick.
                    setBotonBorrarImagenVisible(true)
                }
                // The rating helpers' scores (codes 3 to 5) go to their bars and fields.
                else -> ActivityResultHandler(1, this).onActivityResult(result)
            }
        }
    }

    /**
     * Static state shared with other screens. onCreate reads it, so it has to be set before this
     * activity starts. modoFormulario is 1 for adding and 2 for updating.
     */
    companion object {
        @JvmField
        var modoFormulario = 1 // 1 = Agregar, 2 = Actualizar
        /**
         * Read in onCreate when modoFormulario is 2, and in guardarMemoria whenever modoFormulario
         * is not 1. Because it is lateinit, those reads throw if nothing assigned it first.
         */
        lateinit var tblMemoriasActualizar: UserProfile
        /**
         * Holds the catalog manga used in add mode. guardarMemoria dereferences it with !! when
         * modoFormulario is 1.
         */
        @JvmField
        var memoriaCargada: MangaFb? = null
    }

    /** Cierra la Activity sin mostrar el diálogo de confirmación de salida. */
    // The view cache the Java helpers look views up through, as Kotlin's synthetic views kept it.
    fun findVistaCacheada(id: Int): View? = findViewById(id)

    /**
     * Same lookup as findVistaCacheada: each call runs a fresh findViewById and stores nothing.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * Calls AppCompatActivity.finish directly, skipping the override below, so the screen closes
     * without the confirmation modal.
     */
    fun finishViaActivity() {
        super.finish()
    }

    /**
     * Gestiona la visibilidad de los elementos de entrada y botones según el estado del formulario.
     */
    fun setFormularioHabilitado(estado: Boolean) {
        // pbOpinion is the busy spinner: disabling the form shows it, and enabling the form hides
        // it.
        val pbAbrirAnimeItem = pbOpinion
        // For example, setFormularioHabilitado(false) gives mostrar = true, which fades the
        // spinner in and disables every input below.
        val mostrar = !estado
        // Solo se anima si el ProgressBar no está ya en el estado pedido.
        if ((pbAbrirAnimeItem.visibility != View.GONE || mostrar) &&
            (pbAbrirAnimeItem.visibility != View.VISIBLE || !mostrar)) {
            // Only a show starts from alpha 0. A hide fades from whatever alpha the spinner
            // currently has.
            if (mostrar) pbAbrirAnimeItem.alpha = 0F  // alpha inicial solo para mostrar
            // The spinner is made visible before both fades, so a fade-out can be seen too. The
            // listener below sets the final visibility.
            pbAbrirAnimeItem.visibility = View.VISIBLE
            pbAbrirAnimeItem.animate()
                .alpha(if (mostrar) 1F else 0F)
                .setDuration(200L)
                .setListener(object : AnimatorListenerAdapter() {
                    // When the animation ends, the final visibility is applied: VISIBLE after a
                    // show, GONE after a hide.
                    override fun onAnimationEnd(animation: Animator) {
                        pbAbrirAnimeItem.visibility = if (mostrar) View.VISIBLE else View.GONE
                    }
                })
        }

        // These inputs are toggled together. Disabling clEditarImagen also blocks the image picker
        // path while a save is in progress.
        etNombreManga.isEnabled = estado
        ibtnBuscarManga.isEnabled = estado
        clEditarImagen.isEnabled = estado
        etOpinionGeneral.isEnabled = estado
        etHistoria.isEnabled = estado
        etPersonajes.isEnabled = estado
        etDibujo.isEnabled = estado
        etNotasPersonales.isEnabled = estado
        etFechaInicio.isEnabled = estado
        etFechaFinalizacion.isEnabled = estado
        rbHistoria.isEnabled = estado
        rbPersonajes.isEnabled = estado
        rbDibujo.isEnabled = estado
        etVolumenActual.isEnabled = estado
        etEstado.isEnabled = estado
        swPrivado.isEnabled = estado
        swPublico.isEnabled = estado
    }

    /**
     * Returns without doing anything when there is no network, so a Básico save offline neither
     * locks the form nor saves.
     */
    fun verificarCreditosAccion(accion: Int){
        if (!AppUtils.isNetworkAvailable(this)) return
        // Si es usuario con cuenta básica se bloquea el formulario y muestra el mensaje,
        // de lo contrario se mantiene el formulario desbloqueado y se ejecuta la acción.
        if (!AppUtils.isNonBasicUser(this)) {
            // Only the save path locks the form during the network read. The initial check leaves
            // the form usable.
            if (accion == accionGuardar)  setFormularioHabilitado(false)

            // Single read of this user's credit count, keyed by the uid from obtenerUidUsuario.
            FirebaseDatabase.getInstance()
                .getReference("Opiniones/Opiniones/CreditosMemorias/${obtenerUidUsuario()}")
                .addListenerForSingleValueEvent(
                    object : ValueEventListener {
                        override fun onDataChange(item: DataSnapshot) {
                            // If the credit node does not exist, the code skips the check and goes
                            // on to the action, the same as when credits remain.
                            if (item.exists()) {
                                // Firebase returns whole numbers as Long, which this cast relies
                                // on.
                                val creditos = item.value as Long
                                // With fewer than 1 credit, it shows modal type 1, unlocks the
                                // form and stops. For example, 0 credits gives the modal and no
                                // save, while 3 credits reaches the when below.
                                if (creditos < 1){
                                    val titulo = getString(R.string.titulo_sugerencia_ver_publicidad)
                                    val mensaje = getString(R.string.mensaje_sugerencia_ver_publicidad, 2L)
                                    this@MemoriasMangaActivity.modalGenericoConAcciones.showModal(1, this@MemoriasMangaActivity,
                                        titulo, mensaje)
                                    setFormularioHabilitado(true)
                                    return
                                }
                            }
                            // With credits available, accionInicial ends here and accionGuardar
                            // runs guardarMemoria. guardarMemoria checks the form again and
                            // unlocks it on a validation failure.
                            when (accion) {
                                accionInicial -> return
                                accionGuardar -> guardarMemoria()
                            }
                        }

                        override fun onCancelled(error: DatabaseError) { }
                    }
                )
        }
    }

    /**
     * Gestiona el permiso de almacenamiento para permitir que la app pueda acceder
     * a las imagenes almacenadas del dispositivo.
     */
    fun solicitarPermisoImagen(){
        // The picker is available only after a manga has been chosen. abrirSelectorImagen repeats
        // this check with its own message.
        if (etNombreManga.length() == 0) {
            val mensaje = getString(R.string.error_anime_sin_seleccionar)
            AppUtils.showCustomToast(this, 1, mensaje, Gravity.BOTTOM, 0)
            return
        }

        /** Verificar si existe el permiso de almacenamiento otorgado. */
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Si se otorgó, lanza el selector de imagenes directamente.
            abrirSelectorImagen()
        } else {
            // Si no, solicita el permiso.
            permisoLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * Turns a date field's text into epoch milliseconds. The pendiente text gives null, meaning no
     * date. Any other text is parsed as dd/MM/yyyy in Locale.US, which resolves to midnight in the
     * device time zone.
     */
    fun parsearFecha(fechaStr: String): Long? {
        return when (fechaStr) {
            // The field shows the pendiente text when it was cleared or hidden by
            // aplicarEstadoLectura, so that date is stored as null.
            getString(R.string.pendiente) -> null  // Si es "Pendiente", no hay fecha
            else -> {
                val formato = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                lateinit var fecha: Date
                try {
                    fecha = formato.parse(fechaStr)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                fecha.time
            }
        }
    }

    /**
     * Validar el formulario y publicar la memoria de manera condicional.
     * La acción se enruta basándose en el valor de modoFormulario.
     */
    fun guardarMemoria() {
        // Both values are overwritten from validacionFinal below. The initial values are never
        // used.
        var campoConError: View? = null
        var idMensajeError = 0

        // Stays null when the name is empty or no source data exists. A null item makes the first
        // validation branch fire.
        var memoryItem: MemoryItem? = null

        // Requires a name, plus either a loaded catalog entry or a mode other than 1. For example,
        // add mode with memoriaCargada still null leaves memoryItem null, so the save fails with
        // seleccione_anime on the name field.
        if ((etNombreManga.text.isNotEmpty() && (memoriaCargada != null || modoFormulario != codigoEstadoInicial))) {

            // tiempoVisto is saved as fechaPublicacion, and its negative is saved as
            // fechaPublicacionNegativa.
            val tiempoVisto: Long
            var inicioVisualizacion: Long? = null

            // In update mode the stored watchedSeconds stays the publication time and the current
            // time becomes the edit date. In add mode the publication time is now and fechaEdicion
            // is null.
            if (modoFormulario == codigoSeleccionImagen){
                tiempoVisto = tblMemoriasActualizar.watchedSeconds
                inicioVisualizacion = System.currentTimeMillis()  // Fecha actual
            } else{
                tiempoVisto = System.currentTimeMillis()
            }

            /** Construir el nuevo objeto de memoria. */
            memoryItem = MemoryItem(
                nombreElemento = etNombreManga.text.toString(),
                genero = if (modoFormulario == 1) memoriaCargada!!.genero else tblMemoriasActualizar.tags,
                fechaEstreno = if (modoFormulario == 1) memoriaCargada!!.fechaPublicacion else tblMemoriasActualizar.timestamp,
                uriimagenVertical = if (modoFormulario == 1) memoriaCargada!!.uriimagenPortada else tblMemoriasActualizar.nickname,
                uriimagenHorizontal = uriImagenHorizontal.orEmpty(),
                uriimagenPersonalizada = uriImagenPersonalizada,
                tipoElemento = "Manga",
                calificacionPromedio = calificacionPromedio,
                opinionGeneral = if (etOpinionGeneral.length() == 0) null else etOpinionGeneral.text.trim().toString(),
                historia = if (etHistoria.length() == 0) null else etHistoria.text.trim().toString(),
                califHistoria = calificacionHistoria ?: rbHistoria.rating,
                personajes = if (etPersonajes.length() == 0) null else etPersonajes.text.trim().toString(),
                califPersonajes = calificacionPersonajes ?: rbPersonajes.rating,
                dibujo = if (etDibujo.length() == 0) null else etDibujo.text.trim().toString(),
                califDibujo = calificacionDibujo ?: rbDibujo.rating,
                notasPersonales = if (etNotasPersonales.text.toString().isEmpty()) null else etNotasPersonales.text.toString(),
                fechaInicio = parsearFecha(etFechaInicio.text.toString()),
                fechaFinalizacion = parsearFecha(etFechaFinalizacion.text.toString()),
                nombreUsuario = getUserName(this) ?: "",
                rangoUsuario = getUserRole(this),
                uidusuario = obtenerUidUsuario() ?: "",
                urifotoUsuario = "${getUserProvider(this)}",
                estado = when (etEstado.text.toString()) {
                    // Maps the state text back to a code, mirroring aplicarEstadoLectura: Leyendo
                    // gives 1, EmisionFinalizado gives 2, PorLeer gives 3, and any other text,
                    // including Abandonado, gives 4.
                    getString(R.string.estadoLeyendo) -> 1
                    getString(R.string.estadoEmisionFinalizado) -> 2
                    getString(R.string.estadoPorLeer) -> 3
                    else -> 4
                },
                fechaPublicacion = tiempoVisto,
                fechaPublicacionNegativa = - tiempoVisto,
                fechaEdicion = inicioVisualizacion,
                meGusta = if (modoFormulario == 1) 0 else tblMemoriasActualizar.season,
                cantComentarios = if (modoFormulario == 1) 0 else tblMemoriasActualizar.releaseYear,
                visitas = if (modoFormulario == 1) 0 else tblMemoriasActualizar.rating,
                visibilidad = if (swPublico.isChecked) "Publico" else "Privado",
                cantEpisodiosVolumenes = if (etTotalVolumenes.text.toString().trim().isEmpty()) 0 else etTotalVolumenes.text.toString().toInt(),
                episodioActual = if (etVolumenActual.length() == 0) 0 else etVolumenActual.text.toString().toInt(),
                nombreCreador = if (modoFormulario == 1) memoriaCargada!!.autor else tblMemoriasActualizar.discord,
                nombreCreador2 = if (modoFormulario == 1) memoriaCargada!!.autor2 else tblMemoriasActualizar.alias,
                urlimagenHorizontal = if (modoFormulario == 1) memoriaCargada!!.urlimagenHorizontal else tblMemoriasActualizar.notes,
                urlimagenHorizontalUsuario = if (etURLImagenPersonalizada.text.isEmpty()) null else etURLImagenPersonalizada.text.trim().toString()
            )
        }

        // The first matching branch decides the result: a field to mark (or null when only a toast
        // is shown) plus a string id, where 0 means every check passed. The checks run in this
        // order: name, base image, user identity, custom URL present, URL format, state, dates.
        val validacionFinal: Pair<View?, Int> = when {
            // Manga seleccionado
            etNombreManga.text.isEmpty() || memoryItem == null -> {
                // Covers both an empty name and a MemoryItem that could not be built, marking the
                // name field.
                etNombreManga to R.string.seleccione_anime
            }
            // uriimagenHorizontal comes from orEmpty(), so a null base image also fails here.
            memoryItem.uriimagenHorizontal == "" -> {
                AppUtils.showCustomToast(this, 1, getString(R.string.error_uri_imagen), Gravity.BOTTOM, 1)
                null to R.string.error_uri_imagen
            }
            // Identificacion de usuario
            memoryItem.uidusuario == "" || memoryItem.nombreUsuario == "" -> {
                // uid and user name fall back to "" when missing, so either missing value stops
                // the save with a toast and no marked field.
                AppUtils.showCustomToast(this, 1, getString(R.string.error_uid_usuario), Gravity.BOTTOM, 1)
                null to R.string.error_uid_usuario
            }
            // Nombre URL imagen.
            uriImagenPersonalizada != null && etURLImagenPersonalizada.text.isEmpty() ->{
                // A custom image needs a web URL in the visible field. An empty field marks it
                // with campo_no_puede_estar_vacio.
                val mensaje = getString(R.string.alerta_urlimagenpersonalizada_vacio)
                AppUtils.showCustomToast(this, 1, mensaje, Gravity.BOTTOM, 1)
                etURLImagenPersonalizada to R.string.campo_no_puede_estar_vacio
            }
            // Formato URL.
            uriImagenPersonalizada != null && etURLImagenPersonalizada.text.isNotEmpty() && !URLUtil.isValidUrl(etURLImagenPersonalizada.text.toString()) -> {
                val mensaje = getString(R.string.ingresar_direccion_web_valida)
                AppUtils.showCustomToast(this, 1, mensaje, Gravity.BOTTOM, 1)
                etURLImagenPersonalizada to R.string.ingresar_direccion_web_valida
            }
            // Estado de lectura.
            etEstado.length() == 0 ->{
                // The state field is filled only by aplicarEstadoLectura, through the bottom sheet
                // or the update-mode prefill, so an empty field means no state was chosen.
                val mensaje = getString(R.string.selecciona_estado_lectura_manga)
                AppUtils.showCustomToast(this, 1, mensaje, Gravity.BOTTOM, 1)
                etEstado to R.string.selecciona_estado_lectura_manga
            }
            // Fecha Inicio/Fin.
            etEstado.length() > 0 -> {
                // The dates needed depend on the state. Leyendo needs a start date, Finalizado and
                // Abandonado need a start date and then an end date, and any other state needs
                // none. For example, Abandonado with a start date and an end date still showing
                // pendiente marks etFechaFinalizacion.
                val estadoTexto = etEstado.text.toString()
                // Here an "empty" date field is one showing the pendiente text, not one with a
                // blank field.
                val fechaInicioVacia = etFechaInicio.text.toString() == getString(R.string.pendiente)
                val fechaFinalVacia = etFechaFinalizacion.text.toString() == getString(R.string.pendiente)

                when {
                    estadoTexto == getString(R.string.estadoLeyendo) && fechaInicioVacia ->{
                        val mensaje = getString(R.string.fecha_inicio_vacio)
                        AppUtils.showCustomToast(this, 1, mensaje, Gravity.BOTTOM, 1)
                        etFechaInicio to R.string.fecha_inicio_vacio
                    }
                    (estadoTexto == getString(R.string.estadoFinalizado) || estadoTexto == getString(R.string.estadoAbandonado)) && fechaInicioVacia ->{
                        val mensaje = getString(R.string.fecha_inicio_vacio)
                        AppUtils.showCustomToast(this, 1, mensaje, Gravity.BOTTOM, 1)
                        etFechaInicio to R.string.fecha_inicio_vacio
                    }
                    (estadoTexto == getString(R.string.estadoFinalizado) || estadoTexto == getString(R.string.estadoAbandonado)) && fechaFinalVacia ->{
                        val mensaje = getString(R.string.fecha_finalizacion_vacio)
                        AppUtils.showCustomToast(this, 1, mensaje, Gravity.BOTTOM, 1)
                        etFechaFinalizacion to R.string.fecha_finalizacion_vacio
                    }
                    else -> {null to 0}
                }
            }

            else -> {null to 0}  // ninguna validación disparada
        }

        // A non-null field marks the error on that EditText. Every non-null first value produced
        // above is an EditText, so the cast holds.
        campoConError  = validacionFinal.first
        idMensajeError = validacionFinal.second
        if (campoConError != null) (campoConError as EditText).error = getString(idMensajeError)
        // A non-zero id means failure even when no field was marked, as happens with the
        // toast-only branches.
        if (idMensajeError != 0) {
            // La validación falló, desbloquea el formulario y salir.
            setFormularioHabilitado(true)
            return
        }

        /** Sin conexión no se publica la memoria. */
        if (!AppUtils.isNetworkAvailable(this)) return
        // Mostrar spinner y congelar botones.
        setFormularioHabilitado(false)

        // This guard lets the compiler treat memoryItem as non-null. Validation has already
        // returned on a null item.
        if (memoryItem == null) return

        try {
            /** Publicar la memoria llamando al repositorio de Firebase. */
            val tipoOpinion: Int? = if (modoFormulario == 1) null else tblMemoriasActualizar.kind
            // The flag is true when the image was picked, replaced or deleted. For example,
            // deleting a stored image gives null != "x", which is true, while add mode with no
            // pick gives null == null, which is false.
            val cambioImagenPersonalizada: Boolean = uriImagenPersonalizada != uriImagenPersonalizadaOriginal

            // stateListenerClass goes along with the item. In onCreate this activity registered as
            // the listener on its next node, and onStateChanged3 then closes the screen without
            // the modal.
            repositorio.addItem(this@MemoriasMangaActivity, memoryItem, tipoOpinion, cambioImagenPersonalizada, stateListenerClass)

        } catch (e: Exception) {
            // Exceptions are only printed to standard output. setFormularioHabilitado(true) is not
            // called on this path.
            System.out.println(e.message)
        }
    }

    /**
     * Prefills add mode from memoriaCargada and does nothing when it is null.
     */
    fun cargarDatosMemoria() {
        memoriaCargada?.let { animeSeleccionado ->
            // Rellenar los campos de texto del formulario.
            etNombreManga.setText(animeSeleccionado.nombre)
            // The catalog's horizontal image becomes the base image that guardarMemoria stores and
            // validates.
            uriImagenHorizontal = animeSeleccionado.uriimagenHorizontal
            // Any earlier custom pick is dropped and the URL field is hidden, so the new manga
            // starts with only its own image.
            uriImagenPersonalizada = null
            setUrlImagenPersonalizadaVisible(false)
            Glide.with(this)
                .load(animeSeleccionado.uriimagenHorizontal)
                .error(R.drawable.fondo_por_defecto)
                .into(ivImagenHorizontal)
            // A null volume count leaves the field blank, which guardarMemoria saves as 0.
            etTotalVolumenes.text = if (animeSeleccionado.volumenes != null) SpannableStringBuilder(animeSeleccionado.volumenes.toString()) else SpannableStringBuilder("")
        }
    }

    /**
     * Shows a one-time hint before the date picker opens, or goes straight to the picker once the
     * hint is turned off.
     */
    fun mostrarSugerenciaFechas(campoFecha: EditText) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)

        // The preference defaults to true, so the hint keeps appearing until the modal callback
        // stores false.
        val mostrar = prefs.getBoolean("prefSugerenciaFechasSinRecordar", true)

        if (mostrar) {
            // The callback given to ModalDialogAdapter stores false and opens the picker for the
            // same field.
            val modalSugerencia = ModalDialogAdapter { _ ->
                prefs.edit()
                    .putBoolean("prefSugerenciaFechasSinRecordar", false)
                    .apply()

                mostrarSelectorFecha(campoFecha)
            }
            val titulo = getString(R.string.titulo_sugerencia_fechas_sin_recordar)
            val mensaje = getString(R.string.mensaje_fechas_sin_recordar)

            // Modal type 17 is used with the date hint's title and message.
            modalSugerencia.showModal(17, this@MemoriasMangaActivity, titulo, mensaje)

        } else {
            mostrarSelectorFecha(campoFecha)
        }
    }

    /**
     * Reads the stored user text under USER_INFO ("" when absent) and turns it into a
     * LoginUserInfoFb with newInstanceOf. The uid is returned, or null when that conversion yields
     * null.
     */
    fun obtenerUidUsuario() : String?{
        val prefs = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
        val userPrefsJson = prefs.getString("USER_INFO", "")
        val userPrefs = newInstanceOf(LoginUserInfoFb::class.java, userPrefsJson)
        return userPrefs?.uid
    }

    /**
     * Opens the image picker only after a manga name exists. The result comes back in
     * imagenLauncher.
     */
    fun abrirSelectorImagen() {
        if (etNombreManga.length() == 0) {
            val mensaje = getString(R.string.error_manga_sin_seleccionar)
            AppUtils.showCustomToast(this, 1, mensaje, Gravity.BOTTOM, 0)
            return
        }

        // Android versions before KitKat use ACTION_GET_CONTENT. Newer ones use
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE, so only items that can be opened are
        // offered.
        val intent: Intent
        // Preparar Intent para abrir un selector de archivos/imágenes
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Forma antigua (para versiones anteriores a Android 4.4)
            intent = Intent().apply {
                action = Intent.ACTION_GET_CONTENT
            }
        } else {
            // Forma moderna (KitKat en adelante)
            intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
            }
        }
        // Tipo de archivo a seleccionar: cualquier imagen
        intent.type = "image/*"

        /** Guardar el código de la solicitud de imagen horizontal. */
        ultimaSolicitudImagen = codigoSeleccionImagen

        // The chooser title comes from seleccione_imagen. ultimaSolicitudImagen was set to 2 just
        // before this, so the result takes the image branch.
        imagenLauncher.launch(Intent.createChooser(intent, getString(R.string.seleccione_imagen)))
    }

    /**
     * Opens a DatePickerFragment on the field's current date. MangaDatePickerListener receives the
     * field and this activity.
     */
    fun mostrarSelectorFecha(campoFecha: EditText) {
        val theme = DatePickerFragment.DEFAULT_THEME
        val listener = MangaDatePickerListener(campoFecha, this)

        var fechaSeleccionada: Long? = null

        // An empty field or one showing pendiente gives no initial date, so the picker opens on
        // today.
        if (campoFecha.length() != 0 && campoFecha.text.toString() != getString(R.string.pendiente)) {
            // Convertir String a Date y luego a timestamp en milisegundos
            val formato = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            lateinit var fecha: Date
            try {
                fecha = formato.parse(campoFecha.text.toString())
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            fechaSeleccionada = fecha.time
        }

        val datePicker = DatePickerFragment().apply {
            this.initialDate = fechaSeleccionada  // Mostrar la fecha si está ingresada; si no, muestra hoy
            this.dateSetListener = listener
            // With isCancelable false, a back press or an outside touch does not dismiss the
            // picker.
            this.isCancelable = false
        }

        datePicker.show(supportFragmentManager, "datePicker")
    }


    /**
     * Order matters here. The modal adapter has to exist before verificarCreditosAccion and finish
     * can use it, and the saved stored scores are assigned only after the bars, whose listeners
     * clear them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.agregar_memorias_manga)

        // The up arrow goes to onOptionsItemSelected, then onBackPressed, and ends in the
        // overridden finish, which asks for confirmation.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Carga del anuncio bonificado
        val sharedPref = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
        // A missing or null role counts as "Básico".
        val rolObtenidoPrefs = sharedPref.getString("USER_ROL", "Básico") ?: "Básico"

        // The rewarded ad is requested only for "Básico" and "Plus" roles.
        // MemoriasMangaAdLoadCallback receives this activity.
        if (rolObtenidoPrefs == "Básico" || rolObtenidoPrefs == "Plus") {
            val adRequest = AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build()
            RewardedAd.load(this, getString(R.string.video_id), adRequest, MemoriasMangaAdLoadCallback(this))
        }

        // The adapter's action handler is MemoriasMangaRewardedAdHandler. Both the no-credits
        // modal and the exit modal go through this instance.
        modalGenericoConAcciones = ModalDialogAdapter(MemoriasMangaRewardedAdHandler(this))
        verificarCreditosAccion(accionInicial)

        etNombreManga.setOnClickListener(MultiScreenClickListener(this@MemoriasMangaActivity, 3))

        ibtnBuscarManga.setOnClickListener(ActionClickListener2(6, this@MemoriasMangaActivity))

        // Changing the image goes through the storage permission first and then the picker.
        clEditarImagen.setOnClickListener {
            solicitarPermisoImagen()
        }

        // Deleting the custom image restores the base image in the preview, clears and hides the
        // URL field, and hides this control. The next save then compares null with the original.
        clBorrarImagen.setOnClickListener {
            // Remover selección de imagen personalizada.
            uriImagenPersonalizada = null

            // Restaurar la imagen por defecto.
            Glide.with(this)
                .load(uriImagenHorizontal)
                .error(R.drawable.fondo_por_defecto)
                .into(ivImagenHorizontal)

            // Limpiar el campo URL.
            etURLImagenPersonalizada.text.clear()

            setUrlImagenPersonalizadaVisible(false)
            setBotonBorrarImagenVisible(false)
        }

        // Both date fields open the one-time hint or the picker. Neither is typed into directly.
        etFechaInicio.setOnClickListener {
            mostrarSugerenciaFechas(etFechaInicio)
        }

        etFechaFinalizacion.setOnClickListener {
            mostrarSugerenciaFechas(etFechaFinalizacion)
        }

        // Clearing writes the pendiente text, which parsearFecha turns into null and validation
        // treats as a missing date.
        ivClearFechaInicio.setOnClickListener {
            // Establecer como pendiente (sin fecha)
            val fechaPendiente = getString(R.string.pendiente)
            etFechaInicio.setText(fechaPendiente)
        }

        ivClearFechaFin.setOnClickListener {
            // Establecer como pendiente (sin fecha)
            val fechaPendiente = getString(R.string.pendiente)
            etFechaFinalizacion.setText(fechaPendiente)
        }


        // Checking the private switch unchecks the public one. Only swPublico is read at save, so
        // the switch states, not the message text, decide what is stored.
        swPrivado.setOnClickListener {
            if (swPrivado.isChecked) setVisibilidadPublica(false)
            setVisibilidadPrivada(swPrivado.isChecked)
        }

        // Only the public switch and the message change here. swPrivado keeps its state.
        swPublico.setOnClickListener {
            setVisibilidadPublica(swPublico.isChecked)
        }

        // RatingBar listeners also fire when rating is set from code, so every rating assignment
        // in this activity ends in onCalificacionCambiada.
        rbHistoria.setOnRatingBarChangeListener { _, rating, _ ->
            onCalificacionCambiada(rbHistoria, rating)
        }

        rbPersonajes.setOnRatingBarChangeListener { _, rating, _ ->
            onCalificacionCambiada(rbPersonajes, rating)
        }

        rbDibujo.setOnRatingBarChangeListener { _, rating, _ ->
            onCalificacionCambiada(rbDibujo, rating)
        }

        // actualizarCalificacionPromedio writes rbPromedio.rating, which calls this listener
        // again. The second pass writes the same value, so the listener does not fire a third
        // time, and a value dragged by the user is replaced by the computed average.
        rbPromedio.setOnRatingBarChangeListener { _, rating, _ ->
            onCalificacionCambiada(rbPromedio, rating)
        }

        // Menos volúmenes leídos
        ivCapActualDown.setOnClickListener(ClickHandler(6, this@MemoriasMangaActivity))

        // Más volúmenes leídos
        ivCapActualUp.setOnClickListener(ViewClickDispatcher(6, this@MemoriasMangaActivity))

        // The info icon beside the total count gets its own listener instance, built the same way
        // as the steppers.
        ibtnInfoTotalCapitulos.setOnClickListener(SwitchClickListener2(6, this@MemoriasMangaActivity))

        // Menos total de volúmenes
        ivTotalCapitulosDown.setOnClickListener(SwitchClickListener3(6, this@MemoriasMangaActivity))
        // Más total de volúmenes
        ivTotalCapitulosUp.setOnClickListener(ClickHandler2(5, this@MemoriasMangaActivity))

        // Each icon opens its rating helper through imagenLauncher; the score comes back in ActivityResultHandler.
        ivCalifHistoria.setOnClickListener(SwitchClickListener4(5, this@MemoriasMangaActivity))
        // The scores chosen with these helpers come back through imagenLauncher.
        ivCalifPersonajes.setOnClickListener(ClickRouter2(4, this@MemoriasMangaActivity))
        ivCalifDibujo.setOnClickListener(ActionClickListener(4, this@MemoriasMangaActivity))

        // 1. Crear BottomSheetDialog
        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(R.layout.bsd_estado_visualizacion_manga)

        // 2. Referenciar TextViews del BottomSheet
        val tvLeyendo = bottomSheetDialog.findViewById<TextView>(R.id.tvLeyendo)
        val tvFinalizado = bottomSheetDialog.findViewById<TextView>(R.id.tvFinalizado)
        val tvPorLeer = bottomSheetDialog.findViewById<TextView>(R.id.tvPorLeer)
        val tvAbandonado = bottomSheetDialog.findViewById<TextView>(R.id.tvAbandonado)
        val ivCancelar = bottomSheetDialog.findViewById<ImageView>(R.id.ivCancelarEstadoVisualizacion)

        // 3. Listeners de cada TextView
        tvLeyendo?.setOnClickListener {
            // These codes (1 Leyendo, 2 Finalizado, 3 Por leer, 4 Abandonado) match the codes
            // guardarMemoria derives from the state text.
            aplicarEstadoLectura(1)
            bottomSheetDialog.dismiss()
        }

        tvFinalizado?.setOnClickListener {
            aplicarEstadoLectura(2)
            bottomSheetDialog.dismiss()
        }

        tvPorLeer?.setOnClickListener {
            aplicarEstadoLectura(3)
            bottomSheetDialog.dismiss()
        }

        tvAbandonado?.setOnClickListener {
            aplicarEstadoLectura(4)
            bottomSheetDialog.dismiss()
        }

        // Cancelling closes the sheet and leaves the current state and dates unchanged.
        ivCancelar?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // Tapping the state field opens the sheet, which is the only way the user sets the reading
        // state.
        etEstado.setOnClickListener {
            bottomSheetDialog.show()
        }

        // Update mode: modoFormulario equals 2 and tblMemoriasActualizar supplies every stored
        // value.
        if ( modoFormulario == codigoSeleccionImagen) {
            /** Agregar como título de la barra de herramientas el nombre del manga seleccionado para editar la memoria. */
            supportActionBar?.title = tblMemoriasActualizar.name
            supportActionBar?.subtitle = getString(R.string.modificar_memorias)

            /** Ocultar el campo de búsqueda y el botón de búsqueda manual. */
            etNombreManga.visibility = View.GONE
            ibtnBuscarManga.visibility = View.GONE
            // Ocultar la etiqueta del nombre del manga.
            tvLabelNombreManga.visibility = View.GONE

            /** Guardar referencia con información del diario para guardar posteriormente. */
            val animeSeleccionado = tblMemoriasActualizar
            etNombreManga.setText(animeSeleccionado.name)

            // A stored status value means a custom image exists. Its web URL comes from
            // description, and both the URL field and the delete control are shown.
            if (animeSeleccionado.status != null) {
                val description = animeSeleccionado.description
                if (description != null) { etURLImagenPersonalizada.setText(description) }
                setUrlImagenPersonalizadaVisible(true)
                // Mostrar el botón para borrar imagen.
                setBotonBorrarImagenVisible(true)
            }

            // The base image comes from avatar and the custom image from status. The copy kept in
            // the Original field lets a later save detect a changed image.
            uriImagenHorizontal = animeSeleccionado.avatar
            uriImagenPersonalizada = animeSeleccionado.status // Va en el campo uri
            uriImagenPersonalizadaOriginal = uriImagenPersonalizada
            // The preview shows the custom image when one exists and the base image otherwise,
            // with a cross-fade.
            Glide.with(this)
                .load(animeSeleccionado.status ?: animeSeleccionado.avatar)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(ivImagenHorizontal)

            // Inicializar opiniones.
            if (animeSeleccionado.url != null) {
                // Stored texts come from differently named UserProfile fields: url fills the
                // general opinion, imageUrl fills historia, type fills personajes, source fills
                // dibujo and region fills the notes. A null value leaves the field as it is.
                etOpinionGeneral.setText(animeSeleccionado.url)
            }

            if (animeSeleccionado.imageUrl != null) {
                etHistoria.setText(animeSeleccionado.imageUrl)
            }

            if (animeSeleccionado.type != null) {
                etPersonajes.setText(animeSeleccionado.type)
            }

            if (animeSeleccionado.source != null) {
                etDibujo.setText(animeSeleccionado.source)
            }
            // Inicializar notas personales.
            if (animeSeleccionado.region != null) {
                etNotasPersonales.setText(animeSeleccionado.region)
            }
            // Inicializar calificaciones por categoría.
            rbHistoria.rating = animeSeleccionado.popularity
            rbPersonajes.rating = animeSeleccionado.progress
            rbDibujo.rating = animeSeleccionado.weight
            // For a stored 1.0 the legend is refreshed explicitly. This covers a bar that already
            // showed 1.0, where setting the same value fires no listener.
            if (animeSeleccionado.popularity == 1.0f) onCalificacionCambiada(rbHistoria, 1.0f)
            if (animeSeleccionado.progress == 1.0f) onCalificacionCambiada(rbPersonajes, 1.0f)
            if (animeSeleccionado.weight == 1.0f) onCalificacionCambiada(rbDibujo, 1.0f)
            // The bars hold half stars; the stored scores are kept until the user moves their bar.
            calificacionHistoria = animeSeleccionado.popularity
            calificacionPersonajes = animeSeleccionado.progress
            calificacionDibujo = animeSeleccionado.weight

            // Inicializar fecha de inicio y de finalización.
            animeSeleccionado.createdAt?.let {
                // createdAt and updatedAt are epoch milliseconds. They are shown as
                // day/month/year, and a null value leaves the field's layout text.
                val date = Date(it.toLong())
                val formatter = SimpleDateFormat(" dd/MM/yyyy", Locale.US)
                etFechaInicio.setText(formatter.format(date))
            }

            animeSeleccionado.updatedAt?.let {
                val date = Date(it.toLong())
                val formatter = SimpleDateFormat(" dd/MM/yyyy", Locale.US)
                etFechaFinalizacion.setText(formatter.format(date))
            }

            // Inicializar volumen actual y total de volúmenes.
            etVolumenActual.setText(if (animeSeleccionado.level != null) SpannableStringBuilder(animeSeleccionado.level.toString()) else SpannableStringBuilder(""))
            // level fills the current volume and rank fills the total. A null value gives a blank
            // field, which is saved as 0.
            etTotalVolumenes.setText(if (animeSeleccionado.rank != null) SpannableStringBuilder(animeSeleccionado.rank.toString()) else SpannableStringBuilder(""))

            // Estado (leyendo, finalizado, etc.)
            aplicarEstadoLectura(animeSeleccionado.episodes)

            // Configurar el tipo de visibilidad.
            if (animeSeleccionado.privacy == "Publico") {
                // Only the exact text "Publico" restores public visibility. Any other value,
                // including null, restores private.
                setVisibilidadPublica(true)
                setVisibilidadPrivada(false)
            } else {
                setVisibilidadPublica(false)
                setVisibilidadPrivada(true)
            }

            // Hashtags are coloured once, when the stored texts load.
            etOpinionGeneral.resaltarHashtags()
            etHistoria.resaltarHashtags()
            etDibujo.resaltarHashtags()

            // Focus goes to the general opinion field for editing.
            etOpinionGeneral.requestFocus()
        } else {
            // Add mode sets the title and copies the catalog entry, if one was chosen.
            supportActionBar?.title = getString(R.string.agregar_memorias)
            cargarDatosMemoria()
        }

        // The banner ad is loaded only for "Básico". Every other role hides it.
        val sharedPref2 = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE)
        val rolObtenido = sharedPref2.getString("USER_ROL", "Básico") ?: "Básico"
        if (rolObtenido != "Básico") {
            bannerView.visibility = View.GONE
        } else {
            bannerView.loadAd(AdRequest.Builder().build())
        }

        // The repositories are created only here, after the form has been set up. guardarMemoria
        // uses repositorio, and the initial credit check never reaches it.
        repositorio = OpinionSaver()
        repositorioAlterno = SocialActions()
        stateListenerClass = ActivityStateNode()
        // Registers this activity as the listener of the node's next element, which is how
        // onStateChanged3 is reached.
        stateListenerClass.getOrCreateNext().listener = this

        // prefPrivadoDefecto is false when it has never been saved.
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // Lee el valor guardado, 'false' es el valor por defecto.
        val esPrivadoPorDefecto = prefs.getBoolean("prefPrivadoDefecto", false)

        // Applied only when adding, so an edited memory keeps its stored visibility.
        if (esPrivadoPorDefecto && modoFormulario != 2) {
            setVisibilidadPublica(false)
            setVisibilidadPrivada(true)
        }

        // The initial average uses the stored scores in update mode and the bars' values
        // otherwise.
        actualizarCalificacionPromedio()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Configura el botón "Home" (volver a principal).
        if (id == android.R.id.home) {
            // onBackPressed ends in the overridden finish, so the up arrow also asks before
            // leaving.
            onBackPressed()
        } else if (id == R.id.miGuardar) {
            // The role is read again from SHARED_USER_INFO, with "Básico" when absent.
            val rolObtenido = getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_ROL", "Básico") ?: "Básico"
            // Si se está agregando con cuenta Básica
            // se verifica si se requiere bloquear el formulario y/o mostrar el mensaje.
            if (rolObtenido != "Básico" || MemoriasAnimeActivity.modoEdicion == codigoSeleccionImagen) {
                guardarMemoria()
            } else {
                verificarCreditosAccion(accionGuardar)
            }
        }
        // The superclass result is returned even for the items handled above.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Recalcula y actualiza el rating promedio general del item.
     */
    fun actualizarCalificacionPromedio() {
        // A stored score wins over its bar until the user moves that bar.
        val historia = calificacionHistoria ?: rbHistoria.rating
        val personajes = calificacionPersonajes ?: rbPersonajes.rating
        val dibujo = calificacionDibujo ?: rbDibujo.rating

        // For example, 4 + 3.5 + 3 = 10.5, and 10.5 / 3 = 3.5.
        calificacionPromedio = (historia + personajes + dibujo) / 3f

        // The fractional part of the mean decides how many stars are shown.
        val decimales = calificacionPromedio % 1
        // Rounds down to a half-star step and never up to the next whole star. For example, 3.83
        // has a fraction of 0.83, which is at least 0.5, giving 3.5, while 3.33 gives 3.0. The
        // BigDecimal values are built from decimal strings, so the comparison uses the printed
        // decimals.
        val estrellasVisibles = if (BigDecimal(decimales.toString()) >= BigDecimal(0.5.toString())) calificacionPromedio.toInt() + 0.5f else calificacionPromedio.toInt().toFloat()
        // This assignment fires rbPromedio's listener, which refreshes the average legend.
        rbPromedio.rating = estrellasVisibles

        // The label shows the mean on a 0–10 scale with at most one decimal. For example, 3.5
        // shows "7", and 3.8333 × 2 = 7.6667 shows "7.7".
        tvCalificacionPromedioManga.text = DecimalFormat("#.#").format(calificacionPromedio * 2)
    }

    /**
     * Muestra en un TextView la leyenda según la calificación.
     * @param view TextView que mostrará el puntaje descriptivo.
     * @param rating Nivel de calificación (0 a 5 estrellas).
     */
    fun mostrarLeyendaCalificacion(view: TextView, rating: Float) {
        // Each branch sets the legend text and evaluates to a color resource, which is then
        // applied to the text. Only exact half steps from 0 to 4.5 are matched, and any other
        // value falls to the else branch with the level-5 text and color.
        val textoAje = when (view) {
            tvLeyendaPuntajeHistoria -> {
                when (rating) {
                    // For example, a history rating of 2.5 shows historia_25 in color _25.
                    0f -> { view.text = getString(R.string.historia_0); R.color._0 }
                    0.5f -> { view.text = getString(R.string.historia_05); R.color._05 }
                    1f -> { view.text = getString(R.string.historia_1); R.color._1 }
                    1.5f -> { view.text = getString(R.string.historia_15); R.color._15 }
                    2f -> { view.text = getString(R.string.historia_2); R.color._2 }
                    2.5f -> { view.text = getString(R.string.historia_25); R.color._25 }
                    3f -> { view.text = getString(R.string.historia_3); R.color._3 }
                    3.5f -> { view.text = getString(R.string.historia_35); R.color._35 }
                    4f -> { view.text = getString(R.string.historia_4); R.color._4 }
                    4.5f -> { view.text = getString(R.string.historia_45); R.color._45 }
                    else -> { view.text = getString(R.string.historia_5); R.color._5 }
                }
            }
            tvLeyendaPuntajePersonajes -> {
                when (rating) {
                    0f -> { view.text = getString(R.string.personajes_0); R.color._0 }
                    0.5f -> { view.text = getString(R.string.personajes_05); R.color._05 }
                    1f -> { view.text = getString(R.string.personajes_1); R.color._1 }
                    1.5f -> { view.text = getString(R.string.personajes_15); R.color._15 }
                    2f -> { view.text = getString(R.string.personajes_2); R.color._2 }
                    2.5f -> { view.text = getString(R.string.personajes_25); R.color._25 }
                    3f -> { view.text = getString(R.string.personajes_3); R.color._3 }
                    3.5f -> { view.text = getString(R.string.personajes_35); R.color._35 }
                    4f -> { view.text = getString(R.string.personajes_4); R.color._4 }
                    4.5f -> { view.text = getString(R.string.personajes_45); R.color._45 }
                    else -> { view.text = getString(R.string.personajes_5); R.color._5 }
                }
            }
            tvLeyendaPuntajeDibujo -> {
                when (rating) {
                    0f -> { view.text = getString(R.string.dibujo_0); R.color._0 }
                    0.5f -> { view.text = getString(R.string.dibujo_05); R.color._05 }
                    1f -> { view.text = getString(R.string.dibujo_1); R.color._1 }
                    1.5f -> { view.text = getString(R.string.dibujo_15); R.color._15 }
                    2f -> { view.text = getString(R.string.dibujo_2); R.color._2 }
                    2.5f -> { view.text = getString(R.string.dibujo_25); R.color._25 }
                    3f -> { view.text = getString(R.string.dibujo_3); R.color._3 }
                    3.5f -> { view.text = getString(R.string.dibujo_35); R.color._35 }
                    4f -> { view.text = getString(R.string.dibujo_4); R.color._4 }
                    4.5f -> { view.text = getString(R.string.dibujo_45); R.color._45 }
                    else -> { view.text = getString(R.string.dibujo_5); R.color._5 }
                }
            }
            else -> { // Promedio
                // Any view other than the three category legends gets the average texts.
                // onCalificacionCambiada passes tvLeyendaPromedio here.
                when (rating) {
                    0f -> { view.text = getString(R.string.promedio_0); R.color._0 }
                    0.5f -> { view.text = getString(R.string.promedio_05); R.color._05 }
                    1f -> { view.text = getString(R.string.promedio_1); R.color._1 }
                    1.5f -> { view.text = getString(R.string.promedio_15); R.color._15 }
                    2f -> { view.text = getString(R.string.promedio_2); R.color._2 }
                    2.5f -> { view.text = getString(R.string.promedio_25); R.color._25 }
                    3f -> { view.text = getString(R.string.promedio_3); R.color._3 }
                    3.5f -> { view.text = getString(R.string.promedio_35); R.color._35 }
                    4f -> { view.text = getString(R.string.promedio_4); R.color._4 }
                    4.5f -> { view.text = getString(R.string.promedio_45); R.color._45 }
                    else -> { view.text = getString(R.string.promedio_5); R.color._5 }
                }
            }
        }
        // Color según la calificación.
        view.setTextColor(ContextCompat.getColor(this, textoAje))
    }

    /**
     * Resalta todas las etiquetas precedidas por '#' en un EditText.
     */
    fun EditText.resaltarHashtags() {
        // The text is rebuilt from its plain characters, which drops any earlier spans, and every
        // match is coloured fresh.
        val spannable = SpannableStringBuilder(this.text.toString())
        // A tag is '#' followed by ASCII letters, digits, '_' or '-'. For example, "#acción"
        // colours only "#acci", because 'ó' ends the match.
        val matcher = Pattern.compile("#([A-Za-z0-9_-]+)").matcher(spannable)
        while (matcher.find()) {
            // Each span covers one whole match, '#' included, in colorAccent.
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this@MemoriasMangaActivity, R.color.colorAccent)),
                matcher.start(),
                matcher.end(),
                0
            )
        }
        // The field's content is replaced with the coloured copy.
        this.setText(spannable)
    }

    /**
     * Mostrar un botón para permitir eliminar una imagen personalizada.
     */
    fun setBotonBorrarImagenVisible(visible: Boolean) {
        // The control is shown whenever a custom image is set and hidden when it is deleted.
        clBorrarImagen.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Mostrar un campo de texto para permitir imagenes web personalizadas.
     */
    fun setUrlImagenPersonalizadaVisible(visible: Boolean) {
        // The URL field is visible only while a custom image is present or being edited.
        clURLImagenPersonalizada.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Sets the state text and shows or hides the date and volume blocks. Dates that become hidden
     * are reset to pendiente, so validation ignores them and they are saved as null. Codes 2 and 3
     * return early with the volume controls hidden. Codes 1 and 4 fall through and show them. Any
     * other code, such as 0, changes nothing, which leaves etEstado for validation to flag.
     */
    fun aplicarEstadoLectura(estado: Int) {
        when (estado) {
            1 -> { // Leyendo
                etEstado.setText(getString(R.string.estadoLeyendo))
                clFechaInicio.visibility = View.VISIBLE
                clFechaFinalizacion.visibility = View.GONE
                // Leyendo has no end date, so a previously entered one is reset to pendiente.
                etFechaFinalizacion.setText(getString(R.string.pendiente))
            }
            2 -> { // Finalizado
                etEstado.setText(getString(R.string.estadoEmisionFinalizado))
                // Finalizado and Abandonado share the end-date block with different labels.
                tvLabelFinVisualizacion.setText(getString(R.string.fecha_fin_lectura_manga))
                clFechaInicio.visibility = View.VISIBLE
                clFechaFinalizacion.visibility = View.VISIBLE
                setCapitulosVisibles(false)  // Ocultar en finalizado
                return
            }
            3 -> { // Por Leer
                etEstado.setText(getString(R.string.estadoPorLeer))
                clFechaInicio.visibility = View.GONE
                // Por leer hides and resets both dates.
                etFechaInicio.setText(getString(R.string.pendiente))
                clFechaFinalizacion.visibility = View.GONE
                etFechaFinalizacion.setText(getString(R.string.pendiente))
                setCapitulosVisibles(false)  // Ocultar en por leer
                return
            }
            4 -> { // Abandonado
                etEstado.setText(getString(R.string.estadoAbandonado))
                tvLabelFinVisualizacion.setText(getString(R.string.fecha_abandonaste_manga))
                clFechaInicio.visibility = View.VISIBLE
                clFechaFinalizacion.visibility = View.VISIBLE
            }
            else -> return
        }
        // Only Leyendo and Abandonado reach this point, so only they show the volume counters.
        setCapitulosVisibles(true)  // Mostrar en leyendo y abandonado
    }

    /**
     * Shows or hides every label, field and stepper of the current and total volume counters
     * together.
     */
    fun setCapitulosVisibles(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        tvLabelCapituloActual.visibility = visibility
        etVolumenActual.visibility = visibility
        ivCapActualDown.visibility = visibility
        ivCapActualUp.visibility = visibility
        tvLabelTotalCapitulos.visibility = visibility
        ibtnInfoTotalCapitulos.visibility = visibility
        etTotalVolumenes.visibility = visibility
        ivTotalCapitulosUp.visibility = visibility
        ivTotalCapitulosDown.visibility = visibility
    }

    /**
     * Aquí se controla la lógica cuando se presiona una calificación para una categoría.
     * view      Instancia de la calificación (RatingBar) que cambió de puntuación.
     *     rating    Calificación obtenida.
     */
    fun onCalificacionCambiada(view: RatingBar, rating: Float) {
        // Touching a category bar drops its stored score, so the bar value counts from now on. It
        // also moves focus to that category's text and updates its legend.
        when (view) {
            rbHistoria -> {
                calificacionHistoria = null
                etHistoria.requestFocus()
                mostrarLeyendaCalificacion(tvLeyendaPuntajeHistoria, rating)
            }
            rbPersonajes -> {
                calificacionPersonajes = null
                etPersonajes.requestFocus()
                mostrarLeyendaCalificacion(tvLeyendaPuntajePersonajes, rating)
            }
            rbDibujo -> {
                calificacionDibujo = null
                etDibujo.requestFocus()
                mostrarLeyendaCalificacion(tvLeyendaPuntajeDibujo, rating)
            }
            // rbPromedio only updates its legend. Its rating is overwritten by the recalculation
            // that follows.
            rbPromedio -> {
                mostrarLeyendaCalificacion(tvLeyendaPromedio, rating)
            }
        }
        // Runs for every bar change. For rbPromedio, the recalculation writes back the computed
        // stars.
        actualizarCalificacionPromedio()
    }

    /**
     * Aplica la configuración de modo privado en la memoria.
     */
    fun setVisibilidadPrivada(estadoSwitch: Boolean) {
        // The message label is shared with setVisibilidadPublica, so whichever call runs last sets
        // its text. Setting isChecked from code does not fire the click listeners.
        swPrivado.isChecked = estadoSwitch
        tvMensajeTipoVisibilidad.text =
            if (estadoSwitch) getString(R.string.menaje_tipo_visibilidad_privado)
            else getString(R.string.menaje_tipo_visibilidad_publico)
    }

    /**
     * Aplica la configuración de modo público en la memoria.
     */
    fun setVisibilidadPublica(estadoSwitch: Boolean) {
        // For example, setVisibilidadPublica(true) followed by setVisibilidadPrivada(false) leaves
        // the public message either way.
        swPublico.isChecked = estadoSwitch
        tvMensajeTipoVisibilidad.text =
            if (estadoSwitch) getString(R.string.menaje_tipo_visibilidad_publico)
            else getString(R.string.menaje_tipo_visibilidad_privado)
    }

    /**
     * Until salidaConfirmada is true, finishing shows modal type 6 and keeps the screen open.
     * finishViaActivity bypasses this check.
     */
    override fun finish() {
        if (!salidaConfirmada) {
            val titulo = getString(R.string.titulo_salir_memorias)
            val mensaje = getString(R.string.mensaje_salir_memorias)
            modalGenericoConAcciones.showModal(
                6, this@MemoriasMangaActivity,
                titulo, mensaje
            )
        } else super.finish()
    }

    /** Permite interactuar con la barra de acción (ActionBar) definida en el archivo guardar_menu.xml */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The save item's title is coloured with colorAccent across its whole length.
        menuInflater.inflate(R.menu.guardar_menu, menu)
        if (menu != null) {
            val item = menu.findItem(R.id.miGuardar)
            val titulo = SpannableString(item.title)
            titulo.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), 0, titulo.length, 0)
            item.title = titulo
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The flag has to be set before finish(), or the override would show the modal again.
     */
    override fun onStateChanged3() {
        /** Confirma la salida de la activity y cierra inmediatamente. */
        salidaConfirmada = true
        finish()
    }
}

// Views of layout agregar_memorias_manga, looked up by id (the Gradle build made these from kotlinx.android.synthetic)
private val MemoriasMangaActivity.bannerView: AdView get() = findViewById(R.id.bannerView)
/**
 * Each getter runs findViewById on every access and keeps nothing. These properties are private to
 * this file, so code elsewhere uses findVistaCacheada or findCachedView.
 */
private val MemoriasMangaActivity.clBorrarImagen: ConstraintLayout get() = findViewById(R.id.clBorrarImagen)
private val MemoriasMangaActivity.clEditarImagen: ConstraintLayout get() = findViewById(R.id.clEditarImagen)
private val MemoriasMangaActivity.clFechaFinalizacion: ConstraintLayout get() = findViewById(R.id.clFechaFinalizacion)
private val MemoriasMangaActivity.clFechaInicio: ConstraintLayout get() = findViewById(R.id.clFechaInicio)
private val MemoriasMangaActivity.clURLImagenPersonalizada: ConstraintLayout get() = findViewById(R.id.clURLImagenPersonalizada)
private val MemoriasMangaActivity.etDibujo: EditText get() = findViewById(R.id.etDibujo)
/**
 * Holds the state text, which guardarMemoria matches against the estado string resources.
 */
private val MemoriasMangaActivity.etEstado: EditText get() = findViewById(R.id.etEstado)
private val MemoriasMangaActivity.etFechaFinalizacion: EditText get() = findViewById(R.id.etFechaFinalizacion)
private val MemoriasMangaActivity.etFechaInicio: EditText get() = findViewById(R.id.etFechaInicio)
private val MemoriasMangaActivity.etHistoria: EditText get() = findViewById(R.id.etHistoria)
/**
 * Must hold a name before images can be picked or a save can pass validation.
 */
private val MemoriasMangaActivity.etNombreManga: EditText get() = findViewById(R.id.etNombreManga)
private val MemoriasMangaActivity.etNotasPersonales: EditText get() = findViewById(R.id.etNotasPersonales)
private val MemoriasMangaActivity.etOpinionGeneral: EditText get() = findViewById(R.id.etOpinionGeneral)
private val MemoriasMangaActivity.etPersonajes: EditText get() = findViewById(R.id.etPersonajes)
private val MemoriasMangaActivity.etTotalVolumenes: EditText get() = findViewById(R.id.etTotalVolumenes)
private val MemoriasMangaActivity.etURLImagenPersonalizada: EditText get() = findViewById(R.id.etURLImagenPersonalizada)
private val MemoriasMangaActivity.etVolumenActual: EditText get() = findViewById(R.id.etVolumenActual)
private val MemoriasMangaActivity.ibtnBuscarManga: ImageButton get() = findViewById(R.id.ibtnBuscarManga)
private val MemoriasMangaActivity.ibtnInfoTotalCapitulos: ImageButton get() = findViewById(R.id.ibtnInfoTotalCapitulos)
private val MemoriasMangaActivity.ivCalifDibujo: ImageView get() = findViewById(R.id.ivCalifDibujo)
private val MemoriasMangaActivity.ivCalifHistoria: ImageView get() = findViewById(R.id.ivCalifHistoria)
private val MemoriasMangaActivity.ivCalifPersonajes: ImageView get() = findViewById(R.id.ivCalifPersonajes)
private val MemoriasMangaActivity.ivCapActualDown: ImageView get() = findViewById(R.id.ivCapActualDown)
private val MemoriasMangaActivity.ivCapActualUp: ImageView get() = findViewById(R.id.ivCapActualUp)
private val MemoriasMangaActivity.ivClearFechaFin: ImageView get() = findViewById(R.id.ivClearFechaFin)
private val MemoriasMangaActivity.ivClearFechaInicio: ImageView get() = findViewById(R.id.ivClearFechaInicio)
private val MemoriasMangaActivity.ivImagenHorizontal: ImageView get() = findViewById(R.id.ivImagenHorizontal)
private val MemoriasMangaActivity.ivTotalCapitulosDown: ImageView get() = findViewById(R.id.ivTotalCapitulosDown)
private val MemoriasMangaActivity.ivTotalCapitulosUp: ImageView get() = findViewById(R.id.ivTotalCapitulosUp)
/**
 * The busy indicator that setFormularioHabilitado fades in and out.
 */
private val MemoriasMangaActivity.pbOpinion: ProgressBar get() = findViewById(R.id.pbOpinion)
private val MemoriasMangaActivity.rbDibujo: RatingBar get() = findViewById(R.id.rbDibujo)
private val MemoriasMangaActivity.rbHistoria: RatingBar get() = findViewById(R.id.rbHistoria)
private val MemoriasMangaActivity.rbPersonajes: RatingBar get() = findViewById(R.id.rbPersonajes)
/**
 * Written by actualizarCalificacionPromedio, which snaps it to half-star steps.
 */
private val MemoriasMangaActivity.rbPromedio: RatingBar get() = findViewById(R.id.rbPromedio)
private val MemoriasMangaActivity.swPrivado: SwitchMaterial get() = findViewById(R.id.swPrivado)
/**
 * Only this switch decides whether the saved item is "Publico" or "Privado".
 */
private val MemoriasMangaActivity.swPublico: SwitchMaterial get() = findViewById(R.id.swPublico)
/**
 * Shows the average on the 0–10 scale.
 */
private val MemoriasMangaActivity.tvCalificacionPromedioManga: TextView get() = findViewById(R.id.tvCalificacionPromedioManga)
private val MemoriasMangaActivity.tvLabelCapituloActual: TextView get() = findViewById(R.id.tvLabelCapituloActual)
private val MemoriasMangaActivity.tvLabelFinVisualizacion: TextView get() = findViewById(R.id.tvLabelFinVisualizacion)
private val MemoriasMangaActivity.tvLabelNombreManga: TextView get() = findViewById(R.id.tvLabelNombreManga)
private val MemoriasMangaActivity.tvLabelTotalCapitulos: TextView get() = findViewById(R.id.tvLabelTotalCapitulos)
private val MemoriasMangaActivity.tvLeyendaPromedio: TextView get() = findViewById(R.id.tvLeyendaPromedio)
private val MemoriasMangaActivity.tvLeyendaPuntajeDibujo: TextView get() = findViewById(R.id.tvLeyendaPuntajeDibujo)
private val MemoriasMangaActivity.tvLeyendaPuntajeHistoria: TextView get() = findViewById(R.id.tvLeyendaPuntajeHistoria)
private val MemoriasMangaActivity.tvLeyendaPuntajePersonajes: TextView get() = findViewById(R.id.tvLeyendaPuntajePersonajes)
private val MemoriasMangaActivity.tvMensajeTipoVisibilidad: TextView get() = findViewById(R.id.tvMensajeTipoVisibilidad)
