/*
 * Shows a yearly anime ranking screen: the fragment inflates its list layout, picks the year from
 * the navigation arguments, loads that year's ranking through AnnualAnimeRankingViewModel and
 * hands the LiveData result to RegistrosLiveDataObserver. The RecyclerView gets a linear layout
 * and a scroll listener, and the floating button gets a click listener, each given this fragment.
 * showTopAnimeSheet opens a bottom sheet whose anime list comes from a one-time Firebase read fed
 * into AnimePickerViewModel and observed by RankingAnualObserver. The year field is shared state:
 * onViewCreated sets it and onResume reads it for the toolbar title.
 */
package com.zalnoren.diarioanime.ui.ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.o_2 as Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.anime.AnimePickerViewModel
import app.anime.AnnualAnimeRankingViewModel
import app.anime.YearFilterListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.base_datos.AppBaseDatos
import app.detail.listeners.RegistrosLiveDataObserver
import app.ui.list.YearRankingAdapter
import app.listeners2.SwitchClickListener2 as SwitchClickListener
import app.ranking.listeners.AnualScrollListener
import app.ranking.listeners.RankingAnualFragmentArgs
import app.ranking.listeners.RankingAnualObserver
import app.ui.AppUtils
import app.util.RankingRepository
import com.google.firebase.database.FirebaseDatabase

class RankingAnimesAnualFragment : Fragment() {
	
	companion object {
		const val DEFAULT_INDEX = 0
		const val mode: Int = 0
	}
	
	/**
	 * Navigation arguments; only readOnly is read here, and it both hides the floating button and
	 * shifts the ranking back one year.
	 */
	private val navArgsLazy : RankingAnualFragmentArgs by navArgs()
	
	lateinit var rankingList : YearRankingAdapter
	lateinit var database : AppBaseDatos
	lateinit var adapter : RankingRepository
	/**
	 * Set in onViewCreated, which the lifecycle runs before onResume, so the toolbar title built
	 * there shows the computed year rather than the initial 0.
	 */
	@JvmField
	var year = 0 // Año que se está mostrando en el ranking
	
	override fun onCreateView(inflater : LayoutInflater, container : ViewGroup?, savedInstanceState : Bundle?) : View {
		return inflater.inflate(R.layout.listado_ranking_anual_animes, container, false)
	}
	
	override fun onResume() {
		super.onResume()
		// Hidden while this screen is resumed and made visible again in onPause, so the bottom
		// navigation comes back when the user leaves.
		requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav_view).visibility = View.INVISIBLE
		(activity as AppCompatActivity).supportActionBar?.title = getString(R.string.top_animes, year)
	}
	
	override fun onPause() {
		super.onPause()
		requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav_view).visibility = View.VISIBLE
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
	}
	
	override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
		// Read-only mode hides the button that gets SwitchClickListener further down, but the
		// listener is still attached to it.
		if (navArgsLazy.readOnly)
			requireView().findViewById<ExtendedFloatingActionButton>(R.id.fabRankingAnualAnimes).visibility = View.GONE
		// Inicialización de componentes
		database = AppBaseDatos.getInstance(requireContext())
		adapter = RankingRepository()
		
		// Lógica de determinación del año
		year = if (navArgsLazy.readOnly) AppUtils.getYearOfTwoWeeksAgo() - 1 else AppUtils.getYearOfTwoWeeksAgo()
		
		
		// The year set just above is one less than AppUtils.getYearOfTwoWeeksAgo in read-only
		// mode: if that returns Y, year Y-1 is loaded, otherwise Y itself.
		AnnualAnimeRankingViewModel().loadRanking(year, DEFAULT_INDEX).observe(viewLifecycleOwner, RegistrosLiveDataObserver(
			2, this))
		
		
		// Configuración del RecyclerView
		requireView().findViewById<RecyclerView>(R.id.rvRankingAnualAnimes).apply {
			layoutManager = LinearLayoutManager(requireContext())
		}
		
		requireView().findViewById<RecyclerView>(R.id.rvRankingAnualAnimes).addOnScrollListener(AnualScrollListener(this))
		
		
		requireView().findViewById<ExtendedFloatingActionButton>(R.id.fabRankingAnualAnimes)
		             .setOnClickListener(SwitchClickListener(20, this))
	}
	
	/**
	 * Positions compared in showTopAnimeSheet to choose the sheet title.
	 */
	@JvmField
	val top1Position = 1
	@JvmField
	val top2Position = 2
	@JvmField
	val top3Position = 3

	/** The view with that id in this fragment's layout, as the listeners reach it. */
	fun findCachedViewById(id : Int) : View? = view?.findViewById(id)
	
	/**
	 * Muestra el Bottom Sheet para elegir el Top 1, 2 o 3 del año
	 */
	fun showTopAnimeSheet(position : Int) {
		val dialog = BottomSheetDialog(requireContext())
		dialog.setContentView(R.layout.bsd_seleccion_mejor_peor_anime_temporada)
		
		val tvTitle = dialog.findViewById<TextView>(R.id.tvTituloBSDMejorPeorAnimeTemporada)
		val ivClose = dialog.findViewById<ImageView>(R.id.ivCerrarBSDMejorPeorAnimeTemporada)
		val rvSheet = dialog.findViewById<RecyclerView>(R.id.rvBSDAnimesTemporada)
		
		// Positions 1 and 2 get their own titles, while 3 and any other value, such as 0 or 4, get
		// the top-3 title.
		tvTitle?.text = getString(
			when (position) {
				top1Position -> R.string.titulo_bsd_top1_anyo
				top2Position -> R.string.titulo_bsd_top2_anyo
				top3Position -> R.string.titulo_bsd_top3_anyo
				else           -> R.string.titulo_bsd_top3_anyo
			}
		)
		
		
		val animeListViewModel = AnimePickerViewModel()
		
		// Carga los animes (ordenados por primera emisión, máximo 100) si el ViewModel aún no los tiene
		
		if (animeListViewModel.liveData.value == null)
			// orderByChild with limitToLast(100) returns the 100 entries with the highest
			// fechaPrimerEmision values, read once and passed to YearFilterListener.
			FirebaseDatabase.getInstance().getReference(app.util.AppUtils.buildLibraryPath("Animes", null, null, false))
			        .orderByChild("fechaPrimerEmision")
			        .limitToLast(100)
			        .addListenerForSingleValueEvent(YearFilterListener(animeListViewModel))
		
		
		// Observa la lista de animes para poblar el RecyclerView del diálogo
		val sheetObserver = RankingAnualObserver(dialog, this, rvSheet, position, dialog)
		animeListViewModel.liveData.observe(viewLifecycleOwner, sheetObserver)
		// The observation is tied to the view lifecycle, so without this removal a dismissed
		// sheet's observer would keep receiving updates until the view is destroyed.
		dialog.setOnDismissListener { animeListViewModel.liveData.removeObserver(sheetObserver) }
		
		
		ivClose?.setOnClickListener { dialog.dismiss() }
		
		// Shown last, after the title, list source and close button are wired.
		dialog.show()
	}
}
