/*
 * Shows the signed-in user's memories as a grid, with filter chips, a search box, a credit
 * counter, a random phrase card and rewarded ads. Filter choices reach applyFilter, which clears
 * the other filter fields and labels, sets its own and calls loadMemories; onResume also calls
 * loadMemories. loadMemories reads the filtered list from the Room database and has
 * memoriasSeparators insert a counted header before each visualization state on a background
 * dispatcher. It then installs a new MemoriesAdapter and grid layout. The credit counter follows a
 * Firebase value listener that is added once per view and removed in onDestroyView. Click
 * listeners are built with this fragment as an argument, and its filter fields and helpers are
 * public or @JvmField so they can reach them.
 */
package com.zalnoren.diarioanime.ui.listados.memorias

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager

import app.frases.FrasesRewardListener
import anim.ViewAnimationHelper
import app.admin.callbacks.UiHelpers
import app.listeners.ActionClickListener
import app.listeners.ActionClickListener3
import app.listeners.ClickDispatcher as BdClickDispatcher
import app.listeners.ClickDispatcher2
import app.listeners.GenericClickListener
import app.listeners2.ActionClickListener2
import app.listeners2.ClickDispatcher
import app.listeners2.ClickHandler2
import app.listeners2.DispatchClickListener
import app.listeners2.DispatchClickListener2
import app.listeners2.MultiActionClickListener
import app.listeners2.MultiScreenClickListener
import app.listeners2.SwitchClickListener
import app.listeners2.ViewClickDispatcher
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.base_datos.AppBaseDatos
import com.zalnoren.diarioanime.ui.listados.ListadoRankingPersonalActivity
import com.zalnoren.diarioanime.ui.listados.buscar_elemento.ListadoBuscarElementoMemoriasActivity
import androidx.navigation.Navigation as NavigationHelper
import com.google.android.gms.ads.rewarded.RewardedAd
import androidx.appcompat.app.AppCompatActivity
import app.ui.listeners.CardRadiusLayoutListener
import app.ui.listeners.DialogDismissListener
import app.ui.listeners.EditTextStepperListener
import app.ui.listeners.GridSpanSizeLookup
import app.ui.listeners.MemoriasScrollListener
import app.ui.listeners.MenuActionLambda
import app.ui.listeners.NavigateToPhrasesListener
import app.ui.listeners.OpinionActionHandler
import app.ui.listeners.RewardedAdCallback
import app.ui.listeners.ShowChartsPreferenceLambda
import app.ui.listeners.StateSeparatorItem
import app.ui.listeners.YearConfirmClickListener
import com.google.android.gms.ads.AdRequest
import app.memories.UserProfile
import com.bumptech.glide.request.RequestOptions
import android.widget.Button
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.model.LoginUserInfoFb
import app.ui.ActivityStateNode
import app.ui.DialogClickListener
import app.ui.OpenPurchasesClickListener
import app.callbacks2.SocialActions
import app.ads.ModalDialogAdapter
import app.ui.PurchaseSuggestion
import app.adapters.FragmentActionClickListener
import app.adapters.MemoriesAdapter
import app.adapters.MultiActionClickListener2
import app.adapters.SheetOptionClickListener
import app.clicks.ClickDispatcher as ClicksClickDispatcher
import app.clicks.ClickHandler
import chat.adapters.ClickDispatcher as SheetActionClickListener
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.listeners.ClickRouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.floor

/**
 * Besides being a Fragment, it listens to the second node of the ActivityStateNode chain built in
 * onCreateView; that node's onStateChanged3 callback only re-runs loadCreditos.
 */
class MemoriasFragment : Fragment(), ActivityStateNode.OnActivityStateListener {


    /**
     * Tag for the Log.d calls made while showing the rewarded ad.
     */
    val logTag: String = "fragmentMemorias"
    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling its siblings; onDestroy
     * cancels it, which stops every coroutine started through scope.
     */
    val job = SupervisorJob()
    /**
     * Coroutines from scope start on the main thread, and their uncaught exceptions go to
     * CoroutineErrorHandler rather than to the thread's default handler.
     */
    val scope = CoroutineScope(Dispatchers.Main + job + CoroutineErrorHandler())
    /**
     * Assigned in onCreateView; any method that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appBD: AppBaseDatos
    /**
     * Built in onViewCreated and shared by the credit suggestion, the missing-ad notice and the
     * max-episodes notice.
     */
    lateinit var modalGenericoConAcciones: ModalDialogAdapter
    /**
     * 0 means no state filter; applyFilter maps "viendo" to 1, "finalizado" to 2, "cola" to 3 and
     * any other value to 4, and loadMemories passes it to findFilteredByUser.
     */
    var estadoIndex: Int = 0
    @JvmField
    var tipoIndex: Int = 0
    /**
     * Year as text; null means no year range, and getStartOfYear and getEndOfYear turn it into the
     * range bounds.
     */
    var anyo: String? = null

    /**
     * The ad played by showRewardedAd; it is set back to null once it shows, so the same loaded ad
     * is never shown a second time.
     */
    var rewardedAd: RewardedAd? = null

    // Removes the credit listener of the current view; null while none is registered.
    private var removeCreditosListener: (() -> Unit)? = null


    companion object {
        const val DEFAULT_ORDEN = 0
    }

    /**
     * Genre pattern in the "%name%" form built by applyFilter; null means no genre filter, and it
     * also picks the branch in countMemorias.
     */
    var generoFilter: String? = null
    var contenidoFilter: String? = null
    @JvmField
    var estudioFilter: String? = null
    @JvmField
    var ordenFilter: Int? = null
    @JvmField
    var adapter: MemoriesAdapter? = null
    /**
     * Head of the state chain; its next node holds this fragment as listener.
     */
    var listener: ActivityStateNode? = null
    @JvmField
    var selectedItem: UserProfile? = null
    @JvmField
    var unusedCount: Int? = null
    var socialActions: SocialActions? = null

    @JvmField
    var filtroEstado: String = "Todo"

    // The view cache the Java helpers look views up through, as Kotlin's synthetic views kept it.
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    /**
     * For anyo "2015" this parses "01/01/2015 00:00:00" in the device's default time zone; null
     * anyo gives null, and text that does not start with a parseable date makes parse throw
     * ParseException.
     */
    fun getStartOfYear(): Date? {

        val startDateStr = anyo?.let { "01/01/$it 00:00:00" }
        val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
        return startDateStr?.let { formatter.parse(it) }
    }


