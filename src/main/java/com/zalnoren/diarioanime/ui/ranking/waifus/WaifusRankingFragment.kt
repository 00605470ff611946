/*
 * Shows a seasonal or yearly waifu ranking in a vertical list, chosen by the navigation argument
 * waifusOption: 1 observes the season ranking, and any other value observes the year ranking. Year
 * and season are read once in onViewCreated and reused by saveWaifuVote. That method first inserts
 * a vote row in the local database and, only when the insert returns nonzero, runs a Firebase
 * transaction on a per-voter control node. showWaifuDetails fills a details dialog and completes
 * it asynchronously with the anime picture and the profile of the user who postulated the waifu.
 */
package com.zalnoren.diarioanime.ui.ranking.waifus

import actions.ClickAction
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.DrawingRatingBinding
import callbacks.ObserverAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.database.FirebaseDatabase
import com.zalnoren.diarioanime.R
import com.zalnoren.diarioanime.database.AppBaseDatos
import com.zalnoren.diarioanime.ui.MainActivity
import databinding.FragmentRankingBinding
import dialogs.DialogWaifuInfo
import entities.WaifuVote
import json.JsonUtils
import kotlin.jvm.internal.Ref
import models.UserInfo
import models.WaifuFB
import profile.ProfileUpdater
import rankings.AnimeImageLoader
import rankings.ItemFailureListener
import rankings.RankingObserver
import rankings.RankingRepository
import rankings.WaifuDetailsClick
import rankings.WaifuVoteTransaction
import rankings.WaifusRankingFragmentArgs
import scroll.ScrollListener
import tasks.ItemLoadCallback
import tasks.SuccessAdapter
import utils.AppUtils
import utils.ItemSuccessListener

class WaifusRankingFragment : Fragment() {

    /**
     * These are navigation arguments, not a ViewModel. waifusOption picks the ranking in
     * onViewCreated, picks title or subtitle in onResume, and is stored with every vote.
     */
    private val viewModel: WaifusRankingFragmentArgs by navArgs()
    private lateinit var appDatabase: AppBaseDatos

