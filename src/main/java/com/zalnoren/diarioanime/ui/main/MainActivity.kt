/*
 * Sets up the main screen: it wires the bottom navigation and action bar to the navigation host,
 * then starts background work that feeds observers tied to this activity's lifecycle. That work
 * syncs the user's public opinions from Firebase into the local database, loads the user's photo
 * data and role, and may ask the user to rate the app. It also checks for app updates and loads
 * seasonal rankings and requests, plus an annual ranking during the winter break. The companion
 * flags are process-wide state that the two badge methods combine with each request to decide
 * whether a bottom-nav badge stays visible.
 */
package com.zalnoren.diarioanime.ui.main

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.model.LoginUserInfoFb
import app.anime.UserPhotoViewModel
import app.anime.SyncViewModel
import app.anime.ElementSyncListener
import app.anime.PedidosViewModel
import app.anime.NamedItemChildListener
import app.anime.NamedItemListViewModel
import app.anime.RankingViewModel
import app.anime.AnnualAnimeRankingViewModel
import app.ui.AppUtils
import app.ui.UserSessionKt.getUserId as getUid
import app.ui.UserSessionKt.getStoredUser as getUserInfo
import app.callbacks2.UserProfileManager
import app.callbacks3.AppUpdateHandler
import app.admin.callbacks.UiHelpers as JsonUtils
import app.listeners.ContextClickDispatcher as ItemClickListener
import app.listeners2.ActionClickListener4 as ActionClickListener
import app.main.PedidosObserver
import app.rating.RatingPromptOwner as RateAppHelper
import app.main.RateButtonListener
import app.main.RatingChangeListener
import app.main.UserDataObserver
import app.main.YearResultsObserver
import ranking.waifus.ui.RankingDataObserver as YearRankingObserver
import app.ranking.waifus.WaifuYearListener
import app.model2.AnnualWaifuRanking
import app.comments.RankingDataObserver as RankingListObserver
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.base_datos.AppBaseDatos
import java.util.ArrayList
import com.google.firebase.database.FirebaseDatabase

class MainActivity : AppCompatActivity() {
    lateinit var repositorio: UserProfileManager