    /**
     * Same as getStartOfYear but for the last second of the year, so "2015" gives 31/12/2015
     * 23:59:59 and the range covers the whole year inclusively.
     */
    fun getEndOfYear(): Date? {

        val dateStr = anyo?.let { "31/12/$it 23:59:59" }
        val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US)
        return dateStr?.let { formatter.parse(it) }
    }

    /**
     * Reads one string from a private preferences file, returning default when the key is absent.
     */
    private fun sharedPref(name: String, key: String, default: String): String? {
        return requireContext().getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, default)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this flag the host never calls onCreateOptionsMenu, onPrepareOptionsMenu or
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true)
        val activity2 = requireContext()
        PreferenceManager.getDefaultSharedPreferences(activity2).getBoolean("prefCambiarImagen", false)
        // The database must be ready before onViewCreated, which reads phrases from it at once.
        appBD = AppBaseDatos.getDatabase(requireContext())
        socialActions = SocialActions()
        listener = ActivityStateNode()
        // getOrCreateNext makes the second node on first use; registering here, before the view
        // exists, means a state callback can arrive before tvCreditos is reachable.
        listener!!.getOrCreateNext().listener = this
        return inflater.inflate(R.layout.memorias, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Adds the search, personal ranking and configuration actions handled below.
        inflater.inflate(R.menu.search_ranking_config_menu, menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending loads and separator counts once the fragment itself is gone, not just its
        // view.
        job.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the Firebase listener so remote changes stop writing to views that no longer
        // exist; clearing the field lets loadCreditos register again for the next view.
        removeCreditosListener?.invoke()
        removeCreditosListener = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val searchItem = menu.findItem(R.id.miSearch)

        val searchView = searchItem.actionView as SearchView
        // The keyboard shows a Done key instead of a search key; submitting changes nothing since
        // the list is filtered as the text changes.
        searchView.imeOptions = EditorInfo.IME_ACTION_DONE
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {

                // Returning false leaves the submit to the SearchView's default handling.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Before the first loadMemories the adapter is null and typing is ignored.
                adapter?.filter?.filter(newText)
                return true
            }


        })
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The method reports every item as handled, including ids none of the branches match.
        val handled = true
        when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
            }

            R.id.miMiRaking -> {
                // The static mode field is set before the activity starts so it is in place when
                // the new screen reads it.
                ListadoRankingPersonalActivity.listMode = 2
                startActivity(Intent(requireContext(), ListadoRankingPersonalActivity::class.java))
            }

            R.id.miConfiguration -> {
                // The NavController is found through the clMisOpiniones view, so this needs the
                // view to exist.
                NavigationHelper.findNavController(clMisOpiniones)
                    .navigate(R.id.configuracion_dest, null, null)
            }
        }
        return handled
    }

    override fun onStateChanged3() {
        loadCreditos()
    }

    fun loadCreditos() {
        // One persistent listener already follows every change, so it is registered only once per view.
        if (removeCreditosListener != null) return
        val dbRef = FirebaseDatabase.getInstance().reference

        // Builds the login info from the stored USER_INFO string; with nothing stored it may be
        // null, and then uid is null too.
        val info = UiHelpers.newInstanceOf(
            LoginUserInfoFb::class.java,
            sharedPref(
                "SHARED_USER_INFO",
                "USER_INFO",
                ""
            )
        )

        // A null uid is written into the path as the text "null" by the string template.
        val creditosRef = dbRef.child("Opiniones/Opiniones/CreditosMemorias/${info?.uid}")

        // This listener fires on every change at this path, not just once, so the counter follows
        // remote updates while the view exists; onDestroyView removes it.
        val creditosListener = creditosRef.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // A missing node means the user has no stored credit count yet.
                if (dataSnapshot.exists()) {

                    // The credit count comes back as a Long; a value that is absent skips the
                    // update entirely.
                    val creditos = dataSnapshot.getValue(Long::class.java)
                    creditos?.let { value ->
                        val isAdded = isAdded
                        // Writes only while the fragment is added, since the tvCreditos getter
                        // calls requireView.
                        if (isAdded) {
                            tvCreditos.text = value.toString()


                            // With 1 or 0 credits left, e.g. after the last spend, the purchase
                            // suggestion opens on every update that arrives with such a value,
                            // unless the user opted out.
                            if (value <= 1) {

                                createNoShowAdvise()
                            }
                        }
                    }
                } else {
                    // Shows 20 for a user with no node; nothing is written back to the database
                    // here.
                    val isAdded = isAdded
                    if (isAdded) {
                        tvCreditos.text = "20"
                    }
                }
            }

            // Read errors are ignored and the counter keeps whatever text it had.
            override fun onCancelled(databaseError: DatabaseError) {

            }
        })
        // Kept so onDestroyView can detach exactly this listener from exactly this reference.
        removeCreditosListener = { creditosRef.removeEventListener(creditosListener) }
    }

    // Suggests buying credits unless the user asked not to see it again
    private fun createNoShowAdvise() {
        // The PurchaseSuggestion and the editor are handed to the dialog's listeners, which act on
        // the choice; this method itself writes no preference.
        val purchaseOwner = PurchaseSuggestion()
        val context = requireContext()
        val sharedPreferences = context.getSharedPreferences("preferencias", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        // Once prefNoMostrarDeNuevoSugerenciaCompra is true in "preferencias", no dialog is built
        // at all.
        if (!sharedPreferences.getBoolean("prefNoMostrarDeNuevoSugerenciaCompra", false)) {
            val dialog = Dialog(context)
            // The user can also dismiss it with back or a tap outside, without choosing any
            // option.
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.modal_sugerencia_compra_creditos)
            dialog.findViewById<ConstraintLayout>(R.id.clQuizaLuego)
                .setOnClickListener(ClicksClickDispatcher(4, dialog))
            dialog.findViewById<ConstraintLayout>(R.id.clNoGracias)
                .setOnClickListener(DialogClickListener(purchaseOwner, editor, dialog, 0))
            dialog.findViewById<ConstraintLayout>(R.id.clDeAcuerdo)
                .setOnClickListener(OpenPurchasesClickListener(purchaseOwner, context, editor, dialog))
            dialog.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment resumes, so the list is rebuilt from the database even when
        // no filter changed.
        loadMemories()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // MenuActionLambda gets the fragment and view, so the modal's actions can act on both.
        modalGenericoConAcciones = ModalDialogAdapter(MenuActionLambda(this, view))
        // Only a role other than "Básico" and "Plus" shows unlimited credits; e.g. "Plus" falls to
        // the else branch and gets the counter and an ad like "Básico".
        val infoRol = sharedPref("SHARED_USER_INFO", "USER_ROL", "Básico")
        if ((infoRol ?: "Básico") != "Básico"
            && (sharedPref("SHARED_USER_INFO", "USER_ROL", "Básico") ?: "Básico") != "Plus"
        ) {
            // This path adds no credit listener and loads no ad.
            tvCreditos.text = "∞"
        } else {
            loadCreditos()
            val adRequest = AdRequest.Builder().build()

            // Loads the rewarded ad in the background; RewardedAdCallback receives the outcome.
            RewardedAd.load(
                requireContext(),
                getString(R.string.video_id),
                adRequest,
                RewardedAdCallback(this)
            )
        }

        val activity = requireContext()
        val sp = PreferenceManager.getDefaultSharedPreferences(activity)
        // First visit only: the flag is saved before navigating, so returning to this screen does
        // not open the onboarding again.
        if (sp.getInt("prefPrimerInicio", 0) == 0) {
            sp.edit().putInt("prefPrimerInicio", 1).apply()
            NavigationHelper.findNavController(view).navigate(R.id.onboardingMemorias_dest, null, null)
        }

        // Each listener gets a number and this fragment; the number is passed through unchanged
        // and its meaning lives in the listener classes.
        ivAgregarMemoria.setOnClickListener(DispatchClickListener(16, this))
        clAgregarMemoria.setOnClickListener(ClicksClickDispatcher(20, this))
        clCreditos.setOnClickListener(ClickHandler(21, this))
        tvFiltroTipoElemento.setOnClickListener(ClickDispatcher2(17, this))
        tvFiltroEstadoVisualizacion.setOnClickListener(ActionClickListener3(15, this))
        tvFiltroGenero.setOnClickListener(MultiScreenClickListener(this, 15))
        tvFiltroContenido.setOnClickListener(SwitchClickListener(14, this))
        tvFiltroEstudio.setOnClickListener(ClickDispatcher(16, this))
        tvFiltroMasFiltros.setOnClickListener(DispatchClickListener2(16, this))
        tvFiltroOrdenar.setOnClickListener(MultiActionClickListener(15, this))
        ibtnCancelarFiltros.setOnClickListener(ActionClickListener2(18, this))

        btnActualizarFrase.setOnClickListener(BdClickDispatcher(18, this))
        cvFrases.setOnClickListener(NavigateToPhrasesListener())

        // The scroll listener receives the fragment, so it can reach its views and fields while
        // the list scrolls.
        rvMisOpiniones.addOnScrollListener(MemoriasScrollListener(this))

        fabMisOpiniones.setOnClickListener(ClickRouter(18, this))


        // Runs on the main thread, reading one phrase from Room while the view is being set up.
        loadFrasesLateral()
        val activity2 = requireContext()
        val sp2 = PreferenceManager.getDefaultSharedPreferences(activity2)
        // One-time step with the same save-then-navigate order as the onboarding flag above.
        if (sp2.getInt("prefActualizarGenerosPorErrorPrevio", 0) == 0) {

            sp2.edit().putInt("prefActualizarGenerosPorErrorPrevio", 1).apply()
            NavigationHelper.findNavController(view).navigate(R.id.actualizarGenerosMemorias_dest, null, null)
        }

        val activity3 = requireContext()
        val sp3 = PreferenceManager.getDefaultSharedPreferences(activity3)
        // apply() updates the in-memory preferences at once, so on a first launch both flags set
        // above already read as 1 here and this dialog can open in the same pass.
        val mostrarGraficos = sp3.getInt("prefMostrarGraficos", 0) == 1
        // The charts suggestion appears only after both one-time steps and while
        // prefMostrarGraficos is not 1.
        if (!mostrarGraficos && sp3.getInt("prefActualizarGenerosPorErrorPrevio", 0) != 0 && sp3.getInt("prefPrimerInicio", 0) != 0) {
            val chartsModal = ModalDialogAdapter(
                ShowChartsPreferenceLambda(sp3, view)
            )


            val context_ = requireContext()
            val title_ = getString(R.string.titulo_alerta_mostrar_graficos)
            val message_ = getString(R.string.mensaje_alerta_mostrar_graficos)



            // ShowChartsPreferenceLambda gets the preferences and view, so the dialog's answer can
            // be stored and acted on.
            chartsModal.showModal(16, context_, title_, message_)
        }
    }

    /**
     * Fills the side card with a random phrase of the user, slides it in the first time it
     * appears, and leaves the card unchanged when the user has no phrase.
     */
    fun loadFrasesLateral() {

        val activity = requireContext()
        val mostrarFavoritas = PreferenceManager.getDefaultSharedPreferences(activity)
            .getBoolean("prefMostrarFrasesFavoritas", false)
        val login = UiHelpers.newInstanceOf(
            LoginUserInfoFb::class.java,
            sharedPref("SHARED_USER_INFO", "USER_INFO", "")
        )
        // prefMostrarFrasesFavoritas limits the pick to favourite phrases.
        val frase = if (mostrarFavoritas) {
            appBD.phraseDao().getRandomFavoritePhrase(login?.uid)
        } else {
            appBD.phraseDao().getRandomPhrase(login?.uid)
        }
        // With no phrase found the card keeps its previous content and visibility.
        if (frase != null) {
            val listener = GenericClickListener(this, 7, frase)
            cvFraseLateral.setOnClickListener(listener)
            // A new layout-change listener is added on each call; earlier ones stay attached.
            val listener_ = CardRadiusLayoutListener(this)
            cvFraseLateral.addOnLayoutChangeListener(listener_)

            val glide = Glide.with(requireContext())
            // The phrase's status field is the image model handed to Glide; the default background
            // shows until it loads.
            val request = glide.load(frase.status)
            val requestData = request.placeholder(R.drawable.fondo_por_defecto)


            val options_ = RequestOptions()




            val createFromFile = requestData.apply(options_)
            createFromFile.into(ivFraseLateral)




            // subtitle fills the main text, and genre and studio fill the two slots of the second
            // line's format string.
            tvFraseLateral.text = frase.subtitle
            tvPersonajeLateral.text = requireContext().getString(
                R.string.puntoMedioMasTextoInicioYFin, frase.genre, frase.studio
            )


            // The slide-in runs only while the card is still hidden, so refreshing a visible card
            // just swaps its content.
            if (cvFraseLateral.visibility == View.GONE) {
                val inicio = 2
                val finFrase = 2
                val animDuration = 500
                // Type 2 is Animation.RELATIVE_TO_PARENT: the view starts one parent width to the
                // right (1.0f) and slides to its own place (0.0f), with no vertical move.
                val animacionFrase = TranslateAnimation(inicio, 1.0f, finFrase, 0.0f, inicio, 0.0f, inicio, 0.0f)
                animacionFrase.duration = animDuration.toLong()
                animacionFrase.interpolator = AccelerateInterpolator()

                // The button takes 1000 ms against the card's 500 ms, so it arrives after the
                // card.
                val animDuration2 = 1000
                val botonActualizar = TranslateAnimation(inicio, 1.0f, finFrase, 0.0f, inicio, 0.0f, inicio, 0.0f)
                botonActualizar.duration = animDuration2.toLong()
                botonActualizar.interpolator = AccelerateInterpolator()

                val listener2 = object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        // The card becomes visible when its animation starts, so it never flashes
                        // in place before sliding.
                        cvFraseLateral.visibility = View.VISIBLE
                    }

                    override fun onAnimationRepeat(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {}
                }
                animacionFrase.setAnimationListener(listener2)

                val listener21 = object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        btnActualizarFrase.visibility = View.VISIBLE
                    }

                    override fun onAnimationRepeat(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {}
                }
                botonActualizar.setAnimationListener(listener21)

                // Both animations start together; only their durations differ.
                cvFraseLateral.startAnimation(animacionFrase)
                btnActualizarFrase.startAnimation(botonActualizar)
            }
        }
    }

    /**
     * Applies one filter chip: view says which chip was used, filtro is the raw value,
     * filtroNombre the shown name and bottomSheet the picker to close. Every branch except
     * ordering clears the other filters, resets their labels and sets its own; any view not listed
     * returns without reloading.
     */
    fun applyFilter(
        view: View,
        filtro: String?,
        filtroNombre: String?,
        bottomSheet: BottomSheetDialog?
    ) {
        // Each getter looks the view up again by id, and View compares by identity, so a branch
        // matches only the same view instance that was clicked.
        when (view) {
            tvFiltroTipoElemento -> {
                // A null value leaves filters, labels and sheet untouched and skips the reload.
                if (filtro == null) return
                estadoIndex = 0
                generoFilter = null
                contenidoFilter = null
                estudioFilter = null
                ordenFilter = null
                anyo = null
                tipoIndex = 0
                tvFiltroEstadoVisualizacion.text = getString(R.string.estado)
                tvFiltroGenero.text = getString(R.string.genero)
                tvFiltroContenido.text = getString(R.string.contenido)
                tvFiltroEstudio.text = getString(R.string.estudio)
                tvFiltroMasFiltros.text = getString(R.string.mas_filtros)
                tvFiltroTipoElemento.text =
                    getString(R.string.tipo_mas_dos_puntos, filtroNombre)

                // The type value goes into filtroEstado, while estadoIndex returns to 0.
                filtroEstado = filtro

                bottomSheet?.dismiss()

            }

            tvFiltroEstadoVisualizacion -> {
                if (filtro == null) return
                // Choosing a state clears the type filter, so type and state are never combined
                // from here.
                filtroEstado = "Todo"




                generoFilter = null
                contenidoFilter = null
                estudioFilter = null
                ordenFilter = null
                anyo = null
                tipoIndex = 0
                tvFiltroTipoElemento.text = getString(R.string.tipo)
                tvFiltroGenero.text = getString(R.string.genero)
                tvFiltroContenido.text = getString(R.string.contenido)
                tvFiltroEstudio.text = getString(R.string.estudio)
                tvFiltroMasFiltros.text = getString(R.string.mas_filtros)
                tvFiltroEstadoVisualizacion.text =
                    getString(R.string.tipo_mas_dos_puntos, filtroNombre)
                // E.g. "cola" gives 3; anything unlisted, including an empty string, falls to 4.
                when (filtro) {
                    "viendo" -> estadoIndex = 1
                    "finalizado" -> estadoIndex = 2
                    "cola" -> estadoIndex = 3
                    else -> estadoIndex = 4
                }

                bottomSheet?.dismiss()

            }

            // Unlike the first two branches, a null value is not rejected, so the pattern becomes
            // "%null%".
            tvFiltroGenero -> {

                filtroEstado = "Todo"
                contenidoFilter = null
                estadoIndex = 0
                estudioFilter = null
                ordenFilter = null
                anyo = null
                tipoIndex = 0
                tvFiltroTipoElemento.text = getString(R.string.tipo)
                tvFiltroContenido.text = getString(R.string.contenido)
                tvFiltroEstadoVisualizacion.text = getString(R.string.estado)
                tvFiltroEstudio.text = getString(R.string.estudio)
                tvFiltroMasFiltros.text = getString(R.string.mas_filtros)
                tvFiltroGenero.text =
                    getString(R.string.genero_mas_dos_puntos, filtroNombre)

                // Wrapping the name in % gives the wildcard form SQL LIKE uses for a substring
                // match, e.g. "Drama" becomes "%Drama%".
                generoFilter = '%'.toString() + filtroNombre + '%'.toString()
                bottomSheet?.dismiss()

            }

            // Same shape as the genre branch, storing the content pattern instead.
            tvFiltroContenido -> {

                filtroEstado = "Todo"

                estadoIndex = 0
                generoFilter = null
                estudioFilter = null
                ordenFilter = null
                anyo = null
                tipoIndex = 0
                tvFiltroTipoElemento.text = getString(R.string.tipo)
                tvFiltroEstadoVisualizacion.text = getString(R.string.estado)
                tvFiltroGenero.text = getString(R.string.genero)
                tvFiltroEstudio.text = getString(R.string.estudio)
                tvFiltroMasFiltros.text = getString(R.string.mas_filtros)
                tvFiltroContenido.text =
                    getString(R.string.contenido_mas_dos_puntos, filtroNombre)
                contenidoFilter = '%'.toString() + filtroNombre + '%'.toString()
                bottomSheet?.dismiss()

            }

            // Sets only the year; tipoIndex keeps its value, which chooses both the label and the
            // year range used by the queries.
            tvFiltroMasFiltros -> {
                filtroEstado = "Todo"

                estadoIndex = 0
                generoFilter = null
                contenidoFilter = null
                estudioFilter = null
                ordenFilter = null
                tvFiltroTipoElemento.text = getString(R.string.tipo)
                tvFiltroEstadoVisualizacion.text = getString(R.string.estado)
                tvFiltroGenero.text = getString(R.string.genero)
                tvFiltroContenido.text = getString(R.string.contenido)
                tvFiltroEstudio.text =
                    getString(R.string.estudio)
                anyo = filtroNombre
                // E.g. tipoIndex 3 with "2015" gives the starts-in label, 4 the ends-in label, and
                // any other value the airing label.
                val busqueda = when (tipoIndex) {
                    3 -> getString(R.string.anyo_inicie_con_parametro, filtroNombre)
                    4 -> getString(R.string.anyo_finalice_con_parametro, filtroNombre)
                    else -> getString(R.string.anyo_emision_con_parametro, filtroNombre)
                }
                tvFiltroMasFiltros.text =
                    getString(R.string.mas_filtros_mas_dos_puntos, busqueda)

                // activity is the host activity; the keyboard left open by the year input is
                // hidden before the sheet closes.
                val context = activity
                if (context is AppCompatActivity) {
                    context.currentFocus?.let { focusedView ->
                        val imm =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(focusedView.windowToken, 0)
                    }
                    val intValue = 3
                    context.window.setSoftInputMode(intValue)
                }

                bottomSheet?.dismiss()

            }

            tvFiltroEstudio -> {

                filtroEstado = "Todo"

                generoFilter = null
                contenidoFilter = null
                estadoIndex = 0
                ordenFilter = null
                anyo = null
                tipoIndex = 0
                tvFiltroTipoElemento.text = getString(R.string.tipo)
                tvFiltroGenero.text = getString(R.string.genero)
                tvFiltroContenido.text = getString(R.string.contenido)
                tvFiltroEstadoVisualizacion.text = getString(R.string.estado)
                tvFiltroMasFiltros.text = getString(R.string.mas_filtros)
                tvFiltroEstudio.text =
                    getString(R.string.estudio_mas_dos_puntos, filtroNombre)
                estudioFilter = '%'.toString() + filtroNombre + '%'.toString()
                bottomSheet?.dismiss()

            }

            // Only the label changes here; ordenFilter is not set, and the reload uses whatever
            // value it already holds.
            tvFiltroOrdenar -> {
                tvFiltroOrdenar.text =
                    getString(R.string.ordenar_mas_dos_puntos, filtroNombre)

                bottomSheet?.dismiss()

            }

            // Resets every filter and label, including ordering; there is no sheet to dismiss on
            // this path.
            ibtnCancelarFiltros -> {

                filtroEstado = "Todo"

                estadoIndex = 0
                generoFilter = null
                contenidoFilter = null
                estudioFilter = null
                ordenFilter = null
                anyo = null
                tipoIndex = 0
                tvFiltroTipoElemento.text = getString(R.string.tipo)
                tvFiltroEstadoVisualizacion.text = getString(R.string.estado)
                tvFiltroGenero.text = getString(R.string.genero)
                tvFiltroContenido.text = getString(R.string.contenido)
                tvFiltroEstudio.text = getString(R.string.estudio)
                tvFiltroMasFiltros.text = getString(R.string.mas_filtros)
                tvFiltroOrdenar.text =
                    getString(R.string.ordenar)


            }

            else -> return
        }

        // Reached by every matched branch, including a cancel with nothing set.
        loadMemories()
    }

    /**
     * Opens the picker for the type of memory to add, or, for a "Básico" user with no credits
     * left, suggests watching an ad.
     */
    fun showAgregarMemoriaSheet() {
        val rol = requireContext().getSharedPreferences("SHARED_USER_INFO", 0).getString("USER_ROL", "Básico")
        // && stops at the role test, so the "∞" text of unlimited roles is never parsed; for
        // "Básico", "0" blocks the picker and "1" allows it.
        if ((rol ?: "Básico") == "Básico"
            && tvCreditos.text.toString().toInt() < 1
        ) {
            modalGenericoConAcciones.showModal(
                1,
                requireContext(),
                getString(R.string.titulo_sugerencia_ver_publicidad),
                getString(R.string.mensaje_sugerencia_ver_publicidad, 2L)
            )
        } else {
            val bottomSheet = BottomSheetDialog(requireContext())
            bottomSheet.setContentView(R.layout.bsd_tipo_elemento_agregar)
            val tvAnime = bottomSheet.findViewById<TextView>(R.id.tvAnime)
            val tvManga = bottomSheet.findViewById<TextView>(R.id.tvManga)
            val tvPelicula = bottomSheet.findViewById<TextView>(R.id.tvPelicula)
            val tvCorto = bottomSheet.findViewById<TextView>(R.id.tvCorto)
            val ivCancelar = bottomSheet.findViewById<ImageView>(R.id.ivCancelarAgregarMemorias)
            // Each option gets the sheet, a number and this fragment, so picking one can close the
            // sheet and call back here.
            tvAnime?.setOnClickListener(MultiActionClickListener2(bottomSheet, 3, this))
            tvManga?.setOnClickListener(SheetActionClickListener(bottomSheet, 2, this))
            tvPelicula?.setOnClickListener(SheetOptionClickListener(bottomSheet, 3, this))
            tvCorto?.setOnClickListener(FragmentActionClickListener(bottomSheet, 3, this))
            ivCancelar?.setOnClickListener(DialogDismissListener(0, bottomSheet))
            if (bottomSheet.isShowing) {
                bottomSheet.dismiss()
            } else {
                bottomSheet.show()
            }
        }
    }

    /**
     * Opens a sheet to type or step a year; view is passed on to the confirm listener together
     * with the typed year and this fragment.
     */
    fun showIngresoAnyoSheet(view: View) {
        val bottomSheet = BottomSheetDialog(requireContext())
        bottomSheet.setContentView(R.layout.bsd_ingreso_anyo)
        val ivCerrar = bottomSheet.findViewById<ImageView>(R.id.ivCerrarIngresoAnyo)
        val etAnyo = bottomSheet.findViewById<EditText>(R.id.etAnyoRanking)
        val ivSiguiente = bottomSheet.findViewById<ImageView>(R.id.ivAnyoSiguiente)
        val ivAnterior = bottomSheet.findViewById<ImageView>(R.id.ivAnyoAnterior)
        val ivAceptar = bottomSheet.findViewById<ImageView>(R.id.ivAceptar)
        if (etAnyo != null) {
            // Defaults to the current year when no year filter is set
            val anyoActual = anyo ?: run {
                val calendar = Calendar.getInstance()
                calendar.time = Date(System.currentTimeMillis())
                calendar.get(Calendar.YEAR).toString()
            }
            // With anyo "2015" the field starts at 2015, so reopening keeps the last chosen year.
            etAnyo.setText(anyoActual)
        }
        // Previous and next step the year in etAnyo; either can receive a null field if the layout
        // lacks it.
        ivAnterior?.setOnClickListener(ViewClickDispatcher(18, etAnyo))
        ivSiguiente?.setOnClickListener(EditTextStepperListener(etAnyo, 0))
        ivCerrar?.setOnClickListener(MultiScreenClickListener(bottomSheet, 14))
        ivAceptar?.setOnClickListener(YearConfirmClickListener(etAnyo, this, view, bottomSheet))
        if (bottomSheet.isShowing) {
            bottomSheet.dismiss()
        } else {
            bottomSheet.show()
        }
    }

    /**
     * Shows or hides the progress bar with a 200 ms fade, and does nothing if the bar is already
     * in the requested state.
     */
    fun setLoading(isLoading: Boolean) {
        val pbCarga = pbMisOpiniones
        if (pbCarga.visibility == View.GONE && !isLoading
            || pbCarga.visibility == View.VISIBLE && isLoading
        ) return

        // Starting from transparent makes the fade-in visible instead of jumping to full opacity.
        if (isLoading) {
            pbCarga.alpha = 0f
        }
        // The bar is made visible in both cases, so a fade-out runs from a visible bar.
        pbCarga.visibility = View.VISIBLE

        // The helper gets the bar, the target state and the prepared alpha animation, which ends
        // at 1 to show and 0 to hide.
        ViewAnimationHelper.animateVisibility(
            pbCarga,
            isLoading,
            pbCarga.animate().alpha(if (isLoading) 1f else 0f).setDuration(200.toLong())
        )

    }

    /**
     * Plays the loaded rewarded ad with FrasesRewardListener handling the reward, or shows the
     * no-video modal when no ad is loaded.
     */
    fun showRewardedAd() {
        // The callback is set before show so the fullscreen events of this showing are caught;
        // with no ad this line does nothing.
        rewardedAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(logTag, "Ad failed to show.")
            }

            override fun onAdShowedFullScreenContent() {

                Log.d(logTag, "Ad showed fullscreen content.")

                // Clearing the field as soon as the ad appears means a second call falls to the
                // no-video modal until another ad is assigned.
                rewardedAd = null
            }

            override fun onAdDismissedFullScreenContent() {

                Log.d(logTag, "Ad was dismissed.")
            }
        })


        // The ad is shown over the host activity.
        rewardedAd?.let { ad ->
            ad.show(requireActivity(), FrasesRewardListener(this))
        } ?: run {
            Log.d(logTag, "The rewarded ad wasn't ready yet.")
            modalGenericoConAcciones.showModal(
                19,
                requireContext(),
                getString(R.string.titulo_modal_sin_videos),
                getString(R.string.mensaje_modal_sin_videos)
            )
        }
    }

    fun openBuscarElemento(tipoElemento: Int) {
        // The static list type is set before the activity starts so the search screen can read it
        // when it opens.
        ListadoBuscarElementoMemoriasActivity.listType = tipoElemento
        startActivity(Intent(requireContext(), ListadoBuscarElementoMemoriasActivity::class.java))

    }

    /**
     * Keeps the memory in selectedItem and shows modal 4 titled with its name.
     */
    fun showMaxEpisodesModal(memory: UserProfile) {
        selectedItem = memory
        modalGenericoConAcciones.showModal(
            4,
            requireContext(),
            getString(R.string.titulo_cantidad_max_ep_alcanzado, memory.name),
            getString(R.string.mensaje_cantidad_max_ep_alcanzado)

        )
    }

    // tipoIndex: 3 = start year, 4 = end year, 5 = airing year, otherwise no year range
    fun countMemorias(id: Int, elemento: String?, valor: String?): Int {
        // The first test reads the valor argument while the others read filtroEstado; from
        // memoriasSeparators they are the same value. E.g. filtroEstado "Manga", no genre, no
        // studio, tipoIndex 4 reaches countByTypeFinishedInRange.
        return if (valor == "Todo" && generoFilter == null && estudioFilter == null) {
            when (tipoIndex) {
                3 -> appBD.memoryDao().countByUserStartedInRange(
                    UiHelpers.newInstanceOf(
                        LoginUserInfoFb::class.java,
                        sharedPref("SHARED_USER_INFO", "USER_INFO", "")
                    )?.uid,
                    id,
                    getStartOfYear(),
                    getEndOfYear()
                )

                4 -> appBD.memoryDao().countByUserFinishedInRange(
                    UiHelpers.newInstanceOf(
                        LoginUserInfoFb::class.java,
                        sharedPref("SHARED_USER_INFO", "USER_INFO", "")
                    )?.uid,
                    id,
                    getStartOfYear(),
                    getEndOfYear()
                )

                5 -> appBD.memoryDao().countByUserAiredInRange(
                    UiHelpers.newInstanceOf(
                        LoginUserInfoFb::class.java,
                        sharedPref("SHARED_USER_INFO", "USER_INFO", "")
                    )?.uid,
                    id,
                    getStartOfYear(),
                    getEndOfYear()
                )

                else -> appBD.memoryDao().countByUser(
                    UiHelpers.newInstanceOf(
                        LoginUserInfoFb::class.java,
                        sharedPref("SHARED_USER_INFO", "USER_INFO", "")
                    )?.uid,
                    id
                )
            }
        } else if (filtroEstado == "Todo" && generoFilter != null && estudioFilter == null) {
            // Genre set with no type or studio: the genre pattern narrows the count, and tipoIndex
            // adds the year range.
            when (tipoIndex) {
                3 -> appBD.memoryDao().countByGenreStartedInRange(
                    UiHelpers.newInstanceOf(
                        LoginUserInfoFb::class.java,
                        sharedPref("SHARED_USER_INFO", "USER_INFO", "")
                    )?.uid,
                    id,
                    generoFilter,
                    getStartOfYear(),
                    getEndOfYear()
                )

                4 -> appBD.memoryDao().countByGenreFinishedInRange(
                    UiHelpers.newInstanceOf(
                        LoginUserInfoFb::class.java,
                        sharedPref("SHARED_USER_INFO", "USER_INFO", "")
                    )?.uid,
                    id,
                    generoFilter,
                    getStartOfYear(),
                    getEndOfYear()
                )

                5 -> appBD.memoryDao().countByGenreAiredInRange(
                    UiHelpers.newInstanceOf(
                        LoginUserInfoFb::class.java,
                        sharedPref("SHARED_USER_INFO", "USER_INFO", "")
                    )?.uid,
                    id,
                    generoFilter,
                    getStartOfYear(),
                    getEndOfYear()
                )

                else -> appBD.memoryDao().countByGenre(
                    id,
                    UiHelpers.newInstanceOf(
                        LoginUserInfoFb::class.java,
                        sharedPref("SHARED_USER_INFO", "USER_INFO", "")
                    )?.uid,
                    generoFilter
                )
            }
        } else if (filtroEstado != "Todo" && generoFilter == null && estudioFilter == null) {
            // Type set with no genre or studio: valor carries the type into the count.
            when (tipoIndex) {
                3 -> appBD.memoryDao().countByTypeStartedInRange(
                    UiHelpers.newInstanceOf(
                        LoginUserInfoFb::class.java,
                        sharedPref("SHARED_USER_INFO", "USER_INFO", "")
                    )?.uid,
                    id,
                    valor,
                    getStartOfYear(),
                    getEndOfYear()
                )

                4 -> appBD.memoryDao().countByTypeFinishedInRange(
                    UiHelpers.newInstanceOf(
                        LoginUserInfoFb::class.java,
                        sharedPref("SHARED_USER_INFO", "USER_INFO", "")
                    )?.uid,
                    id,
                    valor,
                    getStartOfYear(),
                    getEndOfYear()
                )

                5 -> appBD.memoryDao().countByTypeAiredInRange(
                    UiHelpers.newInstanceOf(
                        LoginUserInfoFb::class.java,
                        sharedPref("SHARED_USER_INFO", "USER_INFO", "")
                    )?.uid,
                    id,
                    valor,
                    getStartOfYear(),
                    getEndOfYear()
                )

                else -> appBD.memoryDao().countByType(
                    id,
                    UiHelpers.newInstanceOf(
                        LoginUserInfoFb::class.java,
                        sharedPref("SHARED_USER_INFO", "USER_INFO", "")
                    )?.uid,
                    valor
                )
            }
        } else if (filtroEstado == "Todo" && estudioFilter != null) {

            // The studio count takes elemento and no year range, whatever tipoIndex holds.
            appBD.memoryDao().countByStudio(
                id,
                UiHelpers.newInstanceOf(
                    LoginUserInfoFb::class.java,
                    sharedPref("SHARED_USER_INFO", "USER_INFO", "")
                )?.uid,
                elemento
            )
        } else {
            // Every remaining combination counts by both type and genre; a studio filter is not
            // part of these queries.
            when (tipoIndex) {
                3 -> appBD.memoryDao().countByTypeAndGenreStartedInRange(
                    UiHelpers.newInstanceOf(
                        LoginUserInfoFb::class.java,
                        sharedPref("SHARED_USER_INFO", "USER_INFO", "")
                    )?.uid,
                    id,
                    valor,
                    generoFilter,
                    getStartOfYear(),
                    getEndOfYear()
                )

                4 -> appBD.memoryDao().countByTypeAndGenreFinishedInRange(
                    UiHelpers.newInstanceOf(
                        LoginUserInfoFb::class.java,
                        sharedPref("SHARED_USER_INFO", "USER_INFO", "")
                    )?.uid,
                    id,
                    valor,
                    generoFilter,
                    getStartOfYear(),
                    getEndOfYear()
                )

                5 -> appBD.memoryDao().countByTypeAndGenreAiredInRange(
                    UiHelpers.newInstanceOf(
                        LoginUserInfoFb::class.java,
                        sharedPref("SHARED_USER_INFO", "USER_INFO", "")
                    )?.uid,
                    id,
                    valor,
                    generoFilter,
                    getStartOfYear(),
                    getEndOfYear()
                )

                else -> appBD.memoryDao().countByTypeAndGenre(
                    id,
                    UiHelpers.newInstanceOf(
                        LoginUserInfoFb::class.java,
                        sharedPref("SHARED_USER_INFO", "USER_INFO", "")
                    )?.uid,
                    valor,
                    generoFilter
                )
            }
        }

    }


    /**
     * Rebuilds the whole list: a filtered query, headers per state, then a new adapter and grid
     * layout.
     */
    fun loadMemories() {
        setLoading(true)
        // With an empty database the bar is hidden right away; the coroutine still runs and shows
        // the empty state.
        if (appBD.memoryDao().countAll() == 0) {
            setLoading(false)
        }

        // The coroutine is queued on the main thread, so the list appears after the current
        // frame's work.
        scope.launch(Dispatchers.Main) {
            // Every filter field goes to one query; null fields and estadoIndex 0 stand for no
            // filter, and a null anyo gives null year bounds.
            val memorias = ArrayList<Any>(
                appBD.memoryDao().findFilteredByUser(
                    UiHelpers.newInstanceOf(
                        LoginUserInfoFb::class.java,
                        sharedPref("SHARED_USER_INFO", "USER_INFO", "")
                    )?.uid,
                    filtroEstado,
                    estadoIndex,
                    generoFilter,
                    contenidoFilter,
                    estudioFilter,
                    tipoIndex,
                    getStartOfYear(),
                    getEndOfYear(),
                    ordenFilter
                )
            )


            // The separator pass (and its counts from Room) runs off the main thread.
            val nuevaListaMemorias = withContext(Dispatchers.Default) {
                memoriasSeparators(memorias)
            }
            // A new adapter is built on each load, so the grid replaces its items rather than
            // updating them.
            adapter = MemoriesAdapter(
                requireContext(),
                Glide.with(this@MemoriasFragment),
                nuevaListaMemorias,
                UiHelpers.newInstanceOf(
                    LoginUserInfoFb::class.java,
                    requireContext().getSharedPreferences("SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", "")
                )?.uid.orEmpty(),
                OpinionActionHandler(this@MemoriasFragment)
            )

            // The list view receives the adapter before the layout manager below.
            rvMisOpiniones.adapter = adapter

            // The empty-state panel shows exactly when the list with headers is empty, which is
            // the same as no memories since headers are added only before existing items.
            clSinMemorias.visibility =
                if (nuevaListaMemorias.isEmpty()) View.VISIBLE else View.GONE

            setLoading(false)

            val activity = requireContext()
            // Uses the whole screen width from the system resources, not this view's own width.
            val defaultWidth = Resources.getSystem().displayMetrics.widthPixels.toDouble()
            val miniaturasDisplayMetrics = Resources.getSystem().displayMetrics
            val smallestWidthDp = 90
            val smallestWidthPx = (smallestWidthDp * miniaturasDisplayMetrics.density).toDouble()
            // E.g. 1080 px at density 2.75: 90 dp is 247.5 px and 1080 / 247.5 = 4.36, floored to
            // 4 columns.
            val width = floor(defaultWidth / smallestWidthPx).toInt()
            val layoutManager = GridLayoutManager(activity, width)
            // GridSpanSizeLookup gets the fragment, so it can read the current item list when
            // sizing each position.
            val spanSizeLookup = GridSpanSizeLookup(this@MemoriasFragment)
            layoutManager.spanSizeLookup = spanSizeLookup

            rvMisOpiniones.layoutManager =
                layoutManager
        }
    }


    /**
     * Inserts, before the first memory of each visualization state (1 to 4, the list comes grouped
     * by state), a separator with the state's label and the number of memories in it, counted by
     * countMemorias with the type and studio filters rather than from this list.
     */
    private fun memoriasSeparators(memorias: ArrayList<Any>): ArrayList<Any> {
        // E.g. states [1,1,2,4]: header at 0 gives [H1,1,1,2,4], then state 2 is found at 3 giving
        // [H1,1,1,H2,2,4], state 3 is skipped, and H4 goes before the last item.
        for (estado in 1..4) {
            // Searching the list as it grows is fine because headers are not UserProfile; the
            // episodes field is read as the state number.
            val posicion = memorias.indexOfFirst { it is UserProfile && it.episodes == estado }
            if (posicion < 0) continue
            val etiqueta = when (estado) {
                1 -> when (filtroEstado) {
                    "Todo" -> R.string.viendo_leyendo
                    "Manga" -> R.string.estadoLeyendo
                    else -> R.string.estadoViendo
                }
                2 -> R.string.estadoFinalizado
                3 -> R.string.estadoPendiente
                else -> R.string.estadoAbandonado
            }
            // Each header costs one count query on this background thread, so up to four queries
            // run per load.
            memorias.add(posicion, StateSeparatorItem(requireContext().getString(etiqueta), countMemorias(estado, estudioFilter, filtroEstado)))
        }
        return memorias
    }

    /**
     * Catches uncaught exceptions from coroutines in scope and prints them from a GlobalScope
     * coroutine instead of letting them reach the thread's default handler.
     */
    private class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            GlobalScope.launch {
                println("Caught $exception")
            }
        }

    }
}

