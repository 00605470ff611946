/*
 * Runs the screen that adds or edits a memory entry for a film or a short: a title picked through
 * a search screen, an optional custom image, five rated aspects with texts, a viewing state and
 * date, and a public or private setting. Static companion fields set by the opening screen give
 * the mode, the kind and the entry or picked element, and onCreate fills the form from them. One
 * result launcher serves the search, the image picker and the rating helpers, routed by
 * codigoSolicitudActual. In add mode, saves by users with the Básico role pass a Firebase credit
 * check before guardarMemoria validates and stores a MemoryItem.
 */
package com.zalnoren.diarioanime.ui.agregar_memorias

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.URLUtil
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import app.memorias.callbacks.DateSetListener
import app.memorias.callbacks.FlagsSource
import app.memorias.callbacks.MemoriasActivityResultCallback
import app.listeners2.ClickDispatcher
import app.listeners2.ClickHandler
import app.listeners2.DesignRatingThreeClickListener
import app.listeners2.DispatchClickListener2
import app.listeners2.MultiActionClickListener
import app.listeners.MultiCallbackHandler
import callbacks.RewardedAdCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.gson.Gson
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMemoriasActivity
import com.google.android.gms.ads.rewarded.RewardedAd as d0_2
import app.memories.UserProfile
import app.ads.ModalDialogAdapter as ActionModal
import app.model2.MemoryItem
import app.model2.ShortMovie
import app.callbacks2.OpinionSaver
import app.callbacks2.SocialActions
import app.model.LoginUserInfoFb
import app.ui.ActivityStateNode
import app.ui.AppUtils
import app.ui.DatePickerFragment
import com.bumptech.glide.Glide
import app.ui.UserSessionKt as UserInfoUtils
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
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Implements OnActivityStateListener so that the ActivityStateNode built in onCreate can close the
 * screen through onStateChanged3 without showing the exit prompt.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class MemoriasPCActivity : AppCompatActivity(), ActivityStateNode.OnActivityStateListener {
    /**
     * Holds a loaded rewarded ad when one is available. Option 1 of the no-credits modal shows it
     * once and then sets it back to null, so a second request without a new ad falls through to
     * the no-videos modal.
     */
    @JvmField
    var dialogoDatos: d0_2? = null
    /**
     * Created in onCreate. Its action handler closes the activity for codigoConfirmarSalida and
     * plays the rewarded ad for action 1; any other action code does nothing here.
     */
    lateinit var modalGenericoConAcciones: ActionModal

    /**
     * Assigned near the end of onCreate. guardarMemoria uses it, and saves only start from the
     * options menu or from the credit listener that the menu triggers, so it is always set by
     * then.
     */
    private lateinit var repositorio: OpinionSaver

    @JvmField var repositorioSecundario: SocialActions? = null
    /**
     * Passed to repositorio.addItem on save. onCreate sets this activity as the listener of the
     * node returned by getOrCreateNext, which is the route by which onStateChanged3 reaches this
     * class.
     */
    private lateinit var stateListenerClass: ActivityStateNode

    //<editor-fold desc="Global Declaration">

    //Variables globales
    /** The view with this id in the layout (the name the Java listeners use). */
    fun buscarVista(id: Int): View? = findViewById(id)

    /**
     * Static state shared by every instance and set by the screens that open this one before
     * starting it. The values outlive the activity, so a caller that does not set them again gets
     * the previous entry's mode, kind and selection.
     */
    companion object {
        // 1 means adding a new entry and 2 means editing tblMemoriasActualizar. The code tests 1
        // for the picked-element path and 2 for the stored-entry path.
        @JvmField
        internal var modoFormulario: Int = 1
        // Compared with the literal "Película". Any other value, including "Corto", takes the
        // short-film strings and labels.
        @JvmField
        internal var tipoElemento: String = "Película"
        // Read only when modoFormulario is 2. Because it is lateinit, it must be assigned before
        // the activity opens in update mode, or the first read throws.
        internal lateinit var tblMemoriasActualizar: UserProfile
        // The element picked in the search list. The search result intent is not read:
        // cargarDatosPelicula takes the pick from here, and in add mode guardarMemoria builds no
        // entry while this is null.
        @JvmField
        internal var elementoSeleccionado: ShortMovie? = null
    }

    //Códigos de peticiones
    @JvmField
    val codigoBuscarElemento: Int = 1
    /**
     * Set only by lanzarSelectorImagen. Codes 3 to 7 have no branch of their own in the launcher
     * callback and all go to its else branch.
     */
    private val codigoSeleccionarImagen: Int = 2
    @JvmField
    val codigoOpcionTres: Int = 3
    @JvmField
    val codigoOpcionCuatro: Int = 4
    @JvmField
    val codigoOpcionCinco: Int = 5
    @JvmField
    val codigoConfirmarSalida: Int = 6
    @JvmField
    val codigoOpcionSiete: Int = 7
    /**
     * This field must be assigned just before lanzadorSeleccionImagen.launch. The launcher
     * callback reads it to decide whether the result is a searched element, a picked image or a
     * rating helper's score.
     */
    @JvmField
    var codigoSolicitudActual: Int = codigoBuscarElemento

    // Imágen seleccionada - en miniatura
    private var urlImagenHorizontal: String? = ""

    // Calificaciones
    @JvmField
    var calificacionHistoria: Float? = null
    /**
     * The rule for each score is that null means the bar's rating is used, while a value (a rating
     * helper's exact score, or the stored score in update mode) overrides the bar.
     */
    @JvmField
    var calificacionPersonajes: Float? = null
    @JvmField
    var calificacionAnimacion: Float? = null
    @JvmField
    var calificacionDibujo: Float? = null
    @JvmField
    var calificacionBandaSonora: Float? = null
    /**
     * The unrounded mean of the five scores. It is kept by actualizarPromedio and saved as it is:
     * for scores 4, 3.5, 5, 2 and 4 it holds 3.7, while the average bar shows 3.5.
     */
    private var promedioCalificacion: Float = 0f

    // Confirmación salida
    private var salidaConfirmada: Boolean = false

    // Permisos
    private val lanzadorPermisoLectura: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { concedido: Boolean ->
            if (concedido) {
                // Runs only when the permission was granted. On denial the picker is not opened
                // and no message is shown.
                lanzarSelectorImagen()
            }
        }

    // Selector de Imagen
    @JvmField
    val lanzadorSeleccionImagen: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { resultado ->
            if (resultado.resultCode == RESULT_OK) {
                // This single launcher serves the element search, the image picker and the rating
                // helpers. The result is routed by codigoSolicitudActual, so every launch must set
                // that code first, or the result is handled as the wrong kind.
                when (codigoSolicitudActual) {
                    // The result data is ignored here; the picked element is read from the static
                    // elementoSeleccionado.
                    codigoBuscarElemento -> cargarDatosPelicula()
                    // The content URI string becomes the custom image, and both the custom URL
                    // panel and the delete button appear. A result that carries no URI leaves
                    // everything as it was.
                    codigoSeleccionarImagen -> resultado.data?.data?.let { uri ->
                        urlImagenPersonalizada = uri.toString()
                        Glide.with(this).load(uri).into(findViewById<ImageView>(R.id.ivPeliculaCorto))
                        mostrarUrlPersonalizada(true)
                        mostrarBorrarImagen(true)
                    }
                    // The rating helpers' scores (codes 3 to 7) go to their bars and fields; the
                    // average is taken again with the exact score.
                    else -> {
                        MemoriasActivityResultCallback(this).onActivityResult(resultado)
                        // Runs after the callback so that the score the helper returned is part of
                        // the mean.
                        actualizarPromedio()
                    }
                }
            }
        }

    //Parámetros
    @JvmField
    val etiquetaLog = "MemoriasAnime"
    /**
     * Action codes for verificarCreditos. Code 1 only checks the balance when the screen opens;
     * code 2 checks it and then saves.
     */
    @JvmField
    val accionCargarCreditos: Int = 1
    private val accionGuardarCreditos: Int = 2

    //Variables miniatura
    @JvmField
    var urlImagenPersonalizada: String? = null
    /**
     * The custom image the entry had when it was opened in update mode; it stays null in add mode.
     * guardarMemoria reports whether urlImagenPersonalizada differs from it, so a cleared, new or
     * replaced image counts as changed.
     */
    private var urlImagenInicial: String? = null

    //</editor-fold>

    //<editor-fold desc="Actividades">

    //Buscar Elemento
    fun abrirBuscarElemento() {
        // The search list gets one list type for films and another for any other kind. The request
        // code is set before the launch so that the shared callback treats the result as a search.
        ListadoBuscarElementoMemoriasActivity.listType = if (tipoElemento == "Película") 19 else 20
        codigoSolicitudActual = codigoBuscarElemento
        val intent = Intent(this, ListadoBuscarElementoMemoriasActivity::class.java)
        lanzadorSeleccionImagen.launch(intent)
    }

    //</editor-fold>

    //<editor-fold desc="Funcionalidad">

    // Habilitar campos de edición de opinión
    fun habilitarFormulario(habilitar: Boolean) {
        // Disables or enables every input of the form together. The progress bar fades in while
        // the form is disabled, and fades out and is removed when the form is enabled again.
        val progressBar = findViewById<ProgressBar>(R.id.pbOpinion)
        // La barra de progreso se muestra con un fundido mientras el formulario está deshabilitado
        val mostrarProgreso = !habilitar
        // Animates only when the bar is not already in the target state. For example, enabling
        // while the bar is GONE, or disabling while it is VISIBLE, skips the animation.
        if ((progressBar.visibility != View.GONE || mostrarProgreso) && (progressBar.visibility != View.VISIBLE || !mostrarProgreso)) {
            if (mostrarProgreso) {
                // Starting from transparent makes the fade-in visible. When hiding, the bar keeps
                // its current alpha and fades down from it.
                progressBar.alpha = 0f
            }
            progressBar.visibility = View.VISIBLE
            // The bar is set to GONE only at the end of the fade-out, so it stays on screen for
            // the 200 ms animation.
            progressBar.animate().alpha(if (mostrarProgreso) 1f else 0f).setDuration(200L).withEndAction {
                if (!mostrarProgreso) {
                    progressBar.visibility = View.GONE
                }
            }
        }

        // This list covers the controls guardarMemoria reads. A field added to the form must be
        // added here too, or it stays editable while a save or credit check runs.
        findViewById<EditText>(R.id.etNombrePC).isEnabled = habilitar
        findViewById<ImageButton>(R.id.ibtnBuscarPC).isEnabled = habilitar

        findViewById<ConstraintLayout>(R.id.clEditarImagen).isEnabled = habilitar

        findViewById<EditText>(R.id.etOpinionGeneral).isEnabled = habilitar
        findViewById<EditText>(R.id.etHistoria).isEnabled = habilitar
        findViewById<EditText>(R.id.etPersonajes).isEnabled = habilitar
        findViewById<EditText>(R.id.etAnimacion).isEnabled = habilitar
        findViewById<EditText>(R.id.etDibujo).isEnabled = habilitar
        findViewById<EditText>(R.id.etBandaSonora).isEnabled = habilitar
        findViewById<EditText>(R.id.etNotasPersonales).isEnabled = habilitar

        findViewById<EditText>(R.id.etFecha).isEnabled = habilitar
        findViewById<ImageView>(R.id.ivClearFechaFin).isEnabled = habilitar

        findViewById<SwitchMaterial>(R.id.swPrivado).isEnabled = habilitar
        findViewById<SwitchMaterial>(R.id.swPublico).isEnabled = habilitar

        findViewById<RatingBar>(R.id.rbHistoria).isEnabled = habilitar
        findViewById<RatingBar>(R.id.rbPersonajes).isEnabled = habilitar
        findViewById<RatingBar>(R.id.rbAnimacion).isEnabled = habilitar
        findViewById<RatingBar>(R.id.rbDibujo).isEnabled = habilitar
        findViewById<RatingBar>(R.id.rbBandaSonora).isEnabled = habilitar
        findViewById<EditText>(R.id.etEstado).isEnabled = habilitar
    }

    //Verificar créditos por anuncio
    fun verificarCreditos(accion: Int) {
        // Users with no network, or for whom AppUtils.isNonBasicUser is true, skip the check. On
        // the save path an early return means nothing is saved, because guardarMemoria is only
        // called from CreditosListener.
        if (!AppUtils.isNetworkAvailable(this) || AppUtils.isNonBasicUser(this)) return
        // The form is locked only for a save. CreditosListener unlocks it again when the read is
        // cancelled or when credits run out.
        if (accion == accionGuardarCreditos) {
            habilitarFormulario(false)
        }
        // A single read of the user's credit count under the credits path, keyed by uid;
        // CreditosListener decides what follows.
        FirebaseDatabase.getInstance().getReference("Opiniones/Opiniones/CreditosMemorias/" + obtenerUidUsuario())
            .addListenerForSingleValueEvent(CreditosListener(accion, this))
    }

    //Verificar selección de imagen
    fun verificarSeleccionImagen() {
        // Verificar si se ha seleccionado un anime
        if (findViewById<EditText>(R.id.etNombrePC).text.isEmpty()) {
            // Both this method and lanzarSelectorImagen test the name field. The permission
            // callback calls lanzarSelectorImagen directly, without passing through here.
            AppUtils.showCustomToast(this, 1, getString(R.string.error_anime_sin_seleccionar), 80, 0)
            return
        }
        // Pedir permiso de lectura antes de la primera selección de imagen
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Once the permission is granted, later calls skip the request and open the picker
            // directly.
            lanzadorPermisoLectura.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        } else {
            lanzarSelectorImagen()
        }
    }

    //Guardar Memoria
    private fun guardarMemoria() {
        // memoria stays null unless the name is filled and, in add mode, an element has been
        // picked. The validation chain below treats null as a missing selection.
        var memoria: MemoryItem? = null
        var timestamp: Long
        var watchedSeconds: Long? = null

        // Outside mode 1 no picked element is needed, because the values come from
        // tblMemoriasActualizar. The !! reads of elementoSeleccionado below therefore run only in
        // mode 1, where this condition has proved it non-null.
        if (findViewById<EditText>(R.id.etNombrePC).text.isNotEmpty() && (elementoSeleccionado != null || modoFormulario != 1)) {
            // In update mode the stored watchedSeconds value is kept as timestamp and the current
            // time goes to watchedSeconds. When adding, timestamp is the current time and
            // watchedSeconds stays null.
            if (modoFormulario == 2) {
                timestamp = tblMemoriasActualizar.watchedSeconds
                watchedSeconds = System.currentTimeMillis()
            } else {
                timestamp = System.currentTimeMillis()
            }

            // The local names below do not describe what they hold; for example popularity is the
            // story score and status1 is the custom image. Follow the expression on each line and
            // the argument position in the MemoryItem call, not the name.
            val id = findViewById<EditText>(R.id.etNombrePC).text.toString()
            val parts = if (modoFormulario == 1) elementoSeleccionado!!.fechaEstreno ?: 0L else tblMemoriasActualizar.timestamp
            val status = if (modoFormulario == 1) elementoSeleccionado!!.uriimagenPortada else tblMemoriasActualizar.nickname
            val avatar = urlImagenHorizontal.orEmpty()
            val status1 = urlImagenPersonalizada
            val type = tipoElemento
            val notes = if (modoFormulario == 1) elementoSeleccionado!!.genero else tblMemoriasActualizar.tags
            val description = promedioCalificacion
            // Each opinion text becomes null when empty and is trimmed otherwise. Each score takes
            // the exact calificacion value when it is set, and the bar's rating when it is null.
            val url = if (findViewById<EditText>(R.id.etOpinionGeneral).text.isEmpty()) null else findViewById<EditText>(R.id.etOpinionGeneral).text.trim().toString()
            val imageUrl = if (findViewById<EditText>(R.id.etHistoria).text.isEmpty()) null else findViewById<EditText>(R.id.etHistoria).text.trim().toString()
            val popularity = calificacionHistoria ?: findViewById<RatingBar>(R.id.rbHistoria).rating
            val type1 = if (findViewById<EditText>(R.id.etPersonajes).text.isEmpty()) null else findViewById<EditText>(R.id.etPersonajes).text.trim().toString()
            val progress = calificacionPersonajes ?: findViewById<RatingBar>(R.id.rbPersonajes).rating
            val slug = if (findViewById<EditText>(R.id.etAnimacion).text.isEmpty()) null else findViewById<EditText>(R.id.etAnimacion).text.trim().toString()
            val averageScore = calificacionAnimacion ?: findViewById<RatingBar>(R.id.rbAnimacion).rating
            val source = if (findViewById<EditText>(R.id.etDibujo).text.isEmpty()) null else findViewById<EditText>(R.id.etDibujo).text.trim().toString()
            val weight = calificacionDibujo ?: findViewById<RatingBar>(R.id.rbDibujo).rating
            val platform = if (findViewById<EditText>(R.id.etBandaSonora).text.isEmpty()) null else findViewById<EditText>(R.id.etBandaSonora).text.trim().toString()
            val maxScore = calificacionBandaSonora ?: findViewById<RatingBar>(R.id.rbBandaSonora).rating
            // Personal notes are stored untrimmed, unlike the other texts; only a completely empty
            // field becomes null.
            val notes1 = findViewById<EditText>(R.id.etNotasPersonales).text.toString()
            val region = if (notes1.isEmpty()) null else notes1
            // Both dates come from the same field, so the pending text gives null for both.
            val updatedAt = convertirFechaAMilisegundos(findViewById<EditText>(R.id.etFecha).text.toString())
            val completedAt = convertirFechaAMilisegundos(findViewById<EditText>(R.id.etFecha).text.toString())
            val uidUsuario = UserInfoUtils.getUserName(this) ?: ""
            val nickname = UserInfoUtils.getUserRole(this)
            val nombreUsuario = UserInfoUtils.getUserId(this) ?: ""
            val description1 = UserInfoUtils.getUserProvider(this).toString()
            val category = obtenerTipoEstado()
            // The negated timestamp: a timestamp of 1000 is stored as -1000.
            val length = -timestamp
            // In add mode these three start at 0; in update mode the stored values are carried
            // over unchanged.
            val startedAt = if (modoFormulario == 1) 0 else tblMemoriasActualizar.season
            val progressVolumes = if (modoFormulario == 1) 0 else tblMemoriasActualizar.releaseYear
            val rating = if (modoFormulario == 1) 0 else tblMemoriasActualizar.rating
            // The public switch alone decides the stored visibility string. The switch listeners
            // keep the private switch as its opposite.
            val privacy = if (findViewById<SwitchMaterial>(R.id.swPublico).isChecked) "Publico" else "Privado"
            // 1 when the state text maps to code 2 (finished); 0 for pending, abandoned or unknown
            // states.
            val isAdult = if (obtenerTipoEstado() == 2) 1 else 0
            // The credit and link fields come from the picked element when adding and from the
            // stored entry when editing. Each element field is paired with the entry field on the
            // same line.
            val cover = if (modoFormulario == 1) elementoSeleccionado!!.estudio else tblMemoriasActualizar.studio
            val wallpaper = if (modoFormulario == 1) elementoSeleccionado!!.estudio2 else tblMemoriasActualizar.director
            val narrator = if (modoFormulario == 1) elementoSeleccionado!!.director else tblMemoriasActualizar.coDirector
            val background = if (modoFormulario == 1) elementoSeleccionado!!.director2 else tblMemoriasActualizar.composer
            val ending = if (modoFormulario == 1) elementoSeleccionado!!.director3 else tblMemoriasActualizar.origin
            val openingUrl = if (modoFormulario == 1) elementoSeleccionado!!.director4 else tblMemoriasActualizar.cover
            val endingUrl = if (modoFormulario == 1) elementoSeleccionado!!.director5 else tblMemoriasActualizar.banner
            val site = if (modoFormulario == 1) elementoSeleccionado!!.director6 else tblMemoriasActualizar.trailer
            val siteUrl = if (modoFormulario == 1) elementoSeleccionado!!.director7 else tblMemoriasActualizar.website
            val tracker = if (modoFormulario == 1) elementoSeleccionado!!.director8 else tblMemoriasActualizar.twitter
            val trackerUrl = if (modoFormulario == 1) elementoSeleccionado!!.creador else tblMemoriasActualizar.discord
            val wallpaperUrl = if (modoFormulario == 1) elementoSeleccionado!!.creador2 else tblMemoriasActualizar.alias
            val openingImageUrl = if (modoFormulario == 1) elementoSeleccionado!!.urlimagenHorizontal else tblMemoriasActualizar.notes

            // The trimmed text of the custom URL field, or null when it is empty. This is separate
            // from urlImagenPersonalizada, which is passed as status1.
            val coverUrl = if (findViewById<EditText>(R.id.etURLImagenPersonalizada).text.isEmpty()) {
                null
            } else {
                findViewById<EditText>(R.id.etURLImagenPersonalizada).text.trim().toString()
            }

            // MemoryItem takes all its arguments by position, so any value added or moved here
            // must follow its constructor order exactly. The literal null, 0, 1 and false
            // arguments fill slots this form does not set.
            memoria = MemoryItem(id, null, null, null, notes, null, 0, parts, status, avatar, status1, type, description,
                url, imageUrl, popularity, type1, progress, slug, averageScore, source, weight, platform, maxScore,
                region, updatedAt, completedAt, uidUsuario, nickname, nombreUsuario, description1, category, timestamp,
                length, watchedSeconds, startedAt, progressVolumes, rating, privacy, 1, isAdult, cover, wallpaper, null,
                narrator, background, ending, openingUrl, endingUrl, site, siteUrl, tracker, trackerUrl, wallpaperUrl,
                openingImageUrl, coverUrl, false, null, null)
        }
        // The checks run in order and the first match wins, so each attempt shows only one error.
        // Any match re-enables the form and stops the save.
        val hayError = when {
            findViewById<EditText>(R.id.etNombrePC).text.isEmpty() || memoria == null -> {
                findViewById<EditText>(R.id.etNombrePC).error = getString(R.string.seleccione_anime)
                true
            }

            // These two checks read fields of the built item rather than the form. An empty value
            // coming from the element, the stored entry or UserInfoUtils therefore stops the save.
            memoria.uriimagenHorizontal == "" -> {
                AppUtils.showCustomToast(this, 1, getString(R.string.error_uri_imagen), 80, 1)
                true
            }

            memoria.uidusuario == "" || memoria.nombreUsuario == "" -> {
                AppUtils.showCustomToast(this, 1, getString(R.string.error_uid_usuario), 80, 1)
                true
            }

            // Whenever urlImagenPersonalizada is set, the URL field must be non-empty and accepted
            // by URLUtil.isValidUrl. With no custom image, the field is not checked.
            urlImagenPersonalizada != null && findViewById<EditText>(R.id.etURLImagenPersonalizada).text.isEmpty() -> {
                AppUtils.showCustomToast(this, 1, getString(R.string.alerta_urlimagenpersonalizada_vacio), 80, 1)
                findViewById<EditText>(R.id.etURLImagenPersonalizada).error = getString(R.string.campo_no_puede_estar_vacio)
                true
            }

            urlImagenPersonalizada != null && findViewById<EditText>(R.id.etURLImagenPersonalizada).text.isNotEmpty() && !URLUtil.isValidUrl(findViewById<EditText>(R.id.etURLImagenPersonalizada).text.toString()) -> {
                AppUtils.showCustomToast(this, 1, getString(R.string.ingresar_direccion_web_valida), 80, 1)
                findViewById<EditText>(R.id.etURLImagenPersonalizada).error = getString(R.string.ingresar_direccion_web_valida)
                true
            }

            findViewById<EditText>(R.id.etEstado).text.isEmpty() -> {
                AppUtils.showCustomToast(this, 1, getString(R.string.selecciona_estado_visualizacion_pelicula), 80, 1)
                findViewById<EditText>(R.id.etEstado).error = getString(R.string.selecciona_estado_visualizacion_pelicula)
                true
            }

            // A finished state needs a real date. This branch returns false otherwise, so for code
            // 2 the later checks are not evaluated.
            obtenerTipoEstado() == 2 -> {
                if (findViewById<EditText>(R.id.etFecha).text.toString() == getString(R.string.pendiente)) {
                    AppUtils.showCustomToast(this, 1, getString(R.string.fecha_finalizacion_pelicula_vacia), 80, 1)
                    findViewById<EditText>(R.id.etFecha).error = getString(R.string.fecha_finalizacion_pelicula_vacia)
                    true
                } else {
                    false
                }
            }

            // An abandoned state, in either the film or the short wording, also needs a date. A
            // pending state passes without one.
            findViewById<EditText>(R.id.etEstado).text.toString() in listOf(getString(R.string.estadoVisualizacionAbandonadaPelicula), getString(R.string.estadoAbandonado)) && findViewById<EditText>(R.id.etFecha).text.toString() == getString(R.string.pendiente) -> {
                AppUtils.showCustomToast(this, 1, getString(R.string.fecha_abandono_pelicula_vacia), 80, 1)
                findViewById<EditText>(R.id.etFecha).error = getString(R.string.fecha_abandono_pelicula_vacia)
                true
            }
            else -> false
        }

        // habilitarFormulario(true) also clears a progress bar that the credit check left showing
        // on the save path.
        if (hayError) {
            habilitarFormulario(true)
            return
        }
        // Without network the save stops here with no message, and the form stays as it is.
        if (!AppUtils.isNetworkAvailable(this)) {
            return
        }
        habilitarFormulario(false)
        if (memoria != null) {
            try {
                // The third argument is null when adding and the stored entry's kind when editing.
                // The fourth reports whether the custom image differs from the one the entry
                // opened with.
                repositorio.addItem(this, memoria, if (modoFormulario == 1) null else tblMemoriasActualizar.kind, urlImagenPersonalizada != urlImagenInicial, stateListenerClass)

                repositorio.updateFrequentStats(this)
            } catch (excepcion: Exception) {
                // Exceptions from the repository are only printed to standard output.
                println(excepcion.message)
            }
        }
    }

    //</editor-found>

    //<editor-fold desc="Funciones">

    //Funciones Películas

    //Cargar datos de Elemento
    fun cargarDatosPelicula() {
        // Does nothing when no element is picked. Picking an element drops any custom image, hides
        // its panel and delete button, and shows the element's own image, with a default drawable
        // while it loads.
        elementoSeleccionado?.let { anime ->

            // Nombre
            findViewById<EditText>(R.id.etNombrePC).setText(anime.nombre)

            // Imagen
            urlImagenHorizontal = anime.uriimagenHorizontal
            urlImagenPersonalizada = null
            mostrarBorrarImagen(false)
            mostrarUrlPersonalizada(false)

            // Cargar
            Glide.with(this).load(
                anime.uriimagenHorizontal
            ).placeholder(R.drawable.fondo_por_defecto)
                .into(findViewById<ImageView>(R.id.ivPeliculaCorto))
        }
    }

    //Convertir fecha a milisegundos
    private fun convertirFechaAMilisegundos(fecha: String): Long? {
        // Returns null for the pending text. Otherwise it returns the parsed day at midnight in
        // the device's default time zone, in milliseconds.
        var milisegundos: Long? = null
        if (fecha != getString(R.string.pendiente)) {
            // Locale.US keeps the digits and the parsing the same whatever the device language.
            val fechaSimple = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            lateinit var dateResultado: Date

            try {
                // Parsear la fecha proporcionada al objeto Date
                dateResultado = fechaSimple.parse(fecha)
            } catch (e: ParseException) {
                // Manejo de errores si la fecha no se puede parsear
                e.printStackTrace()
            }

            // Obtener la fecha en milisegundos
            milisegundos = dateResultado.time
        }
        return milisegundos
    }

    //Funciones Creditos

    //Obtener uid del usuario
    fun obtenerUidUsuario(): String? {
        // Reads the user object stored as JSON under USER_INFO. With nothing stored, Gson gets an
        // empty string and returns null, so the uid is null.
        val sharedPref = getSharedPreferences("SHARED_USER_INFO", MODE_PRIVATE)
        val userInfoJson = sharedPref.getString("USER_INFO", "")
        val userInfo = Gson().fromJson(userInfoJson, LoginUserInfoFb::class.java)
        return userInfo?.uid
    }

    //Funciones fecha

    //Lanzar selector de imagen
    fun lanzarSelectorImagen() {
        if (findViewById<EditText>(R.id.etNombrePC).text.isEmpty()) {
            val mensaje = if (tipoElemento == "Película") getString(R.string.error_pelicula_sin_seleccionar) else getString(R.string.error_corto_sin_seleccionar)
            AppUtils.showCustomToast(this, 1, mensaje, 80, 0)
            return
        }

        // Below API 19 the generic content picker is used. From 19 on, the document picker is used
        // and shows only openable files, so the returned URI can be opened as a stream.
        val intent = if (Build.VERSION.SDK_INT < 19) {
            Intent().apply {
                action = Intent.ACTION_GET_CONTENT
            }
        } else {
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
            }
        }.apply {
            // The request code is set while the intent is built, before the launch, so the shared
            // callback treats the result as an image.
            type = "image/*"
            codigoSolicitudActual = codigoSeleccionarImagen
        }

        // The chooser lets the user pick the app that supplies the image; the result still comes
        // back through lanzadorSeleccionImagen.
        lanzadorSeleccionImagen.launch(Intent.createChooser(intent, getString(R.string.seleccione_imagen)))
    }

    //Mostrar selector de fecha
    fun mostrarSelectorFecha(editText: EditText) {
        // The date field's current text, when it holds a real date, becomes the picker's starting
        // day. An empty field or the pending text starts the picker with no date.
        val dateSetListener = DateSetListener(editText, this)

        val fecha = if (editText.text.isEmpty() || editText.text.toString() == getString(R.string.pendiente)) {
            null
        } else {
            convertirFechaAMilisegundos(editText.text.toString())
        }
        // Lanza el selector de fecha
        DatePickerFragment().apply {
            initialDate = fecha
            this.dateSetListener = dateSetListener
            // Not cancelable, so touching outside the dialog or pressing back does not dismiss it.
            isCancelable = false
            show(supportFragmentManager, "datePicker")
        }
    }

    //</editor-found>

    //<editor-fold desc="Ciclos de vida activity">

    //Al crear Activity
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.agregar_memorias_pc)

        // Botón atrás en barra de acción
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Anuncio recompensado
        val rolUsuario = getSharedPreferences("SHARED_USER_INFO", MODE_PRIVATE).getString("USER_ROL", "Básico") ?: "Básico"
        // Rewarded ads load only for the Básico and Plus roles; the banner further down is shown
        // only for Básico.
        if (rolUsuario == "Básico" || rolUsuario == "Plus") {
            val constructorSolicitud = AdRequest.Builder()
            constructorSolicitud.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
            val solicitudAnuncio = constructorSolicitud.build()
            val idAnuncio = getString(R.string.video_id)
            val callbackAnuncio = RewardedAdCallback(this)
            try {
                // A RemoteException from the load is logged with the screen's tag, and the screen
                // goes on without an ad.
                d0_2.load(this, idAnuncio, solicitudAnuncio, callbackAnuncio)
            } catch (e: RemoteException) {
                Log.w(etiquetaLog, "#007 Could not call remote method.", e)
            }
        }

        // Dialogo de datos
        modalGenericoConAcciones = ActionModal { accion: Int ->
            if (accion == codigoConfirmarSalida) {
                // super.finish skips the overridden finish, which would otherwise show this same
                // modal again.
                super.finish()
            } else if (accion == 1) {
                // Option 1 of the no-credits modal plays the loaded video; MultiCallbackHandler adds its credits.
                dialogoDatos?.show(this, MultiCallbackHandler(3, this)) ?: ActionModal(FlagsSource(this)).showModal(19, this,
                    getString(R.string.titulo_modal_sin_videos), getString(R.string.mensaje_modal_sin_videos))
                // Cleared after one attempt so that the same ad is not shown twice.
                dialogoDatos = null
            }
        }

        // Verificar créditos
        verificarCreditos(accionCargarCreditos)

        //Nombre
        findViewById<EditText>(R.id.etNombrePC).setOnClickListener { abrirBuscarElemento() }

        // Both the name field and the search button open the search. In update mode both are
        // hidden, so the element cannot be changed.
        findViewById<ImageButton>(R.id.ibtnBuscarPC).setOnClickListener { abrirBuscarElemento() }

        //Imagen
        findViewById<ConstraintLayout>(R.id.clEditarImagen).setOnClickListener { verificarSeleccionImagen() }

        // Removing the custom image also clears its URL text and goes back to the element's own
        // image.
        findViewById<ConstraintLayout>(R.id.clBorrarImagen).setOnClickListener {
            urlImagenPersonalizada = null
            findViewById<EditText>(R.id.etURLImagenPersonalizada).setText("")
            mostrarBorrarImagen(false)
            mostrarUrlPersonalizada(false)
            Glide.with(this).load(urlImagenHorizontal).into(findViewById<ImageView>(R.id.ivPeliculaCorto))
        }

        // Fecha
        findViewById<EditText>(R.id.etFecha).setOnClickListener {
            mostrarSelectorFecha(findViewById(R.id.etFecha))
        }

        // Resetting the date writes the pending text, which guardarMemoria reads as no date.
        findViewById<ImageView>(R.id.ivClearFechaFin).setOnClickListener {
            findViewById<EditText>(R.id.etFecha).setText(getString(R.string.pendiente))
        }

        // Visibilidad
        findViewById<SwitchMaterial>(R.id.swPrivado).setOnClickListener {
            // The two switches are kept opposite: each click sets both from the clicked switch's
            // new state. Both setters write the visibility message, and because they get opposite
            // flags the text ends up the same either way.
            val privado = findViewById<SwitchMaterial>(R.id.swPrivado).isChecked
            establecerPublico(!privado)
            establecerPrivado(privado)
        }

        findViewById<SwitchMaterial>(R.id.swPublico).setOnClickListener {
            val publico = findViewById<SwitchMaterial>(R.id.swPublico).isChecked
            establecerPublico(publico)
            establecerPrivado(!publico)
        }

        // Puntuación
        findViewById<RatingBar>(R.id.rbHistoria).setOnRatingBarChangeListener { ratingBar, puntaje, _ -> restablecerCalificacion(ratingBar, puntaje) }

        findViewById<RatingBar>(R.id.rbPersonajes).setOnRatingBarChangeListener { ratingBar, puntaje, _ -> restablecerCalificacion(ratingBar, puntaje) }

        findViewById<RatingBar>(R.id.rbAnimacion).setOnRatingBarChangeListener { ratingBar, puntaje, _ -> restablecerCalificacion(ratingBar, puntaje) }

        findViewById<RatingBar>(R.id.rbDibujo).setOnRatingBarChangeListener { ratingBar, puntaje, _ -> restablecerCalificacion(ratingBar, puntaje) }

        findViewById<RatingBar>(R.id.rbBandaSonora).setOnRatingBarChangeListener { ratingBar, puntaje, _ -> restablecerCalificacion(ratingBar, puntaje) }

        // The average bar's listener only refreshes its legend, but it fires whenever
        // actualizarPromedio changes that bar. The next actualizarPromedio writes the same value
        // again, and the chain ends there because a RatingBar does not report an unchanged rating.
        findViewById<RatingBar>(R.id.rbPromedio).setOnRatingBarChangeListener { ratingBar, puntaje, _ -> restablecerCalificacion(ratingBar, puntaje) }

        // Each icon opens its rating helper through lanzadorSeleccionImagen; the score comes back in MemoriasActivityResultCallback.
        findViewById<ImageView>(R.id.ivCalifHistoria).setOnClickListener(ClickDispatcher(3, this))
        findViewById<ImageView>(R.id.ivCalifPersonajes).setOnClickListener(DispatchClickListener2(3, this))
        findViewById<ImageView>(R.id.ivCalifAnimacion).setOnClickListener(MultiActionClickListener(5, this))
        findViewById<ImageView>(R.id.ivCalifDibujo).setOnClickListener(ClickHandler(7, this))
        findViewById<ImageView>(R.id.ivCalifBandaSonora).setOnClickListener(DesignRatingThreeClickListener(7, this))

        // Estado
        findViewById<EditText>(R.id.etEstado).setOnClickListener {
            val esPelicula = tipoElemento == "Película"
            val estados = arrayOf(
                getString(if (esPelicula) R.string.estadoVisualizacionFinalizadoPelicula else R.string.estadoFinalizado),
                getString(R.string.estadoPendiente),
                getString(if (esPelicula) R.string.estadoVisualizacionAbandonadaPelicula else R.string.estadoAbandonado)
            )
            // Las posiciones 0, 1 y 2 corresponden a los códigos de estado 2, 3 y 4
            AlertDialog.Builder(this)
                .setItems(estados) { _, posicion -> actualizarEstadoVisualizacion(posicion + 2) }
                .show()
        }

        //Modo actualizar
        if (modoFormulario == 2) {
            // In update mode the action bar shows the entry's name and the search controls are
            // hidden.
            supportActionBar?.title = tblMemoriasActualizar.name
            supportActionBar?.subtitle = getString(R.string.modificar_memorias)

            findViewById<EditText>(R.id.etNombrePC).visibility = View.GONE
            findViewById<ImageButton>(R.id.ibtnBuscarPC).visibility = View.GONE
            findViewById<TextView>(R.id.tvLabelNombrePC).visibility = View.GONE

            // Memorias
            val memoria = tblMemoriasActualizar

            // Cargar datos iniciales
            findViewById<EditText>(R.id.etNombrePC).setText(memoria.name)

            // The element image is the fallback for the custom one. urlImagenInicial keeps the
            // opening value so that guardarMemoria can tell whether the custom image changed.
            urlImagenHorizontal = memoria.avatar
            urlImagenPersonalizada = memoria.status
            urlImagenInicial = memoria.status

            // A stored custom image opens its panel and delete button, and the URL field is filled
            // from the entry's description field when that is not null.
            if (urlImagenPersonalizada != null) {
                if (memoria.description != null) {
                    findViewById<EditText>(R.id.etURLImagenPersonalizada).setText(memoria.description)
                }
                mostrarUrlPersonalizada(true)
                mostrarBorrarImagen(true)
            }

            // Shows the stored custom image when there is one, and the element image otherwise.
            Glide.with(this)
                .load(memoria.status ?: memoria.avatar)
                .into(findViewById<ImageView>(R.id.ivPeliculaCorto))

            //<editor-fold desc="Evaluación puntajes">
            if (memoria.url != null) {
                findViewById<EditText>(R.id.etOpinionGeneral).setText(memoria.url)
            }

            if (memoria.imageUrl != null) {
                findViewById<EditText>(R.id.etHistoria).setText(memoria.imageUrl)
            }

            if (memoria.type != null) {
                findViewById<EditText>(R.id.etPersonajes).setText(memoria.type)
            }

            if (memoria.slug != null) {
                findViewById<EditText>(R.id.etAnimacion).setText(memoria.slug)
            }

            if (memoria.source != null) {
                findViewById<EditText>(R.id.etDibujo).setText(memoria.source)
            }

            if (memoria.platform != null) {
                findViewById<EditText>(R.id.etBandaSonora).setText(memoria.platform)
            }

            if (memoria.region != null) {
                findViewById<EditText>(R.id.etNotasPersonales).setText(memoria.region)
            }

            // Setting these bars fires their change listeners, which set the matching calificacion
            // fields to null and move focus. That is why the stored exact scores are copied into
            // those fields only after every bar is set.
            findViewById<RatingBar>(R.id.rbHistoria).rating = memoria.popularity
            findViewById<RatingBar>(R.id.rbPersonajes).rating = memoria.progress

            //Evaluar  campos nulos
            findViewById<RatingBar>(R.id.rbAnimacion).rating = memoria.averageScore ?: 1F
            // averageScore and maxScore may be null and show 1 on their bars in that case;
            // popularity, progress and weight are used directly.
            findViewById<RatingBar>(R.id.rbDibujo).rating = memoria.weight
            findViewById<RatingBar>(R.id.rbBandaSonora).rating = memoria.maxScore ?: 1F

            // A stored score of 1 goes through restablecerCalificacion directly to fill its
            // legend. This covers a bar whose rating was already 1, for which setting it raises no
            // change event.
            if (memoria.popularity == 1F) {
                restablecerCalificacion(findViewById<RatingBar>(R.id.rbHistoria), 1F)
            }
            if (memoria.progress == 1F) {
                restablecerCalificacion(findViewById<RatingBar>(R.id.rbPersonajes), 1F)
            }
            if (memoria.averageScore == 1F) {
                restablecerCalificacion(findViewById<RatingBar>(R.id.rbAnimacion), 1F)
            }
            if (memoria.weight == 1F) {
                restablecerCalificacion(findViewById<RatingBar>(R.id.rbDibujo), 1F)
            }
            if (memoria.maxScore == 1F) {
                restablecerCalificacion(findViewById<RatingBar>(R.id.rbBandaSonora), 1F)
            }
            // The bars hold half stars; the stored scores are kept until the user moves their bar.
            calificacionHistoria = memoria.popularity
            calificacionPersonajes = memoria.progress
            calificacionAnimacion = memoria.averageScore
            calificacionDibujo = memoria.weight
            calificacionBandaSonora = memoria.maxScore

            //Fecha
            if (memoria.updatedAt != null) {
                findViewById<EditText>(R.id.etFecha).setText(SimpleDateFormat(" dd/MM/yyyy", Locale.US).format(
                    Date(
                        memoria.updatedAt ?: 0L
                    )))
            }

            //Estado
            actualizarEstadoVisualizacion(memoria.episodes)

            // Only the exact text "Publico" counts as public; any other value, or null, shows
            // private.
            if (memoria.privacy == "Publico") {
                establecerPublico(true)
                establecerPrivado(false)
            } else {
                establecerPublico(false)
                establecerPrivado(true)
            }

            //</editor-found>

            //Resaltar hastags
            val editTexts = arrayOf(
                findViewById<EditText>(R.id.etOpinionGeneral),
                findViewById<EditText>(R.id.etHistoria),
                findViewById<EditText>(R.id.etDibujo)
            )
            // Only these three fields get colored hashtags, and only once, when the entry loads;
            // text typed later is not colored.
            editTexts.forEach { resaltarHashtags(editText = it) }

            // Requested last, after the rating listeners have moved focus to the other text
            // fields.
            findViewById<EditText>(R.id.etOpinionGeneral).requestFocus()
        } else {
            // cargarDatosPelicula does nothing when elementoSeleccionado is null, so a fresh add
            // shows an empty form.
            supportActionBar?.title = getString(R.string.agregar_memorias)
            // Cargar información del anime seleccionado
            cargarDatosPelicula()
        }

        val rolBanner = getSharedPreferences("SHARED_USER_INFO", MODE_PRIVATE).getString("USER_ROL", "Básico") ?: "Básico"
        // Any role other than Básico hides the banner instead of loading it.
        if (rolBanner != "Básico") {
            findViewById<AdView>(R.id.bannerView).visibility = View.GONE
        } else {
            // Anuncio - Banner
            val adRequest = AdRequest.Builder().build()
            findViewById<AdView>(R.id.bannerView).loadAd(adRequest)
        }

        // Repositorios
        repositorio = OpinionSaver()

        repositorioSecundario = SocialActions()
        stateListenerClass = ActivityStateNode().apply { getOrCreateNext().listener = this@MemoriasPCActivity }

        // Ajustes corto
        if (tipoElemento == "Corto") {
            findViewById<TextView>(R.id.tvLabelNombrePC).text = getString(R.string.nombre_corto)
            // For a short that is not abandoned, the date label reads as a finishing date. This
            // runs after the update-mode fill, so it replaces the label that fill set.
            if (findViewById<EditText>(R.id.etEstado).text.toString() != getString(R.string.estadoAbandonado)) {
                findViewById<TextView>(R.id.tvLabelFechaVisualizacion).text = getString(R.string.fecha_finalizacion_corto)
            }
            findViewById<EditText>(R.id.etEstado).hint = getString(R.string.hint_estado_visualizacion_corto)
        }

        // Tipo de visibilidad por defecto (solo al agregar)
        if (modoFormulario != 2 && PreferenceManager.getDefaultSharedPreferences(this)
                .getBoolean("prefPrivadoDefecto", false)) {
            // In add mode the private default from settings is applied after all other setup, so
            // it wins over the switches' layout state.
            establecerPublico(false)
            establecerPrivado(true)
        }

        // Computes the first average from the bars and calificacion fields as setup left them.
        actualizarPromedio()
    }

    //Al seleccionar opción del menu de opciones
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow goes through onBackPressed, which ends in finish and so in the exit
        // confirmation.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else if (item.itemId == R.id.miGuardar) {
            val rolUsuario = getSharedPreferences("SHARED_USER_INFO", MODE_PRIVATE).getString("USER_ROL", "Básico") ?: "Básico"
            // Only Básico users in add mode go through the credit check. Editing, or any other
            // role, saves directly.
            if (rolUsuario == "Básico" && modoFormulario != 2) {
                verificarCreditos(accionGuardarCreditos)
            } else {
                guardarMemoria()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    //Al cerrar la actividad
    override fun finish() {
        // The first call shows the confirmation modal instead of closing. Confirming closes
        // through super.finish in the modal handler, and onStateChanged3 sets salidaConfirmada so
        // that its own finish call closes at once.
        if (!salidaConfirmada) {
            modalGenericoConAcciones.showModal(
                codigoConfirmarSalida,
                this,
                getString(R.string.titulo_salir_memorias),
                getString(R.string.mensaje_salir_memorias),
            )
        } else {
            super.finish()
        }
    }

    //Al crear menú de opciones
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // After inflating, the whole title of the save item is painted in the accent color.
        menuInflater.inflate(R.menu.guardar_menu, menu)
        if (menu != null) {
            val menuItem = menu.findItem(R.id.miGuardar)
            // Crear un SpannableString con el texto de 'miGuardar'
            val spannableString = SpannableString(menuItem.title)
            val color = ContextCompat.getColor(this, R.color.colorAccent)
            spannableString.setSpan(ForegroundColorSpan(color), 0, spannableString.length, 0)

            // Aplicar el SpannableString con el color al título del menú
            menuItem.title = spannableString
        }

        return super.onCreateOptionsMenu(menu)
    }

    //</editor-found>

    //<editor-fold desc="Funciones - puntuación">

    //Actualizar promedio según calificaciones
    private fun actualizarPromedio() {
        // Each score uses the exact value when one is set and the bar's rating when it is null,
        // the same rule guardarMemoria follows.
        val rbHistoria = calificacionHistoria ?: findViewById<RatingBar>(R.id.rbHistoria).rating
        val rbPersonajes = calificacionPersonajes ?: findViewById<RatingBar>(R.id.rbPersonajes).rating
        val rbAnimacion = calificacionAnimacion ?: findViewById<RatingBar>(R.id.rbAnimacion).rating
        val rbDibujo = calificacionDibujo ?: findViewById<RatingBar>(R.id.rbDibujo).rating
        val rbBandaSonora = calificacionBandaSonora ?: findViewById<RatingBar>(R.id.rbBandaSonora).rating

        // Obtener calificación promedio
        promedioCalificacion = (rbHistoria + rbPersonajes + rbAnimacion + rbDibujo + rbBandaSonora) / 5

        // Convertir los valores y realizar la comparación
        // Redondear al medio punto más cercano
        val residuo: Float = promedioCalificacion % 1
        // The fraction is converted through the float's string, so the comparison with 0.5 uses
        // its printed decimal rather than its binary value. The bar gets the whole part plus 0.5
        // when the fraction is at least 0.5: a mean of 3.7 or 3.9 shows 3.5, and 3.4 shows 3.
        val residuoBigDecimal = BigDecimal(residuo.toString())
        val comparacion = residuoBigDecimal.compareTo(BigDecimal(0.5.toString())) >= 0

        // Asignar el puntaje
        findViewById<RatingBar>(R.id.rbPromedio).rating = promedioCalificacion.toInt() + if (comparacion) 0.5f else 0f
        // The text shows the mean on a ten-point scale with at most one decimal: 3.7 becomes 7.4
        // and 4.0 becomes 8, using the device locale's decimal separator.
        findViewById<TextView>(R.id.tvCalificacionPromedioPC).text = DecimalFormat("#.#").format(promedioCalificacion * 2)
    }

    //Actualizar leyenda según calificación
    private fun actualizarLeyenda(item: TextView, puntaje: Float) {
        // Picks the legend set by comparing the TextView with each known legend view. Any other
        // view, such as the average legend, gets the average texts.
        val leyenda = when (item) {
            findViewById<TextView>(R.id.tvLeyendaPuntajeHistoria) -> obtenerLeyendaHistoria(puntaje)
            findViewById<TextView>(R.id.tvLeyendaPuntajePersonajes) -> obtenerLeyendaPersonajes(puntaje)
            findViewById<TextView>(R.id.tvLeyendaPuntajeAnimacion) -> obtenerLeyendaAnimacion(puntaje)
            findViewById<TextView>(R.id.tvLeyendaPuntajeDibujo) -> obtenerLeyendaDibujo(puntaje)
            findViewById<TextView>(R.id.tvLeyendaPuntajeBandaSonora) -> obtenerLeyendaBandaSonora(puntaje)
            else -> obtenerLeyendaPromedio(puntaje)
        }

        item.text = getString(leyenda)

        // Obtener color según el puntaje
        val colorId = obtenerColorLeyenda(puntaje)
        // The color follows the same half-step scale as the text.
        item.setTextColor(ContextCompat.getColor(this, colorId))
    }

    //Obtener leyenda puntuación historia
    private fun obtenerLeyendaHistoria(puntaje: Float): Int {
        return obtenerLeyenda(
            puntaje,
            R.string.historia_0, R.string.historia_05, R.string.historia_1, R.string.historia_15,
            R.string.historia_2, R.string.historia_25, R.string.historia_3, R.string.historia_35,
            R.string.historia_4, R.string.historia_45, R.string.historia_5
        )
    }

    //Obtener leyenda puntuación personajes
    private fun obtenerLeyendaPersonajes(puntaje: Float): Int {
        return obtenerLeyenda(
            puntaje,
            R.string.personajes_0, R.string.personajes_05, R.string.personajes_1, R.string.personajes_15,
            R.string.personajes_2, R.string.personajes_25, R.string.personajes_3, R.string.personajes_35,
            R.string.personajes_4, R.string.personajes_45, R.string.personajes_5
        )
    }

    //Obtener leyenda puntuación animación
    private fun obtenerLeyendaAnimacion(puntaje: Float): Int {
        return obtenerLeyenda(
            puntaje,
            R.string.animacion_0, R.string.animacion_05, R.string.animacion_1, R.string.animacion_15,
            R.string.animacion_2, R.string.animacion_25, R.string.animacion_3, R.string.animacion_35,
            R.string.animacion_4, R.string.animacion_45, R.string.animacion_5
        )
    }

    //Obtener leyenda puntuación dibujo
    private fun obtenerLeyendaDibujo(puntaje: Float): Int {
        return obtenerLeyenda(
            puntaje,
            R.string.dibujo_0, R.string.dibujo_05, R.string.dibujo_1, R.string.dibujo_15,
            R.string.dibujo_2, R.string.dibujo_25, R.string.dibujo_3, R.string.dibujo_35,
            R.string.dibujo_4, R.string.dibujo_45, R.string.dibujo_5
        )
    }

    //Obtener leyenda puntuación banda sonora
    private fun obtenerLeyendaBandaSonora(puntaje: Float): Int {
        return obtenerLeyenda(
            puntaje,
            R.string.sonido_0, R.string.sonido_05, R.string.sonido_1, R.string.sonido_15,
            R.string.sonido_2, R.string.sonido_25, R.string.sonido_3, R.string.sonido_35,
            R.string.sonido_4, R.string.sonido_45, R.string.sonido_5
        )
    }

    //Obtener leyenda puntaje promedio
    private fun obtenerLeyendaPromedio(puntaje: Float): Int {
        return obtenerLeyenda(
            puntaje,
            R.string.promedio_0, R.string.promedio_05, R.string.promedio_1, R.string.promedio_15,
            R.string.promedio_2, R.string.promedio_25, R.string.promedio_3, R.string.promedio_35,
            R.string.promedio_4, R.string.promedio_45, R.string.promedio_5
        )
    }

    //Obtener leyenda actualizada (función auxiliar)
    private fun obtenerLeyenda(
        puntaje: Float,
        r0: Int, r05: Int, r1: Int, r15: Int,
        r2: Int, r25: Int, r3: Int, r35: Int,
        r4: Int, r45: Int, r5: Int
    ): Int {
        // Matches only the eleven exact half steps from 0 to 5. Any other value, such as an exact
        // 3.7 from a rating helper or anything outside that range, returns r5.
        return when (puntaje) {
            0f -> r0
            0.5f -> r05
            1f -> r1
            1.5f -> r15
            2f -> r2
            2.5f -> r25
            3f -> r3
            3.5f -> r35
            4f -> r4
            4.5f -> r45
            else -> r5
        }
    }

    //Obtener color leyenda
    private fun obtenerColorLeyenda(puntaje: Float): Int {
        // Uses the same exact half-step match as obtenerLeyenda, so a value between steps takes
        // the color for 5.
        return when (puntaje) {
            0f -> R.color._0
            0.5f -> R.color._05
            1f -> R.color._1
            1.5f -> R.color._15
            2f -> R.color._2
            2.5f -> R.color._25
            3f -> R.color._3
            3.5f -> R.color._35
            4f -> R.color._4
            4.5f -> R.color._45
            else -> R.color._5
        }
    }

    //</editor-found>

    //<editor-fold desc="Otras funciones">

    //Resaltar hastags
    private fun resaltarHashtags(editText: EditText) {
        // Rebuilds the field text with colored spans. setText replaces the content, so the cursor
        // position is not kept.
        val spannableString = SpannableStringBuilder(editText.text.toString())

        // A hashtag is # followed by ASCII letters, digits, underscores or hyphens:
        // "#slice-of-life" is colored whole, while in "#año" only "#a" is colored.
        val pattern: Pattern = Pattern.compile("#([A-Za-z0-9_-]+)")
        val matcher: Matcher = pattern.matcher(spannableString)

        while (matcher.find()) {
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)),
                matcher.start(),
                matcher.end(),
                0
            )
        }

        editText.setText(spannableString)
    }

    // Mostrar botón borrar imagen
    fun mostrarBorrarImagen(visible: Boolean) {
        // Se usa el ID directamente de la Activity/Fragment
        val clBorrarImagen = findViewById<ConstraintLayout>(R.id.clBorrarImagen)
        clBorrarImagen.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // Mostrar URL personalizada
    fun mostrarUrlPersonalizada(visible: Boolean) {
        // Se usa el ID directamente de la Activity/Fragment
        val clURLImagenPersonalizada = findViewById<ConstraintLayout>(R.id.clURLImagenPersonalizada)
        clURLImagenPersonalizada.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows or hides the date label, the date field and the clear icon together.
     */
    private fun establecerVisibilidadFecha(visible: Boolean) {
        if(visible){
            findViewById<TextView>(R.id.tvLabelFechaVisualizacion).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tvLabelFechaVisualizacion).visibility = View.GONE
        }
        findViewById<EditText>(R.id.etFecha).visibility =
            if (visible) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.ivClearFechaFin).visibility =
            if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Actualiza el estado de visualización basado en el código de estado
     * @param codigoEstado: 2 = Finalizado/Visto, 3 = Pendiente, 4 = Abandonado
     */
    fun actualizarEstadoVisualizacion(codigoEstado: Int) {
        // Obtener el tipo de elemento (Película/Corto)
        val esPelicula = tipoElemento == "Película"

        // Codes 2 and 4 set the date label for the kind of element and show the date. Code 3 also
        // writes the pending text into the date field, so a date picked earlier is dropped. Any
        // other code changes nothing.
        when (codigoEstado) {
            2 -> { // Finalizado/Visto
                // Actualizar label de fecha
                findViewById<TextView>(R.id.tvLabelFechaVisualizacion).text =
                    getString(if (esPelicula) R.string.fecha_finalizacion_pelicula
                    else R.string.fecha_finalizacion_corto)

                // Actualizar texto de estado
                findViewById<EditText>(R.id.etEstado).setText(
                    getString(if (esPelicula) R.string.estadoVisualizacionFinalizadoPelicula
                    else R.string.estadoFinalizado)
                )

                // Mostrar campo de fecha
                establecerVisibilidadFecha(true)
            }

            3 -> { // Pendiente
                // Actualizar texto de estado
                findViewById<EditText>(R.id.etEstado).setText(
                    getString(R.string.estadoPendiente)
                )

                // Actualizar texto de fecha
                findViewById<EditText>(R.id.etFecha).setText(getString(R.string.pendiente))

                // Ocultar campo de fecha
                establecerVisibilidadFecha(false)
            }

            4 -> { // Abandonado
                // Actualizar label de fecha
                findViewById<TextView>(R.id.tvLabelFechaVisualizacion).text =
                    getString(if (esPelicula) R.string.fecha_abandonaste_pelicula
                    else R.string.fecha_abandonaste_corto)

                // Actualizar texto de estado
                findViewById<EditText>(R.id.etEstado).setText(
                    getString(if (esPelicula) R.string.estadoVisualizacionAbandonadaPelicula
                    else R.string.estadoAbandonado)
                )

                // Mostrar campo de fecha
                establecerVisibilidadFecha(true)
            }

            else -> {}
        }
    }

    // Función para obtener el tipo de estado basado en el string actual
    private fun obtenerTipoEstado(): Int {
        // Maps the state text back to its code and accepts both the film and the short wording for
        // finished. The abandoned texts, an empty field and any unknown text all give 4.
        val estadoActual = findViewById<EditText>(R.id.etEstado).text.toString()

        return when (estadoActual) {
            getString(R.string.estadoVisualizacionFinalizadoPelicula),
            getString(R.string.estadoFinalizado) -> 2
            getString(R.string.estadoPendiente) -> 3
            else -> 4 // Abandonado o cualquier otro estado
        }
    }

    //Actualizar calificación rollback pc
    private fun restablecerCalificacion(item: RatingBar, puntaje: Float) {
        // Handles a change on any rating bar. For the five category bars it drops the exact score
        // so the bar's rating counts again, moves focus to that category's text field and
        // refreshes its legend. For the average bar it only refreshes the legend. The mean is
        // taken again in every case.
        var mainView: TextView
        when (item) {
            findViewById<RatingBar>(R.id.rbHistoria) -> {
                calificacionHistoria = null
                findViewById<EditText>(R.id.etHistoria).requestFocus()
                mainView = findViewById(R.id.tvLeyendaPuntajeHistoria)
                actualizarLeyenda(mainView, puntaje)
            }
            findViewById<RatingBar>(R.id.rbPersonajes) -> {
                calificacionPersonajes = null
                findViewById<EditText>(R.id.etPersonajes).requestFocus()
                mainView = findViewById(R.id.tvLeyendaPuntajePersonajes)
                actualizarLeyenda(mainView, puntaje)
            }
            findViewById<RatingBar>(R.id.rbAnimacion) -> {
                calificacionAnimacion = null
                findViewById<EditText>(R.id.etAnimacion).requestFocus()
                mainView = findViewById(R.id.tvLeyendaPuntajeAnimacion)
                actualizarLeyenda(mainView, puntaje)
            }
            findViewById<RatingBar>(R.id.rbDibujo) -> {
                calificacionDibujo = null
                findViewById<EditText>(R.id.etDibujo).requestFocus()
                mainView = findViewById(R.id.tvLeyendaPuntajeDibujo)
                actualizarLeyenda(mainView, puntaje)
            }
            findViewById<RatingBar>(R.id.rbBandaSonora) -> {
                calificacionBandaSonora = null
                findViewById<EditText>(R.id.etBandaSonora).requestFocus()
                mainView = findViewById(R.id.tvLeyendaPuntajeBandaSonora)
                actualizarLeyenda(mainView, puntaje)
            }
            findViewById<RatingBar>(R.id.rbPromedio) -> {
                mainView = findViewById(R.id.tvLeyendaPromedio)
                actualizarLeyenda(mainView, puntaje)
            }
        }
        actualizarPromedio()
    }

    //Establecer visibilidad privada
    fun establecerPrivado(visible: Boolean) {
        // Sets only the private switch and the message. Callers pair it with establecerPublico to
        // keep the two switches opposite.
        findViewById<SwitchMaterial>(R.id.swPrivado).isChecked = visible
        findViewById<TextView>(R.id.tvMensajeTipoVisibilidad).text = getString(if (visible) R.string.menaje_tipo_visibilidad_privado else R.string.menaje_tipo_visibilidad_publico)
    }

    //Establecer visibilidad pública
    fun establecerPublico(visible: Boolean) {
        // Works like establecerPrivado for the public switch. When both are called, whichever runs
        // last writes the message.
        findViewById<SwitchMaterial>(R.id.swPublico).isChecked = visible
        findViewById<TextView>(R.id.tvMensajeTipoVisibilidad).text = getString(if (visible) R.string.menaje_tipo_visibilidad_publico else R.string.menaje_tipo_visibilidad_privado)
    }

    //</editor-found>

    //<editor-fold desc="Listeners">

    private class CreditosListener(private val accion: Int, private val activity: MemoriasPCActivity) : ValueEventListener {

        /**
         * Runs once with the credit count. A missing node counts as allowed. A count below 1 shows
         * the offer to watch an ad (modal action 1) and unlocks the form. Otherwise the save goes
         * on for the save action.
         */
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            if (dataSnapshot.exists()) {
                // The value is cast directly to Long, so the node must hold a whole number.
                val creditos = dataSnapshot.value as Long

                // This modal appears for the load action too, so opening the screen with no
                // credits offers the ad straight away.
                if (creditos < 1) {
                    activity.modalGenericoConAcciones.showModal(
                        1,
                        activity,
                        activity.getString(R.string.titulo_sugerencia_ver_publicidad),
                        activity.getString(R.string.mensaje_sugerencia_ver_publicidad, 2L)
                    )

                    activity.habilitarFormulario(true)
                } else {
                    if (accion == activity.accionGuardarCreditos) {
                        activity.guardarMemoria()
                    }
                }
            } else {
                if (accion == activity.accionGuardarCreditos) {
                    activity.guardarMemoria()
                }
            }
        }

        /**
         * A failed read unlocks the form on the save path without saving or showing a message.
         */
        override fun onCancelled(databaseError: DatabaseError) {
            if (accion == activity.accionGuardarCreditos) {
                activity.habilitarFormulario(true)
            }
        }
    }

    //</editor-found>

    override fun onStateChanged3() {
        // Marking the exit as confirmed first makes finish close at once instead of showing the
        // confirmation modal.
        salidaConfirmada = true
        finish()
    }

}