    private var _binding: FragmentRankingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Both stay 0 until onViewCreated runs, so saveWaifuVote depends on the view having been
     * created.
     */
    private var currentSeason: Int = 0
    private var currentYear: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_ranking, container, false)

        val binding = FragmentRankingBinding.bind(view)
        _binding = binding
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the reference is dropped to stop it holding
        // destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        currentYear = AppUtils.currentYear()
        currentSeason = AppUtils.currentSeason()

        appDatabase = AppBaseDatos.getInstance(requireContext())

        val prefs = requireContext().getSharedPreferences(
            "SHARED_USER_INFO", Context.MODE_PRIVATE
        )
        // The counter is read before it is incremented, so the popup shows on the first two visits
        // only: read 0 stores 1 and shows, read 1 stores 2 and shows, and read 2 stores nothing
        // and skips.
        val postulateSuggestShown = prefs.getInt("POSTULATE_WAIFU_SUGGEST", 0)
        if (postulateSuggestShown < 2) {
            prefs.edit { putInt("POSTULATE_WAIFU_SUGGEST", postulateSuggestShown + 1) }
        }

        if (postulateSuggestShown < 2) {
            val dialogMensaje = Dialog(requireContext())
            dialogMensaje.setCancelable(true)
            dialogMensaje.setContentView(R.layout.popup_waifu_postulate_road)
            dialogMensaje.findViewById<Button>(R.id.btnCancelar).setOnClickListener {
                dialogMensaje.dismiss()
            }
            dialogMensaje.show()
        }

        binding.recycler.addOnScrollListener(ScrollListener(this, 5))

        binding.button.setOnClickListener(ClickAction(this, 3))

        // Only the ranking source and the observer's second argument differ between the branches;
        // the layout manager is the same.
        if (viewModel.waifusOption == 1) {

            RankingRepository.seasonRanking().observe(viewLifecycleOwner, ObserverAdapter(10, RankingObserver(this, 1)))

            binding.recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        } else {

            RankingRepository.yearRanking().observe(viewLifecycleOwner, ObserverAdapter(10, RankingObserver(this, 0)))

            binding.recycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    override fun onResume() {

        super.onResume()

        // With option 2 only the subtitle is set and the title is left as it is; every other
        // option sets the title with the current season label.
        if (viewModel.waifusOption == 2) {
            with (activity as AppCompatActivity) { if (supportActionBar != null) supportActionBar!!.subtitle = getString(R.string.ranking_waifus_title_one) }
        }
        else {
            with (activity as AppCompatActivity) { if (supportActionBar != null) supportActionBar!!.title = getString(R.string.ranking_title, AppUtils.seasonLabel(requireContext())) }
        }
    }

    override fun onPause() {

        super.onPause()

        // These steps undo what onResume set, so the next screen does not inherit this title or
        // subtitle and finds the action bar visible.
        with (activity as AppCompatActivity) { if (supportActionBar != null) supportActionBar!!.title = "" }
        with (activity as AppCompatActivity) { if (supportActionBar != null) supportActionBar!!.subtitle = null }
        with (activity as AppCompatActivity) { if (supportActionBar != null) supportActionBar!!.show() }

        MainActivity.isTabJFlagged = false
        MainActivity.isTabAFlagged = false
    }

    /**
     * ranking is the position being voted. The same listener object goes to the transaction, which
     * may call back into this fragment after the method returns.
     */
    fun saveWaifuVote(ranking: Int, waifuVoted: WaifuFB) {

        var saved: Long

        val listener = DrawingRatingBinding(3, this, waifuVoted)

        with(AppBaseDatos.getInstance(requireContext())) {
            // The DAO's returned Long decides the next step. A result of 0 means no remote
            // transaction runs and nothing else happens.
            saved = waifuVotesDao.insertWaifuVote(
                WaifuVote().apply {
                    name = waifuVoted.name
                    anime = waifuVoted.anime
                    uriImagen = waifuVoted.uriImagen
                    this.ranking = ranking
                    season = currentSeason
                    year = currentYear
                    waifusOption = viewModel.waifusOption
                }
            )

            val databaseReference = FirebaseDatabase.getInstance().reference

            if (saved != 0L) {
                // Se comparte con la transacción, que puede modificarlo
                val votedWaifu = Ref.BooleanRef()
                votedWaifu.element = true
                val databaseNode: String

                // Season votes are keyed by year, season and ranking, and yearly votes by year and
                // ranking only. With ranking 3 the season key ends in "|season|3" and the year key
                // ends in "|3". Both keys are per voter (the stored user), as in RankingWaifusFragment,
                // so a waifu without postulating user is voted like any other.
                val voterUid = (JsonUtils.fromJson(UserInfo::class.java, requireContext().getSharedPreferences(
                    "SHARED_USER_INFO", Context.MODE_PRIVATE).getString("USER_INFO", "")) as UserInfo?)?.uid
                if (viewModel.waifusOption == 1) {
                    databaseNode =
                        "RankingWaifus/Control/ControlTemporada/${voterUid!!}/$currentYear|$currentSeason|$ranking"
                } else {
                    databaseNode =
                        "RankingWaifus/Control/ControlAnyo/${voterUid!!}/$currentYear|$ranking"
                }

                // runTransaction runs asynchronously on the single control node. Its outcome
                // reaches the UI only through the listener and the shared votedWaifu flag.
                databaseReference.child(databaseNode).runTransaction(
                    WaifuVoteTransaction(
                        votedWaifu, viewModel.waifusOption, ranking,
                        currentYear, currentSeason, waifuVoted, listener
                    )
                )
            }
        }
    }

    /**
     * Nullable text fields are set only when present, so the layout's default text stays
     * otherwise. The phrase view is also made visible only when a phrase exists.
     */
    fun showWaifuDetails(waifuFB: WaifuFB) {

        val dialogBottom = DialogWaifuInfo(requireContext())
        dialogBottom.setContentView(R.layout.dialog_waifu_details)
        dialogBottom.findViewById<TextView>(R.id.txtDWD_WaifuName)?.text = waifuFB.name
        dialogBottom.findViewById<ImageView>(R.id.imgDWD_WaifuImage)?.let {
            Glide.with(requireContext()).load(waifuFB.uriImagen)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.nuevaluluma_loading_box) // Imagen de previsualización mientras carga la imagen
                .into(it)
        }
        dialogBottom.findViewById<TextView>(R.id.txtDWD_Anime)?.text = waifuFB.anime
        if (waifuFB.favoritePhrase != null) { // Podrá ser nulo
            dialogBottom.findViewById<TextView>(R.id.txtDRWD_Phrase)?.visibility = View.VISIBLE
            dialogBottom.findViewById<TextView>(R.id.txtDRWD_Phrase)?.text = waifuFB.favoritePhrase
        }
        if (waifuFB.seiyu != null) { // Podrá ser nulo
            dialogBottom.findViewById<TextView>(R.id.txtDWD_Seiyuu)?.text = waifuFB.seiyu
        }
        if (waifuFB.birthday != null) { // Podrá ser nulo
            dialogBottom.findViewById<TextView>(R.id.txtDWD_Birthday)?.text = waifuFB.birthday
        }
        // The converted waifuType is used directly as an index into waifu_erotic_state_array, so
        // it must lie within that array's bounds or the lookup throws.
        waifuFB.waifuType?.toInt()?.let {
            dialogBottom.findViewById<TextView>(R.id.txtDWD_WaifuType)?.text =
                requireContext().resources.getStringArray(R.array.waifu_erotic_state_array)[it]
        }
        if (waifuFB.description != null) { // Podrá ser nulo
            dialogBottom.findViewById<TextView>(R.id.txtDWD_Description)?.text = waifuFB.description
        }

        val dialogLoader = AnimeImageLoader(dialogBottom.findViewById<ImageView>(R.id.imgDWD_AnimePicture), this, 4)
        // The anime picture is looked up under the Animes node by the anime name as child key. The
        // success and failure handlers run after the dialog may already be showing.
        waifuFB.anime.let {
            FirebaseDatabase.getInstance().reference
                .child(AppUtils.buildNodePath("Animes", false, null, null))
                .child(waifuFB.anime).get()
                .addOnSuccessListener(ItemSuccessListener(4, ItemLoadCallback(10, dialogLoader)))
                .addOnFailureListener(ItemFailureListener(21))
        }

        // Without a postulating user no profile request is made, so the profile image and username
        // keep their layout defaults.
        if (waifuFB.uidPostulationUser != null) {
            val databaseReference = FirebaseDatabase.getInstance().getReference("Usuarios/Datos/"
                    + waifuFB.uidPostulationUser)
            databaseReference.get().addOnSuccessListener(
                SuccessAdapter(29,
                    DrawingRatingBinding(15, requireContext(),
                        ProfileUpdater(dialogBottom.findViewById(R.id.imgDWD_Profile), this,
                            dialogBottom.findViewById(R.id.txtDWD_Username), 3)))
            ).addOnFailureListener(ItemFailureListener(17))
        }

        // The profile image and the Done button share WaifuDetailsClick, which receives the waifu,
        // this fragment and the dialog; only the last argument differs.
        dialogBottom.findViewById<ImageView>(R.id.imgDWD_Profile)?.setOnClickListener(
            WaifuDetailsClick(waifuFB, this, dialogBottom, 5)
        )
        dialogBottom.findViewById<Button>(R.id.btnDWD_Done)?.setOnClickListener(
            WaifuDetailsClick(waifuFB, this, dialogBottom, 6)
        )
        // The dialog is shown before the Firebase reads complete, so the image and profile views
        // can fill in after it appears.
        dialogBottom.show()
    }
}