// Views of layout memorias, looked up by id (the Gradle build made these from kotlinx.android.synthetic)
private val MemoriasFragment.btnActualizarFrase: Button get() = requireView().findViewById(R.id.btnActualizarFrase)
/**
 * Every read repeats the lookup through requireView, which throws IllegalStateException while the
 * fragment has no view.
 */
private val MemoriasFragment.clAgregarMemoria: ConstraintLayout get() = requireView().findViewById(R.id.clAgregarMemoria)
private val MemoriasFragment.clCreditos: ConstraintLayout get() = requireView().findViewById(R.id.clCreditos)
private val MemoriasFragment.clMisOpiniones: LinearLayout get() = requireView().findViewById(R.id.clMisOpiniones)
private val MemoriasFragment.clSinMemorias: ConstraintLayout get() = requireView().findViewById(R.id.clSinMemorias)
private val MemoriasFragment.cvFraseLateral: CardView get() = requireView().findViewById(R.id.cvFraseLateral)
private val MemoriasFragment.cvFrases: CardView get() = requireView().findViewById(R.id.cvFrases)
private val MemoriasFragment.fabMisOpiniones: FloatingActionButton get() = requireView().findViewById(R.id.fabMisOpiniones)
private val MemoriasFragment.ibtnCancelarFiltros: ImageButton get() = requireView().findViewById(R.id.ibtnCancelarFiltros)
private val MemoriasFragment.ivAgregarMemoria: ImageView get() = requireView().findViewById(R.id.ivAgregarMemoria)
private val MemoriasFragment.ivFraseLateral: ImageView get() = requireView().findViewById(R.id.ivFraseLateral)
/**
 * The only view setLoading touches; its visibility is the state setLoading compares against.
 */
