/*
 * Drives a screen of saved memories: it inflates the view binding, reads the user role from
 * private shared preferences, and in onViewCreated connects each button, the list scroll and
 * swipe-to-refresh to small listener objects built with this fragment and an int code. Filter
 * state sits in mutable fields; onFilterClick rewrites them and then calls refreshMemoryCount,
 * which shows the loading dialog and launches GenericModalCoroutine on the fragment's own
 * job-bound scope, while countMemories maps the current fields to one DAO count query. Credits
 * come from a Firebase Realtime Database read in loadUserCredits, which onDataChanged re-runs, and
 * rewarded ads load only for the "Básico" and "Plus" roles. dialogLoading is lateinit and is
 * assigned only in onViewCreated, yet refreshMemoryCount and onStop both use it.
 */
package com.zalnoren.diarioanime.ui.my_memories

import analytics.Analytics
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.Navigation
import androidx.preference.PreferenceManager
import callbacks.FailureListenerAdapter
import callbacks.SnapshotHandler
import callbacks.SuccessListenerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.firebase.database.FirebaseDatabase
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.database.AppBaseDatos
import common.GenericModal
import common.ListenerHolder
import common.MemorieData
import databinding.FragmentMyMemoriesBinding
import handlers.CoroutineErrorHandler
import helpers.DemographyOptions
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import models.UserInfo
import mymemories.ActivityResultHandler
import mymemories.CardClickListener
import mymemories.DemographyOptionCallback
import mymemories.GenericModalCoroutine
import mymemories.MemoriesClickListener
import mymemories.MemoriesMenuProvider
import mymemories.MemoriesResultListener
import mymemories.MemoriesScrollListener
import mymemories.ModalCallback
import mymemories.MyMemoriesFullScreenCallback
import mymemories.RewardedAdLoadListener
import mymemories.ToggleAnimationListener
import phrases.PhraseCardClickListener
import prefs.SPHelper
import repository.CreditsRepository
import utils.AddMangaCallback
import utils.AppUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MyMemoriesFragment : Fragment(),AddMangaCallback {

    /**
     * Set in onCreateView and cleared in onDestroyView; every binding!! elsewhere assumes the view
     * currently exists.
     */
    var binding: FragmentMyMemoriesBinding? = null
    lateinit var appBD: AppBaseDatos
    lateinit var memoriesAdapter: CreditsRepository
    lateinit var adsHelper: ListenerHolder
    lateinit var analytics: Analytics
    /**
     * Stays null until something outside this file assigns it; showRewardedAd falls back to a
     * modal while it is null.
     */
    var rewardedAd: RewardedAd? = null
    /**
     * Default used until onCreateView reads "USER_ROL"; onViewCreated loads credits and ads only
     * for "Básico" and "Plus".
     */
    var userRole = "Básico"
    lateinit var genericModalWithActions: GenericModal
    /**
     * Holds the memory last passed to showDeleteConfirm.
     */
    var selectedMemory: MemorieData? = null
    var mainFilter: String = "Todo"
    var filterMode = 0
    /**
     * In countMemories, 3, 4 and 5 pick the start-date, end-date and release-date year-range
     * queries; any other value ignores the year.
     */
    var filterType = 0
    /**
     * Year as text; startOfYearDate and endOfYearDate turn it into bounds and return null while it
     * is null.
     */
    var yearFilter: String? = null
    var genreFilter: String? = null
    var creatorFilter: String? = null
    var studioFilter: String? = null
    var ratingFilter: Int? = null
    /**
     * When true, onResume re-runs refreshMemoryCount; nothing in this file sets it.
     */
    var reloadPending = false
    var selectedYearFilterId: Int? = null
    val logTag = "fragmentMemorias"
    lateinit var dialogLoading: Dialog

    // Coroutines propias
    val job = Job()  // para que se pueda cancelar
    /**
     * Runs on the main thread and is bound to job, so cancelling job in onDestroy cancels every
     * coroutine launched here; CoroutineErrorHandler is added under the exception handler key.
     */
    val scope = CoroutineScope(Dispatchers.Main + job + CoroutineErrorHandler(CoroutineExceptionHandler.Key, 2))

    /**
     * Registered in a field initializer so the registration happens while the fragment is being
     * created, which registerForActivityResult requires; results go to MemoriesResultListener.
     */
    val activityLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MemoriesResultListener(this)
        )

    override fun onDestroy() {
        super.onDestroy()
        // Stops work started by refreshMemoryCount from running on after the fragment is gone.
        job.cancel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean("prefCambiarImagen", false)
        appBD = AppBaseDatos.getInstance(requireContext())
        memoriesAdapter = CreditsRepository()
        adsHelper = ListenerHolder(14)
        // Sets this fragment as the holder's callback; the fragment's side of AddMangaCallback is
        // onDataChanged.
        adsHelper.holder().callback = this

        // Inflar la vista con ViewBinding
        binding = FragmentMyMemoriesBinding.inflate(inflater, container, false)
        val sharedPreferences = inflater.context.getSharedPreferences(
            "SHARED_USER_INFO", Context.MODE_PRIVATE
        )
        // getString may return null, so the Elvis keeps the "Básico" default.
        userRole =
            sharedPreferences.getString("USER_ROL", "Básico") ?: "Básico"

        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy, which the fragment can outlive.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (reloadPending) {
            refreshMemoryCount()
        }
    }

    override fun onStop() {
        super.onStop()
        // Closes the loading dialog so it is not left on screen while the fragment is stopped.
        dialogLoading.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Configurar el menú (MenuProvider) en el ciclo de vida
        requireActivity().addMenuProvider(MemoriesMenuProvider(this, 0), viewLifecycleOwner, Lifecycle.State.RESUMED)
        // Diálogo de carga con fondo transparente
        dialogLoading = Dialog(requireContext()).apply {
            window?.decorView?.setBackgroundResource(android.R.color.transparent)
            // Not cancelable, so the user cannot close it while counting is in progress.
            setCancelable(false)
            setContentView(R.layout.dialog_progress_big)
        }
        // Must follow the dialog setup, because refreshMemoryCount shows dialogLoading right away.
        refreshMemoryCount()

        genericModalWithActions = GenericModal(ModalCallback(this, view, 0))

        // Verificamos el rol del usuario y actualizamos los créditos y los anuncios
        if (userRole == "Básico" || userRole == "Plus") {
            loadUserCredits()
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                requireContext(),
                getString(R.string.ad_unit_id),
                adRequest,
                RewardedAdLoadListener(this, 0)
            )
        } else {
            // Other roles get neither credits nor ads, so the credits button is hidden.
            binding!!.btnCreditsMemories.visibility = View.GONE
        }


        val sharedPreferencesPrimerInicio = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val primerInicio = sharedPreferencesPrimerInicio.getInt("prefPrimerInicio", 0)
        if (primerInicio == 0) {
            // The flag is written before navigating, so the template dialog opens only on the
            // first start.
            sharedPreferencesPrimerInicio.edit().putInt("prefPrimerInicio", 1).apply()
            val host = Navigation.findNavController(view)
            host.navigate(R.id.dialog_apply_demography_template, null, null)
        }


        // Configuración de botones y listeners
        with(binding!!) {
            // Each listener gets this fragment and an int code; the same MemoriesClickListener
            // class serves all these buttons, told apart by that code.
            btnAddMemory.setOnClickListener(MemoriesClickListener(this@MyMemoriesFragment, 6))
            btnBuyCredits.setOnClickListener(MemoriesClickListener(this@MyMemoriesFragment, 10))
            btnCreditsMemories.setOnClickListener(MemoriesClickListener(this@MyMemoriesFragment, 11))
            txtFilters1.setOnClickListener(MemoriesClickListener(this@MyMemoriesFragment, 12))
            txtFilters2.setOnClickListener(MemoriesClickListener(this@MyMemoriesFragment, 0))
            txtFilters3.setOnClickListener(MemoriesClickListener(this@MyMemoriesFragment, 1))
            txtFilters4.setOnClickListener(MemoriesClickListener(this@MyMemoriesFragment, 2))
            txtFilters5.setOnClickListener(MemoriesClickListener(this@MyMemoriesFragment, 3))
            buttonFilterAll.setOnClickListener(MemoriesClickListener(this@MyMemoriesFragment, 4))
            buttonFilterTv.setOnClickListener(MemoriesClickListener(this@MyMemoriesFragment, 5))
            btnFilterRemove.setOnClickListener(MemoriesClickListener(this@MyMemoriesFragment, 7))
            btnAddSearch.setOnClickListener(MemoriesClickListener(this@MyMemoriesFragment, 8))
            cardInfo.setOnClickListener(CardClickListener(0))
            rvMemories.addOnScrollListener(MemoriesScrollListener(this@MyMemoriesFragment, 0))
            btnAddMemoriesModal.setOnClickListener(MemoriesClickListener(this@MyMemoriesFragment, 9))
            // Pull-to-refresh uses the same MemoriesResultListener class that handles activity
            // results and the rewarded ad.
            swipeRefreshLayout.setOnRefreshListener(MemoriesResultListener(this@MyMemoriesFragment))
            // Runs inside with(binding!!), so the phrase card is filled once the listeners are
            // set.
            loadRandomPhrase()
        }

        // Si hay memorias y aún no se actualizaron los géneros, abrir el diálogo de actualización
        val memories = appBD.augmentedSkuDao().getAll()
        val sharedPreferencesActGeneros = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val actualizarGenerosPorErrorPrevio = sharedPreferencesActGeneros.getInt("prefActualizarGenerosPorErrorPrevio", 0)
        if (actualizarGenerosPorErrorPrevio==0 && memories.isNotEmpty()) {
            // Flag is stored before navigation, just as with the first-start template above.
            sharedPreferencesActGeneros.edit().putInt("prefActualizarGenerosPorErrorPrevio", 1).apply()
            val host = Navigation.findNavController(view)
            host.navigate(R.id.dialog_actualizar_generos_backup, null, null)
        }
    }

    override fun onDataChanged() {
        // Refresca los créditos del usuario
       loadUserCredits()

    }

    fun onAddMemoryClicked() {
        // Unlimited credits skip the check; otherwise the number shown in txtCountMemories must be
        // at least 1, so "0" opens the not-enough-credits modal, and toInt requires that view to
        // hold a whole number.
        val canAdd = AppUtils.hasUnlimitedCredits(requireContext()) || binding!!.txtCountMemories.text.toString().toInt() >= 1
        if (canAdd) {
            // DemographyOptionCallback gets code 1 here and 0 in loadUserCredits.
            AppUtils.requestAddMemory(requireContext(), DemographyOptionCallback(this, 1))
        } else {
            // 2L is formatted into the message text; the final 1 is the modal's action code.
            genericModalWithActions.show(requireContext(), getString(R.string.generic_not_enough_credits), getString(R.string.generic_not_enough_credits_message, 2L), 1)
        }
    }

    fun loadUserCredits() {
        // If the stored USER_INFO string does not parse to a UserInfo with a uid, no request is
        // made and the credits stay unchanged.
        val userPrefs = DemographyOptions.parse(
            UserInfo::class.java,
            SPHelper.getString(this, "SHARED_USER_INFO", Context.MODE_PRIVATE, "USER_INFO", "")
        )
        userPrefs?.uid?.let { userId ->
            val callback = DemographyOptionCallback(this, 0)
            val ref = FirebaseDatabase.getInstance().reference
            // Reads the user's credits node once; success (wrapped in SnapshotHandler) and failure
            // both report to the same callback.
            ref.child("Opiniones/Opiniones/CreditosMemorias/$userId").get()
                .addOnSuccessListener(SuccessListenerAdapter(25, SnapshotHandler(4, callback)))
                .addOnFailureListener(FailureListenerAdapter(7, callback))
        }
    }

    fun refreshMemoryCount() {
        // Shown before counting; with zero rows in the DAO it is hidden again at once, otherwise
        // this method leaves it on screen.
        dialogLoading.show()
        val totalCount = appBD.augmentedSkuDao().countAll()
        if (totalCount == 0) {
            dialogLoading.hide()
        }

        // The counting work runs in GenericModalCoroutine on the Main dispatcher of the job-bound
        // scope.
        scope.launch(Dispatchers.Main, block = GenericModalCoroutine(this, null))
    }

    fun countMemories(
        status: Int,
        pattern: String?,
        originalText: String
    ): Int {
        val dao = appBD.augmentedSkuDao()
        // uid may be null, and it goes to the DAO as it is.
        val uid = DemographyOptions.parse(
            UserInfo::class.java,
            SPHelper.getString(this, "SHARED_USER_INFO", Context.MODE_PRIVATE, "USER_INFO", "")
        )?.uid
        if (originalText == "Todo" &&
            genreFilter == null && studioFilter == null
        ) {
            // sin filtros iniciales
            return when (filterType) {
                // Both bounds are null while yearFilter is null, and they are passed on unchanged.
                3 -> dao.countByStatusAndStartDate(uid, status, startOfYearDate(), endOfYearDate())
                4 -> dao.countByStatusAndEndDate(uid, status, startOfYearDate(), endOfYearDate())
                5 -> dao.countByStatusAndReleaseDate(uid, status, startOfYearDate(), endOfYearDate())
                else                      -> dao.countByStatus(uid, status)
            }
        } else if (mainFilter == "Todo" && genreFilter != null &&
            studioFilter == null
        ) {
            // filtro por género
            return when (filterType) {
                3 -> dao.countByGenreAndStartDate(uid, status, genreFilter, startOfYearDate(), endOfYearDate())
                4 -> dao.countByGenreAndEndDate(uid, status, genreFilter, startOfYearDate(), endOfYearDate())
                5 -> dao.countByGenreAndReleaseDate(uid, status, genreFilter, startOfYearDate(), endOfYearDate())
                else                      -> dao.countByGenre(uid, status, genreFilter)
            }
        } else if (mainFilter != "Todo" && genreFilter == null &&
            studioFilter == null
        ) {
            // filtro por tipo
            return when (filterType) {
                3 -> dao.countByTypeAndStartDate(uid, status, originalText, startOfYearDate(), endOfYearDate())
                4 -> dao.countByTypeAndEndDate(uid, status, originalText, startOfYearDate(), endOfYearDate())
                5 -> dao.countByTypeAndReleaseDate(uid, status, originalText, startOfYearDate(), endOfYearDate())
                else                      -> dao.countByType(uid, status, originalText)
            }
        } else if (mainFilter == "Todo" && studioFilter != null) {
            // filtro por estudio
            return dao.countByStudio(uid, status, pattern, pattern)
        } else {
            // filtro compuesto (tipo + género)
            return when (filterType) {
                3 -> dao.countByTypeAndGenreAndStartDate(uid, status, originalText, genreFilter, startOfYearDate(), endOfYearDate())
                4 -> dao.countByTypeAndGenreAndEndDate(uid, status, originalText, genreFilter, startOfYearDate(), endOfYearDate())
                5 -> dao.countByTypeAndGenreAndReleaseDate(uid, status, originalText, genreFilter, startOfYearDate(), endOfYearDate())
                else                      -> dao.countByTypeAndGenre(uid, status, originalText, genreFilter)
            }
        }
    }

    fun showDeleteConfirm(memory: MemorieData) {
        selectedMemory = memory
        // The memory name goes into the title, and the modal opens with action code 4.
        genericModalWithActions.show(requireContext(), getString(R.string.generic_remove_mymemory_message, memory.nombreElemento), getString(R.string.generic_remove), 4)
    }

    /**
     * A year Y gives 31/12/Y 23:59:59. A new formatter is built on each call, and Locale.US keeps
     * parsing the same whatever the device locale.
     */
    fun endOfYearDate(): Date? = yearFilter?.let {
        SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).parse("31/12/$it 23:59:59")
    }

    /**
     * A year Y gives 01/01/Y 00:00:00, the lower bound that pairs with endOfYearDate.
     */
    fun startOfYearDate(): Date? = yearFilter?.let {
        SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).parse("01/01/$it 00:00:00")
    }

    fun showRewardedAd() {
        // The full-screen callback is set before show, and the safe call skips it when no ad has
        // loaded.
        rewardedAd?.setFullScreenContentCallback(MyMemoriesFullScreenCallback(this, 0))
        if (rewardedAd != null) {
            rewardedAd!!.show(requireActivity(), MemoriesResultListener(this))
        } else {
            Log.d(logTag, "The rewarded ad wasn't ready yet.")
            // With no ad loaded, only a log entry and a modal with code 19 follow.
            genericModalWithActions.show(requireContext(), getString(R.string.generic_cast_ask_add_credits_for_ad_title), getString(R.string.generic_cast_ask_add_credits_for_ad_message), 19)
        }
    }

    fun loadRandomPhrase() {
        // Decide si filtramos o no en la query
        val sharedPreferencesFavoritos = PreferenceManager.getDefaultSharedPreferences(requireContext())
        // When true, the phrase is drawn only from favourites; both queries are scoped to the
        // stored uid.
        val soloFavoritos = sharedPreferencesFavoritos.getBoolean("prefMostrarFrasesFavoritas", false)
        val supportEntry = if (soloFavoritos) {
            appBD
                .phrasesDao()
                .getRandomFavoritePhrase(
                    DemographyOptions
                        .parse(
                            UserInfo::class.java,
                            SPHelper.getString(
                                this,
                                "SHARED_USER_INFO",
                                Context.MODE_PRIVATE,
                                "USER_INFO",
                                ""
                            )
                        )
                        ?.uid
                )
        } else {
            appBD
                .phrasesDao()
                .getRandomPhrase(
                    DemographyOptions
                        .parse(
                            UserInfo::class.java,
                            SPHelper.getString(
                                this,
                                "SHARED_USER_INFO",
                                Context.MODE_PRIVATE,
                                "USER_INFO",
                                ""
                            )
                        )
                        ?.uid
                )
        }

        // With no phrase found, the card and its listeners are left untouched.
        if (supportEntry != null) {
            // Configura click y animación
            with(binding!!) {
                btnCardPhrase.setOnClickListener(PhraseCardClickListener(1, this@MyMemoriesFragment, supportEntry))
                // Adds a layout change listener on each call.
                btnCardPhrase.addOnLayoutChangeListener(ActivityResultHandler(this@MyMemoriesFragment, 0))

                // Carga imagen y datos
                val context1 = requireContext()
                // The placeholder shows until the image loads, and then the image cross-fades in.
                Glide.with(context1)
                    .load(supportEntry.uriImagenFondoHorizontal)
                    .placeholder(R.mipmap.ic_incognito)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(imgCardPhrase)
                txtCardPhrase.text = supportEntry.frase
                txtCardPhraseDescription.text = requireContext().getString(
                    R.string.phrases_movie_item,
                    supportEntry.personaje,
                    supportEntry.nombreElemento
                )

                // Animación de entrada si sigue oculto
                if (btnCardPhrase.visibility == View.GONE) {
                    // Starts one parent width to the right and ends in place, with no vertical
                    // movement.
                    val anim1 = TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, 1f, //fromXType fromXValue
                        Animation.RELATIVE_TO_PARENT, 0f,           //toXType toXValue
                        Animation.RELATIVE_TO_PARENT, 0f,           //fromYType fromYValue
                        Animation.RELATIVE_TO_PARENT, 0f            //toYType toYValue
                    ).apply {
                        duration = 500
                        interpolator = AccelerateInterpolator()
                    }
                    val anim2 = TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, 1f, //fromXType fromXValue
                        Animation.RELATIVE_TO_PARENT, 0f,           //toXType toXValue
                        Animation.RELATIVE_TO_PARENT, 0f,           //fromYType fromYValue
                        Animation.RELATIVE_TO_PARENT, 0f            //toYType toYValue
                    ).apply {
                        // Twice as long as the card's slide, so btnAddSearch arrives after the
                        // card.
                        duration = 1000
                        interpolator = AccelerateInterpolator()
                    }
                    // The listeners get codes 0 and 1, one for each animation; this method itself
                    // does not change visibility.
                    anim1.setAnimationListener(ToggleAnimationListener(this@MyMemoriesFragment, 0))
                    anim2.setAnimationListener(ToggleAnimationListener(this@MyMemoriesFragment, 1))

                    btnCardPhrase.startAnimation(anim1)
                    btnAddSearch.startAnimation(anim2)
                }
            }
        }
    }


    /**
     * type means something different per view: a year for buttonFilterAll and a label argument for
     * buttonFilterTv, and btnFilterRemove ignores it.
     */
    fun onFilterClick(view: View, type: String) {
        when (view) {
            binding!!.buttonFilterAll -> {
                // 1) volver al menú principal de filtros
                mainFilter = "Todo"
                filterMode = 0
                // 2) borrar las selecciones internas
                genreFilter = null
                creatorFilter = null
                studioFilter = null
                ratingFilter = null
                // 3) restaurar labels genéricos
                binding!!.txtFilters1.text = getString(R.string.generic_memories_filters_1)
                binding!!.txtFilters2.text = getString(R.string.generic_memories_filters_2)
                binding!!.txtFilters3.text = getString(R.string.generic_memories_filters_3)
                binding!!.txtFilters4.text = getString(R.string.generic_memories_filters_4)
                binding!!.txtFilters5.text = getString(R.string.generic_memories_filters_5)
                // 4) aplicar el año elegido y mostrarlo según el tipo de fecha
                yearFilter = type
                // The label is built from raw resource ids chosen by filterType: 3, 4 or any other
                // value.
                binding!!.buttonFilterAll.text = when (filterType) {
                    3 -> getString(2132017951, getString(2132017273, type))
                    4 -> getString(2132017951, getString(2132017269, type))
                    else -> getString(2132017951, getString(2132017264, type))
                }
                // 5) ocultar el teclado
                val fragmentActivity = activity
                if (fragmentActivity is AppCompatActivity) {
                    // When nothing has focus, a new View stands in so that a window token can
                    // still be passed.
                    val currentFocus = fragmentActivity.currentFocus ?: View(fragmentActivity)
                    val imm = fragmentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
            }
            binding!!.buttonFilterTv -> {
                // Only the label changes here; no filter field is touched, though the count is
                // still refreshed below.
                binding!!.buttonFilterTv.text = getString(R.string.generic_memories_last_filtering_series_message, type)
            }
            binding!!.btnFilterRemove -> {
                // 1) volver al menú principal de filtros
                mainFilter = "Todo"
                filterMode = 0
                // 2) borrar todas las selecciones internas
                genreFilter = null
                creatorFilter = null
                studioFilter = null
                ratingFilter = null
                // Unlike buttonFilterAll, this also clears the year and resets filterType to 0, so
                // countMemories returns to its unfiltered queries.
                yearFilter = null
                filterType = 0
                // 3) restaurar labels genéricos
                binding!!.txtFilters1.text = getString(R.string.generic_memories_filters_1)
                binding!!.txtFilters2.text = getString(R.string.generic_memories_filters_2)
                binding!!.txtFilters3.text = getString(R.string.generic_memories_filters_3)
                binding!!.txtFilters4.text = getString(R.string.generic_memories_filters_4)
                binding!!.txtFilters5.text = getString(R.string.generic_memories_filters_5)
                binding!!.buttonFilterAll.text = getString(R.string.generic_memories_filter_all)
                binding!!.buttonFilterTv.text = getString(R.string.generic_memories_last_filtering_message)
            }
            else -> return
        }
        // Reached only for the three handled views, so that the count follows the new filter
        // state.
        refreshMemoryCount()
    }
}