    /**
     * Uses the same controller the action bar was bound to in onCreate; navigateUp returns false
     * when there is nothing to go back to, which lets the system handle it.
     */
    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        return navController.navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_coordinator)
        // The cast throws if the layout's nav_host_fragment is not a NavHostFragment, so this must
        // run after setContentView.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // Building the configuration from the whole graph makes only the graph's start destination
        // top-level, so every other destination shows an Up arrow.
        val appConfig = AppBarConfiguration(navController.graph)
        setupActionBarWithNavController(navController, appConfig)
        val navView = findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        navView.setupWithNavController(navHostFragment.navController)
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        // Clearing the tint list makes the menu icons draw in their own colors rather than the
        // theme tint.
        bottomNavigationView.itemIconTintList = null

        //##################################################################################################################################
        //Sincronizar las opiniones del usuario con la base de datos
        val vm = SyncViewModel()
        val uid = getUid(this)
        val db = AppBaseDatos.getInstance(this)
        // The query returns only children whose uidusuario equals this user's id, and the listener
        // is given the database, view model and activity to apply each child event.
        val obsWifis = FirebaseDatabase.getInstance().getReference().child("Opiniones/Opiniones/Publicas").orderByChild("uidusuario").equalTo(uid)
        obsWifis.addChildEventListener(ElementSyncListener(db, vm, this))
        //##################################################################################################################################

        repositorio = UserProfileManager()
        val userSharedPref = getSharedPreferences("SHARED_USER_INFO", MODE_PRIVATE)
        val userJson = userSharedPref.getString("USER_INFO", "")
        // Parsing can yield null, and the let below runs only when both the user and its uid are
        // non-null.
        val user: LoginUserInfoFb? = JsonUtils.fromJson(LoginUserInfoFb::class.java, userJson)
        user?.uid?.let { currentUserId ->
            val viewModel = UserPhotoViewModel()
            viewModel.loadUserData(currentUserId).observe(this, UserDataObserver(0, this))
        }
        val userInfo = getUserInfo(this)
        // Receives the bottom navigation view so the role lookup can change the menu for this
        // user.
        repositorio.loadUserRole(this, bottomNavigationView, userInfo)

        val app = RateAppHelper()
        app.packageName = packageName

        //Pedimos al usuario que califique la aplicación
        val prefs = getSharedPreferences("preferencias", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        // The counter is incremented on every onCreate, including recreations such as rotation,
        // not only on cold starts.
        var launch_count = prefs.getLong("prefLaunchCount", 0)
        launch_count++
        editor.putLong("prefLaunchCount", launch_count)
        var date_firstLaunch = prefs.getLong("prefDateFirstLaunch", 0)
        // The first-launch time is written only once, while the stored value is still 0, so later
        // launches keep the original timestamp.
        if (date_firstLaunch == 0L) {
            date_firstLaunch = System.currentTimeMillis()
            editor.putLong("prefDateFirstLaunch", date_firstLaunch)
        }
        val prefNoMostrarDeNuevoCalificar = prefs.getBoolean("prefNoMostrarDeNuevoCalificar", false)
        if (!prefNoMostrarDeNuevoCalificar) {
            if (launch_count >= 6) {
                // 86,400,000 ms is one day, so this waits six days (518,400,000 ms, within Int
                // range). Example: on the sixth onCreate, if the app was first opened seven days
                // earlier, both checks pass and the dialog opens.
                if (System.currentTimeMillis() >= date_firstLaunch + (86_400_000 * 6)) {
                    val dialog = Dialog(this)
                    dialog.setCancelable(true)
                    dialog.setContentView(R.layout.valorar_app)
                    val btnLuego = dialog.findViewById<Button>(R.id.btnLuego)
                    btnLuego.setOnClickListener(ItemClickListener(dialog, 18))
                    val btnNoGracias = dialog.findViewById<Button>(R.id.btnNoGracias)
                    // The shared editor is handed to the dialog's listeners so their choices are
                    // written through the same preferences editor.
                    btnNoGracias.setOnClickListener(ActionClickListener(app, editor, dialog, 2))
                    val ratingBar = dialog.findViewById<RatingBar>(R.id.ratingBar)
                    ratingBar.onRatingBarChangeListener = RatingChangeListener(app, this, editor, dialog)
                    val btnValorar = dialog.findViewById<Button>(R.id.btnValorar)
                    btnValorar.setOnClickListener(RateButtonListener(app, this, editor, dialog))
                    dialog.show()
                }
            }
        }
        // Applies the launch count and first-launch time whether or not the dialog was shown;
        // apply writes asynchronously.
        editor.apply()


        //##################################################################################################################################
        //Verificar actualizaciones en la app
        val appUpdateInfoTask =
                AppUpdateManagerFactory.create(this).appUpdateInfo
        // Only the success path is observed; the handler receives the update info once the task
        // completes.
        appUpdateInfoTask.addOnSuccessListener(AppUpdateHandler(this))
        //##################################################################################################################################


        //##################################################################################################################################
        //Analizar el ranking de waifus/husbandos
        val year = AppUtils.getCurrentYear()
        val temporada = AppUtils.getCurrentSeason()
        val rViewModel = NamedItemListViewModel()
        if (rViewModel.liveData.value == null) {
            // The path is built from the current year and season, and children are ordered by
            // votes before the listener pushes them into rViewModel.
            FirebaseDatabase.getInstance().getReference("RankingWaifus/Temporada/Aprobadas/$year/$temporada")
                    .orderByChild("votes").addChildEventListener(NamedItemChildListener(rViewModel))
        }
        rViewModel.liveData.observe(this, YearResultsObserver(2, this))
        val rViewModel2 = RankingViewModel()
        // These loads run on every onCreate, before the winter-break check, so they happen all
        // year.
        rViewModel2.loadRanking(year, temporada, 0).observe(this, RankingListObserver(this, 1))
        val pedidosViewModel = PedidosViewModel()
        pedidosViewModel.loadPedidos(true).observe(this, PedidosObserver(this))
        val anime = AppUtils.isWinterBreak()
        // Outside the winter break onCreate ends here and the annual ranking section below is
        // skipped.
        if (!anime) {
            return
        }
        val rAnyo = MutableLiveData<ArrayList<AnnualWaifuRanking>>()
        val rA = ArrayList<AnnualWaifuRanking>()
        if (rAnyo.value == null) {
            // When the month value is 0 the year is decremented, so with current year N the query
            // reads the ranking for year N-1.
            val year2 = AppUtils.getCurrentMonth()
            var year3 = AppUtils.getCurrentYear()
            // Al inicio del año se consulta el ranking anual del año anterior
            if (year2 == 0) year3--
            FirebaseDatabase.getInstance().getReference("RankingWaifus/Anyo/Aprobadas/$year3")
                    .addChildEventListener(WaifuYearListener(rA, rAnyo, year3))
        }
        rAnyo.observe(this, YearRankingObserver(1, this))
        AnnualAnimeRankingViewModel().loadRanking(year, 0).observe(this, YearResultsObserver(0, this))
        //##################################################################################################################################

    }

    /**
     * getOrCreateBadge creates the admin badge on first call, so this works even before any badge
     * was shown.
     */
    fun setAdminItemVisible(visible: Boolean) {
        val bnv = findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        // The tab's badge changes only when its current visibility differs from the requested one.
        // While adminFlag is true, a request to hide still leaves it visible.
        if (bnv.getOrCreateBadge(R.id.admin_dest).isVisible != visible) {
            bnv.getOrCreateBadge(R.id.admin_dest).setVisible(visible || adminFlag)
        }
    }

    /**
     * Same pattern as setAdminItemVisible, but applied to the rankings tab's badge.
     */
    fun setRankingsItemVisible(visible: Boolean) {
        val bnv = findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        // A request to hide the badge is overridden while any of the four ranking flags is true.
        if (bnv.getOrCreateBadge(R.id.rankings_dest).isVisible != visible) {
            bnv.getOrCreateBadge(R.id.rankings_dest).setVisible(
                    visible || showRankingsSeasonWaifus || showRankingsYearWaifus || showRankingsSeason ||
                            showRankingsYear
            )
        }
    }

    companion object {
        // Estados que mantienen visibles los avisos (badges) del menú inferior
        @JvmField
        var showRankingsSeasonWaifus = false
        @JvmField
        var showRankingsSeason = false
        @JvmField
        var showRankingsYearWaifus = false
        @JvmField
        var showRankingsYear = false
        @JvmField
        var adminFlag = false
    }
}