private val MemoriasFragment.pbMisOpiniones: ProgressBar get() = requireView().findViewById(R.id.pbMisOpiniones)
/**
 * Its adapter and layout manager are replaced on every loadMemories.
 */
private val MemoriasFragment.rvMisOpiniones: RecyclerView get() = requireView().findViewById(R.id.rvMisOpiniones)
/**
 * Written by the Firebase listener and onViewCreated, and read back as the credit count by
 * showAgregarMemoriaSheet.
 */
private val MemoriasFragment.tvCreditos: TextView get() = requireView().findViewById(R.id.tvCreditos)
private val MemoriasFragment.tvFiltroContenido: TextView get() = requireView().findViewById(R.id.tvFiltroContenido)
private val MemoriasFragment.tvFiltroEstadoVisualizacion: TextView get() = requireView().findViewById(R.id.tvFiltroEstadoVisualizacion)
private val MemoriasFragment.tvFiltroEstudio: TextView get() = requireView().findViewById(R.id.tvFiltroEstudio)
private val MemoriasFragment.tvFiltroGenero: TextView get() = requireView().findViewById(R.id.tvFiltroGenero)
private val MemoriasFragment.tvFiltroMasFiltros: TextView get() = requireView().findViewById(R.id.tvFiltroMasFiltros)
private val MemoriasFragment.tvFiltroOrdenar: TextView get() = requireView().findViewById(R.id.tvFiltroOrdenar)
private val MemoriasFragment.tvFiltroTipoElemento: TextView get() = requireView().findViewById(R.id.tvFiltroTipoElemento)
private val MemoriasFragment.tvFraseLateral: TextView get() = requireView().findViewById(R.id.tvFraseLateral)
private val MemoriasFragment.tvPersonajeLateral: TextView get() = requireView().findViewById(R.id.tvPersonajeLateral)
