/*
 * Shows one year's anime ranking in a list fed by a shared view model, and marks the entries the
 * user has stored in the local database. A button opens a bottom sheet that lists up to 100 anime
 * fetched from Firebase. While the fragment is resumed, it hides the activity's bottom navigation
 * and puts the selected year in the action bar title. Pausing shows the navigation again and
 * clears MainActivity.isTabHFlagged. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.zalnoren.diarioanime.ui.ranking

import adapters.AdsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.database.FirebaseDatabase
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.database.Anime
import com.zalnoren.diarioanime.database.AppBaseDatos
import com.zalnoren.diarioanime.ui.MainActivity
import databinding.FragmentRankingBinding
import state.UserState
import utils.AppUtils
import viewmodels.SharedViewModel

class AnnualAnimeRankingFragment : Fragment() {

    private val optionFirst: Int = 1
    private val optionSecond: Int = 2
    private val optionThird: Int = 3

    private val userState: UserState by viewModels()

    private var _binding: FragmentRankingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val binding get() = _binding!!

    private var adsAdapter: AdsAdapter? = null
    /**
     * Stays 0 until onViewCreated sets it, and onResume reads it afterwards for the action bar
     * title.
     */
    private var selectedYear: Int = 0

    private lateinit var database: AppBaseDatos

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRankingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav).visibility = View.GONE
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.rankingTitle, selectedYear)
    }

    override fun onPause() {
        super.onPause()
        requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav).visibility = View.VISIBLE
        MainActivity.isTabHFlagged = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        if (userState.isPremium) {
            binding.button.visibility = View.GONE
        }

        database = AppBaseDatos.getDatabase(requireContext())

        // Premium users see the previous year and others see the current one. For example, in 2024
        // a premium user gets 2023.
        selectedYear = if (userState.isPremium) AppUtils.currentYear() - 1 else AppUtils.currentYear()

        // Inicializa y configura las vistas y comportamientos iniciales
        val rankingData = SharedViewModel().load(selectedYear, 0)
        // Each emission builds a fresh adapter rather than updating the old one.
        rankingData.observe(viewLifecycleOwner, Observer { yearRanking ->
            val adapter = AdsAdapter(yearRanking.ranking.toMutableList(), 0, this)
            // The pagePosition of every locally stored anime is read synchronously here and handed
            // to the adapter.
            adapter.setUserAdded(database.animeDao().getAllAnimeListDirect().map { it.pagePosition })

            binding.recyclerView.adapter = adapter
        })

        // Configura el RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Runs on every scroll event. It looks at the holder at userState.currentScreen
                // for premium users, or at position 1 otherwise. It only acts when that holder is
                // bound and is a BannerViewHolder.
                val position = if (userState.isPremium) userState.currentScreen else 1
                recyclerView
                    .findViewHolderForAdapterPosition(position)
                    ?.let { viewHolder ->
                        if (viewHolder is AdsAdapter.BannerViewHolder) {
                            viewHolder.setData(0)
                        }
                    }
            }
        })

        binding.button.setOnClickListener {
            // The message shown in the sheet is chosen at random from the three options.
            showRankingDialog(listOf(optionFirst, optionSecond, optionThird).random())
        }

    }

    fun showRankingDialog(option: Int) {

        val bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog.setContentView(R.layout.layout_ranking_bottomsheet)

        val message = bottomSheetDialog.findViewById<TextView>(R.id.message)
        val close = bottomSheetDialog.findViewById<ImageView>(R.id.btnClose)
        val recyclerView = bottomSheetDialog.findViewById<RecyclerView>(R.id.rvRankingBs)

        // Any value other than optionFirst or optionSecond falls through to ttThird.
        message?.text = getString(
            when (option) {
                optionFirst -> R.string.ttFirst
                optionSecond -> R.string.ttSecond
                else -> R.string.ttThird
            }
        )

        val db = FirebaseDatabase.getInstance().getReference(AppUtils.databasePath("Animes"))

        // limitToLast(100) keeps the 100 children with the largest fechaPrimerEmision values.
        // Firebase returns them in ascending order, so the latest ones come last.
        val query = db.orderByChild("fechaPrimerEmision").limitToLast(100)

        query.get().addOnSuccessListener { snapshot ->
            val rankedAnimeList = snapshot.children.mapNotNull { data ->

                data.getValue(Anime::class.java)

            }
            val adapter = AnimeRankingAdapter(rankedAnimeList.toMutableList())
            recyclerView?.adapter = adapter
        }.addOnFailureListener {
            // The isAdded check keeps getString and requireContext from throwing if the fragment
            // is detached when the failure arrives. The sheet is dismissed either way.
            if (isAdded) AppUtils.showAlert(getString(R.string.errorTitle), it.message ?: "", requireContext())
            bottomSheetDialog.dismiss()
        }

        close?.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        // The sheet appears at once and stays empty until the query succeeds.
        bottomSheetDialog.show()

    }

}
